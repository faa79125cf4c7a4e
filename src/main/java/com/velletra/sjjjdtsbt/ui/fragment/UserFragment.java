/*
 * Shows the account page: login state, user name, VIP icon, avatar, and entries for options,
 * policy pages, about, sharing and the VIP purchase screen. Everything displayed is read from
 * CacheUtils in updateUserInfo, which runs on each resume and again after any login, logout or
 * account cancellation, so the page tracks the cached state. The login button switches between
 * logging in through LoginDialog and confirming a logout. Cancelling the account needs a confirm
 * step before CancelAccountDialog appears.
 */
package com.velletra.sjjjdtsbt.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.guilinditu.jiejing.R;
import com.velletra.net.CacheUtils;
import com.velletra.net.constants.FeatureEnum;
import com.velletra.sjjjdtsbt.view.dialog.CancelAccountDialog;
import com.velletra.sjjjdtsbt.view.dialog.ConfirmDialog;
import com.velletra.sjjjdtsbt.view.dialog.LoginDialog;
import com.velletra.sjjjdtsbt.databinding.FragmentUserBinding;
import com.velletra.sjjjdtsbt.ui.activity.AboutActivity;
import com.velletra.sjjjdtsbt.ui.activity.BuyVipActivity;
import com.velletra.sjjjdtsbt.ui.activity.OptionActivity;
import com.velletra.sjjjdtsbt.ui.activity.PolicyActivity;
import com.velletra.sjjjdtsbt.ui.activity.ShareAppActivity;

public class UserFragment extends BaseFragment<FragmentUserBinding> {

    private void openOptions(View view) {
        activity.startActivity(new Intent(activity, OptionActivity.class));
    }

    /**
     * Both policy screens use PolicyActivity and are told apart by the integer passed: 2 here, 1
     * for the user agreement.
     */
    private void openPrivacyPolicy(View view) {
        PolicyActivity.startIntent(activity, 2);
    }

    private void openUserAgreement(View view) {
        PolicyActivity.startIntent(activity, 1);
    }

    private void openAbout(View view) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    private void openShareApp(View view) {
        activity.startActivity(new Intent(activity, ShareAppActivity.class));
    }

    /**
     * The same button logs in or logs out, depending on the cached login state at the moment of
     * the click.
     */
    private void onLoginButtonClick(View view) {
        if (!CacheUtils.isLogin()) {
            LoginDialog dialog = new LoginDialog(activity);
            dialog.setOnLoginListener(() -> {
                updateUserInfo();
            });
            dialog.show();
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.setContent("是否退出登录状态？");
            confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // The cached login is cleared first, so updateUserInfo then reads the
                    // logged-out values.
                    CacheUtils.exitLogin();
                    updateUserInfo(); // 更新UI
                }

                @Override
                public void onCancel() {}
            });
            confirmDialog.show();
        }
    }

    private void onCancelAccountClick(View view) {
        // This first dialog only asks for confirmation; the cancellation itself happens in
        // CancelAccountDialog, and the page refreshes only through that dialog's cancelled
        // callback.
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setContent("确定注销该账号吗？\n注销后将会清除该账号所有数据！");
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                CancelAccountDialog cancelAccountDialog = new CancelAccountDialog(activity);
                cancelAccountDialog.setOnAccountCancelledListener(() -> {
                    updateUserInfo();
                });
                cancelAccountDialog.show();
            }

            @Override
            public void onCancel() {}
        });
        confirmDialog.show();
    }

    /**
     * Does nothing when logged in; updateUserInfo also disables this view in that state.
     */
    private void onProtectedClick(View view) {
        if (!CacheUtils.isLogin()) {
            LoginDialog dialog = new LoginDialog(activity);
            dialog.setOnLoginListener(() -> {
                updateUserInfo();
            });
            dialog.show();
        }
    }

    /**
     * Runs after a login started from the VIP icon: it updates this page, then continues to the
     * purchase screen the user first asked for.
     */
    private void openBuyVipAfterLogin() {
        updateUserInfo();
        activity.startActivity(new Intent(activity, BuyVipActivity.class));
    }

    /**
     * Re-reads the login, payment and feature flags on every call, so it can run any number of
     * times; the user name is read from the login data only when logged in.
     */
    private void updateUserInfo() {
        // 修改UI界面
        binding.tvUserTip.setText(CacheUtils.isLogin() ? "用户名:" : "你还未登录...");
        binding.tvUserName.setText(CacheUtils.isLogin() ? CacheUtils.getLoginData().getUserName() : "");
        binding.tvLogin.setText(CacheUtils.isLogin() ? "退出登录" : "立即登录");
        binding.llCancelAccount.setVisibility(CacheUtils.isLogin() ? View.VISIBLE : View.GONE);
        // 会员状态
        binding.ivVip.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        // 保护点击
        binding.llProtected.setEnabled(!CacheUtils.isLogin());
        // 显示头像
        if (!CacheUtils.isLogin()) {
            binding.ivAvatar.setImageResource(R.mipmap.user_unlogin);
        } else {
            // Logged-in users get the VIP avatar when MAP_VR can be used and the normal avatar
            // otherwise; logged-out users get the not-logged-in image above.
            boolean canUseRoam = CacheUtils.canUse(FeatureEnum.MAP_VR);
            binding.ivAvatar.setImageResource(canUseRoam ? R.mipmap.user_vip_login : R.mipmap.user_normal);
        }
    }

    /**
     * Logged-out users see a toast and a login dialog, and reach the purchase screen only after
     * the login succeeds.
     */
    private void onVipClick(View view) {
        if (CacheUtils.isLogin()) {
            activity.startActivity(new Intent(activity, BuyVipActivity.class));
        } else {
            Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
            LoginDialog dialog = new LoginDialog(activity);
            dialog.setOnLoginListener(this::openBuyVipAfterLogin);
            dialog.show();
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user;
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        binding.ivVip.setOnClickListener(this::onVipClick);
        binding.llOptions.setOnClickListener(this::openOptions);
        binding.llPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy);
        binding.llUserAgreement.setOnClickListener(this::openUserAgreement);
        binding.llAbout.setOnClickListener(this::openAbout);
        binding.llShareApp.setOnClickListener(this::openShareApp);
        binding.btnLogin.setOnClickListener(this::onLoginButtonClick);
        binding.tvCancelAccount.setOnClickListener(this::onCancelAccountClick);
        binding.llProtected.setOnClickListener(this::onProtectedClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up any login state that changed while this fragment was not
        // visible.
        updateUserInfo();
        adManager.showBannerAd(binding.adLinearLayout, requireActivity());
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }
}
