/*
 * Concrete binding that passes the component and root view straight to FragmentUserBinding.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentUserBindingImpl extends FragmentUserBinding {
    public FragmentUserBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
