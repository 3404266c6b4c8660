/*
 * Read-only holder whose data object carries status, message and question strings; data is null
 * when unassigned, so callers check it before reading.
 */
package com.cyrivex.gxkc_distributor.bean;

public class EnsureBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;
        private String message;
        private String question;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public String getQuestion() {
            return question;
        }
    }
}
