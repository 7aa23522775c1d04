package com.belviro.android.storemonitor.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.belviro.android.storemonitor.adapter.PopCwAdapter
import com.belviro.android.storemonitor.bean.UnreadSeriousAlarmListVo

class PopCriticalWarn(
    var mContext: Context,
    var mListener: PopCriticalWarmListener,
) {

    private var mPopView: View? = null
    private var mPopupWindow: PopupWindow? = null
    private var mClose: ImageView? = null
    private var mRecyclerView: RecyclerView? = null
    private var mLook: TextView? = null
    private var mAdapter: PopCwAdapter? = null

    /**
     * Must run here, because showView and dismissPop assert that mPopupWindow is non-null.
     */
    init {
        initPop()
    }

    private fun initPop() {
        // Full-screen and focusable, so it takes touches and the back key while shown.
        mPopupWindow = PopupWindow(getPopView(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).apply {
            isOutsideTouchable = true
            isFocusable = true
            // A background drawable is needed for outside touches and back to dismiss the popup.
            setBackgroundDrawable(ColorDrawable())
            // Close, look, outside touch and back all end here, so each of them reports
            // onMyCancel.
            setOnDismissListener(object :  PopupWindow.OnDismissListener{
                override fun onDismiss() {
                    mListener.onMyCancel()
                }

            })
        }
    }

    private fun getPopView(): View {
        mAdapter = PopCwAdapter()
        mPopView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_critical_warning, null).apply {
                mClose = findViewById(R.id.mClose)
                mRecyclerView = findViewById(R.id.mRecyclerView)
                mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
                mRecyclerView?.adapter = mAdapter
                mLook = findViewById(R.id.mLook)
                mClose?.setOnClickListener(object :  View.OnClickListener{
                    override fun onClick(view: View?) {
                        dismissPop()
                    }

                })
                mLook?.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        // Called before dismissing, so the listener sees onMyLook, then
                        // onMyCancel.
                        mListener.onMyLook()
                        dismissPop()
                    }
                })
            }
        return mPopView!!
    }

    /**
     * When already showing, only the list is replaced; the popup stays at its first anchor.
     */
    fun showView(view: View, data: List<UnreadSeriousAlarmListVo>) {
        if (mPopupWindow!!.isShowing) {
            mAdapter?.setNewData(data)
        } else {
            mAdapter?.setNewData(data)
            mPopupWindow?.showAsDropDown(view)
        }

    }

    fun dismissPop() {
        // The guard keeps onMyCancel from firing for a hidden popup. The list is cleared after the
        // listener runs.
        if (mPopupWindow!!.isShowing) {
            mPopupWindow!!.dismiss()
            mAdapter?.setNewData(emptyList())
        }
    }

}
