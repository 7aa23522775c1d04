/*
 * Runs the account-registration step that follows real-name and face checks. The user enters a
 * user name, a password and an area. The identity fields come in through the intent extra that
 * start() writes and initView reads back. On the register tap, the three inputs are checked and
 * merged with that data into one object. The object is turned into JSON, RSA-encrypted with a
 * public key held in string resources, and sent through RequestViewModel. The observers set up in
 * initData either open the success page or just hide the loading pop.
 */
package com.belviro.android.hmt.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityFreshRegistrationBinding
import com.google.gson.Gson
import com.belviro.android.circle.network.entity.FrParameter
import com.belviro.android.circle.network.entity.RsaFrParameter
import com.belviro.android.common.activity.RegeistAgreeMentsActivity
import com.belviro.android.common.activity.RegeistSuccessActivity
import com.belviro.android.common.util.SelecectAddressPop
import com.belviro.android.hmt.entity.RealNameParameter
import com.belviro.android.hmt.util.RsaUtils
import com.belviro.android.mall.utils.RegexValidateUtil
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import java.io.Serializable
import java.util.regex.Pattern

/**
 * 人脸注册页面
 */
class FreshRegistrationActivity : BaseDataBindActivity<ActivityFreshRegistrationBinding>(), SelecectAddressPop.ConFirmAddressInterface {
    /**
     * Filled from the intent extra in initView. If the extra is missing, the cast to the non-null
     * type throws.
     */
    private lateinit var mRealNameParameter: RealNameParameter
    /**
     * Read once in initView and used only to encrypt the JSON form of mFrParameter.
     */
    private lateinit var mPublicKey: String//RSA公钥
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    /**
     * One instance is reused across taps. Each tap overwrites every field set below, so a retry
     * carries no stale values.
     */
    private val mFrParameter: FrParameter by lazy {
        FrParameter()
    }

    /**
     * Only its rsa field is set, so the request body holds just the ciphertext.
     */
    private val mRsaFrParameter: RsaFrParameter by lazy {
        RsaFrParameter()
    }
    private val mGson: Gson by lazy {
        Gson()
    }

