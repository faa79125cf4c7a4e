/*
 * Checks MercatorConverter against a known Beijing point, the equator, north–south symmetry and
 * the clamping and wrapping of input, and checks StringHelper's join and split, including empty
 * and null lists.
 */
package com.velletra.sjjjdtsbt.utils;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class HelpersTest {

    @Test
    public void mercatorUsesTheBandOfTheLatitude() {
        // 北京天安门 (百度经纬度) 的百度墨卡托坐标
        Map<String, Double> north = MercatorConverter.toMercator(116.404, 39.915);
        // A 50-unit tolerance allows for rounding in the reference values.
        assertEquals(12958160, north.get("x"), 50);
        assertEquals(4825907, north.get("y"), 50);
        // 赤道: y 为 0, x 随经度线性增长
        Map<String, Double> equator = MercatorConverter.toMercator(-1.0, 0.0);
        assertEquals(0, equator.get("y"), 1);
        assertEquals(-111320.7, equator.get("x"), 1);
        // 南纬与北纬对称
        assertEquals(-MercatorConverter.toMercator(116.0, 10.0).get("y"), MercatorConverter.toMercator(116.0, -10.0).get("y"), 1e-6);
        assertEquals(-MercatorConverter.toMercator(116.0, 40.0).get("y"), MercatorConverter.toMercator(116.0, -40.0).get("y"), 1e-6);
        // 超过 74 度按 74 度计算, 经度越过 180 度回绕
        assertEquals(MercatorConverter.toMercator(10.0, 74.0), MercatorConverter.toMercator(370.0, 89.0));
    }

    @Test
    public void joinAndSplit() {
        assertEquals("a,b,c", StringHelper.join(Arrays.asList("a", "b", "c"), ","));
        assertEquals("", StringHelper.join(Collections.emptyList(), ","));
        // A null list joins to an empty string rather than throwing.
        assertEquals("", StringHelper.join(null, "--"));
        // The separator is passed as the regex \\|, which matches a literal pipe.
        assertArrayEquals(new String[]{"a", "b"}, StringHelper.split("a|b", "\\|"));
    }
}
