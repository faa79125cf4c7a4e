/*
 * Collects feedback text. On submit it checks only that the text is not empty, shows progress for
 * two seconds, then thanks the user and closes.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.databinding.ActivityOptionBinding;

public class OptionActivity extends BaseActivity<ActivityOptionBinding> implements View.OnClickListener {
    private void commitInfo() {
        showProgress();

        // Runs 2000 ms in total. The 1000 ms ticks do nothing; onFinish closes the progress, shows
        // the thanks and finishes the activity.
        new CountDownTimer(2000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                closeProgress();
                Toast.makeText(OptionActivity.this, "提交成功，谢谢您的反馈！", Toast.LENGTH_SHORT).show();
                finish();
            }
        }.start();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_option;
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        viewBinding.btCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btCommit) {
            // Trimmed, so text made only of whitespace counts as empty and gets the Snackbar
            // prompt.
            String content = viewBinding.etContent.getEditableText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                commitInfo();
            } else {
                Snackbar.make(viewBinding.etContent, "请输入反馈内容", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested again on each resume.
        mAD.showBannerAd(viewBinding.adContainer,OptionActivity.this);
    }
}
