/*
 * Runs a form screen that builds one HmCRelatedComplaints object and submits it through
 * RequestTransactionModel.abnormalReport. The user picks a type from a list loaded at start,
 * enters text, attaches photos or videos through HmCImageShowManager, and gets a location from
 * MapViewModel or from SelectLocationActivity. Every edit calls changeBtnBackground, which sets
 * mIsEnabled by a rule chosen from the type's code, and setView shows or hides fields using the
 * same code ranges. Popups, the picture manager and observers are all set up in initView, and
 * later clicks depend on that setup. Enterprise details arrive separately as EventBus OnSubject
 * events and are copied into the same object.
 */
package com.belviro.collect_library.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCRelatedComplaints
import com.belviro.collect_library.comm.entity.HmCTransactiontypeBean
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCActivityCrBinding
import com.belviro.collect_library.locate.SelectLocationActivity
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.adapter.HmCTransactionTypeAdapter
import com.belviro.collect_library.vm.RequestTransactionModel

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity that also serves as the TextWatcher for two inputs, so afterTextChanged runs for edits
 * in either one.
 */
class HmCrActivity : BaseDataBindActivity<HmCActivityCrBinding>(), TextWatcher {

    private lateinit var mPicManager: HmCImageShowManager
    /**
     * Created lazily and scoped to this activity. It carries both the type-list request and the
     * submit request, and each has its own success and error observers.
     */
    private val mRequestTransactionModel: RequestTransactionModel by lazy {
        ViewModelProvider(this).get(RequestTransactionModel::class.java)
    }
    /**
     * Also lazy. Its mapData result is written into positionInfo by the observer in getData.
     */
    private val mMapViewModel: MapViewModel by lazy {
        ViewModelProvider(this).get(MapViewModel::class.java)
    }

    private var transactionTypeAdapter: HmCTransactionTypeAdapter? = null

    /**
     * Request code that onActivityResult compares against to catch the camera video result started
     * in startVideo.
     */
    private val KEY_VIDEO = 88

