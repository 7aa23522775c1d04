/*
 * Runs the outdoor-advertisement collection form. It keeps one HmCCollectAdOutdoor record bound to
 * the layout and writes into it from text watchers, the type picker, the grade popup, two image
 * managers and EventBus events, calling setEnable after most changes to recompute enableSubmit. A
 * record enters only through setCommon, from getDetail or onCollectReset. setCommon normalizes the
 * images and hands the record to CollectMainActivity. lazyInit builds the picker, popups and image
 * managers, so those features work only after it has run. submit checks the phone numbers and
 * passes the record to the activity's onChildSubmit; a similar-ads event opens a popup whose
 * confirm submits again with secondSubmit set.
 */
package com.belviro.collect_library.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCListAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.AdTypeVo
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCCollectAdOutdoorBinding
import com.belviro.collect_library.search.industry.HmCSelectIndustryActivity
import com.belviro.android.common.util.DeviceIdNewUtil
import com.belviro.collect_library.utils.HmCAdState
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.PickerUtil
import com.belviro.collect_library.vm.AdOutdoorViewModel
import com.belviro.collect_library.widget.HmCCollectAdSimilarPop
import com.belviro.collect_library.widget.HmCPopupDialog
import com.belviro.collect_library.widget.HmCValueText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AdOutDoorFragment : BaseCollectFragment<HmCCollectAdOutdoorBinding>() {

    /**
     * Created on first access, which is the loadAdTypeList call in initAdType.
     */
    private val adOutdoorViewModel by lazy { AdOutdoorViewModel() }
    /**
     * Assigned only in initPop, which lazyInit calls.
     */
    private lateinit var similarPop: HmCCollectAdSimilarPop
    /**
     * setCommon replaces this record as a whole and points the binding at the new instance, so
     * listeners always write into the current record.
     */
    var adOutdoorVo = HmCCollectAdOutdoor()
    private var mGradePop: HmCPopupDialog? = null
    /**
     * Kept so onDestroy can remove this exact listener from HmCValueText's shared slot.
     */
    private var valueChangeLisenter: HmCValueText.OnValueChangeLisenter? = null
    var mPickerUtil: PickerUtil? = null
    private var rvAdImgsManager: HmCImageShowManager? = null
    private var rvAdReviewImgsManager: HmCImageShowManager? = null


    override fun getLayoutId(): Int {
        return R.layout.hm_c_collect_ad_outdoor;
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.tvFTitle.text = "-户外广告-"
        mDataBind.tvComplete.text = getTvComplete()

        mDataBind.userClickLisenter = this
        // The error-report section shows only when the SDK role is "manager".
        mDataBind.isShowError = CollectSdk.mRole == "manager"
        // Choosing "no" hides the keyboard for the description field and moves focus to the scroll
        // view before the flag changes.
        mDataBind.rbReportErrorNo.setOnClickListener {
            KeyboardUtils.hideSoftInput(mDataBind.etErrorDesc)
            parentFocus(mDataBind.nestedSV)
            adOutdoorVo.ifIllegal = HmCCollectAdOutdoor.IFILLEGAL_NO
            setEnable()
        }
        // Choosing "yes" clears any earlier description and clears edit focus. It then asks for
        // the keyboard on the description field 200 ms later.
        mDataBind.rbReportErrorYes.setOnClickListener {
            adOutdoorVo.susIllegalContentDesc = ""
            clearEditFocus()
            Handler().postDelayed({
                KeyboardUtils.showSoftInput(mDataBind.etErrorDesc)
            }, 200)
            adOutdoorVo.ifIllegal = HmCCollectAdOutdoor.IFILLEGAL_HAS
            setEnable()

        }
        mDataBind.etErrorDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setEnable()
            }
        })

        // Width and length share this watcher. A field whose whole text is "0" is emptied, so
        // typing "0" first leaves the field blank. Pasting "05" is kept, because only a
        // one-character text is checked.
        val sizeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // 尺寸不能以单独的 0 开头
                if (s.toString().length == 1){
                    if (s.toString()?.toString() == "0") s!!.clear()
                }
                setEnable()
            }

        }
        mDataBind.mEtWidth.addTextChangedListener(sizeWatcher)
        mDataBind.mEtLength.addTextChangedListener(sizeWatcher)
    }

    override fun onClick(view: View) {
        // Repeat taps on the same view are dropped, and edit focus is cleared before any action
        // runs.
        if (doubleClick(view.id)) {
            return
        }
        clearEditFocus()
        when (view.id) {
            mDataBind.vAdMediaType.id -> {
                mPickerUtil?.apply {
                    // Preselects the record's current type in the picker before it opens.
                    setCurrentItem0(adOutdoorVo.adTypeVo.type, adOutdoorVo.adTypeVo.typeDesc)
                    showPickerPop(view)
                }
            }
            mDataBind.vAdGrade.id -> {
                mGradePop?.show()
            }
            mDataBind.vAdClassify.id -> {
                // An empty category code defaults to "bmbr" before the industry screen opens. The
                // chosen industry comes back through OnChangeIndustryEvent with sourcePage 2.
                if (adOutdoorVo.adCategoryCode.isNullOrEmpty()) {
                    adOutdoorVo.adCategoryCode = "bmbr"
                }
                HmCSelectIndustryActivity.startAD(
                    mActivity,
                    adOutdoorVo.adCategoryCode, "bmbr", true
                )
            }
            mDataBind.tvComplete.id -> {
                submit()
            }
        }
    }

    private fun submit(){
        // The operator phone is always validated. The bidder phone is validated only when it is
        // non-empty. A failed check stops the submit.
        if (checkPhoneInValid(adOutdoorVo.operatorPhone, "广告主联系")) {
            return
        }

        if (!adOutdoorVo.bidderPhone.isNullOrEmpty() && checkPhoneInValid(
                adOutdoorVo.bidderPhone,
                "经营发布者联系"
            )
        ) {
            return
        }

        val activity = mActivity as CollectMainActivity
        // With one long-shot image, images becomes "long;close", for example "a.jpg" and "b.jpg"
        // give "a.jpg;b.jpg", so the close-up travels in the same field.
        if (adOutdoorVo.imageList.size == 1) {
            //避免单张照片时获取不到宣传画近景
            adOutdoorVo.images = adOutdoorVo.images + ";" + adOutdoorVo.bidImages
        }
        activity.onChildSubmit(adOutdoorVo)
    }

    override fun lazyInit() {
        // Stored in HmCValueText's static listener slot, so a change in any HmCValueText
        // recomputes enableSubmit here.
        HmCValueText.mValueChangeLisenter = object : HmCValueText.OnValueChangeLisenter {
            override fun onValueChange(view: HmCValueText) {
                setEnable()
            }

        }.also { valueChangeLisenter = it }
        initAdImgRv()
        initAdType()
        initPop()
    }

    /**
     * Returns every run of digits in order: "120*80cm" gives ["120","80"], and "1.5*2" gives
     * ["1","5","2"], since the dot splits the runs.
     */
    private fun getSizeNumber(inputString: String): List<String>{
        val regex = Regex("\\d+")
        return regex.findAll(inputString).map { it.value }.toList()
    }

    /**
     * Removes "cm", splits on "*" and returns the first part when checkLength is true, otherwise
     * the second. For "120*80cm" that gives "120" or "80". Text without "*" gives "".
     */
    private fun getSizeContent(checkLength:Boolean,size: String): String{
        if (size.isNullOrEmpty()) return ""
        var sizeStr: String = ""
        if (size.contains("*")) {
            val split: List<String> = size.replace("cm", "").split("*")
            if (checkLength) {
                if (!split.isNullOrEmpty())  sizeStr = split.get(0)
            } else {
                if (split.size > 1)  sizeStr = split.get(1)
            }
        }
        return sizeStr
    }

    private fun setCommon(adOutdoor: HmCCollectAdOutdoor) {
        adOutdoorVo = adOutdoor
        // Clears the uploading flag and rebinds the layout to the new record before the fields are
        // filled from it.
        mDataBind.isUploading = false;
        mDataBind.adOutdoor = adOutdoorVo
        // Width takes the first number found in size and length the second; a missing number
        // leaves the field empty.
        mDataBind.mEtWidth.setText(getSizeNumber(adOutdoor.size).getOrElse(0) { "" })
        mDataBind.mEtLength.setText(getSizeNumber(adOutdoor.size).getOrElse(1) { "" })
        // Any ifIllegal value other than IFILLEGAL_NO checks the "yes" button.
        if (adOutdoorVo.ifIllegal == HmCCollectAdOutdoor.IFILLEGAL_NO) {
            mDataBind.rbReportErrorNo.isChecked = true
        } else {
            mDataBind.rbReportErrorYes.isChecked = true
        }
        // The device id is always replaced with this device's id, whatever the loaded record held.
        adOutdoorVo.deviceId = DeviceIdNewUtil.getSystemId()


        // The roles "company" and "store_monitor" get getType 0 and secondSubmit "true". Every
        // other role gets getType 1 and an empty secondSubmit.
        if (CollectSdk.mRole == "company" || CollectSdk.mRole == "store_monitor") {
            adOutdoorVo.getType = 0
            adOutdoorVo.secondSubmit = "true"
        } else {
            adOutdoorVo.getType = 1
            adOutdoorVo.secondSubmit = ""
        }

        // After this block each list holds exactly one entry. No images gives placeholder
        // long-shot and close-up entries. One image becomes the long shot, and the close-up is the
        // existing first bid image or a placeholder. With two or more, the second image replaces
        // bidList[0] as the close-up and any further images are dropped.
        val imgs: MutableList<HmCAdImageVo> = mutableListOf()
        val bidImgs: MutableList<HmCAdImageVo> = mutableListOf()
        val imageVoY = HmCAdImageVo("", "", "远景", true)
        val imageVoJ = HmCAdImageVo("", "", "近景", true)
        val list = adOutdoorVo.imageList
        val bidList = adOutdoorVo.bidImageList
        if (list.size == 0) {
            imgs.add(imageVoY)
            bidImgs.add(imageVoJ)
        } else  if(list.size == 1){
            list[0].desc = "远景"
            imgs.add(list[0])
            bidImgs.add(bidList.firstOrNull()?.apply { desc = "近景" } ?: imageVoJ)
        } else if (list.size >= 2) {
            list[0].desc = "远景"
            imgs.add(list[0])
            bidList[0] = list[1]
            bidList[0].desc = "近景"
            bidImgs.add(bidList[0])
        }

        adOutdoorVo.imageList = imgs
        adOutdoorVo.bidImageList = bidImgs
        // The single-path fields are rebuilt from the normalized lists, and submit later reads
        // them.
        adOutdoorVo.images = imgs[0].netUrl
        adOutdoorVo.bidImages = bidImgs[0].netUrl

        // The area path and code are copied into the fields the area-selection UI reads.
        adOutdoorVo.kqName = adOutdoorVo.areaPath
        adOutdoorVo.selectKqLayer = adOutdoorVo.areaCode
        adOutdoorVo.outDoorAreaCode = adOutdoorVo.outDoorAreaCode
        adOutdoorVo.areaCode = adOutdoorVo.areaCode
        (mActivity as CollectMainActivity).onSetDetail(adOutdoorVo)
    }

    fun setEnable() {
        // Submit is enabled only when all nine fields are non-empty. The illegal-content answer
        // and its description are not part of this check.
        adOutdoorVo.enableSubmit =
            (adOutdoorVo.adTitle.length > 0
                    && adOutdoorVo.typeDesc.length > 0
                    && adOutdoorVo.adCategoryName.length > 0
                    && adOutdoorVo.adGrade.name.length > 0

                    && adOutdoorVo.sizeLength.length > 0
                    && adOutdoorVo.sizeWidth.length > 0
                    && adOutdoorVo.operatorPhone.length > 0
                    && adOutdoorVo.images.length > 0
                    && adOutdoorVo.bidImages.length > 0
                    )
    }

    private fun initAdType() {
        adOutdoorViewModel.loadAdTypeList()
        // Each emitted list builds a new PickerUtil, so the latest list replaces the earlier
        // picker. A confirm stores both the type object and its description.
        adOutdoorViewModel.adTypeList?.observe(this, Observer { adTypeVos ->
            mPickerUtil = PickerUtil(mActivity, adTypeVos)
            mPickerUtil?.apply {
                // 广告类型
                setConfirmLisenter(object : PickerUtil.OnPickerConfirmLisenter {
                    override fun onConfirm(type: AdTypeVo) {
                        adOutdoorVo.adTypeVo = type
                        adOutdoorVo.typeDesc = type.typeDesc
                        setEnable()
                    }
                })
            }
        })
    }

    private fun initAdImgRv() {
        // This manager uses adapterPos 1 for the long-shot image and the second uses adapterPos 2
        // for the close-up; onActivityResult routes results by that number.
        rvAdImgsManager = HmCImageShowManager.Builder(mActivity)
            .setFragment(this)
            .setRecyclerView(mDataBind.rvAdImgs)
            .setRowCount(3)
            .setMaxItem(1)
            .setSource(1)
            .setAdapterPos(1)
            .setOnceUpOne(true)
            .setOnceByOne(true)
            .setUpVideo(true)
            .setOperation(CollectSdk.mOperation)
            .build()
        val rvAdImgsAdapter = rvAdImgsManager!!.ad5ImageAdapter
        rvAdImgsAdapter.setExpectAdd(false)
        rvAdImgsManager!!.setAreaLayer(CollectSdk.kqLayer);
        rvAdImgsManager!!.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                // Upload and delete both copy the adapter's full image list into imageList, so the
                // record follows the adapter.
                adOutdoorVo.imageList = rvAdImgsAdapter.allImageVo
                setEnable()
            }

            override fun onDeleteClick() {
                adOutdoorVo.imageList = rvAdImgsAdapter.allImageVo
                setEnable()
            }

            override fun onItemAddClick(view: View?) {
                // Marks the form as uploading; setCommon sets the flag back to false.
                mDataBind.isUploading = true;
                clearEditFocus()
            }
        })

        //广告预览-最多上传一张图片
        rvAdReviewImgsManager = HmCImageShowManager.Builder(mActivity)
            .setFragment(this)
            .setRecyclerView(mDataBind.rvAdPreviewImgs)
            .setRowCount(3)
            .setMaxItem(1)
            .setmShowDesc(true)
            .setOnceByOne(false)
            .setMediaTypeExclusive(false)
            .setOnlyOneVideo(false)
            .setCrop(false)
            .setUpVideo(true)
            .setAdapterPos(2)
            .setSource(1)
            .setOperation(CollectSdk.mOperation)
            .build()

        rvAdReviewImgsManager?.apply {
            val rvAdReviewImgsAdapter = this.ad5ImageAdapter
            rvAdReviewImgsAdapter.setHasOneVideoManager(true)
            setAreaLayer(CollectSdk.kqLayer);
            setLisenter(object : HmCImageShowManager.OnLisenter() {
                override fun onUpSuccess(fileVo: HmCUpFileVo) {
                    // Mirrors the long-shot listener but writes bidImageList.
                    adOutdoorVo.bidImageList = rvAdReviewImgsAdapter.allImageVo
                    setEnable()
                }

                override fun onDeleteClick() {
                    adOutdoorVo.bidImageList = rvAdReviewImgsAdapter.allImageVo
                    setEnable()
                }

                override fun onItemAddClick(view: View?) {
                    mDataBind.isUploading = true;
                    clearEditFocus()
                }
            })
        }
    }

    fun initPop() {
        // The similar-ads popup's confirm sets secondSubmit to "true" and runs submit again.
        similarPop = HmCCollectAdSimilarPop(mActivity)
        similarPop.setLisenter(object : HmCCollectAdSimilarPop.SimilarEnsureLisenter {
            override fun onEnsure() {
                adOutdoorVo.secondSubmit = "true"
                submit()
            }
        })
        val items: MutableList<HmCCommunityListItemVo> = ArrayList<HmCCommunityListItemVo>()
        // The grade choices are values 1, 2 and 3, labelled by HmCAdState.getAdGradeStr.
        val itemCustomer1 = HmCCommunityListItemVo(HmCAdState.getAdGradeStr(1), 1)
        val itemCustomer2 = HmCCommunityListItemVo(HmCAdState.getAdGradeStr(2), 2)
        val itemCustomer3 = HmCCommunityListItemVo(HmCAdState.getAdGradeStr(3), 3)
        items.add(itemCustomer1)
        items.add(itemCustomer2)
        items.add(itemCustomer3)

        val gradeAdapter = HmCListAdapter(HmCListAdapter.ITEM)
        // Picking a grade closes the popup and stores the item as adGrade without calling
        // setEnable.
        gradeAdapter.setOnItemClickListener { adapter, view, position ->
            val gradeVo: HmCCommunityListItemVo =
                gradeAdapter.data.get(position) as HmCCommunityListItemVo
            mGradePop!!.dismiss()
            adOutdoorVo.adGrade = gradeVo
        }
        mGradePop = HmCPopupDialog(mActivity, gradeAdapter)

        gradeAdapter.addData(0, items)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored. Otherwise only the manager that opened the picker,
        // named by the static adapterPos, receives it.
        if (data == null) return
        if (HmCImageShowManager.adapterPos == 1) {
            if (rvAdImgsManager != null) rvAdImgsManager!!.onActivityResult(requestCode, resultCode, data)
        } else if (HmCImageShowManager.adapterPos == 2) {
            if (rvAdReviewImgsManager != null) rvAdReviewImgsManager!!.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnChangeIndustryEvent(event: EventMsg.OnChangeIndustryEvent) {
        // Only events from sourcePage 2 are handled, and a null industry bean leaves the category
        // unchanged.
        if(event.sourcePage!=2){
            return
        }
        val mIndustryChildBean: HmCIndustryChildBean? = event.mIndustryChildBean
        if (mIndustryChildBean != null) {
            adOutdoorVo.adCategoryCode = mIndustryChildBean.layer
            adOutdoorVo.adCategoryName = mIndustryChildBean.text
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSimilar(event: EventMsg.OnAdSimilar) {
        // Lists the similar ads found, anchored on the submit button.
        similarPop?.showPop(mDataBind.tvComplete, event.list)
    }

    /**
     * Priority 2 makes EventBus deliver this before lower-priority subscribers on the same thread
     * mode. Both image managers take the subject's new area layer.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSubject) {
        if (rvAdImgsManager != null) {

            rvAdImgsManager!!.setAreaLayer(event.hmCSubjectVo.areaLayer);
        }
        if (rvAdReviewImgsManager != null) {

            rvAdReviewImgsManager!!.setAreaLayer(event.hmCSubjectVo.areaLayer);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDetail(detail: EventMsg.AdOutdoorDetail) {
        setCommon(detail.detail)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectReset(detail: EventMsg.OnCollectReset) {
        // Resets the form with an empty record, which also creates the placeholder image entries,
        // then clears focus.
        setCommon(HmCCollectAdOutdoor());
        parentFocus(mDataBind.nestedSV)
        clearEditFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearFocus(detail: EventMsg.OnClearFocus) {
        clearEditFocus();
    }

    /**
     * Closes the open popups, releases the picker and removes the shared value-change listener so
     * it no longer points at this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (similarPop != null) {
            similarPop.dismissPop()
        }
        if (mGradePop != null) {
            mGradePop!!.dismiss()
        }
        if (mPickerUtil != null) {
            mPickerUtil?.release()
        }
        HmCValueText.removeValueChangeLisenter(valueChangeLisenter)
    }

    override fun useEventbus(): Boolean {
        return true
    }
}
