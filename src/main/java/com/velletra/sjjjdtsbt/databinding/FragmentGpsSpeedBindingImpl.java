/*
 * Concrete binding that passes the component and root view straight to FragmentGpsSpeedBinding.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentGpsSpeedBindingImpl extends FragmentGpsSpeedBinding {
    public FragmentGpsSpeedBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
