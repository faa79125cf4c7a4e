/*
 * Concrete binding that passes the component and root view straight to FragmentVrScenicBinding.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentVrScenicBindingImpl extends FragmentVrScenicBinding {
    public FragmentVrScenicBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
