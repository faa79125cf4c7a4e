/*
 * Concrete ActivityScenicBinding that passes the component and root view straight to its parent.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityScenicBindingImpl extends ActivityScenicBinding {
    public ActivityScenicBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
