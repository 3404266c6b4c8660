/*
 * Links ImageDialog's ivShip field to the R.id.iv_ship view and clears that link again on unbind.
 */
package com.cyrivex.gxkc_distributor.util;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrivex.gxkc_distributor.R;

public class ImageDialog_ViewBinding implements Unbinder {
    private ImageDialog target;

    public ImageDialog_ViewBinding(ImageDialog target) {
        // Uses the ImageDialog's own decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public ImageDialog_ViewBinding(ImageDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when no view with R.id.iv_ship exists under source.
        target.ivShip = Utils.findRequiredViewAsType(source, R.id.iv_ship, "field 'ivShip'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageDialog target = this.target;
        // target is nulled below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShip = null;
    }
}
