/*
 * Concrete ActivityOptionBinding that passes the component and root view straight to its parent.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityOptionBindingImpl extends ActivityOptionBinding {
    public ActivityOptionBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
