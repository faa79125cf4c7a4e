/*
 * Concrete ActivitySearchDizhiBinding that passes the component and root view straight up to its
 * parent.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySearchDizhiBindingImpl extends ActivitySearchDizhiBinding {
    public ActivitySearchDizhiBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
