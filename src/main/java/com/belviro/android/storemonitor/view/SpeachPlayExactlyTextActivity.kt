/*
 * Lets the user edit the text a scene action will speak, with a 200-character limit passed to the
 * input filter and a live count shown below the field. The field starts with the TTS text of
 * CustomSceneHelper.mCurSelectDevice2, or is empty when there is none. Confirming passes the
 * trimmed text to addOrUpdate. It stores the text in CustomSceneHelper by one of three paths,
 * chosen by that helper's shared flags, and then calls finishAffinity.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityPlayExactlyTextBinding
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.SMNameFilters

class SpeachPlayExactlyTextActivity : BaseDataBindActivity<ActivityPlayExactlyTextBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        val maxLength = 200

        mDataBind.etInput.filters = SMNameFilters.playTextFilter(maxLength)
        mDataBind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0, so 37 characters show "37/200"; the 200 is a
                // literal that mirrors maxLength.
                mDataBind.tvCount.setText("${s?.length ?: 0}/200")
            }

        })

        val tts = CustomSceneHelper.mCurSelectDevice2?.tts ?: ""
        mDataBind.etInput.setText(tts)
        // Puts the cursor at the end of the prefilled text but never past maxLength: a
        // 12-character TTS puts it at 12, and a 250-character one puts it at 200.
        mDataBind.etInput.setSelection(if (tts.length < maxLength) tts.length else maxLength)

        onClick({
            when (it.getId()) {
                R.id.ivBack -> {
                    finish()
                }
                R.id.ivEnsure -> {
                    // The text is trimmed before saving, so surrounding spaces are dropped and
                    // blank input becomes an empty string.
                    val tts = mDataBind.etInput.getText().toString().trim()

                    addOrUpdate(tts)

                }
            }
        }, mDataBind.ivBack, mDataBind.ivEnsure)
    }

    private fun addOrUpdate(tts: String) {
        // With a detail page, an existing item is updated; otherwise the text is set, and
        // updateRequestOnOff also runs when mContiueAddResult is true. In both cases UpdateOnOff
        // is posted. Without a detail page, the text is set and addExcuteResult is called with
        // D_SCENE_SELECT_EFFECT_TIME.
        if (CustomSceneHelper.mHasDetailPage) {
            if (CustomSceneHelper.mIsUpdateItem) {
                CustomSceneHelper.updateSpeachTTS(tts)
            } else {
                CustomSceneHelper.setSpeachTTS(tts)
                if (CustomSceneHelper.mContiueAddResult) {
                    CustomSceneHelper.updateRequestOnOff()
                }
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
        } else {
            CustomSceneHelper.setSpeachTTS(tts)
            CustomSceneHelper.addExcuteResult(this, CustomSceneHelper.D_SCENE_SELECT_EFFECT_TIME)
        }

        finishAffinity()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_play_exactly_text
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {

            val intent = Intent(context, SpeachPlayExactlyTextActivity::class.java)
            context.startActivity(intent)
        }

    }

}
