/*
 * Exercises SearchDiZhiActivity: searching places by city and worldwide, changing the city through
 * a dialog, opening a result in PoiActivity, and the empty, unknown and short-page cases. The
 * @Before step sets the located city on the shared static BaseApplication.poiBean, so every test
 * starts from Beijing whatever an earlier test left there. search() types a keyword and clicks,
 * then shown() waits for the progress dialog to close and lays out the list so its rows exist as
 * child views before reading their names.
 */
package com.velletra.sjjjdtsbt.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.AppTest;
import com.velletra.sjjjdtsbt.BaseApplication;
import com.velletra.sjjjdtsbt.ui.activity.MainActivity;
import com.velletra.sjjjdtsbt.ui.activity.PoiActivity;
import com.velletra.sjjjdtsbt.ui.activity.SearchDiZhiActivity;
import com.velletra.sjjjdtsbt.ui.fragment.BaiduMapFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

public class SearchDiZhiTest extends AppTest {

    @Before
    public void locatedInBeijing() {
        // poiBean is static application state, so it is set before each test rather than relying
        // on the order tests run in.
        BaseApplication.poiBean.setCity("北京市"); // 定位到的城市
    }

    private SearchDiZhiActivity open() {
        MainActivity main = launch(MainActivity.class);
        ((BaiduMapFragment) main.getSupportFragmentManager().findFragmentByTag("BaiduMapFragment")).binding.llSearch.performClick();
        return next(main, SearchDiZhiActivity.class);
    }

    private List<String> search(SearchDiZhiActivity a, String keyword) {
        a.viewBinding.etSearch.setText(keyword);
        a.viewBinding.btnSearch.performClick();
        return shown(a);
    }

    // 等结果回来 (进度框关闭), 返回列表显示的名称
    private List<String> shown(SearchDiZhiActivity a) {
        // Requires that a dialog has been shown at least once in the test; with none,
        // getLatestDialog gives null and this lambda throws.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        View rv = a.viewBinding.recyclerView;
        // RecyclerView creates child views only during layout, so without this measure and layout
        // at 480×800 getChildCount would stay 0. Only the rows that fit in 800 px are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < a.viewBinding.recyclerView.getChildCount(); i++)
            names.add(((TextView) a.viewBinding.recyclerView.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        return names;
    }

    @Test
    public void searchesByCityAndWorldwide() {
        SearchDiZhiActivity a = open();
        assertEquals("北京市", a.viewBinding.tvCity.getText().toString());
        assertEquals(Collections.singletonList("北京南站"), search(a, "站"));
        assertEquals("检索到以下信息", a.viewBinding.tvTip.getText().toString());

        a.viewBinding.llChangeCity.performClick();
        Dialog city = ShadowDialog.getLatestDialog();
        // The city dialog opens prefilled with the current city.
        assertEquals("北京市", ((EditText) city.findViewById(R.id.etCity)).getText().toString());
        ((EditText) city.findViewById(R.id.etCity)).setText("上海市");
        city.findViewById(R.id.btnOk).performClick();
        // Confirming the dialog runs a new search with the last keyword and no search click, so
        // only shown() is called to wait for it.
        assertEquals(Collections.singletonList("上海虹桥站"), shown(a));
        assertEquals("上海市", a.viewBinding.tvCity.getText().toString());
        // Picking a city by hand clears the current-city checkbox.
        assertFalse(a.viewBinding.cbCurrentCity.isChecked());

        a.viewBinding.tvChange.performClick();
        assertEquals("全球", a.viewBinding.tvChange.getText().toString());
        // In worldwide mode the city no longer filters, and both foreign towers match.
        assertEquals(Arrays.asList("埃菲尔铁塔", "东京塔"), search(a, "塔"));
    }

    @Test
    public void foundPlaceOpensOnTheMap() {
        SearchDiZhiActivity a = open();
        assertEquals(Collections.singletonList("故宫博物院"), search(a, "故宫"));
        a.viewBinding.recyclerView.getChildAt(0).performClick();
        PoiActivity poi = next(a, PoiActivity.class);
        assertEquals("故宫博物院", poi.viewBinding.tvName.getText().toString());
        assertEquals("东城区景山前街4号", poi.viewBinding.tvAddress.getText().toString());
        // The delta of 1e-9 effectively requires the exact coordinates of the result the map was
        // centred on.
        assertEquals(39.9163, poi.viewBinding.mapView.getMap().getMapStatus().target.latitude, 1e-9);
        assertEquals(116.3972, poi.viewBinding.mapView.getMap().getMapStatus().target.longitude, 1e-9);
    }

    @Test
    public void emptyOrUnknownKeywordAndShortPage() {
        SearchDiZhiActivity a = launch(SearchDiZhiActivity.class);
        a.viewBinding.btnSearch.performClick();
        a.viewBinding.etSearch.setText("  ");
        a.viewBinding.btnSearch.performClick();
        // Launched directly, so no dialog has appeared in this test and null proves that neither
        // empty attempt showed progress.
        assertNull(ShadowDialog.getLatestDialog()); // 没有发请求
        assertEquals("还未输入地址信息", a.viewBinding.tvTip.getText().toString());

        assertEquals(Collections.emptyList(), search(a, "火星基地"));
        assertEquals("没有检索到信息", a.viewBinding.tvTip.getText().toString());
        // After an empty result the whole list area is hidden, not just emptied.
        assertEquals(View.GONE, a.viewBinding.refreshLayout.getVisibility());
        assertEquals("没有搜索到结果", ShadowToast.getTextOfLatestToast());

        // 不足一页: 不能加载更多
        assertTrue((Boolean) ReflectionHelpers.getField(a.viewBinding.refreshLayout, "mEnableLoadMore"));
        assertEquals(Collections.singletonList("天安门广场"), search(a, "广场"));
        // One result is fewer than a page, so there is no next page and load-more is turned off.
        assertFalse((Boolean) ReflectionHelpers.getField(a.viewBinding.refreshLayout, "mEnableLoadMore"));
    }
}
