/*
 * Pair of an integer type and a name, set only in the constructor; no setter changes them later.
 */
package com.cyrivex.gxkc_distributor.bean.EventEntity;

public class ClickGoodsListLeftEntity {
    private int type;
    private String name;

    public ClickGoodsListLeftEntity(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
