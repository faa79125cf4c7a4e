// Stand-in for Baidu's BDAbstractLocationListener (SDK not served).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
