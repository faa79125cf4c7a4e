/*
 * Searches addresses by the text in the search box, limited to a chosen city and to a domestic or
 * global scope, and lists the hits in a paged list. A search goes out through
 * SearchApi.searchAddress with a SearchWorldAddressEvent. The reply comes back through the
 * EventBus subscriber processAddressListData on the main thread, which hands the list to
 * onSearchResult. pageIndex and isRequesting are shared by the search, load-more and result paths.
 * Load-more advances the page first, and any path that does not deliver that page steps it back so
 * the next attempt asks for it again.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.guilinditu.jiejing.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velletra.net.util.PublicUtil;
import com.velletra.sjjjdtsbt.BaseApplication;
import com.velletra.sjjjdtsbt.api.BaiduSearchApi;
import com.velletra.sjjjdtsbt.api.OnSearchResultListener;
import com.velletra.sjjjdtsbt.api.SearchApi;
import com.velletra.sjjjdtsbt.bean.PoiBean;
import com.velletra.sjjjdtsbt.databinding.ActivitySearchDizhiBinding;
import com.velletra.sjjjdtsbt.event.ScenicEvent;
import com.velletra.sjjjdtsbt.ui.adapter.ChangeCityDialog;
import com.velletra.sjjjdtsbt.ui.adapter.SearchAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchDiZhiActivity extends BaseActivity<ActivitySearchDizhiBinding> implements
        View.OnClickListener, SearchAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Set from the search box when the search button is clicked; search() reads the box itself
     * through a local of the same name.
     */
    private String keyword = "";
    /**
     * Set by the tvChange toggle and sent as the scope flag of each address search.
     */
    private boolean isSearchInternational = false;
    /**
     * Zero-based page of the list; a reply for page 0 replaces the list, while a reply for any
     * higher page is appended.
     */
    private int pageIndex = 0;
    /**
     * Page size sent with each request and the threshold for keeping load-more on: a shorter reply
     * is taken as the last page.
     */
    private int pageSize = 20;
    /**
     * City the search is limited to; starts as the application's current POI city and changes
     * through the city dialog.
     */
    private String mCity;
    /**
     * True from sending a request until its reply event arrives; while it is set, further searches
     * are dropped.
     */
    private boolean isRequesting;
    private SearchAdapter mAdapter;
    private BaiduSearchApi searchBaiduAPI;
    /**
     * Created on first use and reused afterwards.
     */
    private ChangeCityDialog searchChangeCityDialog;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, SearchDiZhiActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        super.initView();
        searchBaiduAPI = new BaiduSearchApi();
        // BaseApplication.poiBean must be non-null here, since its city seeds mCity and the city
        // label.
        mCity = BaseApplication.poiBean.getCity();
        viewBinding.tvCity.setText(mCity);
        initViews();
    }


    @Override
    public boolean initEventBus() {
        return true;
    }

    private void initViews() {

        viewBinding.tvChange.setOnClickListener(this);
        viewBinding.llChangeCity.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        viewBinding.refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is off, so new first pages come from the button, the keyboard action or
        // a city change.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchAdapter(this);
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        initSearchViews();
    }

    /**
     * Treats the keyboard's search or done action, or an Enter key event, as a submit: it hides
     * the keyboard and searches from page 0. Returning true consumes the event, and false lets
     * other actions through.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            PublicUtil.closeKeyboard(viewBinding.etSearch, SearchDiZhiActivity.this);
            search(false);
            return true;
        }
        return false;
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
                // The clear icon shows only while there is text; emptying the box resets the tip
                // but leaves the current list as it is.
                viewBinding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0) {
                    viewBinding.tvTip.setText("还未输入地址信息");
                }
            }
        });

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            return handleEditorAction(v, actionId, event);
        });
    }


    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_search_dizhi;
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
                // An empty box does nothing; text of only spaces passes here but is stopped by the
                // trimmed check in search().
                if (TextUtils.isEmpty(key)) {
                    return;
                }
                keyword = key;
                PublicUtil.closeKeyboard(viewBinding.etSearch, viewBinding.etSearch.getContext());
                search(false);
                break;
            case R.id.llChangeCity:
                showChangeCityDialog();
                break;
            case R.id.tvChange: {
                // Flips the scope: the label switches between its two texts, and
                // isSearchInternational becomes true exactly when it shows the global one. The
                // change applies from the next search, since no search is started here.
                if (viewBinding.tvChange.getText().toString().equals("国内")) {
                    viewBinding.tvChange.setText("全球");
                    isSearchInternational = true;
                } else {
                    viewBinding.tvChange.setText("国内");
                    isSearchInternational = false;
                }

            }
            break;
            case R.id.iv_clear:
                viewBinding.etSearch.setText("");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the Baidu search helper created in initView.
        if (searchBaiduAPI != null) {
            searchBaiduAPI.release();
        }
    }


    /// -----------------------  search    ------------------------

    private OnSearchResultListener onSearchResultListener = new OnSearchResultListener() {
        // Clears the request flag before forwarding, so the result handler and later searches see
        // no request pending.
        @Override
        public void onSearchResult(List<PoiBean> result) {
            isRequesting = false;
            SearchDiZhiActivity.this.onSearchResult(result);
        }

        @Override
        public void onGetSugResult(List<PoiBean> result) {
        }
    };

    /**
     * Called by the city dialog: updates the label, unticks the current-city box when the picked
     * city differs from the application's city, then searches again from page 0.
     */
    private void changeCity(String city) {
        mCity = city;
        viewBinding.tvCity.setText(mCity);
        if (!mCity.equals(BaseApplication.poiBean.getCity())) {
            viewBinding.cbCurrentCity.setChecked(false);
        }
        search(false);
    }

    /**
     * Sends one page request for the box text. A non-load-more call with no request pending resets
     * the page to 0. Example: onLoadMore moves pageIndex from 2 to 3; if the box is blank or a
     * request is pending, it goes back to 2 and the spinners stop, so no page is skipped.
     */
    private void search(boolean isLoadMore) {

        if (!isLoadMore && !isRequesting) { // 请求中不动页码，回来的结果按原页码处理
            pageIndex = 0;
        }

        // Read from the box again rather than taken from the keyword field, so keyboard submits
        // use the current text.
        String keyword = viewBinding.etSearch.getText().toString();

        if (TextUtils.isEmpty(keyword.trim())) {
            if (isLoadMore) pageIndex -= 1; // 没有发出请求，退回页码
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
            return;
        }

        // A second request is never queued; the pending reply is applied to the page it was sent
        // for.
        if (isRequesting) {
            if (isLoadMore) pageIndex -= 1;
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
            return;
        }

        // Set before sending and cleared only when the reply event is handled.
        isRequesting = true;
        showProgress();
        // The reply arrives as the passed event type and is handled by processAddressListData.
        SearchApi.searchAddress(isSearchInternational, keyword, mCity, pageIndex, pageSize, new ScenicEvent.SearchWorldAddressEvent());
    }

    private void onSearchResult(List<PoiBean> result) {

        if (result != null && !result.isEmpty()) {
            if (pageIndex == 0) {
                mAdapter.setPoiList(result);
                viewBinding.refreshLayout.finishRefresh();
            } else {
                mAdapter.addPoiList(result);
                viewBinding.refreshLayout.finishLoadMore();
            }

            viewBinding.tvTip.setText("检索到以下信息");
            viewBinding.refreshLayout.setVisibility(View.VISIBLE);

            // Load-more stays on only after a full page: with pageSize 20, 20 hits keep it on and
            // 13 turn it off.
            viewBinding.refreshLayout.setEnableLoadMore(result.size() >= pageSize);
        } else {
            // The list is hidden and the no-result tip shown only when nothing is listed yet;
            // earlier pages stay visible after an empty load-more.
            if (mAdapter.getItemCount() == 0) {
                viewBinding.refreshLayout.setVisibility(View.GONE);
                viewBinding.tvTip.setText("没有检索到信息");
            }

            // Steps back the page that produced nothing: load-more moves 0 to 1, an empty reply
            // returns it to 0, and the next load-more asks for page 1 again.
            if (pageIndex > 0) pageIndex -= 1; // 这一页没有取到，下次重取
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
            Toast.makeText(this, "没有搜索到结果", Toast.LENGTH_SHORT).show();
        }
    }

    private void showChangeCityDialog() {

        // The dialog and its listener are built once; changeCity runs each time a city is picked.
        if (searchChangeCityDialog == null) {
            searchChangeCityDialog = new ChangeCityDialog(this);
            searchChangeCityDialog.setOnCityChangedListener(this::changeCity);
        }

        // Marks the city now in use each time the dialog opens.
        searchChangeCityDialog.setCurrentCity(mCity);
        searchChangeCityDialog.show();
    }

    @Override
    public void onItemClick(PoiBean bean) {
        PoiActivity.startIntent(this, bean);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before searching; search() steps it back if no request goes out.
        pageIndex += 1;
        search(true);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Left alone while a request is pending, so the reply is still applied to its page.
        if (!isRequesting) pageIndex = 0;

        search(false);
    }



    /**
     * Runs on the main thread, so it updates views directly. It clears the progress and the
     * request flag, then sends a failed reply down the empty-result path by passing null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processAddressListData(ScenicEvent.SearchWorldAddressEvent messageResponse) {
        closeProgress();
        isRequesting = false;

        if (messageResponse.success) {
            onSearchResult(messageResponse.response.getData());
        } else {
            onSearchResult(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is shown again on every resume; mAD comes from the base activity.
        mAD.showBanner(viewBinding.adContainer, this);
    }


}
