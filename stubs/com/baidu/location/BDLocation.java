// Stand-in for Baidu's BDLocation (SDK not served): filled by LocationClient.
package com.baidu.location;

public class BDLocation {
    double latitude, longitude, altitude;
    float speed;
    String addrStr, city;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getSpeed() { return speed; }
    public double getAltitude() { return altitude; }
    public String getAddrStr() { return addrStr; }
    public String getCity() { return city; }
}
