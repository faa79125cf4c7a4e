/*
 * Hosts HometownScenicFragment in the shared content layout and shows a banner ad in adContainer
 * each time the screen resumes.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.databinding.ActivityContentBinding;
import com.velletra.sjjjdtsbt.ui.fragment.HometownScenicFragment;

@SuppressLint("MissingPermission")
public class HometownActivity extends BaseActivity<ActivityContentBinding> {
    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, HometownScenicFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_content;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is requested again after returning from another
        // screen or the background.
        mAD.showBannerAd(viewBinding.adContainer,HometownActivity.this);
    }
}
