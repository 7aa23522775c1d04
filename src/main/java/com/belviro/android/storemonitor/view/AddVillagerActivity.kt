/*
 * Collects a new villager's details and face photos on a data-bound form, checks them, and submits
 * them through RequestViewModel. initView binds the shared AddVillagerParam to the layout, adds an
 * input filter to the number field, wires the click handlers and builds the photo manager.
 * initData watches the view model's success and error results. Photo callbacks copy the adapter's
 * image list into the same parameter object that the confirm button checks and sends.
 * onActivityResult passes picker results on to the photo manager.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAddPeopleBinding
import com.belviro.android.hmt.view.customkeybord.IdentityUtils
import com.belviro.android.mall.utils.RegexValidateUtil
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.AddVillagerParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.utils.HmCImageShowManager

class AddVillagerActivity : BaseDataBindActivity<ActivityAddPeopleBinding>() {

    /**
     * Created lazily, so the provider is first asked when the model is used; later reads return
     * the same instance.
     */
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    companion object{
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AddVillagerActivity::class.java))
        }
    }

    /**
     * 每行3个
     */
    private val mRowCount = 3

    override fun getLayoutId(): Int {
        return R.layout.activity_add_people
    }

    /**
     * 最多上传(添加)多少张 = 3
     */
    private val mMaxItem = 3

    private var mPicManager: HmCImageShowManager? = null

    /**
     * Passed to the photo manager builder as its source value.
     */
    private val mSource = 103

    /**
     * A single shared instance: the layout binds to it, the photo callbacks update its imageList,
     * and the confirm handler checks and submits it.
     */
    private val mAddVillagerParam = AddVillagerParam()

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.apply {
            rowCount = mRowCount
            isUploading = false
            addVillager = mAddVillagerParam
            // 只允许输入字母和数字
            ivWorldNumber.filters=arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    if (!Character.isLetterOrDigit(source[i])) {
                        return@InputFilter ""
                    }
                }
                null
            }, InputFilter.LengthFilter(10))
        }
        onClink()
        initPic()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        mRequestViewModel.mAddVillagerSuccess.observe(this) {
            hideLoadingPop()
            finish()
        }
        mRequestViewModel.mAddVillagerError.observe(this){
            hideLoadingPop()
            // An error with code 0 still closes the screen as done. Any other code keeps the form
            // open so the user can try again.
            if (it.errorCode == 0) {
                finish()
            } else {
                ToastUtils.showShort("提交失败，请重试")
            }
        }
    }



    private fun initPic() {
        mPicManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mRecyclerView)
            .setRowCount(mRowCount)
            .setMaxItem(mMaxItem)
            .setOnceByOne(false)
            .setCrop(false)
            .setImageCompress(true)
            .setImageMaxHeight(384)
            .setImageMaxWidth(384)
            .setCheckJpeg(true, "该模式只支持jpg格式")
            .setAdapterPos(1)
            .setSource(mSource)
            .setOperation(1)
            .build()

        // Falls back to an empty area layer when no country right object is loaded.
        val areaLayer =
            SmMoudleRightManager.mCountryRightVo?.areaLayer ?: ""
        mPicManager!!.setAreaLayer(areaLayer)
        // Read once and captured by the callbacks below. After each delete or successful upload,
        // imageList is replaced with the adapter's current full set.
        var ad5ImageAdapter = mPicManager!!.ad5ImageAdapter
        mPicManager!!.setLisenter(object : HmCImageShowManager.OnLisenter() {

            override fun onDeleteClick() {
                super.onDeleteClick()
                mAddVillagerParam.imageList = ad5ImageAdapter.allImageVo
            }

            override fun onUpSuccess(fileVo: HmCUpFileVo?) {
                super.onUpSuccess(fileVo)
                mAddVillagerParam.imageList = ad5ImageAdapter.allImageVo
            }

            override fun onItemAddClick(view: View?) {
                super.onItemAddClick(view)
                // This handler sets the flag to true, and the activity never sets it back to
                // false.
                mDataBind.isUploading = true

            }
        })
    }


    private fun onClink() {
        onClick(
            View.OnClickListener {
                when (it.id) {
                    mDataBind.ivBack.id -> {
                        finish()
                    }
                    // Checks run in order and stop at the first failure. A name is required. ID
                    // card and phone may be left blank but must be valid when filled. A face photo
                    // is required. Every picked image must have finished uploading before the
                    // loading popup shows and the request is sent.
                    R.id.iv_confirm -> {
                        if (mAddVillagerParam.name.isNullOrBlank()){
                            ToastUtils.showShort("请输入姓名")
                            return@OnClickListener
                        }
                        if (!mAddVillagerParam.idCard.isNullOrBlank()){
                            if (!IdentityUtils.check(mAddVillagerParam.idCard)){
                                ToastUtils.showShort("请输入有效身份证号")
                                return@OnClickListener
                            }
                        }
                        if (!mAddVillagerParam.phone.isNullOrBlank()){
                            if (!RegexValidateUtil.checkMobileNumber(mAddVillagerParam.phone)){
                                ToastUtils.showShort("请输入有效手机号")
                                return@OnClickListener
                            }
                        }
                        if (mAddVillagerParam.pictureUrl.isEmpty()){
                            ToastUtils.showShort("请上传人脸照片")
                            return@OnClickListener
                        }
                        var ad5ImageAdapter = mPicManager!!.ad5ImageAdapter
                        if (!HmCAdImageVo.isAllUploaded(ad5ImageAdapter.data)) {
                            ToastUtils.showShort("文件正在上传...")
                            return@OnClickListener
                        }
                        showLoadingPop("")
                        mRequestViewModel.addVillager(mAddVillagerParam)
                    }

                }
            },
            mDataBind.ivBack,
            mDataBind.ivConfirm
        )

        // Man stores 1 and woman stores 0. Until a button is checked, sex keeps the value
        // AddVillagerParam starts with.
        mDataBind.mRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mRbMan -> {
                    mAddVillagerParam.sex = 1
                }
                R.id.mRbWoman -> {
                    mAddVillagerParam.sex = 0
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the photo manager. The non-null assertion needs initPic to
        // have run first.
        mPicManager!!.onActivityResult(requestCode, resultCode, data)
    }

}
