/*
 * Robolectric tests of the pages opened from rows on the user tab: feedback, user agreement,
 * privacy policy, about and share. The open helper launches a fresh MainActivity, switches to the
 * user tab, waits until the given row is shown, clicks it and opens the started activity, so each
 * page check starts from its own main screen.
 */
package com.velletra.sjjjdtsbt.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.AppTest;
import com.velletra.sjjjdtsbt.ui.activity.AboutActivity;
import com.velletra.sjjjdtsbt.ui.activity.MainActivity;
import com.velletra.sjjjdtsbt.ui.activity.OptionActivity;
import com.velletra.sjjjdtsbt.ui.activity.PolicyActivity;
import com.velletra.sjjjdtsbt.ui.activity.ShareAppActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PagesTest extends AppTest {

    // 从"我的"页的一行打开
    private <T extends Activity> T open(int row, Class<T> cls) {
        MainActivity main = launch(MainActivity.class);
        main.viewBinding.navView.setSelectedItemId(R.id.home_setting);
        // isShown is true only when the row and all its ancestors are visible, so a row in a
        // not-yet-shown fragment is not clicked.
        waitFor(() -> main.findViewById(row) != null && main.findViewById(row).isShown());
        main.findViewById(row).performClick();
        return next(main, cls);
    }

    @Test
    public void feedbackNeedsContent() {
        OptionActivity a = open(R.id.llOptions, OptionActivity.class);
        a.viewBinding.btCommit.performClick();
        // Idling runs pending main-looper work so the Snackbar view is attached before its text is
        // looked up.
        shadowOf(getMainLooper()).idle();
        TextView bar = a.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("请输入反馈内容", bar.getText().toString());
        assertFalse(a.isFinishing());

        a.viewBinding.etContent.setText("希望增加离线地图");
        a.viewBinding.btCommit.performClick();
        // With content the page stays open at first; idleFor advances the paused looper 3 seconds,
        // running the delayed step that shows the toast and finishes.
        assertFalse(a.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("提交成功，谢谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void policiesAndAbout() {
        PolicyActivity agreement = open(R.id.llUserAgreement, PolicyActivity.class);
        assertEquals("用户协议", agreement.viewBinding.tvTitle.getText().toString());
        // The shadow WebView records the data passed to loadDataWithBaseURL, so the page text is
        // checked without rendering.
        assertTrue(shadowOf(agreement.viewBinding.webView).getLastLoadDataWithBaseURL().data.startsWith("欢迎使用街景地图！"));

        PolicyActivity privacy = open(R.id.llPrivacyPolicy, PolicyActivity.class);
        assertEquals("隐私政策", privacy.viewBinding.tvTitle.getText().toString());
        String text = shadowOf(privacy.viewBinding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(text.startsWith("我们重视您的个人信息保护") && text.contains("<br/>1. 位置信息"));

        AboutActivity about = open(R.id.llAbout, AboutActivity.class);
        assertEquals("街景地图", about.viewBinding.tvAppName.getText().toString());
        assertEquals("版本 1.0", about.viewBinding.tvVersion.getText().toString());
    }

    @Test
    public void shareShowsQrCodeOfDownloadUrl() throws Exception {
        ShareAppActivity a = open(R.id.llShareApp, ShareAppActivity.class);
        Bitmap qr = ((BitmapDrawable) a.viewBinding.ivQrCode.getDrawable()).getBitmap();
        // The image should be 120 dp in pixels: at density 1.0 that is 120 px, at 2.0 it is 240.
        int size = Math.round(120 * a.getResources().getDisplayMetrics().density);
        assertEquals(size, qr.getWidth());
        int[] pixels = new int[size * size];
        qr.getPixels(pixels, 0, size, 0, 0, size, size);
        // The bitmap's pixels are binarized and decoded with ZXing, so the test checks the encoded
        // text rather than the image bytes.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, pixels)));
        assertEquals("https://www.velletra.com/app/jiejing.apk", new QRCodeReader().decode(image).getText());
    }
}
