/*
 * Turns the inherited value view into an editable field with a clear icon. The icon starts hidden.
 * A click on it empties the field and notifies the shared value-change listeners.
 */
package com.belviro.collect_library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.belviro.collect_library.R

class HmCValueInput : HmCValueText {
    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context, attributeSet, 0)
    }
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView(context, attributeSet, defStyleAttr)
    }

    /**
     * Returning false means this layout never takes over a touch gesture, so touches go on to the
     * field and the icon.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    private fun initView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {
        this.mIvMore.setImageResource(R.mipmap.hm_c_icon_delete)
        this.mIvMore.visibility = View.GONE
        // The cast requires the inherited value view to be an EditText; any other type throws
        // ClassCastException here.
        this.setEditUI(this.mTvValue as EditText, this.mIvMore)
    }


    private fun setEditUI(editText: EditText, ivClear: ImageView) {
        editText.setOnTouchListener { v, event ->
            editText.requestFocus();
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            // Returning false leaves the event unconsumed, so the EditText still handles the touch
            // itself after focus is forced.
            false
        }
        ivClear.setOnClickListener {
            this@HmCValueInput.mTvValue.setText("")
           // The listener list is reached through the class, not the instance. Each clear notifies
           // every registered listener and passes this input; a null list skips notification.
           HmCValueText.mValueChangeLisenters?.let { lisenters ->
                lisenters.let {
                    for (item in lisenters) {
                        item.onValueChange(this)
                    }
                }
            }
        }
    }



}
