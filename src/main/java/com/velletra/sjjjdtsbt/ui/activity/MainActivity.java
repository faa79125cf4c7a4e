/*
 * Runs the main screen: a bottom navigation bar switches among map, magnetic and user fragments in
 * one container. Each switch hides every created fragment, then shows the chosen one or adds it on
 * first use under its class-name tag. On recreation initView looks up fragments restored under
 * those tags before selecting the map tab, so none is added twice. Back needs a second press
 * within 1.5 seconds to exit, and an interstitial ad is requested on every resume.
 */
package com.velletra.sjjjdtsbt.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.databinding.ActivityMainBinding;
import com.velletra.sjjjdtsbt.ui.fragment.BaiduMapFragment;
import com.velletra.sjjjdtsbt.ui.fragment.DianCiFragment;
import com.velletra.sjjjdtsbt.ui.fragment.TabScenicFragment;
import com.velletra.sjjjdtsbt.ui.fragment.UserFragment;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {

    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    long backTime;
    private TabScenicFragment tabScenicFragment;
    private UserFragment userFragment;
    private DianCiFragment dianCiFragment;
    private BaiduMapFragment baiduMapFragment;
    private FragmentManager fragmentManager;

    /**
     * Maps menu ids to indices 0–2. Returning true marks the item selected; unknown ids return
     * false.
     */
    private boolean onNavItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.home_baidu:
                setFragmentIndex(0);
                return true;
            case R.id.home_magnetic:
                setFragmentIndex(1);
                return true;
            case R.id.home_setting:
                setFragmentIndex(2);
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Fragments not yet created stay null and are skipped.
     */
    private void hiddenFragment(FragmentTransaction ft) {
        if (baiduMapFragment != null) {
            ft.hide(baiduMapFragment);
        }
        if (dianCiFragment != null) {
            ft.hide(dianCiFragment);
        }
        if (userFragment != null) {
            ft.hide(userFragment);
        }
    }

    /**
     * Returning true consumes long presses on the tab items, so they have no effect.
     */
    private View.OnLongClickListener navViewDisableLongClick = (view) -> true;
    private BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = (menuItem) -> onNavItemSelected(menuItem);

    @Override
    public void initView() {
        super.initView();
        fragmentManager = this.getSupportFragmentManager();


        viewBinding.navView.setOnNavigationItemSelectedListener(navigationItemSelectedListener);
        viewBinding.navView.findViewById(R.id.home_baidu).setOnLongClickListener(navViewDisableLongClick);
        viewBinding.navView.findViewById(R.id.home_magnetic).setOnLongClickListener(navViewDisableLongClick);
        viewBinding.navView.findViewById(R.id.home_setting).setOnLongClickListener(navViewDisableLongClick);

        fragmentManager = getSupportFragmentManager();
        // 重建时取回已恢复的fragment，避免重复添加
        baiduMapFragment = (BaiduMapFragment) fragmentManager.findFragmentByTag(BaiduMapFragment.class.getSimpleName());
        dianCiFragment = (DianCiFragment) fragmentManager.findFragmentByTag(DianCiFragment.class.getSimpleName());
        userFragment = (UserFragment) fragmentManager.findFragmentByTag(UserFragment.class.getSimpleName());
        // Starts on the map tab; a restored map fragment is shown rather than added again.
        setFragmentIndex(0);

    }

    @Override
    public void onBackPressed() {
        // E.g. presses at 10000 ms and 11000 ms differ by 1000 ≤ 1500, so the second exits; a
        // press at 12000 after 10000 differs by 2000 and only shows the toast again.
        if (System.currentTimeMillis() - backTime > 1500) {
            backTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次返回退出", Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Reads the id but takes no action for any view.
        view.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAD.showInterstitialAd(MainActivity.this);
    }

    /**
     * 通过代码控制fragment
     */
    public void setFragmentIndex(int position) {
        // Hiding everything first leaves only the chosen fragment visible. An index outside 0–2
        // hides all fragments and shows none.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        hiddenFragment(ft);
        switch (position) {
            case 0:
                if (baiduMapFragment == null) {
                    baiduMapFragment = new BaiduMapFragment();
                    ft.add(R.id.fragmentContent, baiduMapFragment, BaiduMapFragment.class.getSimpleName());
                } else {
                    ft.show(baiduMapFragment);
                }
                break;
            case 1:
                if (dianCiFragment == null) {
                    dianCiFragment = new DianCiFragment();
                    ft.add(R.id.fragmentContent, dianCiFragment, DianCiFragment.class.getSimpleName());
                } else {
                    ft.show(dianCiFragment);
                }
                break;

            case 2:
                if (userFragment == null) {
                    userFragment = new UserFragment();
                    ft.add(R.id.fragmentContent, userFragment, UserFragment.class.getSimpleName());
                } else {
                    ft.show(userFragment);
                }
                break;
        }
        ft.commitAllowingStateLoss();
    }

}
