/*
 * Turns accelerometer and magnetometer readings into a compass heading that drives a degree label,
 * an eight-point direction name and the dial rotation; the sensors are listened to only between
 * onResume and onPause.
 */
package com.velletra.sjjjdtsbt.ui.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.databinding.FragmentZhinanzhenBinding;

// 指南针：加速度 + 地磁传感器算出朝向
public class ZhiNanZhenFragment extends BaseFragment<FragmentZhinanzhenBinding> implements SensorEventListener {

    /**
     * Eight 45° sectors clockwise from north, indexed by heading.
     */
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private SensorManager sensorManager;
    private float[] gravity;
    private float[] geomagnetic;

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Cloned because the framework may reuse the values array for later events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] r = new float[9];
        // Needs one reading of each type; getRotationMatrix returns false when it cannot build a
        // matrix.
        if (gravity == null || geomagnetic == null || !SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(r, orientation);
        // Azimuth in radians runs from -π to π; adding 360 and taking the remainder maps it to
        // 0–359, e.g. -90 becomes 270.
        int degree = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
        binding.tvDegree.setText(degree + "°");
        // Adding 22.5 centres each sector on its direction: 350 gives 372.5/45 → 8, and 8 % 8 = 0,
        // north.
        binding.tvDirection.setText(DIRECTIONS[(int) ((degree + 22.5) / 45) % 8]);
        // The dial turns opposite to the heading so its north mark points north.
        binding.ivCompass.setRotation(-degree);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_zhinanzhen;
    }
}
