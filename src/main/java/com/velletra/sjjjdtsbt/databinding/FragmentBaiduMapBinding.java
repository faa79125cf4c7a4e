/*
 * Holds references to the home map layout's child views, each looked up by ID from the root at
 * construction.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import com.baidu.mapapi.map.MapView;
import com.guilinditu.jiejing.R;

public abstract class FragmentBaiduMapBinding extends BaseBinding {
    /**
     * These initializers run only after super(c, root) returns, so find is never called before the
     * base constructor finishes.
     */
    public final LinearLayout llSearch = find(R.id.llSearch);
    public final TextView tvCity = find(R.id.tvCity);
    public final MapView mapView = find(R.id.mapView);
    public final TextView btnCompass = find(R.id.btnCompass);
    public final TextView btnGpsSpeed = find(R.id.btnGpsSpeed);
    public final TextView btnHometown = find(R.id.btnHometown);
    public final TextView btnStreet = find(R.id.btnStreet);
    public final FrameLayout tabContainer = find(R.id.tabContainer);

    protected FragmentBaiduMapBinding(Object c, View root) { super(c, root); }
}
