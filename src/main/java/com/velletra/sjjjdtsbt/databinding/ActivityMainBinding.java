/*
 * Exposes the fragment container frame and the bottom navigation view, both resolved by id from
 * the root once BaseBinding has set it.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.guilinditu.jiejing.R;

public abstract class ActivityMainBinding extends BaseBinding {
    public final FrameLayout fragmentContent = find(R.id.fragmentContent);
    public final BottomNavigationView navView = find(R.id.navView);

    protected ActivityMainBinding(Object c, View root) { super(c, root); }
}
