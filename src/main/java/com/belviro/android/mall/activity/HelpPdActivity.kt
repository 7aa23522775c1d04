/*
 * Shows one goods item of a per-door task and lets the user change that door's count, either in
 * replenish mode or in take-down mode. The data path runs like this: initData requests the item,
 * the success observer stores it in mWdGoodVo, and setInfo draws it. Every count change goes
 * through helpUpdateGood, whether it comes from the plus/minus buttons, from the count typed in
 * HelpUpNumActivity (it arrives through EventBus), or from the one-key dialog, which calls
 * helpOneKey. The update observers then fetch the item again, so the screen always redraws from
 * server data. The launch options come from the Intent extras that start writes.
 */
package com.belviro.android.mall.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityHepPdBinding
import com.belviro.android.mall.entity.HelpUpNumEvent
import com.belviro.android.mall.entity.UpHelpWdEvent
import com.belviro.android.mall.entity.WdGoodVo
import com.belviro.android.mall.view.MyDialog
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.ImageLoadUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HelpPdActivity : BaseDataBindActivity<ActivityHepPdBinding>() {
    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    /**
     * Comes from the "id" extra; if that extra is missing, toString turns the null into the text
     * "null", not an empty string.
     */
    private var mWdId = ""
    /**
     * A value of 0 means the left door and any other value means the right door; it picks which of
     * the item's left/right counters is shown, edited and sent.
     */
    private var mDoorPosition = 0
    /**
     * Stays null until the first helpGood success arrives, so the add, reduce and confirm handlers
     * do nothing useful before the item has loaded.
     */
    private var mWdGoodVo: WdGoodVo? = null
    private var mStatus = 0         //2只查看，其他可操作
    private var mUserType = 3
    /**
     * Defaults to true; it switches every label and the dialog wording between replenish and
     * take-down.
     */
    private var mCheckReplenish = true
    /**
     * Sent to HelpUpNumActivity and checked in upDataNum, so HelpUpNumEvent posts carrying any
     * other tag are ignored.
     */
    private val mTag = "HelpPdActivity"
    private var mOneKeyDialog: MyDialog? = null
    override fun getLayoutId() = R.layout.activity_hep_pd

    override fun initView(savedInstanceState: Bundle?) {
        mUserType = intent.getIntExtra("userType", 3)
        mWdId = intent.getStringExtra("id").toString()
        mCheckReplenish = intent.getBooleanExtra(KEY_REPLENISH, true)
        mDoorPosition = intent.getIntExtra("type", 0)
        mStatus = intent.getIntExtra(KEY_STATUS, 0)
        setClerk()
        onClick(
            View.OnClickListener {
                when (it.id) {
                    mDataBind.mBack.id, mDataBind.mDetermine.id -> finish()
                    mDataBind.mIvAdd.id -> {
                        val wdGoodVo = mWdGoodVo ?: return@OnClickListener
                        // The two doors together may not go past the out-of-stock number. For
                        // example, with outOfStockNum 5, left 3 and right 2 give 5 ≥ 5, so the tap
                        // is ignored; with left 2 and right 2 it goes ahead and left becomes 3.
                        if (wdGoodVo.leftHasRestockedNum + wdGoodVo.rightHasRestockedNum >= wdGoodVo.outOfStockNum) return@OnClickListener
                        if (mDoorPosition == 0) {
                            // The counter is changed on the local object before the request is
                            // sent. The view is not redrawn here; the number shown changes only
                            // when the refetch triggered by the update observers calls setInfo.
                            wdGoodVo.leftHasRestockedNum++
                            mRequestViewModel.helpUpdateGood(
                                wdGoodVo.id ?: "",
                                mUserType,
                                mDoorPosition,
                                wdGoodVo.leftHasRestockedNum
                            )
                        } else {
                            wdGoodVo.rightHasRestockedNum++
                            mRequestViewModel.helpUpdateGood(
                                wdGoodVo.id ?: "",
                                mUserType,
                                mDoorPosition,
                                wdGoodVo.rightHasRestockedNum
                            )
                        }
                    }
                    mDataBind.mIvReduce.id -> {
                        val wdGoodVo = mWdGoodVo ?: return@OnClickListener
                        if (mDoorPosition == 0) {
                            // Keeps each door's count from going below zero; setInfo greys out the
                            // reduce icon in that same zero case.
                            if (wdGoodVo.leftHasRestockedNum == 0) return@OnClickListener
                            wdGoodVo.leftHasRestockedNum--
                            mRequestViewModel.helpUpdateGood(
                                wdGoodVo.id ?: "",
                                mUserType,
                                mDoorPosition,
                                wdGoodVo.leftHasRestockedNum
                            )
                        } else {
                            if (wdGoodVo.rightHasRestockedNum == 0) return@OnClickListener
                            wdGoodVo.rightHasRestockedNum--
                            mRequestViewModel.helpUpdateGood(
                                wdGoodVo.id ?: "",
                                mUserType,
                                mDoorPosition,
                                wdGoodVo.rightHasRestockedNum
                            )
                        }
                    }
                    mDataBind.mOneKey.id -> {
                        mOneKeyDialog?.show()
                    }
                    mDataBind.mAmountNum.id -> {
                        // Sends the possibly-null current item and mTag; the number the user
                        // enters comes back through upDataNum, not as an activity result.
                        HelpUpNumActivity.start(this, mWdGoodVo, mDoorPosition, mTag)
                    }
                }
            },
            mDataBind.mBack,
            mDataBind.mIvAdd,
            mDataBind.mIvReduce,
            mDataBind.mOneKey,
            mDataBind.mDetermine,
            mDataBind.mAmountNum

        )
        val builder = MyDialog.Builder(this)
        // The wording is fixed here from mCheckReplenish, which is read once at launch.
        builder.setTipContent("您即将执行${if (mCheckReplenish) "'一键补满'" else "'一键下架'"}操作，请务必在售货柜前确认补货情况。核对并确认所有缺货商品均已按列表补全后再离开。")
        builder.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // On confirm it sends the current item's id, or an empty string if nothing has
                // loaded yet, along with this door.
                mRequestViewModel.helpOneKey(mWdGoodVo?.id ?: "", mUserType, mDoorPosition)
                LogUtils.e("mOneKeyDialog", mWdGoodVo?.id ?: "")
                LogUtils.e("mOneKeyDialog", mUserType)
                LogUtils.e("mOneKeyDialog", mDoorPosition)
                mOneKeyDialog?.dismiss()
            }
        })
        // The dialog is built after the click listeners are set; mOneKey uses a safe call, so a
        // tap made while the dialog is still null does nothing.
        mOneKeyDialog = builder.create()
    }

    private fun setClerk() {
        // Any non-zero door position shows the right-door label, the same way the click handlers
        // and setInfo branch.
        mDataBind.mName.text = if (mDoorPosition == 0) "左门" else "右门"
        if (mCheckReplenish) {
            mDataBind.mNum.text = "缺货数量"
            mDataBind.mReplenish.text = "已补货数量"
            mDataBind.mAmount.text = "待补货数量"
            mDataBind.mStock.text = "补货后库存数量"
            mDataBind.mOneKey.text = "一键补满"
        } else {
            mDataBind.mNum.text = "下架数量"
            mDataBind.mReplenish.text = "已下架数量"
            mDataBind.mAmount.text = "待下架数量"
            mDataBind.mStock.text = "下架后库存数量"
            mDataBind.mOneKey.text = "一键下架"
        }
        // Status 2 hides every editing control and the bottom bar and draws the pending value in
        // dark grey; any other status shows the controls and draws it in blue.
        if (mStatus == 2) {
            mDataBind.mIvReduce.visibility = View.GONE
            mDataBind.mAmountNum.visibility = View.GONE
            mDataBind.mIvAdd.visibility = View.GONE
            mDataBind.mBottom.visibility = View.GONE
            mDataBind.mAmountValue.setTextColor(Color.parseColor("#333333"))
        } else {
            mDataBind.mIvReduce.visibility = View.VISIBLE
            mDataBind.mAmountNum.visibility = View.VISIBLE
            mDataBind.mIvAdd.visibility = View.VISIBLE
            mDataBind.mAmountValue.setTextColor(Color.parseColor("#2771FA"))
        }
    }

    /**
     * The first request is sent before the observers are attached; LiveData hands its latest value
     * to an observer once it becomes active, so the reply still arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("")
        mRequestViewModel.helpGood(mWdId, mUserType)
        mRequestViewModel.mHelpGoodSuccess.observe(this) {
            hideLoadingPop()
            mWdGoodVo = it
            setInfo(it)
        }
        mRequestViewModel.mHelpGoodError.observe(this) {
            hideLoadingPop()
        }
        // After a successful change it refetches the item and posts UpHelpWdEvent so that other
        // subscribers can refresh too.
        mRequestViewModel.mHelpUpdateGoodSuccess.observe(this) {
            mRequestViewModel.helpGood(mWdId, mUserType)
            EventBusManager.INSTNNCE.post(UpHelpWdEvent())
        }
        // A failed update also refetches, so the count that was changed locally is overwritten
        // with the server's value.
        mRequestViewModel.mHelpUpdateGoodError.observe(this) {
            mRequestViewModel.helpGood(mWdId, mUserType)
        }
        mRequestViewModel.mHelpOneKeySuccess.observe(this) {
            hideLoadingPop()
            mRequestViewModel.helpGood(mWdId, mUserType)
            EventBusManager.INSTNNCE.post(UpHelpWdEvent())
        }
        mRequestViewModel.mHelpOneKeyError.observe(this) {
            hideLoadingPop()
        }
    }

    private fun setInfo(wdGoodVo: WdGoodVo) {
        ImageLoadUtil.load(this, wdGoodVo.goodImageUrl, mDataBind.mIvValue)
        mDataBind.mTitleValue.text = wdGoodVo.goodName
        mDataBind.mClassifyValue.text = wdGoodVo.goodCategory
        mDataBind.mTitleValue.text = wdGoodVo.goodName
        mDataBind.mPriceValue.text = "${wdGoodVo.sellingPrice}元"
        mDataBind.mSupplyPriceValue.text = "${wdGoodVo.supplyPrice}元"
        mDataBind.mSpecificationsValue.text = wdGoodVo.specifications
        mDataBind.mBarCodeValue.text = wdGoodVo.goodBarCode
        // The number next to the plus/minus buttons belongs to this door only; the fields below it
        // show the item's totals.
        val num = if (mDoorPosition == 0) {
            wdGoodVo.leftHasRestockedNum
        } else {
            wdGoodVo.rightHasRestockedNum
        }
        mDataBind.mAmountNum.text = num.toString()
        mDataBind.mNumValue.text = wdGoodVo.outOfStockNum.toString()
        mDataBind.mAmountValue.text = wdGoodVo.beRestockedNum.toString()
        mDataBind.mReplenishValue.text = wdGoodVo.restockedNum.toString()
        // Written as current/total, for example "7/10".
        mDataBind.mStockValue.text = "${wdGoodVo.currentInventoryNum}/${wdGoodVo.totalInventoryNum}"

        if (mDoorPosition == 0) {
            if (wdGoodVo.leftHasRestockedNum == 0) {
                mDataBind.mIvReduce.setImageResource(R.mipmap.ic_help_wd_reduce)
            } else {
                mDataBind.mIvReduce.setImageResource(R.mipmap.ic_help_wd_reduce_yes)
            }
        } else {
            if (wdGoodVo.rightHasRestockedNum == 0) {
                mDataBind.mIvReduce.setImageResource(R.mipmap.ic_help_wd_reduce)
            } else {
                mDataBind.mIvReduce.setImageResource(R.mipmap.ic_help_wd_reduce_yes)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataNum(event: HelpUpNumEvent) {
        // The count arrives exactly as entered and is sent as is; the out-of-stock cap checked in
        // the add handler is not applied on this path.
        if (event.tag != mTag) return
        mRequestViewModel.helpUpdateGood(event.id, mUserType, mDoorPosition, event.num)
    }

    override fun useEventbus() = true

    companion object {
        const val KEY_REPLENISH = "replenish"
        const val KEY_STATUS = "status"

        /**
         * The literal keys "type", "userType" and "id" must match the ones read in initView; the
         * status value 2 opens the screen read-only.
         */
        fun start(
            context: Context,
            doorPosition: Int,
            checkReplenish: Boolean,
            userType: Int,
            id: String,
            status: Int
        ) {
            val intent = Intent(context, HelpPdActivity::class.java)
            intent.putExtra("type", doorPosition)
            intent.putExtra(KEY_REPLENISH, checkReplenish)
            intent.putExtra("userType", userType)
            intent.putExtra("id", id)
            intent.putExtra(KEY_STATUS, status)
            context.startActivity(intent)
        }
    }
}
