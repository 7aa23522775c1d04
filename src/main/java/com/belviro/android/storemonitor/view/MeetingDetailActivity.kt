/*
 * Shows one meeting's details for the id passed through start. initView reads the id and handles
 * taps on the back and cover views. initData observes the view model's get-by-id result and then
 * requests it. Each result is stored in mMeetingDetail and bound to the layout, and its cover
 * image is loaded into ivCover. Tapping the cover opens it enlarged only after a result has
 * arrived.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityMeetingDetailBinding
import com.belviro.android.common.util.Utils
import com.belviro.android.hmt.im.utils.GlideImageUtils
import com.belviro.android.hmt.live.bean.LiveSimpleBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.entity.HmCAdImageVo

class MeetingDetailActivity : BaseDataBindActivity<ActivityMeetingDetailBinding>(){
    companion object {
        private const val KEY_MEETING_ID = "meetingId"
        @JvmStatic
        fun start(context: Context, meetingId: String) {
            val intent = Intent(context, MeetingDetailActivity::class.java)
            intent.putExtra(KEY_MEETING_ID, meetingId)
            context.startActivity(intent)
        }
    }

    private var mMeetingId: String? = null

    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_meeting_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The id may be null if the intent did not carry it.
        mMeetingId = intent.getStringExtra(KEY_MEETING_ID)
        onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    mDataBind.ivBack.id -> {
                        finish()
                    }
                    //大图查看
                    mDataBind.ivCover.id -> {
                        // Until the detail has loaded, a tap on the cover does nothing.
                        val bean = mMeetingDetail ?: return
                        val list = mutableListOf<HmCAdImageVo>()
                        val vo = HmCAdImageVo()
                        // A missing cover becomes an empty URL, and the single-image list opens at
                        // index 0, anchored on the tapped view.
                        vo.netUrl = bean.liveCover ?: ""
                        list.add(vo)
                        Utils.checkBig(list, 0, v)
                    }
                }
            }
        }, mDataBind.ivBack, mDataBind.ivCover)
    }

    /**
     * Holds the last loaded detail; it stays null until the first success.
     */
    private var mMeetingDetail: LiveSimpleBean? = null
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The observer is registered before the request below, so the response reaches it.
        mRequstVm.mGetSimpleByIdSuccess.observe(this, Observer { bean: LiveSimpleBean ->
            mMeetingDetail = bean
            mDataBind.item = bean
            GlideImageUtils.loadImage(
                this@MeetingDetailActivity,
                bean.liveCover,
                mDataBind.ivCover
            )
        })
        // The request is sent only for a non-empty id; otherwise the page stays unbound.
        mMeetingId?.let { if (it.isNotEmpty()) mRequstVm.getSimpleById(it) }
        setMultiLineUI(mDataBind.tvNameValue)
        setMultiLineUI(mDataBind.tvDescValue)
    }

    private fun setMultiLineUI(tv : TextView){
    }
}
