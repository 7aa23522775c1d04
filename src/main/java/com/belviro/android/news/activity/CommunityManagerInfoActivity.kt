/*
 * Shows the detail of one community alarm or reported event, chosen by an integer type in the
 * launching intent: 1 means alarm and any other value means event. initView reads the intent
 * extras, picks the matching list adapter and sends the matching request through the shared
 * RequestViewModel. initData registers observers whose callbacks fill the labels, the image, the
 * status icon and the handling-record list. Each callback also stores the record id, the
 * coordinates and the place name, which the click handlers later pass to the map screen and to
 * CommunityDisposalActivity. The screen closes itself when an UpWorkDispositionSuccess event
 * arrives through EventBus.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCommunityManagerInfoBinding
import com.belviro.android.common.adapter.CommunityEventTopAdapter
import com.belviro.android.common.adapter.CommunityTopAdapter
import com.belviro.android.common.util.ImageUtils
import com.belviro.android.hmt.activity.ShowLocationActivity
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.ClaimParamBean
import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.android.news.entity.CommunityWorkList
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCAdImageVo

import java.net.URL

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 社区治理：安防事件详情界面
 */

class CommunityManagerInfoActivity : BaseDataBindActivity<ActivityCommunityManagerInfoBinding>() {

    /**
     * Set by the alarm callback: true when the alarm has no grade and false otherwise. It is
     * passed on to CommunityDisposalActivity and stays false on the event path.
     */
    private var alarmGrade = false
    /**
     * Created on first use and scoped to this activity, so the requests in initView and the
     * observers in initData use the same instance.
     */
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    var mID: String = ""
    var mCommunityId: String = ""
    /**
     * Read from KEY_TYPE in initView. Only the value 1 selects the alarm path; every other value
     * selects the event path.
     */
    var mType: Int = 1//1.设备预警。2.事件详情

    private val mCommunityTopAdapter: CommunityTopAdapter by lazy {
        CommunityTopAdapter()
    }
    /**
     * Image address used by the enlarge click. The alarm path sets it from picUrls and the event
     * path from imageUrls, with null turned into an empty string.
     */
    private var mPic: String? = ""

    private val mCommunityEventTopAdapter: CommunityEventTopAdapter by lazy {
        CommunityEventTopAdapter()
    }

    /**
     * Id of the loaded record, sent to CommunityDisposalActivity. It stays empty until a detail
     * callback has run.
     */
    var mAlarmId = ""

    /**
     * Holds the latitude, longitude and place name of the loaded record so the navigation click
     * can forward them.
     */
    private var mClaimParamBean: ClaimParamBean = ClaimParamBean()


    /**
     * initAdapter runs before the request is sent because each callback feeds its data into
     * whichever adapter is attached. The event branch overwrites the captions with event wording,
     * while the alarm branch changes only the title and the attachment caption.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mID = intent?.getStringExtra(KEY_ID).toString()
        mCommunityId = intent?.getStringExtra(KEY_COMMUNITYID).toString()
        mType = intent.getIntExtra(KEY_TYPE, 0)
        initAdapter()
        if (mType == 1) {
            mRequestViewModel.getAlarmDetails(mID)
            mDataBind.mTvTitle.text = "预警详情"
            mDataBind.textView65.text = "附件"
        } else {
            mDataBind.mTvTitle.text = "事件详情"
            mDataBind.textView60.text = "事件信息"
            mDataBind.textView61.text = "事件名称"
            mDataBind.textView63.text = "事件类型"
            mDataBind.textView64.text = "事件描述"
            mDataBind.textView65.text = "附件"
            mDataBind.textView66.text = "上报位置"
            mRequestViewModel.getEventDetails(mID)
        }
        initOnClick()
    }

    /***
     * 初始化点击按钮
     */
    private fun initOnClick() {
        // One listener serves four views and branches on the clicked view's id. onClick attaches
        // it to each view passed after it.
        val onClickListener = View.OnClickListener {
            when (it.id) {
                mDataBind.mIvBack.id -> {//返回键布局
                    finish()
                }

                mDataBind.warningContent.id -> {//点击图片放大
                    // Before any response arrives mPic holds its initial empty string, which the
                    // enlarge method ignores.
                    mPic?.let { it1 -> warningContentOnClickListener(it1) }

                }

                mDataBind.toNavigation.id -> {//导航
                    // Uses whatever coordinates the last callback stored. Before a response
                    // arrives they are the ClaimParamBean defaults.
                    val intent = Intent(this, ShowLocationActivity::class.java)
                    intent.putExtra("lat", mClaimParamBean.latitude)
                    intent.putExtra("lon", mClaimParamBean.longitude)
                    intent.putExtra("title", mClaimParamBean.storeLocation)
                    startActivity(intent)
                }

                mDataBind.confirm.id -> {//已处理
                    // Passes the community id from the intent, the loaded record id, the type and
                    // the grade flag.
                    CommunityDisposalActivity.start(
                        this,
                        mCommunityId,
                        mAlarmId,
                        mType,
                        alarmGrade
                    )
                }
            }
        }
        onClick(
            onClickListener,
            mDataBind.mIvBack,
            mDataBind.warningContent,
            mDataBind.toNavigation,
            mDataBind.confirm
        )
    }


