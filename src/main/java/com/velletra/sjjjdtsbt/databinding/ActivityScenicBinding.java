/*
 * Exposes ivBack, the tvTitle text and a WebView, each resolved by id from the root once the base
 * constructor has run.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.guilinditu.jiejing.R;

public abstract class ActivityScenicBinding extends BaseBinding {
    public final ImageView ivBack = find(R.id.ivBack);
    public final TextView tvTitle = find(R.id.tvTitle);
    public final WebView webView = find(R.id.webView);

    protected ActivityScenicBinding(Object c, View root) { super(c, root); }
}
