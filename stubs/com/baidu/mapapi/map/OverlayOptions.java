// Stand-in for Baidu's OverlayOptions (SDK not served).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
