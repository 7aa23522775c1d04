/*
 * Lets the user enter how many units to restock for one goods item passed in the intent, for the
 * door side given by the position extra. A text watcher clears an entry of zero. It also clears
 * any entry that, added to the units already restocked on the other side, exceeds the out-of-stock
 * count. Confirm posts a HelpUpNumEvent carrying the item id, the number and the caller's tag on
 * the event bus, then closes. Close and cancel only close the screen.
 */
package com.belviro.android.mall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityHelpUpNumBinding
import com.belviro.android.mall.entity.HelpUpNumEvent
import com.belviro.android.mall.entity.WdGoodVo
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import java.io.Serializable

class HelpUpNumActivity : BaseDataBindActivity<ActivityHelpUpNumBinding>() {
    private var mWdGoodVo: WdGoodVo? = null
    private var mDoorPosition = 0
    private var mTag: String = ""

    override fun getLayoutId(): Int = R.layout.activity_help_up_num

    override fun initView(savedInstanceState: Bundle?) {
        mTag = intent.getStringExtra(KEY_TAG).toString()
        mDoorPosition = intent.getIntExtra(KEY_POSITION, 0)
        mWdGoodVo = intent.getSerializableExtra(KEY_PARAM) as WdGoodVo?
        if (mWdGoodVo == null) {
            finish()
        }

        mDataBind.mEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //限制输入数与另一侧已补数之和不超过缺货数
                if (s == null || s.toString().isEmpty()) return
                val inNum = s.toString().toInt()
                if (inNum == 0){
                    // Clearing the text re-enters afterTextChanged with an empty value, which
                    // returns at the first check.
                    mDataBind.mEditText.setText("")
                }
                // Position 0 is limited by the right side's restocked count, and any other
                // position by the left side's. With outOfStockNum 10 and rightHasRestockedNum 4,
                // typing 7 gives 11 and is cleared, while 6 is kept.
                if (mDoorPosition == 0) {
                    if (inNum + mWdGoodVo!!.rightHasRestockedNum > mWdGoodVo!!.outOfStockNum) {
                        mDataBind.mEditText.setText("")
                    }
                } else {
                    if (inNum + mWdGoodVo!!.leftHasRestockedNum > mWdGoodVo!!.outOfStockNum) {
                        mDataBind.mEditText.setText("")
                    }
                }
            }

        })

        onClick(View.OnClickListener {
            when (it) {
                mDataBind.mDetermine -> {
                    val number = mDataBind.mEditText.text.toString()
                    // An empty field closes the screen without posting anything.
                    if (number.isNotEmpty()) {
                        // A null item id is sent as an empty string.
                        EventBusManager.INSTNNCE.post(
                            HelpUpNumEvent(
                                mWdGoodVo!!.id ?: "",
                                number.toInt(),
                                mTag
                            )
                        )
                    }
                    finish()
                }
                mDataBind.mClose, mDataBind.mCancel -> {
                    finish()
                }
            }
        }, mDataBind.mClose, mDataBind.mCancel, mDataBind.mDetermine)
    }


    companion object {
        const val KEY_PARAM = "param"
        const val KEY_POSITION = "position"
        const val KEY_TAG = "tag"

        fun start(
            context: Context,
            param: WdGoodVo?,
            doorPosition: Int,
            tag: String
        ) {
            val intent = Intent(context, HelpUpNumActivity::class.java)
            // The cast selects the Serializable overload of putExtra; a null item makes the
            // started screen finish right away.
            intent.putExtra(KEY_PARAM, param as Serializable?)
            intent.putExtra(KEY_POSITION, doorPosition)
            intent.putExtra(KEY_TAG, tag)
            context.startActivity(intent)
        }
    }
}
