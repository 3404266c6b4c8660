// Stand-in for ConvenientBanner (not served by any registry): told the position of the clicked banner page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
