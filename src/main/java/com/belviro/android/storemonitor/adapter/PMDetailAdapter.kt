/*
 * Binds one air-quality chart card per PMChartVo. Each card shows either a round dial with a
 * rotating pointer or, for the "温湿度" entry, a pair of temperature and humidity panels. convert
 * picks the layout and fills the value text and level label. It also passes the reading through
 * AngleChartUtil.caculateAngle2 into rotation, which animates the pointer. Selection is
 * single-choice: setCurrentPos flips isChecked on the old and new items and records the index in
 * lastPos, which getCurrentPos and getCurrentItem read back.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.PMChartVo
import com.belviro.android.storemonitor.bean.PMListVo
import com.belviro.android.storemonitor.utils.AngleChartUtil

/**
 * 空域环境详情图表
 * 如果是温湿度 就显示 否则显示 圆形图表
 */
class PMDetailAdapter : BaseQuickAdapter<PMChartVo, BaseViewHolder>(R.layout.item_term_pm_three_detail_layout) {

    /**
     * Index of the selected item, or -1 before any selection; only setCurrentPos changes it.
     */
    var lastPos = -1
    override fun convert(helper: BaseViewHolder?, item: PMChartVo?) {
        if (item == null || helper == null) {
            return
        }
        // The two detail containers are exclusive: the dial block is shown for every chart except
        // "温湿度", and the "温湿度" panel is shown only for that chart.
        val isXD ="温湿度" == item.chartName
        //温湿度
        helper.setVisible(R.id.clChartDetail, !isXD)
        helper.setText(R.id.tvName, PMChartVo.getChartShowName(item.chartName))
        helper.setVisible(R.id.humitureDetail, "温湿度" == item.chartName);
        //单位数值 有可能是温度 有可能是 ppm mg
        var currentValue = item.currentValue
        // A null or empty reading leaves the unit line blank rather than showing the suffix alone.
        helper.setText(
            R.id.tvUnitValue,
            if (currentValue.isNullOrEmpty()) "" else item.currentValue + PMChartVo.getSuffix(
                item.chartName
            )
        )
        //图表类型
        var typeDto = PMChartVo.getCurrentValueTypeCompat(item.chartName, item.currentValue)
        // The level label is hidden when typeDto.type is null or empty, and its colour string goes
        // through Color.parseColor, which throws on a string it cannot parse.
        helper.setText(R.id.tvColorValue, typeDto.type);
        helper.setVisible(
            R.id.tvColorValue, !(typeDto.type.isNullOrEmpty())
        )
        helper.setTextColor(R.id.tvColorValue, Color.parseColor(typeDto.color));
        //单项指针的颜色 -图像
        var typeColorRange = typeDto.typeColorRange
        //指针图片
        var ivPoint = helper.getView<ImageView>(R.id.ivPoint)
        // A reading that does not parse as a number is drawn as 0.0.
        var caculateAngle =
            AngleChartUtil.caculateAngle2(item.chartName, item.currentValue.toDoubleOrNull() ?: 0.0)
        //指针旋转
        rotation(ivPoint, caculateAngle.toFloat())
        // Each dial chart sets its own scale image plus the colour-range image from typeDto; chart
        // names not listed here leave those images as the reused view last had them.
        when (item.chartName) {
            "Co2" -> {
                helper.setImageResource(
                    R.id.ivScaleValue,
                    R.mipmap.icon_co2_dial_chart_number
                )
                //单项指针的颜色 -图像
                helper.setImageResource(R.id.ivColorValue, typeColorRange)
            }
            "甲醛" -> {
                helper.setImageResource(
                    R.id.ivScaleValue,
                    R.mipmap.icon_hcho_dial_chart_number
                ) //范围刻度 -图像
                //单项指针的颜色 -图像
                helper.setImageResource(R.id.ivColorValue, typeColorRange)
            }
            "VOC" -> {
                helper.setImageResource(
                    R.id.ivScaleValue,
                    R.mipmap.icon_voc_dial_chart_number
                ) //范围刻度 -图像
                //单项指针的颜色 -图像
                helper.setImageResource(R.id.ivColorValue, typeColorRange)
            }
            "温湿度" -> {
                //温度 默认显示--
                helper.setText(
                    R.id.tvTemperatureValue,
                    if (item.tempValue.isNullOrEmpty()) "--" else item.tempValue + PMChartVo.getSuffix(
                        "温度"
                    )
                )
                // PMListVo.getHumiRes picks the level icon from the raw temperature text, which
                // may be null here.
                helper.setImageResource(
                    R.id.iv_temperature_level,
                    PMListVo.getHumiRes("温度", item.tempValue)
                )
                // For the background, a missing temperature is passed as "-1" instead of null;
                // humidity below does the same.
                helper.getView<View>(R.id.llTemp).background =
                    PMListVo.getHumiBgRes("温度", item.tempValue ?: "-1")
                //湿度
                helper.setText(
                    R.id.tvHumitureValue,
                    if (item.humiValue.isNullOrEmpty()) "--" else item.humiValue + PMChartVo.getSuffix(
                        "湿度"
                    )
                )
                helper.setImageResource(
                    R.id.iv_humiture_level,
                    PMListVo.getHumiRes("湿度", item.humiValue)
                )
                helper.getView<View>(R.id.llHumi).background =
                    PMListVo.getHumiBgRes("湿度", item.humiValue ?: "-1")
            }
            "PM2.5" -> {
                // PM2.5 uses the shared three-scale dial image.
                helper.setImageResource(R.id.ivScaleValue, R.mipmap.ic_three_scale_value)
                //single color
                helper.setImageResource(R.id.ivColorValue, typeColorRange);
            }
        }
    }

