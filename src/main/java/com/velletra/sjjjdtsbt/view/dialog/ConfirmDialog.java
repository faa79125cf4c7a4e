/*
 * Generic two-button prompt whose title, message and button labels are set after construction.
 * Either button first dismisses the dialog, then calls the matching method of the single listener,
 * if one is set.
 */
package com.velletra.sjjjdtsbt.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.guilinditu.jiejing.R;

// 确认对话框
public class ConfirmDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Looked up once in the constructor from dialog_confirm, so that layout must contain all four
     * ids for the setters to work.
     */
    private final TextView tvTitle, tvMessage, btnConfirm, btnCancel;
    private ConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        btnConfirm = findViewById(R.id.btnConfirm);
        btnCancel = findViewById(R.id.btnCancel);
        btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
    }

    public void setConfirmText(String text) {
        btnConfirm.setText(text);
    }

    public void setCancelText(String text) {
        btnCancel.setText(text);
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void setMessageText(String text) {
        tvMessage.setText(text);
    }

    /**
     * Same effect as setMessageText.
     */
    public void setContent(String text) {
        setMessageText(text);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Same slot as setListener, so a later call replaces any listener set before.
     */
    public void setConfirmListener(ConfirmListener listener) {
        setListener(listener);
    }
}
