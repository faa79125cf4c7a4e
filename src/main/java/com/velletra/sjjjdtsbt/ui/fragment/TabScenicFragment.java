/*
 * Hosts four scenic-list pages in a ViewPager linked to a TabLayout, with page titles paired to
 * fragments by list position. A search button opens the search screen with tag "baidu", and a
 * banner ad is requested on every resume.
 */
package com.velletra.sjjjdtsbt.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.databinding.FragmentTabScenicBinding;
import com.velletra.sjjjdtsbt.ui.activity.SearchScenicActivity;
import com.velletra.sjjjdtsbt.ui.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabScenicFragment extends BaseFragment<FragmentTabScenicBinding> {

    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(HometownScenicFragment.newInstance());
        fragmentList.add(VRScenicFragment.newInstance());
        fragmentList.add(DomesticScenicFragment.newInstance());
        fragmentList.add(GlobalScenicFragment.newInstance());

        // Titles must stay in the same order as fragmentList, because the adapter pairs them by
        // index.
        List<String> titleList = new ArrayList<>();
        titleList.add("家乡街景");
        titleList.add("VR全景");
        titleList.add("国内街景");
        titleList.add("全球街景");
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        fragmentAdapter.setFragments(fragmentList);
        fragmentAdapter.setTitles(titleList);

        // With four pages, a limit of 3 keeps every page alive once created, so switching tabs
        // does not rebuild a child and repeat its first load.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(fragmentAdapter);
    }

    private void openSearch(View view) {
        SearchScenicActivity.startMe(activity, false,"baidu");
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_scenic;
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        binding.ivSearch.setOnClickListener(this::openSearch);
        initViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is requested again each time this tab returns.
        adManager.showBannerAd(binding.adLinearLayout, requireActivity());
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }
}
