/*
 * Routes clicks on the network-ecology form to the activity that owns it. Back and submit depend
 * on the activity's edit state and entry type. Most other fields open a pick-list through
 * BaseInfoUtils.showDialog, passing a dialog and adapter from the activity and a list from the
 * activity or BaseInfoUtils. The file field asks for storage permissions first, and a separate
 * permission listener opens the picker.
 */
package com.belviro.collect_library.base_info.view

import android.Manifest
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.SearchSubjectActivity

/**
 * The activity is a public property so NetworkEcologyActivityPermissionListener can reach it
 * through this listener.
 */
internal class NetworkEcologyActivityClickListener(val activity:NetworkEcologyActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.mAppCompatIvBack-> {//返回
                // While isUpdate is set, back shows the confirm-update dialog instead of
                // finishing. Otherwise the screen closes at once.
                if (activity.isUpdate) {
                    activity.mConfirmUpdateDialog.show()
                    return
                }
                activity.finish()
            }
            R.id.submitTV-> {//提交
                // The entry type picks both the check and the tag passed on. 平台 runs submit() and
                // 网络 runs siteTypeIsNeed(). If the check passes, edit mode calls
                // intersurveillanceUpdate and a new entry calls sendEvent, each with the same tag.
                // Any other value only shows a toast.
                when (activity.mShowDataListBean.selsetEnterType) {
                    "平台" -> {
                        if (activity.submit()) {
                            if (activity.isUpdate) {
                                activity.intersurveillanceUpdate("平台")
                                return
                            }
                            activity.sendEvent("平台")
                        }
                        return
                    }
                    "网络" -> {
                        if (activity.siteTypeIsNeed()) {
                            if (activity.isUpdate) {
                                activity.intersurveillanceUpdate("网络")
                                return
                            }
                            activity.sendEvent("网络")
                        }
                        return
                    }
                    else -> {
                        ToastUtils.showShort("请选择网络类型")
                        return
                    }
                }
            }
            R.id.dataSources->{//数据来源
                // For each pick-list click, a null from getInstance() means nothing happens,
                // because of the safe call.
                BaseInfoUtils.getInstance()?.showDialog(activity.mDataSourcesDl,activity.mDataSourcesAdapter,
                    BaseInfoUtils.mPlatformTypeList,activity)
            }
            R.id.statusStrTV->{//状态
                BaseInfoUtils.getInstance()?.showDialog(activity.mTerminalTypeDl,activity.mTerminalTypeAdapter,
                    BaseInfoUtils.mTerminalTypeList,activity)
            }
            R.id.mSiteBusinessTV->{//行业类别
                BaseInfoUtils.getInstance()?.showDialog(activity.mSiteBusinessDl,activity.mSiteBusinessDLAdapter,
                    BaseInfoUtils.mPlatformBusinessTypeList,activity)
                activity.updatePosition()
            }
            R.id.mType->{//网络类别
                // If the cached list is null or empty, a load is requested and the field is read
                // again. The dialog opens only when that second read is non-null, though the list
                // may still be empty.
                val mlist = BaseInfoUtils.mPlatformList
                if(mlist==null||mlist.isEmpty())activity.baseInfoVm.platformTypeList()
                val mlist2 = BaseInfoUtils.mPlatformList
                if(mlist2!=null)BaseInfoUtils.getInstance()?.showDialog(activity.mWebsiteTypeDl,activity.mWebsiteTypeDLAdapter,
                    mlist2,activity)
            }
            R.id.selectFile->{//文件
                // Write and read storage permissions are requested together. The file picker is
                // opened only from the permission callback.
                HmCRxPermissionUtil.request(activity, NetworkEcologyActivityPermissionListener(this),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            R.id.platformType->{//平台类别
                // With no platform codes loaded, this click only requests them and opens no
                // dialog. A later click shows them once the list is filled.
                if (activity.mPlatformList.size == 0) {
                    activity.baseInfoVm.getPlatformCode()
                    return
                }
                BaseInfoUtils.getInstance()?.showDialog(activity.mPlatformTypeDl, activity.mBaseInfoPlatformAdapter, activity.mPlatformList, activity)
            }
            R.id.transactionType->{//交易类别
                BaseInfoUtils.getInstance()?.showDialog(activity.mTransactionTypeDl, activity.mTransactionAdapter,
                    BaseInfoUtils.mTransaction, activity)
            }
            R.id.commerceType->{//电商类别
                BaseInfoUtils.getInstance()?.showDialog(activity.mCommerceTypeDl, activity.mCommerceAdapter, BaseInfoUtils.mCommerceTypeList, activity)
            }
            R.id.shopType->{//门店类别
                BaseInfoUtils.getInstance()?.showDialog(activity.mShopTypeDl, activity.mShopAdapter, BaseInfoUtils.mShopTypeList, activity)
            }
            R.id.mAreaName->{//地址
                // A non-empty area name opens the address dialog for editing. Without one,
                // mCheckShow is set before setLocate() starts locating.
                if (null != activity.mSiteParamBean.areaname && activity.mSiteParamBean.areaname!!.length != 0) {
                    activity.showAddressDialog()
                    return
                }
                activity.mCheckShow = true
                activity.setLocate()
            }
            R.id.platformTerminalType->{//平台终端类型
                BaseInfoUtils.getInstance()?.showDialog(activity.mPlatformTerminalTypeDl, activity.mPlatformTerminalTypeAdapter, BaseInfoUtils.mPlatformTerminalList
                    , activity)
            }
            R.id.recordTv->{//记录
                NetworkListViewActivity.start(activity)
            }
            R.id.subjectName->{//企业
                SearchSubjectActivity.start(activity, "baseInfo", true)
            }
        }
    }


}
