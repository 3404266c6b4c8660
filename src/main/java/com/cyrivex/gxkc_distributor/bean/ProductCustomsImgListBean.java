/*
 * Holds a status, a message and a list of entries, each with an id, a years string and a selection
 * flag. Only the flag has a setter, so it is the one value callers change after the object is
 * filled.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ProductCustomsImgListBean {
    private String status;
    private String message;
    private List<CustomsImgListBean> customs_list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CustomsImgListBean> getCustoms_list() {
        return customs_list;
    }

    public static class CustomsImgListBean {
        private String id;
        private String years;
        /**
         * Starts false; setSelect is the only way to change it.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getYears() {
            return years;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
