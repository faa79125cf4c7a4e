/*
 * Holds the GPS speed layout's child views, found by ID: a speed dashboard, current and top speed,
 * latitude, longitude, altitude and address labels, plus an ad container.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.wiget.GPSProgressView;

public abstract class FragmentGpsSpeedBinding extends BaseBinding {
    /**
     * Each lookup runs after super(c, root) returns, in declaration order.
     */
    public final GPSProgressView speedDashboard = find(R.id.speedDashboard);
    public final TextView tvSpeed = find(R.id.tvSpeed);
    public final TextView tvMaxSpeed = find(R.id.tvMaxSpeed);
    public final TextView tvLatitude = find(R.id.tvLatitude);
    public final TextView tvLongitude = find(R.id.tvLongitude);
    public final TextView tvAltitude = find(R.id.tvAltitude);
    public final TextView tvAddress = find(R.id.tvAddress);
    public final FrameLayout adContainer = find(R.id.adContainer);

    protected FragmentGpsSpeedBinding(Object c, View root) { super(c, root); }
}
