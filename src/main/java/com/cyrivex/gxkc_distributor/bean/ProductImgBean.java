package com.cyrivex.gxkc_distributor.bean;

import java.io.File;

/**
 * Pairs a product image with its local file and its URL. Either one may be null, depending on the
 * source.
 */
public class ProductImgBean {
    public File mFile;
    public String mUrl;

    public ProductImgBean(File file, String url) {
        mFile = file;
        mUrl = url;
    }
}
