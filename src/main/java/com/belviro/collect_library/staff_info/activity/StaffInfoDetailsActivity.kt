/*
 * Shows the details of one staff member chosen from a list that is passed in through the intent.
 * start() wraps an HmCStaffInVo under STAFF_INFO, and initView reads it back, takes the entry at
 * mIndex and binds it to the layout. initView then sets the sex icon, fills the image sections in
 * initPic and wires the click handlers. initPic needs hmCStaffInfoVo, so it must run after that
 * field is set.
 */
package com.belviro.collect_library.staff_info.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.comm.entity.HmCStaffInVo
import com.belviro.collect_library.comm.entity.HmCStaffInfoVo
import com.belviro.collect_library.databinding.ActivityStaffinfoDetailsBinding
import com.belviro.collect_library.utils.HmCImageShowManager
import java.io.Serializable

class StaffInfoDetailsActivity : BaseDataBindActivity<ActivityStaffinfoDetailsBinding>() {

    private var hmCStaffInfoVo: HmCStaffInfoVo? = null
    /**
     * Holds -1 until initView replaces it with the index carried in the intent's HmCStaffInVo.
     */
    private var mIndex = -1
    private lateinit var mBLAdapter: HmCAd5ImageAdapter
    private lateinit var mBlAdapter: HmCAd5ImageAdapter
    private lateinit var mOtherManager: HmCImageShowManager
    private lateinit var mFbManager: HmCImageShowManager
    private lateinit var mHealthyManager: HmCImageShowManager
    private lateinit var hmCStaffInVo: HmCStaffInVo
    override fun getLayoutId(): Int {
        return R.layout.activity_staffinfo_details
    }
    var anchor: View? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Reads the extra with the same STAFF_INFO key that start() writes. The cast is
        // non-nullable, so the activity expects to be opened through start() or with that extra
        // present.
        hmCStaffInVo = intent.getSerializableExtra(STAFF_INFO) as HmCStaffInVo
        mIndex = hmCStaffInVo.mIndex
        mList = hmCStaffInVo.mList
        hmCStaffInfoVo = mList[mIndex]
        // A sex of 0 shows the man icon, and any other value, such as 1, shows the woman icon.
        if (mList[mIndex].sex == 0) mDataBind.mAppCompatIvSex.setImageResource(R.mipmap.hm_c_ic_man) else mDataBind.mAppCompatIvSex.setImageResource(
            R.mipmap.hm_c_ic_woman
        )
        mDataBind.staffBean = hmCStaffInfoVo
        initPic()
        mOnClick()
    }

    private fun mOnClick() {
        onClick({ v ->
            if (v.id == R.id.mBaseIvBack) {
                finish()
            } else if (v.id == R.id.mHealthyIV) {
                // Passes the whole healthCertList to the big-image viewer, opening at position 0
                // and anchored on the tapped view. If mMediaOpreation is null, the safe call does
                // nothing.
                CollectSdk.mMediaOpreation?.onCheckBig(
                    hmCStaffInfoVo?.healthCertList,
                    0,
                    mDataBind.mHealthyIV
                )
            }
        }, mDataBind.mBaseIvBack, mDataBind.mHealthyIV)
    }

    private lateinit var mList: List<HmCStaffInfoVo>
    private fun initPic() {
        // Loads only the first entry of getHealthCerts(), and only when the healthCert string is
        // neither null nor empty.
        if (!hmCStaffInfoVo?.healthCert.isNullOrEmpty()) {
            CollectSdk.imageEngine.loadImage(
                this,
                hmCStaffInfoVo!!.getHealthCerts()[0], mDataBind.mHealthyIV
            )
        }
        // Builds both image managers with the same settings: 3 per row, at most 3 items, operation
        // 3. Each manager's adapter is then filled with its own list.
        mOtherManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mOtherRecycler)
            .setRowCount(3)
            .setMaxItem(3)
            .setOperation(3)
            .build()
        mBLAdapter = mOtherManager.ad5ImageAdapter
        mBLAdapter.setNewData(hmCStaffInfoVo?.otherCertList)
        // Hides the other-certificate section only when the list exists and is empty. A null list
        // leaves the section visible.
        if (hmCStaffInfoVo != null && hmCStaffInfoVo!!.otherCertList != null && hmCStaffInfoVo!!.otherCertList
                .size == 0
        ) {
            mDataBind.hmCLinearlayout4.visibility = View.GONE
        }

        //反馈图片显示
        mFbManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mFbRecycler)
            .setRowCount(3)
            .setMaxItem(3)
            .setOperation(3)
            .build()
        mBlAdapter = mFbManager.ad5ImageAdapter
        mBlAdapter.setNewData(hmCStaffInfoVo?.imageList)
    }

    companion object {
        const val STAFF_INFO = "staff_info"
        fun start(context: Context, hmCStaffInVo: HmCStaffInVo) {
            val intent = Intent(context, StaffInfoDetailsActivity::class.java)
            intent.putExtra(STAFF_INFO, hmCStaffInVo as Serializable)
            context.startActivity(intent)
        }
    }
}
