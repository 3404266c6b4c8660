/*
 * Parses a URL string with Uri and copies each query parameter name and its decoded value into a
 * new Parameters object.
 */
package com.cyrivex.gxkc_distributor.untils;

import android.net.Uri;

/** url 解析 */
public class UrlUtils {

    public static Parameters getParamsFromUrl(String url) {
        Parameters parameters = new Parameters();
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            // getQueryParameter returns the first value only, so a name repeated in the query
            // keeps its first occurrence.
            parameters.values.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }
}
