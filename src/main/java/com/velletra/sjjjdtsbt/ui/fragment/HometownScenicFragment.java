/*
 * Shows a vertically scrolling, paged list of scenic spots fetched with tag "baidu" and the
 * user-upload flag set, and opens a spot's detail screen on tap. Each request goes out through
 * ScenicApi with a HometownListMessageEvent, and the reply arrives later on the main thread in
 * getStreetListEvent. That handler reads the shared pageIndex to decide whether to replace or
 * append the adapter's data. Load-more increments pageIndex before requesting, refresh resets it
 * to 0, and the adapter must exist before the first reply is handled.
 */
package com.velletra.sjjjdtsbt.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.velletra.sjjjdtsbt.databinding.FragmentHometownScenicBinding;
import com.velletra.sjjjdtsbt.event.ScenicEvent;
import com.velletra.sjjjdtsbt.ui.activity.ScenicActivity;
import com.velletra.sjjjdtsbt.ui.activity.SearchDiZhiActivity;
import com.velletra.sjjjdtsbt.ui.adapter.HometownAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HometownScenicFragment extends BaseFragment<FragmentHometownScenicBinding> implements OnLoadMoreListener, OnRefreshListener {

    public static HometownScenicFragment newInstance() {
        Bundle args = new Bundle();
        HometownScenicFragment fragment = new HometownScenicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Zero-based page to request next; it is read again when the reply arrives, so changing it
     * between a request and its reply would make that reply be replaced or appended wrongly.
     */
    private int pageIndex = 0;

    /**
     * Builds a fresh query from the current pageIndex on every call; no result comes back here,
     * since the reply is delivered as the event object passed in.
     */
    private void loadScenicList() {
        showLoading();
        binding.tvTitle.setText("家乡街景");
        SearchScenicDto dto = new SearchScenicDto();
        dto.setTag("baidu");
        dto.setUserUpload(true);
        dto.setPageIndex(pageIndex);
        ScenicApi.searchScenic(dto, new ScenicEvent.HometownListMessageEvent());
    }

    private HometownAdapter adapter;

    private void initRecyclerView() {
        adapter = new HometownAdapter(this::onScenicClick);
        binding.recyclerview.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(layoutManager);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is switched off, so gestures only drive load-more, and onRefresh is
        // reached only if refresh is enabled elsewhere.
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void onScenicClick(ScenicSpotVO info) {
        // A spot is blocked only when all three hold: it is marked VIP, payment is required, and
        // the MAP_VR feature cannot be used; then the showDefaultLoadingDialog dialog appears and
        // no detail screen opens.
        if (info.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showDefaultLoadingDialog();
            return;
        }
        ScenicActivity.startMe(requireActivity(), info);
    }

    private void closeActivity(View view) {
        requireActivity().finish();
    }

    private void openSearch(View view) {
        SearchDiZhiActivity.startMe(activity);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_hometown_scenic;
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        binding.ivSearch.setOnClickListener(this::openSearch);
        binding.ivBack.setOnClickListener(this::closeActivity);
        // The adapter is created before the first request, so the reply handler always finds it
        // set.
        initRecyclerView();
        loadScenicList();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Delivered on the main thread, so views can be touched directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(ScenicEvent.HometownListMessageEvent event) {
        dismissProgressDialog();
        if (event == null) return;
        PagedList pageInfo = event.response.getData();
        if (pageInfo != null && pageInfo.getContent() != null) {
            List<ScenicSpotVO> list = pageInfo.getContent();
            // Page 0 replaces the list and later pages append; e.g. after two load-mores pageIndex
            // is 2, and that page's items go after the first two pages.
            if (pageIndex == 0) {
                adapter.setData(list, false);
            } else {
                adapter.addData(list);
            }
            // A full page keeps load-more on; e.g. 20 items enables it, while 12 items is taken as
            // the last page and disables it.
            binding.refreshLayout.setEnableLoadMore(list.size() >= 20);
        }
        // Visibility follows the adapter's total count, so an empty later page still leaves
        // earlier items on screen.
        binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        // Both finish calls run even when no data came back, so the loading indicators stop either
        // way.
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
