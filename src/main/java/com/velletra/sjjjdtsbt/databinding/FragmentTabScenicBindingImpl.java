/*
 * Concrete binding that passes the component and root view straight to FragmentTabScenicBinding.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTabScenicBindingImpl extends FragmentTabScenicBinding {
    public FragmentTabScenicBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
