/*
 * Gives the sensor-view BaseFragment the project report layout; its view and data setup hooks do
 * nothing.
 */
package com.belviro.android.tradecircle.fragment;

import com.example.com.belviro.R;
import com.belviro.android.sensor.view.BaseFragment;

public class ProjectReportFragment extends BaseFragment{

    @Override
    protected int setLayout() {

        return R.layout.fragement_project_report;
    }

    @Override
    public void initview() {

    }

    @Override
    public void initData() {

    }
}
