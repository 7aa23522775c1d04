/*
 * Shows one patrol clock record, passed in the launching Intent, as a read-only detail screen and
 * lets permitted roles go on to the patrol check screen. initView reads the record and role, fills
 * the text fields and the media grid, and asks CollectMainViewModel for the point's detail by the
 * record id. initData observes that detail's LiveData to fill the patroller names and decide
 * whether the bottom bar is shown. The role's "river_xc" check is made twice: once for the confirm
 * button colour and once when confirm is tapped.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityPatrolCheckDetailBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.ClockRecordBean
import com.belviro.android.news.entity.PunchClockPt
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.entity.MonitorSourcesRequest
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.vm.CollectMainViewModel

class PatrolCheckDetailActivity : BaseDataBindActivity<ActivityPatrolCheckDetailBinding>() {

    private var mClockRecordBean: ClockRecordBean? = null
    private var mPicManager: HmCImageShowManager? = null
    private var mPunchClockPt = PunchClockPt()
    private var mRole = ""

    private val mCollectMainViewModel: CollectMainViewModel by lazy {
        ViewModelProvider(this)[CollectMainViewModel::class.java]
    }

    companion object {
        const val KEY_DATA = "data"
        private const val KEY_ROLE = "role"
        /**
         * The record goes in as a Serializable extra, matching the getSerializableExtra read in
         * initView.
         */
        fun start(context: Context, clockRecordBean: ClockRecordBean, role: String) {
            val intent = Intent(context, PatrolCheckDetailActivity::class.java).apply {
                putExtra(KEY_DATA, clockRecordBean)
                putExtra(KEY_ROLE, role)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, toString on null gives the text "null", which then fails every
        // "river_xc" check.
        mRole = intent.getStringExtra(KEY_ROLE).toString()
        mClockRecordBean = intent.getSerializableExtra(KEY_DATA) as ClockRecordBean?
        mDataBind.rowCount = 5
        mDataBind.checkDetail = true
        // Roles without "river_xc" get a grey confirm button; the click handler below repeats the
        // same test to block them.
        if (!mRole.contains("river_xc")) {
            mDataBind.mTvConfirm.setBackgroundColor(resources.getColor(R.color.hm_c_999999))
        }
        initPic()
        mClockRecordBean?.let {
            // 名称
            mDataBind.mAppCompatTvName.text = it.pointName ?: ""
            // 位置
            mDataBind.mAppCompatPostionName.text = it.collectPosition ?: ""
            // Latitude comes first, then longitude; a null value prints as "null".
            mDataBind.mAppLoLaName.text = "${it.clockLatitude},${it.clockLongitude}"
            // 巡查时间
            mDataBind.mTimeValue.text = it.pointPatrolDate ?: ""
            // 是否合格
            mDataBind.textView31.text = if (it.isQualified == 1) "合格" else "基本合格"
            // 简介
            mDataBind.mAcEtContent.text = (it.introduce ?: "")
            // A null proofUrl becomes empty before the holder is bound to the layout.
            mPunchClockPt.proofUrl = it.proofUrl ?: ""
            mDataBind.punchClockPt = (mPunchClockPt)
            // The result comes back through riverPointDetailData, observed in initData.
            mCollectMainViewModel.riverPointDetail(it.id?: "")

        }
        onClick(
            View.OnClickListener {
                when (it.id) {
                    mDataBind.mAppCompatIvBack.id -> {
                        finish()
                    }

                    // The delete button only closes the screen, the same as back.
                    mDataBind.mTvDelete.id -> {
                        finish()
                    }

                    mDataBind.mTvConfirm.id -> {
                        if(mRole.contains("river_xc")) {
                            mClockRecordBean?.let { PatrolCheckActivity.start(this, it, mRole) }
                        }else{
                            ToastUtils.showShort("暂无权限")
                        }
                    }


                }
            },
            mDataBind.mAppCompatIvBack,
            mDataBind.mTvDelete,
            mDataBind.mTvConfirm
        )
    }

    private fun initPic() {
        // The grid shows five items per row with at most five items in total.
        mPicManager =
            HmCImageShowManager.Builder(this)
                .setRecyclerView(mDataBind.mRecordRecyclerView)
                .setRowCount(5)
                .setMaxItem(5)
                .setOnceByOne(false)
                .setMediaTypeExclusive(false)
                .setOnlyOneVideo(false)
                .setCrop(false)
                .setUpVideo(true)
                .setAdapterPos(1)
                .setSource(3)
                .setOperation(3)
                .build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mCollectMainViewModel.riverPointDetailData.observe(this, Observer<MonitorSourcesRequest> {
            if (it.nameList.isNotEmpty() && it.patrolUserNames.isNotEmpty()) {
                var name = ""
                // patrolUserNames is read at each index of nameList, so it must be at least as
                // long as nameList. Each entry is prepended, so the order is reversed. For
                // example, [A,B] with [a,b] gives "B(b),A(a),".
                for (i in 0 until it.nameList.size) {
                    name = "${it.nameList[i]}(${it.patrolUserNames[i]})," + name
                }
                // This is always true here, because nameList is non-empty. The substring drops the
                // trailing comma, giving "B(b),A(a)".
                if (name.isNotEmpty()) {
                    mDataBind.name.text = name.substring(0, name.length - 1)

                    val allUserName = NewApplication.instance.loginUserName

                    // This is a plain substring match of the login name against the joined text.
                    // It shows the bottom bar only for a listed user whose patrol state is not
                    // "0".
                    if (name.contains(allUserName)) {
                        if (it.pointPatrolState == "0") {
                            mDataBind.mLlBottom.visibility = View.GONE

                        } else {
                            mDataBind.mLlBottom.visibility = View.VISIBLE
                        }

                    } else {
                        mDataBind.mLlBottom.visibility = View.GONE
                    }
                }

            } else {
                // If either list is empty, the names are hidden and the bottom bar's visibility is
                // left as it was.
                mDataBind.name.visibility = View.GONE
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_patrol_check_detail
    }
}
