/*
 * View fields for a scenic-spot search page: input, clear icon and search button, a tip line, a
 * content block, a refreshable list, an empty-state block and an ad slot, each found by ID once
 * BaseBinding's constructor returns.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.guilinditu.jiejing.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchScenicBinding extends BaseBinding {
    public final ImageView ivBack = find(R.id.ivBack);
    public final EditText etSearch = find(R.id.etSearch);
    /**
     * iv_clear and btn_search use the same snake_case IDs as the other search page's binding.
     */
    public final ImageView ivClear = find(R.id.iv_clear);
    public final TextView btnSearch = find(R.id.btn_search);
    public final TextView tvTip = find(R.id.tvTip);
    public final LinearLayout layoutContent = find(R.id.layoutContent);
    public final SmartRefreshLayout refreshLayout = find(R.id.refreshLayout);
    public final RecyclerView recyclerView = find(R.id.recyclerView);
    public final LinearLayout layoutEmpty = find(R.id.layoutEmpty);
    public final FrameLayout adContainer = find(R.id.adContainer);

    protected ActivitySearchScenicBinding(Object c, View root) { super(c, root); }
}
