// Stand-in for Baidu's Overlay (SDK not served).
package com.baidu.mapapi.map;

public class Overlay {
}
