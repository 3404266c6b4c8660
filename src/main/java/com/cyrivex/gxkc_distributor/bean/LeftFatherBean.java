/*
 * Models a two-level checkable tree: a parent with a name, a check flag and a code holds a list of
 * childBean entries with the same three fields. Check flags default to false, so every new node
 * starts unchecked. The child list stays null until setChildBeans is called.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class LeftFatherBean {
    private String name;
    /**
     * Setting the parent's flag changes no child's flag, so callers must keep parent and children
     * in step.
     */
    private boolean check;
    private String code;
    private List<childBean> childBeans;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<childBean> getChildBeans() {
        return childBeans;
    }

    public void setChildBeans(List<childBean> childBeans) {
        this.childBeans = childBeans;
    }

    public static class childBean {
        private String name;
        private boolean check;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
