/*
 * Exposes only the content frame, resolved by id from the root after BaseBinding's constructor
 * returns.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.guilinditu.jiejing.R;

public abstract class ActivityGpsSpeedBinding extends BaseBinding {
    public final FrameLayout content = find(R.id.content);

    protected ActivityGpsSpeedBinding(Object c, View root) { super(c, root); }
}
