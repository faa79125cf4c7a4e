/*
 * View fields for a scenic list fragment with a title, a search icon, a pull-to-refresh list and
 * an empty-state layout; it matches FragmentHometownScenicBinding minus the back icon, including
 * the lowercase recyclerview ID.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.guilinditu.jiejing.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVrScenicBinding extends BaseBinding {
    public final TextView tvTitle = find(R.id.tvTitle);
    public final ImageView ivSearch = find(R.id.ivSearch);
    public final SmartRefreshLayout refreshLayout = find(R.id.refreshLayout);
    public final RecyclerView recyclerview = find(R.id.recyclerview);
    public final LinearLayout llEmpty = find(R.id.llEmpty);

    protected FragmentVrScenicBinding(Object c, View root) { super(c, root); }
}
