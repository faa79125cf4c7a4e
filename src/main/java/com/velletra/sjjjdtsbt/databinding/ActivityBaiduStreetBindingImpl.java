/*
 * Concrete ActivityBaiduStreetBinding that passes the component and root view straight to its
 * parent.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityBaiduStreetBindingImpl extends ActivityBaiduStreetBinding {
    public ActivityBaiduStreetBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
