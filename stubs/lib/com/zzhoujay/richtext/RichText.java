// Stand-in for zzhoujay RichText (not served by any registry): shows the HTML in the TextView with android.text.Html.
package com.zzhoujay.richtext;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

/**
 * RichText.from(html)...into(textView) sets the text parsed by Html.fromHtml. Images are not
 * loaded, so there is no cache to set up or clear.
 */
public class RichText {

    private final String html;

    private RichText(String html) {
        this.html = html == null ? "" : html;
    }

    public static void initCacheDir(Context context) {
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public static void clear(Object tag) {
    }

    /**
     * Ignores the tag; the library binds loads to it for clear(tag).
     */
    public RichText bind(Object tag) {
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        return this;
    }

    public RichText size(int width, int height) {
        return this;
    }

    public void into(TextView textView) {
        if (Build.VERSION.SDK_INT >= 24) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }
}
