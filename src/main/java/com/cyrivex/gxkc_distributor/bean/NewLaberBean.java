/*
 * Groups labels into a list of LabelBean entries, each with c_type and f_type ints, an id, a name
 * and a nested list of portraitLabelBean items. Both nested classes implement Serializable, while
 * the outer class does not. A LabelBean's name and child list can be replaced, and each child's
 * id, is_check and name are all settable.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.io.Serializable;
import java.util.List;

public class NewLaberBean {
    /**
     * Field and getter keep the spelling lable, unlike LaberBean's label.
     */
    private List<LabelBean> lable;

    public List<LabelBean> getLable() {
        return lable;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape and changing
     * its fields changes that value.
     */
    public static class LabelBean implements Serializable {
        private int c_type;
        private int f_type;
        private String id;
        private String name;
        private List<portraitLabelBean> portrait_label_list;

        public int getC_type() {
            return c_type;
        }

        public int getF_type() {
            return f_type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<portraitLabelBean> getPortrait_label_list() {
            return portrait_label_list;
        }

        public void setPortrait_label_list(List<portraitLabelBean> portrait_label_list) {
            this.portrait_label_list = portrait_label_list;
        }

        public static class portraitLabelBean implements Serializable {
            private String id;
            /**
             * Stored as an int, not a boolean; 0 is the default when never set.
             */
            private int is_check;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIs_check() {
                return is_check;
            }

            public void setIs_check(int is_check) {
                this.is_check = is_check;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
