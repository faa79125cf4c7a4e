/*
 * Concrete binding that passes the component and root view straight to FragmentDianciBinding.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentDianciBindingImpl extends FragmentDianciBinding {
    public FragmentDianciBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
