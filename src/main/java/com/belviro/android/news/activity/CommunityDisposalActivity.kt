/*
 * Lets the user choose how an alarm is handled (dispose, report, dispatch or ignore) and sends the
 * choice as one AlarmWorkDispositionQuery. The launch arguments set by start are read in initView,
 * which builds the two staff lists and the two option popups; initData then connects the
 * RequestViewModel results back to the screen. The pickers, the picture upload and the staff
 * selection all write into the shared mBody, and the confirm button checks it by mode before
 * submitting. The department tree is shown as expandable sections. A group fetches its members
 * each time it is expanded, and checked members are mirrored into a horizontal list of selected
 * staff.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCommunityDisposalBinding
import com.google.gson.Gson
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.news.entity.AlarmWorkDispositionQuery
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.StaffVo
import com.belviro.android.storemonitor.adapter.StaffAdapter
import com.belviro.android.storemonitor.adapter.StaffSectionAdapter
import com.belviro.android.storemonitor.bean.StaffDetailDto
import com.belviro.android.storemonitor.bean.StaffGroupDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.base_info.adapter.BaseInfoAdapter
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.oa.entity.FileEntity
import com.belviro.collect_library.utils.SelectPicUtil
import com.belviro.collect_library.utils.UpFileUtil
import com.belviro.collect_library.widget.HmCPopupDialog
import com.zhihu.matisse.Matisse
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Screen state lives in plain fields that are shared by the click listeners, the LiveData
 * observers and the upload callback, so none of it is reset between attempts.
 */
class CommunityDisposalActivity : BaseDataBindActivity<ActivityCommunityDisposalBinding>() {

    /**
     * True when the launch arguments allow a warning level to be picked. Together with mType == 1,
     * it decides whether the level selector appears for the dispose, report and dispatch options.
     */
    var alarmGrade = false

    /**
     * Byte length of the image picked most recently. It is read before the upload starts and
     * copied as text into the FileEntity built on success.
     */
    var fileSize = 0
    /**
     * Adapter and popup for the handling methods in mTypeList. The pair ending in 1 serves the
     * warning levels in mTransaction. A selectPostion of -1 means nothing has been picked yet.
     */
    private var mTypeAdapter: BaseInfoAdapter? = null
    private var mTypeAdapter1: BaseInfoAdapter? = null
    private var mTypeDl: HmCPopupDialog? = null
    private var mTypeDl1: HmCPopupDialog? = null

    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    /**
     * The index i in this list becomes mBody.mode = i + 1. The confirm checks therefore read 1 as
     * dispose, 2 as report, 3 as dispatch and 4 as ignore.
     */
    val mTypeList: MutableList<String> = mutableListOf("处置", "上报", "派发", "忽略")