    private  var selecectAddressPop: SelecectAddressPop? = null
    /**
     * Read by checkAddressRules and copied into kqLayer. It is replaced whenever the pop confirms
     * a choice.
     */
    private var currentAreaEntity: AreaEntity? = null //当前选中地址实体
    override fun initView(savedInstanceState: Bundle?){
        mPublicKey = resources.getString(R.string.str_public_key)
        //获取上一个页面的用户信息
        mRealNameParameter = intent.getSerializableExtra(KEY_PARAMETER) as RealNameParameter
        mDataBind.tvTitle.text = "账号注册"
        // Seeds a root area whose isLast is false. The address check therefore fails until the
        // user picks a final-level area.
        if (currentAreaEntity == null) {
            currentAreaEntity = AreaEntity().apply {
                name = "中国"
                layer = "bbbbbbbb"
                fatherLayer = null
                setIsLast(false)
            }
        }
        // The pop is anchored to the register button. The "needLast" flag is passed as it stands.
        selecectAddressPop = SelecectAddressPop(this, mDataBind.btRegeist,"needLast")
        selecectAddressPop!!.setConFirmAddressInterface(this)

        /**
         * 监听点击
         */
        val onClickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.agreeMents -> {
                    val intent = Intent(this@FreshRegistrationActivity, RegeistAgreeMentsActivity::class.java)
                    startActivity(intent)
                }
                // Checks run in the order name, area, password. The first failure shows its own
                // toast and ends the tap before any request is built.
                R.id.bt_regeist -> {
                    val userName = mDataBind.etMemberName.text.toString()
                    if (!checkNameRules(userName.trim())) return@OnClickListener
                    if (!checkAddressRules()) return@OnClickListener
                    val password : String = mDataBind.etPassword.text.toString()
                    if (!checkPwdRules(password.trim())) return@OnClickListener

                    //人脸数据
                    mFrParameter.userName = userName.trim()
                    mFrParameter.password = password.trim()
                    mFrParameter.mobilePhone = mRealNameParameter.mobilePhone
                    mFrParameter.kqLayer = currentAreaEntity!!.layer
                    mFrParameter.faceRecognitionUrl = mRealNameParameter.faceRecognitionUrl
                    mFrParameter.name = mRealNameParameter.name
                    mFrParameter.identityCard = mRealNameParameter.identityCard
                    mFrParameter.frontIdCardUrl = mRealNameParameter.frontIdCardUrl
                    mFrParameter.backIdCardUrl = mRealNameParameter.backIdCardUrl
                    // The current time in milliseconds when the button is tapped, kept as a
                    // string.
                    mFrParameter.dateTime = System.currentTimeMillis().toString()
                    mFrParameter.captureUrl = mRealNameParameter.captureUrl
                    mFrParameter.nation = mRealNameParameter.nation
                    mFrParameter.address = mRealNameParameter.address
                    mFrParameter.sex = mRealNameParameter.sex
                    mFrParameter.faceToken = mRealNameParameter.faceToken

                    //先RSA加密，再注册
                    var mStrFrParameter = mGson.toJson(mFrParameter)
                    mRsaFrParameter.rsa = RsaUtils.encryptByPublicKey(mStrFrParameter, mPublicKey)

                    // The loading pop stays up until the success or error observer in initData
                    // hides it.
                    showLoadingPop("")
                    mRequestViewModel.freshRegistration(mRsaFrParameter)
                }
                R.id.iv_back -> finish()
                R.id.rl_change_area ->{
                    hideSoftInputView()
                    // Restores the default root entity if it was cleared, so the pop always opens
                    // from a known area.
                    if (currentAreaEntity == null) {
                        currentAreaEntity = AreaEntity().apply {
                            name = "中国"
                            layer = "bbbbbbbb"
                            fatherLayer = null
                            setIsLast(false)
                        }
                    }
                    selecectAddressPop!!.show(currentAreaEntity)
                }
            }
        }
        // One listener serves all four views and dispatches on the view id.
        onClick(
            onClickListener,
            mDataBind.ivBack,
            mDataBind.rlChangeArea,
            mDataBind.btRegeist,
            mDataBind.agreeMents
        )
    }

    override fun initData(savedInstanceState: Bundle) {
        super.initData(savedInstanceState)
        // On success, the trimmed name and password are read again from the input fields and
        // passed on. This page is then closed, so Back does not return to it.
        mRequestViewModel.mFrSuccess.observe(this,  {
            hideLoadingPop()
            val intent = Intent(this@FreshRegistrationActivity, RegeistSuccessActivity::class.java)
            intent.putExtra("userName", mDataBind.etMemberName.text.toString().trim())
            intent.putExtra("passWord", mDataBind.etPassword.text.toString().trim())
            startActivity(intent)
            finish()
        })

        // Only hides the loading pop. The fields keep their values, so the user can tap register
        // again.
        mRequestViewModel.mFrError.observe(this, {
            hideLoadingPop()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fresh_registration
    }

    //确认地址
    override fun confirmAddress(areaEntity: AreaEntity?) {
        // Called by the pop when the user confirms a choice. The stored entity decides both the
        // isLast check and the kqLayer that is sent.
        currentAreaEntity = areaEntity
        mDataBind.tvAreaName.text = currentAreaEntity?.name
    }

    /**
     * 用户名规则
     */
    private fun checkNameRules(member: String): Boolean {
        // Length is checked on the trimmed text before the format rule. For example, "abcde" has 5
        // characters and fails here.
        if (member.length < 6 || member.length > 30) {
            ToastUtils.showShort("用户名要求6-30位")
            return false
        }
        if (!RegexValidateUtil.isUserNameLegal(member)) {
            ToastUtils.showShort(R.string.regist_member_format_hint)
            return false
        }
        return true
    }

    /**
     * 校验密码
     */
    private fun checkPwdRules(member: String): Boolean {
        // The three lookaheads reject input made only of digits, only of letters, or only of the
        // listed symbols. The class also allows ".". "abc123" passes, while "123456" and "abcdef"
        // fail.
        val str =
            "^(?![\\d]+$)(?![a-zA-Z]+$)(?![!#@$%^&_*]+$)[\\da-zA-Z!#@$%^&_*.]{6,20}$"
        val pattern = Pattern.compile(str)
        val matcher = pattern.matcher(member)
        // The regex also enforces 6 to 20 characters. This earlier check gives length errors their
        // own message.
        if (member.length < 6 || member.length > 20) {
            ToastUtils.showShort("密码要求6-20位")
            return false
        }
        if (!matcher.find()) {
            ToastUtils.showShort(R.string.regist_pwd_hint)
            return false
        }
        return true
    }

    /**
     * 校验地址规则
     */
    private fun checkAddressRules(): Boolean {
        // Only an area flagged as last level is accepted. The default root entity never passes.
        if (!currentAreaEntity!!.isLast) {
            ToastUtils.showShort("地区必须选择到最后一级")
            return false
        }
        return true
    }

    companion object {
        /**
         * The same key is written by start() and read in initView.
         */
        private const val KEY_PARAMETER = "parameter"

        /**
         * 跳转注册页面
         * @param context 上下文
         * @param parameter 人脸信息
         */
        @JvmStatic
        fun start(context: Context, parameter: RealNameParameter) {
            val intent = Intent(context, FreshRegistrationActivity::class.java)
            // Casting to Serializable selects the Serializable overload of putExtra, which matches
            // the getSerializableExtra read in initView.
            intent.putExtra(KEY_PARAMETER, parameter as Serializable)
            context.startActivity(intent)
        }
    }
}
