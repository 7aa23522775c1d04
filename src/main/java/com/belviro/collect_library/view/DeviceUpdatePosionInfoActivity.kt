/*
 * Lets the user edit a device's position record: choose a location, type a detailed address, pick
 * and upload one install photo, then submit. The bean handed over by start is kept in mData and
 * changed in place by the click handler, the text watcher, the location event and the upload
 * callback; submit validates the inputs and passes mData to collectVm.updateDeviceAddress, whose
 * success or error LiveData closes the screen. Photo picking runs selectFile, then
 * onActivityResult with request 110, handleSelect, setImageUI, and uploadAll on the executor,
 * whose success callback writes the uploaded path into mData.photo. Upload calls are kept in
 * mUpFileCalls so cancelUp can cancel them after a failure.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.HmCFilePathUtil
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCActivityDeviceUpdatePosionInfoBinding
import com.belviro.collect_library.locate.SelectLocationActivity
import com.belviro.collect_library.oa_system.entity.CreateOaProjectBean
import com.belviro.collect_library.oa_system.entity.CreateOaProjectBean.AbnormalList
import com.belviro.collect_library.utils.SelectPicUtil
import com.belviro.collect_library.utils.UpFileUtil
import com.belviro.collect_library.view.entity.HmcDeviceSelectAddressBean
import com.belviro.collect_library.vm.AdOutdoorViewModel
import com.yalantis.ucrop.util.FileUtils as UCropFileUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import okhttp3.ResponseBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call

class DeviceUpdatePosionInfoActivity : BaseDataBindActivity<HmCActivityDeviceUpdatePosionInfoBinding>(){
    /**
     * Placeholder instance only; initView replaces it with the bean from the launching intent
     * before any listener can touch it.
     */
    var mData:HmcDeviceSelectAddressBean = HmcDeviceSelectAddressBean()
    val collectVm by lazy { AdOutdoorViewModel() }

    //上传中的请求，按文件路径保存，便于取消
    private val mUpFileCalls = HashMap<String, Call<ResponseBody>>()
    /**
     * After onDestroy shuts this pool down it rejects new tasks.
     */
    var executor: ExecutorService = Executors.newFixedThreadPool(4)


    companion object {
        private const val KEY_PARAM = "param"
        // The bean travels as a Serializable extra, matching getSerializableExtra in initView.
        fun start(context: Context, addParam: HmcDeviceSelectAddressBean) {
            var intent = Intent(context, DeviceUpdatePosionInfoActivity::class.java)
            intent.putExtra(KEY_PARAM, addParam)
            context.startActivity(intent)
        }
        const val TYPE_DEVICE = "1"
        const val TYPE_CAMERA = "3"
        const val TYPE_BANGFU = "8" //帮辅
        const val TYPE_MONITOR = "6" //监控
        const val SELECT_LOCATION = 100
    }


    override fun getLayoutId(): Int = R.layout.hm_c_activity_device_update_posion_info

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null cast throws if the activity is started without this extra, so it must be
        // launched through start.
        mData = intent.getSerializableExtra(KEY_PARAM) as HmcDeviceSelectAddressBean
        // An existing photo shows the preview layout in place of the picker placeholder.
        if (!mData.photo.isNullOrEmpty()){
            mDataBind.imageLayoutUpdate.visibility = View.VISIBLE
            mDataBind.bgLayout.visibility = View.GONE
            ImageLoadUtil.load(this,mData.photo,ImageView.ScaleType.CENTER_INSIDE,mDataBind.positionIv)
        }
        if (!mData.address.isNullOrEmpty()){
            mDataBind.hmCEdittext2.setText(mData.address?:"")
        }
        if (!mData.addressDetail.isNullOrEmpty()){
            mDataBind.addressInput.setText(mData.addressDetail?:"")
        }
        // One listener serves all six views passed after it and branches on the clicked view's id.
        onClick(View.OnClickListener{ view ->
            val id = view.id
            if (id == R.id.ivBack){
                finish()
            }else if (id == R.id.bgLayout || id == R.id.bgLayoutTv){
                selectFile()
            }else if (id == R.id.submit){
                // Checks run in order (location, detailed address, photo), and each failure toasts
                // and returns before mData is changed.
                val showAddress = mDataBind.hmCEdittext2.text.toString().trim() //选择的位置名称
                if (showAddress.isEmpty()){
                    ToastUtils.showShort("请选择位置")
                    return@OnClickListener
                }
                //添加详细地址
                var addressDetail = mDataBind.addressInput.text.toString().trim() //输入的详细地址
                if (addressDetail.isEmpty()){
                    ToastUtils.showShort("请输入详细地址")
                    return@OnClickListener
                }
                if (mData.photo.isNullOrEmpty()){
                    ToastUtils.showShort("请选择安装图片")
                    return@OnClickListener
                }
                //更新地址位置
                mData.address = mDataBind.hmCEdittext2.text.toString()
                mData.addressDetail = mDataBind.addressInput.text.toString()
                LogUtils.e("updateDeviceAddress",mData.addressDetail)
                LogUtils.e("updateDeviceAddress",mData.photo)
                collectVm.updateDeviceAddress(mData)

            }else if (id == R.id.closeImage){
                // Clearing the photo makes the next submit stop at the photo check until a new
                // upload sets it.
                mData.photo = ""
                mDataBind.bgLayout.visibility = View.VISIBLE
                mDataBind.imageLayoutUpdate.visibility = View.GONE
            }else if (id == R.id.hmCEdittext2){
                // The chosen location returns as an EventMsg.SelectAddress event handled by
                // upSelectAddress, not through onActivityResult, which only handles 110.
                SelectLocationActivity.start(this,SelectLocationActivity.TYPE_SELECT_LOCATION,SELECT_LOCATION)

            }

        },mDataBind.ivBack,
            mDataBind.bgLayout,
            mDataBind.hmCEdittext2,
            mDataBind.submit,
            mDataBind.closeImage,
            mDataBind.bgLayoutTv)

        //监听详细地址变化
        HmCRxViewUtil.textChange(mDataBind.addressInput, object : StringResponseListener(){
            // Keeps mData.addressDetail in step with typing. Submit still rereads the field
            // itself.
            override fun onSuccess(result: String) {
                mData.addressDetail = result
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Success hides the loading popup, toasts and closes the screen.
        collectVm.mUpdateDeviceAddressSuccess.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort("修改成功")
            finish()
        })
        collectVm.mUpdateDeviceAddressError.observe(this, Observer {
            hideLoadingPop()
            // An error whose errorCode is 0 is still treated as a success and closes the screen;
            // any other code only toasts.
            if (it.errorCode == 0) {
                ToastUtils.showShort("修改成功")
                finish()
            } else {
                ToastUtils.showShort("修改失败")
            }
        })
    }


    fun selectFile(){
        // The 110 passed here matches the request code that onActivityResult routes to
        // handleSelect.
        SelectPicUtil.selectPicLocal(
            this,
            null,
            MimeType.ofImage(),
            false,
            110,
            1,
            true,
            object : Filter() {
                override fun constraintTypes(): Set<MimeType>? {
                    return null
                }
                // Returning null accepts the item. Returning an IncapableCause shows its message
                // in a dialog and blocks the selection.
                override fun filter(context: Context, item: Item): IncapableCause?{
                    if (item.size <= 0){
                        // The limit below is 31457280 bytes, which is 30 × 1024 × 1024, the 30M
                        // named in the message.
                        return IncapableCause(IncapableCause.DIALOG,"无效的文件")
                    }else if(item.size > 31457280){
                        //文件大小不超过30M
                        return IncapableCause(IncapableCause.DIALOG,"文件不得超过30M");
                    }
                    // Videos skip the decode check below and pass on size alone.
                    if (item.isVideo){
                        return null
                    }
                    val path = UCropFileUtils.getPath(context, item.contentUri)
                    val options = BitmapFactory.Options()
                    // Bounds-only decoding reads the image header without allocating pixels.
                    // outWidth stays -1 when the file cannot be decoded, which marks it invalid.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(path, options)
                    return if (options.outWidth == -1) {
                        IncapableCause(IncapableCause.DIALOG,"无效的图片")
                    } else {
                        null
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 110){
            handleSelect(resultCode,data)
        }
    }

    private fun handleSelect(resultCode: Int, data: Intent?) {
        // A cancelled picker or a missing result intent leaves the current photo untouched.
        if (!(resultCode == RESULT_OK && data != null)) { //选择失败
            return
        }
        val picList = Matisse.obtainPathResult(data)
        if (picList == null || picList.isEmpty()) { //选择的照片为空
            return
        }
        setImageUI(picList)
    }

    private fun setImageUI(picList: MutableList<String>) {
        // Each picked path gets its own single-item upload and loading popup. The preview layout
        // is shown at once, before the upload finishes.
        for (perfectLocalPic in picList) {
            //此处为本地或新增图片，非oss图片
            val type = if (HmCFilePathUtil.isVidioFile(perfectLocalPic)){
                3
            }else{
                2
            }
            val abnormalList: AbnormalList = CreateOaProjectBean.AbnormalList(
                FileUtils.getFileName(perfectLocalPic), perfectLocalPic, FileUtils.getFsTotalSize(
                    perfectLocalPic).toDouble(), FileUtils.getSize(perfectLocalPic), type)
            var mCurrentDatas: MutableList<AbnormalList> = ArrayList()
            mCurrentDatas.add(abnormalList)
            showLoadingPop("上传中请稍后")
            //开启线程池执行
            uploadAll(mCurrentDatas)
            mDataBind.imageLayoutUpdate.visibility = View.VISIBLE
            mDataBind.bgLayout.visibility = View.GONE
        }
    }

    private fun uploadAll(data: List<AbnormalList>) {
        executor.execute {
            for (i in data.indices) {
                val abnormalList = data[i]
                // Items whose imageUrl already starts with http are treated as uploaded and
                // skipped.
                if (abnormalList.imageUrl.startsWith("http")) {
                    continue
                }
                val call = UpFileUtil.upFile(
                    false,
                    abnormalList.imageUrl,
                    101,
                    "bbbbbbbb",
                    false,
                    object: HmCProgressRequestBody.UploadCallbacks{
                        override fun onProgressUpdate(percentage: Long) {
                            //百分比
                        }
                    },
                    object : BeanResponseListener<HmCUpFileVo>() {
                        override fun onSuccess(beanResponse: HmCUpFileVo?) {
                            super.onSuccess(beanResponse)
                            if (beanResponse != null) {
                                // A null response keeps the local path, which is then still
                                // written to mData.photo below.
                                abnormalList.imageUrl = beanResponse.fullPath
                            }
                            //上传成功 更新图片
                            mData.photo = abnormalList.imageUrl
                            LogUtils.e("uploadAll",mData.photo)

                            // The preview is reloaded from the uploaded path, so what is shown
                            // matches what submit will send.
                            ImageLoadUtil.load(this@DeviceUpdatePosionInfoActivity,mData.photo,ImageView.ScaleType.CENTER_INSIDE,mDataBind.positionIv)
                            hideLoadingPop()
                        }
                        override fun onFail(obj: Any?) {
                            super.onFail(obj)
                            hideLoadingPop()
                            //上传失败则取消
                            cancelUp()
                        }
                    })
                // Records the call under the item's imageUrl as it stands once upFile returns, so
                // cancelUp can reach it later.
                if (!TextUtils.isEmpty(abnormalList.imageUrl) && call != null) {
                    synchronized(mUpFileCalls) {
                        mUpFileCalls[abnormalList.imageUrl] = call
                    }
                }
            }
        }
    }
    fun cancelUp() {
        // 遍历map中的每个Call并尝试取消
        synchronized(mUpFileCalls) {
            for ((_, call) in mUpFileCalls) {
                // Only calls that have started and are not yet cancelled are cancelled. Entries
                // are never removed, so later calls to this method walk old entries as well.
                if (call.isExecuted && !call.isCanceled) {
                    // 如果Call已经执行且未被取消
                    call.cancel()
                }
            }
        }

    }
    fun upSuccess() {
        // Only dismisses the loading popup.
        hideLoadingPop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets running upload tasks finish but refuses new ones.
        executor.shutdown()
    }

    override fun useEventbus(): Boolean  = true
    /**
     * Delivered on the main thread, so the handler can update the EditText directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upSelectAddress(mEvent: EventMsg.SelectAddress){
        val address = mEvent.address //选择的位置名称
        val la = mEvent.la  //纬度
        val lo = mEvent.lo  //经度
        //显示位置
        mData.addressDetail = address
        mData.locationShow.lat = la
        mData.locationShow.lon = lo
        // The coordinates are stored as the JSON form of locationShow, after lat and lon have been
        // set on it.
        val location = Gson().toJson(mData.locationShow)
        mData.location = location

        mDataBind.hmCEdittext2.setText(address)
    }


}
