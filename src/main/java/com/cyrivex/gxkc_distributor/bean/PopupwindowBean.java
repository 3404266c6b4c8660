/*
 * Selectable list entry with a name, a checked state and one of two identifiers, picked by which
 * constructor is called.
 */
package com.cyrivex.gxkc_distributor.bean;

public class PopupwindowBean {
    public String name;
    public Integer code;
    public String group_id;
    public boolean isChecked;

    public PopupwindowBean(String name, Integer code, boolean isChecked) {
        this.name = name;
        this.code = code;
        this.isChecked = isChecked;
    }
    /**
     * Leaves code null, as the other constructor leaves group_id null; a bare null second argument
     * fits both, so it needs a cast to choose.
     */
    public PopupwindowBean(String name,String group_id, boolean isChecked) {
        this.name = name;
        this.group_id= group_id;
        this.isChecked = isChecked;
    }

}
