package com.cyrivex.gxkc_distributor.fragment;

import com.cyrivex.gxkc_distributor.base.BaseFragment;

/**
 * The distributor's product list; AddProductActivity answers it with RESULT_OK_ADD after adding a product.
 */
public class ProductListFragment extends BaseFragment {
    /**
     * Must equal the code AddProductActivity sets. The value 2 differs from Activity.RESULT_OK,
     * which is -1.
     */
    public static final int RESULT_OK_ADD = 2;
}
