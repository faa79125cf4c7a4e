/*
 * Exercises the scenic-spot screens under Robolectric. It covers the domestic list in the map's
 * tab page, the street menu's global list, the hometown list, the domestic search page and a
 * spot's panorama page. Each test reaches its screen by clicks or launch and the inherited next
 * and waitFor, then checks views through their bindings. domestic() is the shared entry: it sets
 * the main and map fields that later steps in the same test read. Private SmartRefreshLayout and
 * activity fields are read through ReflectionHelpers.
 */
package com.velletra.sjjjdtsbt.ui;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.guilinditu.jiejing.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velletra.sjjjdtsbt.AppTest;
import com.velletra.sjjjdtsbt.ui.activity.HometownActivity;
import com.velletra.sjjjdtsbt.ui.activity.MainActivity;
import com.velletra.sjjjdtsbt.ui.activity.ScenicActivity;
import com.velletra.sjjjdtsbt.ui.activity.ScenicListActivity;
import com.velletra.sjjjdtsbt.ui.activity.SearchScenicActivity;
import com.velletra.sjjjdtsbt.ui.fragment.BaiduMapFragment;
import com.velletra.sjjjdtsbt.ui.fragment.DomesticScenicFragment;
import com.velletra.sjjjdtsbt.ui.fragment.GlobalScenicFragment;
import com.velletra.sjjjdtsbt.ui.fragment.HometownScenicFragment;
import com.velletra.sjjjdtsbt.ui.fragment.TabScenicFragment;
import com.velletra.sjjjdtsbt.view.dialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ScenicTest extends AppTest {

    /**
     * Counts items through the adapter rather than laid-out children, so rows that were never
     * bound to a view are included.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no bound holder, so this
     * only works for rows already on screen and otherwise throws a NullPointerException.
     */
    private static String title(RecyclerView list, int pos) {
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    /**
     * Reads the refresh layout's private load-more switch; the tests use it to see whether the
     * fragment has turned paging off.
     */
    private static boolean loadMore(View refreshLayout) {
        return ReflectionHelpers.getField(refreshLayout, "mEnableLoadMore");
    }

    // 首页地图下的景点标签页, 国内列表已加载第一页
    private MainActivity main;
    /**
     * Set only by domestic(), so a test that clicks map buttons must call domestic() first.
     */
    private BaiduMapFragment map;

    private DomesticScenicFragment domestic() {
        main = launch(MainActivity.class);
        map = (BaiduMapFragment) main.getSupportFragmentManager().findFragmentByTag("BaiduMapFragment");
        TabScenicFragment tabs = (TabScenicFragment) map.getChildFragmentManager().findFragmentById(R.id.tabContainer);
        assertEquals(4, tabs.binding.tabLayout.getTabCount());
        assertEquals("国内街景", tabs.binding.tabLayout.getTabAt(2).getText().toString());
        // Until all four tab fragments are attached, the domestic one may be missing and the loop
        // below would leave f null.
        waitFor(() -> tabs.getChildFragmentManager().getFragments().size() == 4);
        DomesticScenicFragment f = null;
        for (Fragment x : tabs.getChildFragmentManager().getFragments())
            if (x instanceof DomesticScenicFragment) f = (DomesticScenicFragment) x;
        // f is reassigned in the loop, so the lambda below cannot capture it; this effectively
        // final copy can be captured.
        DomesticScenicFragment d = f;
        // Returning only after the first page has arrived lets callers assert on list contents
        // straight away.
        waitFor(() -> count(d.binding.recyclerView) > 0);
        return d;
    }

    @Test
    public void domesticListPagesAndGatesVipSpots() {
        DomesticScenicFragment d = domestic();
        RecyclerView list = d.binding.recyclerView;
        assertEquals("国内景点", d.binding.tvTitle.getText().toString());
        // A full first page of 20 is why load-more is still enabled at this point.
        assertEquals(20, count(list));
        assertTrue(loadMore(d.binding.refreshLayout));

        assertTrue(d.binding.refreshLayout.autoLoadMore()); // 上拉
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // 上拉动画结束, 发出请求
        // One extra row means the second page held a single spot, which is fewer than a page, so
        // paging must now be switched off.
        waitFor(() -> count(list) == 21);
        assertFalse(loadMore(d.binding.refreshLayout));
        // Two more seconds let the footer animation finish so the layout leaves the Loading state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(RefreshState.Loading, d.binding.refreshLayout.getState()); // 可以再次上拉

        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // 天坛公园, 免费
        ScenicActivity scenic = next(main, ScenicActivity.class);
        assertEquals("天坛公园", scenic.viewBinding.tvTitle.getText().toString());

        // Row 0 is checked by title before clicking so that the gate is tested on the VIP spot and
        // not on whatever row happens to be first.
        assertEquals("故宫博物院", title(list, 0)); // VIP, 未开通
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A VIP click without the VIP feature must start nothing and show the loading dialog
        // instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog && dialog.isShowing());
        d.requireFragmentManager().beginTransaction().remove(d).commitNow(); // 页面销毁时关掉
        assertFalse(dialog.isShowing());
    }

    @Test
    public void streetMenuOpensGlobalListAndHometownListsSpots() {
        domestic();
        map.binding.btnStreet.performClick();
        // The popup is found through the application shadow, which records the last PopupWindow
        // shown anywhere in the app.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Choosing an item must both dismiss the popup and open the global list.
        popup.getContentView().findViewById(R.id.menu_item2).performClick();
        assertFalse(popup.isShowing());
        ScenicListActivity global = next(main, ScenicListActivity.class);
        GlobalScenicFragment g = (GlobalScenicFragment) global.getSupportFragmentManager().findFragmentById(R.id.content);
        waitFor(() -> count(g.binding.recyclerView) == 3);
        assertEquals("全球景点", g.binding.tvTitle.getText().toString());
        assertEquals("埃菲尔铁塔", title(g.binding.recyclerView, 0));

        map.binding.btnHometown.performClick();
        HometownActivity home = next(main, HometownActivity.class);
        HometownScenicFragment h = (HometownScenicFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // This fragment's binding names the list recyclerview in lower case, unlike the other
        // fragments.
        waitFor(() -> count(h.binding.recyclerview) == 2);
        assertEquals("乌镇老街", title(h.binding.recyclerview, 0));
        // With two results the empty-state layout must stay hidden.
        assertEquals(View.GONE, h.binding.llEmpty.getVisibility());
    }

    @Test
    public void searchListsMatchesOrShowsEmpty() {
        domestic().binding.searchLayout.performClick();
        SearchScenicActivity s = next(main, SearchScenicActivity.class);
        assertEquals("搜索国内景点", s.viewBinding.etSearch.getHint().toString());
        RecyclerView list = s.viewBinding.recyclerView;

        s.viewBinding.etSearch.setText("园");
        s.viewBinding.btnSearch.performClick();
        // Four domestic titles contain the keyword; the count shows the search ran in the domestic
        // scope that the hint names.
        waitFor(() -> count(list) == 4);
        assertEquals("检索到以下信息", s.viewBinding.tvTip.getText().toString());
        assertEquals(View.VISIBLE, s.viewBinding.layoutContent.getVisibility());

        s.viewBinding.etSearch.setText("埃菲尔"); // 只在全球
        s.viewBinding.btnSearch.performClick();
        waitFor(() -> count(list) == 0);
        assertEquals("没有检索到信息", s.viewBinding.tvTip.getText().toString());
        assertEquals(View.VISIBLE, s.viewBinding.layoutEmpty.getVisibility());
        // On no result the content layout is hidden and the empty layout shown, so exactly one of
        // the two is visible.
        assertEquals(View.GONE, s.viewBinding.layoutContent.getVisibility());
    }

    @Test
    public void emptyKeywordSendsNoRequest() {
        SearchScenicActivity s = launch(SearchScenicActivity.class);
        // Captured before the clicks, so assertSame below fails if either attempt shows any new
        // dialog; before may be null, and that case still compares correctly.
        Dialog before = ShadowDialog.getLatestDialog();
        s.viewBinding.btnSearch.performClick();
        // Whitespace only must count as empty, and the keyboard's search action must be guarded
        // just like the button.
        s.viewBinding.etSearch.setText("  ");
        s.viewBinding.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Runs anything posted to the main looper, so a request started late would show up before
        // the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertSame(before, ShadowDialog.getLatestDialog()); // 没有显示加载框
        assertFalse((Boolean) ReflectionHelpers.getField(s, "isRequesting"));
        assertEquals("还未输入信息", s.viewBinding.tvTip.getText().toString());
    }

    @Test
    public void hometownSpotOpensItsPanorama() {
        HometownActivity home = launch(HometownActivity.class);
        HometownScenicFragment h = (HometownScenicFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        waitFor(() -> count(h.binding.recyclerview) == 2);
        h.binding.recyclerview.findViewHolderForAdapterPosition(1).itemView.performClick();
        ScenicActivity scenic = next(home, ScenicActivity.class);
        assertEquals("周庄古镇", scenic.viewBinding.tvTitle.getText().toString());
        // The panorama page must load the spot's own URL into its WebView, read from the shadow's
        // last loaded URL.
        assertEquals("https://map.baidu.com/?pano=zhouzhuang", shadowOf(scenic.viewBinding.webView).getLastLoadedUrl());
        scenic.viewBinding.ivBack.performClick();
        // Back finishes the activity instead of starting another one.
        assertTrue(scenic.isFinishing());
    }
}
