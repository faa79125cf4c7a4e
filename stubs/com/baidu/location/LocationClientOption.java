// Stand-in for Baidu's LocationClientOption (SDK not served): only the scan span counts.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    int scanSpan;

    public void setLocationMode(LocationMode mode) {}
    public void setCoorType(String coorType) {}
    public void setOpenGps(boolean open) {}
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setIsNeedAltitude(boolean need) {}
    /**
     * Ignored here; Baidu's SDK returns addresses only when this is true.
     */
    public void setIsNeedAddress(boolean need) {}
    public void setIsNeedLocationDescribe(boolean need) {}
    public void setLocationNotify(boolean notify) {}
    public void setNeedDeviceDirect(boolean need) {}
}
