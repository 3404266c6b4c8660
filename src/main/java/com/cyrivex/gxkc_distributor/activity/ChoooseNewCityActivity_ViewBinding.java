/*
 * Looks up the title, letter-overlay text, letter index bar, city list and search box in a source
 * view and stores them on the city-choosing activity. unbind nulls them once and throws if called
 * again. No click listeners are attached here, so the activity wires its back button itself.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.view.MyLetterView;

public class ChoooseNewCityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChoooseNewCityActivity target;

  public ChoooseNewCityActivity_ViewBinding(ChoooseNewCityActivity target) {
    // The decor view makes the whole window the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ChoooseNewCityActivity_ViewBinding(ChoooseNewCityActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field text if its id is missing or the view is of a
    // different type.
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'mTvDialog'", TextView.class);
    target.mMyLetterview = Utils.findRequiredViewAsType(source, R.id.my_letterview, "field 'mMyLetterview'", MyLetterView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'mListView'", ListView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    ChoooseNewCityActivity target = this.target;
    // target is nulled on the first call, so every later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadTitle = null;
    target.mTvDialog = null;
    target.mMyLetterview = null;
    target.mListView = null;
    target.mEditText = null;

    super.unbind();
  }
}