    /***
     * 适配器
     */
    private fun initAdapter() {
        // Both branches use a vertical list. Only the adapter differs, matching the item type each
        // callback produces.
        if (mType == 1) {
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            mDataBind.warningRv.layoutManager = layoutManager
            mDataBind.warningRv.adapter = mCommunityTopAdapter
        } else {
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            mDataBind.warningRv.layoutManager = layoutManager
            mDataBind.warningRv.adapter = mCommunityEventTopAdapter
        }
    }



    /**
     * 方法回调
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        //预警,详情回调
        mRequestViewModel.getAlarmDetailsSuccess.observe(this) {
            // Server records are listed first, then synthetic entries are appended. When
            // alarmGrade is set, a "generated the alarm" entry with ratingName, grade and creation
            // time is added. Every non-empty case ends with a "device automatic alarm" entry. For
            // example, 3 server records plus a graded alarm give a list of 5.
            LogUtils.e("getEventDetailsSuccess", it.workDtos?.size)
            if (it.workDtos != null) {
                //显示数据
                if (it.workDtos == null || it.workDtos!!.size == 0) {
                    mDataBind.warningLayout.visibility = View.GONE
                } else {
                    mDataBind.warningLayout.visibility = View.VISIBLE
                    val detailsList = ArrayList<CommunityAlarmListBean.CommunityAlarmList.workDtosList>()
                    detailsList.addAll(it.workDtos!!)
                    //预警创建的时候
                    if (!it.alarmGrade.isNullOrEmpty()) {
                        //预警等级为空，是设备预警。非空是人工上报预警
                        val workDtos = CommunityAlarmListBean.CommunityAlarmList.workDtosList()
                        workDtos.name = "${it.ratingName}生成了预警"
                        workDtos.alarmGrade = it.alarmGrade
                        workDtos.ratingName = it.ratingName
                        workDtos.createTime = it.createTime
                        detailsList.add(workDtos)
                    }

                    LogUtils.e("onItemClickListener", alarmGrade)
                    //生成预警记录
                    val workDtosList = CommunityAlarmListBean.CommunityAlarmList.workDtosList()
                    workDtosList.name = "设备自动预警"
                    workDtosList.createTime = it.createTime
                    detailsList.add(workDtosList)
                    mCommunityTopAdapter.setNewData(detailsList)
                }
            } else {
                mDataBind.warningLayout.visibility = View.GONE
            }

            // The grade flag is set even when there are no records to show.
            if (it.alarmGrade.isNullOrEmpty()) {
                alarmGrade = true
            } else {
                alarmGrade = false
            }

            // Stored for the navigation click.
            mClaimParamBean.latitude = it.location.lat
            mClaimParamBean.longitude = it.location.lon
            mClaimParamBean.storeLocation = it.position

            mDataBind.mDeviceName.text = it.deviceName//设备名称
            mDataBind.deviceContent.text = it.position//设备位置   区域
            mDataBind.mDeviceType.text = it.deviceTypeName//设备分类
            // Status 2 hides the confirm button; every other status shows it.
            mDataBind.confirm.visibility = if (it.status != 2) View.VISIBLE else View.GONE

            mDataBind.warningDescriptionContent.visibility =
                if (it?.content != null && isValidUrl(it?.content!!)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            //预警详情
            mDataBind.warningDescription.visibility =
                if (it?.content != null && isValidUrl(it?.content!!)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            mDataBind.warningDescription.text = it?.content ?: ""

            ImageUtils.loadImg(
                this,
                mDataBind.warningDescriptionContent,
                it?.content,//设备预警内容
                R.mipmap.info_background,
                R.mipmap.info_background
            )


            // The record id and the picture address are stored for the disposal and enlarge
            // clicks.
            mAlarmId = it.id
            getStatusICon(it.status)
            mDataBind.mStatusIc.setImageResource(getStatusICon(it.status))
            mPic = it.picUrls ?: ""
        }


        //事件，详情回调
        mRequestViewModel.getEventDetailsSuccess.observe(this) {
            // On the event path, one creation entry is appended after the server records. It is
            // named after the reporting user, has mode fixed to 5 and sets identityType to source
            // minus one; for example, source 2 gives 1. A null source leaves identityType unset.
            mDataBind.textView68.text = "事件处理记录"
            //显示数据
            if (it.workDtos != null) {
                if (it.workDtos == null || it.workDtos!!.size == 0) {
                    mDataBind.warningLayout.visibility = View.GONE
                } else {
                    mDataBind.warningLayout.visibility = View.VISIBLE
                    val detailsList = ArrayList<CommunityWorkList.workDtosList>()
                    detailsList.addAll(it.workDtos!!)
                    //第一步：新建的时候
                    val workDtos = CommunityWorkList.workDtosList()
                    workDtos.name = it.userName
                    it.source?.let { source -> workDtos.identityType = source - 1 }
                    workDtos.mode = 5
                    workDtos.createTime = it.createTime
                    detailsList.add(workDtos)
                    mCommunityEventTopAdapter.setNewData(detailsList)
                }
            } else {
                mDataBind.warningLayout.visibility = View.GONE
            }

            mAlarmId = it.id
            mClaimParamBean.latitude = it.latitude
            mClaimParamBean.longitude = it.longitude
            mClaimParamBean.storeLocation = it.address

            mDataBind.mDeviceName.text = it.name//名称
            mDataBind.warningDescription.text = it.content//描述
            mDataBind.deviceContent.text = it.address//区域
            // Type codes 1 to 5 become labels; any other code shows an empty label.
            mDataBind.mDeviceType.text = getEventDetailsType(it.type)//事件类型
            mDataBind.confirm.visibility = if (it.status != 2) View.VISIBLE else View.GONE
            // The attachment block is shown only when imageUrls is non-empty.
            mDataBind.warningContentLayout.visibility = if (!it.imageUrls.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            ImageUtils.loadImg(
                this,
                mDataBind.warningContent,
                it.imageUrls,//事件附件
                R.mipmap.info_background,
                R.mipmap.info_background
            )

            mPic = it.imageUrls ?: ""

            mDataBind.mStatusIc.setImageResource(getStatusICon(it.status))
        }
    }


    /**
     * 判断URL
     */
    public fun isValidUrl(url: String): Boolean {
        // "Valid" only means the URL constructor accepted the string, so it has a protocol the
        // runtime knows. The host is not checked and nothing is fetched.
        return try {
            URL(url)
            true
        } catch (e: Exception) {
            false
        }
    }

