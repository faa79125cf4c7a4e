/*
 * Shared Activity base that sets the content view through data binding from initLayout, then
 * optionally creates an AdManager and registers on the default EventBus, and last calls initView,
 * so subclasses can use viewBinding and mAD there. onDestroy closes the loading dialog, destroys
 * the ads and unregisters before calling super.onDestroy. It also owns one lazily built loading
 * dialog and a VIP prompt whose confirm button opens BuyVipActivity.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velletra.sjjjdtsbt.view.dialog.ConfirmDialog;
import com.velletra.sjjjdtsbt.view.dialog.LoadingDialog;
import com.yingyongduoduo.ad.AdManager;

import org.greenrobot.eventbus.EventBus;

// 所有Activity的基类
public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set in onCreate before initView runs; null until then.
     */
    public V viewBinding;
    public AdManager mAD;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, initLayout(savedInstanceState));
        if (initADControl()) {
            mAD = new AdManager();
        }
        // A subclass returning true needs at least one @Subscribe method, or EventBus.register
        // throws; the isRegistered check avoids registering the same instance twice.
        if (initEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    // 布局ID
    protected abstract int initLayout(Bundle savedInstanceState);

    public void initView() {
    }

    // 是否启用广告
    public boolean initADControl() {
        return false;
    }

    // 是否注册EventBus
    public boolean initEventBus() {
        return false;
    }

    public void showProgress() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Repeated calls while the dialog is up show it only once.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void closeProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showVipDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitleText("提示");
        dialog.setMessageText("该景点为VIP专享，开通会员后即可观看");
        dialog.setConfirmText("开通会员");
        dialog.setCancelText("取消");
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(BaseActivity.this, BuyVipActivity.class));
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        closeProgress();
        if (mAD != null) {
            mAD.destroy();
        }
        // initEventBus is asked again here, so it should return the same constant as in onCreate
        // for the unregister to match the register.
        if (initEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
