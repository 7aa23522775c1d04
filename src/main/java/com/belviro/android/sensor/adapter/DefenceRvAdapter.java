/*
 * Binds each DefenceBean to a row of ez_box_defence_item, showing the sensor location and either a
 * text view or a clickable toggle, depending on whether the detector type supports arming. The
 * toggle's checked state comes from whichever of the three mode flags matches the mode fixed in
 * the constructor. Nothing changes the mode afterwards, so showing another mode takes a new
 * adapter.
 */
package com.belviro.android.sensor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.sensor.ezbean.DefenceBean;
import com.belviro.android.sensor.ezbean.SensorType;

import java.util.List;

public class DefenceRvAdapter extends BaseQuickAdapter<DefenceBean, BaseViewHolder> {
    private int mDefenceMode = -1;

    public DefenceRvAdapter(List<DefenceBean> data, int defenceMode) {
        super(R.layout.ez_box_defence_item, data);
        this.mDefenceMode = defenceMode;
    }

    public int getDefenceMode() {
        return mDefenceMode;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DefenceBean item) {
        helper.setText(R.id.tv_sensor_name, item.getLocation());
        // The text view and the toggle get opposite visibility from the same test, so each row
        // shows exactly one of them.
        helper.setVisible(R.id.home_tv_defence, !SensorType.isDetectorSupportDefence(item.getDetectorType()));
        helper.setVisible(R.id.home_tog_defence, SensorType.isDetectorSupportDefence(item.getDetectorType()))
                .addOnClickListener(R.id.home_tog_defence);

        // Each mode reads its own enable flag, and only the value 1 counts as checked. For a mode
        // other than 0, 8 or 16, no case runs and the toggle keeps the checked state its view
        // already had.
        switch (mDefenceMode) {
            case SensorType.DEFENCE_SLEEP:
                helper.setChecked(R.id.home_tog_defence, item.getSleepEnable() == 1);
                break;
            case SensorType.DEFENCE_ATHOME:
                helper.setChecked(R.id.home_tog_defence, item.getAtHomeEnable() == 1);
                break;
            case SensorType.DEFENCE_OUTER:
                helper.setChecked(R.id.home_tog_defence, item.getOutsideEnable() == 1);
                break;
        }
    }
}
