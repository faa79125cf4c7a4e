/*
 * View fields for a scenic list fragment with a title, search row, pull-to-refresh list and
 * empty-state text, found by ID after BaseBinding's constructor; its fields and IDs match
 * FragmentDometicScenicBinding.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.guilinditu.jiejing.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGlobalScenicBinding extends BaseBinding {
    public final TextView tvTitle = find(R.id.tvTitle);
    public final LinearLayout searchLayout = find(R.id.searchLayout);
    public final SmartRefreshLayout refreshLayout = find(R.id.refreshLayout);
    public final RecyclerView recyclerView = find(R.id.recyclerView);
    public final TextView emptyView = find(R.id.emptyView);

    protected FragmentGlobalScenicBinding(Object c, View root) { super(c, root); }
}
