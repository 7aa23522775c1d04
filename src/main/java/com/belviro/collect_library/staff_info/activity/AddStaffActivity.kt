/*
 * Adds a staff entry to a list handed over in an HmCStaffInVo extra, or edits or deletes one; an
 * index of -1 means a new entry. initView picks or creates the entry, binds it, then wires clicks,
 * the delete dialog and three image grids whose managers upload pictures and report back through
 * listeners. Five completion flags, fed by the name and number fields, the sex radio group, the
 * health-certificate upload and the date picker, decide whether submit is enabled. Submit waits
 * until every grid has finished uploading, copies sex and certificate strings into the entry and
 * posts the whole list on the event bus before closing; deletion posts the list the same way.
 */
package com.belviro.collect_library.staff_info.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCStaffInVo
import com.belviro.collect_library.comm.entity.HmCStaffInfoVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCActivityAddStaffBinding
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.widget.HmCValueText
import java.util.Calendar

class AddStaffActivity : BaseDataBindActivity<HmCActivityAddStaffBinding>() {
    /**
     * Holds the health and other certificate image lists and turns them back into the string form
     * kept in mHealthCert and mOtherCert.
     */
    private val picStore: HmCCollectCommStore by lazy { HmCCollectCommStore() }
    private lateinit var mHealthyManager: HmCImageShowManager
    private lateinit var mOtherManager: HmCImageShowManager

    //人员照片
    private lateinit var mFbManager: HmCImageShowManager
    /**
     * Null when no other-certificate image is present; copied to otherCert on submit.
     */
    private var mOtherCert: String? = null
    private var mSex = 0
    private lateinit var mDeleteDialog: CustomTipsDialog
    /**
     * Health certificate string copied onto the entry on submit; refreshed from picStore after
     * each upload or delete in the health grid.
     */
    private var mHealthCert = ""
    private var hmCStaffInfoVo: HmCStaffInfoVo? = null
    /**
     * Position of the edited entry in mList, or -1 when adding.
     */
    private var mIndex = -1
    private lateinit var mList: MutableList<HmCStaffInfoVo>
    private lateinit var hmCStaffInVo: HmCStaffInVo

    companion object {
        const val STAFF_INFO = "staff_info"
        /**
         * The result never returns as an activity result; the caller only learns of changes
         * through the OnStaffListEvent posted on submit or delete.
         */
        fun start(
            context: Context,
            hmCStaffInVo: HmCStaffInVo
        ) {
            val intent = Intent(context, AddStaffActivity::class.java)
            intent.putExtra(STAFF_INFO, hmCStaffInVo)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_add_staff
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mTop.mAppCompatTvTitle.text = "添加员工信息"
        // The extra must be present and of type HmCStaffInVo, otherwise this cast throws.
        hmCStaffInVo = intent.getSerializableExtra(STAFF_INFO) as HmCStaffInVo
        mIndex = hmCStaffInVo.mIndex
        mList = hmCStaffInVo.mList

        if (mIndex == -1) {
            hmCStaffInfoVo = HmCStaffInfoVo()
        } else {
            // The entry is taken by reference, so field writes on submit change the object already
            // in mList and the edit path needs no re-insert.
            hmCStaffInfoVo = mList[mIndex]
            hmCStaffInfoVo?.let {
                mDataBind.mTop.tvRight.text = "删除员工"
                mDataBind.mTop.tvRight.visibility = View.VISIBLE

                mSex = it.sex
                if (it.sex == 0) {
                    mDataBind.mMan.isChecked = true
                } else if (it.sex == 1) {
                    mDataBind.mWoman.isChecked = true
                }
                mDataBind.mValid.text = it.healthCertDate
                // Editing expects the stored entry to carry a non-null health certificate string;
                // a null one throws here.
                mHealthCert = it.healthCert!!
                mOtherCert = it.otherCert
                // A stored entry was complete when saved, so all five flags start true and submit
                // is enabled at once.
                for (i in enabledStatus.indices) {
                    enabledStatus[i] = true
                }
                mDataBind.mSubmit.isEnabled = true
            }
        }

        mDataBind.staff = hmCStaffInfoVo
        mDataBind.foodDrugVo = picStore
        mDataBind.isUploading = false

        initDialog()
        initClick()
        initPic()
    }

    private fun initClick() {
        onClick(
            View.OnClickListener { view ->
                when (view.id) {
                    R.id.mAppCompatIvBack -> finish()
                    R.id.tv_right -> mDeleteDialog.show()
                    R.id.mSubmit -> {
                        // Submit is refused while any grid still holds images that are not
                        // uploaded; an empty grid passes this check.
                        val healthyData = mHealthyManager.ad5ImageAdapter.data
                        if (healthyData.isNotEmpty()) {
                            if (!HmCAdImageVo.isAllUploaded(healthyData)) {
                                ToastUtils.showShort("图片正在上传...")
                                return@OnClickListener
                            }
                        }
                        val fbData = mFbManager.ad5ImageAdapter.data
                        if (fbData.isNotEmpty()) {
                            if (!HmCAdImageVo.isAllUploaded(fbData)) {
                                ToastUtils.showShort("图片正在上传...")
                                return@OnClickListener
                            }
                        }

                        val otherData = mOtherManager.ad5ImageAdapter.data
                        if (otherData.isNotEmpty()) {
                            if (!HmCAdImageVo.isAllUploaded(otherData)) {
                                ToastUtils.showShort("图片正在上传...")
                                return@OnClickListener
                            }
                        }

                        // initView assigns hmCStaffInfoVo in both branches before this listener is
                        // registered.
                        hmCStaffInfoVo!!.status = true
                        hmCStaffInfoVo!!.sex = mSex
                        hmCStaffInfoVo!!.healthCert = mHealthCert
                        hmCStaffInfoVo!!.otherCert = mOtherCert  //营业执照
                        // Only a new entry is appended; an edited one already sits at mIndex.
                        if (mIndex == -1) {   //新增员工
                            ToastUtils.showShort("添加成功")
                            mList.add(hmCStaffInfoVo!!)
                        } else {
                            ToastUtils.showShort("修改成功")
                        }

                        // The full list, not just the changed entry, is posted, so listeners can
                        // replace their copy wholesale.
                        EventBusManager.INSTNNCE.post(EventMsg.OnStaffListEvent(mList))
                        finish()
                    }
                    R.id.mValid ->{
                        hideSoftInputView()
                        showTimePicker()
                    }
                }
            }, mDataBind.mTop.mAppCompatIvBack, mDataBind.mTop.tvRight, mDataBind.mSubmit, mDataBind.mValid
        )


        // Flags 0 and 3 follow whether the name and number fields hold any text.
        mValueListener = (object : HmCValueText.OnValueChangeLisenter {
            override fun onValueChange(view: HmCValueText) {
                enabledStatus[0] = mDataBind.mName.text != ""
                enabledStatus[3] = mDataBind.mNumber.text != ""
                setEnabledStatus()
            }
        })
        // Registered on the HmCValueText class rather than on one view; onDestroy removes it
        // again.
        HmCValueText.mValueChangeLisenter = mValueListener

        // Any checked button satisfies flag 1; mMan maps to sex 0 and mWoman to 1, matching how
        // initView reads sex back.
        mDataBind.mRadioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { radioGroup, i ->
            enabledStatus[1] = true
            setEnabledStatus()
            if (i == R.id.mMan) {
                mSex = 0
            } else if (i == R.id.mWoman) {
                mSex = 1
            }
        })
    }




