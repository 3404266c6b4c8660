// Stand-in for ConvenientBanner (not served by any registry): makes one page holder per banner item.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
