/*
 * Concrete ActivityBuyVipBinding that passes the component and root view straight to its parent.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityBuyVipBindingImpl extends ActivityBuyVipBinding {
    public ActivityBuyVipBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
