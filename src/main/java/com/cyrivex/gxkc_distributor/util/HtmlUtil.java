/*
 * Parses an HTML string into a Spanned, using the flag-taking Html.fromHtml overload above API 24
 * and the single-argument one otherwise.
 */
package com.cyrivex.gxkc_distributor.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlUtil {
    public static Spanned fromHtmls(String s){
        if(Build.VERSION.SDK_INT > 24){
            return Html.fromHtml(s,Html.FROM_HTML_MODE_LEGACY);
        }else{
            return Html.fromHtml(s);
        }
    }
}
