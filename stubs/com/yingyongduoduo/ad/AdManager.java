// Stand-in for the yingyongduoduo ad SDK's AdManager (not served): shows nothing.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    public void showAd(ViewGroup container, Activity activity) {}
    public void showBannerAd(ViewGroup container, Activity activity) {}
    public void showBanner(ViewGroup container, Activity activity) {}
    public void showInterstitialAd(Activity activity) {}
    public void destroy() {}
}
