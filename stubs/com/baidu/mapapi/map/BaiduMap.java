// Stand-in for Baidu's BaiduMap (SDK not served): keeps the centre and the markers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    // 百度地图默认中心：北京
    private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
    private final List<OverlayOptions> overlays = new ArrayList<>();

    public void setMapStatus(MapStatusUpdate update) { status = update.status; }
    public MapStatus getMapStatus() { return status; }

    public Overlay addOverlay(OverlayOptions options) {
        overlays.add(options);
        return new Overlay();
    }

    public void clear() { overlays.clear(); }
}
