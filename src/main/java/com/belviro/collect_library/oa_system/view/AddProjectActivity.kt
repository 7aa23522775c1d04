/*
 * Screen for creating a project: the user enters a name and content, picks an executor on a
 * separate people screen, picks an end date and attaches images or videos, then the assembled
 * ProjectParam is handed to a distribution screen. Every input collects in the one mProjectParam,
 * which is also bound to the layout as projectVo. The chosen executor comes back as an EventBus
 * UpdateMember event filtered by the tag mProject, and the screen finishes when a
 * DistributeSuccess event arrives. Picker results reach the image manager only because
 * onActivityResult forwards them.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.databinding.HmCActivityAddProjectBinding
import com.belviro.collect_library.oa_system.entity.AccessoryParam
import com.belviro.collect_library.oa_system.entity.ProjectParam
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.HmCImageShowManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddProjectActivity : BaseDataBindActivity<HmCActivityAddProjectBinding>() {

    private var mPicManager:HmCImageShowManager? = null
    private var mTimePickerView:TimePickerView? = null
    /**
     * Used both as the binding's rowCount and as the image manager's column count, so the layout
     * and the grid stay in step.
     */
    private val mRowCount = 4
    private val mMaxItem = 9
    /**
     * Tag sent to AddPeopleActivity and checked in getProjectName, so only member picks started
     * from this screen are accepted.
     */
    private val mProject = 123
    /**
     * Minute precision, used only for the start time shown once an executor is chosen.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    companion object {
        fun start(context: Context) {
            val starter = Intent(context, AddProjectActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Single mutable request object filled by the inputs, the date picker, the member event and
     * the submit handler.
     */
    private val mProjectParam = ProjectParam()

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_add_project
    }

    /**
     * The binding fields are set first, and the image manager is built before any click can read
     * mPicManager.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.apply {
            rowCount = mRowCount
            isUploading = false
            projectVo = mProjectParam
        }

        initPicManager()

        initTimePicker()

        val listener = object :View.OnClickListener{
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.mBack -> finish()
                    R.id.mProjectValue -> {
                        AddPeopleActivity.start(this@AddProjectActivity,1,null,mProject)
                    }
                    R.id.mEndValue -> {
                        hideSoftInputView()
                        mTimePickerView?.show()
                    }
                    // Checks run in order and stop at the first failure: the name, then the
                    // executor-dependent fields, then the attachments.
                    R.id.mCreateComplete -> {
                        val name = mDataBind.mNameValue.text.toString()
                        if (name.trim().isEmpty()) {
                            ToastUtils.showShort("请输入项目名称")
                            return
                        }
                        val adapter = mPicManager?.ad5ImageAdapter
                        val data = adapter?.data
                        // Content, end date and hours are required only once an executor has been
                        // picked; without one, only the name and attachments are checked.
                        if (mProjectParam.executorId != null) {
                            if(mProjectParam.content.isNullOrEmpty()){
                                ToastUtils.showShort("请填写项目内容")
                                return
                            }
                            if (mProjectParam.endDateTime.isNullOrEmpty()){
                                ToastUtils.showShort("请选择项目结束时间")
                                return
                            }
                            if (mProjectParam.performanceTime.isNullOrEmpty()){
                                ToastUtils.showShort("请填写项目工时")
                                return
                            }
                        }
                        // At least one attachment is required, and submitting is blocked while any
                        // item is still uploading.
                        if (data!=null && data.isNotEmpty()) {
                            if(!HmCAdImageVo.isAllUploaded(data)){
                                ToastUtils.showShort("附件正在上传")
                                return
                            }
                            // The list is rebuilt on every tap, so pressing create twice does not
                            // duplicate attachments.
                            mProjectParam.files = ArrayList()
                            data.forEach {
                                // Skips the grid's "add" placeholder tile, which has no uploaded
                                // file.
                                if(!it.isAddImage){
                                    val accessoryParam = AccessoryParam().apply {
                                        imageName = it.imageName
                                        imageSize = it.imageSize
                                        imageSizeStr = it.imageSizeStr
                                        imageUrl = it.netUrl
                                        // The media type maps to an attachment code, for example
                                        // "VIDEO" gives 3 and anything else gives 2.
                                        type = if("VIDEO" == it.type) 3 else 2
                                    }
                                    mProjectParam.files!!.add(accessoryParam)
                                }
                            }
                            DistributeActivity.start(this@AddProjectActivity,mProjectParam,"项目派发")
                        }else{
                            ToastUtils.showShort("请上传附件")
                        }
                    }
                }
            }

        }
        // One shared listener is attached to all four views, and the when block above dispatches
        // on the view id.
        onClick(listener, mDataBind.mBack,
            mDataBind.mProjectValue,
            mDataBind.mEndValue,
            mDataBind.mCreateComplete)
    }

    private fun initPicManager(){
        //输入框
        mDataBind.mNameValue.filters = HmCEmojiFilters.getFilters(100)
        mDataBind.mContentValue.filters = HmCEmojiFilters.getFilters(500)
        //初始化图片管理器
        mPicManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mEnclosureRecyclerView)
            //设置表示列数
            .setRowCount(mRowCount)
            .setMaxItem(mMaxItem)
            .setOnceByOne(false)
            .setMediaTypeExclusive(false)
            .setOnlyOneVideo(false)
            .setCrop(false)
            .setUpVideo(true)
            .setSource(101)
            .setImageMaxSize(30)
            .setAdapterPos(1)
            .setOperation(1)
            .build()
        mPicManager?.areaLayer = "bbbbbbbb"
        //获取适配器
        val adapter = mPicManager?.ad5ImageAdapter
        //设置监听器
        mPicManager?.setLisenter(object : HmCImageShowManager.OnLisenter(){

            // Sets the binding's uploading flag as soon as the add tile is tapped.
            override fun onItemAddClick(view: View?){
                mDataBind.isUploading = true
            }
            override fun onDeleteClick(){
                super.onDeleteClick()
                // Once the last attachment is deleted, files is reset to null rather than left
                // holding stale entries.
                if(adapter!!.data.isEmpty()){
                    mProjectParam.files = null
                }
            }
        })
    }

    private fun initTimePicker(){
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar.set(year, month, day) pushes the selectable upper bound far into the future,
        // while the lower bound stays at now.
        endDate[2999, 12] = 1
        // Only year, month and day are shown, so the chosen date is stored as "yyyy-MM-dd" in
        // endDateTime, for example 2999-01-01.
        mTimePickerView = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            val formatDate = TimeUtils.date2String(date, "yyyy-MM-dd")
            mProjectParam.endDateTime = formatDate
        })
            .setDate(startDate)
            .setRangDate(startDate, endDate)
            .setDividerColor(Color.DKGRAY).setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年","月","日","时","分","秒")
            .isCenterLabel(false).setBackgroundId(-0x78000000)
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result so the image manager can receive media picked in other screens.
        mPicManager?.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getProjectName(mEvent: EventMsg.UpdateMember){
        // Events from other member pickers carry a different eventType and are ignored.
        if (mEvent.eventType !=mProject)  return
        val moaUserEntity = mEvent.mOaUserEntity
        mProjectParam.executorId = moaUserEntity!!.id
        mDataBind.mProjectValue.text = moaUserEntity.realname
        // The start time is stamped at the moment the executor is chosen, not when the screen
        // opens.
        mDataBind.mStartValue.text = simpleDateFormat.format(Date())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setDistributeSuccess(mEvent: EventMsg.DistributeSuccess){
        // Closes this screen after DistributeActivity reports success, so the user returns past
        // the finished form.
        finish()
    }

    /**
     * Opts this activity into EventBus handling so that the two subscribers above receive their
     * events.
     */
    override fun useEventbus() = true
}
