/*
 * Hosts GPSSpeedFragment in the content container of its layout.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.os.Bundle;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.databinding.ActivityGpsSpeedBinding;
import com.velletra.sjjjdtsbt.ui.fragment.GPSSpeedFragment;

public class GpsSpeedActivity extends BaseActivity<ActivityGpsSpeedBinding> {

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_gps_speed;
    }

    @Override
    public void initView() {
        super.initView();
        // replace clears whatever is in R.id.content first, and commitAllowingStateLoss avoids the
        // exception a plain commit throws after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new GPSSpeedFragment())
                .commitAllowingStateLoss();
    }
}
