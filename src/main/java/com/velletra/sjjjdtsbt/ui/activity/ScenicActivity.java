/*
 * Opens a scenic spot's page in a WebView: startMe copies the title and URL out of the
 * ScenicSpotVO into the intent, and initView shows the title and loads the URL.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.guilinditu.jiejing.R;
import com.velletra.net.common.vo.ScenicSpotVO;
import com.velletra.sjjjdtsbt.databinding.ActivityScenicBinding;

// 景点全景页
public class ScenicActivity extends BaseActivity<ActivityScenicBinding> {

    public static void startMe(Context context, ScenicSpotVO vo) {
        Intent intent = new Intent(context, ScenicActivity.class);
        intent.putExtra("title", vo.getTitle());
        intent.putExtra("url", vo.getUrl());
        context.startActivity(intent);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_scenic;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        super.initView();
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        WebSettings settings = viewBinding.webView.getSettings();
        // JavaScript and DOM storage are switched on before loadUrl, so the page's scripts can run
        // from the first load.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        viewBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // destroy releases the WebView before the activity finishes tearing down.
        viewBinding.webView.destroy();
        super.onDestroy();
    }
}
