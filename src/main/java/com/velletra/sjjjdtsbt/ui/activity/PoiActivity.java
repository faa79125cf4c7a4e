/*
 * Shows one searched place: startIntent puts a PoiBean in the intent, initView reads it back to
 * fill the name and address and centre a marked map on its coordinates, and the lifecycle
 * callbacks pass through to the MapView.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.bean.PoiBean;
import com.velletra.sjjjdtsbt.databinding.ActivityPoiBinding;

// 搜索到的地点：名称、地址，地图以它为中心
public class PoiActivity extends BaseActivity<ActivityPoiBinding> {

    public static void startIntent(Context context, PoiBean poiBean) {
        Intent intent = new Intent(context, PoiActivity.class);
        intent.putExtra("poi", poiBean);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_poi;
    }

    @Override
    public void initView() {
        super.initView();
        viewBinding.ivBack.setOnClickListener(v -> finish());
        // Assumes the activity was started through startIntent; without the "poi" extra, poi is
        // null and the next line throws.
        PoiBean poi = (PoiBean) getIntent().getSerializableExtra("poi");
        viewBinding.tvName.setText(poi.getName());
        viewBinding.tvAddress.setText(poi.getAddress());
        LatLng latLng = new LatLng(poi.getLatitude(), poi.getLongitude());
        BaiduMap map = viewBinding.mapView.getMap();
        // Zoom 17 and the marker use the same LatLng, so the marker sits at the centre of the
        // view.
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 17));
        map.addOverlay(new MarkerOptions().position(latLng).title(poi.getName()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The MapView is torn down before the activity's own onDestroy runs.
        viewBinding.mapView.onDestroy();
        super.onDestroy();
    }
}
