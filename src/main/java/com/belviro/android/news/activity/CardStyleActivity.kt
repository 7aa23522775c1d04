/*
 * Lets a user restyle a card's cover layout, background image, label flag and text colour scheme,
 * with a live preview. The SelfCard from the launching intent is the shared state: each of the
 * four horizontal lists writes one field into it, then refreshes the preview through the binding
 * or initCardStyle. Preset backgrounds come from RequestViewModel, and an editable entry is
 * appended after them. Picking that entry runs a chain: gallery picker, UCrop, a compressed
 * upload, and finally the returned URL becomes the background. Saving posts the chosen fields, and
 * on state 0 it broadcasts UpdataCardEvent and closes.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCardStyleBinding
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.adapter.CardColorAdapter
import com.belviro.android.common.adapter.CardLabelAdapter
import com.belviro.android.common.adapter.CardLayoutAdapter
import com.belviro.android.common.adapter.CardStyleAdapter
import com.belviro.android.common.entity.CardStyleVo
import com.belviro.android.common.entity.UpFileCompressParam
import com.belviro.android.common.network.BaseCallBack
import com.belviro.android.common.network.HttpManager
import com.belviro.android.common.util.SelectPicUtils
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.util.FileUploadUtils
import com.belviro.android.news.tool.SdcardTool
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.ImageLoadUtil
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import com.blankj.utilcode.util.ToastUtils
import com.belviro.android.data.bean.BaseResult
import com.belviro.base_library.manager.EventBusManager
import com.belviro.kotlin.buscard.vo.UpdataCardEvent

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CardStyleActivity : BaseDataBindActivity<ActivityCardStyleBinding>() {
    /**
     * Passed to SelectPicUtils when the editable background is tapped, and matched in
     * onActivityResult to tell the picker's result apart from the crop result.
     */
    private val CODE_GALLERY_REQUEST = 0xa0

    /**
     * Assigned in initView and read by initData, the click handlers and upData, so initView must
     * run first; every list click and the upload result mutate this same object in place, and
     * upData sends it as-is.
     */
    private lateinit var mSelfCard: SelfCard
    private val mRequestVM by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    private val mLayoutAdapter by lazy { CardLayoutAdapter() }
    private val mCardLabelAdapter by lazy { CardLabelAdapter() }
    private val mStyleAdapter by lazy { CardStyleAdapter() }
    private val mColorAdapter by lazy { CardColorAdapter() }
    /**
     * Index of the selected entry in the background list; -1 when the card's headStyleUrl equals
     * none of the preset URLs.
     */
    private var mStylePosition = -1

    companion object {
        const val KEY_PARAM = "param"
        /**
         * The SelfCard travels as a Serializable extra, since initView reads it back with
         * getSerializableExtra and a cast.
         */
        fun start(context: Context, selfCard: SelfCard) {
            val intent = Intent(context, CardStyleActivity::class.java)
            intent.putExtra(KEY_PARAM, selfCard)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the activity is started without the extra, so launch it through
        // start().
        mSelfCard = intent.getSerializableExtra(KEY_PARAM) as SelfCard
        mDataBind.cardDetail = mSelfCard
        initCardStyle(mSelfCard)
        initRecyclerView()
        onClick({
            when (it.id) {
                mDataBind.mBack.id -> finish()
                mDataBind.mSave.id -> upData()
            }
        }, mDataBind.mBack, mDataBind.mSave)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Colour values are [1, 0] in list1, so type 1 selects position 0 and any other value
        // selects position 1 (value 0); frontCoverType maps the same way onto list2 = [1, 2].
        if (mSelfCard.headStyleColorType == 1) mColorAdapter.setSelect(0)
        else mColorAdapter.setSelect(1)
        if (mSelfCard.frontCoverType == 1) mLayoutAdapter.setSelect(0)
        else mLayoutAdapter.setSelect(1)
        // ifAICorner is used directly as a position; this works because list3 is [0, 1], so each
        // value equals its index.
        mCardLabelAdapter.setSelect(mSelfCard.ifAICorner)
        showLoadingPop("")
        mRequestVM.getCardBg()
        // Registered after getCardBg is called; LiveData hands the latest value to a new observer,
        // so a result that arrives early is not lost.
        mRequestVM.mCardBgSuccess.observe(this) {
            hideLoadingPop()
            // Takes the first preset whose url equals the card's; e.g. preset URLs [a, b, c] with
            // headStyleUrl b give mStylePosition 1.
            for (i in it.indices) {
                if (it[i].url == mSelfCard.headStyleUrl) {
                    mStylePosition = i
                    break
                }
            }
            // Trailing editable item; carries the card's own background when it is not one of the presets
            val vo = CardStyleVo().apply {
                // When a preset matched, the editable slot stays empty; otherwise it shows the
                // card's custom background, while the position handed to setSelect below is still
                // -1.
                url = if (mStylePosition != -1) "" else mSelfCard.headStyleUrl
                checkEdit = true
            }
            val list = it.toMutableList()
            list.add(vo)
            mStyleAdapter.setNewData(list)
            mStyleAdapter.setSelect(mStylePosition)
        }
        mRequestVM.mCardBgError.observe(this) {
            hideLoadingPop()
        }
        mRequestVM.mUpCompressSuccess.observe(this) {
            hideLoadingPop()
            // The uploaded URL is always written into the last list item, which is the editable
            // entry appended by the mCardBgSuccess observer; this assumes the background list has
            // already loaded.
            val i = mStyleAdapter.data.size - 1
            val vo : CardStyleVo = mStyleAdapter.data[i]
            vo.url = it.url
            mStyleAdapter.setData(i, vo)
            // Only headStyleUrl changes here; bgCoverUrl keeps whatever value it had before.
            mSelfCard.headStyleUrl = it.url
            initCardStyle(mSelfCard)
        }
        mRequestVM.mUpCompressError.observe(this) {
            hideLoadingPop()
        }
    }

    private fun initRecyclerView() {
        // Each list holds field values, not positions: a click writes data[position] into
        // SelfCard, while the selection uses the position itself.
        val list1 = mutableListOf(1, 0)
        val list2 = mutableListOf(1, 2)
        val list3 = mutableListOf(0, 1)
        mDataBind.mRecyclerView1.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBind.mRecyclerView1.adapter = mLayoutAdapter
        mLayoutAdapter.setNewData(list2)
        // A click for which doubleClick(position) returns true is dropped before any state
        // changes.
        mLayoutAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            mSelfCard.frontCoverType = mLayoutAdapter.data[position]
            mLayoutAdapter.setSelect(position)
            // Reassigning the binding variable makes the layout pick up the new frontCoverType;
            // mutating the object alone is not followed by a rebind here.
            mDataBind.cardDetail = mSelfCard
        }
        mDataBind.mRecyclerView2.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBind.mRecyclerView2.adapter = mStyleAdapter
        mStyleAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            // The selection moves to the tapped entry even when it is the editable one, so it
            // stays there if the user then cancels the picker.
            mStylePosition = position
            mStyleAdapter.setSelect(position)
            val vo : CardStyleVo = mStyleAdapter.data[position]
            // The editable entry changes nothing right away; its URL arrives later through
            // onActivityResult, cropPicture, upCompressFile and mUpCompressSuccess, so the
            // initCardStyle call below just redraws the current images.
            if (vo.checkEdit) {
                SelectPicUtils.selectPicLocal(this@CardStyleActivity, MimeType.ofImage(), CODE_GALLERY_REQUEST, 1, true)
            } else {
                mSelfCard.headStyleUrl = vo.url
                // Presets carry both images: headStyleUrl fills the card faces and bgCoverUrl
                // fills the top image.
                mSelfCard.bgCoverUrl = vo.bgCoverUrl
            }
            initCardStyle(mSelfCard)
        }
        mDataBind.mRecyclerView3.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBind.mRecyclerView3.adapter = mCardLabelAdapter
        mCardLabelAdapter.setNewData(list3)
        mCardLabelAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            mSelfCard.ifAICorner = mCardLabelAdapter.data[position]
            mCardLabelAdapter.setSelect(position)
            mDataBind.cardDetail = mSelfCard
        }
        mDataBind.mRecyclerView4.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBind.mRecyclerView4.adapter = mColorAdapter
        mColorAdapter.setNewData(list1)
        mColorAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            // Colour changes need initCardStyle, because text colours and icons are set in code
            // rather than through the binding.
            mSelfCard.headStyleColorType = mColorAdapter.data[position]
            mColorAdapter.setSelect(position)
            initCardStyle(mSelfCard)
        }
    }

    /**
     * Loads bgCoverUrl into the top image and headStyleUrl into both card faces with radius 10.
     * Type 1 then applies dark text with the _33 icons; any other value applies white text with
     * the _ff icons. In each scheme color1 goes to the names and color2 to the other text fields.
     */
    private fun initCardStyle(selfCard: SelfCard) {
        ImageLoadUtil.load(this, selfCard.bgCoverUrl, mDataBind.mIvTop)
        ImageLoadUtil.loadFillet(this, selfCard.headStyleUrl, mDataBind.mCardStyle.mLeftBg, 10)
        ImageLoadUtil.loadFillet(this, selfCard.headStyleUrl, mDataBind.mCardStyle.mRightBg, 10)
        if (selfCard.headStyleColorType == 1) {
            val color1 = ContextCompat.getColor(this, R.color.c333333)
            val color2 = ContextCompat.getColor(this, R.color.ccc333333)
            mDataBind.mCardStyle.mLeftName.setTextColor(color1)
            mDataBind.mCardStyle.mLeftPosition.setTextColor(color2)
            mDataBind.mCardStyle.mLeftPhone.setTextColor(color2)
            mDataBind.mCardStyle.mLeftCloud.setTextColor(color2)
            mDataBind.mCardStyle.mLeftTip.setTextColor(color2)
            mDataBind.mCardStyle.mLeftCompany.setTextColor(color2)
            mDataBind.mCardStyle.mLeftIvCompany.setImageResource(R.mipmap.ic_card_company_33)
            mDataBind.mCardStyle.mLeftAddress.setTextColor(color2)
            mDataBind.mCardStyle.mLeftIv.setImageResource(R.mipmap.ic_card_style_33)
            mDataBind.mCardStyle.mRightName.setTextColor(color1)
            mDataBind.mCardStyle.mRightPosition.setTextColor(color2)
            mDataBind.mCardStyle.mRightPhone.setTextColor(color2)
            mDataBind.mCardStyle.mRightCloud.setTextColor(color2)
            mDataBind.mCardStyle.mRightTip.setTextColor(color2)
            mDataBind.mCardStyle.mRightCompany.setTextColor(color2)
            mDataBind.mCardStyle.mRightIvCompany.setImageResource(R.mipmap.ic_card_company_33)
            mDataBind.mCardStyle.mRightAddress.setTextColor(color2)
            mDataBind.mCardStyle.mRightIv.setImageResource(R.mipmap.ic_card_style_33)
        } else {
            val color1 = ContextCompat.getColor(this, R.color.white)
            val color2 = ContextCompat.getColor(this, R.color.cccffffff)
            mDataBind.mCardStyle.mLeftName.setTextColor(color1)
            mDataBind.mCardStyle.mLeftPosition.setTextColor(color2)
            mDataBind.mCardStyle.mLeftPhone.setTextColor(color2)
            mDataBind.mCardStyle.mLeftCloud.setTextColor(color2)
            mDataBind.mCardStyle.mLeftTip.setTextColor(color2)
            mDataBind.mCardStyle.mLeftCompany.setTextColor(color2)
            mDataBind.mCardStyle.mLeftIvCompany.setImageResource(R.mipmap.ic_card_company_ff)
            mDataBind.mCardStyle.mLeftAddress.setTextColor(color2)
            mDataBind.mCardStyle.mLeftIv.setImageResource(R.mipmap.ic_card_style_ff)
            mDataBind.mCardStyle.mRightName.setTextColor(color1)
            mDataBind.mCardStyle.mRightPosition.setTextColor(color2)
            mDataBind.mCardStyle.mRightPhone.setTextColor(color2)
            mDataBind.mCardStyle.mRightCloud.setTextColor(color2)
            mDataBind.mCardStyle.mRightTip.setTextColor(color2)
            mDataBind.mCardStyle.mRightCompany.setTextColor(color2)
            mDataBind.mCardStyle.mRightIvCompany.setImageResource(R.mipmap.ic_card_company_ff)
            mDataBind.mCardStyle.mRightAddress.setTextColor(color2)
            mDataBind.mCardStyle.mRightIv.setImageResource(R.mipmap.ic_card_style_ff)
        }
    }

    /**
     * Sends id, headStyleUrl (empty string when null), frontCoverType, headStyleColorType and
     * ifAICorner as strings; bgCoverUrl is not part of the request.
     */
    private fun upData() {
        showLoadingPop("")
        val map = mutableMapOf<String, String>()
        val url = MyApplication.MALL_GW + "/hmcsSelfCard/v1/updateHeadStyle"
        map["id"] = mSelfCard.id.toString()
        map["headStyleUrl"] = mSelfCard.headStyleUrl ?: ""
        map["frontCoverType"] = mSelfCard.frontCoverType.toString()
        map["headStyleColorType"] = mSelfCard.headStyleColorType.toString()
        map["ifAICorner"] = mSelfCard.ifAICorner.toString()
        HttpManager.getInstance().post(url,
            map, object : BaseCallBack<BaseResult?>() {
                // On failure the loading popup is hidden and no message is shown.
                override fun onFailure(code: Int, e: Exception) {
                    hideLoadingPop()
                }
                override fun onSuccess(result: BaseResult?) {
                    // Runs in lifecycleScope, so the one-second wait and the steps after it are
                    // cancelled if the activity is destroyed first.
                    lifecycleScope.launch {
                        delay(1000)
                        hideLoadingPop()
                        result?.let {
                            // State 0 counts as success: listeners of UpdataCardEvent are notified
                            // and the screen closes. Any other state shows stateInfo as a toast,
                            // and a null result only hides the loading popup.
                            if (it.state == 0) {
                                EventBusManager.INSTNNCE.post(UpdataCardEvent())
                                finish();
                            } else {
                                ToastUtils.showShort(it.stateInfo)
                            }
                        }
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first picked Uri is used. It is copied into app storage before cropping, and an
        // empty selection or a failed copy ends the handling silently.
        if (requestCode == CODE_GALLERY_REQUEST && resultCode == RESULT_OK) {
            val selected: List<Uri>? = Matisse.obtainResult(data)
            if (selected.isNullOrEmpty()) return
            val file: File = FileUploadUtils.copyUriToExternalFilesDir(this, selected[0]) ?: return
            cropPicture(file.absolutePath)
        }
        // The cropped output is copied and uploaded with type 1; the returned URL reaches the
        // screen through the mUpCompressSuccess observer.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) { //截图完成后返回
            val uri: Uri? = UCrop.getOutput(data!!)
            val file: File? = FileUploadUtils.copyUriToExternalFilesDir(this, uri)
            file?.let {
                val path = file.absolutePath
                val param = UpFileCompressParam().apply { filePath = path; type = 1 }
                mRequestVM.upCompressFile(param, null)
            }
        }
    }

    /**
     * Crops to a fixed 16:9 ratio (free-style off), capped at 500x500, using PNG compression at
     * quality 100. The output file is always cards.jpg in the same cache subfolder, so each crop
     * overwrites the last one.
     */
    private fun cropPicture(path: String) {
        val uCrop: UCrop
        val options = UCrop.Options()
        //修改标题栏颜色
        options.setFreeStyleCropEnabled(false)
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.black))
        //修改状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.black))
        //设置图片压缩格式
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setCompressionQuality(100)
        //设置源uri及目标uri
        val dirPath = "${externalCacheDir!!.absolutePath}/.examplecorp"
        // The target folder goes through SdcardTool.checkCacheDirectory before UCrop is given a
        // file inside it.
        SdcardTool.checkCacheDirectory(dirPath)
        uCrop = UCrop.of(Uri.fromFile(File(path)), Uri.fromFile(File(dirPath, "cards.jpg")))
        uCrop.withMaxResultSize(500, 500)
        uCrop.withAspectRatio(16f, 9f)
        uCrop.withOptions(options)
        //开始裁剪
        uCrop.start(this)
    }

    /**
     * Layout inflated by the base class for mDataBind.
     */
    override fun getLayoutId() = R.layout.activity_card_style
}
