/*
 * Concrete binding whose constructor just forwards the component and root view to
 * FragmentZhinanzhenBinding.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentZhinanzhenBindingImpl extends FragmentZhinanzhenBinding {
    public FragmentZhinanzhenBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
