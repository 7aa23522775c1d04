/*
 * Lets the logged-in user claim an enterprise by uploading a business licence image and entering
 * its unified social credit code or registration code. initView reads the ClaimCheckVo extra and
 * wires the clicks. selectFile opens the Matisse picker, and onActivityResult passes the chosen
 * path to upImage, which uploads it, keeps the remote path in mUrl and asks BaseInfoModel to read
 * the code from the image. The complete button first checks that the code exists, then the
 * mEueSuccess observer either shows a failure dialog or submits the claim. Each request is
 * preceded by showLoadingPop, and every success and error observer calls hideLoadingPop.
 */
package com.belviro.android.news.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityClaimBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.news.entity.ClaimCheckVo
import com.belviro.android.news.entity.ClaimEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.base_info.entity.TradingCertificateBean
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.utils.SelectPicUtil
import com.belviro.collect_library.utils.UpFileUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class ClaimActivity : BaseDataBindActivity<ActivityClaimBinding>() {
    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private val baseInfoVm: BaseInfoModel by lazy {
        ViewModelProvider(this).get(BaseInfoModel::class.java)
    }

    companion object {

        const val KEY_PARAM = "param"

        private const val FILE_REQUEST: Int = 110

        /**
         * Passes the ClaimCheckVo as a Serializable extra under KEY_PARAM, which initView reads
         * back with getSerializableExtra.
         */
        fun start(context: Context, param: ClaimCheckVo) {
            val intent = Intent(context, ClaimActivity::class.java)
            intent.putExtra(KEY_PARAM, param)
            context.startActivity(intent)
        }
    }

    private var mParam: ClaimCheckVo? = null
    private var mNotIncludedDialog: CustomTipsDialog? = null
    private var mNotSupportedDialog: CustomTipsDialog? = null
    /**
     * Remote full path of the uploaded licence; null means nothing is uploaded yet, which blocks
     * the complete button.
     */
    private var mUrl: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Without the extra, the cast yields null and mParam stays null, so every later field read
        // through it is null.
        mParam = intent.getSerializableExtra(KEY_PARAM) as ClaimCheckVo?
        mDataBind.mTvNum.text = NewApplication.instance.loginUserName
        mDataBind.mTvName.text = mParam?.mEnterpriseName

        // The form is prefilled only when mEnterpriseUscc is non-null and equals enterpriseUscc;
        // in that case the existing licence counts as uploaded, so mUrl is set and the upload hint
        // is hidden.
        if (mParam?.mEnterpriseUscc != null && mParam?.mEnterpriseUscc == mParam?.enterpriseUscc) {
            mDataBind.mEtCode.setText(mParam?.mEnterpriseUscc)
            mUrl = mParam?.mBusinessLicense
            ImageLoadUtil.loadFillet(this, mParam?.mBusinessLicense, mDataBind.mIcon, 5)
            mDataBind.mIconTip.visibility = View.GONE
        }


        initDialog()

        // One listener serves the three views passed after it and switches on the clicked view's
        // id.
        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.mIvDelete.id -> {
                    finish()
                }
                mDataBind.mIcon.id -> {
                    selectFile()
                }
                mDataBind.mComplete.id -> {
                    // The licence is checked before the code, so with both missing only the
                    // licence toast shows.
                    if (mUrl == null) {
                        ToastUtils.showShort("请上传营业执照")
                        return@OnClickListener
                    }
                    val trim = mDataBind.mEtCode.text.toString().trim()
                    if (trim.isEmpty()) {
                        ToastUtils.showShort("请输入统一社会信用代码/注册码")
                        return@OnClickListener
                    }
                    showLoadingPop("")
                    // The result arrives through mEueSuccess or mEueError, and both of them hide
                    // this loading pop.
                    mRequstVm.enterpriseUsccExist(trim)
                }
            }
        }, mDataBind.mIvDelete, mDataBind.mIcon, mDataBind.mComplete)

    }

    private fun initDialog() {
        // Both dialogs are built once here and reused, and each one's submit button closes it
        // through dismissTip.
        mNotIncludedDialog = CustomTipsDialog.Builder(this)
            .setTitle("认领失败")
            .setMessage("您输入的社会统一信用代码/注册码还没有被收录，无法认领")
            .setSubmitText("确定")
            .setSubmitClick(View.OnClickListener {
                mNotIncludedDialog?.dismissTip()
            })
            .createNoDismiss()
        mNotSupportedDialog = CustomTipsDialog.Builder(this)
            .setTitle("认领失败")
            .setMessage("输入的社会统一信用代码/注册码与您的云终端企业资质不一致，暂不支持认领")
            .setSubmitText("确定")
            .setSubmitClick(View.OnClickListener {
                mNotSupportedDialog?.dismissTip()
            })
            .createNoDismiss()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_claim
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        baseInfoVm.tradingSuccess.observe(this, Observer<TradingCertificateBean> {
            // An empty recognised code leaves whatever the user already typed in the field.
            if (it.result.code.isNotEmpty()) {
                mDataBind.mEtCode.setText(it.result.code)
            }
        })

        mRequstVm.mEueSuccess.observe(this, Observer {
            hideLoadingPop()
            //是否收录
            if (!it) {
                //弹窗未收录，无法认领
                mNotIncludedDialog?.let {
                    it.show()
                }
                return@Observer
            }
            //是否一致
            val trim = mDataBind.mEtCode.text.toString().trim()
            // The comparison uses enterpriseUscc, not mEnterpriseUscc. If mParam is null, the left
            // side is null and never equals the trimmed string, so the not-supported dialog shows.
            if (mParam?.enterpriseUscc != trim) {
                //弹窗输入的编号不一致，暂不支持认领
                mNotSupportedDialog?.let {
                    it.show()
                }
                return@Observer
            }

            //认领
            showLoadingPop("")

            // A fresh object is built so the request carries only the id, name, trimmed code and
            // uploaded licence path.
            var claimCheckVo = ClaimCheckVo()
            claimCheckVo.mId = mParam?.mId
            claimCheckVo.enterpriseName = mParam?.enterpriseName
            claimCheckVo.enterpriseUscc = trim
            claimCheckVo.businessLicense = mUrl

            mRequstVm.claim(claimCheckVo)
        })
        mRequstVm.mEueError.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        })

        mRequstVm.mClaimSuccess.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort("认领成功")
            // The ClaimEvent carries the tag from the incoming parameter, so receivers can tell
            // which entry was claimed.
            EventBusManager.INSTNNCE.post(ClaimEvent(mParam?.mTag));
            finish()
        })

        mRequstVm.mClaimError.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        })
    }

    private fun selectFile() {

        // The picker is limited to images, and its result returns to onActivityResult under
        // FILE_REQUEST.
        SelectPicUtil.selectPicLocal(
            this@ClaimActivity,
            null,
            MimeType.ofImage(),
            true,
            FILE_REQUEST,
            1,
            true,
            object : Filter() {
                override fun constraintTypes(): Set<MimeType>? {
                    return null
                }

                override fun filter(context: Context, item: Item): IncapableCause? {
                    // Empty or zero-size files are rejected, as are files over 30 * 1024 * 1024 =
                    // 31,457,280 bytes; returning null accepts the item.
                    return if (item.size <= 0 ) {
                        IncapableCause(1, "无效的文件")
                    } else if (item.size > 30 * 1024 * 1024) {
                        IncapableCause(1, "文件不得超过30M")
                    } else {
                        null
                    }
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored.
        if (requestCode == FILE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            val result = Matisse.obtainPathResult(data)
            if (result == null || result.size == 0) {
                return
            }
            // Only the first selected path is used.
            val path = result[0]
            upImage(path)
        }
    }

    private fun upImage(path: String) {
        val curAreaId = NewApplication.instance.areaEntity.layer
        // When the area layer is null, a fixed fallback string is passed instead.
        UpFileUtil.upFile(false, path, 0, curAreaId ?: "bbbbbbbb", false, object :
            HmCProgressRequestBody.UploadCallbacks {
            override fun onProgressUpdate(percentage: Long) {
                //do nothing
            }

        }, object : BeanResponseListener<HmCUpFileVo>() {
            override fun onSuccess(result: HmCUpFileVo) {
                super.onSuccess(result)
                // Recognition runs with the full path, or with an empty string when it is null;
                // its result reaches the tradingSuccess observer, which may fill in the code
                // field.
                baseInfoVm.tradingCertificate(result.fullPath ?: "")
                mUrl = result.fullPath
                // The preview loads the local file path rather than the remote one, so it does not
                // wait on a download.
                ImageLoadUtil.loadFillet(this@ClaimActivity, path, mDataBind.mIcon, 5)
                mDataBind.mIconTip.visibility = View.GONE
            }

            override fun onFail(obj: Any?) {
                super.onFail(obj)
                // On failure, mUrl and the preview are left unchanged.
                ToastUtils.showShort("上传失败")
            }
        })
    }
}
