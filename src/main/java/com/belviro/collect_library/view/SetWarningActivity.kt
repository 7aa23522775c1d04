/*
 * Shows and edits one device's alarm settings: four on/off switches, a grid of car plates, and two
 * grids of people with optional photos. The device id comes in through the start intent. initData
 * loads the device config first, and its observer then fills the switches and asks for the car and
 * people lists. Clicks call view-model requests. The matching observers hide the loading popup and
 * reload the affected list or redraw a switch. Shared fields record which switch changed, which
 * list a new person joins, and which item is pending deletion, so the observers know what to
 * refresh.
 */
package com.belviro.collect_library.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.CameraCarListBean
import com.belviro.collect_library.comm.entity.CameraUserListBean
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.NewCameraUrlDto
import com.belviro.collect_library.databinding.HmCActivitySetWarningBinding
import com.belviro.collect_library.oa.entity.FileEntity
import com.belviro.collect_library.storemonitor.adapter.WarningCarAdapter
import com.belviro.collect_library.storemonitor.adapter.WarningUserAdapter
import com.belviro.collect_library.utils.SelectPicUtil
import com.belviro.collect_library.utils.UpFileUtil
import com.belviro.collect_library.view.entity.AddCameraUserBean
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.vm.StoreTagViewModel
import com.zhihu.matisse.Matisse
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SetWarningActivity : BaseDataBindActivity<HmCActivitySetWarningBinding>() {

    companion object {

        /**
         * Extra key for the device id; start writes it and initView reads it back into mID.
         */
        const val KEY_ID = "deviceId"

        /**
         * Request code passed to the picture picker and checked again in onActivityResult.
         */
        private const val RESULT_ALBUM = 0x02

        @JvmStatic
        fun start(context: Context, deviceId: String) {
            // The intent carries only the device id; everything else is loaded from the server
            // after launch.
            val starter = Intent(context, SetWarningActivity::class.java)
            starter.putExtra(KEY_ID, deviceId)
            context.startActivity(starter)
        }

    }

    // 车辆状态
    private var carStatus: Int = 0

    //黑名单状态
    private var blackUserStatus: Int = 0

    //白名单状态
    private var whiteUserStatus: Int = 0

    //门店同步状态
    private var synchronousStatus: Int = 0

    //摄像机类型
    private var mCameraType: Int = 0

    /**
     * Byte length of the last picked image, narrowed from Long by toInt before the upload.
     */
    var fileSize = 0

    /**
     * Which grid the pending deletion came from: 0 cars, 1 the first people grid, 2 the second.
     * The confirm button and the delete observers branch on it.
     */
    private var mSeleteType:Int = 0

    /**
     * Id of the item waiting for the user to confirm deletion in the tip layout.
     */
    private var mSeleteID: String = ""

    /**
     * Target people list for the add panel: 1 or 2, set when the panel opens. It is also sent in
     * the request body and chooses which list reloads afterward.
     */
    var mUserList: Int = -1

    /**
     * Request body for adding a person. It is rebuilt whenever the panel opens or closes or the
     * photo is removed, so a photo from an earlier attempt is not reused.
     */
    var mBody: AddCameraUserBean = AddCameraUserBean()

    /**
     * Runs image uploads off the main thread; it is shut down in onDestroy.
     */
    var executor: ExecutorService = Executors.newFixedThreadPool(2)

    override fun getLayoutId() = R.layout.hm_c_activity_set_warning

    private val collectMainViewModel by lazy { CollectMainViewModel() }

    private val storeVm by lazy { StoreTagViewModel() }

    private var mID: String = ""

    private val mWarningCarAdapter by lazy { WarningCarAdapter() }

    private val mWarningUserAdapter by lazy { WarningUserAdapter() }

    /**
     * Second people adapter, for the grid filled by mCameraUserList1 (list 2).
     */
    private val mWarningUserAdapter1 by lazy { WarningUserAdapter() }

    /**
     * Index of the switch whose update is in flight (0 car, 1 black, 2 white, 3 sync). The
     * update-success observer reads it to redraw only that switch.
     */
    private var mStatus: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        // toString on a missing extra yields the text "null" rather than failing, so a launch
        // without start still proceeds with that id.
        mID = intent.getStringExtra(KEY_ID).toString()
        initAdapter()
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.ivBack -> {
                    onBackPressed()
                }

                R.id.mCarSwitch -> {
                    // The flag flips before the request is sent. The on-screen switch is redrawn
                    // only in the update-success observer.
                    carStatus = if (carStatus == 0) {
                        1
                    } else {
                        0
                    }
                    mStatus = 0
                    setAlarmStatus()
                }

                R.id.mAddCar -> {
                    val mCar = mDataBind.mInputCarNumber.text.toString()
                    val carText = mCar.trim()
                    // The trimmed plate must be at least 7 characters. The text watcher already
                    // caps input at 8.
                    if (carText.isEmpty() || carText.length < 7) {
                        ToastUtils.showShort("请输入正确车牌号")
                        return@OnClickListener
                    }
                    collectMainViewModel.mCameraCarSave(mID, carText)
                }

                R.id.mPersonSwitch -> {
                    blackUserStatus = if (blackUserStatus == 0) {
                        1
                    } else {
                        0
                    }
                    mStatus = 1
                    setAlarmStatus()
                }

                R.id.mAddPerson -> {
                    showAddPersonLayout(true)
                    mDataBind.mPopTitle.text = "黑名单设置"
                    // Records list 1 so the submit and the add-success observer both target the
                    // first people grid.
                    mUserList = 1
                }

                R.id.mKeyPersonSwitch -> {
                    whiteUserStatus = if (whiteUserStatus == 0) {
                        1
                    } else {
                        0
                    }
                    mStatus = 2
                    setAlarmStatus()
                }

                R.id.mAddKey -> {
                    // Only the panel title differs by camera type; the list id is 2 in both cases.
                    if (mCameraType == 13) {
                        mDataBind.mPopTitle.text = "白名单设置"
                    } else {
                        mDataBind.mPopTitle.text = "重点人群设置"
                    }
                    showAddPersonLayout(true)
                    mUserList = 2
                }

                R.id.mSynSwitch -> {
                    synchronousStatus = if (synchronousStatus == 0) {
                        1
                    } else {
                        0
                    }
                    mStatus = 3
                    setAlarmStatus()
                }

                R.id.mWarningClose, R.id.mCloseWarning -> {
                    showAddPersonLayout(false)
                }

                R.id.selectIcon -> {
                    SelectPicUtil.selectPicLocal(this,RESULT_ALBUM)
                }

                // Removing the photo discards the whole request body, so the fields are rebuilt
                // from the inputs on submit.
                R.id.deleteIcon -> {
                    mDataBind.selectIcon.visibility = View.VISIBLE
                    mDataBind.imageView15.visibility = View.INVISIBLE
                    mDataBind.deleteIcon.visibility = View.INVISIBLE
                    mDataBind.imageView15.setImageIcon(null)
                    mBody = AddCameraUserBean()
                }

                R.id.mWarningSubmit -> {
                    val mName = mDataBind.mUpdateName.text.toString()
                    val mNameText = mName.trim()
                    val mPhone = mDataBind.mUpdatePhone.text.toString()
                    val mPhoneText = mPhone.trim()
                    // The body is filled before validation. A failed check leaves the panel open
                    // with the body already updated.
                    mBody.name = mNameText
                    mBody.phone = mPhoneText
                    mBody.deviceId = mID
                    mBody.userList = mUserList
                    if (mNameText.isEmpty()) {
                        ToastUtils.showShort("请输入姓名")
                        return@OnClickListener
                    }
                    // The phone must be at least 11 characters after trimming; the text watcher
                    // caps it at 11, so in practice it must be exactly 11.
                    if (mPhoneText.isEmpty() || mPhoneText.length < 11) {
                        ToastUtils.showShort("请输入正确手机号")
                        return@OnClickListener
                    }
                    collectMainViewModel.mAddCameraUser(mBody)
                    // Closing the panel also resets mBody and clears both inputs.
                    showAddPersonLayout(false)
                }
                R.id.mWarningCloseTip,R.id.mPopClose->{
                    mDataBind.mTipLayout.visibility = View.GONE
                }
                // Confirms the deletion recorded by an item click. Types 1 and 2 use the same
                // user-delete call; mSeleteType only matters later, when the observer picks which
                // list to reload.
                R.id.mPopSubmit -> {
                    mDataBind.mTipLayout.visibility = View.GONE
                    showLoadingPop("")
                    when (mSeleteType) {
                        0 -> {
                            collectMainViewModel.mCameraCarDelete(mSeleteID)
                        }
                        1 -> {
                            collectMainViewModel.mDeleteCameraUser(mSeleteID)
                        }
                        2 -> {
                            collectMainViewModel.mDeleteCameraUser(mSeleteID)
                        }
                    }
                }

            }

        }, mDataBind.ivBack, mDataBind.mCarSwitch, mDataBind.mAddCar, mDataBind.mPersonSwitch,
            mDataBind.mAddPerson, mDataBind.mKeyPersonSwitch, mDataBind.mAddKey, mDataBind.mSynSwitch,
            mDataBind.mCloseWarning,mDataBind.selectIcon,mDataBind.deleteIcon,
            mDataBind.mWarningClose,mDataBind.mWarningSubmit,mDataBind.mWarningCloseTip,
            mDataBind.mPopClose,mDataBind.mPopSubmit
        )
    }

    /**
     * Every call, whether it shows or hides the panel, resets the photo area, the request body and
     * both text fields.
     */
    private fun showAddPersonLayout(isSHow: Boolean) {
        mDataBind.mAddPersonLayout.visibility = if (isSHow) View.VISIBLE else View.GONE
        mDataBind.selectIcon.visibility = View.VISIBLE
        mDataBind.imageView15.visibility = View.INVISIBLE
        mDataBind.deleteIcon.visibility = View.INVISIBLE
        mDataBind.imageView15.setImageIcon(null)
        mBody = AddCameraUserBean()
        mDataBind.mUpdateName.setText("")
        mDataBind.mUpdatePhone.setText("")
    }

    private fun initAdapter() {
        // Car plates sit three per row; setViewHeight later sizes the grid to fit its rows.
        mDataBind.mAddCarRv.layoutManager = GridLayoutManager(this, 3)
        mDataBind.mAddCarRv.adapter = mWarningCarAdapter
        // An item click does not delete anything. It shows the confirm layout and remembers the
        // type and id for mPopSubmit.
        mWarningCarAdapter.setOnItemClickListener { _, view, position ->
            if (doubleClick(view.id)) return@setOnItemClickListener
            val bean = mWarningCarAdapter.getItem(position)
            bean?.let {
                mDataBind.mTipLayout.visibility = View.VISIBLE
                mSeleteType = 0
                mSeleteID = it.id.toString()
            }
        }

        // People grids use four per row, matching the divisor in their height calculation.
        mDataBind.mAddPersonRv.layoutManager = GridLayoutManager(this, 4)
        mDataBind.mAddPersonRv.adapter = mWarningUserAdapter
        mWarningUserAdapter.setOnItemClickListener { _, view, position ->
            if (doubleClick(view.id)) return@setOnItemClickListener
            val bean = mWarningUserAdapter.getItem(position)
            bean?.let {
                mDataBind.mTipLayout.visibility = View.VISIBLE
                mSeleteType = 1
                mSeleteID = it.id.toString()
            }
        }

        mDataBind.mAddKeyRv.layoutManager = GridLayoutManager(this, 4)
        mDataBind.mAddKeyRv.adapter = mWarningUserAdapter1
        mWarningUserAdapter1.setOnItemClickListener { _, view, position ->
            if (doubleClick(view.id)) return@setOnItemClickListener
            val bean = mWarningUserAdapter1.getItem(position)
            bean?.let {
                mDataBind.mTipLayout.visibility = View.VISIBLE
                mSeleteType = 2
                mSeleteID = it.id.toString()
            }
        }

        mDataBind.mInputCarNumber.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter is written before any trimming. Pasting 10 characters first shows
                // 10/8, then 8/8 once setText runs this callback again with the shortened text.
                updateTextView(s, 8, mDataBind.mCarNumber)
                val maxLength = 8
                if (s != null) {
                    // Trimming calls setText, which re-enters this callback with exactly maxLength
                    // characters. That pass skips this branch, so the recursion stops after one
                    // step.
                    if (s.length > maxLength) {
                        val trimmedText = s.subSequence(0, maxLength).toString()
                        mDataBind.mInputCarNumber.setText(trimmedText)
                        // Puts the cursor at the end, because setText would otherwise reset it.
                        mDataBind.mInputCarNumber.setSelection(trimmedText.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        mDataBind.mUpdateName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateTextView(s, 15, mDataBind.mUpdateNameSize)
                val maxLength = 15 // 最大长度


                if (s != null) {
                    if (s.length > maxLength) {
                        val trimmedText = s.subSequence(0, maxLength).toString()
                        mDataBind.mUpdateName.setText(trimmedText)
                        mDataBind.mUpdateName.setSelection(trimmedText.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mDataBind.mUpdatePhone.addTextChangedListener(object :
            TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateTextView(s, 11, mDataBind.mPhoneNumber)
                val maxLength = 11 // 最大长度

                if (s != null) {
                    if (s.length > maxLength) {
                        val trimmedText = s.subSequence(0, maxLength).toString()
                        mDataBind.mUpdatePhone.setText(trimmedText)
                        mDataBind.mUpdatePhone.setSelection(trimmedText.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Writes "current/max", for example "3/15"; a null sequence counts as length 0.
     */
    private fun updateTextView(s: CharSequence?, maxLength: Int, mUpdateNameSize: TextView){
        val currentLength = s?.length ?:0
        val textUpdate = "$currentLength/$maxLength"
        mUpdateNameSize.text = textUpdate
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // This config request starts the chain: its observer loads the switches and asks for the
        // lists.
        storeVm.getNewCameraUrl(true,mID,"","")
        collectMainViewModel.mCameraCarDeleteSuccess.observe(this,object :Observer<Any>{
            override fun onChanged(it: Any?) {
                hideLoadingPop()
                collectMainViewModel.mCameraCarList(mID)
            }

        })

        collectMainViewModel.mCameraCarDeleteError.observe(this,object :Observer<ApiException>{
            override fun onChanged(it: ApiException?) {
                hideLoadingPop()
                // An error whose code is 0 still reloads the car list, as if the delete had
                // worked.
                if (it!!.errorCode == 0) {
                    collectMainViewModel.mCameraCarList(mID)
                }
            }

        })

        collectMainViewModel.mDeleteCameraUserSuccess.observe(this,object :Observer<Any>{
            override fun onChanged(it: Any?) {
                hideLoadingPop()
                // After a user deletion, mSeleteType picks the grid to refresh: 1 reloads list 1,
                // and any other value reloads list 2 through mCameraUserList1. mUserList is reset
                // to match.
                if (mSeleteType == 1){
                    mUserList = 1
                    collectMainViewModel.mCameraUserList(mID,mUserList)
                }else{
                    mUserList = 2
                    collectMainViewModel.mCameraUserList1(mID,mUserList)
                }
            }

        })

        collectMainViewModel.mDeleteCameraUserError.observe(this,object :Observer<ApiException>{
            override fun onChanged(it: ApiException) {
                hideLoadingPop()
                // Same reload as the success path, but only when the error code is 0.
                if (it.errorCode == 0) {
                    if (mSeleteType == 1){
                        mUserList = 1
                        collectMainViewModel.mCameraUserList(mID,mUserList)
                    }else{
                        mUserList = 2
                        collectMainViewModel.mCameraUserList1(mID,mUserList)
                    }
                }
            }

        })

        collectMainViewModel.mUpdateAlarmStatusSuccess.observe(this,object : Observer<Any>{
            override fun onChanged(it: Any?) {
                hideLoadingPop()
                // Only the switch named by mStatus is redrawn, from its already-flipped flag.
                when(mStatus){
                    0->{
                        var status1 =carStatus == 1
                        updateSwitch(status1,mDataBind.mCarSwitch)
                    }
                    1->{
                        var status1 =blackUserStatus == 1
                        updateSwitch(status1,mDataBind.mPersonSwitch)
                    }
                    2->{
                        var status1 =whiteUserStatus == 1
                        updateSwitch(status1,mDataBind.mKeyPersonSwitch)
                    }
                    3->{
                        var status1 =synchronousStatus == 1
                        updateSwitch(status1,mDataBind.mSynSwitch)
                    }
                }
            }

        })

        collectMainViewModel.mCameraCarSaveSuccess.observe(this,object :Observer<Any>{
            override fun onChanged(it: Any?) {
                hideLoadingPop()
                collectMainViewModel.mCameraCarList(mID)
            }

        })

        collectMainViewModel.mCameraCarSaveError.observe(this,object :Observer<ApiException>{
            override fun onChanged(it: ApiException) {
                hideLoadingPop()
                // An error code of 0 is treated like success, and the car list is refreshed.
                if (it.errorCode == 0) {
                    collectMainViewModel.mCameraCarList(mID)
                }
            }

        })

        collectMainViewModel.mCameraCarListSuccess.observe(this,object :Observer<CameraCarListBean>{
            override fun onChanged(it: CameraCarListBean) {
                hideLoadingPop()
                var size =it.list.size
                // The height grows by 50 dp per row of three. For 4 plates, (4-1)/3 = 1, giving
                // 100 dp. For an empty list, (-1)/3 truncates to 0, so the grid keeps one 50 dp
                // row.
                var xsize = ((size -1 )/3)
                var sie = (xsize *50 )+ 50
                setViewHeight(mDataBind.mAddCarRv,sie)

               mWarningCarAdapter.setNewData(it.list)
            }

        })

        collectMainViewModel.mAddCameraUserSuccess.observe(this,object :Observer<Any>{
            override fun onChanged(it: Any?) {
                hideLoadingPop()
                // mUserList still holds the value set when the panel opened. The submit resets
                // only mBody, not mUserList, so the right grid reloads.
                if (mUserList == 1){
                    collectMainViewModel.mCameraUserList(mID,mUserList)
                }else{
                   collectMainViewModel.mCameraUserList1(mID,mUserList)
                }
            }

        })

        collectMainViewModel.mAddCameraUserError.observe(this,object :Observer<ApiException>{
            override fun onChanged(it: ApiException) {
                hideLoadingPop()
                // On an error code of 0 the list chosen by mUserList is still refreshed.
                if (it.errorCode == 0) {
                    if (mUserList == 1){
                        collectMainViewModel.mCameraUserList(mID,mUserList)
                    }else{
                        collectMainViewModel.mCameraUserList1(mID,mUserList)
                    }
                }
            }

        })

        collectMainViewModel.mCameraUserListSuccess.observe(this,object :Observer<CameraUserListBean>{
            override fun onChanged(it: CameraUserListBean) {
                hideLoadingPop()
                var size =it.list.size
                // The height is 120 dp per row of four. For 5 people, (5-1)/4 = 1, giving 240 dp.
                var xsize = ((size -1 )/4)
                var sie = (xsize *120 )+ 120
                setViewHeight(mDataBind.mAddPersonRv,sie)
                mWarningUserAdapter.setNewData(it.list)
            }

        })

        // Feeds the second people grid (list 2) with the same row-height rule as list 1.
        collectMainViewModel.mCameraUserList1Success.observe(this,object :Observer<CameraUserListBean>{
            override fun onChanged(it: CameraUserListBean) {
                hideLoadingPop()
                hideLoadingPop()
                var size =it.list.size
                var xsize = ((size -1 )/4)
                var sie = (xsize *120 )+ 120
                setViewHeight(mDataBind.mAddKeyRv,sie)
                mWarningUserAdapter1.setNewData(it.list)
            }

        })

        storeVm.newCameraUrlData.observe(this,object :Observer<NewCameraUrlDto>{
            override fun onChanged(it: NewCameraUrlDto) {
                hideLoadingPop()
                // Null statuses from the server default to 0, which is off.
                carStatus = it.carStatus ?: 0
                blackUserStatus = it.blackUserStatus ?: 0
                whiteUserStatus = it.whiteUserStatus ?: 0
                synchronousStatus = it.synchronousStatus ?: 0
                mCameraType = it.cameraType ?: 0
                // Type 13 hides the car section and skips the car-list request. Every other type
                // loads all three lists.
                when(it.cameraType) {
                    13->{
                        collectMainViewModel.mCameraUserList(mID,1)
                        collectMainViewModel.mCameraUserList1(mID,2)
                        mDataBind.mCarSwitchLayout.visibility = View.GONE
                        mDataBind.hmCTextview17.text = "人员白名单设置"
                    }
                    else ->{
                        collectMainViewModel.mCameraCarList(mID)
                        collectMainViewModel.mCameraUserList(mID,1)
                        collectMainViewModel.mCameraUserList1(mID,2)
                        mDataBind.hmCTextview17.text = "重点人群设置"
                        mDataBind.mCarSwitchLayout.visibility = View.VISIBLE
                    }
                }
                // All four switches are drawn from the loaded flags, after the type branch has
                // chosen the titles.
                updateSwitch(carStatus == 1,mDataBind.mCarSwitch)
                updateSwitch(blackUserStatus == 1,mDataBind.mPersonSwitch)
                updateSwitch(whiteUserStatus == 1,mDataBind.mKeyPersonSwitch)
                updateSwitch(synchronousStatus == 1,mDataBind.mSynSwitch)
            }

        })
    }

    /**
     * Sends every flag, not just the changed one, so the server receives the full current state in
     * each request.
     */
    private fun setAlarmStatus(){
        showLoadingPop("")
        collectMainViewModel.mUpdateAlarmStatus(mID,carStatus,blackUserStatus,whiteUserStatus,synchronousStatus)
    }

    /**
     * The only visual state a switch has is its background resource, chosen from the boolean.
     */
    private fun updateSwitch(select: Boolean,view: TextView) {
        if (select) {
            view.setBackgroundResource(R.mipmap.hm_c_ic_select_false)
        } else {
            view.setBackgroundResource(R.mipmap.hm_c_ic_select_true)
        }
    }

    /**
     * Name of the last picked file, kept in a field so the upload callback can read it.
     */
    var fileName: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first picked path is used. Its size and name are stored before the upload
        // starts.
        if (requestCode == RESULT_ALBUM && resultCode == Activity.RESULT_OK) {
            showLoadingPop("上传中")
            val obtainPathResult = Matisse.obtainPathResult(data)
            LogUtils.e("thumPath", obtainPathResult[0])
            fileSize = FileUtils.getLength(obtainPathResult[0]).toInt()
            fileName = FileUtils.getFileName(obtainPathResult[0])
            uploadAll(obtainPathResult[0], 1)
        }
    }

    private fun uploadAll(paht: String, type: Int) {
        // The upload runs on the executor. type is 1 here, so the first argument to upFileToHmOA is
        // false.
        executor.execute {
            UpFileUtil.upFileToHmOA(
                type == 3, paht, 101, "bbbbbbbb",
                false, object : HmCProgressRequestBody.UploadCallbacks {
                    override fun onProgressUpdate(pre: Long) {}
                }, object : BeanResponseListener<HmCUpFileVo>() {
                    override fun onSuccess(result: HmCUpFileVo?) {
                        super.onSuccess(result)
                        hideLoadingPop()
                        if (result != null) {
                            LogUtils.e("uploadAll", result.fullPath)
                            val substring: String =
                                result.fullPath.substringAfterLast(".", "")
                            LogUtils.e("uploadAll", substring.lowercase(Locale.getDefault()))
                            val entity = FileEntity()
                            entity.imgUrl = result.fullPath
                            entity.fileType = substring.lowercase(Locale.getDefault())
                            entity.fileName = fileName
                            entity.fileSize = fileSize.toString()
                            entity.type = 0
                            // Hides the picker button and shows the preview with its delete icon,
                            // the reverse of what the deleteIcon click and showAddPersonLayout do.
                            mDataBind.selectIcon.visibility = View.INVISIBLE
                            mDataBind.imageView15.visibility = View.VISIBLE
                            mDataBind.deleteIcon.visibility = View.VISIBLE
                            mBody.imgUrl = result.fullPath
                            ImageLoadUtil.load(
                                this@SetWarningActivity,
                                result.fullPath,
                                ImageView.ScaleType.CENTER_INSIDE, mDataBind.imageView15
                            )
                        }
                    }

                    // A failed upload only hides the loading popup; mBody keeps no image URL.
                    override fun onFail(data: Any?) {
                        super.onFail(data)
                        hideLoadingPop()
                    }
                })
        }
    }


    /**
     * The height is given in dp and converted to pixels before it is applied. Reassigning
     * layoutParams makes the view lay itself out again.
     */
    private fun setViewHeight(view: RecyclerView, heightInDp: Int) {
        val layoutParams = view.layoutParams
        layoutParams.height = heightInDp.convertDpToPx()
        view.layoutParams = layoutParams
    }

    private fun Int.convertDpToPx(): Int {
        val resources: Resources = resources
        // Multiplies by screen density and truncates: 50 dp at density 2.75 gives 137.5, which
        // becomes 137 px.
        return (this * resources.displayMetrics.density).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets any upload already queued run to completion but accepts no new tasks.
        executor.shutdown()
    }

}
