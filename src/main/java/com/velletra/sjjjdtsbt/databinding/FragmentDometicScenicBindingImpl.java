/*
 * Concrete binding whose constructor just forwards the component and root view to
 * FragmentDometicScenicBinding.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentDometicScenicBindingImpl extends FragmentDometicScenicBinding {
    public FragmentDometicScenicBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
