/*
 * Butter Knife binding for ChooseCityActivity. The constructor finds five required views in the
 * given source view, or in the window's decor view by default, and assigns them to the activity's
 * fields. It throws if a view is missing or has the wrong type. unbind clears those fields and may
 * only be called once, since a second call throws.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.view.MyLetterView;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // Searches the decor view, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    this.target = target;

    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'mTvDialog'", TextView.class);
    target.mMyLetterview = Utils.findRequiredViewAsType(source, R.id.my_letterview, "field 'mMyLetterview'", MyLetterView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'mListView'", ListView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mTvDialog = null;
    target.mMyLetterview = null;
    target.mListView = null;
    target.mEditText = null;
  }
}
