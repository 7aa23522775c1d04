/*
 * Runs a real-name verification form that collects a name, an ID number and two ID card photos
 * into one bound RealNameParameter. Each photo goes through the same chain: a tap records the slot
 * in mCurrentUp and opens the image picker, the picked file is cropped with UCrop, and the cropped
 * file is compressed and uploaded through TaskViewModel. The upload observers write the returned
 * fullPath into backIdCardUrl or frontIdCardUrl and call setEnable. setEnable allows submitting
 * only when all four values are non-empty. An OnRNSuccessEvent from EventBus closes the screen.
 */
package com.belviro.android.hmt.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRealName1Binding
import com.belviro.android.chci.terminal.utils.EditTextUtils
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.PictureViewerUtilsSingleton
import com.belviro.android.common.util.SelectPicUtils
import com.belviro.android.hmt.EbHmtEvent
import com.belviro.android.hmt.entity.PhotoEntity
import com.belviro.android.hmt.entity.RealNameParameter
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.android.hmt.view.customkeybord.IdentityUtils
import com.belviro.android.oa.vm.TaskViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCFilePathUtil
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RealName1Activity : BaseDataBindActivity<ActivityRealName1Binding>() {
    private var taskViewModel: TaskViewModel? = null

    /**
     * -1 means no pick yet; 0 is set by cl_up_face and 1 by cl_face_2. It is read only when the
     * crop result arrives, so it tracks a single pending pick at a time.
     */
    private var mCurrentUp: Int = -1

    companion object {
        const val KEY_PARAMETER = "parameter"

        @JvmStatic
        fun start(context: Context, parameter: RealNameParameter) {
            Intent(context, RealName1Activity::class.java).apply {
                putExtra(KEY_PARAMETER, parameter)
            }.run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Request code that onActivityResult uses to tell a picker result from UCrop.REQUEST_CROP.
     */
    val SEND_PICTURE = 111

    private var mParameter: RealNameParameter = RealNameParameter()

    override fun initView(savedInstanceState: Bundle?) {
        // The unchecked cast throws if the activity was started without the KEY_PARAMETER extra,
        // so it must be opened through start.
        mParameter = intent.getSerializableExtra(KEY_PARAMETER) as RealNameParameter

        // Binding the parameter lets the layout read its fields, including canSubmit.
        mDataBind.parameter = mParameter

        mDataBind.topTitle.findViewById<View>(R.id.top_line).visibility = View.GONE
        mDataBind.topTitle.findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.circle_back)
        mDataBind.topTitle.findViewById<TextView>(R.id.tv_title).text = "实名认证"

        // Passes 20 as the limit for the name field and 18 for the ID field.
        EditTextUtils.setEditTextFilters(this, mDataBind.etNameValue, 20)
        EditTextUtils.setEditTextFilters(this, mDataBind.etIdValue, 18)

        // Both watchers only recompute canSubmit; setEnable reads mParameter, not the EditText
        // text.
        mDataBind.etNameValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setEnable()
            }
        })

        mDataBind.etIdValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setEnable()
            }
        })

        // One listener serves every view passed after it, and the view id picks the branch.
        onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.iv_back -> {
                        finish()
                    }

                    // Clearing a text value empties the matching mParameter field and hides its
                    // clear icon.
                    R.id.iv_clear_name -> {
                        mParameter.name = ""
                        mDataBind.ivClearName.visibility = View.GONE
                    }


                    R.id.iv_clear_id -> {
                        mParameter.identityCard = ""
                        mDataBind.ivClearId.visibility = View.GONE
                    }

                    // Position 0 opens the viewer on the first photo in the list and 1 on the
                    // second; see checkBig for how the list is built.
                    R.id.iv_id_face -> {
                        checkBig(0, v)
                    }

                    R.id.iv_id_face_2 -> {
                        checkBig(1, v)
                    }

                    // mCurrentUp must be set before the picker opens, because the crop result
                    // later sends it to uploadImage to choose the slot.
                    R.id.cl_up_face -> {
                        mCurrentUp = 0
                        SelectPicUtils.selectPicLocal(
                            this@RealName1Activity,
                            MimeType.ofImage(), SEND_PICTURE, 1, true
                        )
                    }

                    R.id.cl_face_2 -> {
                        mCurrentUp = 1
                        SelectPicUtils.selectPicLocal(
                            this@RealName1Activity,
                            MimeType.ofImage(), SEND_PICTURE, 1, true
                        )
                    }

                    // Slot 0 uploads land in backIdCardUrl, so this icon clears that field;
                    // setEnable then turns canSubmit off.
                    R.id.iv_clear_id_face -> {
                        mParameter.backIdCardUrl = ""
                        setEnable()
                    }

                    R.id.iv_clear_id_face_2 -> {
                        mParameter.frontIdCardUrl = ""
                        setEnable()
                    }

                    // The ID number is read straight from the EditText and checked with
                    // IdentityUtils.check; if the check fails, a toast is shown and the handler
                    // returns.
                    R.id.tv_submit -> {
                        if (!IdentityUtils.check(findViewById<EditText>(R.id.et_id_value).text.toString())) {
                            ToastUtils.showShort("请输入正确身份证信息")
                            return
                        }
                    }
                }
            }

        },
            findViewById<ImageView>(R.id.iv_back),

            findViewById<ImageView>(R.id.iv_clear_name),
            findViewById<ImageView>(R.id.iv_clear_id),

            findViewById<ImageView>(R.id.iv_id_face),
            findViewById<ImageView>(R.id.iv_id_face_2),

            findViewById<ConstraintLayout>(R.id.cl_up_face),
            findViewById<ConstraintLayout>(R.id.cl_face_2),

            findViewById<ImageView>(R.id.iv_clear_id_face),
            findViewById<ImageView>(R.id.iv_clear_id_face_2),

            findViewById<TextView>(R.id.tv_submit)
        )
    }

    /**
     * Builds the viewer list from non-empty URLs only, back before front, with an empty local url
     * and the remote address in netUrl. If only the front URL is set, it sits at index 0.
     */
    fun checkBig(position: Int, view: View) {
        val list = mutableListOf<PhotoEntity>()

        mParameter.backIdCardUrl.takeIf { it.isNullOrEmpty().not() }?.let {
            PhotoEntity.picInstance().apply {
                url = ""
                netUrl = it
                isReal = "YES"
            }.run { list.add(this) }
        }

        mParameter.frontIdCardUrl.takeIf { it.isNullOrEmpty().not() }?.let {
            PhotoEntity.picInstance().apply {
                url = ""
                netUrl = it
                isReal = "YES"
            }.run { list.add(this) }
        }

        // The viewer is shown on whatever activity ActivityUtils reports as on top.
        PictureViewerUtilsSingleton.INTANCE.showPv(
            ActivityUtils.getTopActivity() as Context,
            position, list, view
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Copies the application's ticketKey into the parameter before any upload happens.
        mParameter.ticketKey = NewApplication.instance.ticketKey

        taskViewModel = ViewModelProvider(this).get(TaskViewModel::class.java)
        // A successful upload arrives on one of two LiveData streams. This one fills
        // backIdCardUrl, which is slot 0's field.
        taskViewModel?.upFaceFileSuccess?.observe(this, object : Observer<HmCUpFileVo> {
            override fun onChanged(it: HmCUpFileVo) {
                mParameter.backIdCardUrl = it.fullPath
                setEnable()

                hideLoadingPop()
            }
        })

        taskViewModel?.upEmblemFileSuccess?.observe(this, object : Observer<HmCUpFileVo> {
            override fun onChanged(it: HmCUpFileVo) {
                mParameter.frontIdCardUrl = it.fullPath
                setEnable()

                hideLoadingPop()
            }
        })

        // On an upload error only the loading popup is hidden; the URL stays as it was, so
        // canSubmit does not change.
        taskViewModel?.upFileError?.observe(this, object : Observer<String> {
            override fun onChanged(it: String?) {
                hideLoadingPop()
            }
        })
    }

    /**
     * Example: name "A", an ID number and a front URL set, but backIdCardUrl "" gives false;
     * filling the back URL makes it true.
     */
    private fun setEnable() {
        mParameter.canSubmit = mParameter.name.isNullOrEmpty()
            .not() && mParameter.identityCard.isNullOrEmpty().not()
                && mParameter.frontIdCardUrl.isNullOrEmpty().not()
                && mParameter.backIdCardUrl.isNullOrEmpty().not()
    }

    /**
     * Photo handling takes two passes through this method: the picker result starts a crop, and
     * the crop result starts the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SEND_PICTURE) {

            if (resultCode != RESULT_OK) {
                return
            }

            // Only the first returned path is used; a missing or empty result ends the flow
            // silently.
            val paths = Matisse.obtainPathResult(data)
            if (paths == null || paths.size == 0) {
                return
            }

            cropPicture(paths[0])
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                // The crop output file is compressed into compressPath, and the resulting path is
                // uploaded for the slot stored in mCurrentUp.
                data?.let { intent ->
                    val file = UCrop.getOutput(intent)

                    val realPicPath =
                        BitmapUtils.compressFile(this, File(file?.path), compressPath)

                    uploadImage(mCurrentUp, realPicPath)
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // A crop error shows a toast; a crop cancelled with any other result code does
                // nothing.
                handleCropError(data)
            }
        }
    }

    /**
     * 处理剪切失败的返回值
     *
     * @param result 剪切失败的返回值
     */
    private fun handleCropError(result: Intent?) {
        // A null intent or a null error falls through to the generic toast.
        val cropError = if (result != null) UCrop.getError(result) else null
        cropError?.let {
            Log.e("test", "handleCropError: ", it)
            ToastUtils.showShort(it.message)
        } ?: ToastUtils.showShort("未知错误")
    }

    /**
     * Crops one picked file with a freely adjustable frame, a black toolbar and status bar, and
     * PNG output at quality 100. The result is written to a new file under
     * HmCFilePathUtil.picPath, and UCrop delivers it back through onActivityResult with
     * UCrop.REQUEST_CROP.
     */
    private fun cropPicture(imageInfo: String) {
        val options = UCrop.Options()

        options.setFreeStyleCropEnabled(true)
        val toolbarColor = ActivityCompat.getColor(this, R.color.black)
        options.setToolbarColor(toolbarColor)
        options.setStatusBarColor(toolbarColor)
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setCompressionQuality(100)

        val cropSavePath = HmCFilePathUtil.picPath
        // The target directory is created first if it does not exist yet.
        FileUtils.createOrExistsDir(cropSavePath)
        // The name embeds a Math.random() value in [0,1), such as card_0.4213….jpg.
        val fileName = "card_${Math.random()}.jpg"

        UCrop.of(Uri.fromFile(File(imageInfo)), Uri.fromFile(File(cropSavePath, fileName)))
            .withOptions(options).start(this@RealName1Activity)
    }

    /**
     * The loading popup shown here is hidden by whichever of the three upload observers fires
     * first.
     */
    private fun uploadImage(type: Int, realPicPath: String) {
        showLoadingPop("")

        taskViewModel?.rnUpImage(type, false, realPicPath)
    }

    /**
     * Evaluated again on each access, asking the application for the realname/cover local path.
     */
    private val compressPath: String
        get() = NewApplication.instance.getYSLocalPath("realname/cover")

    /**
     * Delivered on the main thread, which finish() requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRNSuccess(event: EbHmtEvent.OnRNSuccessEvent) {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_real_name1
    }

    override fun useEventbus(): Boolean {
        return true
    }
}
