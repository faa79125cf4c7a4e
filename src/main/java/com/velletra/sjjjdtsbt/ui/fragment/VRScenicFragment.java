/*
 * Shows a two-column grid of scenic spots requested with tag "720yun", paged by load-more, and
 * opens a spot's detail screen on tap unless the spot is locked. Requests go through ScenicApi
 * with a VRListMessageEvent, and getStreetListEvent handles each reply on the main thread. The
 * shared pageIndex decides both which page is asked for and whether the reply replaces or extends
 * the adapter's data. Load-more increments it and refresh resets it to 0 before each request.
 */
package com.velletra.sjjjdtsbt.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.guilinditu.jiejing.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velletra.net.CacheUtils;
import com.velletra.net.PagedList;
import com.velletra.net.common.dto.SearchScenicDto;
import com.velletra.net.common.vo.ScenicSpotVO;
import com.velletra.net.constants.FeatureEnum;
import com.velletra.sjjjdtsbt.api.ScenicApi;
import com.velletra.sjjjdtsbt.databinding.FragmentVrScenicBinding;
import com.velletra.sjjjdtsbt.event.ScenicEvent;
import com.velletra.sjjjdtsbt.ui.activity.ScenicActivity;
import com.velletra.sjjjdtsbt.ui.activity.SearchScenicActivity;
import com.velletra.sjjjdtsbt.ui.adapter.ScenicAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VRScenicFragment extends BaseFragment<FragmentVrScenicBinding> implements OnLoadMoreListener, OnRefreshListener {

    public static VRScenicFragment newInstance() {
        Bundle args = new Bundle();
        VRScenicFragment fragment = new VRScenicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Zero-based; it is read both when a request is built and when that request's reply is
     * handled.
     */
    private int pageIndex = 0;

    private void loadScenicList() {
        showLoading();
        // The title is set again on every load, including load-more pages.
        binding.tvTitle.setText("沉浸式VR体验");
        SearchScenicDto dto = new SearchScenicDto();
        dto.setTag("720yun");
        dto.setPageIndex(pageIndex);
        ScenicApi.searchScenic(dto, new ScenicEvent.VRListMessageEvent());
    }

    private ScenicAdapter adapter;

    private void initRecyclerView() {
        adapter = new ScenicAdapter(requireActivity());
        adapter.setOnItemClickListener(this::onScenicClick);

        binding.recyclerview.setAdapter(adapter);
        // Two columns, so e.g. a page of 20 items fills 10 rows.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(requireActivity(), 2));

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void onScenicClick(ScenicSpotVO info) {
        // Same lock rule as the hometown list: a VIP spot, payment being required and no MAP_VR
        // access together stop navigation.
        if (info.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showDefaultLoadingDialog();
            return;
        }
        ScenicActivity.startMe(requireActivity(), info);
    }

    private void openSearch(View view) {
        // Search is opened with the same "720yun" tag this list loads with.
        SearchScenicActivity.startMe(activity, false, "720yun");
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vr_scenic;
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        binding.ivSearch.setOnClickListener(this::openSearch);
        // The adapter and listeners are set up before the first request, so the reply handler has
        // an adapter to fill.
        initRecyclerView();
        loadScenicList();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(ScenicEvent.VRListMessageEvent event) {
        dismissProgressDialog();
        // A null event leaves the views unchanged; the dismiss call above still runs first.
        if (event == null) return;
        PagedList pageInfo = event.response.getData();
        if (pageInfo != null && pageInfo.getContent() != null) {
            List<ScenicSpotVO> list = pageInfo.getContent();
            // Page 0 replaces the grid; any later page is appended.
            if (pageIndex == 0) {
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
            // Fewer than 20 items marks the last page; e.g. 20 items keep load-more on, while 7
            // turn it off.
            binding.refreshLayout.setEnableLoadMore(list.size() >= 20);
        }
        // The empty view appears only when the adapter holds nothing at all, not when just the
        // latest page came back empty.
        binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        // Finished for every non-null event, so the header and footer indicators stop even when no
        // data arrived.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        loadScenicList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 0;
        loadScenicList();
    }
}