    private val mStaffAdapter: StaffAdapter by lazy { StaffAdapter() }
    private val mStaffSectionAdapter: StaffSectionAdapter by lazy { StaffSectionAdapter() }
    /**
     * Request body that the pickers, the upload callback and the confirm handler fill in step by
     * step. The same instance is kept when a submit fails validation and is tried again.
     */
    var mBody: AlarmWorkDispositionQuery = AlarmWorkDispositionQuery()
    var mCommunityId = ""
    var mAlarmId = ""
    /**
     * Launch type. A value of 2 hides the level selector at start, and any value other than 1
     * keeps it hidden after a method is picked. It is also sent as mBody.alarmType.
     */
    var mType = 1
    /**
     * The same list object is passed to the department request and set as the selected-staff
     * adapter's data.
     */
    var mSelectList: MutableList<StaffVo> =ArrayList<StaffVo>()
    /**
     * Two worker threads for picture uploads. The pool is shut down in onDestroy.
     */
    var executor: ExecutorService = Executors.newFixedThreadPool(2)
    var fileName: String = ""
    /**
     * Row of the group whose members were requested last. The member observer writes into this
     * row, so it has to be set before getUsersByDepartLayerUser is called. It stays -1 until a
     * group is expanded.
     */
    var mPosition: Int = -1
    var itemData: StaffGroupDto = StaffGroupDto()


    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra returns null for a missing key, and toString turns that null into the
        // text "null", so these fields are never null.
        mCommunityId = intent.getStringExtra(KEY_COMMUNITYID).toString()
        mAlarmId = intent.getStringExtra(KEY_ALARMID).toString()
        alarmGrade = intent.getBooleanExtra(KEY_ALARMGRADE, false)
        mType = intent.getIntExtra(KEY_MTYPE, 1)
        if (mType == 2) {
            mDataBind.mSelectLiveLayout.visibility = View.GONE
        }
        initAdapter()
        // Loads the department tree. The answer arrives through getUsersByDepartLayerSuccess and
        // replaces the section adapter's data.
        mRequestViewModel.getUsersByDepartLayer(mCommunityId, 2, mSelectList)
        initPop()
    }

    private fun initPop() {
        mTypeAdapter = BaseInfoAdapter()
        mTypeDl = HmCPopupDialog(this, mTypeAdapter)
        if (mTypeAdapter != null) {
            mTypeAdapter!!.selectPostion = -1
        }
        if (mTypeAdapter != null) {
            mTypeAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                    // A click that the helper reports as a quick repeat at the same position is
                    // dropped, so a double tap does not apply the option twice.
                    if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                        return
                    }
                    val s = mTypeAdapter?.data?.get(i)
                    mDataBind.mSelectType.text = s
                    // For example, picking "上报" at index 1 stores mode 2, which the confirm
                    // handler checks as a mode that needs staff.
                    mBody.mode = i + 1
                    mDataBind.mRemarksLayout.visibility = View.VISIBLE
                    // Each branch shows only the inputs its mode needs: dispose asks for a picture
                    // and result text, report and dispatch ask for staff, and ignore shows
                    // neither.
                    when (i) {
                        0 -> {
                            mDataBind.mchuzhiLayout.visibility = View.VISIBLE
                            mDataBind.mPersonLayout.visibility = View.GONE

                            if (mType == 1 && alarmGrade) {
                                mDataBind.mSelectLiveLayout.visibility = View.VISIBLE
                            } else {
                                mDataBind.mSelectLiveLayout.visibility = View.GONE
                            }

                            mDataBind.mTip.visibility = View.VISIBLE
                            mDataBind.selectIconLayout.visibility = View.VISIBLE
                        }

                        1, 2 -> {
                            if (mType == 1 && alarmGrade) {
                                mDataBind.mSelectLiveLayout.visibility = View.VISIBLE
                            } else {
                                mDataBind.mSelectLiveLayout.visibility = View.GONE
                            }

                            mDataBind.mTip.visibility = View.GONE
                            mDataBind.selectIconLayout.visibility = View.GONE
                            mDataBind.mPersonLayout.visibility = View.VISIBLE

                            mDataBind.mchuzhiLayout.visibility = View.GONE
                        }

                        3 -> {
                            // Ignore sets the level directly and hides the level selector, so the
                            // level popup cannot be reached while this option is chosen.
                            mBody.alarmGrade = "三级"
                            mDataBind.mSelectLiveLayout.visibility = View.GONE
                            mDataBind.mPersonLayout.visibility = View.GONE
                            mDataBind.selectIconLayout.visibility = View.GONE
                            mDataBind.imageView15.visibility = View.GONE
                            mDataBind.mTip.visibility = View.GONE
                            mDataBind.mchuzhiLayout.visibility = View.GONE
                        }
                    }
                    if (mTypeAdapter != null) {
                        mTypeAdapter!!.selectPostion = i
                    }
                    if (mTypeDl != null) {
                        mTypeDl!!.dismiss()
                    }
                }
            })
        }

        mTypeAdapter1 = BaseInfoAdapter()
        mTypeDl1 = HmCPopupDialog(this, mTypeAdapter1)
        if (mTypeAdapter1 != null) {
            mTypeAdapter1!!.selectPostion = -1
        }
        if (mTypeAdapter1 != null) {
            mTypeAdapter1!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                    if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                        return
                    }
                    val s = mTypeAdapter1?.data?.get(i)
                    mDataBind.mSelectLive.text = s
                    // The label text itself is sent as the level, for example "二级预警". Null adapter
                    // data gives an empty string.
                    mBody.alarmGrade = s ?: ""
                    if (mTypeAdapter1 != null) {
                        mTypeAdapter1!!.selectPostion = i
                    }
                    if (mTypeDl1 != null) {
                        mTypeDl1!!.dismiss()
                    }
                }
            })
        }

        val listener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                val id = view.id
                if (id == mDataBind.mIvBack.id) {
                    finish()
                } else if (id == mDataBind.mSelectType.id || id == mDataBind.mSelectTypeIv.id || id == mDataBind.mSelectLive.id || id == mDataBind.mSelectLiveIv.id) {
                    // The text and its arrow icon open the same popup. BaseInfoUtils fills it with
                    // mTypeList for the method, or with mTransaction for the level.
                    if (mDataBind.mSelectType.id == id || id == mDataBind.mSelectTypeIv.id) {
                        BaseInfoUtils.getInstance()
                            ?.showDialog(mTypeDl, mTypeAdapter, mTypeList, this@CommunityDisposalActivity)
                    } else {
                        BaseInfoUtils.getInstance()
                            ?.showDialog(mTypeDl1, mTypeAdapter1, mTransaction, this@CommunityDisposalActivity)
                    }
                } else if (id == mDataBind.selectIcon.id) {//选择图片
                    // The chosen picture comes back in onActivityResult under RESULT_ALBUM.
                    SelectPicUtil.selectPicLocal(this@CommunityDisposalActivity, RESULT_ALBUM)
                } else if (id == mDataBind.confirmBtn.id) {//确认
                    // These fields are copied into mBody before the mode check, so a rejected
                    // submit still leaves them set for the next try.
                    mBody.alarmId = mAlarmId

                    // The selected staff are serialized to JSON into selectPeople. If the list is
                    // empty, selectPeople is cleared.
                    if (mStaffAdapter.data.size != 0) {
                        mBody.staffVoArrayList = mStaffAdapter.data
                        if (mBody.staffVoArrayList.size != 0) {
                            // For example, two selected staff members become a JSON array string
                            // with two elements.
                            val gson = Gson().toJson(mBody.staffVoArrayList)
                            mBody.selectPeople = gson
                            LogUtils.e("selectPeople", gson)
                        }
                    } else {
                        mBody.selectPeople = null
                    }

                    mBody.alarmType = mType
                    mBody.userName = NewApplication.instance.loginUserName
                    mBody.remarks = mDataBind.mRemarks.text.toString().trim()
                    mBody.content = mDataBind.mChuZhiContent.text.toString().trim()
                    LogUtils.e("selectPeople", mBody)
                    // Mode 0 means no method was picked. Each mode also clears the fields it does
                    // not use, so a picture or staff list left over from an earlier choice is not
                    // sent.
                    when (mBody.mode) {
                        0 -> {
                            ToastUtils.showShort("请选择处置方式")
                            return
                        }
                        1 -> {
                            mBody.selectPeople = null
                            // Dispose needs an uploaded picture URL, which the upload callback
                            // sets and the delete icon clears. It also needs result text, and the
                            // length check rejects blank input because content was trimmed above.
                            if (mBody.pictures.isNullOrEmpty()) {
                                ToastUtils.showShort("请选择图片")
                                return
                            }
                            if (mBody.content == null || mBody.content.length == 0) {
                                ToastUtils.showShort("请输入处置结果")
                                return
                            }
                        }
                        2 -> {
                            mBody.pictures = null
                            if (mBody.selectPeople.isNullOrEmpty()) {
                                ToastUtils.showShort("请选择人员")
                                return
                            }
                        }
                        // Dispatch needs staff, the same as report. The picture is cleared only
                        // after the staff check passes.
                        3 -> {
                            if (mBody.selectPeople.isNullOrEmpty()) {
                                ToastUtils.showShort("请选择人员")
                                return
                            } else {
                                mBody.pictures = null
                            }
                        }
                        // Ignore sends neither a picture nor staff. The level was already set when
                        // this option was picked.
                        4 -> {
                            mBody.pictures = null
                            mBody.selectPeople = null
                        }
                    }
                    // The loading popup stays open until one of the two disposition observers in
                    // initData runs.
                    showLoadingPop("")
                    mRequestViewModel.getAlarmWorkDisposition(mBody)
                } else if (id == mDataBind.deleteIcon.id) {//取消
                    // Brings back the picker icon and drops the picture URL, so dispose mode will
                    // ask for a picture again.
                    mDataBind.selectIcon.visibility = View.VISIBLE
                    mDataBind.imageView15.visibility = View.INVISIBLE
                    mDataBind.deleteIcon.visibility = View.INVISIBLE
                    mDataBind.imageView15.setImageIcon(null)
                    mBody.pictures = null
                }
            }
        }
        // Registers the one listener on every clickable view. The listener tells the views apart
        // by their id.
        onClick(
            listener,
            mDataBind.mIvBack,
            mDataBind.mSelectTypeIv,
            mDataBind.mSelectLiveIv,
            mDataBind.mSelectType,
            mDataBind.mSelectLive,
            mDataBind.selectIcon,
            mDataBind.confirmBtn,
            mDataBind.deleteIcon
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first picked path is used. Its size and name are read here because the upload
        // callback needs them later.
        if (requestCode == RESULT_ALBUM && resultCode == RESULT_OK) {
            showLoadingPop("上传中")
            val list = Matisse.obtainPathResult(data)
            LogUtils.e("thumPath", list[0])
            fileSize = FileUtils.getLength(list[0]).toInt()
            fileName = FileUtils.getFileName(list[0])
            uploadAll(list[0], 1)
        }
    }

    /**
     * Runs the upload on the executor. This file calls it only with type 1, so the first flag
     * passed is false. On success the callback shows the preview, swaps the picker icon for the
     * delete icon, and stores fullPath in mBody.pictures.
     */
    private fun uploadAll(paht: String, type: Int) {
        executor.execute {
            UpFileUtil.upFileToHmOA(
                type == 3,
                paht,
                101,
                "bbbbbbbb",
                false,
                object : HmCProgressRequestBody.UploadCallbacks {
                    override fun onProgressUpdate(progress: Long) {
                    }
                },
                object : BeanResponseListener<HmCUpFileVo>() {
                    override fun onSuccess(result: HmCUpFileVo) {
                        super.onSuccess(result)

                        hideLoadingPop()
                        if (result != null) {
                            LogUtils.e("uploadAll", result.fullPath)
                            // For example, a fullPath ending in "photo.JPG" gives "jpg", and a
                            // path with no dot gives an empty string.
                            val split = result.fullPath?.substringAfterLast(".", "")
                            val lowerCase = split?.lowercase(Locale.getDefault())
                            LogUtils.e("uploadAll", lowerCase)
                            val fileEntity = FileEntity()
                            fileEntity.imgUrl = result.fullPath
                            fileEntity.fileType = lowerCase
                            fileEntity.fileName = fileName
                            fileEntity.fileSize = fileSize.toString()
                            fileEntity.type = 0

                            mDataBind.selectIcon.visibility = View.INVISIBLE
                            mDataBind.imageView15.visibility = View.VISIBLE
                            mDataBind.deleteIcon.visibility = View.VISIBLE

                            mBody.pictures = result.fullPath

                            ImageLoadUtil.load(
                                this@CommunityDisposalActivity,
                                result.fullPath,
                                ImageView.ScaleType.CENTER_INSIDE,
                                mDataBind.imageView15
                            )
                        }
                    }

                    override fun onFail(obj: Any?) {
                        super.onFail(obj)
                        // On failure only the loading popup is closed. mBody.pictures keeps
                        // whatever value it had before.
                        hideLoadingPop()
                    }
                })
        }
    }

    public override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Success shows the toast, posts UpWorkDispositionSuccess for other listeners and closes
        // the screen.
        mRequestViewModel.getAlarmWorkDispositionSuccess.observe(this, object : Observer<Any?> {
            override fun onChanged(unused: Any?) {
                ToastUtils.showShort("处置成功")
                hideLoadingPop()
                EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.UpWorkDispositionSuccess())
                finish()
            }
        })
        mRequestViewModel.getAlarmWorkDispositionError.observe(this,
            object : Observer<ApiException> {
                override fun onChanged(e: ApiException?) {
                    // An error code of 0 is handled the same way as success. For any other code
                    // the screen closes with no message.
                    if (e!!.errorCode == 0) {
                        hideLoadingPop()
                        ToastUtils.showShort("处置成功")
                        EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.UpWorkDispositionSuccess())
                    }
                    finish()

                }
            }
        )

        mRequestViewModel.getUsersByDepartLayerSuccess.observe(this,
            object : Observer<List<MultiItemEntity>?> {
                override fun onChanged(multiItemEntities: List<MultiItemEntity>?) {
                    mStaffSectionAdapter.setNewData(multiItemEntities)
                }
            })

        mRequestViewModel.getUsersByDepartLayerUserSuccess.observe(this,
            object : Observer<StaffGroupDto> {
                override fun onChanged(staffGroupDto: StaffGroupDto?) {
                    val multiItemEntityList: MutableList<MultiItemEntity> = ArrayList()
                    val entityList = mStaffSectionAdapter.data
                    // Writes the fetched members into the row recorded in mPosition, so that row
                    // must still hold the expanded group. Collapsing and then expanding redraws
                    // its children from the new subItems.
                    val groupDto = entityList[mPosition] as StaffGroupDto
                    groupDto.list = staffGroupDto!!.list

                    multiItemEntityList.addAll(staffGroupDto.list)
                    groupDto.subItems = multiItemEntityList
                    entityList[mPosition] = groupDto

                    mStaffSectionAdapter.collapse(mPosition)
                    mStaffSectionAdapter.expand(mPosition)
                }
            })
    }

    /**
     * Links every group and staff member in the tree below curGroup to its parent, and builds each
     * group's subItems from those links.
     */
    fun formatAllChildGroup(
        parentGroup: StaffGroupDto?,
        curGroup: StaffGroupDto,
        selectList :List<StaffVo>
    ) {
        val multiItemEntityList: MutableList<MultiItemEntity> = ArrayList()
        val groupDtoList = curGroup.children

        // Children are handled depth first, before the parent's subItems are built. Each level
        // lists child groups first and then staff; for example, group A with subgroup B and staff
        // x and y gets subItems [B, x, y].
        if (groupDtoList != null && groupDtoList.isNotEmpty()) {
            for (groupDto in curGroup.children!!) {
                groupDto.parentGroup = curGroup
                formatAllChildGroup(curGroup, groupDto, selectList)
            }
            multiItemEntityList.addAll(groupDtoList)
        }
        // A staff member is checked when any entry in selectList has the same userName. Checks
        // that are already set are never cleared here.
        for (staff in curGroup.list) {
            for (staffVo in selectList) {
                if(staff.userName.equals(staffVo.userName)){
                    staff.checked = true
                }
            }
            staff.parentGroup = curGroup
        }

        multiItemEntityList.addAll(curGroup.list)
        curGroup.parentGroup = parentGroup
        curGroup.subItems = multiItemEntityList
    }

    private fun initAdapter() {
        //已选人员适配器
        mDataBind.mStaffRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.mStaffRecyclerView.adapter = mStaffAdapter
        mStaffAdapter.setNewData(mSelectList)

        mStaffAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                // A click that doubleClick flags is ignored.
                if (doubleClick(i)) {
                    return
                }
                val staffVo = mStaffAdapter.data[i]
                val staff = StaffDetailDto()
                staff.userName = staffVo.userName

                // The probe carries only userName, so finding the row depends on StaffDetailDto's
                // equals. It finds members that are in the section adapter's flat data, such as
                // those of an expanded group.
                val index = mStaffSectionAdapter.data.indexOf(staff)
                if (index > -1) {
                    val mstaff = mStaffSectionAdapter.data[index] as StaffDetailDto
                    mstaff.checked = false
                    mStaffSectionAdapter.setData(index, mstaff)
                    mStaffAdapter.remove(i)
                    mStaffAdapter.notifyDataSetChanged()
                    enableSubmit()
                } else {
                    // If the member is not in the flat list, the search follows the member's
                    // department path through the tree instead.
                    val departLayer = staffVo.departmentLayer
                    departLayer?.let { unSelectStaff(it, staffVo.userName, i) }
                }
            }
        })

        //企业选人适配器
        mDataBind.mOzRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.mOzRecyclerView.adapter = mStaffSectionAdapter

        mStaffSectionAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                //展开或收缩每一项
                val itemData = mStaffSectionAdapter.data[i] as MultiItemEntity
                // The visibility of the selected-staff strip is refreshed on every tree click,
                // before the click changes the selection.
                if (mStaffAdapter.data.size > 0) {
                    mDataBind.mStaffRecyclerView.visibility = View.VISIBLE
                } else {
                    mDataBind.mStaffRecyclerView.visibility = View.GONE
                }
                // An itemType of 1 is a department group and 0 is a staff member.
                if (itemData.itemType == 1) {
                    if ((itemData as StaffGroupDto).isExpanded) { //展开状态，收缩每一项
                        mStaffSectionAdapter.collapse(i)
                    } else { //收缩状态，展开每一项
                        // Each expand requests the group's members again. The observer in initData
                        // attaches the answer at mPosition.
                        mStaffSectionAdapter.expand(i)
                        itemData.let {
                            this@CommunityDisposalActivity.itemData = it
                            mPosition = i;
                            val layer = it.layer;
                            layer?.let { mRequestViewModel.getUsersByDepartLayerUser(it) };
                        }
                    }
                } else if (itemData.itemType == 0) {//点击人员
                    val staff = itemData as StaffDetailDto
                    // The logged-in user cannot pick themselves.
                    if (staff.userName.equals(NewApplication.instance.loginUserName)) {//不能选择自己
                        return;
                    }
                    mDataBind.mStaffRecyclerView.visibility = View.VISIBLE
                    // Toggles the tree checkbox and passes the matching StaffVo to
                    // mStaffAdapter.updateItem, which keeps the strip in step with the tree.
                    staff.checked = !staff.checked
                    val staffVo =
                        StaffVo(staff.userName, staff.name, staff.departmentLayer)
                    mStaffAdapter.updateItem(staffVo)
                    enableSubmit()
                }
            }
        })
    }

    fun enableSubmit() {
        mStaffAdapter.data.size
    }

    /**
     * Unchecks a selected member found through its department path and removes it from the strip
     * at staffSelectedPos. A blank layer returns without any change.
     */
    private fun unSelectStaff(departLayer: String, staffName: String, staffSelectedPos: Int) {
        val groups = getParentLayers(departLayer)
        if (groups == null || groups.isEmpty()) {
            return
        }
        if (groups != null) {
            // The whole section adapter list is used as the top-level source for the first probe.
            val sources = mStaffSectionAdapter.data as ArrayList<StaffGroupDto>
            updateChild(sources, groups, 0, staffName, false, staffSelectedPos)
            // Only the row of the top-level group is redrawn.
            val index = mStaffSectionAdapter.data.indexOf(groups[0])
            if (index > -1) {
                mStaffSectionAdapter.notifyItemChanged(index)
            }
        }
    }

    /*
     * 获取部门的所有父部门
     * */
    private fun getParentLayers(departLayer: String): ArrayList<StaffGroupDto>? {
        // Layer codes are read as segments of 3 characters. For example, "001002" gives probe
        // groups "001" and "001002", and any trailing 1 or 2 characters are ignored. Each probe
        // has only its layer set.
        if (departLayer.isEmpty()) {
            return null
        }
        val parentLayers = ArrayList<StaffGroupDto>()
        val size = departLayer.toCharArray().size / 3
        (1..size).forEach { i ->
            val parentLayer = departLayer.substring(0, 3 * i)

            val group = StaffGroupDto()
            group.layer = parentLayer
            parentLayers.add(group)
        }

        return parentLayers
    }

    /**
     * 递归查找相同层级且名称相同的需要被更改状态的员工，并修改状态
     */
    private fun updateChild(
        source: ArrayList<StaffGroupDto>?, groups: ArrayList<StaffGroupDto>,
        layerIndex: Int, staffName: String, isChecked: Boolean, staffSelectedPos: Int
    ): ArrayList<StaffGroupDto>? {
        // Follows groups one level per call. The probe at layerIndex is looked up in source, and
        // the search then moves into that group's children. At the last level the staff member is
        // looked up in users, unchecked, and removed from the strip. The method returns null
        // wherever the path breaks, and nothing changes in that case.
        val group: StaffGroupDto = groups[layerIndex]
        val index = source!!.indexOf(group)
        if (index > -1) {
            val staffGroup = source[index]
            if (layerIndex == groups.size - 1) {
                if (staffGroup.users == null) {
                    return source
                }
                val staff = StaffDetailDto()
                staff.userName = staffName
                val itemIndex = staffGroup.users!!.indexOf(staff)
                if (itemIndex > -1) {
                    val staffDto: StaffDetailDto = staffGroup.users!![itemIndex]
                    staffDto.checked = isChecked
                    staffGroup.users!![itemIndex] = staffDto
                    mStaffAdapter.remove(staffSelectedPos)
                    enableSubmit()
                }
                return source
            } else {
                return if (staffGroup.children == null || staffGroup.children!!.isEmpty()) {
                    null
                } else {
                    updateChild(
                        staffGroup.children, groups,
                        layerIndex + 1, staffName, isChecked, staffSelectedPos
                    )
                }
            }
        }
        return null
    }


    /**
     * Warning level options. The label that is picked is stored in mBody.alarmGrade.
     */
    val mTransaction: MutableList<String> = mutableListOf("一级预警", "二级预警", "三级预警")
    override fun getLayoutId(): Int = R.layout.activity_community_disposal

    override fun onDestroy() {
        super.onDestroy()
        // shutdown rejects any later task but lets queued or running uploads finish.
        executor.shutdown()
    }


    companion object {
        const val KEY_COMMUNITYID = "mCommunityId"
        const val KEY_ALARMID = "alarmId"
        const val KEY_MTYPE = "mType"
        const val KEY_ALARMGRADE = "alarmGrade"

        /**
         * Request code shared by selectPicLocal and onActivityResult.
         */
        private const val RESULT_ALBUM = 2

        /**
         * Puts each argument under the key that initView reads back. A missing alarmGrade defaults
         * to false and a missing mType defaults to 1.
         */
        fun start(
            context: Context,
            mCommunityId: String,
            alarmId: String,
            mType: Int,
            alarmGrade: Boolean
        ) {
            Intent(context, CommunityDisposalActivity::class.java).run {
                putExtra(KEY_COMMUNITYID, mCommunityId)
                putExtra(KEY_ALARMID, alarmId)
                putExtra(KEY_MTYPE, mType)
                putExtra(KEY_ALARMGRADE, alarmGrade)
                context.startActivity(this)
            }
        }
    }
}
