package com.cyrivex.gxkc_distributor.activity;

import android.os.Bundle;

/**
 * Agency settings opened from the mine tab: SetDlActivity over the agency records of every product (no "g_id").
 */
public class SetDlydActivity extends SetDlActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only a missing "g_id" becomes empty, and it is set before super.onCreate runs.
        if (getIntent().getStringExtra("g_id") == null) {
            getIntent().putExtra("g_id", "");
        }
        super.onCreate(savedInstanceState);
    }
}
