/*
 * Runs a full-screen ad carousel that shows images in a non-swipeable ViewPager2 and videos in a
 * separate video view, switching which one is visible. While the activity is resumed, an RxJava
 * interval requests the ad list once per second, and a response that differs from the last one
 * replaces the adapter data. Each page selection goes through playItem: video pages advance when
 * playback completes, and image pages zoom and advance when a delayed handler message fires. Taps,
 * the D-pad center key and adapter item clicks all open the current ad's website.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.ScaleAnimation

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAdBannerBinding
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.network.BaseCallBack
import com.belviro.android.common.network.HdApiConstants
import com.belviro.android.common.network.HttpManager
import com.belviro.android.news.adapter.AdBannerAdapter
import com.belviro.android.news.entity.AdBannerVo
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.TinyApiResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

/**
 * 广告轮播
 */
class AdBannerActivity : BaseDataBindActivity<ActivityAdBannerBinding>(), Handler.Callback, AdBannerAdapter.ItemOnClickListener {

    /**
     * Lazy so the adapter is built on first use; the activity is passed both as context and as the
     * item click listener.
     */
    private val mAdBannerAdapter by lazy {
        AdBannerAdapter(this, this)
    }
    private var mHandler: Handler? = null
    /**
     * Replaced whole by a changed, non-empty response; playItem and setAdClick return early while
     * it is empty.
     */
    private var mBannerList: List<AdBannerVo> = mutableListOf()
    /**
     * True while the current page went through the video branch; it decides whether a click
     * cancels the timed advance and whether onRestart replays the page.
     */
    private var checkVideo = false
    /**
     * Set by onPageSelected and used by setAdClick to pick the ad to open.
     */
    private var mBannerPosition = 0
    private var mDisposable: Disposable? = null
    private var mGson = Gson()
    /**
     * JSON of the last accepted response; comparing against it skips resetting the adapter when a
     * poll returns identical data.
     */
    private var mStrData = ""

