/*
 * Wraps one result holding three strings, is_moving_bricks, is_show and status, read only through
 * getters. The flags are text, so checks must compare strings.
 */
package com.cyrivex.gxkc_distributor.bean;

public class SetProductBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String is_moving_bricks;
        private String is_show;
        private String status;

        public String getIs_moving_bricks() {
            return is_moving_bricks;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getStatus() {
            return status;
        }
    }
}
