/*
 * Reuses the library's conversation list fragment unchanged, adding only the Serializable marker
 * interface.
 */
package com.cyrivex.gxkc_distributor.fragment;

import io.rong.imkit.conversationlist.ConversationListFragment;

import java.io.Serializable;

public class ConverseFragment extends ConversationListFragment implements Serializable {
}