    /**
     * Submit flags: 0 name, 1 sex, 2 health certificate uploaded, 3 number, 4 validity date
     * picked.
     */
    private val enabledStatus: MutableList<Boolean> = mutableListOf(false,false,false,false,false)

    private fun initPic() {

        // The health grid takes at most one image, and its adapter position 1 is what
        // onActivityResult matches to route picker results here.
        mHealthyManager = HmCImageShowManager.Builder(this)
                .setRecyclerView(mDataBind.mHealthyRecyclerView)
                .setRowCount(3)
                .setMaxItem(1)
                .setOnceByOne(false)
                .setCrop(false)
                .setAdapterPos(1)
                .setSource(5)
                .setOperation(1)
                .build()
        val ad5ImageAdapter = mHealthyManager.getAd5ImageAdapter()

        val picData = getPicData(hmCStaffInfoVo!!.healthCert)
        if (picData.isNotEmpty()) {
            // Only the first stored image is kept, matching the one-item limit of this grid.
            picStore.storeImageList = picData.subList(0, 1)
        }

        mHealthyManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo?) {
                // The adapter's full image list is re-read after each upload, so picStore always
                // mirrors the grid, not just the new file.
                val allImageVo = ad5ImageAdapter.getAllImageVo()
                picStore.storeImageList = allImageVo
                mHealthCert = picStore.storeImage
                enabledStatus[2] = true
                setEnabledStatus()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
            }

