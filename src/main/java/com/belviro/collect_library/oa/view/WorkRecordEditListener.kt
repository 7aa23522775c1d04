/*
 * Submits the signed attendance when the dialog's confirm button is pressed. It sends
 * CollectSdk.cloudSign, the "year-month" key and the uploaded signature path mPath through
 * OaNoPresenter.insertImage. On success it calls getData again so the page shows the submitted
 * state; a failure only hides the loading popup.
 */
package com.belviro.collect_library.oa.view

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.oa.ExamineInfoEntity
import com.belviro.collect_library.oa.OaNoPresenter

/**
 * 提交考勤
 *
 */
class WorkRecordEditListener(val activity: WorkRecordActivity) :
    WorkRecordDialog.OnClickListener {
    override fun onClick(view: View) {
        //提交信息请求
       activity.showLoadingPop("")
     OaNoPresenter.insertImage(CollectSdk.cloudSign, "${activity.mYear}-${activity.mMonth}",activity.mPath,object :
             BeanResponseListener<ExamineInfoEntity>(){
         override fun onSuccess(it: ExamineInfoEntity?) {
             super.onSuccess(it)
             activity.hideLoadingPop()
             ToastUtils.showShort("考勤提交成功")
             activity.getData()
         }

         override fun onFail(reason: Any) {
             super.onFail(reason)
             activity.hideLoadingPop()
         }

     })
    }
}
