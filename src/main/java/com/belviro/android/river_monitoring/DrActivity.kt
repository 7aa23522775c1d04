/*
 * Provides a form for reporting an incident. The form has a category grid, a subtype popup reached
 * from the first category, a location line, a picture and video picker, and a text field, all
 * bound to mParam. It opens empty or prefilled from an EwmVo passed as the KEY_DATA extra; a
 * prefilled item carries an id. initView fills mParam first and then builds the popup, the
 * category grid and the picture manager in that order, because the grid selection and the picture
 * area layer read mParam. Submit validates mParam, shows a loading popup and calls getDr, and the
 * observers set up in initData close the screen on success.
 */
package com.belviro.android.river_monitoring

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDrBinding
import com.belviro.android.common.Interface.MapLocationInterface
import com.belviro.android.common.entity.EwMpVo
import com.belviro.android.common.entity.MePopVo
import com.belviro.android.common.event.DrEvent
import com.belviro.android.common.tool.MapUtils
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.river_monitoring.adapter.MePopAdapter
import com.belviro.android.river_monitoring.param.DrParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class DrActivity : BaseDataBindActivity<ActivityDrBinding>() {

    private var mPopView: View? = null
    private var mEwmVo: EwMpVo.EwmVo? = null
    private var mPopupWindow: PopupWindow? = null
    /**
     * Single shared request object: the binding, both grids, the popup and the location callback
     * all read or write it, and it is what getDr sends.
     */
    internal var mParam: DrParam = DrParam()
    /**
     * The same value is used as the binding's rowCount and as the picture grid's row count, so
     * both grids stay aligned.
     */
    private val mRowCount = 5
    private val mMaxItem = 5
    /**
     * The two adapters are separate instances of one type: mPopAdapter backs the subtype popup and
     * mTAdapter backs the on-page category grid, so each keeps its own selectPosition.
     */
    private val mPopAdapter: MePopAdapter by lazy { MePopAdapter() }
    private val mTAdapter: MePopAdapter by lazy { MePopAdapter() }
    internal lateinit var mPicManager: HmCImageShowManager
    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    override fun getLayoutId(): Int {
        return R.layout.activity_dr
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives a blank EwmVo, so id stays null; that null id later triggers
        // automatic locating and the success toast.
        mEwmVo = intent.getSerializableExtra(KEY_DATA) as EwMpVo.EwmVo?
        if (mEwmVo == null) {
            mEwmVo = EwMpVo.EwmVo()
        } else {
            mParam.alarmType = mEwmVo!!.alarmType
            mParam.picUrls = mEwmVo!!.picUrls
            mParam.content = mEwmVo!!.content ?: ""
            mParam.location = mEwmVo!!.location
            mParam.position = mEwmVo!!.position
            mParam.location = mEwmVo?.location
            mParam.areaLayer = mEwmVo?.areaLayer ?: ""

            // The address text is only prefilled here; for new reports it is filled once
            // toLocation succeeds.
            mDataBind.mAddressValue.text = mEwmVo!!.position
        }
        mParam.id = mEwmVo?.id
        mDataBind.rowCount = mRowCount
        mDataBind.mParam = mParam
        // initRecyclerView must run after mParam.alarmType is copied, because it derives the
        // initial grid selection from it.
        initPop()
        initRecyclerView()
        initPic()

        onClick(View.OnClickListener { view ->
            val id = view.id
            if (id == mDataBind.mBack.id) {
                finish()
            } else if (id == mDataBind.mReLocate.id) {
                toLocation()
            } else if (id == mDataBind.mAcTvSubmit.id) {
                // Checks run in a fixed order: type, position, pictures, content. The first
                // failure shows a toast and stops, so at most one message appears per tap.
                if (mParam.alarmType == 0) {
                    ToastUtils.showShort("请选择上报类别")
                    return@OnClickListener
                }

                if (mParam.position.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择上传位置")
                    return@OnClickListener
                }

                if (mParam.picUrls.isNotEmpty()) {
                    // Even with pictures present, submission waits until every item in the picture
                    // adapter reports as uploaded.
                    if (!HmCAdImageVo.isAllUploaded(mPicManager.ad5ImageAdapter.data)) {
                        ToastUtils.showShort("文件正在上传...")
                        return@OnClickListener
                    }
                } else {
                    ToastUtils.showShort("请上传上报图片")
                    return@OnClickListener
                }

                if (mParam.content.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入上报内容")
                    return@OnClickListener
                }

                // The loading popup is hidden only by the mDrSuccess or mDrError observers
                // registered in initData.
                showLoadingPop("")
                mRequestViewModel.getDr(mParam)
            }

        }, mDataBind.mBack, mDataBind.mReLocate, mDataBind.mAcTvSubmit)
    }

    private fun initPop() {
        // A full-screen popup that is focusable and touchable outside, with a ColorDrawable
        // background, so it can be dismissed by tapping outside or pressing back.
        mPopupWindow = PopupWindow(getPopView(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        mPopupWindow!!.isOutsideTouchable = true

        mPopupWindow!!.isFocusable = true
        mPopupWindow!!.setBackgroundDrawable(ColorDrawable())

        //添加pop窗口关闭事件
        mPopupWindow!!.setOnDismissListener { }
    }

    /**
     * Subtype codes 11 to 16 are kept apart from the top-level codes 1 to 6, so any alarmType
     * above 6 identifies a subtype.
     */
    private fun getPopView(): View {
        val list = mutableListOf<MePopVo>()
        list.add(MePopVo(11, "地震"))
        list.add(MePopVo(12, "洪涝"))
        list.add(MePopVo(13, "火灾"))
        list.add(MePopVo(14, "滑坡"))
        list.add(MePopVo(15, "崩塌"))
        list.add(MePopVo(16, "泥石流"))

        mPopView = LayoutInflater.from(this)
            .inflate(R.layout.pop_dr_list, null)

        val recyclerView = mPopView!!.findViewById<RecyclerView>(R.id.mPRecyclerView)

        mPopView!!.findViewById<TextView>(R.id.mTvDelete).setOnClickListener {

            // The clear button drops both the popup selection and alarmType, so a later submit is
            // rejected until a type is chosen again.
            mPopAdapter.selectPosition = -1
            mParam.alarmType = 0
            dismissPop()
        }
        mPopView!!.findViewById<TextView>(R.id.mTvSubmit).setOnClickListener {
            if (mPopAdapter.selectPosition == -1) {
                ToastUtils.showShort("请选择自然灾害类型")
                return@setOnClickListener
            }

            // Confirm copies the selected subtype's code, for example selecting the third tile
            // gives alarmType 13.
            mParam.alarmType = mPopAdapter.data[mPopAdapter.selectPosition].mType

            dismissPop()
        }
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = mPopAdapter

        mPopAdapter.setNewData(list)

        // Tapping a tile only moves the highlight; alarmType changes only when confirm is pressed.
        mPopAdapter.setOnItemClickListener { adapter, view, i ->
            if (doubleClick(i)) {
                return@setOnItemClickListener
            }

            mPopAdapter.selectPosition = i
        }

        return mPopView!!
    }

    /**
     * Guarded by isShowing, so the clear and confirm buttons can call it whether or not the popup
     * is open.
     */
    private fun dismissPop() {
        if (mPopupWindow!!.isShowing) {
            mPopupWindow!!.dismiss()
        }
    }

    private fun initRecyclerView() {
        val list = mutableListOf<MePopVo>()
        list.add(MePopVo(1, "自然灾害"))
        list.add(MePopVo(2, "废水污染"))
        list.add(MePopVo(3, "工业污染"))
        list.add(MePopVo(4, "交通事故"))
        list.add(MePopVo(5, "危化事故"))
        list.add(MePopVo(6, "其他"))

        mDataBind.mTRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mDataBind.mTRecyclerView.adapter = mTAdapter

        mTAdapter.setNewData(list)


        // Maps the stored code to a grid index. A subtype such as 14 highlights tile 0, code 3
        // highlights index 2, and code 0 gives -1, which leaves no tile selected.
        if (mParam.alarmType > 6) {
            mTAdapter.selectPosition = 0
        } else {
            mTAdapter.selectPosition = mParam.alarmType - 1
        }


        mTAdapter.setOnItemClickListener { adapter, view, i ->
            if (doubleClick(i)) {
                return@setOnItemClickListener
            }

            val vo = mTAdapter.data[i]
            mTAdapter.selectPosition = i

            // The first tile opens the subtype popup and clears any non-subtype alarmType.
            // alarmType is set only when a subtype is confirmed there, so submitting before
            // confirming is rejected by the alarmType check.
            if (i == 0) {
                // A subtype already chosen is kept when the first tile is tapped again; only a
                // top-level code is cleared.
                if (mParam.alarmType <= 6) {
                    mParam.alarmType = 0
                }
                // The popup hangs below the category grid.
                mPopupWindow?.showAsDropDown(mDataBind.mTRecyclerView)
            } else {
                mParam.alarmType = vo.mType
            }

        }
    }

    /**
     * Configures the picker for up to mMaxItem items in mRowCount columns, with video upload
     * allowed and cropping turned off.
     */
    private fun initPic() {
        mPicManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mBRecyclerView)
            .setRowCount(mRowCount)
            .setMaxItem(mMaxItem)
            .setOnceByOne(false)
            .setMediaTypeExclusive(false)
            .setImageMaxSize(100)
            .setOnlyOneVideo(false)
            .setCrop(false)
            .setUpVideo(true)
            .setAdapterPos(1)
            .setSource(3)
            .setOperation(1)
            .build()
        val ad5ImageAdapter = mPicManager.ad5ImageAdapter
        // The area layer comes from mParam at build time, which is blank for a new report until
        // locating succeeds and calls setAreaLayer again.
        mPicManager.setAreaLayer(mParam.areaLayer)
        mPicManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                // Every upload or delete replaces imageList with the adapter's full current list
                // rather than appending.
                mParam.imageList = ad5ImageAdapter.allImageVo
            }

            override fun onDeleteClick() {
                mParam.imageList = ad5ImageAdapter.allImageVo
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
            }
        })
    }

    /**
     * Runs only when both location permissions are granted; when they are denied, nothing changes.
     */
    private fun toLocation() {
        HmCRxPermissionUtil.request(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
            override fun onRequestPermission(granted: Boolean) {
                if (granted) {
                    mDataBind.mAddressValue.text = "定位中..."

                    MapUtils.getInstance().onCurrentLocation(this@DrActivity, object : MapLocationInterface {
                        override fun onLocationSuccess(areaEntity: AreaEntity) {
                            mParam.areaLayer = areaEntity.layer
                            mParam.position = areaEntity.detailAddress
                            // Coordinates are written only when mParam.location already exists;
                            // otherwise only position and areaLayer are updated.
                            mParam.location?.lat = areaEntity.latitude
                            mParam.location?.lon = areaEntity.longitude

                            mDataBind.mAddressValue.text = areaEntity.detailAddress
                            // Pictures added after locating use the newly resolved area layer.
                            mPicManager.setAreaLayer(areaEntity.layer)
                        }

                        override fun onLocationError(errorInfo: String?) {

                        }
                    }, 1)
                }

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Prefilled items keep their stored position; only new reports request the current
        // location at start.
        if (mParam.id.isNullOrEmpty()) {
            toLocation()
        }

        mRequestViewModel.mDrSuccess.observe(this, Observer {
            hideLoadingPop()

            // A new report ends with a toast, while an existing item posts DrEvent instead; in
            // both cases the screen then closes.
            if (mParam.id.isNullOrEmpty()) {
                ToastUtils.showShort("上报成功")
            } else {
                EventBusManager.INSTNNCE.post(DrEvent())
            }

            finish()
        })

        // On error, the loading popup is hidden and the form stays open, so the user can submit
        // again.
        mRequestViewModel.mDrError.observe(this, Observer {
            hideLoadingPop()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results are forwarded so that the picture manager can handle images returned from
        // the picker or camera.
        mPicManager.onActivityResult(requestCode, resultCode, data)
    }


    companion object {
        const val KEY_DATA = "data"
        /**
         * Passing null starts an empty form for a new report.
         */
        fun start(context: Context, ewmVo: EwMpVo.EwmVo? = null) {
            val intent = Intent(context, DrActivity::class.java)
            intent.putExtra(KEY_DATA, ewmVo)
            context.startActivity(intent)
        }
    }
}
