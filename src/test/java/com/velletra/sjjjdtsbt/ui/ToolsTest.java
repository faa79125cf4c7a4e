/*
 * Tests the compass and GPS-speed tools opened from the map screen. Sensors and location fixes are
 * injected through Robolectric's SensorManager and LocationManager shadows. The location() helper
 * builds fixes whose elapsed times lie 20 s apart for consecutive seconds, so a later fix is never
 * dropped for arriving too soon. The GPS-off test counts the map's own location requests first, so
 * that only the speed screen's requests are compared.
 */
package com.velletra.sjjjdtsbt.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.AppTest;
import com.velletra.sjjjdtsbt.ui.activity.CompassActivity;
import com.velletra.sjjjdtsbt.ui.activity.GpsSpeedActivity;
import com.velletra.sjjjdtsbt.ui.activity.MainActivity;
import com.velletra.sjjjdtsbt.ui.fragment.BaiduMapFragment;
import com.velletra.sjjjdtsbt.ui.fragment.GPSSpeedFragment;
import com.velletra.sjjjdtsbt.ui.fragment.ZhiNanZhenFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ToolsTest extends AppTest {

    private static BaiduMapFragment map(MainActivity main) {
        return (BaiduMapFragment) main.getSupportFragmentManager().findFragmentByTag("BaiduMapFragment");
    }

    private static ShadowLocationManager gps(Activity a) {
        // Each call builds a shadow over the activity's LocationManager, so requests from the map
        // and from the speed screen are counted together.
        return shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE));
    }

    private static Location location(double lat, double lng, float speed, double altitude, int second) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setSpeed(speed);
        l.setAltitude(altitude);
        // The long literal makes the product a long: second 1 gives 20,000,000,000 ns and second 2
        // gives 40,000,000,000 ns, a 20 s gap.
        l.setElapsedRealtimeNanos(second * 20_000_000_000L); // 避开 10 秒的最短间隔
        return l;
    }

    private static GPSSpeedFragment speedFragment(GpsSpeedActivity a) {
        return (GPSSpeedFragment) a.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void compassShowsHeadingAndDirection() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // The sensors are added before launch, so they exist when the compass screen looks them
        // up.
        shadowOf(sm).addSensor(acc);
        shadowOf(sm).addSensor(mag);
        MainActivity main = launch(MainActivity.class);
        map(main).binding.btnCompass.performClick();
        CompassActivity a = next(main, CompassActivity.class);
        ZhiNanZhenFragment f = (ZhiNanZhenFragment) a.getSupportFragmentManager().findFragmentById(R.id.content);

        // 平放, 磁北指向设备右上方 -> 设备朝向西北 315°
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(acc, new float[]{0, 0, 9.81f}).build());
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(mag, new float[]{20, 20, -40}).build());
        assertEquals("315°", f.binding.tvDegree.getText().toString());
        assertEquals("西北", f.binding.tvDirection.getText().toString());
    }

    @Test
    public void gpsSpeedShowsTheLocation() {
        MainActivity main = launch(MainActivity.class);
        map(main).binding.btnGpsSpeed.performClick();
        GpsSpeedActivity a = next(main, GpsSpeedActivity.class);
        GPSSpeedFragment f = speedFragment(a);
        gps(a).simulateLocation(location(39.915, 116.404, 8.04f, 43.6, 1));
        gps(a).simulateLocation(location(39.9151, 116.4042, 3.06f, 44.2, 2));
        // Waits for the second fix, then checks the six-decimal coordinates, altitude 44.2 rounded
        // to 44, and speed 3.06 shown as 3.1.
        waitFor(() -> f.binding.tvLatitude.getText().toString().equals("39.915100"));
        assertEquals("116.404200", f.binding.tvLongitude.getText().toString());
        assertEquals("44米", f.binding.tvAltitude.getText().toString());
        assertEquals("当前速度:3.1米/秒", f.binding.tvSpeed.getText().toString());
        // The top speed stays at 8.04, shown as 8.0, from the first fix although the current fix
        // is slower.
        assertEquals("最高速度:8.0米/秒", f.binding.tvMaxSpeed.getText().toString());
    }

    @Test
    public void gpsOffGivesTheDialogAndZeroLatitudeIsIgnored() {
        MainActivity main = launch(MainActivity.class);
        gps(main).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Counted after the map has started, so the comparison below isolates requests made by the
        // speed screen.
        int requests = gps(main).getLocationRequests(LocationManager.GPS_PROVIDER).size(); // 首页地图的
        map(main).binding.btnGpsSpeed.performClick();
        GpsSpeedActivity a = next(main, GpsSpeedActivity.class);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        assertEquals("您的GPS未打开，不能进行定位，请打开GPS", message.getText().toString());
        // While GPS is off, the speed screen must make no location request of its own.
        assertEquals(requests, gps(a).getLocationRequests(LocationManager.GPS_PROVIDER).size());

        // 去设置里打开 GPS 再回来: 开始定位, 纬度为 0 的位置被忽略
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        gps(a).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(a).receiveResult(settings, Activity.RESULT_OK, null);
        // Returning from settings with GPS now on adds exactly one request.
        assertEquals(requests + 1, gps(a).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        gps(a).simulateLocation(location(0, 116.404, 5, 40, 1));
        waitFor(() -> true);
        // The field still shows its placeholder label, so the fix at latitude 0 was not displayed.
        assertEquals("纬度", speedFragment(a).binding.tvLatitude.getText().toString());
    }
}
