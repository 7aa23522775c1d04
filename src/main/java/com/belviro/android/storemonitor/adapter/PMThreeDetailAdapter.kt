/*
 * Binds one detail card per PMChartVo in a list: the 温湿度 entry shows temperature and humidity
 * text, icons and backgrounds, and every other entry gets a gauge. The gauge's pointer is turned
 * by an angle from AngleChartUtil, and a level icon and label are chosen from the current value.
 * The pointer moves through a short RotateAnimation that keeps its end position. Selection is
 * tracked in lastPos: setCurrentPos clears the isChecked flag of the previous item and sets it on
 * the new one, refreshing both rows, and getCurrentPos and getCurrentItem read that index back.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.PMChartVo
import com.belviro.android.storemonitor.bean.PMListVo
import com.belviro.android.storemonitor.utils.AngleChartUtil

/**
 * 气象监测三合一详情适配器
 */
class PMThreeDetailAdapter :
    BaseQuickAdapter<PMChartVo, BaseViewHolder>(R.layout.item_term_pm_three_detail_layout) {
    /**
     * Index of the selected row, or -1 when nothing has been selected; only setCurrentPos changes
     * it, and only when given an in-range position.
     */
    var lastPos = -1;


    override fun convert(helper: BaseViewHolder?, item: PMChartVo?) {
        // The base class passes nullable arguments, so a missing holder or item binds nothing.
        if (item == null || helper == null) {
            return
        }

        // Both blocks are toggled on the same name test, so a row shows either the chart detail or
        // the temperature/humidity detail, never both.
        helper.setVisible(R.id.clChartDetail, "温湿度" != item.chartName)

        helper.setText(R.id.tvName, item.chartName)

        helper.setVisible(R.id.humitureDetail, "温湿度" == item.chartName)

        when (item.chartName) {
            // 温湿度
            "温湿度" -> {
                // A null or empty temperature shows "--"; otherwise the value is followed by the
                // suffix for 温度.
                helper.setText(R.id.tvTempValue, run {
                    var content = "--"
                    if (item.tempValue.isNullOrEmpty()) {
                        content
                    } else {
                        content = item.tempValue + PMChartVo.getSuffix("温度")
                        content
                    }
                })
                // The icon gets the raw, possibly null value, while the background call below
                // receives "-1" in place of null.
                helper.setImageResource(R.id.ivHumitureValue,
                    PMListVo.getHumiRes("温度", item.tempValue))

                // 气象仪内部背景
                helper.getView<View>(R.id.llTemp).background =
                    PMListVo.getHumiBgRes("温度", item.tempValue ?: "-1")

                // Humidity follows the same rule as temperature: "--" when null or empty,
                // otherwise the value plus the 湿度 suffix, and its background likewise gets "-1" in
                // place of null.
                helper.setText(R.id.tvHumiValue, run {
                    if (item.humiValue.isNullOrEmpty()) {
                        "--"
                    } else {
                        item.humiValue + PMChartVo.getSuffix("湿度")
                    }
                })
                helper.setImageResource(R.id.ivDetailWater,
                    PMListVo.getHumiRes("湿度", item.humiValue))
                helper.getView<View>(R.id.llHumi).background =
                    PMListVo.getHumiBgRes("湿度", item.humiValue?:"-1")
            }
            else -> {
                // Every name other than 温湿度 is drawn as a gauge, but the level icon and label are
                // set only for PM10, PM2.5 and PM1.0.
                setPMValue(helper, item)
            }
        }

    }

    /**
     * Rotates the pointer, writes the value with its unit, then picks the level icon, label and
     * color. For names other than PM10, PM2.5 and PM1.0, only the pointer and value text change,
     * so the scale image, icon and label keep whatever a recycled holder last showed.
     */
    private fun setPMValue(helper: BaseViewHolder, item: PMChartVo) {
        // 背景图
        val ivScaleValue = helper.getView<ImageView>(R.id.ivScaleValue)
        // 图标颜色
        val ivColorValue = helper.getView<ImageView>(R.id.ivColorValue)
        // 刻度指针图标
        val ivPoint = helper.getView<ImageView>(R.id.ivPoint)

        // 颜色值
        val tvColorValue = helper.getView<TextView>(R.id.tvColorValue)
        // 原始值(标值)
        val tvUnitValue = helper.getView<TextView>(R.id.tvUnitValue)

        // Text that does not parse as a number becomes 0.0 and is drawn at the lowest level; for
        // example "abc" shows 0.0 and, for PM2.5, 优.
        val realValue = item.currentValue.toDoubleOrNull() ?: 0.0
        val angle =
            AngleChartUtil.caculateAngle2(item.chartName, realValue)

        // Each bind starts a new animation from 0 degrees, so the pointer sweeps up again every
        // time the row is rebound.
        rotation(ivPoint, angle.toFloat())

        // Double.toString keeps the fraction, so a reading of 35 appears as "35.0 " followed by
        // the chart's suffix.
        tvUnitValue.text =
            realValue.toString() + " " + PMChartVo.getSuffix(item.chartName)

        // 根据PM值, 设置对应的背景/颜色值
        when (item.chartName) {
            "PM10" -> {
                // PM10 has its own scale image and two levels; for example 200 falls in the second
                // range and shows 污染 in red.
                ivScaleValue.setImageResource(R.mipmap.ic_three_ten_scale_value) // 标值背景
                // The ranges are closed and the first match wins, so a value between them (e.g.
                // 149.5) takes the higher level. A value below 0 matches no branch, and the icon
                // and text are left as they were.
                when (realValue) {
                    // 0~149, 1级
                    in 0.0..149.0 -> {
                        ivColorValue.setImageResource(R.mipmap.ic_three_normal)
                        tvColorValue.text = "正常"
                        tvColorValue.setTextColor(Color.parseColor("#5AD8A0"))
                    }
                    in 149.0..Double.POSITIVE_INFINITY -> {// 150~500, 2级
                        ivColorValue.setImageResource(R.mipmap.ic_three_abnormal)
                        tvColorValue.text = "污染"
                        tvColorValue.setTextColor(Color.parseColor("#FF3939"))
                    }
                }

            }
            "PM2.5", // 兼容PM1.0
            "PM1.0" -> {
                // PM2.5 and PM1.0 share one scale image and six levels.
                ivScaleValue.setImageResource(R.mipmap.ic_three_scale_value)
                // The same rule applies here. For example, 35.5 takes 二级 and 75.4 takes 三级.
                when (realValue) {
                    // 0~35, 一级
                    in 0.0..35.0 -> {
                        ivColorValue.setImageResource(R.mipmap.ic_three_excellent)
                        tvColorValue.text = "优"
                        tvColorValue.setTextColor(Color.parseColor("#5AD8A0"))
                    }
                    // 36~75, 二级
                    in 35.0..75.0 -> {
                        ivColorValue.setImageResource(R.mipmap.ic_three_good)
                        tvColorValue.text = "良"
                        tvColorValue.setTextColor(Color.parseColor("#FFBE2C"))
                    }
                    // 76~115 三级,
                    in 75.0..115.0 -> {
                        ivColorValue.setImageResource(R.mipmap.ic_three_light)
                        tvColorValue.text = "轻度污染"
                        tvColorValue.setTextColor(Color.parseColor("#FF834B"))
                    }
                    // 116~150 四级,
                    in 115.0..150.0 -> {
                        ivColorValue.setImageResource(R.mipmap.ic_three_middle)
                        tvColorValue.text = "中度污染"
                        tvColorValue.setTextColor(Color.parseColor("#FF3939"))
                    }
                    // 151~250 五级,
                    in 150.0..250.0 -> {
                        ivColorValue.setImageResource(R.mipmap.ic_three_severe)
                        tvColorValue.text = "重度污染"
                        tvColorValue.setTextColor(Color.parseColor("#B972FF"))
                    }
                    // 251~500 六级,
                    in 250.0..Double.POSITIVE_INFINITY -> {
                        ivColorValue.setImageResource(R.mipmap.ic_three_serious)
                        tvColorValue.text = "严重污染"
                        tvColorValue.setTextColor(Color.parseColor("#9D5959"))
                    }
                }
            }
        }

    }


    /**
     * 角度计算, 按图表类型分段换算指针角度
     *
     * @param code 图表名称
     * @param value 用于转换的数值
     */
    private fun caculateAngle(code: String, value: Double): Float {

        // This starting value is kept only when a PM2.5 or PM1.0 reading is above 999, because no
        // branch of that when matches it.
        var result = 0.767944870877505

        when (code) {
            "PM10" -> {
                // Each PM10 segment multiplies the reading's fractional position in its range by a
                // fixed constant, in radians. For example, 75 gives 0 and 112.5 gives half of
                // 0.7853981633974483. Readings above 999 get the negative bound.
                result = when {
                    value <= 75.0 -> -0.767944870877505 * ((75.0 - value) / 75.0)
                    value <= 150.0 -> 0.7853981633974483 * ((value - 75.0) / 75.0)
                    value <= 275.0 -> 1.5707963267948966 * ((value - 150.0) / 125.0)
                    value <= 350.0 -> 2.356194490192345 * ((value - 275.0) / 75.0)
                    value <= 425.0 -> Math.PI * ((value - 350.0) / 75.0)
                    value <= 999.0 -> 3.9444441095071845 * ((value - 425.0) / 574.0)
                    else -> -0.767944870877505
                }
            }
            "PM2.5", // 兼容PM1.0
            "PM1.0" -> {
                // Each segment adds its share to the total of the segments below it, so the angle
                // rises continuously up to 999. For example, 95 gives 0.7504915783575616 +
                // 0.8203047484373349 × 0.5 ≈ 1.16064 radians.
                when {
                    value <= 35.0 -> {
                        result = -0.767944870877505 * ((35.0 - value) / 35.0)
                    }
                    value <= 75.0 -> {
                        result = 0.7504915783575616 * ((value - 35.0) / 40)
                    }
                    value <= 115.0 -> {
                        result = 0.7504915783575616 + (0.8203047484373349 * ((value - 75.0) / 40))
                    }
                    value <= 150.0 -> {
                        result = 1.5707963267948966 + (0.8028514559173915 * ((value - 115.0) / 35.0))
                    }
                    value <= 250.0 -> {
                        result = 2.3736477827122884 + (0.767944870877505 * ((value - 150.0) / 100.0))
                    }
                    value <= 999.0 -> {
                        result =
                            Math.PI + (0.8203047484373349 * ((value - 250.0) / 749.0))
                    }
                }
            }
            else -> {
                // Any other chart name gives 0 degrees.
                result = 0.0
            }
        }

        // The piecewise values are in radians, and the result is converted to degrees for the
        // rotation.
        return Math.toDegrees(result).toFloat()

    }

    fun rotation(
        view: View,
        angle: Float
    ) {
        // The pivot is the view's own center. fillAfter keeps the rotated drawing after the 500 ms
        // run, because a view animation does not change the view's rotation property.
        val animation = RotateAnimation(0f, angle, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        animation.fillAfter = true
        animation.duration = 500
        animation.interpolator = AccelerateInterpolator()

        view.startAnimation(animation)
    }

    /**
     * An out-of-range or negative position still clears the previous item but leaves lastPos
     * pointing at it. Passing the current position unchecks and then rechecks the same item.
     */
    fun setCurrentPos(position: Int) {
        var size = data.size
        if (lastPos >= 0 && size > lastPos) {
            getItem(lastPos)?.isChecked = false
            // 上一次操作的item,
            // 要通过 notifyItemChanged() 方式刷新ui, 不然会出现有两个选中item的问题
            notifyItemChanged(lastPos)
        }

        size = data.size
        if (position >= 0 && size > position) {
            getItem(position)?.isChecked = true
            lastPos = position

            notifyItemChanged(position)
        }


    }

    fun getCurrentPos(): Int {
        return lastPos
    }

    /**
     * Returns the item at lastPos whenever that index is inside the data list, whether or not its
     * isChecked flag is set. Returns null when nothing was selected or the list has shrunk below
     * that index.
     */
    fun getCurrentItem(): PMChartVo? {
        val size = data.size
        if (lastPos >=0 && size > lastPos) {
            return data[lastPos]
        }
        return null
    }
}
