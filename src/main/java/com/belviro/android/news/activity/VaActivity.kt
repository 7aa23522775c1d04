/*
 * Lets the user type text to be announced and returns it to the calling activity. startResult
 * launches it with REQUEST_CODE. The send button trims the input and rejects empty or
 * under-8-character text with a toast. Otherwise it sets RESULT_OK with the text under CONTENT and
 * finishes. A text watcher keeps a character counter and a hint label in step with the field.
 */
package com.belviro.android.news.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityVaBinding
import com.belviro.base_library.activity.BaseDataBindActivity

/**
 * 输入需要播报的文本
 */
class VaActivity : BaseDataBindActivity<ActivityVaBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initEdit()
        onClick({
            when (it.id) {
                mDataBind.mAppCompatIvBack.id -> finish()
                mDataBind.mBtn.id -> {
                    // Trimmed before checking, so "   abc   " counts as 3 and is rejected even
                    // though the counter shows 9.
                    val str = mDataBind.mEditText.text.toString().trim()
                    when {
                        str.isEmpty() -> ToastUtils.showShort("请输入需要播报的内容")
                        str.length < 8 -> ToastUtils.showShort("最少需要输入8个字符")
                        else -> {
                            setResult(Activity.RESULT_OK, Intent().putExtra(CONTENT, str))
                            finish()
                        }
                    }
                }
            }
        }, mDataBind.mAppCompatIvBack, mDataBind.mBtn)
    }

    /**
     * 监听输入
     */
    private fun initEdit() {
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
        mDataBind.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Counts the raw text including spaces, unlike the trimmed length checked on send.
                val length = s.toString().length
                if (length > 0) {
                    // mTitle2 is visible only while the field is empty.
                    mDataBind.mTitle2.visibility = View.GONE
                    mDataBind.mTitle3.text = "$length/100"
                } else {
                    mDataBind.mTitle2.visibility = View.VISIBLE
                    mDataBind.mTitle3.text = "0/100"
                }
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_va
    }

    companion object {
        const val REQUEST_CODE = 88
        const val CONTENT = "content"
        /**
         * The caller reads the result in onActivityResult by matching REQUEST_CODE and taking the
         * CONTENT extra.
         */
        fun startResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, VaActivity::class.java), REQUEST_CODE)
        }
    }
}
