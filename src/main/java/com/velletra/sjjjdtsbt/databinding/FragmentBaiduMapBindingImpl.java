/*
 * Concrete binding that only forwards the component and root view to FragmentBaiduMapBinding's
 * constructor.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentBaiduMapBindingImpl extends FragmentBaiduMapBinding {
    public FragmentBaiduMapBindingImpl(DataBindingComponent c, View root) { super(c, root); }
}
