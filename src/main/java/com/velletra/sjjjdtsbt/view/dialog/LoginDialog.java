/*
 * Username and password login dialog. The button checks the input, sends the login request on a
 * background thread, then returns to the main thread to toast the result. On success it dismisses
 * the dialog and notifies the optional listener; on failure it shows the server's message.
 */
package com.velletra.sjjjdtsbt.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.guilinditu.jiejing.R;
import com.velletra.net.DataResponse;
import com.velletra.net.InterfaceManager.LoginInterface;
import com.velletra.net.common.vo.LoginVO;

// 用户名密码登录
public class LoginDialog extends Dialog {

    public interface OnLoginListener {
        void onLogin();
    }

    private final EditText etUserName, etPassword;
    private final View btnLogin;
    private OnLoginListener listener;

    public LoginDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_login);
        etUserName = findViewById(R.id.etUserName);
        etPassword = findViewById(R.id.etPassword);
        btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(v -> login());
    }

    public void setOnLoginListener(OnLoginListener listener) {
        this.listener = listener;
    }

    private void login() {
        // Only the name is trimmed, so " bob " becomes "bob", while the password is sent exactly
        // as typed, spaces included.
        String name = etUserName.getText().toString().trim();
        String pwd = etPassword.getText().toString();
        // A name made only of spaces is empty after trimming, so it stops here with a toast and no
        // request.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            Toast.makeText(getContext(), "请输入用户名和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Blocks a second request while one is in flight; both outcomes re-enable it.
        btnLogin.setEnabled(false);
        new Thread(() -> {
            DataResponse<LoginVO> res = LoginInterface.login(name, pwd);
            new Handler(Looper.getMainLooper()).post(() -> {
                btnLogin.setEnabled(true);
                if (res.success()) {
                    Toast.makeText(getContext(), "登录成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                    if (listener != null) listener.onLogin();
                } else {
                    Toast.makeText(getContext(), res.getMsg(), Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
}
