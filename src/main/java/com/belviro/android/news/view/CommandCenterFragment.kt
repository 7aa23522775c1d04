/*
 * Shows a command-center screen for one area layer passed in as an argument. Tapping the picture
 * or call view asks the view model for that area's live stream. The observers set up in lazyInit
 * then turn that reply into a room request, and the room result opens ShuTongActivity.
 */
package com.belviro.android.news.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentCommandCenterBinding
import com.belviro.android.hmt.live.ShuTongActivity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment

class CommandCenterFragment : BaseDataBingFragment<FragmentCommandCenterBinding>() {

    private val mRequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is missing, toString on the null value gives the text "null", and that
        // text is sent as the area.
        val areaLayer = arguments?.getSerializable(KEY_DATA).toString()

        val listener = View.OnClickListener { view ->
            when (view.id) {
                mDataBind.ivBack.id -> {
                    mActivity.finish()
                }

                mDataBind.ivPic.id,mDataBind.mCall.id->{  //获取视频直播id
                    mRequestViewModel.getCommandCenterGetLive(areaLayer)
                }
            }
        }
        onClick(listener, mDataBind.ivBack,mDataBind.ivPic,mDataBind.mCall)
    }

    override fun lazyInit() {

        // This is the second step of the chain: the live record's id and password feed the room
        // request, with "1" as a fixed second argument.
        mRequestViewModel.mCommandCenterGetLiveSuccess.observe(this) {
            mRequestViewModel.informationRoom(it.id,"1",it.livePassword)
        }
        mRequestViewModel.mCommandCenterGetLiveError.observe(this){

        }

        mRequestViewModel.mInformationRoomSuccess.observe(this){
            ShuTongActivity.start(mActivity,it,true)
        }

        mRequestViewModel.mInformationRoomError.observe(this){

        }

    }

    companion object {

        const val KEY_DATA = "areaLayer"  //地区层级信息
        fun newInstance(areaLayer: String) =
            CommandCenterFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DATA, areaLayer)
                }
            }
    }

    override fun getLayoutId() = R.layout.fragment_command_center

}
