/*
 * Shows a guide screen for learning a remote-control device, driven by an RCUListDto passed in
 * through the launching intent. initView must read that DTO before any tap, because both click
 * branches switch on its controlType. Tapping "more" hides the more panel and reveals a study-key
 * view chosen by that type. Tapping the key or the switch button stores a per-type boolean flag in
 * SPUtils and closes the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRcuGuidBinding
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.base_library.activity.BaseDataBindActivity

class RCUGuidActivity: BaseDataBindActivity<ActivityRcuGuidBinding>() {

    /**
     * Null until initView reads it from the intent; the click handlers read it with safe calls.
     */
    private var mRCUDto: RCUListDto? = null

    companion object{
        const val KEY_RCU = "rcuDto"

        @JvmStatic
        fun start(context: Context, rcuDto: RCUListDto?){
            val intent = Intent(context, RCUGuidActivity::class.java)
            intent.putExtra(KEY_RCU, rcuDto)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null cast throws if the extra is absent or null, so callers of start must pass a
        // DTO.
        mRCUDto = intent.getSerializableExtra(KEY_RCU) as RCUListDto
        onClick()
    }

    private fun onClick(){
        // One listener serves all four listed views and dispatches on the tapped view's id.
        onClick(
            View.OnClickListener {
                when (it.id) {
                    R.id.iv_More -> {
                        //隐藏更多学习
                        mDataBind.rcuMore.visibility = View.GONE
                        // Types 1 to 3 share the same key view and differ only in its image; a
                        // null or other type shows nothing new.
                        when (mRCUDto?.controlType) {
                            1 -> {
                                mDataBind.rcuConditionerStudyKey?.visibility = View.VISIBLE
                            }

                            2 -> {
                                mDataBind.rcuConditionerStudyKey?.visibility = View.VISIBLE
                                mDataBind.ivKey?.setImageResource(R.mipmap.ruc_tv_study_key)
                            }

                            3 -> {
                                mDataBind.rcuConditionerStudyKey?.visibility = View.VISIBLE
                                mDataBind.ivKey?.setImageResource(R.mipmap.ruc_conditioner_study_key)
                            }

                            4 -> {
                                mDataBind.rcuProjectionStudyKey?.visibility = View.VISIBLE
                            }
                        }
                    }
                    R.id.iv_Key,
                    R.id.switchProjectBtn -> {
                        //关闭学习界面 并且传值（电视，空调，风扇，投影）
                        when (mRCUDto?.controlType) {
                            // For example, controlType 3 stores true under "风扇" and then finishes;
                            // an unmatched type only finishes.
                            1 -> {
                                SPUtils.getInstance().put("电视", true)
                            }

                            2 -> {
                                SPUtils.getInstance().put("空调", true)
                            }

                            3 -> {
                                SPUtils.getInstance().put("风扇", true)
                            }

                            4 -> {
                                SPUtils.getInstance().put("投影", true)
                            }
                        }
                        finish()
                    }
                }
            },
            mDataBind.ivKey,
            mDataBind.switchProjectBtn,
            mDataBind.rcuProjectionStudyKey,
            mDataBind.ivMore
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rcu_guid
    }
}
