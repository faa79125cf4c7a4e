/*
 * Shows a two-column, paged grid of domestic scenic spots and opens one when tapped.
 * setupListeners wires the search box and the grid, then requests page 0 through ScenicApi with a
 * DomesticListMessageEvent. The result returns as that event on the main thread via EventBus,
 * which this fragment enables. pageIndex is shared between request and handler: 0 replaces the
 * adapter data and any other value appends, while load-more increments it and refresh resets it.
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
import com.velletra.sjjjdtsbt.databinding.FragmentDometicScenicBinding;
import com.velletra.sjjjdtsbt.event.ScenicEvent;
import com.velletra.sjjjdtsbt.ui.activity.ScenicActivity;
import com.velletra.sjjjdtsbt.ui.activity.SearchScenicActivity;
import com.velletra.sjjjdtsbt.ui.adapter.ScenicAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DomesticScenicFragment extends BaseFragment<FragmentDometicScenicBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Index of the last requested page, starting at 0; the event handler reads it to choose
     * between replacing and appending.
     */
    private int pageIndex = 0;
    private ScenicAdapter adapter;

    /**
     * The arguments bundle is empty; the fragment needs no parameters.
     */
    public static DomesticScenicFragment newInstance() {
        Bundle args = new Bundle();
        DomesticScenicFragment fragment = new DomesticScenicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadScenicList() {
        // The progress dialog opened here is dismissed in getStreetListEvent, whether or not data
        // arrived.
        showLoading();
        binding.tvTitle.setText("国内景点");
        final SearchScenicDto dto = new SearchScenicDto();
        dto.setTag("baidu");
        dto.setPageIndex(pageIndex);
        // The result arrives asynchronously in getStreetListEvent; the event type keeps this list
        // apart from the global one.
        ScenicApi.searchScenic(dto, new ScenicEvent.DomesticListMessageEvent());
    }

    private void initRecyclerView(){
        adapter = new ScenicAdapter(requireActivity());
        adapter.setOnItemClickListener(vo -> onScenicClicked(vo));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is switched off, so at first only load-more can trigger further
        // requests.
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void onScenicClicked(ScenicSpotVO vo) {
        // A tap is blocked only when all three hold: the spot is VIP, payment is needed, and
        // MAP_VR cannot be used. In that case the loading dialog is shown instead of opening the
        // spot.
        if (vo.isVip() && CacheUtils.isNeedPay() && CacheUtils.canUse(FeatureEnum.MAP_VR) == false) {
            showDefaultLoadingDialog();
            return;
        }
        ScenicActivity.startMe(requireActivity(), vo);
    }

    private void onSearchClicked(View view) {
        SearchScenicActivity.startMe(activity, false, "baidu");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(ScenicEvent.DomesticListMessageEvent event) {
        dismissProgressDialog();
        // A null event still dismissed the progress dialog above but leaves the list and the
        // refresh indicators untouched.
        if (event != null) {
            final PagedList data = event.response.getData();
            if (data != null && data.getContent() != null) {
                List scenicList = data.getContent();
                // Relies on pageIndex still matching the page that produced this response.
                if (pageIndex == 0) {
                    adapter.setData(scenicList);
                } else {
                    adapter.addData(scenicList);
                }
                // A page shorter than 20 items is treated as the last one: 20 items keeps
                // load-more on, 13 turns it off.
                binding.refreshLayout.setEnableLoadMore(scenicList.size() >= 20);
            }
            // Visibility is recomputed even when the response had no content, so an empty first
            // page shows the empty view.
            binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

            // Both finish calls run so that whichever indicator started the request stops.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        binding.searchLayout.setOnClickListener(this::onSearchClicked);
        initRecyclerView();
        // Called after initRecyclerView so the adapter exists before any response can arrive.
        loadScenicList();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dometic_scenic;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before requesting, so the response is appended to the
        // existing items.
        pageIndex++;
        loadScenicList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 0;
        loadScenicList();
    }
}
