/*
 * Dialog that previews an image and asks for a remark name before requesting a picture card for
 * it. showDialog loads the image URL with Glide. The text field accepts at most 10 characters
 * through EmojiInputFilter and shows its delete icon only when its trimmed text is non-empty.
 * Submit sends the URL and name to CardPresenter.productionPicCard. A successful result is posted
 * on the event bus and the dialog is dismissed, which clears the field and the stored URL for the
 * next use.
 */
package com.belviro.kotlin.buscard.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.example.com.belviro.R
import com.belviro.android.common.util.EmojiInputFilter
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.mall.utils.ToastTools
import com.belviro.android.oa.listener.BeanResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.kotlin.buscard.presenter.CardPresenter
import com.belviro.kotlin.buscard.presenter.PicCardListener
import com.belviro.kotlin.buscard.vo.PicCardVo

class PicDialog(context: Context) : Dialog(context, R.style.dialog_oa), View.OnClickListener {

  /**
   * Set by showDialog; a submit can only come after that, because the dialog must be showing
   * first.
   */
  lateinit var imageUrl: String
  private var picCardListener: PicCardListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // ADJUST_PAN pans the window instead of resizing it, so the field stays visible when the
    // keyboard opens.
    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    setContentView(R.layout.dialog_fragment_pic_card)
    findViewById<EditText>(R.id.mEditText).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {
        // Trimmed so that whitespace-only text hides the delete icon, which matches the empty
        // check on submit.
        if (findViewById<EditText>(R.id.mEditText).text.toString().trim().isEmpty()) {
          findViewById<ImageView>(R.id.mIvDelete).visibility = View.INVISIBLE
        } else {
          findViewById<ImageView>(R.id.mIvDelete).visibility = View.VISIBLE
        }
      }

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }
    })
    val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10), EmojiInputFilter())
    findViewById<EditText>(R.id.mEditText).filters = filters
    findViewById<ImageView>(R.id.mIvDelete).setOnClickListener(this)
    findViewById<TextView>(R.id.mTvSubmit).setOnClickListener(this)
  }

  fun showDialog(imageUrl: String) {
    // show() runs onCreate the first time, so the content view exists before findViewById is used
    // on the following lines.
    show()
    this.imageUrl = imageUrl
    Glide.with(context).load(imageUrl).into(findViewById<ImageView>(R.id.mIvCard))
  }

  override fun dismiss() {
    super.dismiss()
    // Resets the input and the preview so that a later showDialog starts from a blank state.
    findViewById<EditText>(R.id.mEditText).setText("")
    imageUrl=""
    Glide.with(context).load(imageUrl).into(findViewById<ImageView>(R.id.mIvCard))
  }

  override fun onClick(view: View) {
    // Ignores a repeat click on the same view id that RxViewUtils.isFastDoubleClick flags within
    // its 500 interval, so a quick double tap does not send two requests.
    if (RxViewUtils.isFastDoubleClick(view.id, 500)) {
      return
    }
    when (view.id) {
      R.id.mIvDelete -> findViewById<EditText>(R.id.mEditText).setText("")
      R.id.mTvSubmit -> {

        val inputName = findViewById<EditText>(R.id.mEditText).text.toString().trim()
        // The trimmed name must be non-empty; otherwise a toast asks for it and no request is
        // made.
        if (inputName.isEmpty()) {
          ToastTools.show("请填写备注名")
          return
        }
        productionPicCard(inputName)
      }
    }
  }


  private fun productionPicCard(name: String) {
    CardPresenter.productionPicCard(imageUrl, name, object : BeanResponseListener<PicCardVo> {
      override fun onSuccess(result: PicCardVo) {
        // Subscribers receive the new PicCardVo through the event bus before the dialog closes.
        EventBusUtils.getInstance().post(result)
        dismiss()
      }

      override fun onFail(obj: Any?) {
        // On failure the dialog stays open with the text intact, and obj is shown as a toast
        // through toString.
        ToastTools.show(obj.toString())
      }
    })
  }
}
