/*
 * Lets the user pick a VIP product, pay for it with WeChat or Alipay, then polls the server until
 * the order settles. initView registers this activity on the EventBus, prepares the WeChat API and
 * the pay buttons, builds the product list and requests the products, which the VipBus subscriber
 * receives as an ArrayList<ProductVO>. A pay button hands the selected product to
 * PayInterface.pay. A successful PayEvent starts a worker thread that queries the order and posts
 * a PayResultEvent once it is paid, refunded or closed. The shouldLoading flag is shared by that
 * thread and onDestroy, which clears it to stop polling.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.platform.comapi.util.NetworkUtil;
import com.guilinditu.jiejing.R;
import com.velletra.net.BaseDto;
import com.velletra.net.CacheUtils;
import com.velletra.net.DataResponse;
import com.velletra.net.HttpUtils;
import com.velletra.net.InterfaceManager.LoginInterface;
import com.velletra.net.InterfaceManager.PayInterface;
import com.velletra.net.Linq;
import com.velletra.net.PayDao;
import com.velletra.net.common.CommonApiService;
import com.velletra.net.common.dto.OrderStatusDto;
import com.velletra.net.common.vo.LoginVO;
import com.velletra.net.common.vo.OrderVO;
import com.velletra.net.common.vo.ProductVO;
import com.velletra.net.common.vo.UserFeatureVO;
import com.velletra.net.constants.FeatureEnum;
import com.velletra.net.constants.PayTypeEnum;
import com.velletra.net.event.AutoLoginEvent;
import com.velletra.net.event.PayEvent;
import com.velletra.net.event.PayResultEvent;
import com.velletra.sjjjdtsbt.databinding.ActivityBuyVipBinding;
import com.velletra.sjjjdtsbt.ui.adapter.BuyAdapter;
import com.velletra.sjjjdtsbt.utils.StatusBarHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyVipActivity extends BaseActivity<ActivityBuyVipBinding> implements View.OnClickListener, IWXAPIEventHandler {
    private BuyAdapter buyAdapter;
    /**
     * Keeps the polling loop in getOrderStatus running while true. The UI thread sets or clears it
     * and the worker thread reads it, so it is atomic to make those writes visible across threads.
     */
    private AtomicBoolean shouldLoading = new AtomicBoolean();
    private IWXAPI api;

    /**
     * Refreshes the per-day price text for the newly chosen product, but only when it has a price.
     */
    private void onProductSelected(ProductVO v) {
        if (v.getPrice() != null)
            processPriceAverage(v);
    }

    /**
     * Shows progress, then loops on a new thread, querying the order every 3 seconds. PENDING,
     * unknown statuses and unsuccessful responses all lead to another query. PAID, REFUNDED and
     * CLOSED clear the flag and post a PayResultEvent, which payResultEvent handles on the main
     * thread.
     */
    private void getOrderStatus(String orderNo) {
        showProgress();
        shouldLoading.set(true);

        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
                while (shouldLoading.get()) {

                    DataResponse<OrderVO> orderVODataResponse = service.orderStatus(new OrderStatusDto(orderNo));
                    OrderVO res = orderVODataResponse.getData();
                    if (orderVODataResponse.success()) {
                        switch (res.getPayStatus()) {
                            case PENDING:
                                break;
                            case PAID:
                                // Cleared before the feature request, so the loop ends after this
                                // pass whether or not that request succeeds.
                                shouldLoading.set(false);
                                DataResponse<List<UserFeatureVO>> userFeatures = service.userFeatures(new BaseDto());
                                if (userFeatures.success()) {
                                    // The user's new features are written into the cached login
                                    // data, so anything later read from the cache reflects the
                                    // purchase.
                                    LoginVO loginData = CacheUtils.getLoginData();
                                    loginData.setUserFeatures(userFeatures.getData());
                                    CacheUtils.setLoginData(loginData);
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                                } else {
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("支付成功,获取信息出错,请重启软件"));
                                }
                                break;
                            case REFUNDED:
                                shouldLoading.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("已退款"));
                                break;
                            case CLOSED:
                                shouldLoading.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("交易已关闭"));
                                break;
                            default:
                                break;
                        }
                    }
                    // Sleeps only while polling continues, so a terminal status ends the thread at
                    // once.
                    if (shouldLoading.get()) { // 未支付、其他状态或请求失败：3秒后再查
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();

    }

    /**
     * The progress shown here is closed by VipBus or loginEvent.
     */
    private void getVipList() {
        showProgress();
        PayInterface.getVipList();
    }

    /**
     * The dialog arguments are unused. Returns RESULT_OK to the caller after resetting the login
     * state.
     */
    private void resetLoginAndFinish(DialogInterface dialog, int which) {
        LoginInterface.resetLoginDate(); // 重置登陆状态
        setResult(RESULT_OK);
        finish();
    }

    /**
     * WeChat is offered only when a wxappId is configured and WeChat is installed, and Alipay
     * unless disableAlipay is true.
     */
    private void initPayButtonState() {

        boolean isWxAppIdEmpty = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        boolean isAlipayDisabled = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        viewBinding.btWechat.setVisibility(View.GONE);
        viewBinding.btAliy.setVisibility(View.GONE);

        boolean isWeChatAvailable = !isWxAppIdEmpty && isWxInstall();
        boolean isAlipayAvailable = !isAlipayDisabled;

        viewBinding.btWechat.setVisibility(isWeChatAvailable ? View.VISIBLE : View.GONE);
        viewBinding.btAliy.setVisibility(isAlipayAvailable ? View.VISIBLE : View.GONE);


        // If both would be hidden, Alipay is forced visible so one button always remains; e.g. no
        // wxappId and disableAlipay true still shows Alipay.
        if (!isWeChatAvailable && !isAlipayAvailable) {
            viewBinding.btAliy.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Must run before the product list arrives, since VipBus uses buyAdapter without a null check.
     */
    private void initRecyclerView() {
        buyAdapter = new BuyAdapter(this);
        buyAdapter.setOnProductSelectedListener(this::onProductSelected);
        viewBinding.recyclerView.setAdapter(buyAdapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Creates the WeChat API from the configured app id, passes it the launching intent with this
     * activity as handler, and registers the app. payVip later gives this api to PayDao.
     */
    private void initWechatPay() {
        api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        api.handleIntent(getIntent(), this);
        api.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));
    }

    /**
     * Checks the network first, then registers this activity and the WeChat api with the PayDao
     * singleton (onDestroy detaches the activity). With no product selected, a toast asks the user
     * to choose one.
     */
    private void payVip(PayTypeEnum payTypeEnum) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }

        PayDao.getInstance().setActivity(BuyVipActivity.this).setApi(api);
        ProductVO product = buyAdapter.getSelectedProduct();
        if (buyAdapter != null && product != null)
            PayInterface.pay(this, product, payTypeEnum, "", "");
        else Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();

    }

    /**
     * Uses the value mapped from the first product feature. Amount-limited features divide the
     * price by amount×30, e.g. price 30 and amount 2 give 30/60 = "0.50". Time-limited features
     * convert to days (YEAR 365, MONTH 30, DAY 1), e.g. price 98 for 1 YEAR gives 98/365 = "0.27".
     * Other features fall through to "0.01".
     */
    private void processPriceAverage(ProductVO productVO) {
        if (productVO == null || productVO.getPrice() == null)
            return;
        String res = Linq.of(productVO.getProductFeatures()).map(f -> {
                    if (f.isLimitAmount()) {
                        return new DecimalFormat("0.00").format(productVO.getPrice().doubleValue() / (f.getAmount() * 30));
                    } else if (f.isLimitExpireTime()) {
                        int expire = 0;
                        switch (f.getExpireUnit()) {
                            case YEAR:
                                expire = 365 * f.getExpireLength();
                                break;
                            case MONTH:
                                expire = 30 * f.getExpireLength();
                                break;
                            case DAY:
                                expire = f.getExpireLength();
                                break;
                            default:
                                break;
                        }

                        return new DecimalFormat("0.00").format(productVO.getPrice().doubleValue() / expire);
                    } else if (!f.isLimitAmount() && !f.isLimitExpireTime()) {
                    }

                    return "0.01";
                }
        ).first();

        viewBinding.tvAverage.setText("* 平均每天最多 " + res + "元");
    }

    private void setData(List<ProductVO> data) {
        if (buyAdapter != null)
            buyAdapter.setData(data);
    }

    /**
     * Retry requests the list again. Back can dismiss the dialog, but a touch outside it cannot.
     */
    private void showGetDataFail() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("初始化数据失败，请重试！")
                .setCancelable(true)
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getVipList();
                    }
                }).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Not cancellable, so the user must confirm, which resets login state and finishes with
     * RESULT_OK.
     */
    private void showPaySuccessDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("支付成功")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> resetLoginAndFinish(dialog, which))
                .show();
    }


    // event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VipBus(ArrayList<ProductVO> data) {
        // Selects the middle item by default: 3 products give index 1, 4 give index 2. The
        // selection and price text are set before the data reaches the adapter. A null or empty
        // list shows the retry dialog unless the activity is finishing.
        if (data != null && data.size() > 0) {
            int defIndex = data.size() / 2;
            buyAdapter.setSelectedProduct(data.get(defIndex));
            buyAdapter.setSelectedIndex(defIndex);
            processPriceAverage(data.get(defIndex));
            setData(data);
        } else {
            if (!isFinishing())
                showGetDataFail();
        }
        closeProgress();
    }

    /**
     * EventBus registration comes before getVipList so the product and login events have a
     * subscriber, and the adapter is built before the list is requested.
     */
    @Override
    public void initView() {
        super.initView();

        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        viewBinding.btWechat.setOnClickListener(this);
        viewBinding.btAliy.setOnClickListener(this);
        initWechatPay();
        initPayButtonState();
        initRecyclerView();
        getVipList();

        // Only informs a user who already has MAP_VR; the purchase page still loads.
        if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            Toast.makeText(this, "提示：当前已是VIP会员", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a separate IWXAPI with the configured app id solely to check whether WeChat is
     * installed.
     */
    public boolean isWxInstall() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        return api.isWXAppInstalled();
    }

    // event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent e) {
        closeProgress();
        if (e != null && e.isSuccess()) {
            PayInterface.getVipList();
        } else {
            Toast.makeText(this, "登录失败，请退出重新进入！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_buy_vip;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btWechat:
                payVip(PayTypeEnum.WXPAY_APP);
                break;
            case R.id.btAliy:
                payVip(PayTypeEnum.ALIPAY_APP);
                break;
            default:
                break;
        }
    }

    /**
     * The WeChat request and response callbacks do nothing; the payment outcome comes from polling
     * the order status instead.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

    }

    /**
     * Clearing the flag ends the worker after its current request or sleep; PayDao no longer holds
     * this activity.
     */
    @Override
    public void onDestroy() {
        shouldLoading.set(false); // 离开页面停止查询订单
        PayDao.getInstance().setActivity(null);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent e) {
        if (e.isSucceed()) {
            String orderNo = e.getOrderNo();
            getOrderStatus(orderNo);
        } else {
            Toast.makeText(this, "" + e.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    // event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent e) {
        closeProgress();
        if (e != null) {
            if (e.isSuccess()) {
                showPaySuccessDialog();
            } else {
                Toast.makeText(this, "" + e.getResult(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }
    }

}
