/*
 * Searches scenic spots by the text in the search box and shows them in a two-column paged grid. A
 * tap opens a spot's page, unless the spot is VIP-only and the user may not use the VR map
 * feature. The scope flag and a source tag arrive as intent extras from startMe; the tag picks the
 * search-box hint and is sent with every request. search() posts a SearchScenicDto through
 * ScenicApi.searchScenic, and getStreetListEvent receives the paged reply on the main thread, with
 * pageIndex and isRequesting tying both paths together.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.velletra.net.util.PublicUtil;
import com.velletra.sjjjdtsbt.api.ScenicApi;
import com.velletra.sjjjdtsbt.databinding.ActivitySearchScenicBinding;
import com.velletra.sjjjdtsbt.event.ScenicEvent;
import com.velletra.sjjjdtsbt.ui.adapter.ScenicAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchScenicActivity extends BaseActivity<ActivitySearchScenicBinding> implements
        View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * pageIndex is zero-based: page 0 replaces the grid and higher pages append. pageSize only
     * serves here as the full-page threshold for keeping load-more on.
     */
    private int pageIndex = 0, pageSize = 20;
    /**
     * Read from the intent extra of the same name; false when the extra is absent.
     */
    private boolean isSearchInternational;
    /**
     * Source tag from the intent; a null tag selects the generic hint and is sent as is.
     */
    private String searchTag;
    private ScenicAdapter panoramaListAdapter;
    /**
     * True from sending a request until getStreetListEvent runs.
     */
    private boolean isRequesting;

    private void openScenic(ScenicSpotVO scenic) {
        // The VIP dialog replaces opening only when all three hold: the spot is VIP, payment is
        // required, and the VR map feature is not usable.
        if (scenic.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showVipDialog();
            return;
        }
        ScenicActivity.startMe(this, scenic);
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    public boolean initEventBus() {
        return true;
    }

    private void initSearchViews() {
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.btnSearch.setOnClickListener(this);

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box resets the tip and hides the clear icon; the grid keeps its
                // items.
                if (s.length() == 0) {
                    viewBinding.tvTip.setText("还未输入信息");
                }
                viewBinding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search or done actions, or Enter, hide the keyboard and search from page 0; the
                // event is consumed only in those cases.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    PublicUtil.closeKeyboard(viewBinding.etSearch, SearchScenicActivity.this);
                    search(false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Without an intent the defaults stay: domestic scope and a null tag.
        if (getIntent() != null) {
            isSearchInternational = getIntent().getBooleanExtra("isSearchInternational", false);
            searchTag = getIntent().getStringExtra("searchTag");
        }
        // Each known tag gets its own hint, and any other or null tag gets the generic one.
        if ("baidu".equals(searchTag)) {
            viewBinding.etSearch.setHint("搜索国内景点");
        } else if ("google".equals(searchTag)) {
            viewBinding.etSearch.setHint("搜索全球景点");
        } else if ("720yun".equals(searchTag)) {
            viewBinding.etSearch.setHint("搜索VR景点");
        } else {
            viewBinding.etSearch.setHint("输入要查找的景点");
        }
        initViews();
    }

    private void initViews() {
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.btnSearch.setOnClickListener(this);

        // Both pull-to-refresh and load-more are on; a refresh reruns page 0 with the current box
        // text.
        viewBinding.refreshLayout.setEnableLoadMore(true);
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        viewBinding.refreshLayout.setOnRefreshListener(this);

        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        panoramaListAdapter = new ScenicAdapter(this);
        // Taps go through openScenic, which applies the VIP check.
        panoramaListAdapter.setOnScenicClickListener(this::openScenic);
        viewBinding.recyclerView.setAdapter(panoramaListAdapter);

        initSearchViews();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ivBack:
                PublicUtil.closeKeyboard(viewBinding.etSearch, viewBinding.etSearch.getContext());
                finish();
                break;
            case R.id.btn_search:
                String key = viewBinding.etSearch.getText().toString();
                // An empty box does nothing; text of only spaces passes here but search() stops it
                // after trimming.
                if (TextUtils.isEmpty(key)) {
                    return;
                }
                PublicUtil.closeKeyboard(viewBinding.etSearch, viewBinding.etSearch.getContext());
                search(false);
                break;
            case R.id.iv_clear:
                viewBinding.etSearch.setText("");
                break;
        }
    }


    /**
     * Sends one page request for the box text, resetting to page 0 for a non-load-more call when
     * nothing is pending. Example: load-more moves pageIndex from 1 to 2; a blank box returns it
     * to 1 and stops both spinners.
     */
    private void search(boolean isLoadMore) {

        if (!isLoadMore && !isRequesting) { // 请求中不动页码，回来的结果按原页码处理
            pageIndex = 0;
        }

        String keyword = viewBinding.etSearch.getText().toString();

        if (TextUtils.isEmpty(keyword.trim())) {
            if (isLoadMore) pageIndex -= 1; // 没有发出请求，退回页码
            viewBinding.refreshLayout.finishLoadMore();
            viewBinding.refreshLayout.finishRefresh();
            return;
        }

        // A pending request is not duplicated, and the spinners keep running, because the pending
        // reply's handler always stops them.
        if (isRequesting) {
            if (isLoadMore) pageIndex -= 1;
            return;
        }

        isRequesting = true;
        showProgress();
        // Sends the scope, the keyword, the tag, the page index and a user-upload flag of false.
        SearchScenicDto searchScenicDto = new SearchScenicDto();
        searchScenicDto.setInternational(isSearchInternational);
        searchScenicDto.setUserUpload(false);
        searchScenicDto.setKeyword(keyword);
        searchScenicDto.setTag(searchTag);
        searchScenicDto.setPageIndex(pageIndex);
        ScenicApi.searchScenic(searchScenicDto, new ScenicEvent.SearchScenicListMessageEvent());
    }

    /**
     * Runs on the main thread. A null event skips the list update, but the spinners are always
     * stopped. The empty or content layout is then picked from the adapter count, so earlier items
     * stay shown after a load-more that adds nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(ScenicEvent.SearchScenicListMessageEvent messageResponse) {
        closeProgress();
        isRequesting = false;
        if (messageResponse != null) {
            PagedList streetListPage = messageResponse.response.getData();
            if (streetListPage != null && streetListPage.getContent() != null) {
                List<ScenicSpotVO> streetInfoList = streetListPage.getContent();
                // While a request is pending, the page index does not move, so this still matches
                // the page that was requested.
                if (pageIndex == 0) {
                    panoramaListAdapter.setScenicList(streetInfoList);
                } else {
                    panoramaListAdapter.addScenicList(streetInfoList);
                }

                // Load-more stays on only after a full page: with pageSize 20, 20 items keep it on
                // and 7 turn it off.
                viewBinding.refreshLayout.setEnableLoadMore(streetInfoList != null && streetInfoList.size() >= pageSize);

                if (streetInfoList != null && !streetInfoList.isEmpty()) {
                    viewBinding.tvTip.setText("检索到以下信息");
                } else {
                    viewBinding.tvTip.setText("没有检索到信息");
                }
            }
        }
        viewBinding.refreshLayout.finishLoadMore();
        viewBinding.refreshLayout.finishRefresh();

        viewBinding.layoutEmpty.setVisibility(panoramaListAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        viewBinding.layoutContent.setVisibility(panoramaListAdapter.getItemCount() <= 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_search_scenic;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before searching; search() steps it back when nothing is sent.
        pageIndex += 1;
        search(true);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Left alone while a request is pending, so its reply still lands on the right page.
        if (!isRequesting) pageIndex = 0;

        search(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is shown again on every resume; mAD comes from the base activity.
        mAD.showBanner(viewBinding.adContainer, this);
    }

    /**
     * The extra keys must match those read in initView; searchTag may be null.
     */
    public static void startMe(Context context, boolean isInternational, String searchTag) {
        Intent intent = new Intent(context, SearchScenicActivity.class);
        intent.putExtra("isSearchInternational", isInternational);
        intent.putExtra("searchTag", searchTag);
        context.startActivity(intent);
    }


}
