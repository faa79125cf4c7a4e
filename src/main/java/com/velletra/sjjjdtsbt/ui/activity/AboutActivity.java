/*
 * Fills the about screen with the app name and the installed version string read from the package
 * manager.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.guilinditu.jiejing.R;
import com.velletra.net.util.PublicUtil;
import com.velletra.sjjjdtsbt.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        super.initView();
        viewBinding.tvAppName.setText(PublicUtil.getAppName(this));
        // getPackageInfo throws a checked NameNotFoundException; if it does, the version label
        // keeps whatever the layout set.
        try {
            viewBinding.tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
