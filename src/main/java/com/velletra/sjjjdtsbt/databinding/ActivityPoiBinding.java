/*
 * Exposes ivBack, the tvName and tvAddress texts and the MapView, all found by id in the root view
 * during construction.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import com.baidu.mapapi.map.MapView;
import com.guilinditu.jiejing.R;

public abstract class ActivityPoiBinding extends BaseBinding {
    public final ImageView ivBack = find(R.id.ivBack);
    public final TextView tvName = find(R.id.tvName);
    public final TextView tvAddress = find(R.id.tvAddress);
    public final MapView mapView = find(R.id.mapView);

    protected ActivityPoiBinding(Object c, View root) { super(c, root); }
}
