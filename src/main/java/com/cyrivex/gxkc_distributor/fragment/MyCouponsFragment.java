/*
 * Declares a Fragment subclass that adds no members and inherits every default behavior.
 */
package com.cyrivex.gxkc_distributor.fragment;

import androidx.fragment.app.Fragment;

public class MyCouponsFragment extends Fragment {
}
