/*
 * Binds an air conditioner control row from airConditionerInfo, which comes from the item's
 * hardwareVO. The annotation registers it for itemType 21 with detail type "8". After the parent's
 * convert, the pattern selects the text colors, background image, ring, visible function block and
 * animations. Temperature, air volume and on/off values fill the texts and the power icon. Each
 * bind builds new SVGASingleUtil helpers and stores them in the two fields, replacing the ones
 * from the previous bind.
 */
package com.belviro.android.storemonitor.processer

import android.content.Context

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.utils.SVGASingleUtil

/**
 * 红外空调
 */
@PanelItemProcesserAnnotation(itemType = 21, detailType = ["8"], superType = 4)
class PanelInfraAirAllProcesser : PanelBaseInfraProcesser() {
    override fun getDetailViewId(): Int {
        return R.layout.item_store_control_panel_infra_air_all;
    }

    /**
     * Returns true for every item and does not look at its content.
     */
    override fun updateItem(): Boolean {
        return true;
    }

    /**
     * Reassigned on every convert, so it only refers to the svgaBg view of the row bound most
     * recently.
     */
    var svgaUtils: SVGASingleUtil? = null
    /**
     * Follows the same lifecycle as svgaUtils, but is bound to the svgaSF view.
     */
    var svgaSfUtils: SVGASingleUtil? = null

    /**
     * Appended to each animation base name, so "panel_cold" becomes "panel_cold.svga".
     */
    var svgaSuffix: String = ".svga"

    override fun convert(
        context: Context, adapter: BaseQuickAdapter<*, *>, helper: BaseViewHolder,
        item: QuickAddInstructParam
    ) {
        // The parent binding runs before any of the mode-specific bindings below.
        super.convert(context, adapter, helper, item)
        val hardwareVO = item.hardwareVO
        // If hardwareVO or its airConditionerInfo is null, an empty AirTemplateDto is used
        // instead, so every read below works on defaults.
        val airConditionerInfo = hardwareVO?.airConditionerInfo ?: AirTemplateDto()
        // This is the suffix color. "送风", null and any unlisted pattern all fall to c666666.
        val color = ContextCompat.getColor(context, when (airConditionerInfo?.pattern) {
            "制冷" -> R.color.c6595FF
            "制热" -> R.color.cF9C460;
            "抽湿" -> R.color.c1AC9FF;
            "自动" -> R.color.c8BABFF;
            else -> R.color.c666666
        })
        // This is a second palette, used for the temperature number. Its fallback is also c666666,
        // so both colors match when the pattern is unknown.
        val color1 = ContextCompat.getColor(context, when (airConditionerInfo?.pattern) {
            "制冷" -> R.color.c1960FF;
            "制热" -> R.color.cFC834E
            "抽湿" -> R.color.c1794FF
            "自动" -> R.color.c9397FF;
            else -> R.color.c666666
        })

        // Taps on these five views go to the adapter's child-click listener. setGone shows a view
        // when its flag is true and removes it otherwise. setVisible only makes a view invisible,
        // so it keeps its space. For example, when temperatureStr is "--", the suffix hides but
        // its room stays. innerBg is removed when patternStr is "--".
        helper.addOnClickListener(R.id.tvSub)
            .addOnClickListener(R.id.tvAdd)
            .addOnClickListener(R.id.tvWind)
            .addOnClickListener(R.id.tvMode)
            .addOnClickListener(R.id.ivOnOffAll)
            .setText(R.id.tvCurrentNum, airConditionerInfo?.temperatureStr)
            .setVisible(R.id.tvCurrentNumSuffix, "--" != airConditionerInfo?.temperatureStr)
            .setText(R.id.tvFunc2, airConditionerInfo?.patternStr)
            .setText(R.id.tvFunc1, airConditionerInfo?.homeAirVolumeStr)
            .setText(R.id.tvSetNum, "${airConditionerInfo?.temperatureStr}°")
            .setText(R.id.tvWindValue, airConditionerInfo?.airVolume)
            .setTextColor(R.id.tvCurrentNumSuffix, color)
            .setTextColor(R.id.tvCurrentNum, color1)
            .setImageResource(
                R.id.innerBg, when (airConditionerInfo?.pattern) {
                "制热" -> R.mipmap.icon_air_all_zr
                "制冷" -> R.mipmap.icon_air_all_zl
                "抽湿" -> R.mipmap.icon_air_all_cs
                "送风" -> R.mipmap.icon_air_all_cs
                "自动" -> R.mipmap.icon_air_all_auto
                else -> R.mipmap.icon_air_all_zr
            }
            )
            .setGone(
                R.id.innerBg,
                "--" != airConditionerInfo?.patternStr
            )
            .setImageResource(
                R.id.innerRing,
                if (airConditionerInfo?.pattern.isNullOrEmpty()) {
                    // With no pattern, the empty ring is visible. Under "送风" the sf ring is
                    // visible. For every other pattern, the setGone below removes the ring.
                    R.mipmap.icon_air_all_ring_empty
                } else {
                    R.mipmap.icon_air_all_ring_sf
                }
            )
            .setImageResource(
                R.id.ivOnOffAll,
                EDInfoVo.onOffRes(airConditionerInfo?.isFunction == true, airConditionerInfo?.onOff)
            )
            .setGone(R.id.innerRing, airConditionerInfo?.pattern.isNullOrEmpty() || "送风" == airConditionerInfo?.pattern)
            .setVisible(R.id.llFunc, "送风" != airConditionerInfo?.pattern)
            .setVisible(R.id.llFuncSf, "送风" == airConditionerInfo?.pattern)


        // Each call builds a new parser and helper, and setSVGA receives the negation of powerOn.
        // A null onOff counts as off. Patterns other than the four listed, including "送风", make no
        // setSVGA call on svgaBg.
        svgaUtils = SVGASingleUtil(SVGAParser(context), helper.getView<SVGAImageView>(R.id.svgaBg))
        svgaUtils?.apply {
            val powerOn = airConditionerInfo?.onOff == AirTemplateDto.ONOFF_ON
            when (airConditionerInfo?.pattern) {
                "制冷" -> setSVGA("panel_cold" + svgaSuffix, !powerOn)
                "制热" -> setSVGA("panel_hot" + svgaSuffix, !powerOn)
                "抽湿" -> setSVGA("panel_humidity" + svgaSuffix, !powerOn)
                "自动" -> setSVGA("panel_auto" + svgaSuffix, !powerOn)
            }
        }

        // An animation is set only under "送风" with air volume "低", "中", "自动" or "高". "自动" reuses
        // sf_middle, and any other volume makes no call.
        svgaSfUtils = SVGASingleUtil(SVGAParser(context), helper.getView<SVGAImageView>(R.id.svgaSF))
        svgaSfUtils?.apply {
            val powerOn = airConditionerInfo?.onOff == AirTemplateDto.ONOFF_ON
            when (airConditionerInfo?.pattern) {
                "送风" -> {
                    when (airConditionerInfo?.airVolume) {
                        "低" -> setSVGA("sf_slow" + svgaSuffix,  !powerOn)
                        "中" -> setSVGA("sf_middle" + svgaSuffix, !powerOn)
                        "自动" -> setSVGA("sf_middle" + svgaSuffix, !powerOn)
                        "高" -> setSVGA("sf_fast" + svgaSuffix, !powerOn)
                    }
                }
            }
        }
    }

}
