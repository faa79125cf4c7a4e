/*
 * Asks the user to confirm account deletion. Confirm sends the cancellation request on a
 * background thread, then returns to the main thread to report the result by toast. On success it
 * also dismisses the dialog and calls the optional listener. Cancel only dismisses.
 */
package com.velletra.sjjjdtsbt.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.guilinditu.jiejing.R;
import com.velletra.net.DataResponse;
import com.velletra.net.InterfaceManager.LoginInterface;

// 注销账号
public class CancelAccountDialog extends Dialog {

    public interface OnAccountCancelledListener {
        void onAccountCancelled();
    }

    /**
     * Optional; when it is null, success only dismisses the dialog.
     */
    private OnAccountCancelledListener listener;

    public CancelAccountDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_cancel_account);
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnConfirm).setOnClickListener(this::cancelAccount);
    }

    public void setOnAccountCancelledListener(OnAccountCancelledListener listener) {
        this.listener = listener;
    }

    private void cancelAccount(View button) {
        // Stays disabled while the request runs so repeated taps cannot start several requests,
        // and is re-enabled in both outcomes.
        button.setEnabled(false);
        new Thread(() -> {
            DataResponse<Object> res = LoginInterface.cancelAccount();
            // Toasts, dismiss and view changes must run on the main thread, not the worker.
            new Handler(Looper.getMainLooper()).post(() -> {
                button.setEnabled(true);
                if (res.success()) {
                    Toast.makeText(getContext(), "账号已注销", Toast.LENGTH_SHORT).show();
                    dismiss();
                    if (listener != null) listener.onAccountCancelled();
                } else {
                    Toast.makeText(getContext(), res.getMsg(), Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
}