    companion object {
        /**
         * 10,000 ms, used both as the image dwell time and as the zoom duration, so the zoom ends
         * as the page advances.
         */
        const val SHOW_DURATION = 1000L * 10
        const val TYPE_WHAT = 1

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AdBannerActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bound to the main looper with the activity as callback, so handleMessage runs on the UI
        // thread.
        mHandler = Handler(Looper.getMainLooper(), this)
        setViewPager()
        // A finished video moves the carousel to the next page.
        mDataBind.mCoverVideo.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                setItem()
            }
        })

        mDataBind.mCoverVideo.mLayout.setOnClickListener {
            setAdClick()
        }
    }

    private fun setViewPager() {
        //判断是tv还是手机,屏蔽返回键
        if (!MyApplication.mIsTv) {
            mDataBind.mBack.visibility = View.VISIBLE
            mDataBind.mBack.setOnClickListener {
                finish()
            }
        }
        mDataBind.mViewPager.run {
            // Swiping is disabled; only setItem changes pages.
            isUserInputEnabled = false
            adapter = mAdBannerAdapter
        }
        // Page selection is the single entry into playback for every page change.
        mDataBind.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBannerPosition = position
                Log.e("onPageSelected", "onPageSelected: " + position)
                playItem(position)
            }

        })

    }

    /**
     * 获取广告轮播
     */
    private fun getBannerData() {
        // Requests the ad list for the logged-in user; a failure only hides the loading popup and
        // keeps the current list.
        HttpManager.getInstance().getWithParams(HdApiConstants.AREA_HOST + "hmcsAdvAdvertiser/v1/userRecommendAdvs/listAd", mapOf("userName" to NewApplication.instance.getLoginUserName()), object : BaseCallBack<TinyApiResponse<List<AdBannerVo>>>() {
            override fun onFailure(code: Int, e: Exception?) {
                hideLoadingPop()
            }

            override fun onSuccess(t: TinyApiResponse<List<AdBannerVo>>?) {
                hideLoadingPop()
                t?.let {
                    val json = mGson.toJson(it)
                    if (json != mStrData) {
                        mStrData = json
                        if (it.data().isNotEmpty()) {
                            val size = mBannerList.size
                            mBannerList = it.data()
                            mAdBannerAdapter.setNewData(mBannerList)
                            // Example: the old list had 5 items and the pager sat on index 4, so
                            // after the new data arrives it jumps to index 0 without animation.
                            if (size != 0 && mBannerPosition == size - 1) {
                                mDataBind.mViewPager.setCurrentItem(0, false)
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * 进行播放
     */
    private fun playItem(position: Int) {
        // Runs 50 ms later; if the image page's view holder is not found, the zoom is skipped but
        // the advance timer is still scheduled.
        mDataBind.mViewPager.postDelayed(Runnable {
            if (mBannerList.isEmpty())
                return@Runnable
            val vo = mBannerList[position]
            when (vo.multiMediaType) {
                // 播放视频
                "100303" -> {
                    checkVideo = true
                    if (mDataBind.mCoverVideo.visibility == View.GONE) {
                        mDataBind.mCoverVideo.visibility = View.VISIBLE
                        mDataBind.mViewPager.visibility = View.GONE
                    }
                    vo.multiMediaPath?.let {
                        // Only the first of the ";"-separated paths is played.
                        val split = it.split(";")
                        mDataBind.mCoverVideo.setUp(split[0], true, "")
                        mDataBind.mCoverVideo.startPlayLogic()
                    }
                    // Videos advance through onAutoComplete, so any pending timed advance is
                    // removed.
                    mHandler?.removeMessages(TYPE_WHAT)
                }
                // 播放图片
                "100301" -> {
                    checkVideo = false
                    if (mDataBind.mViewPager.visibility == View.GONE) {
                        mDataBind.mCoverVideo.visibility = View.GONE
                        mDataBind.mViewPager.visibility = View.VISIBLE
                    }
                    // The first child of a ViewPager2 is its internal RecyclerView, which holds
                    // the page view holders.
                    val childAt = mDataBind.mViewPager.getChildAt(0) as RecyclerView
                    val findViewHolderForAdapterPosition = childAt.findViewHolderForAdapterPosition(position)
                    if (findViewHolderForAdapterPosition != null) {
                        val viewHolder = findViewHolderForAdapterPosition as AdBannerAdapter.ViewHolder
                        startViewAnimation(viewHolder.mImage)
                    }
                    // Removing before sending keeps at most one pending advance message.
                    mHandler?.removeMessages(TYPE_WHAT)
                    mHandler?.sendEmptyMessageDelayed(TYPE_WHAT, SHOW_DURATION)
                }
                else -> {
                    // Neither a timer nor a video is started for other types.
                    checkVideo = false
                }
            }


        }, 50)


    }


    /**
     * 开始放大动画
     */
    private fun startViewAnimation(mView: View?) {
        // Scales from 1.0 to 1.4 on both axes around the view's center.
        val mAnimation = ScaleAnimation(1f, 1.4f, 1f, 1.4f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        mAnimation.duration = SHOW_DURATION
        mView?.startAnimation(mAnimation)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key is still passed to super after the ad opens.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            setAdClick()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 广告点击事件
     */
    private fun setAdClick() {
        // For image pages, a click removes the pending advance; for video pages, nothing is
        // cancelled.
        if (!checkVideo) {
            mHandler?.removeMessages(TYPE_WHAT)
        }
        if (mBannerList.isEmpty())
            return
        val vo = mBannerList[mBannerPosition]
        HorizontalWebActivity.start(this, vo.website)
    }

    override fun onBackPressed() {
        // Leaves full-screen video first instead of closing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        // Polling stops while the activity is not in the foreground.
        stopCountDown()
    }

    override fun onRestart() {
        super.onRestart()
        // Image pages are replayed, which restarts the zoom and reschedules the advance that a
        // click may have removed.
        if (!checkVideo) {
            playItem(mBannerPosition)
        }
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
        // Polling restarts; the first request goes out after one second.
        startCountDown()
    }

    override fun onDestroy() {
        mHandler?.removeMessages(TYPE_WHAT)
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * 滑动到下一张
     */
    private fun setItem() {
        // Example: with 3 items on index 2, the next index is 3, which equals the size, so it
        // wraps to 0 without animation; otherwise it scrolls to the next page.
        val currentItem = mDataBind.mViewPager.currentItem + 1
        if (currentItem == mBannerList.size) {
            mDataBind.mViewPager.setCurrentItem(0, false)
        } else {
            mDataBind.mViewPager.currentItem = (mDataBind.mViewPager.currentItem + 1)
        }
    }

    override fun onItemClick() {
        setAdClick()
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        // Disposing first keeps repeated onResume calls from leaving two intervals running.
        stopCountDown()
        var time = Integer.MAX_VALUE
        // Emits every 1000 ms on the main thread, and each tick sends a new request.
        mDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }.subscribe({
                    time--
                    getBannerData()
                }, {
                    it.printStackTrace()
                }, {
                    time = 60000
                })
    }

    /**
     * 结束倒计时
     */
    private fun stopCountDown() {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }


    /**
     * TYPE_WHAT is the only message this code sends, so any message advances the carousel.
     */
    override fun handleMessage(msg: Message): Boolean {
        setItem()
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ad_banner
    }
}
