/*
 * Shows the user agreement or privacy policy text from string resources in a WebView, chosen by an
 * int extra.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.databinding.ActivityPolicyBinding;

// 用户协议(type 1) / 隐私政策(type 2)
public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_policy;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra defaults to 1; any value other than 1, such as 2, selects the privacy
        // policy.
        boolean isAgreement = getIntent().getIntExtra("type", 1) == 1;
        viewBinding.tvTitle.setText(isAgreement ? "用户协议" : "隐私政策");
        String text = getString(isAgreement ? R.string.user_agreement : R.string.privacy_policy);
        // HTML collapses plain newlines, so each \n becomes <br/> to keep the resource's line
        // breaks.
        viewBinding.webView.loadDataWithBaseURL(null, text.replace("\n", "<br/>"), "text/html", "utf-8", null);
        viewBinding.ivBack.setOnClickListener(v -> finish());
    }
}
