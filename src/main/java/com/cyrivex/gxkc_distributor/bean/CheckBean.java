/*
 * Holds one package-private checked flag, false until assigned.
 */
package com.cyrivex.gxkc_distributor.bean;

public class CheckBean {
    boolean isChecked;
}
