/*
 * Opens a screen with an always-expanded SearchView and shows a toast with the text on every edit
 * and on every submit. After a submit it also drops focus from the field.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SearchView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivex.gxkc_distributor.R;

public class TestActivity extends Activity {
    @BindView(R.id.sv)
    SearchView mSv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Expands the view at start, so the query field shows without a tap on the search icon.
        mSv.onActionViewExpanded();
        mSv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch unconsumed, so the SearchView handles it as
                // usual.
                return false;
            }
        });
        mSv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Toast.makeText(TestActivity.this, "query:" + query, Toast.LENGTH_SHORT).show();
                mSv.clearFocus();
                // Returning false lets the SearchView run its default submit handling after the
                // toast.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Toast.makeText(TestActivity.this, "newText:" + newText, Toast.LENGTH_SHORT).show();
                return false;
            }
        });
    }
}