            override fun onDeleteClick() {
                val allImageVo = ad5ImageAdapter.getAllImageVo()
                picStore.storeImageList = allImageVo
                mHealthCert = picStore.storeImage
                // Flag 2 is cleared only when the grid becomes empty; deleting one of several
                // images keeps submit available.
                if (allImageVo.size == 0) {
                    enabledStatus[2] = false
                }
                setEnabledStatus()
            }
        })



        mOtherManager = HmCImageShowManager.Builder(this)
                .setRecyclerView(mDataBind.mOtherRecyclerView)
                .setRowCount(3)
                .setMaxItem(3)
                .setOnceByOne(false)
                .setCrop(false)
                .setAdapterPos(2)
                .setSource(5)
                .setOperation(1)
                .build()
        val mOtherAdapter = mOtherManager.getAd5ImageAdapter()

        val picData1 = getPicData(hmCStaffInfoVo!!.otherCert)
        // Unlike the health grid, all stored images are restored here, up to this grid's limit of
        // three.
        picStore.businessLicenseList = picData1

        mOtherManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo?) {
                val allImageVo = mOtherAdapter.getAllImageVo()
                picStore.businessLicenseList = allImageVo
                mOtherCert = picStore.businessLicense
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
            }

            override fun onDeleteClick() {
                val allImageVo = mOtherAdapter.getAllImageVo()
                picStore.businessLicenseList = allImageVo
                mOtherCert = picStore.businessLicense
                // An empty grid resets mOtherCert to null rather than keeping whatever picStore
                // returns for an empty list.
                if (allImageVo.size == 0) {
                    mOtherCert = null
                }
            }

        })





        // Staff photos are not gated by any flag; their list is written straight onto the entry's
        // imageList after each change.
        mFbManager = HmCImageShowManager.Builder(this)
                .setRecyclerView(mDataBind.mFbRecyclerView)
                .setRowCount(3)
                .setMaxItem(3)
                .setOnceByOne(false)
                .setCrop(false)
                .setAdapterPos(3)
                .setSource(5)
                .setOperation(1)
                .build()
        val ad5ImageAdapter1 = mFbManager.getAd5ImageAdapter()

        mFbManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo?) {
                hmCStaffInfoVo?.let {
                    //保存调整后的
                    it.imageList = ad5ImageAdapter1.allImageVo
                }
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
            }

            override fun onDeleteClick() {
                hmCStaffInfoVo?.let {
                    //保存调整后的
                    it.imageList = ad5ImageAdapter1.allImageVo
                }
            }
        })

    }

    private fun initDialog() {
        // The dialog text comes from a string array resource; the right button deletes and the
        // left one just closes.
        val message = resources.getStringArray(R.array.hm_c_dialog_delete)
        mDeleteDialog = CustomTipsDialogUtils.createDialog(this, message,
                object : CustomTipsDialogUtils.DialogQuestionCallBack {
                    override fun rightClick() {
                        // The delete button is made visible only in initView's edit branch, so
                        // mIndex points at an existing entry when this runs.
                        mList.removeAt(mIndex)
                        EventBusManager.INSTNNCE.post(EventMsg.OnStaffListEvent(mList))
                        mDeleteDialog.dismissTip()
                        finish()
                    }

                    override fun leftClick() {
                        mDeleteDialog.dismissTip()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker with no data is ignored; otherwise the shared adapterPos, set by
        // whichever grid launched the picker, chooses the manager.
        data ?: return
        // adapter position: 1 health certificate, 2 other certificate, 3 staff photos
        when (HmCImageShowManager.adapterPos) {
            3 -> mFbManager.onActivityResult(requestCode, resultCode, data)
            1 -> mHealthyManager.onActivityResult(requestCode, resultCode, data)
            2 -> mOtherManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    // The setter also adds the listener to HmCValueText's shared list, so both are released.
    private var mValueListener: HmCValueText.OnValueChangeLisenter? = null

    override fun onDestroy() {
        // Without this removal HmCValueText would keep calling a listener that refers to this
        // finished activity.
        HmCValueText.removeValueChangeLisenter(mValueListener)
        super.onDestroy()
    }

    //时间选择器
    private fun showTimePicker() {
        // The picker opens on the current day rather than on any previously chosen date.
        val calendar: Calendar = Calendar.getInstance()
        // Only year, month and day wheels are shown; choosing one writes the formatted date to
        // mValid and satisfies flag 4.
        val timePicker = TimePickerBuilder(this, OnTimeSelectListener { date, view ->
            //选中事件回调
            val startTime = Calendar.getInstance()
            startTime.time = date
            val formatDate = getFormatDate(startTime)
            mDataBind.mValid.text = formatDate
            enabledStatus[4] = true
            setEnabledStatus()
        })
                .setDate(calendar)// 如果不设置的话，默认是系统时间
                .setDividerColor(Color.DKGRAY)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setBackgroundId(0x88000000.toInt())
                .build()
        timePicker.show()
    }

    /**
     * Builds a year-month-day string with two-digit month and day; Calendar.MONTH is zero-based,
     * so index 2 with day 5 becomes "-03-05" after the year.
     */
    fun getFormatDate(calendar: Calendar): String {
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]

        var date = ""
        date = date + year
        date += "-"
        if (month < 10) {
            date += "0"
        }
        date += month
        date += "-"
        if (day < 10) {
            date += "0"
        }
        date += day
        return date
    }


    /**
     * Submit ends up enabled only if every flag is true; with flags true, true, false, true, true
     * the loop disables it at index 2 and stops.
     */
    private fun setEnabledStatus() {
        for (i in enabledStatus.indices) {
            mDataBind.mSubmit.isEnabled = true
            if (!enabledStatus[i]) {
                mDataBind.mSubmit.isEnabled = false
                break
            }
        }
    }

    /**
     * Splits a stored certificate string at commas into image items used to refill a grid when
     * editing.
     */
    private fun getPicData(str: String?): MutableList<HmCAdImageVo> {
        return HmCAdImageVo.getAdImages(str,",",true)
    }
}
