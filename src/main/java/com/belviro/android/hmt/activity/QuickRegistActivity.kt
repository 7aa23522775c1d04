/*
 * Runs a real-name check from two ID card photos. Each photo is taken with the camera or picked
 * from the gallery, then cropped, compressed and uploaded. The upload observers store the returned
 * URLs in mParameter. Once both URLs are present, the back-card URL, phone number and a timestamp
 * are serialized to JSON, RSA-encrypted and sent for OCR. A successful result copies the
 * recognized identity fields into mParameter and swaps the layout. While that result is shown,
 * faceFalg makes the back button and back key restore the upload view instead of leaving the
 * screen. EventBus handlers drive the loading popup and uploads that arrive from outside this
 * class.
 */
package com.belviro.android.hmt.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityQuickRegistBinding
import com.google.gson.Gson
import com.belviro.android.chci.terminal.Constants
import com.belviro.android.circle.network.entity.RsaFrParameter
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.RegegistEntity
import com.belviro.android.common.network.BaseCallBack
import com.belviro.android.common.network.HttpManager
import com.belviro.android.common.util.PictureViewerUtilsSingleton
import com.belviro.android.common.util.SelecectAddressPop
import com.belviro.android.common.util.SelectPicUtils
import com.belviro.android.hmt.entity.FaceEvent
import com.belviro.android.hmt.entity.PhotoEntity
import com.belviro.android.hmt.entity.QuickRegistIDParameter
import com.belviro.android.hmt.entity.QuickRegistIDVo
import com.belviro.android.hmt.entity.RealNameParameter
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.android.hmt.util.RsaUtils
import com.belviro.android.mall.utils.RegexValidateUtil
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.oa.vm.TaskViewModel
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.utils.HmCFilePathUtil
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.kotlin.buscard.ui.CameraActivity
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  description :快速注册(实名认证)Activity
 */
class QuickRegistActivity : BaseDataBindActivity<ActivityQuickRegistBinding>(), SelecectAddressPop.ConFirmAddressInterface {
    /**
     * Starts the uploads; the three LiveData streams observed in initData write the returned URLs
     * back into mParameter or report failure.
     */
    private var taskViewModel: TaskViewModel? = null
    private var selecectAddressPop: SelecectAddressPop? = null
    /**
     * Holds the chosen region. initView builds a default root entry, confirmAddress replaces it,
     * and checkAddressRules accepts it only when isLast is true.
     */
    private var currentAreaEntity: AreaEntity? = null
    /**
     * Set to true by the OCR success observer and reset by deleteFace. While true, both back paths
     * call deleteFace instead of finishing.
     */
    private var faceFalg = false
    /**
     * Request code shared by the album picker in initChild and the first branch of
     * onActivityResult.
     */
    val SEND_PICTURE = 111
    /**
     * Slot selector: -1 until a card area is tapped, 0 after cl_up_face, 1 after cl_face_2. It is
     * passed as the upload type when a cropped or camera image is uploaded, so it must be set
     * before the chooser opens.
     */
    private var mCurrentUp = -1