    companion object {
        /**
         * Request code for SelectLocationActivity. It is handled in onActivityResult separately
         * from KEY_VIDEO, and any other code goes to mPicManager.
         */
        const val SELECT_LOCATION = 888

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HmCrActivity::class.java))
        }
    }

    /**
     * Media-source chooser with camera, album and cancel. It is lateinit and assigned in initPop,
     * so showPop and dismissPop must not run before initView.
     */
    private lateinit var mPopupWindow: PopupWindow
    /**
     * Type chooser popup built around the transaction_recycler list, also assigned in initPop.
     */
    private lateinit var mPopupWindowTow: PopupWindow
    /**
     * Single object shared by data binding, the upload and delete callbacks, the type selector,
     * location updates and event handling. abnormalReport sends this same instance.
     */
    private val mRelatedComplaints: HmCRelatedComplaints = HmCRelatedComplaints()
    /**
     * Replaced with a fresh instance on each successful upload, so every entry in resourceDtos is
     * a separate object.
     */
    private var mAbnormalList: HmCRelatedComplaints.AbnormalList = HmCRelatedComplaints.AbnormalList()
    override fun getLayoutId(): Int = R.layout.hm_c_activity_cr
    /**
     * Only read in initPic, where false selects operation 1 and true would select 3.
     */
    private var mCheckDetail: Boolean = false
    private val mRowCount = 2
    private val mMaxItem = 5
    /**
     * Filled by mGtSuccess. A list index is what gets stored as toreportType, so the order of this
     * list must stay stable once a type is chosen.
     */
    private val transactiontypeBean: MutableList<HmCTransactiontypeBean> = ArrayList()
    /**
     * Code of the chosen type, or -1 until one is chosen. With -1, both changeBtnBackground and
     * setView fall to their last branch.
     */
    private var mCode: Int = -1

    override fun initView(bundle: Bundle?) {
        mDataBind.webAddressObtain.setVerticalScrollBarEnabled(true)
        mDataBind.reportContentInput.setVerticalScrollBarEnabled(true)
        // Both checks test cloudSign. When cloudSign is non-empty, arealayer takes kqLayer and
        // userName takes cloudSign.
        if (!CollectSdk.cloudSign.isNullOrEmpty())
            mRelatedComplaints.arealayer = CollectSdk.kqLayer
        if (!CollectSdk.cloudSign.isNullOrEmpty())
            mRelatedComplaints.userName = CollectSdk.cloudSign

        // The type-list request is sent here, before getData attaches the mGtSuccess and mGtError
        // observers.
        mRequestTransactionModel.getToreportType()

        mDataBind.relatedComplaints = mRelatedComplaints
        mDataBind.rowCount = mRowCount
        mDataBind.isUploading = false
        // initPic and initPop only reference each other's objects inside click handlers, so both
        // are built before any click can happen.
        initPic()
        initPop()
        editStatus()
        getData()
        reLocate()
    }

    /**
     * Shows a waiting hint, then requests fine location. The callback starts map location whatever
     * the grant result, and the address comes back through mapData.
     */
    private fun reLocate() {
        mDataBind.mAsAddressValue.hint = "定位中..."
        HmCRxPermissionUtil.requestEach2(
            this,
            object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(hasAllPermission: Boolean) {
                    mMapViewModel.startMapLocation()
                }
            },
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private fun getData() {
        // A successful submit shows a toast and closes the screen.
        mRequestTransactionModel.mArSuccess.observe(this, {
            ToastUtils.showShort("提交成功，感谢您的反馈!")
            finish()
        })
        // A submit error closes the screen only when errorCode is nonzero. With errorCode 0
        // nothing happens and the form stays editable.
        mRequestTransactionModel.mArError.observe(this, {
            if (it.errorCode != 0) {
                ToastUtils.showShort(it.errorMessage)
                finish()
            }
        })
        mRequestTransactionModel.mGtSuccess.observe(this, {
            // Appends rather than replaces, so a second delivery would add the types again after
            // the first ones.
            transactiontypeBean.addAll(it)
        })

        mRequestTransactionModel.mGtError.observe(this, {
            // Type-list errors are toasted only when errorCode is nonzero. The screen stays open
            // either way.
            if (it.errorCode != 0)
                ToastUtils.showShort(it.errorMessage)
        })
        // A location fix overwrites positionInfo and the shown address, then rechecks the button
        // because some type codes require positionInfo.
        mMapViewModel.mapData.observe(this, { location ->
            mRelatedComplaints.positionInfo = location.address
            mDataBind.mAsAddressValue.text = location.address
            changeBtnBackground()
        })
    }

    private fun initPic() {
        // mCheckDetail is false in this class, so operation is 1 here.
        val operation = if (mCheckDetail) 3 else 1
        mPicManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mAbnormalRv)
            .setRowCount(mRowCount)
            .setMaxItem(mMaxItem)
            .setOnceByOne(false)
            .setMediaTypeExclusive(false)
            .setOnlyOneVideo(false)
            .setCrop(false)
            .setBlockAddClick(true)
            .setUpVideo(true)
            .setAdapterPos(1)
            .setSource(2)
            .setOperation(operation)
            .build()
        // Wires the picture grid to the form. The add tile opens the media chooser, uploads append
        // to resourceDtos, and deletions remove from it.
        mPicManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onItemAddClick(view: View?) {
                hideSoftKeyboard(this@HmCrActivity)
                // Hides the keyboard first so the bottom popup isn't covered, then anchors the
                // chooser at the title view.
                showPop(mDataBind.complaintsReportTitle, mPopupWindow)
            }

            override fun onUpSuccess(hmCUpFileVo: HmCUpFileVo?) {
                changeBtnBackground()
                // The md5 stored here is the key onDeleteClick matches on. For example, after
                // uploads with md5 "a" then "b", deleting "b" finds index 1 and removes only that
                // entry.
                mAbnormalList = HmCRelatedComplaints.AbnormalList()
                mAbnormalList.md5 = hmCUpFileVo?.md5
                mAbnormalList.uri = hmCUpFileVo?.path
                mAbnormalList.framUri = hmCUpFileVo?.thumbnailUri
                mRelatedComplaints.resourceDtos.add(mAbnormalList)
            }

            // Lookup finds the entry whose md5 equals the deleted item's md5 (empty when
            // absent). When indexOf finds no match
            // (-1), nothing is removed, but the button state is still recomputed.
            override fun onDeleteClick(hmCAdImageVo: HmCAdImageVo?) {
                val md5 = hmCAdImageVo?.md5 ?: ""
                val indexOf = mRelatedComplaints.resourceDtos.indexOfFirst { it.md5 == md5 }
                if (indexOf != -1) {
                    mRelatedComplaints.resourceDtos.removeAt(indexOf)
                }
                changeBtnBackground()
            }
        })

        val listener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                v?.run {
                    when (id) {
                        R.id.mAppCompatIvBack -> finish()
                        R.id.complainants_ed_info -> {
                            CollectSdk.searchReportEnterprise()
                        }
                        // Does nothing until the type list has loaded, so an empty popup never
                        // opens.
                        R.id.reported_select_type -> {
                            hideSoftKeyboard(this@HmCrActivity)
                            if (transactiontypeBean.size == 0)
                                return
                            showPop(
                                this@HmCrActivity.findViewById<AppCompatTextView>(R.id.complaints_report_title),
                                transactiontypeBean,
                                -1,
                                mPopupWindowTow
                            )
                        }
                        R.id.related_submit_btn -> {
                            // Only checked when something has uploaded. An item still uploading
                            // blocks submit with a toast, while a form with no uploads goes
                            // straight to checkContent.
                            if (mRelatedComplaints.resourceDtos.isNotEmpty()) {
                                val adImageAdapter = mPicManager.getAd5ImageAdapter()
                                val isAllUploaded = HmCAdImageVo.isAllUploaded(adImageAdapter.data)
                                if (!isAllUploaded) {
                                    ToastUtils.showShort("举报凭证上传中...")
                                    return
                                }
                            }
                            // After both checks pass, the request result returns through
                            // mArSuccess or mArError in getData.
                            if (checkContent()) {
                                mRequestTransactionModel.abnormalReport(mRelatedComplaints)
                            }
                        }
                        // Matched by the bound view's id instead of a constant. The result returns
                        // to onActivityResult with SELECT_LOCATION.
                        mDataBind.mAsAddressValue.id -> {
                            SelectLocationActivity.start(
                                this@HmCrActivity,
                                SelectLocationActivity.TYPE_SELECT_LOCATION,
                                SELECT_LOCATION
                            )
                        }
                        mDataBind.mReLocate.id -> {
                            reLocate()
                        }
                    }
                }
            }
        }
        onClick(
            listener,
            mDataBind.mAppCompatIvBack,
            mDataBind.complainantsEdInfo,
            mDataBind.reportedSelectType,
            mDataBind.relatedSubmitBtn,
            mDataBind.mAsAddressValue,
            mDataBind.mReLocate
        )
    }

    /**
     * Validates the form fields in order and toasts the first failure. Returns true only when both
     * checks pass.
     */
    fun checkContent(): Boolean {
        val contact_information_et =
            findViewById<AppCompatEditText>(R.id.contact_information_et)
        val phone = contact_information_et.text?.trim().toString()
        val report_content_input =
            findViewById<AppCompatEditText>(R.id.report_content_input)
        val content = report_content_input.text?.trim().toString()
        // A blank phone is allowed. For example "  " trims to empty and passes, while a non-empty
        // value must match RegexUtils.isMobileExact.
        if (phone.isNotEmpty() && !RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("联系方式格式不正确")
            return false
        }
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入举报内容")
            return false
        }
        return true
    }

    /**
     * Routes results by request code. Only the video and location codes are handled here, and
     * every other code is passed on to the picture manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KEY_VIDEO) {
            if (resultCode != Activity.RESULT_OK) return
            data?.data?.run {
                // Passes the recorded video's URI to the picture manager as a one-item list, which
                // adds it to the grid.
                mPicManager.setImageUI(listOf(this))
            }
        } else if (requestCode == SELECT_LOCATION) {
            if (resultCode != Activity.RESULT_OK) return
            data?.let {
                // The picker's "address" extra replaces positionInfo and the shown text, then the
                // button rule is rechecked.
                val address = it.getStringExtra("address").toString()
                mRelatedComplaints.positionInfo = address
                mDataBind.mAsAddressValue.text = address
                changeBtnBackground()
            }
        } else {
            mPicManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Sets mIsEnabled from mRelatedComplaints. Type, content and at least one resource are always
     * required. For example, mCode 14 with those filled but an empty toreportUrl gives false,
     * mCode 20 also needs positionInfo, and mCode -1 uses only the base three.
     */
    private fun changeBtnBackground() {
        if (mCode in 13..15 || mCode == 0) {
            mDataBind.mIsEnabled =
                mRelatedComplaints.toreportType != -1 && mRelatedComplaints.toreportContent.isNotEmpty() && mRelatedComplaints.resourceDtos.isNotEmpty() && mRelatedComplaints.toreportUrl.isNotEmpty()
        } else if (mCode in 16..22 || mCode in 1..3) {
            mDataBind.mIsEnabled =
                mRelatedComplaints.toreportType != -1 && mRelatedComplaints.toreportContent.isNotEmpty() && mRelatedComplaints.resourceDtos.isNotEmpty() && !mRelatedComplaints.positionInfo.isNullOrEmpty()
        } else {
            mDataBind.mIsEnabled =
                mRelatedComplaints.toreportType != -1 && mRelatedComplaints.toreportContent.isNotEmpty() && mRelatedComplaints.resourceDtos.isNotEmpty()
        }
    }

    /**
     * Recomputes from mRelatedComplaints only. The watcher itself writes nothing into the object.
     */
    override fun afterTextChanged(s: Editable?) {
        changeBtnBackground()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * 编辑状态变化
     */
    private fun editStatus() {
        // Registers this activity as the watcher on both inputs.
        mDataBind.webAddressObtain.addTextChangedListener(this)
        mDataBind.reportContentInput.addTextChangedListener(this)
    }

    /**
     * Builds both popups and one click listener for them, and stores the adapter that the type
     * popup and the tv_select handler share.
     */
    private fun initPop() {
        val customView = View.inflate(this, R.layout.hm_c_pop_related_complaints, null)
        val customViewTow = View.inflate(this, R.layout.hm_c_pop_transaction_type_layout, null)
        val transaction_recycler =
            customViewTow.findViewById<RecyclerView>(R.id.transaction_recycler)
        transaction_recycler.layoutManager = LinearLayoutManager(this)
        transactionTypeAdapter = HmCTransactionTypeAdapter()
        transaction_recycler.adapter = transactionTypeAdapter
        val ll = customView.findViewById<LinearLayout>(R.id.llParent)
        val tvCamera = customView.findViewById<TextView>(R.id.tv_camera)
        val tvAlbum = customView.findViewById<TextView>(R.id.tv_photo_album)
        val tvCancel = customView.findViewById<TextView>(R.id.tv_cancel)
        val tvSelect = customViewTow.findViewById<TextView>(R.id.tv_select)
        val tvCancelTransaction = customViewTow.findViewById<TextView>(R.id.tvCancel_transaction)
        tvAlbum.text = "相册"
        tvCamera.text = "拍照"
        // Both popups fill the screen, so tapping llParent outside the content dismisses the
        // chooser. Only this one gets a background drawable.
        mPopupWindow = PopupWindow(customView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        mPopupWindowTow = PopupWindow(
            customViewTow,
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mPopupWindow.isFocusable = true
        mPopupWindowTow.isFocusable = true
        mPopupWindow.isOutsideTouchable = true
        mPopupWindowTow.isOutsideTouchable = true
        mPopupWindow.setBackgroundDrawable(ColorDrawable())
      val listener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                v?.run {
                    when (id) {
                        R.id.llParent, R.id.tv_cancel -> dismissPop()
                        R.id.tv_photo_album -> {
                            mPicManager.selectFile()
                            dismissPop()
                        }
                        R.id.tv_camera -> {
                            startVideo()
                            dismissPop()
                        }
                        R.id.tv_select -> {
                            // Commits the item highlighted in the list. A negative position,
                            // meaning nothing selected, leaves the popup open.
                            val selectPostion = transactionTypeAdapter!!.selectPostion
                            if (selectPostion < 0) return
                            // Stores the list index, not the type code. The code goes to mCode and
                            // drives setView and the button rule.
                            mRelatedComplaints.toreportType = selectPostion
                            this@HmCrActivity.findViewById<AppCompatTextView>(R.id.reported_select_type).setText(
                                transactiontypeBean.get(
                                    selectPostion
                                ).name
                            )
                            mCode = transactiontypeBean.get(selectPostion).code
                            setView(mCode)
                            changeBtnBackground()
                            dismissPop()
                        }
                        R.id.tvCancel_transaction -> dismissPop()
                    }
                }
            }
        }
        onClick(listener,tvCamera, tvAlbum, tvCancel, ll, tvSelect, tvCancelTransaction)
        // Item clicks only record the highlighted position, and tv_select commits it. A click
        // rejected by isFastDoubleClick with a 500 ms window is ignored.
        transactionTypeAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) return
                transactionTypeAdapter?.selectPostion = position
            }
        })
    }

    /**
     * Uses the same code ranges as changeBtnBackground. Codes 0 and 13 to 15 star the web field
     * and hide the location block, codes 1 to 3 and 16 to 22 star and show the location, and all
     * others show the location without stars.
     */
    private fun setView(code: Int) {
        if (13 <= code && 15 >= code || code == 0) {
            mDataBind.mWebStar.visibility = View.VISIBLE
            mDataBind.mCLcation.visibility = View.GONE
            mDataBind.mAsAddressStar.visibility = View.INVISIBLE
        } else if (16 <= code && 22 >= code || 1 <= code && 3 >= code) {
            mDataBind.mWebStar.visibility = View.INVISIBLE
            mDataBind.mAsAddressStar.visibility = View.VISIBLE
            mDataBind.mCLcation.visibility = View.VISIBLE
        } else {
            mDataBind.mWebStar.visibility = View.INVISIBLE
            mDataBind.mAsAddressStar.visibility = View.INVISIBLE
            mDataBind.mCLcation.visibility = View.VISIBLE
        }
    }

    override fun useEventbus(): Boolean = true

    /**
     * Runs on the main thread with priority 2 and copies the chosen enterprise's details into the
     * form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    fun onSearchEcno(event: EventMsg.OnSubject) {
        // The reported block is visible only when the event has a non-empty id.
        mDataBind.reportedLayout.visibility =
            if (event.hmCSubjectVo.id.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Each field is copied only when non-empty, so an empty value in a later event keeps the
        // earlier one.
        if (!event.hmCSubjectVo.name.isNullOrEmpty()) {
            mRelatedComplaints.toreportCompany = event.hmCSubjectVo.name
        }
        if (!event.hmCSubjectVo.id.isNullOrEmpty()) {
            mRelatedComplaints.enterId = event.hmCSubjectVo.id
        }
        if (!event.hmCSubjectVo.legalPerson.isNullOrEmpty()) {
            mRelatedComplaints.legalPerson = event.hmCSubjectVo.legalPerson
            mDataBind.reportLegalPersonDisplay.text = mRelatedComplaints.legalPerson
        }
        if (!event.hmCSubjectVo.phone.isNullOrEmpty()) {
            mRelatedComplaints.phone = event.hmCSubjectVo.phone
            mDataBind.reportContactInformationDisplay.text = mRelatedComplaints.phone
        }
        if (!event.hmCSubjectVo.address.isNullOrEmpty()) {
            mRelatedComplaints.address = event.hmCSubjectVo.address
            mDataBind.reportResidenceDisplay.text = mRelatedComplaints.address
        }
        if (!event.hmCSubjectVo.unifiedCreditCode.isNullOrEmpty()) {
            mRelatedComplaints.toreportCode = event.hmCSubjectVo.unifiedCreditCode
            mDataBind.reportCreditCodeDisplay.text = mRelatedComplaints.toreportCode
        }
    }

    private fun startVideo() {
        // Opens the camera only after the CAMERA permission is granted. If it is refused, nothing
        // happens and the chooser has already been dismissed.
        HmCRxPermissionUtil.request(
            this@HmCrActivity,
            object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(allGranted: Boolean) {
                    if (allGranted) {
                        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, Integer.MAX_VALUE) //录制的最长时间
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1) //限制视频质量 0:低 1:高
                        startActivityForResult(intent, KEY_VIDEO)
                    }
                }
            },
            Manifest.permission.CAMERA
        )
    }


    /**
     * 取消
     */
    fun dismissPop() {
        // Dismisses whichever popup is showing, so one handler serves cancel buttons in both.
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
        if (mPopupWindowTow.isShowing) {
            mPopupWindowTow.dismiss()
        }
    }

    /**
     * 显示
     */
    fun showPop(parent: View?, transactiontypeBean: MutableList<HmCTransactiontypeBean>, i: Int, mPopupWindow: PopupWindow) {
        // Reloads the list and preselects the current toreportType, which is -1 with no selection,
        // before showing the popup at the bottom.
        transactionTypeAdapter?.setNewData(transactiontypeBean)
        transactionTypeAdapter?.selectPostion = mRelatedComplaints.toreportType
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 显示
     */
    fun showPop(parent: View?, mPopupWindow: PopupWindow) {
        // Shows the given popup at the bottom of the anchor's window without changing its content.
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }


    /**
     *
     * 关闭软键盘
     *
     * @param activity Activity
     */
    fun hideSoftKeyboard(activity: Activity) {
        val currentFocus = activity.currentFocus
        // Does nothing when no view has focus, because hiding needs the focused view's window
        // token.
        if (currentFocus != null) {
            val imm = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


}
