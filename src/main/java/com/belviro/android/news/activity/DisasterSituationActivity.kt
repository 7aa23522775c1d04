/*
 * A menu screen with three tappable views: the back view closes it, icSituation opens DrActivity
 * and situationGreen opens MeActivity. One shared listener tells them apart by comparing each
 * clicked view's id with the ids from the data binding.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDisasterSituationBinding
import com.belviro.android.river_monitoring.DrActivity
import com.belviro.android.river_monitoring.MeActivity
import com.belviro.base_library.activity.BaseDataBindActivity

class DisasterSituationActivity : BaseDataBindActivity<ActivityDisasterSituationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_disaster_situation

    override fun initView(savedInstanceState: Bundle?) {
        // Only the views passed after the listener receive it, so a new entry must be added both
        // to this list and to the when.
        onClick(
            View.OnClickListener {
                when (it.id) {
                    mDataBind.mBack.id -> {
                        finish()
                    }

                    mDataBind.icSituation.id -> {
                        DrActivity.start(this)

                    }

                    mDataBind.situationGreen.id -> {
                        MeActivity.start(this)
                    }
                }
            },
            mDataBind.mBack,
            mDataBind.icSituation,
            mDataBind.situationGreen
        )
    }

    companion object {
        /**
         * Launches the screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DisasterSituationActivity::class.java))
        }
    }
}
