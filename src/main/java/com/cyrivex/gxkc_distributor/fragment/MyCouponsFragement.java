/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.cyrivex.gxkc_distributor.fragment;

public class MyCouponsFragement {
}
