// Stand-in for Huawei HMS (not served by any registry): the checked exception HMS calls throw.
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
