/*
 * Shows one user's detail screen and lets the operator edit the nickname, email, remark or tag
 * list in an in-page panel, chosen by the bound dialogType (null means no panel is open). start
 * passes an AccurateListVo as a Serializable extra, and initView binds its header fields. initData
 * registers the ViewModel observers before it requests details by userName and phone, and the
 * success observer replaces mUserDetail and the tag chips. Saving writes the edited value into
 * mUserDetail and sends the whole object; success and error both post an EditLabel event and fetch
 * the details again.
 */
package com.belviro.android.news.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Layout
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAccurateUserInfoBinding
import com.belviro.android.common.util.InputFilterUtil
import com.belviro.android.mallnew.adapter.UserTagAdapter
import com.belviro.android.mallnew.adapter.UserTagEditAdapter
import com.belviro.android.news.entity.AccurateDetailListVo
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.utils.HmCEmojiFilters

import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 用户详情页-编辑昵称/邮箱/备注-设置标签
 * dialogType: 1 邮箱, 2 昵称, 3 备注, 4 标签
 */
class AccurateUserInfoActivity : BaseDataBindActivity<ActivityAccurateUserInfoBinding>() {

     companion object {
        const val TEXT_SIZE_LEFT = 14
        const val KEY_DATA = "data"
        /**
         * Passed as the second argument of SpanUtils.setFontSize, so TEXT_SIZE_LEFT is read as
         * 14sp rather than pixels.
         */
        const val IS_SP = true

        @JvmStatic
        fun start(context: Context, mAccurateListVo: AccurateListVo) {
             // The cast to Serializable fails at runtime unless AccurateListVo implements it, and
             // initView reads the extra back under KEY_DATA.
             context.startActivity(Intent(context,AccurateUserInfoActivity::class.java).apply {
                 putExtra(KEY_DATA, mAccurateListVo as Serializable)
             })
         }
    }


    private var mClipboardManager: ClipboardManager? = null
    /**
     * Holds an empty object until initView replaces it with the list item passed in the intent.
     */
    private var mAccurateListVo: AccurateListVo = AccurateListVo()
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    private val mTagAdapter: UserTagAdapter by lazy { UserTagAdapter() }
    private val mTagEditAdapter: UserTagEditAdapter by lazy { UserTagEditAdapter() }
    /**
     * Starts empty and becomes the first element of the details result, so edits are written into
     * it in place and the whole object is sent on save.
     */
    private var mUserDetail: AccurateDetailListVo = AccurateDetailListVo()

