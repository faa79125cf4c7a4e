/*
 * Exposes no views; callers reach only the root through getRoot.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

public abstract class ActivitySplashBinding extends BaseBinding {
    protected ActivitySplashBinding(Object c, View root) { super(c, root); }
}
