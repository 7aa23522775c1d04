/*
 * Gathers a role, an assignee and an uploaded signature into a ProjectParam and submits it through
 * AdProjectViewModel. initView reads the launch extras and wires the clicks. The member picker and
 * the signing screen report back over EventBus to getProjectName and getAutograph. The signature
 * bitmap is rotated, saved as a JPEG under filesDir/images, uploaded, and the returned fullPath is
 * stored in mParam.signature. After each change, setButtonEnabled decides whether the submit
 * button can be pressed; on success a custom toast is shown, DistributeSuccess is posted and the
 * screen closes.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCActivityDistributeBinding
import com.belviro.collect_library.oa.view.FormSigningActivity
import com.belviro.collect_library.oa_system.entity.ProjectParam
import com.belviro.collect_library.oa_system.vm.AdProjectViewModel
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.UpFileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call

class DistributeActivity : BaseDataBindActivity<HmCActivityDistributeBinding>() {

    /**
     * Shared form state: the click handlers, both event subscribers and the upload callback all
     * change it, and it is replaced from the intent extra in initView.
     */
    private var mParam = ProjectParam()

    /**
     * Passed unchanged to project(); it stays false when the three-argument start overload is
     * used.
     */
    private var mType = false

    /**
     * The signature upload in progress, kept so that deleting the signature can cancel it.
     */
    private var mUpCall: Call<ResponseBody>? = null

    private val mAdProjectViewModel: AdProjectViewModel by lazy {
        ViewModelProvider(this).get(AdProjectViewModel::class.java)
    }
    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_distribute
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both start overloads put this extra; the cast throws if the activity is launched without
        // it.
        mParam = intent.getSerializableExtra(KEY_PARAM) as ProjectParam
        mType = intent.getBooleanExtra(KEY_TYPE, false)
        mDataBind.mTitle.text = intent.getStringExtra(KEY_TITLE)
        mDataBind.projectVo = mParam
        // The button starts disabled until setButtonEnabled finds every required field filled.
        mDataBind.mDistribute.isEnabled = false

        initCustomView()

        val listener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                when (view!!.id) {
                    R.id.mBack -> {
                        finish()
                    }
                    R.id.mAutographDelete -> {
                        // Clearing the signature makes the setButtonEnabled check below fail, so
                        // the button is disabled again.
                        mParam.signature = ""
                        mUpCall?.cancel()
                        mDataBind.mAutographAdd.visibility = View.VISIBLE
                        mDataBind.mAutographDelete.visibility = View.GONE
                        mDataBind.mAutographValue.visibility = View.GONE

                        setButtonEnabled()
                    }
                    R.id.mAutographAdd, R.id.mAutographValue -> {
                        // mSignTime goes with the request so that getAutograph can ignore
                        // signatures meant for other screens.
                        FormSigningActivity.start(this@DistributeActivity, mSignTime)
                    }
                    R.id.mDistributeValue -> {
                        // mDistribute (456) is the code that returns as eventType in the
                        // UpdateMember event.
                        AddPeopleActivity.start(this@DistributeActivity,1 , "派发",mDistribute)
                    }
                    R.id.mDistribute -> {
                        // The loading popup is hidden by either the success observer or the error
                        // observer in initData.
                        showLoadingPop("")
                        mAdProjectViewModel.project(mParam, mType)
                    }
                }
            }
        }

        onClick(listener, mDataBind.mBack, mDataBind.mAutographDelete,
            mDataBind.mAutographAdd, mDataBind.mAutographValue, mDataBind.mDistributeValue, mDataBind.mDistribute)
    }

    private fun initCustomView() {
        // Limits input to 50 characters using the emoji filters from HmCEmojiFilters.
        mDataBind.mRoleValue.filters = HmCEmojiFilters.getFilters(50)
        mDataBind.mRoleValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The watcher only re-runs the check, and the check reads mParam.role, not the field's
            // text.
            override fun afterTextChanged(s: Editable?) {
                setButtonEnabled()
            }
        })
        // Inflated once here and reused as the toast view when the submit succeeds.
        mCustomView = View.inflate(this, R.layout.hm_c_distribute_custom_layout, null)
    }

    private fun setButtonEnabled() {
        // The assignee field depends on projectId: if projectId is null or "", payoutId must be
        // set; if it is "p1", terminatorId must be set. In both cases role and signature must also
        // be non-empty.
        val mB=if (mParam.projectId.isNullOrEmpty()) {
            mParam.role.isNotEmpty() && mParam.payoutId != null && mParam.signature.isNotEmpty()
        } else {
            mParam.role.isNotEmpty() && mParam.terminatorId != null && mParam.signature.isNotEmpty()
        }

        mDataBind.mDistribute.isEnabled = mB
    }

    private var mCustomView: View? = null

    companion object {
        private const val KEY_PARAM = "PARAM"
        private const val KEY_TYPE = "TYPE"
        private const val KEY_TITLE = "TITLE"
        fun start(context: Context, param: ProjectParam, title: String) {
            val intent = Intent(context, DistributeActivity::class.java)
            intent.putExtra(KEY_PARAM, param)
            intent.putExtra(KEY_TITLE, title)
            context.startActivity(intent)
        }

        /**
         * falg is stored under KEY_TYPE; the other overload leaves that extra out, so mType reads
         * false.
         */
        fun start(context: Context, param: ProjectParam, title: String,falg:Boolean) {
            val intent = Intent(context, DistributeActivity::class.java)
            intent.putExtra(KEY_PARAM, param)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_TYPE, falg)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // On success the popup is hidden, the toast is shown, other listeners are told through
        // DistributeSuccess and the screen closes.
        mAdProjectViewModel.adProjectSuccess.observe(this, Observer {
            hideLoadingPop()
            mCustomView?.let {
                ToastUtils.getDefaultMaker().show(it)
            }
            EventBusManager.INSTNNCE.post(EventMsg.DistributeSuccess())
            finish()
        })
        // On error only the popup is hidden; the form and the button state stay as they were.
        mAdProjectViewModel.errorData.observe(this, Observer {
           hideLoadingPop()
        })
    }



    private val mDistribute = 456

    /**
     * 接收所选人员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getProjectName(mEvent: EventMsg.UpdateMember) {
        // Events with no type are dropped before the when.
        if (mEvent.eventType == null) {
            return
        }
        when (mEvent.eventType) {
            mDistribute -> {
                // Uses the same projectId rule as setButtonEnabled, so the chosen person fills
                // whichever id that check reads.
                if (mParam.projectId.isNullOrEmpty()){
                    mParam.payoutId=mEvent.mOaUserEntity.id

                    mDataBind.mDistributeValue.text=mEvent.mOaUserEntity.realname
                }else{
                    mParam.terminatorId=mEvent.mOaUserEntity.id

                    mDataBind.mDistributeValue.text=mEvent.mOaUserEntity.realname
                }

                setButtonEnabled()
            }

        }
    }
    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Tag sent to FormSigningActivity and compared with SignBitmap.time.
     */
    private val mSignTime = "DistributeActivity"

    /**
     * 获取签名图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getAutograph(mEvent: EventMsg.SignBitmap) {
        // Any signature tagged for another screen is ignored.
        if (mEvent.time != mSignTime) return
        mDataBind.mAutographDelete.visibility = View.VISIBLE
        mDataBind.mAutographAdd.visibility = View.GONE
        mDataBind.mAutographValue.visibility = View.VISIBLE
        // Rotates 270 degrees about the centre, so width and height swap: a 400x300 signature
        // becomes 300x400.
        val bitmap = adjustPhotoRotation(mEvent.bitmap, 270)
        mDataBind.mAutographValue.setImageBitmap(bitmap)

        // A null bitmap, from running out of memory, means nothing is saved or uploaded.
        if (bitmap != null) {
            val st = saveBitmap("${System.currentTimeMillis()}_sign.jpg", bitmap, this)
            // saveBitmap returns an empty string when the folder can't be made or the write fails.
            if (st != "") {
                showLoadingPop("签名上传中")
                upFile(st)
            } else {
                ToastUtils.showShort("签名失败")
            }
        }

    }

    /**
     * Returns the rotated copy, or null if creating it throws OutOfMemoryError.
     */
    private fun adjustPhotoRotation(bm: Bitmap, orientationDegree: Int): Bitmap? {
        val m = Matrix()
        m.setRotate(
            orientationDegree.toFloat(), bm.width
                .toFloat() / 2, bm.height.toFloat() / 2
        )
        try {
            return Bitmap.createBitmap(
                bm,
                0,
                0,
                bm.width,
                bm.height,
                m,
                true
            )
        } catch (ex: OutOfMemoryError) {
        }
        return null
    }

    /**
     * 上传签名图片
     */
    private fun upFile(pathStr: String) {
        // The returned call is kept in mUpCall so the delete button can cancel it.
        mUpCall = UpFileUtil.upFile(false, pathStr, 101, "bbbbbbbb", false,
            object : HmCProgressRequestBody.UploadCallbacks {
                override fun onProgressUpdate(percentage: Long) {

                }

            }
            , object : BeanResponseListener<HmCUpFileVo>() {
                override fun onSuccess(result: HmCUpFileVo?) {
                    super.onSuccess(result)
                    hideLoadingPop()
                    // A null result leaves the signature empty, so the button stays disabled.
                    result?.let {
                        mParam.signature=it.fullPath
                        setButtonEnabled()
                    }

                }

                override fun onFail(obj: Any?) {
                    super.onFail(obj)
                    hideLoadingPop()
                }
            })
    }

    /**
     * 保存图片
     */
    private fun saveBitmap(name: String, bm: Bitmap, mContext: Context): String {
        // For example, the name "<millis>_sign.jpg" is saved as filesDir +
        // "/images/<millis>_sign.jpg".
        val dirPath: String = mContext.filesDir.toString() + "/images/"
        //判断文件夹是否存在，如果不存在则创建文件夹
        return if (fileIsExist(dirPath)) {
            val f = File(dirPath, name)
            try {
                FileOutputStream(f).use { out ->
                    bm.compress(Bitmap.CompressFormat.JPEG, 80, out)
                    out.flush()
                }
                // The full path returned here is what upFile sends.
                dirPath + name
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
    }

    private fun fileIsExist(fileName: String): Boolean {
        val file = File(fileName)
        // True if the folder already exists or mkdirs creates it; false makes saveBitmap return
        // "".
        return file.exists() || file.mkdirs()
    }
}
