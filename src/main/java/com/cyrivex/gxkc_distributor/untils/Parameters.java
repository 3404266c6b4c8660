package com.cyrivex.gxkc_distributor.untils;

import java.util.HashMap;
import java.util.Map;

/** The query parameters of a url (see UrlUtils). */
public class Parameters {
    /**
     * Package-private so that UrlUtils can fill it. An absent name gives null.
     */
    final Map<String, String> values = new HashMap<>();

    public String getParameter(String name) {
        return values.get(name);
    }
}
