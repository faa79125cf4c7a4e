/*
 * Picks a global or domestic scenic list fragment from a boolean intent extra and places it in the
 * content container.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.databinding.ActivityScenicListBinding;
import com.velletra.sjjjdtsbt.ui.fragment.DomesticScenicFragment;
import com.velletra.sjjjdtsbt.ui.fragment.GlobalScenicFragment;

// 国内 / 全球景点列表
public class ScenicListActivity extends BaseActivity<ActivityScenicListBinding> {

    public static void startMe(Context context, boolean isInternational, String tag, boolean isUserUpload) {
        Intent intent = new Intent(context, ScenicListActivity.class);
        // initView reads this flag back under the same "isInternational" key.
        intent.putExtra("isInternational", isInternational);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_scenic_list;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra reads as false, so the domestic list is the default; true gives
        // GlobalScenicFragment.
        Fragment fragment = getIntent().getBooleanExtra("isInternational", false)
                ? GlobalScenicFragment.newInstance() : DomesticScenicFragment.newInstance();
        // As in GpsSpeedActivity, replace plus commitAllowingStateLoss avoids an exception if
        // state is already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .commitAllowingStateLoss();
    }
}
