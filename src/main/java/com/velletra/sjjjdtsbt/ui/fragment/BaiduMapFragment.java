/*
 * Drives the home map: onCreate initialises the Baidu SDK, and setupListeners wires the search and
 * tool buttons, adds TabScenicFragment to the tab container once and starts a location client
 * once. Each valid location fix is written into the shared BaseApplication.poiBean and recentres
 * the map on it. Resume, pause and destroy are passed on to the MapView, and onDestroy also
 * unregisters and stops the location client.
 */
package com.velletra.sjjjdtsbt.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.BaseApplication;
import com.velletra.sjjjdtsbt.bean.PoiBean;
import com.velletra.sjjjdtsbt.databinding.FragmentBaiduMapBinding;
import com.velletra.sjjjdtsbt.ui.activity.CompassActivity;
import com.velletra.sjjjdtsbt.ui.activity.GpsSpeedActivity;
import com.velletra.sjjjdtsbt.ui.activity.HometownActivity;
import com.velletra.sjjjdtsbt.ui.activity.SearchDiZhiActivity;
import com.velletra.sjjjdtsbt.wiget.HomeMenuPopup;

// 首页地图：定位、搜索入口、工具入口和景点列表
@SuppressLint("MissingPermission")
public class BaiduMapFragment extends BaseFragment<FragmentBaiduMapBinding> {

    /**
     * Null until startLocation runs; the null check in setupListeners keeps it to one client per
     * fragment instance.
     */
    private LocationClient locationClient;

    /**
     * Held in a field so the same instance can be unregistered in onDestroy.
     */
    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            double latitude = bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();
            // Fixes with a latitude or longitude of 0 or Double.MIN_VALUE are dropped, leaving the
            // shared bean and the map unchanged.
            if (latitude == 0 || longitude == 0 || latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) {
                return;
            }
            // The static bean is updated in place rather than replaced.
            PoiBean poiBean = BaseApplication.poiBean;
            poiBean.setCity(bdLocation.getCity());
            poiBean.setAddress(bdLocation.getAddrStr());
            poiBean.setLatitude(latitude);
            poiBean.setLongitude(longitude);
            binding.tvCity.setText(bdLocation.getCity());
            // Zoom 16 centred on the new fix; with the 10000 ms scan span this can recentre the
            // map every ten seconds.
            binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16));
        }
    };

    private void startLocation() {
        locationClient = new LocationClient(activity);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setScanSpan(10000);
        // Address lookup must be on for getCity and getAddrStr to return values in the listener.
        option.setIsNeedAddress(true);
        // The listener is registered before start so the first fix reaches it.
        locationClient.registerLocationListener(locationListener);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    private void openActivity(Class<?> cls) {
        startActivity(new Intent(activity, cls));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().initBaiduSdk();
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        binding.llSearch.setOnClickListener(v -> SearchDiZhiActivity.startMe(activity));
        binding.btnCompass.setOnClickListener(v -> openActivity(CompassActivity.class));
        binding.btnGpsSpeed.setOnClickListener(v -> openActivity(GpsSpeedActivity.class));
        binding.btnHometown.setOnClickListener(v -> openActivity(HometownActivity.class));
        binding.btnStreet.setOnClickListener(v -> new HomeMenuPopup(activity).setAnchorView(v).showAboveAnchor());
        // The child fragment manager restores children after recreation, so the tab fragment is
        // added only when the container is empty.
        if (getChildFragmentManager().findFragmentById(R.id.tabContainer) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.tabContainer, new TabScenicFragment())
                    .commitAllowingStateLoss();
        }
        if (locationClient == null) {
            startLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistering before stop means no further fixes reach a fragment being torn down.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        if (binding != null) {
            binding.mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_baidu_map;
    }
}
