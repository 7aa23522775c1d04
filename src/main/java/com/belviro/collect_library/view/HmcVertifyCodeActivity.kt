/*
 * Shows a phone number and verification code form whose title depends on the "room" extra passed
 * to start. Two text watchers keep phoneNumber and phoneCode in step with the inputs. Each time
 * either field changes, they swap the login button background between a gradient and a grey shape.
 * initView fires the view model's registerPassword request, and the observer set in initData only
 * logs its result. One click listener routes clicks by view id.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityVertifyCodeBinding
import com.belviro.collect_library.vm.CollectMainViewModel

class HmcVertifyCodeActivity : BaseDataBindActivity<HmCActivityVertifyCodeBinding>() {

  companion object {
     /**
      * Values accepted in the "room" extra; TYPE_IN has no branch in initView, so the layout's own
      * title stays for it.
      */
     const val TYPE_IN = "room"
     const val TYPE_NAME = "name"
     const val TYPE_REGIST= "regist"


    /**
     * Puts room under the same "room" key that initView reads back.
     */
    fun start(
      context: Context,
      room: String
    ) {
      val intent = Intent(context, HmcVertifyCodeActivity::class.java)
      intent.putExtra("room",room)
      context.startActivity(intent)
    }
  }

  //上个页面传过来的房间类型
  private var mRoom: String = ""
  private val collectMainViewModel: CollectMainViewModel by lazy {
    ViewModelProvider(this).get(
      CollectMainViewModel::class.java
    )
  }
  /**
   * Shared by both watchers so each can test the other field's current state.
   */
  var phoneNumber : String= ""
  var phoneCode : String= ""
  override fun getLayoutId() = R.layout.hm_c_activity_vertify_code
  override fun initView(savedInstanceState: Bundle?) {
    //获取传过来的房间类型
    mRoom = intent.getStringExtra("room").toString()
    when(mRoom){
      TYPE_REGIST-> {
        mDataBind.adressName.text = "账号注册"
      }
      TYPE_NAME -> {
        mDataBind.adressName.text = "实名认证"
      }

    }
    //设置事件监听
    mDataBind.phoneNumber.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
      override fun onTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int
      ) {
      }

      // The button turns gradient only when there are exactly 11 characters and a non-empty code;
      // e.g. 10 digits with code "123" stays grey.
      override fun afterTextChanged(editable: Editable) {
        phoneNumber = editable.toString()
        if(editable.toString().length == 11 && phoneCode.length > 0){
          mDataBind.login.background = resources.getDrawable(R.drawable.hm_c_btn_bg_r_21_60b6ff_to_417bfd)
        }else{
          mDataBind.login.background = resources.getDrawable(R.drawable.hm_c_shape_cccccc_r_21)
        }
      }
    })
    mDataBind.etCode.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
      override fun onTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int
      ) {}

      override fun afterTextChanged(editable: Editable) {
        // Re-reads the phone field with spaces and control characters trimmed, so " 13800000000"
        // counts as 11 here, though the phone watcher would see 12.
        phoneNumber = mDataBind.phoneNumber.text.toString().trim { it <= ' ' }
        phoneCode = editable.toString()
        if(editable.toString().length > 0 && phoneNumber.length == 11){
          mDataBind.login.background = resources.getDrawable(R.drawable.hm_c_btn_bg_r_21_60b6ff_to_417bfd)
        }else{
          mDataBind.login.background = resources.getDrawable(R.drawable.hm_c_shape_cccccc_r_21)
        }
      }
    })
    collectMainViewModel.registerPassword()
    initClick()
  }
  //初始化数据
  override fun initData(savedInstanceState: Bundle?){
    super.initData(savedInstanceState)

    // The result is only logged; nothing on screen changes.
    collectMainViewModel.registerPasswordData.observe(this, Observer {
      LogUtils.e("registerPasswordData", it)
    })
  }
  private fun initClick() {
    // One listener dispatches by view id; the back view closes the screen.
    val clickListener = View.OnClickListener { v ->
      when (v.id) {
        R.id.back_malls -> {
          finish()
        }
        R.id.send -> {

        }
        R.id.login -> {

        }
        else -> {

        }
      }
    }
    onClick(clickListener, mDataBind.backMalls , mDataBind.login)
  }

}
