/*
 * Exposes no views; only the root from BaseBinding is reachable.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

public abstract class ActivityBaiduStreetBinding extends BaseBinding {
    protected ActivityBaiduStreetBinding(Object c, View root) { super(c, root); }
}
