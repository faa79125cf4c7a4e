/*
 * Robolectric tests of BuyVipActivity and of the feature and payment rules in CacheUtils, run
 * against the shared ApiServer from AppTest. Product lists are injected by posting an ArrayList of
 * ProductVO on EventBus, which the activity shows, and the per-day price label is read back after
 * each choice. One test adds an order-status handler to the shared server and removes it in
 * finally, so other tests keep the server's usual responses.
 */
package com.velletra.sjjjdtsbt.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.guilinditu.jiejing.R;
import com.velletra.net.CacheUtils;
import com.velletra.net.common.vo.LoginVO;
import com.velletra.net.common.vo.ProductVO;
import com.velletra.net.constants.FeatureEnum;
import com.velletra.net.event.PayEvent;
import com.velletra.sjjjdtsbt.AppTest;
import com.velletra.sjjjdtsbt.ui.activity.BuyVipActivity;
import com.velletra.sjjjdtsbt.ui.activity.MainActivity;
import com.velletra.sjjjdtsbt.ui.fragment.UserFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BuyVipTest extends AppTest {

    // 打开后等服务器的商品列表
    private static BuyVipActivity loaded(BuyVipActivity a) {
        // Three items means the server's product list has arrived and been bound.
        waitFor(() -> a.viewBinding.recyclerView.getAdapter().getItemCount() == 3);
        return a;
    }

    private static String average(BuyVipActivity a) {
        return a.viewBinding.tvAverage.getText().toString();
    }

    @Test
    public void listsProductsAndAlipayCancelGrantsNothing() {
        MainActivity main = launch(MainActivity.class);
        main.viewBinding.navView.setSelectedItemId(R.id.home_setting);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("UserFragment") != null);
        UserFragment user = (UserFragment) main.getSupportFragmentManager().findFragmentByTag("UserFragment");
        user.binding.ivVip.performClick(); // 未登录: 先登录再开通
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        View login = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) login.findViewById(R.id.etUserName)).setText("name");
        ((EditText) login.findViewById(R.id.etPassword)).setText("pwd");
        login.findViewById(R.id.btnLogin).performClick();
        // peek leaves the intent queued so next() can still take it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        BuyVipActivity a = loaded(next(main, BuyVipActivity.class));

        assertEquals("* 平均每天最多 0.66元", average(a)); // 中间的月度会员 19.9/30
        assertEquals(View.VISIBLE, a.viewBinding.btAliy.getVisibility());
        a.viewBinding.btAliy.performClick();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling the Alipay payment must leave MAP_VR unusable.
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }

    @Test
    public void failedOrderStatusIsAskedAgainOnlyAfterAPause() throws InterruptedException {
        AtomicInteger asked = new AtomicInteger();
        server.createContext("/api/order/status", ex -> { // 查询失败
            asked.incrementAndGet();
            byte[] out = "{\"success\":false,\"msg\":\"网络错误\"}".getBytes(StandardCharsets.UTF_8);
            // The length passed is the UTF-8 byte count, which for this Chinese message is larger
            // than the character count.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        ActivityController<BuyVipActivity> c = Robolectric.buildActivity(BuyVipActivity.class).setup();
        try {
            // A successful PayEvent for order 1 is posted directly, so the status query starts
            // without any payment step.
            EventBus.getDefault().post(new PayEvent(true, "1", null));
            waitFor(() -> asked.get() > 0);
            // One second of real time lets any early repeat query show up in the count.
            Thread.sleep(1000);
            assertEquals(1, asked.get()); // 3 秒后才再查
        } finally {
            // Destroying the activity and removing the context keep this handler and activity out
            // of later tests; createContext would also throw if the same path were registered
            // again.
            c.destroy();
            server.removeContext("/api/order/status");
        }
    }

    @Test
    public void emptyProductListOffersRetry() {
        // Waiting for the server list first makes the empty list posted next the last one the
        // screen receives.
        BuyVipActivity a = loaded(launch(BuyVipActivity.class));
        EventBus.getDefault().post(new ArrayList<ProductVO>());
        assertEquals("初始化数据失败，请重试！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void averagePerDayByFeatureKind() {
        BuyVipActivity a = loaded(launch(BuyVipActivity.class));
        String[] features = {
                "{'limitAmount':true,'amount':10,'limitExpireTime':true,'expireUnit':'DAY','expireLength':7}",
                "{'limitExpireTime':true,'expireUnit':'YEAR','expireLength':2}",
                "{'limitExpireTime':true,'expireUnit':'MONTH','expireLength':3}",
                "{'limitExpireTime':true,'expireUnit':'DAY','expireLength':7}",
                "{}"};
        double[] prices = {6, 73, 18, 6, 9};
        // For the time-limited items these match price over days: 73 over 2 × 365 is 0.10, 18 over
        // 90 is 0.20 and 6 over 7 rounds to 0.86.
        String[] expected = {"0.02", "0.10", "0.20", "0.86", "0.01"};
        ArrayList<ProductVO> products = new ArrayList<>();
        for (int i = 0; i < 5; i++)
            products.add(new Gson().fromJson("{'id':" + i + ",'price':" + prices[i] + ",'productFeatures':[" + features[i] + "]}", ProductVO.class));
        // Of five products the middle one is index 2, matching the expected 0.20.
        EventBus.getDefault().post(products);
        assertEquals("* 平均每天最多 0.20元", average(a)); // 默认选中间的

        RecyclerView rv = a.viewBinding.recyclerView;
        // A 2000 px square gives room to lay out all five rows, so each has a holder.
        int spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        for (int i = 0; i < 5; i++) { // 点选每个商品
            // Measure and layout are redone before each click because the previous click's
            // notifyDataSetChanged leaves no holder findable by position until the next layout.
            rv.measure(spec, spec);
            rv.layout(0, 0, 2000, 2000);
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals("* 平均每天最多 " + expected[i] + "元", average(a));
        }
    }

    @Test
    public void canUseAndIsNeedPayFollowTheLoginData() {
        // now is read once so the expiry offsets are measured from the same instant: one day ahead
        // and one second behind.
        long now = System.currentTimeMillis();
        String[][] cases = { // 功能 -> canUse
                {"{'feature':'MAP_VR','limitAmount':true,'amount':3,'limitExpireTime':true,'expireTime':" + (now + 86400000) + "}", "true"},
                {"{'feature':'MAP_VR','limitExpireTime':true,'expireTime':" + (now - 1000) + "}", "false"},
                {"{'feature':'MAP_VR','limitAmount':true,'amount':0}", "false"},
                {"{'feature':'OTHER'}", "false"}};
        for (String[] c : cases) {
            CacheUtils.setLoginData(new Gson().fromJson("{'userName':'name','userFeatures':[" + c[0] + "]}", LoginVO.class));
            // The feature JSON is the assertion message, so a failure names its case.
            assertEquals(c[0], Boolean.parseBoolean(c[1]), CacheUtils.canUse(FeatureEnum.MAP_VR));
        }

        // isNeedPay reads the config value as text: 'false' gives false, 'true' gives true.
        CacheUtils.setLoginData(new Gson().fromJson("{'config':{'isNeedPay':'false'}}", LoginVO.class));
        assertFalse(CacheUtils.isNeedPay());
        CacheUtils.setLoginData(new Gson().fromJson("{'config':{'isNeedPay':'true'}}", LoginVO.class));
        assertTrue(CacheUtils.isNeedPay());
        CacheUtils.setLoginData(new Gson().fromJson("{'config':{}}", LoginVO.class));
        assertTrue(CacheUtils.isNeedPay()); // 未配置时默认收费
    }
}
