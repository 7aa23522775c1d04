/*
 * Shows a list of condition types (time, weather, device, location, special) and passes each tap
 * to the matching CustomSceneHelper creator. On start it writes the addType extra into
 * CustomSceneHelper.mReselectTerm and sets mSelectTerm to true. That shared state is set before
 * any of the creator calls can run. The special row is usable only when the helper's current scene
 * has mSceneSpecial set.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySelectTermSwitchBinding
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.base_library.activity.BaseDataBindActivity

class SelectTermSwitchActivity : BaseDataBindActivity<ActivitySelectTermSwitchBinding>() {

    var mReSelectTerm = false

    override fun initView(savedInstanceState: Bundle?) {

        // An absent extra reads as false, so a plain launch is not treated as a reselection.
        mReSelectTerm = intent.getBooleanExtra(KEY_ADDTYPE, false)
        CustomSceneHelper.mReselectTerm = mReSelectTerm
        // Set on every launch without a condition. Nothing in this activity resets it when the
        // screen closes.
        CustomSceneHelper.mSelectTerm = true

        val mSceneSpecial = CustomSceneHelper.mScene.mSceneSpecial
        // The cover hides once the special condition is available
        val showSpecial = if (mSceneSpecial) View.GONE else View.VISIBLE
        mDataBind.includeTerms.vCover.visibility = showSpecial
        // The same flag drives both lines. With mSceneSpecial false, the cover shows and the
        // special row is disabled, so its click branch cannot fire.
        mDataBind.includeTerms.tvSpecial.isEnabled = mSceneSpecial

        val listener = View.OnClickListener {
            when (it.id) {
                R.id.iv_back -> {
                    finish()
                }
                R.id.tvDevice -> {
                    CustomSceneHelper.createDeviceScene(this, 1)
                }
                R.id.tvLocation -> {
                    CustomSceneHelper.createLocationScene(this, 1)

                }
                R.id.tvSpecial -> {
                    CustomSceneHelper.createSpecialScene(this, 12)
                }
                R.id.tvTime -> {
                    CustomSceneHelper.createTimeScene(this, 1)
                }
                R.id.tvWeather -> {
                    CustomSceneHelper.createWeatherScene(this, 1)
                }
                else -> {

                }
            }
        }
        // Wires the back arrow and the five condition rows to the one listener that dispatches on
        // view id.
        onClick(
            listener, mDataBind.topTitle.ivBack, mDataBind.includeTerms.tvTime, mDataBind.includeTerms.tvWeather, mDataBind.includeTerms.tvDevice, mDataBind
                .includeTerms.tvLocation, mDataBind.includeTerms.tvSpecial
        )


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_term_switch
    }

    companion object {

        /**
         * Shared key between start and initView.
         */
        const val KEY_ADDTYPE = "addType"

        /**
         * The reSelectTerm value passed here is what initView copies into
         * CustomSceneHelper.mReselectTerm.
         */
        @JvmStatic
        fun start(context: Context, pageType: Int, sceneType: Int, reSelectTerm: Boolean) {
            val intent = Intent(context, SelectTermSwitchActivity::class.java);
            intent.putExtra(KEY_ADDTYPE, reSelectTerm)
            intent.putExtra("pageType", pageType)
            intent.putExtra("sceneType", sceneType)
            context.startActivity(intent);
        }

    }

}