    /**
     * 将数值换算成表盘指针的角度（度）
     * 各段先以弧度计算：-1.3089969389957472 为 -75°，-0.6283185307179586 为 -36°，
     * -1.8151424220741028 为 -104°，-0.9075712110370514 为 -52°，-0.22689280275926285 为 -13°
     */
    private fun caculateAngle(chartName: String, value: Double): Float {
        // Maps a reading to a pointer angle by piecewise linear interpolation in radians, then
        // converts to degrees. Each chart has ordered thresholds: readings at or below the first
        // give -44°, readings above the last give 44°, and an unknown chart name gives 0. Example
        // for "Co2" at 950: -44° + (950 - 400) / 1100 × 75° = -6.5°.
        return Math.toDegrees(when (chartName) {
            "Co2" -> {
                when {
                    value <= 400 -> -44 * Math.PI / 180
                    value <= 1500 -> -44 * Math.PI / 180 - (value - 400) * (-1.3089969389957472) / 1100
                    value <= 2500 -> (2500 - value) * (-0.9075712110370514) / 1000 + (-0.22689280275926285)
                    value <= 2680 -> -0.22689280275926285 - (value - 2500) * (-0.22689280275926285) / 180
                    value <= 4200 -> (value - 2680) * (Math.PI / 2) / 1520
                    value <= 5000 -> (value - 4200) * (-46 * Math.PI / 180) / 800 + Math.PI / 2
                    else -> 44 * Math.PI / 180
                }
            }
            "VOC" -> {
                when {
                    value <= 0 -> -44 * Math.PI / 180
                    value <= 0.6 -> -44 * Math.PI / 180 - (-0.6283185307179586) * value / 0.6
                    value <= 3 -> -1.8151424220741028 - (value - 0.6) * (-1.8151424220741028) / 2.4
                    value <= 5 -> (value - 3) * (Math.PI / 2) / 2
                    value <= 6 -> (value - 5) * (-46 * Math.PI / 180) / 1 + Math.PI / 2
                    else -> 44 * Math.PI / 180
                }
            }
            "甲醛" -> {
                when {
                    value <= 0 -> -44 * Math.PI / 180
                    value <= 0.1 -> -44 * Math.PI / 180 - (-0.6283185307179586) * value / 0.1
                    value <= 0.48 -> (0.48 - value) * (-44 * Math.PI / 180) / 0.48
                    value <= 0.66 -> 0.8145451619057535 - (0.66 - value) * 0.8145451619057535 / 0.18
                    value <= 0.86 -> (value - 0.66) * 0.756251164889143 / 0.22 + 0.8145451619057535
                    value <= 1 -> (value - 0.86) * (-46 * Math.PI / 180) / 0.14 + Math.PI / 2
                    else -> 44 * Math.PI / 180
                }
            }
            "PM2.5" -> {
                when {
                    value <= 0 -> -44 * Math.PI / 180
                    value <= 75 -> -44 * Math.PI / 180 - value * (-1.3089969389957472) / 75
                    value <= 150 -> (150 - value) * (-44 * Math.PI / 180) / 150
                    value <= 300 -> 0.8145451619057535 - (300 - value) * 0.8145451619057535 / 150
                    value <= 600 -> (value - 300) * 0.756251164889143 / 300 + 0.8145451619057535
                    value <= 999 -> (value - 600) * (-46 * Math.PI / 180) / 399 + Math.PI / 2
                    else -> 44 * Math.PI / 180
                }
            }
            else -> 0.0
        }).toFloat()
    }

    /**
     * 指针旋转
     */
    fun rotation(view: View, angle: Float) {
        // The pivot is the view's centre (0.5, 0.5 relative to itself), and the sweep always
        // starts from 0°, so every rebind re-animates the pointer from upright to the target
        // angle.
        val rotateAnimation =
            RotateAnimation(0f, angle, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        rotateAnimation.fillAfter = true //设定动画结束后是否停留在结束位置
        // A half-second sweep that speeds up toward its end.
        rotateAnimation.duration = 500
        rotateAnimation.interpolator = AccelerateInterpolator()
        view.startAnimation(rotateAnimation)
    }

    /**
     * 设置新的位置
     */
    fun setCurrentPos(position: Int) {
        // Moves the single selection: the previously selected row is unchecked and redrawn first,
        // then the new one is checked, remembered and redrawn. An out-of-range position only
        // clears the old selection and leaves lastPos unchanged.
        var size = mData.size
        if (lastPos in 0 until size) {
            getItem(lastPos)?.isChecked = false
            notifyItemChanged(lastPos)
        }
        if (position in 0 until mData.size) {
            getItem(position)?.apply {
                isChecked = true
            }
            lastPos = position
            notifyItemChanged(lastPos)
        }

    }

    fun getCurrentPos(): Int {
        return lastPos
    }

    fun getCurrentItem(): PMChartVo? {
        val size = mData.size
        // Returns null before any selection, or when lastPos no longer fits the list, for example
        // after the data shrank.
        if (lastPos in (0 until size)) return data[lastPos]
        return null
    }
}
