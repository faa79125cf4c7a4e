/*
 * Concrete binding whose constructor just forwards the component and root view to
 * FragmentHometownScenicBinding.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHometownScenicBindingImpl extends FragmentHometownScenicBinding {
    public FragmentHometownScenicBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
