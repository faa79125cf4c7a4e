/*
 * Holds the tabbed scenic list layout's views: a tab strip, a search icon, a ViewPager for the
 * pages and an ad container, each found by ID once super(c, root) has returned.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.guilinditu.jiejing.R;

public abstract class FragmentTabScenicBinding extends BaseBinding {
    public final TabLayout tabLayout = find(R.id.tabLayout);
    public final ImageView ivSearch = find(R.id.ivSearch);
    public final ViewPager viewPager = find(R.id.viewPager);
    public final LinearLayout adLinearLayout = find(R.id.adLinearLayout);

    protected FragmentTabScenicBinding(Object c, View root) { super(c, root); }
}
