/*
 * Converts a longitude/latitude pair in degrees to planar x/y values using piecewise polynomials.
 * toMercator wraps the longitude into -180..180 and clamps the latitude to -74..74. It then picks
 * one row of factorTable by comparing the latitude against bandLimits, and applyFactors evaluates
 * that row: a linear term in the longitude for x and a sixth-degree polynomial in the scaled
 * latitude for y. All state is static and read-only after loading.
 */
package com.velletra.sjjjdtsbt.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 经纬度转墨卡托坐标
 * <p>
 * 首先确定该点在属于哪个区域，
 * 然后获取响应的转换系数，
 * 最后结合响应的转换系数将经纬度转换为墨卡托坐标
 */
public class MercatorConverter {

    /**
     * This is also the last entry of bandLimits, so the final band matches any latitude of zero or
     * more.
     */
    private static Double zeroValue = 0.0D;

    /**
     * 转换系数
     */
    private static Double[][] factorTable = new Double[][]{
            {-0.0015702102444,
                    111320.7020616939,
                    1704480524535203D,
                    -10338987376042340D,
                    26112667856603880D,
                    -35149669176653700D,
                    26595700718403920D,
                    -10725012454188240D,
                    1800819912950474D,
                    82.5},
            {0.0008277824516172526,
                    111320.7020463578,
                    647795574.6671607,
                    -4082003173.641316,
                    10774905663.51142,
                    -15171875531.51559,
                    12053065338.62167,
                    -5124939663.577472,
                    913311935.9512032,
                    67.5},
            {0.00337398766765,
                    111320.7020202162,
                    4481351.045890365,
                    -23393751.19931662,
                    79682215.47186455,
                    -115964993.2797253,
                    97236711.15602145,
                    -43661946.33752821,
                    8477230.501135234,
                    52.5},
            {0.00220636496208,
                    111320.7020209128,
                    51751.86112841131,
                    3796837.749470245,
                    992013.7397791013,
                    -1221952.21711287,
                    1340652.697009075,
                    -620943.6990984312,
                    144416.9293806241,
                    37.5},
            {-0.0003441963504368392,
                    111320.7020576856,
                    278.2353980772752,
                    2485758.690035394,
                    6070.750963243378,
                    54821.18345352118,
                    9540.606633304236,
                    -2710.55326746645,
                    1405.483844121726,
                    22.5},
            {-0.0003218135878613132,
                    111320.7020701615,
                    0.00369383431289,
                    823725.6402795718,
                    0.46104986909093,
                    2351.343141331292,
                    1.58060784298199,
                    8.77738589078284,
                    0.37238884252424,
                    7.45}
    };

    /**
     * 转换基准值列表
     */
    private static Double[] bandLimits = new Double[]{75.0, 60.0, 45.0, 30.0, 15.0, zeroValue};

    /**
     * 将经纬度转换为墨卡托坐标
     * @param lng 经度
     * @param lat 纬度
     * @return map 'x','y'
     */
    public static Map<String, Double> toMercator(Double lng, Double lat) {
        // 经纬度校正
        lng = wrapLongitude(lng, -180, 180);
        // The clamp keeps the latitude inside a band the loops can match; for example 80 becomes
        // 74, which selects the row for the limit 60.
        lat = clampLatitude(lat, -74, 74);
        // Any clamped latitude of zero or more is matched by the first loop, at the 0 entry at the
        // latest, and any negative one is matched by the second.
        Double[] factor = null;
        // 参照经纬度转换基准值列表，确定经纬度所属区间
        // 获取对应的转换系数
        for (int i = 0; i < bandLimits.length; i++) {
            // 当前所要判断的纬度大于等于基准值，跳出循环
            if (lat >= bandLimits[i]) {
                // 获取转换系数
                factor = factorTable[i];
                // Limits run from high to low, so the first one reached is the tightest: 30 fails
                // 75, 60 and 45, stops at 30 and takes row 3.
                break;
            }
        }
        // 北纬区间未匹配时，按南纬查找
        if (factor == null) {
            // Only negative latitudes reach this loop, and it mirrors the limits: -20 fails -75
            // through -30 and stops at -15, taking row 4, the same row that 20 uses.
            for (int i = 0; i < bandLimits.length; i++) {
                if (lat <= -bandLimits[i]) {
                    // 获取转换系数
                    factor = factorTable[i];
                    break;
                }
            }
        }
        // 根据转换系数进行坐标转换
        return applyFactors(lng, lat, factor);
    }

    /**
     * 利用转换系数进行转换
     * @param lng 需要转换的经度
     * @param lat 需要转换的纬度
     * @param factor 满足当前纬度的转换系数
     * @return map 'x','y' 墨卡托坐标
     */
    private static Map<String, Double> applyFactors(Double lng, Double lat, Double[] factor) {
        // Entries 0 and 1 are the x offset and slope, 2 to 8 are the y coefficients from the
        // constant to the sixth power, and 9 divides the latitude. For longitude 10 with row 3, x
        // ≈ 0.0022 + 111320.702 × 10 ≈ 1113207.02.
        Double x = factor[0] + factor[1] * Math.abs(lng);
        // For latitude 30 with row 3 the divisor is 37.5, so the polynomial is evaluated at 0.8.
        Double y = Math.abs(lat) / factor[9];
        y = factor[2] + factor[3] * y + factor[4] * y * y + factor[5] * y * y * y +
                factor[6] * y * y * y * y + factor[7] * y * y * y * y * y + factor[8] * y * y * y * y * y * y;

        // 根据经纬度的正负恢复坐标的符号
        x = x * (lng < 0 ? -1 : 1);
        // Magnitudes were used above; a zero longitude or latitude keeps a positive sign.
        y = y * (lat >= 0 ? 1 : -1);

        HashMap<String, Double> map = new HashMap<>();
        map.put("x", x);
        map.put("y", y);
        return map;
    }

    /**
     * Wraps a coordinate into the bounds specified.
     *
     * @param n     Longitude
     * @param lower Lower bounds
     * @param upper Upper bounds
     * @return modulo degrees
     */
    private static Double wrapLongitude(Double n, Integer lower, Integer upper) {
        // The span is upper minus lower, which is 360 here, so 190 becomes -170 and -200 becomes
        // 160; exactly 180 or -180 is left unchanged.
        while (n > upper) {
            n -= (upper - lower);
        }
        while (n < lower) {
            n += (upper - lower);
        }

        return n;
    }

    /**
     * Ensures a coordinate is inside the bounds specified,
     * returns the upper/lower bound if outside range.
     *
     * @param n     Latitude
     * @param lower Lower bounds
     * @param upper Upper bounds
     * @return max/min degrees
     */
    private static Double clampLatitude(Double n, Integer lower, Integer upper) {
        // A null bound skips its side; otherwise the values compare as doubles, so -90 becomes
        // -74.
        if (lower != null) {
            n = Math.max(n, lower);
        }

        if (upper != null) {
            n = Math.min(n, upper);
        }

        return n;
    }
}
