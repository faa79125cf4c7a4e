/*
 * Base class for the app's fragments: it inflates a data-bound layout once per fragment instance,
 * drives subclass setup, and releases shared resources on destroy. onCreateView inflates the
 * layout returned by getLayoutId and binds it. Depending on two feature flags, it also creates an
 * AdManager and registers with the default EventBus. onViewCreated then calls initData, initViews
 * and setupListeners in that order. Subclasses share the binding, the activity context, a progress
 * dialog, a loading dialog and a lazily created CompositeDisposable. onDestroy dismisses the
 * dialogs, disposes subscriptions, destroys the ad manager and unregisters from EventBus.
 */
package com.velletra.sjjjdtsbt.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.velletra.sjjjdtsbt.view.dialog.ConfirmDialog;
import com.velletra.sjjjdtsbt.view.dialog.LoadingDialog;
import com.yingyongduoduo.ad.AdManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

// 所有Fragment的基类
public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {

    /**
     * Kept across view recreation, so a later onCreateView reuses the same inflated view and
     * binding instead of inflating again.
     */
    public View rootView;
    public V binding;
    /**
     * Reassigned from getActivity() on every onCreateView, so it is null before the first view is
     * created; showLoadingDialog checks for that.
     */
    public Context activity;
    private ProgressDialog progressDialog;
    private LoadingDialog loadingDialog;
    public AdManager adManager;
    /**
     * Created on first addDisposable and nulled in onDestroy, so anything added after destroy goes
     * into a fresh container.
     */
    public CompositeDisposable disposables;

    /**
     * Dropping the reference makes the next showProgressDialog build a new dialog against the
     * current root view's context.
     */
    protected void releaseProgressDialog() {
        dismissProgressDialog();
        progressDialog = null;
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused view must be detached from its previous parent first, because adding a view
        // that still has a parent throws IllegalStateException.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment manager attaches the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutId(inflater, container, savedInstanceState), container, false);
            binding = DataBindingUtil.bind(rootView);
            // Ad and EventBus setup run only on first inflation, so a recreated view neither
            // creates a second AdManager nor registers twice.
            if (isAdEnabled()) {
                adManager = new AdManager();
            }
            if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        activity = getActivity();
        // The binding root is the same view as rootView.
        return binding.getRoot();
    }

    /**
     * 统一添加 Disposable
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each resource is null-checked, so destroy works whether or not the fragment ever showed
        // a dialog, added a disposable or enabled ads.
        releaseProgressDialog();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (disposables != null) {
            disposables.dispose(); // 释放所有订阅
            disposables = null;
        }
        if (adManager != null) {
            adManager.destroy();
            adManager = null;
        }

        // 注销 EventBus（如果使用了）
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化数据和布局
        initData(savedInstanceState);
        initViews();
        setupListeners();
    }

    // 获取布局ID
    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    // 初始化数据
    protected void initData(Bundle savedInstanceState) {}

    // 初始化视图
    protected void initViews() {}

    // 设置监听器
    protected void setupListeners() {}


    /**
     * A null or empty button text keeps the dialog's own default; title and message are always
     * set.
     */
    protected void showConfirmDialog(String title, String message, String okMessage, String cancelMessage, ConfirmDialog.ConfirmListener confirmListener) {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        if (!TextUtils.isEmpty(okMessage)) {
            dialog.setConfirmText(okMessage);
        }
        if (!TextUtils.isEmpty(cancelMessage)) {
            dialog.setCancelText(cancelMessage);
        }
        dialog.setTitleText(title);
        dialog.setMessageText(message);
        dialog.setListener(confirmListener);
        dialog.show();
    }

    protected void showLoading() {
        showProgressDialog("", "加载中...", false);
    }

    /**
     * Reuses one ProgressDialog per fragment and only updates its text while it is already
     * visible, so repeated calls never stack dialogs. rootView must already be inflated.
     */
    protected synchronized void showProgressDialog(String title, String content, boolean cancel) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(rootView.getContext());
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(content);
        progressDialog.setCancelable(cancel);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void showDefaultLoadingDialog() {
        showLoadingDialog(false);
    }
    /**
     * Returns silently until onCreateView has set activity; otherwise it creates the dialog once
     * and shows it only if it is not already showing.
     */
    protected void showLoadingDialog(boolean isCancel) {
        if(activity==null){
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Subclasses that return true get an AdManager from onCreateView and use it without a null
     * check.
     */
    public boolean isAdEnabled() { // 默认不启用
        return false;
    }

    public boolean isEventBusEnabled() { // 默认不启用
        return false;
    }
}
