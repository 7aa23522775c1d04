/*
 * Drives the employee base-info entry screen: name, age, phone, a number field, gender and up to
 * three photos. initView takes an EmployeeInfoParams from the navigation graph, binds it to the
 * layout and restores gender, and later edits and photo callbacks write into that same object. The
 * next button is enabled only while both enabledStatus flags are true. Tapping it sends the object
 * under "InfoParams" to one of two destinations, chosen by CollectSdk.mCollectType, and posts a
 * matching IncreaseCompleteEvent.
 */
package com.belviro.collect_library.staff_info.fragment

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.IncreaseCompleteBean
import com.belviro.collect_library.comm.entity.IncreaseCompleteEvent
import com.belviro.collect_library.databinding.HmCFragmentAddBaseBinding
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.view.BaseCollectFragment
import com.belviro.collect_library.widget.HmCValueText
import java.util.regex.Pattern

/**
 * 基础信息录入
 */
class AddBaseFragment : BaseCollectFragment<HmCFragmentAddBaseBinding>() {

    private var mSex = 0//性别
    /**
     * Index 0 tracks a non-empty employeeName and index 1 tracks a chosen gender; setEnabledStatus
     * reads both.
     */
    private val enabledStatus: MutableList<Boolean> =
        mutableListOf(false, false)

    private var mEmployeeInfoParams = EmployeeInfoParams()

    companion object {
        @JvmStatic
        fun newInstance(): AddBaseFragment {
            val fragment = AddBaseFragment()
            // The Bundle stays empty; initView reads its input from the navigation graph's "arg"
            // default value instead.
            fragment.arguments = Bundle()
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mClick = this

        initPic()

        // Sent again from onResume, so the back control is hidden each time this screen returns to
        // the foreground.
        EventBusManager.INSTNNCE.post(IncreaseCompleteEvent.isShowBack(false))

        val navController = findNavController()

        // 获取导航图
        val navDestination = navController.graph
        // 获取导航图中的参数实体类
        val arg = navDestination.arguments["arg"]
        // 获取导航图中的参数值
        val arguments = arg?.defaultValue as Bundle
        // Precondition: the graph must define "arg" with a Bundle default holding an
        // EmployeeInfoParams under "afferent"; otherwise these casts throw.
        mEmployeeInfoParams = arguments.getSerializable("afferent") as EmployeeInfoParams

        // A gender of -1 means not chosen; any other value counts as chosen, even one the when
        // below does not check.
        enabledStatus[1] = mEmployeeInfoParams.gender != -1

        //设置性别
        when(mEmployeeInfoParams.gender){
            0-> mDataBind.mWoman.isChecked = true
            1->  mDataBind.mMan.isChecked  = true
        }

        mDataBind.employeeInfoParams =mEmployeeInfoParams

        inputLimit()
        // The listener is registered on HmCValueText itself and does nothing; it is also kept in
        // valueChangeLisenter so onDestroyView can remove it.
        HmCValueText.mValueChangeLisenter = (object : HmCValueText.OnValueChangeLisenter {
            override fun onValueChange(view: HmCValueText) {
            }
        }).also { valueChangeLisenter = it }

        // Only the name field feeds the button state; the other three just toggle their clear
        // icons.
        setDeleteIvStatus(mDataBind.mContacts, mDataBind.mIvNameClear)
        setDeleteIvStatus(mDataBind.mAge, mDataBind.mIvAgeClear)
        setDeleteIvStatus(mDataBind.mPhone, mDataBind.mIvPhoneClear)
        setDeleteIvStatus(mDataBind.mCloudNumber, mDataBind.mIvUserNameClear)

        // Any check change marks gender as chosen. The checked id is mapped to mSex (man 1, woman
        // 0), and an unmatched id leaves the previous mSex in place.
        mDataBind.mRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            enabledStatus[1] = true
            setEnabledStatus()

            when (checkedId) {
                R.id.mMan -> {
                    mSex = 1
                }

                R.id.mWoman -> {
                    mSex = 0
                }
            }
            mEmployeeInfoParams.gender = mSex
        }
        mDataBind.isUploading = false
    }




    //联系人、年龄、手机号码 输入限制
    private fun inputLimit(){
        // When text is deleted the source is empty, so the pattern fails and "" is returned; that
        // equals the removed span, so deletions still go through.
        val etName = InputFilter { source, start, end, dest, dstart, dend ->
            if (Pattern.compile("^[\\u4e00-\\u9fa5]").matcher(source).find()) {
                // Input is accepted only when its first character is a CJK ideograph and the
                // resulting text fits 10 characters. With 8 characters present, a 2-character insert
                // is kept and a 3-character insert is rejected.
                if ((dest.length - (dend - dstart) + (end - start)) <= 10) null else ""
            }else {
               ""
            }
        }
        mDataBind.mContacts.filters = arrayOf(etName)

        // An insert that would push the age past 3 characters is dropped whole, not truncated:
        // "12" plus a pasted "34" gives 4 and nothing is added.
        val etAge =  InputFilter{ source, start, end, dest, dstart, dend ->
            if (dest.length - (dend - dstart) + (end - start) > 3) {
                 ""
            }else null
        }
        mDataBind.mAge.filters = arrayOf(etAge)

        // Same rule as age with a 20-character cap.
        val etPhone =  InputFilter{ source, start, end, dest, dstart, dend ->
            if (dest.length - (dend - dstart) + (end - start) > 20) {
                ""
            }else null
        }
        mDataBind.mPhone.filters = arrayOf(etPhone)
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_add_base
    }

