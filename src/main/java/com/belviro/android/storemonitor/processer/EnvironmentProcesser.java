/*
 * Binds the list card for environment sensors of detail types 701 and 702. convert fills in the
 * name, position and icon from the item's SMDeviceDto. It then asks getPmQuality for a single
 * DialRange holding the rating text and colour plus the label and value of one reading.
 * getPmQuality picks that reading from the PmDto saved for the device id, uses PM2.5 when none is
 * saved, and formats it with PMChartVo's companion helpers.
 */
package com.belviro.android.storemonitor.processer;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation;
import com.belviro.android.storemonitor.bean.PMChartVo;
import com.belviro.android.storemonitor.bean.PmDto;
import com.belviro.android.storemonitor.bean.QuickAddInstructParam;
import com.belviro.android.storemonitor.bean.SMDeviceDto;
import com.belviro.android.storemonitor.utils.PmDtoUtils;
import com.belviro.base_library.utils.ImageLoadUtil;

@PanelItemProcesserAnnotation(detailType ={ "701","702" } ,itemType = 21,superType = 2)
public class EnvironmentProcesser extends PanelBaseProcesser {


    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(context, adapter, helper, item);
        SMDeviceDto hardwareVO = item.getHardwareVO();

        final ImageView iv_device = helper.getView(R.id.mDeviceIcon);

        if (hardwareVO != null) {
            // DialRange fields serve as display slots here: type and color give the rating text
            // and its colour, rangeMax holds the reading's label and rangeMin its formatted value
            // or --.
            PMChartVo.DialRange dialRange = getPmQuality(hardwareVO);

            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName())
                    .setText(R.id.mMusicName, dialRange.getType())
                    .setTextColor(R.id.mMusicName, Color.parseColor(dialRange.getColor()))
                    .setText(R.id.mTvKey1, dialRange.getRangeMax() + ":")
                    .setText(R.id.mTvValue1, dialRange.getRangeMin() != null ? dialRange.getRangeMin() : "--");

            ImageLoadUtil.INSTANCE.load(context, hardwareVO.getIcon(), ImageView.ScaleType.CENTER_INSIDE, iv_device);
        }
        // This is registered whether or not hardwareVO is present, so the right icon still reports
        // child clicks to the adapter on a card with no device data.
        helper.addOnClickListener(R.id.mIvRight);

    }

    // Picks the one reading shown on the card from the selection saved for this device id. A
    // device whose sensor has not reported yet shows PM2.5 as "--" with no rating.
    private PMChartVo.DialRange getPmQuality(SMDeviceDto hardwareVO) {
        // Starts blank, and is returned unchanged when pmNum is outside 1 to 4.
        PMChartVo.DialRange dialRange = new PMChartVo.DialRange();
        SMDeviceDetailDto.SensorDTO infrastructureDTO = hardwareVO.getSensorDTO();
        if (infrastructureDTO == null) {
            dialRange.setRangeMax("PM2.5");
            dialRange.setRangeMin("--");
            return dialRange;
        }
        // The saved selection is looked up by device id, so each device keeps its own choice; a
        // null result means none was saved.
        PmDto pmDto = PmDtoUtils.INSTANCE.getPmDto(hardwareVO.getId());
        if (pmDto != null) {
            int pmNum = pmDto.getPmNum();
            // Slots 2 and 3 depend on the device type: type 701 shows VOC and 甲醛, and any other
            // type shows PM10 and PM1.0.
            switch (pmNum) {
                case 1:
                    // PM2.5
                    String PMTwoPointFive = infrastructureDTO.getPMTwoPointFive();
                    // Each branch replaces dialRange with the object rated from the raw string and
                    // then overwrites its label and value, so the rating comes from the reading
                    // before any suffix is added.
                    dialRange = PMChartVo.Companion.getCurrentValueTypeCompat("PM2.5", PMTwoPointFive);
                    dialRange.setRangeMax("PM2.5");
                    if (PMTwoPointFive == null) {
                        dialRange.setRangeMin("--");
                    } else {
                        // For a reading of "35" the value becomes "35" followed by
                        // getSuffix("PM2.5"); every other reading follows the same pattern with
                        // its own key.
                        dialRange.setRangeMin(PMTwoPointFive + PMChartVo.Companion.getSuffix("PM2.5"));
                    }
                    break;
                case 2:
                    // PM10或VOC
                    if (hardwareVO.getType() == 701) {
                        //VOC
                        String VOC = infrastructureDTO.getVOC();
                        dialRange = PMChartVo.Companion.getCurrentValueTypeCompat("VOC", VOC);
                        dialRange.setRangeMax("VOC");
                        if (VOC == null) {
                            dialRange.setRangeMin("--");
                        } else {
                            dialRange.setRangeMin(VOC + PMChartVo.Companion.getSuffix("VOC"));
                        }
                    }else {
                        String pmTen = infrastructureDTO.getPmTen();
                        dialRange = PMChartVo.Companion.getCurrentValueTypeCompat("PM10", pmTen);
                        dialRange.setRangeMax("PM10");
                        if (pmTen == null) {
                            dialRange.setRangeMin("--");
                        } else {
                            dialRange.setRangeMin(pmTen + PMChartVo.Companion.getSuffix("PM10"));
                        }
                    }
                    break;
                case 3:
                    // 甲醛或PM1.0
                    if (hardwareVO.getType() == 701) {
                        //甲醛
                        String Formaldehyde = infrastructureDTO.getFormaldehyde();
                        dialRange = PMChartVo.Companion.getCurrentValueTypeCompat("甲醛", Formaldehyde);
                        dialRange.setRangeMax("甲醛");
                        if (Formaldehyde == null) {
                            dialRange.setRangeMin("--");
                        } else {
                            dialRange.setRangeMin(Formaldehyde + PMChartVo.Companion.getSuffix("甲醛"));
                        }
                    }else {
                        String pmOnePointZero = infrastructureDTO.getPmOnePointZero();
                        dialRange = PMChartVo.Companion.getCurrentValueTypeCompat("PM1.0", pmOnePointZero);
                        dialRange.setRangeMax("PM1.0");
                        if (pmOnePointZero == null) {
                            dialRange.setRangeMin("--");
                        } else {
                            dialRange.setRangeMin(pmOnePointZero + PMChartVo.Companion.getSuffix("PM1.0"));
                        }
                    }
                    break;
                case 4:
                    // Co2
                    String co2 = infrastructureDTO.getCO2();
                    // Lookups use the key "Co2" while the label shows "CO₂"; the two strings are
                    // independent.
                    dialRange = PMChartVo.Companion.getCurrentValueTypeCompat("Co2", co2);
                    dialRange.setRangeMax("CO₂");
                    if (co2 == null) {
                        dialRange.setRangeMin("--");
                    } else {
                        dialRange.setRangeMin(co2 + PMChartVo.Companion.getSuffix("Co2"));
                    }
                    break;
            }
        } else {
            // With no saved selection the card behaves as if pmNum were 1.
            String PMTwoPointFive = infrastructureDTO.getPMTwoPointFive();
            dialRange = PMChartVo.Companion.getCurrentValueTypeCompat("PM2.5", PMTwoPointFive);
            dialRange.setRangeMax("PM2.5");
            if (PMTwoPointFive == null) {
                dialRange.setRangeMin("--");
            } else {
                dialRange.setRangeMin(PMTwoPointFive + PMChartVo.Companion.getSuffix("PM2.5"));
            }
        }
        return dialRange;
    }

    @Override
    public int getDetailViewId() {
        return R.layout.item_console_environment;
    }

    @Override
    boolean updateItem() {
        return true;
    }
}
