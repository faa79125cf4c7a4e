/*
 * Shows live magnetic-field readings from the device's default magnetometer. A listener,
 * registered in onResume and removed in onPause, writes each axis and the vector magnitude to the
 * binding. It feeds the magnitude to a dashboard whose full scale is 500 uT and tracks the largest
 * and smallest magnitude seen by this instance. The sensor manager is fetched in onCreate before
 * any view exists, while UI writes only happen in callbacks after onResume, when binding is set.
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
import com.velletra.net.util.PublicUtil;
import com.velletra.sjjjdtsbt.BaseApplication;
import com.velletra.sjjjdtsbt.databinding.FragmentDianciBinding;

public class DianCiFragment extends BaseFragment<FragmentDianciBinding> {
    private SensorManager sensorManager;

    /**
     * Running extremes for this fragment instance; 0 in minMagnetic means no reading has arrived
     * yet.
     */
    private double maxMagnetic = 0, minMagnetic = 0;

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                double x = event.values[0];
                double y = event.values[1];
                double z = event.values[2];

                // Each axis is rounded to a whole number but printed as a double, for example 23.6
                // shows as 24.0uT.
                binding.tvX.setText((double) Math.round(x) + "uT");
                binding.tvY.setText((double) Math.round(y) + "uT");
                binding.tvZ.setText((double) Math.round(z) + "uT");

                // Magnitude is the Euclidean norm of the three axes: for (30, 40, 0) it is
                // sqrt(900 + 1600) = 50.
                double totalMagnetic = Math.sqrt(event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2]);
                binding.dashboardView.setData(Math.round(totalMagnetic));
                updateMaxMagnetic(totalMagnetic);
                updateMinMagnetic(totalMagnetic);

                binding.tvStatus.setText("检测中");
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) { }
    };

    private void updateMaxMagnetic(double magnetic) {
        // Only a strictly larger magnitude updates the label, so equal readings cause no redraw.
        if (magnetic > maxMagnetic) {
            maxMagnetic = magnetic;
            binding.tvMaxMagnetic.setText("最大磁场:" + PublicUtil.round(maxMagnetic, 2) + "uT");
        }
    }


    private void updateMinMagnetic(double magnetic) {
        // The zero check seeds the minimum with the first reading; after that only smaller values
        // replace it, so readings 50, 45, 60 leave 45.
        if (minMagnetic == 0 || minMagnetic > magnetic) {
            minMagnetic = magnetic;
            binding.tvMinMagnetic.setText("最小磁场:" + PublicUtil.round(minMagnetic, 2) + "uT");
        }
    }

    private void unregisterSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    private void initSensorManager() {
        // Get an instance of the SensorManager
        sensorManager = (SensorManager)requireActivity().getSystemService(Context.SENSOR_SERVICE);
    }

    private void registerSensor() {
        if (sensorManager != null) {
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(sensorListener, magneticSensor, SensorManager.SENSOR_DELAY_UI);
        }

        // The address is read from the shared BaseApplication.poiBean on every resume, so poiBean
        // must be set by then.
        binding.tvAddress.setText(BaseApplication.poiBean.getAddress());
    }

    @Override
    public void setupListeners() {
        // Sets the dashboard's full scale to 500 uT.
        binding.dashboardView.setMaxAndUnit(500, "uT");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so registerSensor in onResume always finds the manager
        // already set.
        initSensorManager();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensor();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adManager exists here only because isAdEnabled returns true; without that this line
        // throws a NullPointerException.
        adManager.showAd(binding.adContainer, requireActivity());
        registerSensor();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dianci;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }
}
