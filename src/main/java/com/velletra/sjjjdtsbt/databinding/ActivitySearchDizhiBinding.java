/*
 * View fields for a search page with an input box, a clear icon, a search button, a current-city
 * row, a tip line, a refreshable list and an ad slot. Each is found by ID after the BaseBinding
 * constructor has run.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.guilinditu.jiejing.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchDizhiBinding extends BaseBinding {
    public final ImageView ivBack = find(R.id.ivBack);
    public final EditText etSearch = find(R.id.etSearch);
    /**
     * Layout IDs here mix snake_case (iv_clear, btn_search) with camelCase, while the field names
     * are all camelCase.
     */
    public final ImageView ivClear = find(R.id.iv_clear);
    public final TextView btnSearch = find(R.id.btn_search);
    public final LinearLayout llChangeCity = find(R.id.llChangeCity);
    public final CheckBox cbCurrentCity = find(R.id.cbCurrentCity);
    public final TextView tvCity = find(R.id.tvCity);
    public final TextView tvChange = find(R.id.tvChange);
    public final TextView tvTip = find(R.id.tvTip);
    public final SmartRefreshLayout refreshLayout = find(R.id.refreshLayout);
    public final RecyclerView recyclerView = find(R.id.recyclerView);
    public final FrameLayout adContainer = find(R.id.adContainer);

    protected ActivitySearchDizhiBinding(Object c, View root) { super(c, root); }
}
