/*
 * Shows position, altitude, current and top speed, and street address from a location SDK client.
 * setupListeners first checks that GPS is on. If it is off, a confirm dialog offers the system
 * location settings, and onActivityResult repeats the check on return. Otherwise a LocationClient
 * is built with a 10-second scan span and started. Each fix goes through the listener, which
 * records in shared preferences whether a usable fix arrived and writes the values into the
 * binding. onPause stops the client and onResume restarts it.
 */
package com.velletra.sjjjdtsbt.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.guilinditu.jiejing.R;
import com.velletra.net.util.PublicUtil;
import com.velletra.net.util.SharePreferenceUtils;
import com.velletra.sjjjdtsbt.databinding.FragmentGpsSpeedBinding;
import com.velletra.sjjjdtsbt.utils.GpsUtils;
import com.velletra.sjjjdtsbt.view.dialog.ConfirmDialog;

import java.text.DecimalFormat;

@SuppressLint("MissingPermission")
public class GPSSpeedFragment extends BaseFragment<FragmentGpsSpeedBinding> {

    private LocationClient locationClient;
    /**
     * Highest speed seen by this instance, in unrounded metres per second.
     */
    private double maxSpeed;
    private boolean locationPending;

    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            double latitude= bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();

            // Zero or Double.MIN_VALUE coordinates count as no valid fix: the preference is set
            // false and the views keep their previous values.
            if(latitude == 0 || longitude ==0 || latitude == Double.MIN_VALUE || longitude==Double.MIN_VALUE){
                SharePreferenceUtils.put("location_permission",false);
                return;
            }
            SharePreferenceUtils.put("location_permission", true);
            locationPending=false;

            // For example, 36 km/h becomes 10.0 m/s.
            double speed = bdLocation.getSpeed() / 3.6; // 百度返回公里/小时，换成米/秒
            double altitude = bdLocation.getAltitude();
            final DecimalFormat df = new DecimalFormat("#.000000");
            binding.tvLatitude.setText(df.format(latitude));
            binding.tvLongitude.setText(df.format(longitude));
            binding.tvAltitude.setText(Math.round(altitude) + "米");
            double roundedSpeed = PublicUtil.round(speed, 1);
            binding.tvSpeed.setText("当前速度:"+roundedSpeed+"米/秒");
            // The dashboard gets km/h back from the rounded value: 10.0 m/s × 3600 / 1000 = 36.0.
            binding.speedDashboard.setData((float) (roundedSpeed*3600/1000));
            // Compared before rounding, so the stored maximum keeps full precision while the label
            // shows one decimal.
            if (speed > maxSpeed) {
                maxSpeed = speed;
                binding.tvMaxSpeed.setText("最高速度:" + PublicUtil.round(maxSpeed, 1) + "米/秒");
            }

            binding.tvAddress.setText(bdLocation.getAddrStr());
        }
    };

    private void checkGpsEnabled() {
        if (!GpsUtils.isGpsEnabled(activity)) {
            // Choosing the cancel option creates no client, so onResume has nothing to restart and
            // no fixes arrive.
            showConfirmDialog("提示", "您的GPS未打开，不能进行定位，请打开GPS", "打开", "暂不", new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // 2002 is the request code that onActivityResult matches on return from the
                    // settings screen.
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 2002);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // If GPS is enabled, start requesting location
            startLocating();
        }
    }

    private void startLocating() {
                startLocationClient();
    }




    /**
     * Builds a client bound to the activity context and registers the listener before setting
     * options and starting it.
     */
    public void startLocationClient() {
        // 初始化LocationClient
        locationClient = new LocationClient(activity);

        // 配置LocationClient参数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度

        option.setCoorType("bd09ll");// 返回百度经纬度坐标
        option.setOpenGps(true);// 使用GPS
        option.setScanSpan(10000);// 定位请求间隔10000ms
        option.setIsNeedAltitude(true);// 需要海拔信息
        option.setIsNeedAddress(true);// 需要地址信息
        option.setIsNeedLocationDescribe(true);// 需要地址描述
        option.setLocationNotify(true);// 开启定位结果通知
        option.setNeedDeviceDirect(true);// 需要设备方向
        locationClient.registerLocationListener(locationListener);//注册监听函数
        locationClient.setLocOption(option);//设置LocationClient参数

        //开启定位
        locationClient.start();

    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        // Runs from onViewCreated, so binding is ready before any location callback writes to it.
        checkGpsEnabled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If GPS is still off, the dialog appears again, so the user keeps returning to it until
        // GPS is enabled or they cancel.
        if (requestCode == 2002) {
            // Back from GPS setting page
            boolean isGpsEnabled = GpsUtils.isGpsEnabled(getActivity());
            if (isGpsEnabled) {
                startLocating();
            } else {
                checkGpsEnabled();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the listener is removed here; the client is stopped in onPause, which runs before
        // onDestroy.
        if(locationClient!=null){
            locationClient.unRegisterLocationListener(locationListener);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onPause() {
        super.onPause();
        if(locationClient!=null && locationClient.isStarted()){
            locationClient.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adManager exists only because isAdEnabled returns true.
        adManager.showAd(binding.adContainer, requireActivity());
        // Restarts only a client that already exists, so this does nothing before GPS has been
        // confirmed on.
        if(locationClient!=null && !locationClient.isStarted()){
            locationClient.start();
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gps_speed;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }
}
