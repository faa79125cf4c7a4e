/*
 * Plain dialog showing only the dialog_loading layout, with no logic of its own.
 */
package com.velletra.sjjjdtsbt.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.guilinditu.jiejing.R;

// 加载中
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
    }
}
