package com.cyrivex.gxkc_distributor.util.ExpandRecyclerView;

/**
 * Adapter type of GoodsListFragment's genre list field; nothing creates or calls one.
 */
public class GenreAdapter {
}