    /***
     * 附件点击放大
     */
    fun warningContentOnClickListener(imageUrl: String) {
        // 判断图片路径是否为空
        if (imageUrl.isEmpty()) {
            // An empty path means there is no attachment, so no viewer opens.
            return
        }

        // 放大路径
        var urlList = mutableListOf<HmCAdImageVo>()
        val hm = HmCAdImageVo()

        // Anything starting with "http", including "https", is treated as remote; everything else
        // is treated as a local path.
        if (imageUrl.startsWith("http")) {
            // 网络图片
            hm.netUrl = imageUrl
        } else {
            // 本地图片路径
            hm.localUrl = imageUrl
        }
        hm.type = "IMAGE"
        urlList.add(hm)

        // The list always holds one item, opened at index 0 with the attachment view as anchor. If
        // CollectSdk.mMediaOpreation is null, the safe call does nothing.
        var imageView: ImageView = mDataBind.warningContent
        // 放大图片
        CollectSdk.mMediaOpreation?.onCheckBig(urlList, 0, imageView)
    }

    /***
     * 动态修改高度
     */
    private fun setViewHeight(view: ConstraintLayout, heightInDp: Int) {
        // The height is replaced, then layoutParams is assigned back so the view lays itself out
        // again.
        val layoutParams = view.layoutParams
        layoutParams.height = convertDpToPx(heightInDp)
        view.layoutParams = layoutParams
    }

    /***
     * 辅助函数
     */
    private fun convertDpToPx(dp: Int): Int {
        // Scales by screen density and truncates. For example, 40 dp at density 2.75 gives 110 px,
        // and 15 dp at 1.5 gives 22 px because 22.5 is cut down.
        val scale = resources.displayMetrics.density
        return (dp * scale).toInt()
    }


    /**
     * EventBus delivers this on the main thread. It closes the screen once the disposal success
     * event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarCancelEvent(event: BigDataCalendarRangeEvent.UpWorkDispositionSuccess) {
        finish()
    }


    /***
     * @parameter : 事件类型 1-5
     */
    fun getEventDetailsType(type: Int): String {
        return when (type) {
            1 -> "环境污染保护"
            2 -> "矛盾纠纷"
            3 -> "安全隐患"
            4 -> "社区治安"
            5 -> "信访信息"
            else -> ""
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_community_manager_info

    /**
     * Always true. EventBus delivers to the subscriber above only while the activity is
     * registered.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Status 2 maps to ic_yichuli, 3 maps to ic_chulizhong, and any other value maps to
     * ic_daichuli.
     */
    fun getStatusICon(status: Int): Int {
        return when (status) {
            2 -> R.mipmap.ic_yichuli
            3 -> R.mipmap.ic_chulizhong
            else -> R.mipmap.ic_daichuli
        }
    }

    companion object {
        const val KEY_ID = "id"
        const val KEY_TYPE = "type"
        const val KEY_COMMUNITYID = "mCommunityId"

        /**
         * Writes the three extras under the same keys initView reads. Pass type 1 for an alarm and
         * anything else for an event.
         */
        fun start(context: Context, id: String, type: Int, mCommunityId: String) {
            val intent = Intent(context, CommunityManagerInfoActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_COMMUNITYID, mCommunityId)
            context.startActivity(intent)
        }
    }
}
