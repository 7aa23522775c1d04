/*
 * Runs a screen with three flows, chosen by the "room" extra: phone verification followed by
 * cloud-account registration, registration with a phone and code already supplied, and real-name
 * verification. In the phone step, the number is checked on the server, an SMS code is requested
 * with a 60-second countdown, and the code is posted. A positive reply hides the phone section and
 * shows the info form. Edits to the form go through setRegistrationEnabled, which caches trimmed
 * values that the click handler and getPublicKey read later. Registration fetches a public key,
 * RSA-encrypts a JSON of those values and posts it, while real-name mode goes through
 * RequestViewModel and finishes on its result.
 */
package com.belviro.android.common.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNewVertifyCodeBinding
import com.google.gson.Gson
import com.belviro.android.agricultural.common.utils.RxTaskUtils
import com.belviro.android.chci.terminal.utils.EditTextUtils
import com.belviro.android.common.Interface.MapLocationInterface
import com.belviro.android.common.entity.RegegistEntity
import com.belviro.android.common.entity.RegeistResultEntity
import com.belviro.android.common.event.RealNameEvent
import com.belviro.android.common.network.BaseCallBack
import com.belviro.android.common.network.HttpManager
import com.belviro.android.common.tool.MapUtils
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.util.SelecectAddressPop
import com.belviro.android.common.util.TimeCountUtilLogin
import com.belviro.android.common.util.VertifyCodeUtil
import com.belviro.android.hmt.EbHmtEvent
import com.belviro.android.hmt.entity.RealNameParameter
import com.belviro.android.hmt.util.RsaUtils
import com.belviro.android.hmt.view.customkeybord.IdentityUtils
import com.belviro.android.mall.utils.RegexValidateUtil
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.news.presenter.ShortMessagePresenter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.collect_library.permission.PermissionCallback
import com.belviro.collect_library.permission.PermissionUtilActivity
import java.io.Serializable
import java.util.HashMap
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own click, countdown, address-popup and text listener; the TextWatcher
 * methods near the end are the shared watcher added to four input fields in initView.
 */
