/*
 * Lazily creates one shared instance on the first getInstance call and returns that same instance
 * afterwards; the private constructor blocks construction outside this class.
 */
package com.cyrivex.gxkc_distributor.bean;

public class TestBean {
    static TestBean mTestBean;

    public static TestBean getInstance() {
        if (mTestBean == null) {
            mTestBean = new TestBean();
        }
        return mTestBean;
    }

    private TestBean() {
    }

}
