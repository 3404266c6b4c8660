// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.imkit.picture.photoview;

import android.view.View;
import android.widget.ImageView;

/** Attaches to an ImageView; there is no zoom here, only the long-press listener is passed on. */
public class PhotoViewAttacher {

    private final ImageView imageView;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        imageView.setOnLongClickListener(listener);
    }

    /** Nothing to recompute without zoom. */
    public void update() {
    }
}
