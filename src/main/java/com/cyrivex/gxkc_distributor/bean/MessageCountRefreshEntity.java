package com.cyrivex.gxkc_distributor.bean;

/**
 * 首页消息提醒
 */

public class MessageCountRefreshEntity {
}
