/*
 * Shows one door lock device and lets the user unlock it or open its record, user and temporary
 * password screens. The device detail comes in through the arguments set by newInstance and is
 * read in initView. The fragment calls the activity-scoped RequestViewModel for bell polling and
 * unlock requests, and reacts to its LiveData results registered in lazyInit. mDisposable holds
 * the one running poll: starting a new poll ends the old one, and hiding the fragment or
 * destroying its view ends it too.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentDoorLockBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.DoorLockDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.DoorLockDialog
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class DoorLockFragment : BaseDataBingFragment<FragmentDoorLockBinding>() {
    private var mDisposable: Disposable? = null
    var mSFProgrssDialog: SFProgrssDialog? = null
    var falg = false
    var smDeviceDetailDto: SMDeviceDetailDto? = null
    /**
     * Scoped to the host activity, so the view model and its LiveData are shared with anything
     * else in that activity using the same class.
     */
    val mRequstVm by lazy {
        ViewModelProvider(
            mActivity as ViewModelStoreOwner,
        ).get(RequestViewModel::class.java)
    }
    //开锁密码
    var editNameStr = ""
    /**
     * Built on first show and then reused. The edit callback keeps editNameStr current, and the
     * right button checks it before sending the unlock request.
     */
    private val mEditDialog by lazy {
        DoorLockDialog.Builder(mActivity as Context)
            .setEditView("请输入开锁密码") { str ->
                editNameStr = str
            }
            .setLeft(null)
            .setRight { view ->
                if (editNameStr.isEmpty()){
                    ToastUtils.showShort("请输入密码")
                    return@setRight
                }
                // Only lengths 6 to 8 pass; for example "12345" (5) and "123456789" (9) are both
                // rejected here.
                if (editNameStr.length < 6 || editNameStr.length > 8){
                    ToastUtils.showShort("请输入6-8位数密码")
                    return@setRight
                }
                // The progress dialog stays up until the mUnlockSuccess or mUnlockError observer
                // hides it.
                mSFProgrssDialog!!.showCustomProgrssDialog("")
                smDeviceDetailDto?.let {
                    mRequstVm.unlock(it.id, editNameStr)
                }
            }.creat()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_door_lock
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity as Context)
        mDataBind.setUserClickLisenter(this)
        val arguments = arguments
        // The non-null cast requires the fragment to be created with a device detail in its
        // arguments, as newInstance does; with no arguments the cast throws.
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        mDataBind.deviceVo = smDeviceDetailDto
        mDataBind.requstError = true
        mDataBind.ivLock.background = resources.getDrawable(R.drawable.shape_b1b1b1_round_50)
    }

    override fun lazyInit() {
        // The bell result decides the lock state: ringBell true shows the open-lock background and
        // clears requstError, while false restores the grey background and sets requstError.
        mRequstVm.mBellSuccess.observe(this) { aBoolean: DoorLockDto ->
            if (aBoolean.ringBell){
                falg = true
                mDataBind.requstError = false
                mDataBind.ivLock.background = resources.getDrawable(R.drawable.shape_lock_open)
            }else{
                falg = false
                mDataBind.ivLock.background = resources.getDrawable(R.drawable.shape_b1b1b1_round_50)
                mDataBind.requstError = true
            }

        }
        mRequstVm.mBellError.observe(this) {
        }
        mRequstVm.mUnlockSuccess.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            ToastUtils.showShort("操作成功")
        }
        mRequstVm.mUnlockError.observe(this){
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // An error result with errorCode 0 is still reported to the user as success; any other
            // code shows the server's errorMessage.
            if (it.errorCode == 0){
                ToastUtils.showShort("操作成功")
            }else{
                ToastUtils.showShort(it.errorMessage)
            }
        }
    }
    private fun startCountDown() {
        var time = 60 * 1000
        mDisposable?.dispose()
        // The first tick comes after 5 seconds, then one every 5 seconds on the main thread.
        // take(600) ends the poll after 600 ticks, which is 600 × 5 s = 3000 s (50 minutes).
        mDisposable = Observable.interval(5000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).take(600.toLong())
            .doOnSubscribe {  }
            .subscribe(  Consumer<Long? /* = java.lang.Long? */> {
                time--
                smDeviceDetailDto?.let { mRequstVm.bell(it.id) }
            },
                Consumer<Throwable> { t: Throwable -> t.printStackTrace() },
                Action {
                    time = 60 * 1000
                })
    }
    override fun onClick(view: View) {
        // Returns early when doubleClick reports true for this view id.
        if(doubleClick(view.id)){
            return
        }
        val id = view.id
        // Each branch compares the clicked id with the id of a view looked up in this fragment's
        // layout.
        if (id == requireView().findViewById<TextView>(R.id.iv_lock).getId()) {
            mEditDialog.show()

        } else if (id == requireView().findViewById<LinearLayout>(R.id.iv_record)
                .getId()
        ) {
            smDeviceDetailDto?.let { DoorLockRecordActivity.start(mActivity as Context, it.id) }
        } else if (id == requireView().findViewById<LinearLayout>(R.id.ivDoorRecord)
                .getId()
        ) {
            smDeviceDetailDto?.let { DoorUserManageActivity.start(mActivity as Context,it) }
        } else if (id == requireView().findViewById<LinearLayout>(R.id.ivTemporary)
                .getId()
        ) {
            smDeviceDetailDto?.let { DoorLockSetPwdActivity.start(mActivity as Context, it.id) }
        }
    }


    override fun onResume() {
        super.onResume()
        // Each resume starts a new poll; startCountDown disposes the previous one first.
        startCountDown()
    }

    /**
     * Hiding stops the poll and showing starts a fresh one, so polling only runs while the
     * fragment is visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (mDisposable != null && !mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
            }
        } else {
            startCountDown()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Because the dialog is lazy, this line builds it if it was never shown.
        mEditDialog.dismiss()
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }
    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"

        /**
         * Packs the device detail into the arguments under KEY_DEVICE_DETAIL, the key that
         * initView reads back.
         */
        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): DoorLockFragment {
            val fragment = DoorLockFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
            fragment.arguments = bundle
            return fragment
        }
    }
}
