/*
 * Concrete binding whose constructor just forwards the component and root view to
 * FragmentGlobalScenicBinding.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentGlobalScenicBindingImpl extends FragmentGlobalScenicBinding {
    public FragmentGlobalScenicBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
