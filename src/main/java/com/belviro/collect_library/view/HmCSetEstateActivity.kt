/*
 * Serves a screen for creating or editing a community record. It reads an area layer, an
 * enterprise id and an optional existing item from the launching Intent, then fills a data-bound
 * CommunityVo. The "完成" button is enabled only once all four text fields are non-empty. In edit
 * mode, the edited values are written back onto the passed item and compared with a deep copy
 * taken at start: changes need confirmation before saving, and backing out with changes asks
 * whether to discard them. A successful save arrives through the view model's setCommunityData and
 * closes the screen.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogQuestionBean
import com.belviro.base_library.utils.RegexValidateUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.CommunityVo
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import com.belviro.collect_library.databinding.HmCActivitySetEstateBinding
import com.belviro.collect_library.vm.SpecDeviceViewModel
import com.belviro.collect_library.widget.HmCValueText
import kotlinx.android.synthetic.main.hm_c_activity_set_estate.*

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * @Package：com.belviro.collect_library.view
 * @ClassName:HmCSetEstateActivity
 * @Description：设置小区
 */
class HmCSetEstateActivity: BaseDataBindActivity<HmCActivitySetEstateBinding>(), View.OnClickListener {

    private var communityListItemVo: HmCCommunityListItemVo? = null
    /**
     * Snapshot of the item as it arrived; it is initialized only in edit mode, so it is read only
     * after checking that communityListItemVo is non-null.
     */
    lateinit var copCommunityListItemVo: HmCCommunityListItemVo
    /**
     * A null id marks create mode; initView replaces it with the existing item's id in edit mode.
     */
    private val communityVo by lazy { CommunityVo().apply { id=null } }
    private val specDeviceVm: SpecDeviceViewModel by lazy { SpecDeviceViewModel() }
    private var areaLayer = ""
    private var enterpriseId = ""
    lateinit var  mChangeEditDialog: CustomTipsDialog//放弃更改弹窗
    lateinit var  mChangeCompleteDialog : CustomTipsDialog//更改完成弹窗
    /**
     * This listener is stored in a static field on HmCValueText, so it must be removed in
     * onDestroy.
     */
    private val valueChangeLisenter = object : HmCValueText.OnValueChangeLisenter {
        override fun onValueChange(view: HmCValueText) {
            setEnable()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_set_estate
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAppCompatTvTitle.text = "设置小区"
        tv_right.text = "完成"
        tv_right.visibility = View.VISIBLE
        tv_right.isEnabled = false

        // A missing extra casts to null, which selects create mode for the rest of the screen.
        @Suppress("DEPRECATION")
        communityListItemVo = intent.getSerializableExtra(KEY_COMMUNITY) as HmCCommunityListItemVo?
        areaLayer = intent.getStringExtra(KEY_AREALAYER).toString()
        enterpriseId = intent.getStringExtra(KEY_ENTERPRISEID).toString()
        communityListItemVo?.let {
            // The copy must be taken before any edits, because onClick and finishThis overwrite
            // this same item's fields before comparing.
            copCommunityListItemVo = copy(it) as HmCCommunityListItemVo
            communityVo.id = it.id//编辑模式记录id
        }

        mAppCompatIvBack.setOnClickListener(this)
        tv_right.setOnClickListener(this)


        // initEdit runs before the binding gets communityVo, so the view shows the prefilled
        // values.
        initEdit()
        initDialog()

        mDataBind.community = communityVo
        // Fires after setCommunity succeeds, whether it was called directly or from the
        // confirmation dialog.
        specDeviceVm.setCommunityData.observe(this, Observer<String> {
            ToastUtils.showShort("编辑成功")
            finish()
        })
    }
    //返回对象深拷贝
    fun copy(item: Any): Any {
        //写入字节流
        val bo = ByteArrayOutputStream()
        // Serialization requires the object graph to be Serializable; it is, since the item was
        // passed through the Intent as a Serializable extra.
        ObjectOutputStream(bo).writeObject(item)
        //从字节流读取
        val bi = ByteArrayInputStream(bo.toByteArray())
        //返回生成的新对象
        return ObjectInputStream(bi).readObject() as Any
    }

    private fun initDialog() {
        // 编辑模式下，放弃编辑的弹窗
        mChangeEditDialog = CustomTipsDialogUtils.createDialog(this@HmCSetEstateActivity,
            DialogQuestionBean.Builder()
                .leftButtonText("否")
                .rightButtonText("是")
                .title("是否放弃修改").build() as DialogQuestionBean,object : CustomTipsDialogUtils.DialogQuestionCallBack{

                    override fun leftClick() {
                        mChangeEditDialog.dismiss()
                    }

                    // Choosing "是" discards the edits by closing; only the in-memory item was
                    // changed, and nothing is sent.
                    override fun rightClick() {
                        mChangeEditDialog.dismiss()
                        finish()
                    }
                })
        // 修改编辑完成，已关联设备的小区弹窗提示
        mChangeCompleteDialog = CustomTipsDialogUtils.createDialog(this@HmCSetEstateActivity,
            DialogQuestionBean.Builder()
                .leftButtonText(resources.getString(R.string.bl_cancel))
                .rightButtonText("确认修改")
                .content("小区信息修改后，所有添加了该小区的设备信息会全部同步更新")
                .title("注意").build() as DialogQuestionBean,object :  CustomTipsDialogUtils.DialogQuestionCallBack {

                override fun leftClick() {
                    mChangeCompleteDialog.dismiss()
                }

                // After confirmation the save proceeds; its result returns through the observer
                // registered in initView.
                override fun rightClick() {
                    mChangeCompleteDialog.dismiss()
                    //调用接口替换小区
                    specDeviceVm.setCommunity(areaLayer, enterpriseId, communityVo)
                }
            })
    }

    private fun initEdit() {
        //输入变化时刷新完成按钮状态
        HmCValueText.mValueChangeLisenter = valueChangeLisenter

        //编辑模式显示小区数据
        communityListItemVo?.let {
            communityVo.name = it.name
            communityVo.department = it.department
            communityVo.contact = it.contact
            communityVo.phone = it.phone
        }

    }

    fun setEnable() {
        // Example: name "A", department "", contact "B", phone "1" gives false, so the button
        // stays disabled until department has text.
        tv_right.isEnabled = communityVo.name.length > 0&&
                communityVo.department.length > 0&&
                communityVo.contact.length > 0&&
                communityVo.phone.length > 0
    }

    override fun onClick(view: View) {
        when {
            // A click that doubleClick reports as repeated is ignored entirely.
            doubleClick(view.id) -> return
            view.id == R.id.mAppCompatIvBack -> finishThis()
            view.id == R.id.tv_right -> {
                // The phone check applies in both modes and blocks saving before any comparison.
                if (!RegexValidateUtil.checkMobileNumber(communityVo.phone)){
                    ToastUtils.showShort("请输入正确手机号")
                    return
                }
                if (communityListItemVo!=null){
                    // The edits are copied onto the original item so it can be compared field by
                    // field with the snapshot.
                    with(communityListItemVo!!){
                        name = communityVo.name
                        department = communityVo.department
                        contact = communityVo.contact
                        phone = communityVo.phone
                        // A changed record shows the warning dialog and defers saving. An
                        // unchanged one falls through and saves directly, as create mode does.
                        if (communityListItemVo != copCommunityListItemVo ) {
                            mChangeCompleteDialog.show()
                            return
                        }
                    }
                }
                //调用接口替换小区
                specDeviceVm.setCommunity(areaLayer, enterpriseId, communityVo)
            }

        }
    }


    companion object {
        val  KEY_COMMUNITY = "community"
        val KEY_AREALAYER= "areaLayer"
        val KEY_ENTERPRISEID = "enterpriseId"
        /**
         * Create-mode launch: no community extra, so the screen starts empty.
         */
        fun start(context: Context,areaLayer: String,enterpriseId: String) {
            context.startActivity(Intent(context, HmCSetEstateActivity::class.java)
                .putExtra(KEY_AREALAYER, areaLayer)
                .putExtra(KEY_ENTERPRISEID, enterpriseId)
            )
        }

        /**
         * Edit-mode launch: the item travels as a Serializable extra and is prefilled.
         */
        fun start(context: Context,areaLayer: String,enterpriseId: String,communityListItemVo: HmCCommunityListItemVo) {
            context.startActivity(Intent(context, HmCSetEstateActivity::class.java)
                .putExtra(KEY_AREALAYER, areaLayer)
                .putExtra(KEY_ENTERPRISEID, enterpriseId)
                .putExtra(KEY_COMMUNITY, communityListItemVo))
        }
    }

    override fun onBackPressed() {
        finishThis()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the static field no longer points at this finished
        // activity.
        HmCValueText.removeValueChangeLisenter(valueChangeLisenter)
        super.onDestroy()
    }

    // 判断是否放弃更改的方法
    private fun finishThis() {
        // In create mode, leaving never prompts, even with typed text.
        if (communityListItemVo==null){
            finish()
            return
        }else{
           with( communityListItemVo!!){
               name = communityVo.name
               department = communityVo.department
               contact = communityVo.contact
               phone = communityVo.phone
           }
            // Same snapshot comparison as onClick: an unchanged record closes at once, a changed
            // one asks whether to discard.
            if (copCommunityListItemVo == communityListItemVo) {
                finish()
            } else {
                mChangeEditDialog.show()
            }
        }
    }
}