    //认证信息
    private var mParameter = RealNameParameter()
    /**
     * Assigned in initView; collectionImg reads it, and lateinit throws if that happens before
     * initView.
     */
    private lateinit var mPublicKey: String
    /**
     * One instance reused for every OCR request; only its rsa field is overwritten on each call.
     */
    private val mRsaFrParameter: RsaFrParameter by lazy {
        RsaFrParameter()
    }

    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private val mGson:Gson by lazy {
        Gson()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mParameter.ticketKey = NewApplication.instance.ticketKey
        mPublicKey = resources.getString(R.string.str_public_key)
        // The cast throws if the extra is missing or has the wrong type; the companion start()
        // puts it under KEY_PARAMETER. The binding receives this same instance, which the click
        // handlers and observers mutate.
        mParameter =  intent.getSerializableExtra(KEY_PARAMETER) as RealNameParameter
        mDataBind.parameter = mParameter
        initChild()
        // The field starts null on a new instance, so a root region entry is created here before
        // any address is confirmed; setIsLast(false) makes checkAddressRules reject it.
        if (currentAreaEntity == null) {
            currentAreaEntity = AreaEntity()
            currentAreaEntity!!.name = "中国"
            currentAreaEntity!!.layer = "bbbbbbbb"
            currentAreaEntity!!.fatherLayer = null
            currentAreaEntity!!.setIsLast(false)
        }
        // The popup is anchored to ivLayout and reports the chosen area back through
        // confirmAddress on this activity.
        selecectAddressPop = SelecectAddressPop(this, mDataBind.ivLayout,"needLast")
        selecectAddressPop!!.setConFirmAddressInterface(this)


        mDataBind.topTitle.findViewById<View>(R.id.top_line).visibility = View.GONE
        mDataBind.topTitle.findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.circle_back)
        (mDataBind.topTitle.findViewById<View>(R.id.tv_title) as TextView).text = "人工智能实名认证"
        StringBuilder().append(mParameter.mobilePhone)
        // One listener dispatches by view id for every view registered below. Registered ids
        // without a branch, such as iv_password_delete and iv_address_delete, fall into the empty
        // else.
        val ONCLICK = View.OnClickListener { v ->
            when (v.id) {
                // Clearing a URL makes setEnable fail until that side is uploaded again, and it
                // hides any earlier OCR error.
                R.id.iv_clear_idFace -> {
                    mParameter.backIdCardUrl = ""
                    mDataBind.ivError.setVisibility(View.GONE)
                }
                R.id.iv_clear_idFace_2 -> {
                    mParameter.frontIdCardUrl = ""
                    mDataBind.ivError.setVisibility(View.GONE)
                }
                R.id.ivUpTip -> {
                    if (mDataBind.ivCardIDTip.getVisibility() == View.VISIBLE) {
                        mDataBind.ivCardIDTip.setVisibility(View.GONE)
                    } else {
                        mDataBind.ivCardIDTip.setVisibility(View.VISIBLE)
                    }
                }
                R.id.cl_face_2 -> {
                    mCurrentUp = 1
                    hideSoftInputView()
                    // The chooser opens only when it is not already visible, so repeated taps do
                    // not restart its slide-in animation.
                    if (mDataBind.ivSelect.visibility != View.VISIBLE) {
                        openChild(mDataBind.ivSelect)
                    }
                }
                R.id.cl_up_face -> {
                    mCurrentUp = 0
                    hideSoftInputView()
                    if (mDataBind.ivSelect.visibility != View.VISIBLE) {
                        openChild(mDataBind.ivSelect)
                    }
                }
                R.id.iv_back -> {
                    if (faceFalg) {
                        deleteFace()
                    } else {
                        finish()
                    }
                }
                // OCR starts only when setEnable confirms both card URLs are non-empty.
                R.id.iv_next -> if (setEnable()) {
                    collectionImg()
                }
                R.id.iv_select -> closeChild()
                // The position indexes the list built in checkBig, which holds the back URL first
                // and then the front URL, skipping any that are empty.
                R.id.iv_id_face -> checkBig(0, v)
                R.id.iv_id_face_2 -> checkBig(1, v)
                R.id.iv_name_delete -> mParameter.userName = ""
                else -> {
                }
            }
        }
        onClick(ONCLICK, findViewById<ImageView>(R.id.iv_back), findViewById<ImageView>(R.id.iv_id_face),
                findViewById<ImageView>(R.id.iv_id_face_2), findViewById<View>(R.id.cl_up_face),
                findViewById<View>(R.id.cl_face_2), findViewById<ImageView>(R.id.iv_clear_idFace),
                findViewById<TextView>(R.id.ivUpTip), findViewById<ImageView>(R.id.iv_name_delete),
                findViewById<ImageView>(R.id.iv_password_delete), findViewById<ImageView>(R.id.iv_address_delete),
                findViewById<LinearLayout>(R.id.iv_select), findViewById<TextView>(R.id.iv_next),
                findViewById<ImageView>(R.id.iv_clear_idFace_2))
    }

    /*
    校验用户名
     */
    fun checkNumberUrl() {
        // Sends userName as the "username" query parameter; a parsed isResult of false is shown as
        // an already-registered toast.
        val map = HashMap<String, String>()
        map["username"] = mParameter.userName
        HttpManager.getInstance().getWithParams(Constants.testUserInfo, map, object : BaseCallBack<String>() {
            override fun onFailure(code: Int, e: Exception) {
                ToastUtils.showShort(e.message)
            }

            override fun onSuccess(t: String?) {
                // A null or empty body is ignored with no message.
                if (!t.isNullOrEmpty()) {
                    val regegistEntity: RegegistEntity = mGson.fromJson(t, RegegistEntity::class.java)
                    if (!regegistEntity.isResult) {
                        ToastUtils.showShort("该云号已经被注册!")
                    }
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        mParameter.ticketKey = NewApplication.instance.ticketKey
        taskViewModel = ViewModelProvider(this).get(TaskViewModel::class.java)
        // Upload success hides the loader and stores fullPath as the back card URL, with null
        // becoming "".
        taskViewModel?.upFaceFileSuccess?.observe(this, Observer<HmCUpFileVo> { vo ->
            hideLoadingPop()
            LogUtils.e("")
            mParameter.backIdCardUrl = vo.fullPath ?: ""
        })
        taskViewModel?.upEmblemFileSuccess?.observe(this, Observer<HmCUpFileVo> { vo ->
            mParameter.frontIdCardUrl = vo.fullPath ?: ""
            hideLoadingPop()
        })
        // Any upload failure shows the same toast and closes the loader, leaving both URLs
        // unchanged.
        taskViewModel?.upFileError?.observe(this, Observer { s: String? ->
            ToastUtils.showShort("上传失败!")
            hideLoadingPop()
        })
        // OCR success copies the recognized fields, hides the upload section, shows ivFragment and
        // sets faceFalg so back navigation reverts.
        mRequestViewModel.mOrcIDSuccess.observe(this, Observer<QuickRegistIDVo> { vo ->
            hideLoadingPop()
            mDataBind.ivError.visibility = View.GONE
            mParameter.identityCard = vo.idNum
            mParameter.name = vo.name
            mParameter.nation = vo.nation
            mParameter.address = vo.address
            mParameter.sex = vo.sex
            mDataBind.ivRegistTop.setVisibility(View.GONE)
            mDataBind.ivNameDelete.setVisibility(View.GONE)
            mDataBind.ivEditTip.setVisibility(View.INVISIBLE)
            mDataBind.ivFragment.setVisibility(View.VISIBLE)
            faceFalg = true
        })
        // OCR failure shows ivError, which either clear button hides again.
        mRequestViewModel.mOrcIDError.observe(this, Observer { e: ApiException ->
            hideLoadingPop()
            mDataBind.ivError.visibility = View.VISIBLE
            ToastUtils.showShort(e.errorMessage)
        })
    }

    /**
     * Only the back card URL, phone number and a millisecond timestamp go into the request. The
     * JSON is encrypted with mPublicKey and sent as the rsa field. The loading popup opened here
     * is closed by the OCR observers in initData.
     */
    fun collectionImg() {
        showLoadingPop("")
        val parameter = QuickRegistIDParameter()
        parameter.idCardUrl = mParameter.backIdCardUrl
        parameter.mobilePhone = mParameter.mobilePhone
        parameter.timeStamp = System.currentTimeMillis()
        val jsonStr: String = mGson.toJson(parameter)
        mRsaFrParameter.rsa = RsaUtils.encryptByPublicKey(jsonStr, mPublicKey)
        mRequestViewModel.orcIdCard(mRsaFrParameter)
    }

    private fun setEnable(): Boolean {
        // Both sides are required; for example, an uploaded front with an empty back still shows
        // the upload toast and returns false.
        if (mParameter.frontIdCardUrl.length <= 0 || mParameter.backIdCardUrl.length <= 0) {
            ToastUtils.showShort("请上传身份证!")
            return false
        }
        return true
    }

    /**
     * Length must be 6 to 30 inclusive; a 5-character name fails the first check before the format
     * rule is tried.
     */
    private fun checkNameRules(name: String): Boolean {
        if (name.length < 6 || name.length > 30) {
            ToastUtils.showShort("用户名要求6-30位")
            return false
        } else if (!RegexValidateUtil.isUserNameLegal(name)) {
            ToastUtils.showShort(R.string.regist_member_format_hint)
            return false
        }
        return true
    }

    private fun checkAddressRules(): Boolean {
        if (!currentAreaEntity!!.isLast) {
            ToastUtils.showShort("地区必须选择到最后一级")
            return false
        }
        return true
    }

    /**
     * Length must be 6 to 20. The lookaheads reject passwords made only of digits, only of
     * letters, or only of the listed symbols, and the character class also allows '.'. For
     * example, "abc123" passes, while "123456" and "abcdef" fail.
     */
    private fun checkPwdRules(pwd: String): Boolean {
        if (pwd.length < 6 || pwd.length > 20) {
            ToastUtils.showShort("密码要求6-20位")
            return false
        } else if (!Pattern.compile("^(?![\\d]+\$)(?![a-zA-Z]+\$)(?![!#@\$%^&_*]+\$)[\\da-zA-Z!#@\$%^&_*.]{6,20}\$")
                .matcher(pwd).find()) {
            ToastUtils.showShort(R.string.regist_pwd_hint)
            return false
        }
        return true
    }


    /**
     * Two stages: a gallery pick starts cropping, and a finished crop is compressed and uploaded
     * to the slot in mCurrentUp.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SEND_PICTURE) {
            if (resultCode != RESULT_OK) return
            // A null or empty pick list ends handling quietly; only the first path is cropped.
            val originalPhoto = Matisse.obtainPathResult(data) ?: return
            if (originalPhoto.isEmpty()) return
            val path = originalPhoto[0]
            cropPicture(path)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val resultUri = UCrop.getOutput(data)
                    // The compressed copy goes under getCompressPath(), and that returned path is
                    // what gets uploaded.
                    val realPicPath = BitmapUtils.compressFile(this, File(resultUri?.path), getCompressPath())
                    //开启上传
                    uploadImage(mCurrentUp, realPicPath)
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                handleCropError(data)
            }
        }
    }

    /**
     * Builds the viewer list from the uploaded network URLs only and opens it at the given
     * position, anchored to the tapped view.
     */
    fun checkBig(position: Int, anchor: View?) {
        val photoEntities = ArrayList<PhotoEntity>()
        val backCome = mParameter.backIdCardUrl
        if (!backCome.isNullOrEmpty()) {
            val photoEntity = PhotoEntity.picInstance()
            photoEntity.url = ""
            photoEntity.netUrl = backCome
            photoEntity.isReal = "YES"
            photoEntities.add(photoEntity)
        }
        val frontCome = mParameter.frontIdCardUrl
        if (!frontCome.isNullOrEmpty()) {
            val photoEntity = PhotoEntity.picInstance()
            photoEntity.url = ""
            photoEntity.netUrl = frontCome
            photoEntity.isReal = "YES"
            photoEntities.add(photoEntity)
        }
        // Uses the top activity from ActivityUtils as the host for the viewer.
        PictureViewerUtilsSingleton.INTANCE.showPv(ActivityUtils.getTopActivity(), position, photoEntities, anchor)
    }

    private fun handleCropError(result: Intent?) {
        // Falls back to a generic message when there is no intent or it carries no error.
        val cropError = if (result != null) UCrop.getError(result) else null
        if (cropError != null) {
            Log.e("test", "handleCropError: ", cropError)
            ToastUtils.showShort(cropError.message)
        } else {
            ToastUtils.showShort("未知错误")
        }
    }


    /**
     * 裁剪图片
     */
    private fun cropPicture(path: String) {
        // Free-style cropping is off, so the frame keeps the fixed ratio set below; output is PNG
        // at quality 100.
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(false)
        val color: Int = ActivityCompat.getColor(this, R.color.black)
        options.setToolbarColor(color)
        options.setStatusBarColor(color)
        options.setHideBottomControls(false)
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setCompressionQuality(100)

        val filePath: String = HmCFilePathUtil.picPath
        FileUtils.createOrExistsDir(filePath)
        // A random file name keeps successive crops from overwriting each other in picPath.
        val destination = Uri.fromFile(File(filePath, "card_" + Math.random() + ".jpg"))
        // An aspect ratio of 1.5 to 0.9 is 5:3, so the crop frame is wider than tall.
        val uCrop = UCrop.of(Uri.fromFile(File(path)), destination).withAspectRatio(1.5f, 0.9f).withOptions(options)
        uCrop.start(this)
    }

    /**
     * 上传图片
     */
    private fun uploadImage(type:Int,realPicPath: String) {
        //拿到文件路径，开始上传！
        showLoadingPop("")
        // The slot index decides which of the two success streams is expected to deliver the URL.
        taskViewModel?.rnUpImage(type,false,realPicPath)
    }


    /**
     * Target directory for the compressed crop before upload.
     */
    private fun getCompressPath(): String {
        return NewApplication.instance.getYSLocalPath("realname/cover")
    }

    /**
     * Wires the chooser's three buttons; each one closes the chooser right after its action.
     */
    private fun initChild(){
        mDataBind.ivCamera.setOnClickListener {
            CameraActivity.start(this, 1)
            closeChild()
        }
        mDataBind.ivAlbum.setOnClickListener {
            // The picked image comes back through onActivityResult under SEND_PICTURE.
            SelectPicUtils.selectPicLocal(this, MimeType.ofImage(), SEND_PICTURE, 1, false, true)
            closeChild()
        }
        mDataBind.ivCancel.setOnClickListener{
            closeChild()
        }
    }

    /**
     * The view is made visible before the slide starts so the animation shows, and the dim
     * backdrop is applied only after the slide ends.
     */
    private fun openChild(layout: LinearLayout){
        layout.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(this,R.anim.anim_slide_bottom)
        anim.interpolator = DecelerateInterpolator()
        layout.clearAnimation() // 清除动画
        layout.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(arg0: Animation?) {}

            override fun onAnimationRepeat(arg0: Animation?) {}

            override fun onAnimationEnd(arg0: Animation?) {
                layout.setBackgroundColor(Color.parseColor("#55000000"))
            }
        })
    }
    /**
     * The backdrop is cleared first, and the view is hidden only when the slide-out ends, so the
     * exit animation stays visible.
     */
    private fun closeChild(){
        mDataBind.ivSelect.setBackgroundColor(Color.parseColor("#00000000"))
        val anim = AnimationUtils.loadAnimation(this,R.anim.anim_slide_close_top)
        anim.interpolator = DecelerateInterpolator()
        mDataBind.ivSelect.clearAnimation() // 清除动画
        mDataBind.ivSelect.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(arg0: Animation?) {}

            override fun onAnimationRepeat(arg0: Animation?) {}

            override fun onAnimationEnd(arg0: Animation?) {
                mDataBind.ivSelect.setVisibility(View.GONE)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quick_regist
    }

    /**
     * Stores the area and copies its layer into kqLayer; a null argument throws at the !!.
     */
    override fun confirmAddress(areaEntity: AreaEntity?) {
        currentAreaEntity = areaEntity
        mParameter.kqLayer = areaEntity!!.layer

    }

    /**
     * An external failure event restores the upload view, as the back key does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoidUrlEvent(event: FaceEvent.FaceFailEvent) {
        deleteFace()
    }

    /**
     * The event flag shows the recognition loader when true and hides it when false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceEvent(event: FaceEvent.StartFaceEvent) {
        if (event.falg) {
            showLoadingPop("识别中...")
        } else {
            hideLoadingPop()
        }
    }

    /**
     * An image path from the event is uploaded straight away under the current slot, with no crop
     * step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceEvent(event: FaceEvent.ImagePathEvent) {
        uploadImage(mCurrentUp,event.path)
    }

    /**
     * When a result is showing, the back key reverts the view and returns without calling super,
     * so this press does not go through the default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (faceFalg) {
                deleteFace()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun useEventbus(): Boolean {
        return true
    }


    /**
     * Only the view and the flag are restored; fields filled by OCR stay in mParameter until the
     * next recognition overwrites them.
     */
    fun deleteFace() {
        mDataBind.ivRegistTop.setVisibility(View.VISIBLE)
        mDataBind.ivFragment.setVisibility(View.GONE)
        faceFalg = false
    }

    companion object {
        /**
         * 页面启动时需要传递数据的关键字
         */
        const val KEY_PARAMETER = "parameter"

        /**
         * @param context
         * @param parameter 传递需要的数据
         */
        @JvmStatic
        fun start(context: Context, parameter: RealNameParameter) {
            // The parameter travels as a Serializable extra, which initView casts back.
            val intent = Intent(context, QuickRegistActivity::class.java)
            intent.putExtra(KEY_PARAMETER, parameter)
            context.startActivity(intent)
        }
    }
}
