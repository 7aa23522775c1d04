/*
 * Binds one thermostat row of the store control panel. After the base binding, it reads the row's
 * thermostat data and on/off flag, picks text colours and backgrounds from the thermostat model,
 * fills the temperature and air-volume texts, and registers five child views as click targets. It
 * then builds a new SVGA helper for the row's animation view and, for models 1 and 2, loads a cold
 * or a hot animation. The annotation carries the item, detail and super type values for this
 * processer.
 */
package com.belviro.android.storemonitor.processer

import android.content.Context

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.belviro.android.data.storemonitor.ThermostatDto
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.utils.SVGASingleUtil

@PanelItemProcesserAnnotation(itemType = 21, detailType = ["541"], superType = 2)
class ThermostatProcesser : PanelBaseInfraProcesser() {

    override fun updateItem(): Boolean {
        return true
    }

    override fun getDetailViewId(): Int {
        // Layout for this row; convert looks up each of its view ids in it.
        return R.layout.item_store_control_panel_thermostat
    }

    /**
     * Appended to the animation base names in convert, giving file names such as panel_cold.svga.
     */
    var svgaSuffix = ".svga"

    /**
     * Replaced on every convert call, so it holds only the helper for the most recently bound row.
     */
    var svgaUtils: SVGASingleUtil? = null

    override fun convert(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        helper: BaseViewHolder,
        item: QuickAddInstructParam
    ) {
        // Runs the base binding before the thermostat-specific views are set.
        super.convert(context, adapter, helper, item)

        //设备信息
        val thermostatDTO = item.hardwareVO?.thermostatDTO ?: ThermostatDto()
        // A missing flag counts as "0"; toInt throws NumberFormatException if the flag is not a
        // plain integer.
        val onOff = item.hardwareVO?.onOff ?: "0"
        val onOffInt = onOff.toInt()

        //空调类型的文字颜色
        val suffixColor = ContextCompat.getColor(context, when (thermostatDTO.model) {
            1 -> {
                R.color.c6595FF
            }
            2 -> {
                R.color.cF9C460
            }
            else -> {
                R.color.c666666
            }
        })
        //数字颜色
        val numColor = ContextCompat.getColor(context, when (thermostatDTO.model) {
            1 -> {
                R.color.c1960FF
            }
            2 -> {
                R.color.cFC834E
            }
            else -> {
                R.color.c666666
            }
        })

        //内背景
        val bgRes = if (thermostatDTO.model == 1) R.mipmap.icon_air_all_zl else R.mipmap.icon_air_all_zr

        // Only model 1 gets the icon_air_all_zl background and every other model gets
        // icon_air_all_zr. With this BaseViewHolder, setGone(id, true) shows a view and false
        // hides it. So innerBg shows unless modelStr is "--", innerRing shows only when model is
        // null, and svgaBg shows only when model is set. The suffix is visible unless the set
        // temperature text is "--".
        helper
            .addOnClickListener(R.id.tvTHSub)
            .addOnClickListener(R.id.tvTHAdd)
            .addOnClickListener(R.id.tvTHWind)
            .addOnClickListener(R.id.tvTHMode)
            .addOnClickListener(R.id.ivTHOnOffAll)
            .setText(R.id.tvCurrentNum, thermostatDTO.putTemperatureStr)
            .setVisible(R.id.tvCurrentNumSuffix, "--" != thermostatDTO.putTemperatureStr)
            .setText(R.id.tvFunc2, thermostatDTO.actualTemperatureStr.toString())
            .setText(R.id.tvFunc1, thermostatDTO.homeAirVolumeStr)
            .setTextColor(R.id.tvCurrentNumSuffix,suffixColor)
            .setTextColor(R.id.tvCurrentNum,numColor)
            .setImageResource(R.id.innerBg, bgRes)
            .setGone(R.id.innerBg, "--" != thermostatDTO.modelStr)
            //背景ring
            .setImageResource(R.id.innerRing, R.mipmap.icon_air_all_ring_empty)
            .setGone(R.id.innerRing, thermostatDTO.model == null)
            //模式背景svga
            .setGone(R.id.svgaBg, thermostatDTO.model != null)
            //开关按钮
            .setImageResource(R.id.ivTHOnOffAll, EDInfoVo.onOffRes(true,onOffInt))


        //初始化svga
        val isSvgaPause = "1" == item.hardwareVO?.onOff

        // isSvgaPause compares the raw flag, so a missing flag is not "1" and the animation flag
        // passed below is true.
        val svgaImageView = helper.getView<SVGAImageView>(R.id.svgaBg)
        svgaUtils = SVGASingleUtil(SVGAParser(context), svgaImageView)
        // Models other than 1 and 2 load no animation, even though svgaBg stays visible for any
        // non-null model.
        when (thermostatDTO.model) {
            1 -> {
                svgaUtils?.setSVGA("panel_cold${svgaSuffix}", !isSvgaPause)
            }
            2 -> {
                svgaUtils?.setSVGA("panel_hot${svgaSuffix}", !isSvgaPause)
            }
        }

    }

}