    override fun initView(savedInstanceState: Bundle?) {
        /**设置状态栏*/
        setStatusBar()
        /**getIntentData*/
        mAccurateListVo = intent.getSerializableExtra(KEY_DATA) as AccurateListVo
        /**绑定数据*/
        mDataBind.mAccurateListVo = mAccurateListVo
        /**setClick*/
        initClick()
        /**加载头像*/
        ImageLoadUtil.loadCircle(this,mAccurateListVo.headPic,mDataBind.personalPortrait, R.mipmap.head_default)
        /**剪贴板*/
        mClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        /**所属区域*/
        SpanUtils.with(mDataBind.belongAddress)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .setVerticalAlign(2)
            .append("所属区域: ").setFontSize(TEXT_SIZE_LEFT, IS_SP).setForegroundColor(resources.getColor(R.color.color_666666))
            .append(mAccurateListVo.areaPath).setForegroundColor(resources.getColor(R.color.color_333333)).setFontSize(TEXT_SIZE_LEFT, IS_SP)
            .create()
        /**EditText Controller*/
        mDataBind.includeEditTV.etInput1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Only etInput1 has this watcher, so the clear icon tracks typing for nickname and
            // email but not for the remark field.
            override fun afterTextChanged(editable: Editable?) {
                setClearUI(editable)
            }
        })
        /**init RecyclerView*/
        initTagRv()
    }

    /**设置状态栏颜色，并将标题栏下移状态栏高度*/
    private fun setStatusBar(){
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(com.mingle.headsUp.R.color.white))
        // The title bar gets a top margin equal to the status bar height, so it sits below the
        // status bar.
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val mLayoutParams = mDataBind.llTitle.layoutParams as ConstraintLayout.LayoutParams
        mLayoutParams.topMargin = statusBarHeight
        mDataBind.llTitle.layoutParams = mLayoutParams
    }

    /**
     * For types 1 and 2 the clear icon shows only when there is text, type 3 always hides it, and
     * type 4 or null leaves it unchanged.
     */
    private fun setClearUI(et: Editable?) {
        val visibility = if ((et?.toString()?:"").isNotEmpty()) View.VISIBLE else View.GONE
        when(mDataBind.dialogType){
            2,1-> mDataBind.includeEditTV.ivClear.visibility = visibility
            3 -> mDataBind.includeEditTV.ivClear.visibility = View.GONE
        }
    }
     private fun initTagRv(){
        //标签展示
        val chipsLayoutManager1: ChipsLayoutManager = ChipsLayoutManager.newBuilder(this)
            .setScrollingEnabled(false)
            .build()
        mDataBind.rvTagValue.layoutManager = chipsLayoutManager1
        mDataBind.rvTagValue.adapter = mTagAdapter

        //点击标签区域等同于点击查看更多
        mDataBind.rvTagValue.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                mDataBind.ivTagMore.performClick();
            }
            false
        }

        //标签编辑
        val chipsLayoutManager2 = ChipsLayoutManager.newBuilder(this)
            .setScrollingEnabled(false)
            .build()
        mDataBind.includeEditRV.rvTag.layoutManager = chipsLayoutManager2
        mDataBind.includeEditRV.rvTag.adapter = mTagEditAdapter
        // Removes the chip from the edit adapter only; mUserDetail.userLabel changes only when
        // tvSave reads getLabelStr.
        mTagEditAdapter.setOnItemChildClickListener { adapter, view, position ->
             mTagEditAdapter.remove(position)
         }
    }

    private fun initClick() {
        // One listener handles every view listed below by its id. Both included panels use the ids
        // closeDialogIv, tvCancel and tvSave, so the same branches serve the text panel and the
        // tag panel.
        onClick(
            View.OnClickListener {
                when (it.id) {
                    R.id.closeIv -> finish() //退出
                    R.id.copyNumber -> {//复制电话
                        val tv:TextView = mDataBind.copyNumber
                        copyText(tv.text.toString().trim())
                    }
                    R.id.callPhone -> {//拨打电话
                        val tv:TextView = mDataBind.callPhone
                        val phone = tv.text.toString().trim()
                        if (!TextUtils.isEmpty(phone)) {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                    // Each field opens the text panel prefilled from the last fetched details,
                    // using an empty string when the value is null.
                    R.id.tvUserNameValue -> showChildDialog(2,mUserDetail.nickName?:"") //显示 昵称
                    R.id.tvMallValue -> showChildDialog(1,mUserDetail.email?:"") // 邮箱
                    R.id.tvRemarkValue -> showChildDialog(3,mUserDetail.remark?:"")//备注

                    R.id.ivClear -> mDataBind.includeEditTV.etInput1.setText("") //清除输入框文字
                    R.id.closeDialogIv,R.id.tvCancel -> dismissDialog() //退出子弹窗
                    R.id.tvSave -> {//保存
                        // The value must be read before dismissDialog, because dismissDialog sets
                        // dialogType to null and no branch would then match.
                        when(mDataBind.dialogType){
                            2-> mUserDetail.nickName = getEditText()?.text?.toString()//赋值
                            1-> mUserDetail.email = getEditText()?.text?.toString()//赋值
                            3-> mUserDetail.remark = getEditText()?.text?.toString()//赋值
                            4 -> mUserDetail.userLabel = mTagEditAdapter.getLabelStr() //赋值
                        }
                        dismissDialog()
                        showLoadingPop("")
                        // The loading popup is hidden by the edit success or edit error observer,
                        // whichever fires.
                        changeUserInfo()
                    }

                    // Only switches the mode; dialogType stays 4 from the ivTagMore click that
                    // opened the tag panel.
                    R.id.tvEdit -> changeEditRV(true)//标签编辑
                    R.id.ivTagMore -> { // 查看更多
                        changeEditRV(false)
                        mDataBind.dialogType = 4
                    }
                }
            },
            mDataBind.closeIv,//退出
            mDataBind.copyNumber,//复制
            mDataBind.callPhone,//拨打电话
            mDataBind.tvUserNameValue,
            mDataBind.tvMallValue,
            mDataBind.tvRemarkValue,
            mDataBind.ivTagMore,

            mDataBind.includeEditTV.closeDialogIv,
            mDataBind.includeEditTV.tvCancel,
            mDataBind.includeEditTV.ivClear,
            mDataBind.includeEditTV.tvSave,

            mDataBind.includeEditRV.closeDialogIv,
            mDataBind.includeEditRV.tvCancel,
            mDataBind.includeEditRV.tvSave,
            mDataBind.includeEditRV.tvEdit
        )
     }

    /**编辑RecyclerView*/
    private fun changeEditRV(edit:Boolean){
        // Rebuilds the chips from the saved userLabel on every switch, so removals that were not
        // saved are lost. For example, "a,,b" becomes [a, b] because empty pieces are skipped.
        mDataBind.editTag = edit
        mTagEditAdapter.changeMode(edit)
        val list = arrayListOf<String>()
        mUserDetail.userLabel?.split(",")?.forEach {
            if (it.isNotEmpty()){list.add(it)}
        }
        mTagEditAdapter.setNewData(list)
    }

    /**
     * Nickname and email share etInput1 and the remark uses etInput2. Tag mode and no panel return
     * null, so callers use safe calls.
     */
    internal fun getEditText(): EditText? {
        return when(mDataBind.dialogType){
            2,1-> mDataBind.includeEditTV.etInput1
            3-> mDataBind.includeEditTV.etInput2
            else ->  null
        }
    }
    /**
     * Nickname, email and remark get InputFilterUtil filters with limits of 20, 50 and 200 and the
     * flag shown, and any other type gets only the emoji filter.
     */
    private fun getEditTextFilter():Array<InputFilter>{
        return when(mDataBind.dialogType){
            2-> InputFilterUtil.getFilters(20,false)
            1-> InputFilterUtil.getFilters(50,true)
            3-> InputFilterUtil.getFilters(200,true)
            else ->  arrayOf(HmCEmojiFilters.getFilters())
        }
    }

    /**
     * dialogType is set first because getEditText and getEditTextFilter both read it. The filters
     * are set before setText, so the prefilled text also passes through them.
     */
    private fun showChildDialog(type:Int,initStr:String){
        mDataBind.dialogType = type
        getEditText()?.filters = getEditTextFilter()
        getEditText()?.setText(initStr)
        // Called directly because the remark field has no watcher, and so that the icon matches
        // the prefilled text.
        setClearUI(getEditText()?.text)

        // After 500 ms the one-shot Timer cancels itself and switches to the main thread to open
        // the keyboard with the cursor at the end. If the panel was closed in the meantime,
        // getEditText returns null and nothing happens.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                lifecycleScope.launch(Dispatchers.Main){
                    getEditText()?.let {
                        showSoftInput(it)
                        it.setSelection(it.text.length)
                    }
                }
            }
         }, 500)
    }

    private fun dismissDialog(){
        // Setting dialogType to null hides the panel and is the state onBackPressedSupport checks.
        mDataBind.dialogType = null
        KeyboardUtils.hideSoftInput(this)
    }

    private fun changeUserInfo() {
        // The user is identified by the userName and phone from the list item, which are copied in
        // before the request is sent.
        mUserDetail.userName = mAccurateListVo.userName
        mUserDetail.phone = mAccurateListVo.phone
        mRequestViewModel.editUserDetails(mUserDetail)
    }

    /**复制*/
    private fun copyText(str:String){
        // An empty phone text copies nothing and shows no toast.
        if (TextUtils.isEmpty(str)) return else {
            // 创建ClipDAta
            val mClipData = ClipData.newPlainText(null, str)
            // 将ClipData内容放到系统剪贴板
            mClipboardManager?.setPrimaryClip(mClipData)
            ToastUtils.showShort("复制成功")
        }
    }

    /**
     * The observers are registered before getUserDetail so that the first result is received.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        /**开始初始化*/
        initVM()
        /**初始化数据之后 getUserDetail*/
        getUserDetail()
    }

    /**初始化VM*/
    private fun initVM() {
        /**get Data Successfully*/
        mRequestViewModel.getUserDetailsSuccess.observe(this) {
            // An empty result keeps the previous mUserDetail, but the chips and binding are still
            // refreshed from it.
            if (it.isNotEmpty()){
                mUserDetail = it[0]
            }
            val list = arrayListOf<String>()
            mUserDetail.userLabel?.split(",")?.forEach {
                if (it.isNotEmpty()){list.add(it)}
            }
            mTagAdapter.setNewData(list)
            mDataBind.mDetail = mUserDetail
             }
        /**get Data Error*/
        mRequestViewModel.getUserDetailsError.observe(this) { }
        /** Successfully*/
        mRequestViewModel.editUserDetailsSuccess.observe(this) {
            hideLoadingPop()
            // Other subscribers are told the labels may have changed, and the refetch makes the
            // screen show the server's current state even when the save did not succeed.
            BigDataCalendarRangeEvent
                .EditLabel()
                .apply { EventBusManager.INSTNNCE.post(this) }
            getUserDetail()
        }
        /** Error*/
        mRequestViewModel.editUserDetailsError.observe(this) {
            hideLoadingPop()
            BigDataCalendarRangeEvent
                .EditLabel()
                .apply { EventBusManager.INSTNNCE.post(this) }
            getUserDetail()
        }
    }

    /**请求用户详情*/
    private fun getUserDetail() {
        mRequestViewModel.getUserDetails(
            mAccurateListVo.userName,
            mAccurateListVo.phone
        )
    }


    override fun onBackPressedSupport() {
        // While a panel is open, back closes it instead of leaving the screen.
        if (mDataBind.dialogType != null) {
            dismissDialog()
        } else super.onBackPressedSupport()
    }

    override fun getLayoutId() = R.layout.activity_accurate_user_info
}
