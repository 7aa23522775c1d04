/*
 * Hosts a two-tab pager showing received logs and sent logs. initView builds both child fragments,
 * hands them to LooklogFragmentPageAdapter through the child fragment manager, and links the tab
 * bar to the pager.
 */
package com.belviro.collect_library.oa.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.belviro.base_library.fragment.BaseFragment2;
import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.adapter.LooklogFragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class LookLogFragment extends BaseFragment2 {

    private List<Fragment> list;

    private LooklogFragmentPageAdapter looklogFragmentPageAdapter;

    @BindView(R.id.tablayout_looklog)
    TabLayout tablayoutLooklog;
    @BindView(R.id.vp_looklog)
    ViewPager vpLooklog;

    /**
     * List order sets both page order and tab order: received first, sent second.
     */
    private void initfragment() {
        ReceivedLogFragment receivedLogFragment = new ReceivedLogFragment();
        SentLogFragment sentLogFragment = new SentLogFragment();
        list = new ArrayList<>();
        list.add(receivedLogFragment);
        list.add(sentLogFragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_fragment_looklog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before the adapter is built, since the adapter receives list.
        initfragment();

        looklogFragmentPageAdapter = new LooklogFragmentPageAdapter(getChildFragmentManager() , list, getActivity());
        vpLooklog.setAdapter(looklogFragmentPageAdapter);
        // Tabs are taken from the pager's adapter, so that adapter has to be set first.
        tablayoutLooklog.setupWithViewPager(vpLooklog);
    }

    @Override
    protected void initData() {


    }
}