class NewVertifyCodeActivity : BaseDataBindActivity<ActivityNewVertifyCodeBinding>(), View.OnClickListener,
    TimeCountUtilLogin.TimeCountFinishLogin, VertifyCodeUtil.VertifycodeFinish, SelecectAddressPop.ConFirmAddressInterface,
    TextWatcher {
    /**
     * Stays null until initView fills in a default, then is replaced by a located area or by the
     * popup's choice; its layer is sent as kqlayer, and checkAddressRules dereferences it with !!.
     */
    var currentAreaEntity: AreaEntity? = null
    /**
     * Both phone-step watchers write phoneNumber and phoneCode; the login button is enabled only
     * when the number has 11 characters and the code is not empty.
     */
    var phoneNumber = ""
    var phoneCode = ""
    private var mCheckRules = false
    /**
     * Read from etCode only when login is pressed, then posted as identifyCode.
     */
    private var vertifyCode = ""
    private var shortMessagePresenter: ShortMessagePresenter? = null
    /**
     * The phone number sent as mobilephone at registration; it comes from the intent in jg_regist
     * mode, or from the input in commitVertifyCode.
     */
    private var number1 = ""
    /**
     * Holds the mode string; if the "room" extra is missing, toString on null stores "null", so no
     * branch of dataFromIntent matches.
     */
    private var mRoom = ""
    /**
     * Proof of the verified phone sent with registration, taken from the intent (jg_regist) or
     * from the server reply in getDataFormRegist.
     */
    private var validPhoneCode = ""
    /**
     * Real-name data from the intent, from a RealNameEvent, or created by the identity button; its
     * ID-card image URLs go into both the registration payload and userCertification.
     */
    private var mEntity: RealNameParameter? = null

    /**
     * checkNumberUrl checks the number before a code is sent, regeistUrlNew validates the SMS
     * code, and regeistUrlNew2 receives the encrypted registration.
     */
    private val checkNumberUrl = MyApplication.SSO_HOST + "/testUserInfo.do"
    private val regeistUrlNew = MyApplication.SSO_HOST + "/iPhoneRegister.do"
    private val regeistUrlNew2 = MyApplication.SSO_HOST + "/iPhoneRegsiterModelAction2.do"
    /**
     * Created lazily on first use, which is inside dataFromIntent during initView, and scoped to
     * this activity.
     */
    private val mRequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.activity_new_vertify_code

    /**
     * dataFromIntent runs first because it sets mRoom, which the later watchers and dialogs depend
     * on; the default area is only set if nothing has assigned one by then.
     */
    override fun initView(savedInstanceState: Bundle?) {
        dataFromIntent()
        shortMessagePresenter = ShortMessagePresenter(this, mDataBind.backMalls)
        initClick()
        if (currentAreaEntity == null) {
            currentAreaEntity = AreaEntity().apply {
                name = "中国"
                layer = "bbbbbbbb"
                fatherLayer = null
                setIsLast(false)
            }
        }
        // Address choices from this popup come back through confirmAddress.
        selecectAddressPop = SelecectAddressPop(this, mDataBind.addressLayout, "needLast").also {
            it.setConFirmAddressInterface(this)
        }
        // 设置编辑框字数限制
        EditTextUtils.setEditTextFilters(this, mDataBind.inputName, 20)
        EditTextUtils.setEditTextFilters(this, mDataBind.inputIdentity, 18)
        // Assigning filters replaces any earlier filter on this field; a chunk is dropped only
        // when it is exactly one space or one newline, so typing " " is blocked but pasting "a b"
        // is kept whole.
        mDataBind.inputPassword.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            if (source == " "|| source == "\n"){
                return@InputFilter ""
            }
            null
        })
        // 编辑框输入文字监听
        mDataBind.inputName.addTextChangedListener(this)
        // The shared watcher recomputes the button state from all fields; inputName and
        // inputIdentity also have their own watchers from dataFromIntent, so both run on each
        // edit.
        mDataBind.inputIdentity.addTextChangedListener(this)
        mDataBind.inputCloud.addTextChangedListener(this)
        mDataBind.inputPassword.addTextChangedListener(this)
        // 注册失败提示
        mCloudDialog = CustomTipsDialog.Builder(this)
            .setTitle("注册失败")
            .setMessage("云号必须为6-30位英文字母（不区分大小写）")
            .setSubmitText("确定")
            .setSubmitClick { mCloudDialog?.dismiss() }
            .creat()
        // 注册温馨提示
        mCloudTipDialog = CustomTipsDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("注册成功后云号不可修改")
            .setLeftText("再想想")
            .setLeftClick { mCloudTipDialog?.dismissTip() }
            .setRightText("确认注册")
            .setRightClick {
                // Registration only starts after this confirmation, so the key fetch and post
                // follow the user's acknowledgement.
                mCloudTipDialog?.dismissTip()
                getPublicKey()
            }
            .createNoDismiss()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Failures from registerPassword are ignored; the password field simply stays as it is.
        mRequestViewModel.mRegisterPasswordError.observe(this) {  }
        mRequestViewModel.mRegisterPasswordSuccess.observe(this) {
            // Filling the field fires the shared watcher, so a generated password counts toward
            // enabling registration.
            mDataBind.inputPassword.setText(it)
        }
        // A certification success broadcasts OnRNSuccessEvent and closes the screen.
        mRequestViewModel.mUserCertificationSuccess.observe(this){
            hideLoadingPop()
            EventBusUtils.getInstance().post(EbHmtEvent.OnRNSuccessEvent())
            finish()
        }
        mRequestViewModel.mUserCertificationError.observe(this){
            hideLoadingPop()
            // An error whose errorCode is 0 is handled like success; any other code only hides the
            // loading view.
            if (it.errorCode == 0){
                EventBusUtils.getInstance().post(EbHmtEvent.OnRNSuccessEvent())
                finish()
            }
        }
    }

    private fun dataFromIntent(){
        mRoom = intent.getStringExtra("room").toString()
        // A null extra leaves mEntity null, which makes the send button take the server
        // number-check path.
        mEntity = intent.getSerializableExtra(KEY_ENTITTY) as RealNameParameter?
        when(mRoom){
            // The phone is already verified here, so the flow skips straight to the info step with
            // the same UI changes as a successful code check in getDataFormRegist.
            TYPE_JG_REGIDY ->{
                mRequestViewModel.registerPassword()
                mDataBind.adressName.setText("注册账号")
                mDataBind.isRegist = true
                validPhoneCode = intent.getStringExtra(KEY_CODE).toString()
                number1 = intent.getStringExtra(KEY_PHONE).toString()
                mDataBind.mRegisterPhone.visibility = View.GONE
                setLocation()
                mDataBind.mRegisterInfo.visibility = View.VISIBLE
                mDataBind.phoneLine.setBackgroundColor(resources.getColor(R.color.c0096ff))
                mDataBind.mPhonePerfect.setTextColor(resources.getColor(R.color.c0096ff))
                val drawable = resources.getDrawable(R.mipmap.ic_phone_perfect_true)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mDataBind.mPhonePerfect.setCompoundDrawables(null, drawable, null, null)
            }
            // Starts on the phone step; the info step appears only after getDataFormRegist
            // succeeds.
            TYPE_REGIST ->{
                mDataBind.adressName.setText("注册账号")
                mDataBind.isRegist = true
                mRequestViewModel.registerPassword()
            }
            // The phone step and tips are hidden, and the submit button's text changes to a
            // confirm label; submitting routes to userCertification.
            TYPE_NAME -> {
                mDataBind.adressName.setText("实名认证")
                mDataBind.isRegist = false
                mDataBind.identityBottom.visibility = View.GONE
                mDataBind.mRegisterPhone.visibility = View.GONE
                setLocation()
                mDataBind.tvTip.visibility = View.GONE
                mDataBind.mTip.visibility = View.GONE
                mDataBind.mRegisterInfo.visibility = View.VISIBLE
                mDataBind.registration.text = "确定"
            }
        }
        // Enables login by length, not format; for example "1380013800" (10 characters) keeps it
        // disabled even with a code typed.
        mDataBind.phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                phoneNumber = editable.toString()
                if (editable.toString().length == 11 && phoneCode.isNotEmpty()) {
                    mDataBind.login.background = resources.getDrawable(R.drawable.btn_bg_r_21_60b6ff_to_417bfd)
                    mDataBind.login.isEnabled = true
                } else {
                    mDataBind.login.background = resources.getDrawable(R.drawable.shape_cccccc_r_21)
                    mDataBind.login.isEnabled = false
                }
            }
        })
        mDataBind.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // This watcher re-reads and trims the number, whereas the phone watcher stores the
                // raw text.
                phoneNumber = mDataBind.phoneNumber.text.toString().trim()
                phoneCode = editable.toString()
                if (editable.toString().isNotEmpty() && phoneNumber.length == 11) {
                    mDataBind.login.background = resources.getDrawable(R.drawable.btn_bg_r_21_60b6ff_to_417bfd)
                    mDataBind.login.isEnabled = true
                } else {
                    mDataBind.login.background = resources.getDrawable(R.drawable.shape_cccccc_r_21)
                    mDataBind.login.isEnabled = false
                }
            }
        })
        mDataBind.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the registration button state depends on this; mName is overwritten again,
            // trimmed, by setRegistrationEnabled.
            override fun afterTextChanged(editable: Editable) {
                mName = editable.toString()
                if (mName.isNotEmpty() && inputName.isNotEmpty()) {
                    mDataBind.registration.background = resources.getDrawable(R.drawable.btn_bg_r_21_60b6ff_to_417bfd)
                    mDataBind.registration.isEnabled = true
                } else {
                    mDataBind.registration.background = resources.getDrawable(R.drawable.shape_cccccc_r_21)
                    mDataBind.registration.isEnabled = false
                }
            }
        })
        mDataBind.inputIdentity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // inputName here receives the identity field's text, and it is the value sent as the
            // second argument of userCertification.
            override fun afterTextChanged(editable: Editable) {
                inputName = editable.toString()
                if (inputName.isNotEmpty() && mName.isNotEmpty()) {
                    mDataBind.registration.background = resources.getDrawable(R.drawable.btn_bg_r_21_60b6ff_to_417bfd)
                    mDataBind.registration.isEnabled = true
                } else {
                    mDataBind.registration.background = resources.getDrawable(R.drawable.shape_cccccc_r_21)
                    mDataBind.registration.isEnabled = false
                }
            }
        })
    }

    /**
     * The base-class onClick helper attaches one handler to each view listed after the lambda;
     * views not listed never reach these branches.
     */
    private fun initClick() {
        onClick(View.OnClickListener { view ->
            when (view.id) {
                R.id.ivCheckRules -> {
                    checkPrivacy()
                }
                R.id.send -> {
                    // With real-name data present, the server number check is skipped and the
                    // countdown and code request start directly.
                    if (mEntity != null){
                        shortMessage(true)
                        sendCode()
                    }else requestVertifyCode()
                }
                R.id.login -> {
                    hideSoftInputView()
                    commitVertifyCode()
                }
                R.id.mAddress -> {                               //选择地址入口
                    hideSoftInputView()
                    selecectAddressPop!!.show(currentAreaEntity)
                }
                R.id.registration -> {                           //确定注册
                    // The identity check applies in every mode and uses mIdentity as cached by
                    // setRegistrationEnabled, not the live field.
                    if (!IdentityUtils.check(mIdentity)){
                        ToastUtils.showShort("请输入正确身份证信息")
                        return@OnClickListener
                    }else if (mRoom == TYPE_REGIST || mRoom == TYPE_JG_REGIDY){ // 云注册
                        // Any failure here shows the dialog and stops; for example "abc12345"
                        // fails because digits are not allowed.
                        if (!checkNameRules(mCloud)){
                            mCloudDialog?.show()
                            return@OnClickListener
                        }
                        // Only the length is enforced at this point, so "aaaaaaaa" passes despite
                        // the rule stated in the toast.
                        if (mPw.length < 8){
                            ToastUtils.showShort("密码必须是8位以上的英文字母(不区分大小写)、数字、特殊字符 三种组合(不能是纯数字)")
                            return@OnClickListener
                        }
                        // A location or selection that does not reach the last level blocks
                        // registration here, with a toast.
                        if (!checkAddressRules())
                            return@OnClickListener
                        mCloudTipDialog?.show()
                    }else {                                         // 实名认证
                        // The loading view stays up until one of the certification observers in
                        // initData hides it.
                        showLoadingPop("")
                        mRequestViewModel.userCertification(mName, inputName,
                            mEntity?.frontIdCardUrl, mEntity?.backIdCardUrl)
                    }
                }
                R.id.back_malls -> {
                    finish()
                }
                R.id.agreeMents -> {//平台协议
                    startActivity(Intent(this@NewVertifyCodeActivity, RegeistAgreeMentsActivity::class.java))
                }
                R.id.tv_private_link -> {
                    startActivity(Intent(this@NewVertifyCodeActivity, PrivatePolicyMentsActivity::class.java))
                }

                R.id.icIdentityLayout -> {                       //识别身份证
                    // An existing entity is reused; otherwise a new one is stored in mEntity so
                    // later reads see the same object carrying the phone.
                    val param = mEntity ?: RealNameParameter().also { mEntity = it }
                    param?.mobilePhone = mDataBind.phoneNumber.text.toString()
                    AuthenticationIDActivity.start(this, param)
                }
            }
        }, mDataBind.backMalls,mDataBind.agreeMents,mDataBind.tvPrivateLink ,mDataBind.login, mDataBind.send, mDataBind.ivCheckRules, mDataBind.mAddress, mDataBind.icIdentityLayout, mDataBind.registration)
    }

    /**
     * Filled by setRegistrationEnabled from trimmed field text, and read by the click handler and
     * getPublicKey.
     */
    private var mCloud = ""
    private var mIdentity = ""
    private var mName = ""
    private var inputName = ""
    /**
     * Both dialogs are built in initView and stay null before it runs.
     */
    private var mCloudTipDialog : CustomTipsDialog? = null
    private var mCloudDialog : CustomTipsDialog? = null
    private var mPw = ""

    /**
     * Expects a reply of the form "label:key"; a reply with no colon makes strings[1] throw inside
     * the callback.
     */
    private fun getPublicKey(){
        showLoadingPop("")
        val publicKeyUrl = MyApplication.SSO_HOST + "/loginPkm.do"
        val params = HashMap<String, String>()
        HttpManager.getInstance().post(publicKeyUrl, params, object : BaseCallBack<String>() {
            override fun onSuccess(s: String) {
                // dropLastWhile removes only trailing empty pieces, so "pk:ABC:" still yields
                // "ABC" at index 1.
                val strings = s.split(":").dropLastWhile{it.isEmpty()}.toTypedArray()
                // trim with it <= ' ' strips spaces and control characters, so " ABC\n" becomes
                // "ABC".
                val puk = strings[1].trim { it <= ' ' }// 公钥

                val hashMap = HashMap<String, Any>()
                hashMap["name"] = mCloud
                hashMap["nickname"] = mCloud
                hashMap["password"] = mPw
                // An empty string is sent when no area is known.
                hashMap["kqlayer"] = currentAreaEntity?.layer ?: ""
                hashMap["headpic"] = "/head_pic/default_head_pic2.gif"
                hashMap["mobilephone"] = number1
                hashMap["validPhoneCode"] = validPhoneCode
                hashMap["realName"] = mName
                hashMap["identityCard"] = mIdentity
                hashMap["frontIdCardUrl"] = mEntity?.frontIdCardUrl ?: ""
                hashMap["backIdCardUrl"] = mEntity?.backIdCardUrl ?: ""
                // The whole form is sent as one JSON string, encrypted with the fetched key,
                // instead of as separate parameters.
                val str = Gson().toJson(hashMap)
                val id = RsaUtils.encryptByPublicKey(str, puk)
                newGoToLogin(id)
            }

            override fun onFailure(code: Int, e: java.lang.Exception?) {
                hideLoadingPop()
            }
        })
    }
    /**
     * Posts the encrypted payload as aksParamsU; the success screen receives the cloud name and
     * password read again from the fields, not from the cached values.
     */
    private fun newGoToLogin(id: String) {
        val params = HashMap<String, String>()
        params["aksParamsU"] = id
        HttpManager.getInstance().post(regeistUrlNew2, params, object : BaseCallBack<RegeistResultEntity>() {
            override fun onSuccess(regegistEntity: RegeistResultEntity) {
                hideLoadingPop()
                if (regegistEntity.isSuccess) {
                    val intent = Intent(this@NewVertifyCodeActivity, RegeistSuccessActivity::class.java)
                    intent.putExtra("userName",mDataBind.inputCloud.text.toString().trim())
                    intent.putExtra("passWord",mDataBind.inputPassword.text.toString().trim())
                    startActivity(intent)
                    finish()
                } else {
                    val errorInfo = regegistEntity.errorInfo
                    // An empty or null errorInfo shows nothing, so the user gets no message in
                    // that case.
                    if (errorInfo != null && !TextUtils.isEmpty(errorInfo)) {
                        // This one server code is mapped to a local "user exists" message; any
                        // other text is shown as is.
                        if ("USER_EXSITS" == errorInfo) {
                            ToastUtils.showShort("该用户名已存在")
                        } else {
                            ToastUtils.showShort(errorInfo)
                        }
                    }

                }
            }

            override fun onFailure(code: Int, e: Exception?) {
                hideLoadingPop()
            }
        })
    }

    private fun checkPrivacy() {
        // The icon is chosen from the old value before the flag flips, so they stay in step.
        mDataBind.ivCheckRules.setImageResource(if (mCheckRules) R.mipmap.icon_login_rules_unselect else R.mipmap.icon_login_rules_selected)
        mCheckRules = !mCheckRules
    }

    /**
     * Checks run in order (empty number, number format, agreement in regist mode, empty code), and
     * the first failure stops with a toast before anything is posted.
     */
    private fun commitVertifyCode() {
        number1 = mDataBind.phoneNumber.text.toString()
        if (checkEmpty(number1, "手机号码不能为空...")) {
            return
        }
        if (!RegexValidateUtil.checkMobileNumber(number1)){
            ToastUtils.showShort("请输入有效的手机号码")
            return
        }
        // Only plain regist mode needs the agreement box; jg_regist and name modes skip it.
        if (mRoom == TYPE_REGIST){
            if (!checkRules()) return
        }
        vertifyCode = mDataBind.etCode.text.toString()
        if (checkEmpty(vertifyCode, "验证码不能为空...")) {
            return
        }
        getDataFormRegist(regeistUrlNew)
    }

    /**
     * 设置定位
     */
    private fun setLocation(){
        // If permission is denied nothing happens, and the default or previously chosen area
        // stays.
        PermissionUtilActivity.start(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),false,
            object : PermissionCallback {
                override fun onCallback(granted: Boolean) {
                    if (granted) location()
                }
            })
    }

    /**
     * On a positive result the phone section is swapped for the info form, location starts, and
     * the server's validPhoneCode is kept for registration.
     */
    private fun getDataFormRegist(regeistUrl: String) {
        showLoadingPop("")
        val params = HashMap<String, String>()
        params["phoneNumber"] = number1
        params["identifyCode"] = vertifyCode
        HttpManager.getInstance().post(regeistUrl, params,
            object : BaseCallBack<RegegistEntity>() {
                override fun onSuccess(regegistEntity: RegegistEntity?) {
                    hideLoadingPop()
                    if (regegistEntity != null && regegistEntity.isResult) {
                        mDataBind.mRegisterPhone.visibility = View.GONE
                        setLocation()
                        mDataBind.mRegisterInfo.visibility = View.VISIBLE
                        mDataBind.phoneLine.setBackgroundColor(resources.getColor(R.color.c0096ff))
                        mDataBind.mPhonePerfect.setTextColor(resources.getColor(R.color.c0096ff))
                        val drawable = resources.getDrawable(R.mipmap.ic_phone_perfect_true)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        mDataBind.mPhonePerfect.setCompoundDrawables(null, drawable, null, null)
                        validPhoneCode = regegistEntity.validPhoneCode
                    } else {
                        // Both a null body and a negative result end here; with a null body the
                        // toast receives null.
                        ToastUtils.showShort(regegistEntity?.validResult)
                    }
                }

                override fun onFailure(code: Int, e: Exception) {
                    hideLoadingPop()
                }
            })
    }
    /**
     * A 200 ms vibration signals that the agreement box is unchecked; no toast is shown.
     */
    private fun checkRules():Boolean{
        if (!mCheckRules) {
            (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(200)
            return false
        }
        return true
    }

    /**
     * Does nothing when no countdown exists; if the countdown reports it has started, the send
     * button is made clickable and no code is requested.
     */
    private fun sendCode() {
        timeCountUtil?.apply {
            if (isStart) {
                mDataBind.send.isClickable = true
                return
            }
            shortMessagePresenter?.getImage(mDataBind.phoneNumber.text.toString())
        }
    }

    /**
     * true locks the phone field and starts a new 60 s countdown with 1 s ticks on the send
     * button; false only makes the button clickable again.
     */
    fun shortMessage(shortMessageEvent: Boolean) {
        if (shortMessageEvent) {
            mDataBind.phoneNumber.setTextColor(Color.GRAY)
            mDataBind.phoneNumber.isEnabled = false
            timeCountUtil =TimeCountUtilLogin(this, 60000, 1000,  mDataBind.send)
            timeCountUtil?.apply {
                setTimeCountFinishLogin(this@NewVertifyCodeActivity)
                start()
            }
        } else mDataBind.send.isClickable = true
    }

    private var timeCountUtil: TimeCountUtilLogin? = null


    /**
     * Validates the number locally, then disables the send button until the server answers, so
     * repeated taps cannot start parallel checks.
     */
    private fun requestVertifyCode() {
        val string = mDataBind.phoneNumber.text.toString()
        if (checkEmpty(string, "手机号码不能为空...")) {
            return
        }
        if (!RegexValidateUtil.checkMobileNumber(string)){
            ToastUtils.showShort("请输入有效的手机号码")
            return
        }
        mDataBind.send.isClickable = false
        val map = HashMap<String, String>()
        map["username"] = string
        HttpManager.getInstance().post(checkNumberUrl, map, object : BaseCallBack<RegegistEntity>() {
            override fun onSuccess(regegistEntity: RegegistEntity?) {
                // In regist mode either result moves on to sending the code; in other modes the
                // server's validResult is shown and the phone field and button are unlocked.
                if (regegistEntity!!.isResult) {
                    if (mRoom == TYPE_REGIST){
                        shortMessage(true)
                        sendCode()
                    }else{
                        ToastUtils.showShort(regegistEntity.validResult)
                        mDataBind.phoneNumber.isEnabled = true
                        mDataBind.send.isClickable = true
                    }
                } else {
                    if (mRoom == TYPE_REGIST || mRoom == TYPE_REGIST) {
                        shortMessage(true)
                        sendCode()
                    } else{
                        ToastUtils.showShort(regegistEntity.validResult)
                        mDataBind.phoneNumber.isEnabled = true
                        mDataBind.send.isClickable = true
                    }
                }
            }

            // Network failure only logs the code and frees the button; the phone field is left as
            // it is.
            override fun onFailure(code: Int, e: Exception?) {
                LogUtils.e("code",code)
                mDataBind.send.isClickable = true
            }
        })
    }

    /**
     * Countdown-finished and code-fetched callbacks are required by the interfaces but take no
     * action here.
     */
    override fun changeStateFinish() {

    }

    override fun getCodeFinish(isGet: Boolean) {

    }

    /**
     * A one-shot location request; success is moved to the main thread before it touches the view
     * and currentAreaEntity.
     */
    private fun location() {
        MapUtils.getInstance().onCurrentLocationOnce(this, object :
            MapLocationInterface {
            override fun onLocationSuccess(areaEntity: AreaEntity) {
                RxTaskUtils.sendMain<Any> {
                    currentAreaEntity = areaEntity
                    mDataBind.mAddress.text = areaEntity.name
                }
            }
            override fun onLocationError(errorInfo: String) {
                // On error the current area is kept but marked not final, so checkAddressRules
                // will refuse it until a full address is picked.
                currentAreaEntity!!.setIsLast(false)
                ToastUtils.showShort(errorInfo)
            }
        })
    }

    private var selecectAddressPop: SelecectAddressPop? = null

    /**
     * Returning true makes the base class register this activity, which getRealName needs;
     * onDestroy unregisters it.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Filling the name and identity fields fires their watchers, so the submit button state
     * updates from the event's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getRealName(mEvent: RealNameEvent) {
        mEntity = mEvent.realNameParameter
        mDataBind.inputName.setText(mEntity?.name)
        mDataBind.inputIdentity.setText(mEntity?.identityCard)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.getInstance().unRegister(this)
        // Cancelling stops countdown ticks from reaching views after the screen is gone.
        timeCountUtil?.cancel()
    }

    /**
     * Returns true, after showing the toast, for null or empty input, so callers return early on
     * true.
     */
    private fun checkEmpty(content: String?, toast: String): Boolean {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(toast)
            return true
        }
        return false
    }

    /**
     * The popup's choice replaces the current area, and the button state is then recomputed
     * because mAddress depends on the shown text.
     */
    override fun confirmAddress(areaEntity: AreaEntity?) {
        currentAreaEntity = areaEntity
        mDataBind.mAddress.text = areaEntity!!.name
        setRegistrationEnabled()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    override fun afterTextChanged(s: Editable?) {
        setRegistrationEnabled()
    }
    /**
     * Registration modes need address text, password, cloud name, identity and name all non-empty;
     * name mode needs only identity and name and leaves the background as it is.
     */
    private fun setRegistrationEnabled(){
        mIdentity = mDataBind.inputIdentity.text.toString().trim()
        mName = mDataBind.inputName.text.toString().trim()
        if (mRoom == TYPE_REGIST || mRoom == TYPE_JG_REGIDY) {
            mAddress = mDataBind.mAddress.text.toString()
            mPw = mDataBind.inputPassword.text.toString().trim()
            mCloud = mDataBind.inputCloud.text.toString().trim()
            mDataBind.registration.isEnabled = mAddress.isNotEmpty() && mPw.isNotEmpty() && mCloud.isNotEmpty()
                    && mIdentity.isNotEmpty() && mName.isNotEmpty()
            if (mDataBind.registration.isEnabled)
                mDataBind.registration.background = resources.getDrawable(R.drawable.btn_bg_r_21_60b6ff_to_417bfd)
            else mDataBind.registration.background = resources.getDrawable(R.drawable.shape_cccccc_r_21)
        }else{
            mDataBind.registration.isEnabled = mIdentity.isNotEmpty() && mName.isNotEmpty()
        }
    }
    /**
     * Holds the shown address text; any non-empty text, including the default area's name,
     * satisfies this check.
     */
    private var mAddress = ""
    //地址不通过提示
    private fun checkAddressRules():Boolean{
        // isLast comes from the located or picked area; the default built in initView has it set
        // to false.
        if (!currentAreaEntity!!.isLast){
            ToastUtils.showShort("地区必须选择到最后一级")
            return false
        }
        return true
    }

    //校验云登录
    private fun checkNameRules(name : String):Boolean{
        // Length is checked first; for example "abcde" fails on length, and "abcdef" passes
        // because the pattern allows letters only.
        if (name.length < 6 || name.length > 30) return false
        val matcher = Pattern.compile("[a-zA-Z]+").matcher(name)
        return matcher.matches()
    }
    //校验密码
    private fun checkPwdRules(pwd : String):Boolean{
        // Strings under 8 characters fail with a toast before the pattern runs.
        if (pwd.length < 8){
            ToastUtils.showShort("需以字母开头，必填字母数字及特殊字符，长度8位以上")
            return false
        }
        // The lookaheads reject all-digit, all-letter and all-special strings, and the class
        // allows only digits, letters, the listed specials and '.'; for example "abcd1234" passes,
        // "12345678" fails and "abcd 123" fails on the space.
        val p = Pattern.compile("^(?![\\d]+\$)(?![a-zA-Z]+\$)(?![!#@\$%^&_*]+\$)[\\da-zA-Z!#@\$%^&_*.]{8,200000}\$")
        val m = p.matcher(pwd)
        if (!m.find()) {
            ToastUtils.showShort(resources.getString(R.string.regist_pwd_hint))
            return false
        }
        return true
    }

    /**
     * The KEY_ constants are extra names read in dataFromIntent, and the TYPE_ values are the
     * "room" modes it branches on.
     */
    companion object{
        const val KEY_ENTITTY = "entitty"
        const val KEY_PHONE = "phone"
        const val KEY_CODE = "code"
        const val TYPE_NAME = "name"
        const val TYPE_IN = "room"
        const val TYPE_JG_REGIDY = "jg_regist"
        const val TYPE_REGIST = "regist"

        /**
         * The entity is passed as Serializable and read back in dataFromIntent with
         * getSerializableExtra.
         */
        fun start(context: Context, room : String, entity :RealNameParameter? = null){
            Intent(context, NewVertifyCodeActivity::class.java).apply {
                putExtra("room", room)
                putExtra(KEY_ENTITTY, entity as Serializable?)
                context.startActivity(this)
            }
        }

        /**
         * Supplies the already verified phone and code that jg_regist mode reads instead of
         * running the phone step.
         */
        fun start(context: Context, room: String, phone : String, code :String){
            context.startActivity(Intent(context, NewVertifyCodeActivity::class.java).apply {
                putExtra("room", room)
                putExtra(KEY_PHONE, phone)
                putExtra(KEY_CODE, code)
            })
        }

        /**
         * Starts a mode without entity, phone or code, leaving those fields at their defaults.
         */
        fun start(context: Context, room : String){
            context.startActivity(Intent(context, NewVertifyCodeActivity::class.java).apply {
                putExtra("room", room) })
        }
    }
}
