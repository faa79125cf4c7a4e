/*
 * Shows a wrap-content popup menu with three items. The caller sets the anchor with setAnchorView,
 * then calls showAboveAnchor, which gets a position from PopupPositionUtil, shifts it left and
 * shows the popup there. Tapping an item dismisses the popup, and the first two items then open
 * ScenicListActivity with different arguments.
 */
package com.velletra.sjjjdtsbt.wiget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.ui.activity.ScenicListActivity;
import com.velletra.sjjjdtsbt.utils.PopupPositionUtil;

/**
 * 首页的弹窗菜单
 */
public class HomeMenuPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View popupView;//悬浮视图
    private View anchorView;//锚视图，悬浮视图依靠的控件

    public HomeMenuPopup(Context context) {
        super(context);
        //实例化上下文
        this.context = context;
        //初始化视图
        initView();
    }

    private void initView() {
        //设置弹窗的布局
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_home, null);
        setContentView(popupView);
        popupView.setFocusable(true);
        popupView.setFocusableInTouchMode(true);

        // 设置弹窗的宽高为自适应内容
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setFocusable(true);//获取焦点
        setOutsideTouchable(false);//不允许点外部来消失
        // 使背景透明
        setBackgroundDrawable(new ColorDrawable());

        //弹窗出最基本的菜单（百度地图,Google地图，取消）的点击事件
        popupView.findViewById(R.id.menu_item1).setOnClickListener(this);
        popupView.findViewById(R.id.menu_item2).setOnClickListener(this);
        popupView.findViewById(R.id.menu_item3).setOnClickListener(this);
    }

    /**
     * 设置弹窗依靠的锚视图
     * @param anchor 锚视图
     */
    public HomeMenuPopup setAnchorView(View anchor) {
        // Returns the popup so that setting the anchor and showing it can be chained.
        anchorView = anchor;
        return this;
    }

    /**
     * 根据锚视图计算位置并显示弹窗
     */
    public void showAboveAnchor() {

        // Call setAnchorView first, because the anchor field goes straight into calculatePosition.
        int[] location = PopupPositionUtil.calculatePosition(anchorView,popupView);
        int x = com.yingyongduoduo.ad.utils.DensityUtil.dip2px(context, 26.0F);//将弹窗整体向左偏移
        location[0] = location[0] - x;
        if (anchorView != null) {
            showAtLocation(anchorView, Gravity.START|Gravity.TOP, location[0],location[1]);
        } else {
            // Without an anchor, the popup's own content view is passed as the parent for
            // showAtLocation.
            showAtLocation(getContentView(), Gravity.START|Gravity.TOP, location[0],location[1]);
        }
    }

    @Override
    public void onClick(View v) {
        //0.消失弹窗
        dismiss();
        switch (v.getId()) {
            case R.id.menu_item1:
                // The two launch items differ only in the boolean and string passed to startMe;
                // the last argument is false for both.
                ScenicListActivity.startMe(context, false, "baidu", false);
                break;
            case R.id.menu_item2:
                ScenicListActivity.startMe(context, true, "google", false);
                break;
            case R.id.menu_item3:
                dismiss();
                break;
        }
    }
}
