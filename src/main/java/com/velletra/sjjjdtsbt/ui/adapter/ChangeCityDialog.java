/*
 * Dialog that lets the user type a city name, validates it on OK and hands the trimmed result to
 * an optional listener.
 */
package com.velletra.sjjjdtsbt.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.guilinditu.jiejing.R;

// 切换搜索城市
public class ChangeCityDialog extends Dialog {

    public interface OnCityChangedListener {
        void onCityChanged(String city);
    }

    private final EditText etCity;
    /**
     * May stay null; the OK handler checks it before calling.
     */
    private OnCityChangedListener listener;

    public ChangeCityDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_change_city);
        etCity = findViewById(R.id.etCity);
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnOk).setOnClickListener(v -> {
            String city = etCity.getText().toString().trim();
            // Blank or whitespace-only input shows a toast and leaves the dialog open.
            if (TextUtils.isEmpty(city)) {
                Toast.makeText(getContext(), "请输入城市", Toast.LENGTH_SHORT).show();
                return;
            }
            // Dismissed before the callback, so the dialog is already closed when the listener
            // runs.
            dismiss();
            if (listener != null) listener.onCityChanged(city);
        });
    }

    public void setOnCityChangedListener(OnCityChangedListener listener) {
        this.listener = listener;
    }

    public void setCurrentCity(String city) {
        etCity.setText(city);
    }
}
