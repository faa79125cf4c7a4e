/*
 * Serializable place record. Gson fills it from the address search reply through its fields, and
 * the setters allow building one by hand.
 */
package com.velletra.sjjjdtsbt.bean;

import java.io.Serializable;

// 地点（地址搜索结果及当前位置）
public class PoiBean implements Serializable {
    private String name;
    private String address;
    private String city;
    /**
     * The coordinates are plain doubles, so an unset coordinate reads as 0.0 rather than as
     * absent.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
