/*
 * Robolectric tests of MainActivity's three bottom-navigation tabs, each starting from a fresh
 * launch. A tab's fragment is looked up by its class-name tag, with waitFor because the switch
 * completes on the main looper. The map test feeds a Geocoder answer and a simulated GPS fix
 * through Robolectric shadows; the magnetic test feeds two sensor readings; the user test drives
 * login, validation and account cancellation against the in-process ApiServer.
 */
package com.velletra.sjjjdtsbt.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.guilinditu.jiejing.R;
import com.velletra.net.CacheUtils;
import com.velletra.sjjjdtsbt.AppTest;
import com.velletra.sjjjdtsbt.BaseApplication;
import com.velletra.sjjjdtsbt.ui.activity.MainActivity;
import com.velletra.sjjjdtsbt.ui.fragment.BaiduMapFragment;
import com.velletra.sjjjdtsbt.ui.fragment.DianCiFragment;
import com.velletra.sjjjdtsbt.ui.fragment.UserFragment;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnTheMapTabAndExitsOnSecondBack() {
        MainActivity activity = launch(MainActivity.class);
        assertEquals(3, activity.viewBinding.navView.getMenu().size());
        // The map tab is shown at launch, so its fragment is available without waiting.
        BaiduMapFragment map = (BaiduMapFragment) activity.getSupportFragmentManager().findFragmentByTag("BaiduMapFragment");
        assertTrue(map.isVisible());

        activity.viewBinding.navView.setSelectedItemId(R.id.home_setting);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("UserFragment") != null);
        assertFalse(map.isVisible());

        // Back is pressed twice: the first press only warns with a toast, the second finishes the
        // activity.
        activity.onBackPressed();
        assertEquals("再按一次返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeMapLocatesTheDevice() {
        MainActivity activity = launch(MainActivity.class);
        BaiduMapFragment map = (BaiduMapFragment) activity.getSupportFragmentManager().findFragmentByTag("BaiduMapFragment");
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "北京市东城区东长安街");
        address.setLocality("北京市");
        // The fragment's location client and its Geocoder are private, so they are reached by
        // reflection; the address must be set before the fix is simulated so reverse geocoding of
        // that fix returns it.
        Object client = ReflectionHelpers.getField(map, "locationClient");
        shadowOf((Geocoder) ReflectionHelpers.getField(client, "geocoder")).setFromLocation(Collections.singletonList(address));

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(39.915);
        location.setLongitude(116.404);
        // The shadow LocationManager hands the fix to registered listeners, and the result lands
        // in BaseApplication.poiBean, which waitFor polls.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        waitFor(() -> BaseApplication.poiBean.getLatitude() == 39.915);

        assertEquals("北京市", BaseApplication.poiBean.getCity());
        assertEquals("北京市东城区东长安街", BaseApplication.poiBean.getAddress());
        // The map must be centred on the fix's longitude, to within 1e-9.
        assertEquals(116.404, map.binding.mapView.getMap().getMapStatus().target.longitude, 1e-9);
        assertEquals("北京市", map.binding.tvCity.getText().toString());
    }

    @Test
    public void magneticTabShowsTheField() {
        MainActivity activity = launch(MainActivity.class);
        // The magnetic sensor is added before the tab is opened so it already exists when
        // DianCiFragment starts.
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).addSensor(sensor);
        activity.viewBinding.navView.setSelectedItemId(R.id.home_magnetic);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DianCiFragment") != null);
        DianCiFragment fragment = (DianCiFragment) activity.getSupportFragmentManager().findFragmentByTag("DianCiFragment");

        // Readings (30, -40, 0) and (3, 4, 0) have magnitudes sqrt(900 + 1600) = 50 and sqrt(9 +
        // 16) = 5, which become the max and min; X and Y show the latest reading.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{30, -40, 0}).build());
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{3, 4, 0}).build());

        assertEquals("3.0uT", fragment.binding.tvX.getText().toString());
        assertEquals("4.0uT", fragment.binding.tvY.getText().toString());
        assertEquals("最大磁场:50.0uT", fragment.binding.tvMaxMagnetic.getText().toString());
        assertEquals("最小磁场:5.0uT", fragment.binding.tvMinMagnetic.getText().toString());
        assertEquals("检测中", fragment.binding.tvStatus.getText().toString());
    }

    @Test
    public void userTabLogsInOutAndCancelsTheAccount() {
        MainActivity activity = launch(MainActivity.class);
        activity.viewBinding.navView.setSelectedItemId(R.id.home_setting);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("UserFragment") != null);
        UserFragment user = (UserFragment) activity.getSupportFragmentManager().findFragmentByTag("UserFragment");
        assertEquals("立即登录", user.binding.tvLogin.getText().toString());

        user.binding.btnLogin.performClick();
        View login = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Submitting with empty fields must only show a toast.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.etUserName)).setText("小明");
        ((EditText) login.findViewById(R.id.etPassword)).setText("123456");
        login.findViewById(R.id.btnLogin).performClick();
        // Login goes to the server, so the test waits for the success toast before checking state.
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(CacheUtils.isLogin());
        assertEquals("小明", user.binding.tvUserName.getText().toString());
        assertEquals("退出登录", user.binding.tvLogin.getText().toString());

        // 注销账号: 先确认, 再在注销对话框里确认
        user.binding.tvCancelAccount.performClick();
        // Both dialogs use R.id.btnConfirm; the second lookup reaches the cancel dialog only
        // because the first click has already made it the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        // The cancel request is also asynchronous; once its toast appears, the login state and
        // label must be reset.
        waitFor(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(CacheUtils.isLogin());
        assertEquals("立即登录", user.binding.tvLogin.getText().toString());
    }
}
