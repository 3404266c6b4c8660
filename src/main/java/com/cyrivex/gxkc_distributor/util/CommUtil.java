package com.cyrivex.gxkc_distributor.util;

import java.math.BigDecimal;

public class CommUtil {
    /** 默认四舍五入 保留2位小数 */
    public static double round(double v) {
        return round(v, 2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 对double数据按指定方式取舍。
     *
     * @param v
     *            数据
     * @param scale
     *            保留小数位
     * @param roundingMode
     *            舍值方式
     */
    public static double round(double v, int scale, int roundingMode) {
        // Going through the double's string form rounds the printed value, so 2.675 becomes 2.68
        // rather than reflecting its binary value.
        BigDecimal bigDecimal = new BigDecimal("" + v);
        return bigDecimal.setScale(scale, roundingMode).doubleValue();
    }
}
