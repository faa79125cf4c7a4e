/*
 * Shows a share screen with a QR code of the app's download link, taken from the cached login
 * configuration, plus a banner ad.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.guilinditu.jiejing.R;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.velletra.net.CacheUtils;
import com.velletra.net.util.PublicUtil;
import com.velletra.sjjjdtsbt.databinding.ActivityShareAppBinding;
import com.velletra.sjjjdtsbt.utils.QrCodeUtil;

public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> implements View.OnClickListener {

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Reads the app_download_url config entry, passing the app name as the second argument;
        // CacheUtils.getLoginData() must be non-null here.
        String shareUrl = CacheUtils.getLoginData().getConfig("app_download_url", PublicUtil.getAppName(this));
        // Width and height are both 120 dp in pixels, so the code is square; the last argument is
        // null.
        viewBinding.ivQrCode.setImageBitmap(QrCodeUtil.createQrCode(shareUrl, SmartUtil.dp2px(120.0F), SmartUtil.dp2px(120.0F), null));

    }

    @Override
    public void onClick(View v) {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The banner is shown again on every resume.
        mAD.showBanner(viewBinding.adContainer, this);
    }

}
