/*
 * Holds the magnetic-meter layout's child views, found by ID at construction: a dashboard widget,
 * axis and min/max readouts, an address line and an ad slot.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.wiget.DianCiView;

public abstract class FragmentDianciBinding extends BaseBinding {
    /**
     * Initializers run in declaration order after the super constructor returns.
     */
    public final DianCiView dashboardView = find(R.id.dashboardView);
    public final TextView tvStatus = find(R.id.tvStatus);
    public final TextView tvX = find(R.id.tvX);
    public final TextView tvY = find(R.id.tvY);
    public final TextView tvZ = find(R.id.tvZ);
    public final TextView tvMaxMagnetic = find(R.id.tvMaxMagnetic);
    public final TextView tvMinMagnetic = find(R.id.tvMinMagnetic);
    public final TextView tvAddress = find(R.id.tvAddress);
    public final FrameLayout adContainer = find(R.id.adContainer);

    protected FragmentDianciBinding(Object c, View root) { super(c, root); }
}
