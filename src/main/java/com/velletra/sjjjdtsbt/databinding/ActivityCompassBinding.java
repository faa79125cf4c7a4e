/*
 * Exposes only the content FrameLayout, found by id in the root view during construction.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.guilinditu.jiejing.R;

public abstract class ActivityCompassBinding extends BaseBinding {
    public final FrameLayout content = find(R.id.content);

    protected ActivityCompassBinding(Object c, View root) { super(c, root); }
}