    private lateinit var mFbManager: HmCImageShowManager

    //初始化照片
    private fun initPic() {
        // setAdapterPos(1) matches the adapterPos check in onActivityResult that routes picker
        // results back to this manager.
        mFbManager = HmCImageShowManager.Builder(mActivity)
            .setFragment(this)
            .setRecyclerView(mDataBind.mFbRecyclerView)
            .setRowCount(3)
            .setMaxItem(3)
            .setOnceByOne(false)
            .setCrop(false)
            .setAdapterPos(1)
            .setSource(5)
            .setOperation(CollectSdk.mOperation)
            .build()
        val ad5ImageAdapter = mFbManager.ad5ImageAdapter

        val onPerationLisenter = object : HmCImageShowManager.OnLisenter() {
            //上传成功回调
            override fun onUpSuccess(photo: HmCUpFileVo) {
                //保存图片
                mEmployeeInfoParams.imageList = ad5ImageAdapter.getAllImageVo()
            }

            //点击删除图片回调
            override fun onDeleteClick() {
                //返回删除后的图片
                mEmployeeInfoParams.imageList = ad5ImageAdapter.getAllImageVo()  as MutableList<HmCAdImageVo>
            }

            // Flags the layout as uploading and drops keyboard focus before the picker opens.
            override fun onItemAddClick(v: View?) {
                mDataBind.isUploading = true
                clearEditFocus()
            }

        }
        mFbManager!!.setLisenter(onPerationLisenter)
    }

    private var valueChangeLisenter: HmCValueText.OnValueChangeLisenter? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener registered on HmCValueText so it does not outlive this view.
        HmCValueText.removeValueChangeLisenter(valueChangeLisenter)
    }

    override fun onResume() {
        super.onResume()
        EventBusManager.INSTNNCE.post(IncreaseCompleteEvent.isShowBack(false))
    }

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored, for example when the picker is cancelled.
        if (data == null) return
        if (HmCImageShowManager.adapterPos == 1) mFbManager?.onActivityResult(
            requestCode,
            resultCode,
            data
        )

    }


    override fun onClick(v: View) {
        // doubleClick filters rapid repeated taps on the same view id.
        if (doubleClick(v.id)) {
            return
        }

        when (v.id) {
            mDataBind.nextTv.id -> {
                val arguments = Bundle()
                arguments.putSerializable("InfoParams", mEmployeeInfoParams)
                // "otherStores" leads to the epidemic screen and posts other(1); any other type
                // leads to the health-certificate screen and posts an addIncrease event with step
                // 1. Both paths then set increaseTable to 1.
                if(CollectSdk.mCollectType == "otherStores") {
                    val controllerInstance = Navigation.findNavController(v)
                    controllerInstance.navigate(R.id.hm_cAddepidemicfragment, arguments)
                    EventBusManager.INSTNNCE.post(IncreaseCompleteEvent.other(1))
                }else{
                    val controllerInstance = Navigation.findNavController(v)
                    controllerInstance.navigate(R.id.hm_cAddhealthyfragment, arguments)
                    EventBusManager.INSTNNCE.post(IncreaseCompleteEvent.addIncrease(IncreaseCompleteBean("健康证信息", true),1))
                }
                BaseInfoUtils.increaseTable = 1
           }

            // Emptying a field fires its text-change listener, which then hides the clear icon.
            mDataBind.mIvNameClear.id -> {
                emptyTv(mDataBind.mContacts)

            }
            mDataBind.mIvAgeClear.id -> {
                emptyTv(mDataBind.mAge)
            }
            mDataBind.mIvPhoneClear.id -> {
                emptyTv(mDataBind.mPhone)
            }
            mDataBind.mIvUserNameClear.id -> {
                emptyTv(mDataBind.mCloudNumber)
            }
        }
    }


    /**
     * On each text change the icon is hidden for empty text and shown otherwise, and null
     * responses are ignored. For the name field the flag is read from
     * mEmployeeInfoParams.employeeName, not from the response, so it depends on that value already
     * holding the new text.
     */
    private fun setDeleteIvStatus(etRxJava: EditText, imageView: ImageView) {
        HmCRxViewUtil.textChange(etRxJava, object : StringResponseListener() {
            override fun onSuccess(response: String?) {
                super.onSuccess(response)
                if (response != null) {
                    when (response) {
                        "" -> imageView.visibility = View.INVISIBLE
                        else -> imageView.visibility = View.VISIBLE
                    }
                    when (etRxJava.id) {
                        mDataBind.mContacts.id ->{
                            enabledStatus[0] = !mEmployeeInfoParams.employeeName.isNullOrEmpty()
                            setEnabledStatus()
                        }
                    }
                }
            }
        })
    }


    private fun emptyTv(etRxJava: EditText) {
        etRxJava.setText("")
    }

    /**
     * 设置下一步按钮是否可用
     */
    private fun setEnabledStatus() {
        // The button is enabled first and then disabled at the first false flag, so it ends
        // enabled only when every flag is true: [true, false] leaves it disabled, and [true, true]
        // leaves it enabled.
        for (i in enabledStatus.indices) {
            mDataBind.nextTv.setEnabled(true)
            if (!enabledStatus[i]) {
                mDataBind.nextTv.isEnabled = false
                break
            }
        }
    }
}
