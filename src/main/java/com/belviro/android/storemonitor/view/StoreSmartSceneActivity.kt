/*
 * Hosts a StoreBaseSceneFragment built from the SceneSelectParam passed to start; this activity
 * itself handles only the back button. The type string is copied into
 * CustomSceneHelper.mSmartSceneType, a field outside this activity, so the most recently opened
 * screen decides the value held there.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentStoreSmartSceneBinding
import com.belviro.android.data.storemonitor.SceneSelectParam
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.base_library.activity.BaseDataBindActivity

/**
 * @Description: 智能场景
 */
class StoreSmartSceneActivity : BaseDataBindActivity<FragmentStoreSmartSceneBinding>() {
    companion object {
        /**
         * Values a caller can pass as type to start.
         */
        const val SELECT_SCENE_SWITCH = "sceneSwitch"
        const val SELECT_SMART_SCENE = "sceneSmart"

        const val KEY_TYPE = "type"
        @JvmStatic
        fun start(context: Context, type: String, param: SceneSelectParam) {
            Intent(context, StoreSmartSceneActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
                // Literal key; it must match the one read in initView.
                putExtra("SceneSelectParam", param)
            }.also { context.startActivity(it) }
        }
    }

    var mSceneSelectParam: SceneSelectParam? = null
    var mType: String? =null
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.userClickLisenter = this

        mType = intent.getStringExtra(KEY_TYPE)
        // Read as nullable, so a missing extra gives null and no fragment is added.
        mSceneSelectParam = intent.getSerializableExtra("SceneSelectParam") as SceneSelectParam?

        CustomSceneHelper.mSmartSceneType = mType
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, and adding again would stack a second copy.
        mSceneSelectParam?.takeIf { savedInstanceState == null }?.let { StoreBaseSceneFragment.newInstance(it) }?.let {
            supportFragmentManager
                .beginTransaction()
                .add(mDataBind.fcRoot.id, it)
                .commit()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_smart_scene
    }

    override fun onClick(view: View) {
        // When doubleClick returns true the tap is dropped, so repeated taps do nothing.
        if (!doubleClick(view.id)) {
            when (view.id) {
                mDataBind.ivBack.id -> {
                    finish()
                }
            }
        }
    }
}
