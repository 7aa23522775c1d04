/*
 * Fragment that inflates the fragment_exhibition2 layout and does no view setup or data loading of
 * its own; newInstance attaches an empty argument bundle.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.os.Bundle;

import com.example.com.belviro.R;
import com.belviro.android.sensor.view.BaseFragment;

public class ExhibitionFragment extends BaseFragment {

    public static ExhibitionFragment newInstance() {
        Bundle bundle = new Bundle();
        ExhibitionFragment exhibitionFragment = new ExhibitionFragment();
        exhibitionFragment.setArguments(bundle);
        return exhibitionFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_exhibition2;
    }

    @Override
    public void initview() {

    }

    @Override
    public void initData() {

    }

}
