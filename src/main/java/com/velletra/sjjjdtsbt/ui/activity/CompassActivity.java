/*
 * Shows ZhiNanZhenFragment as the whole screen by placing it in the content container when the
 * view is initialised.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.databinding.ActivityCompassBinding;
import com.velletra.sjjjdtsbt.ui.fragment.ZhiNanZhenFragment;

@SuppressLint("MissingPermission")
public class CompassActivity extends BaseActivity<ActivityCompassBinding> {
    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_compass;
    }

    @Override
    public void initView() {
        // Unlike most activities here, it does not call super.initView(). commitAllowingStateLoss
        // keeps the commit from throwing if state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new ZhiNanZhenFragment())
                .commitAllowingStateLoss();
    }
}
