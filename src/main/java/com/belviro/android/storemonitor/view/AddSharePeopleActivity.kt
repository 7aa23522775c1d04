/*
 * Lets the user add people to a share: a general share identified by a scheme id when the type is
 * 0, or a device share for any other type. initView copies the launch extras into static fields of
 * CustomSceneHelper and SMSpecialMeariShareHelper, then embeds ContactPersonFragment. initData
 * observes four RequestViewModel results. Each result hides the progress dialog, and a success, or
 * an error whose code is 0, posts a SharePeopleSucces event and finishes. The activity also
 * subscribes to that event, so a posting from anywhere closes it.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAddSharePeopleBinding
import com.belviro.android.hmt.activity.ChatVoiceSearchActivity
import com.belviro.android.hmt.fragment.ContactPersonFragment
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.bean.ShareDeviceDto
import com.belviro.android.storemonitor.bean.SharePeople
import com.belviro.android.storemonitor.utils.SMSpecialMeariShareHelper
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddSharePeopleActivity : BaseDataBindActivity<ActivityAddSharePeopleBinding>() {

	/**
	 * Created lazily on first use with this activity as owner; initData's observers are what first
	 * touch it.
	 */
	val mRequstVm: RequestViewModel by lazy { ViewModelProvider(this).get(
		RequestViewModel::class.java) }

	/**
	 * 0 selects the scheme-id share and any other value the device share; it is also copied into
	 * CustomSceneHelper.mType.
	 */
	var mType = 0

	var shareDeviceDto : ShareDeviceDto?=null

	var newInstance: Fragment?=null

	var mSFProgrssDialog : SFProgrssDialog?=null

	companion object {

		const val KEY_TYPE = "type"

		const val KEY_SCHEME_ID = "schemeId"

		const val KEY_DEVICE = "device"

		/**
		 * 通用分享
		 */
		@JvmStatic
		fun start(context: Context, type: Int, schemeId: String) {
			// The literal keys equal KEY_TYPE and KEY_SCHEME_ID, which initView reads back.
			val intent = Intent(context, AddSharePeopleActivity::class.java)
			intent.putExtra("type", type)
			intent.putExtra("schemeId", schemeId)
			context.startActivity(intent)
		}

		/**
		 * 设备共享
		 */
		@JvmStatic
		fun start(context: Context, type: Int, shareDeviceDto: ShareDeviceDto) {
			val intent = Intent(context, AddSharePeopleActivity::class.java)
			intent.putExtra("type", type)
			// The cast selects the Serializable overload of putExtra, matching
			// getSerializableExtra in initView.
			intent.putExtra("device", shareDeviceDto as Serializable)
			context.startActivity(intent)
		}
	}

	override fun getLayoutId(): Int = R.layout.activity_add_share_people

	override fun initView(savedInstanceState: Bundle?) {

		mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this@AddSharePeopleActivity)

		mType = intent.getIntExtra(KEY_TYPE, 0)
		CustomSceneHelper.mType = mType

		//邀请人共享设置
		if (mType != 0){
			// Any nonzero type requires a device extra; the cast and the superType !! throw if it
			// is absent, e.g. the scheme-id start called with type 1.
			shareDeviceDto = intent.getSerializableExtra(KEY_DEVICE) as ShareDeviceDto
			CustomSceneHelper.mDeviceId = shareDeviceDto?.id?:""
			SMSpecialMeariShareHelper.mMeariDeviceId = shareDeviceDto?.meariId?:""
			CustomSceneHelper.mSuperType = shareDeviceDto?.superType!!
		}else{
			// A missing id becomes an empty string, so the let block always runs and overwrites
			// the helper's schemeId.
			val schemeId = intent.getStringExtra(KEY_SCHEME_ID)?:""
			schemeId?.let {
				CustomSceneHelper.schemeId = it
			}
		}

		onClick()

		// The argument 1 is passed through unchanged; the fragment fills the ivFragment container.
		newInstance = ContactPersonFragment.newInstance(1)
		supportFragmentManager.beginTransaction()
			.add(mDataBind.ivFragment.id, newInstance!!)
			.commit()
	}

	private fun onClick() {
		// Both views route to handleClick, which dispatches on the view id.
		onClick(this::handleClick, mDataBind.ivBack, mDataBind.ivAdd)
	}

	private fun handleClick(view: View) {
		when(view.id){
			R.id.iv_add ->{
				//语音
				ChatVoiceSearchActivity.start(this@AddSharePeopleActivity, "搜索", 1)
			}
			R.id.iv_back -> finish()
		}
	}

	override fun initData(savedInstanceState: Bundle?) {
		super.initData(savedInstanceState)

		// Every observer dereferences the dialog with !!, so initView must have created it first.
		mRequstVm.mAddCommonShareSuccess.observe(this, Observer {
			mSFProgrssDialog!!.hideCustomProgressDialog()
			succes()
		})

		mRequstVm.mAddCommonShareError.observe(this, Observer {
			mSFProgrssDialog!!.hideCustomProgressDialog()
			// An error whose code is 0 is handled exactly like a success.
			if(it.errorCode == 0){
				succes()
			}else ToastUtils.showShort(it.errorMessage)
		})

		mRequstVm.mAddShareSuccess.observe(this, Observer {
			mSFProgrssDialog!!.hideCustomProgressDialog()
			succes()
		})

		mRequstVm.mAddShareError.observe(this, Observer {
			mSFProgrssDialog!!.hideCustomProgressDialog()
			if(it.errorCode == 0){
				succes()
			}else ToastUtils.showShort(it.errorMessage)
		})
	}

	/**
	 * 共享成功
	 */
	fun succes() {
		// This event also reaches this activity's own onShareSuccess subscriber.
		EventBusManager.INSTNNCE.post(SharePeople.SharePeopleSucces())
		finish()
	}

	//分享成功（用于关闭页面）
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onShareSuccess(event: SharePeople.SharePeopleSucces) {
		// Closes the screen on any posted SharePeopleSucces, not only one posted by succes.
		finish()
	}

	override fun onDestroy() {
		super.onDestroy()
	}

	/**
	 * Returning true opts the activity into EventBus registration, without which onShareSuccess is
	 * never called.
	 */
	override fun useEventbus(): Boolean = true
}
