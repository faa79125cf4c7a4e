// Stand-in for Baidu's LocationClient (SDK not served): hands on to Android's LocationManager and Geocoder.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final LocationManager manager;
    final Geocoder geocoder; // 测试可经 Robolectric 的 ShadowGeocoder 喂地址
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final LocationListener gps = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        geocoder = new Geocoder(context);
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }
    public void unRegisterLocationListener(BDAbstractLocationListener listener) { listeners.remove(listener); }
    public void setLocOption(LocationClientOption option) { this.option = option; }

    public void start() {
        started = true;
        // This uses only Android's GPS provider, with the scan span as the minimum interval.
        // Baidu's LocationClient also uses network positioning.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.scanSpan, 0, gps, Looper.getMainLooper());
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            deliver(last);
        }
    }

    public void stop() {
        started = false;
        manager.removeUpdates(gps);
    }

    public boolean isStarted() { return started; }

    private void deliver(Location location) {
        BDLocation bd = new BDLocation();
        bd.latitude = location.getLatitude();
        bd.longitude = location.getLongitude();
        bd.speed = location.getSpeed() * 3.6f; // 百度 SDK 的速度单位是公里/小时
        bd.altitude = location.getAltitude();
        try {
            List<Address> list = geocoder.getFromLocation(bd.latitude, bd.longitude, 1);
            if (list != null && !list.isEmpty()) {
                bd.addrStr = list.get(0).getAddressLine(0);
                bd.city = list.get(0).getLocality();
            }
        } catch (Exception e) { // 没有地址结果
        }
        for (BDAbstractLocationListener l : listeners) {
            l.onReceiveLocation(bd);
        }
    }
}
