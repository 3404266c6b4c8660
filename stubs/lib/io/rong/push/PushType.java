// Stand-in for RongCloud push (not served by any registry): the push channels the app's receivers compare.
package io.rong.push;

/**
 * RongCloud also has XIAOMI, MEIZU and other channels.
 */
public enum PushType {
    RONG,
    HUAWEI
}
