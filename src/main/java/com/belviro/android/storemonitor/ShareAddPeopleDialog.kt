/*
 * Builds a non-cancelable dialog that confirms sharing with one user, identified by worlcNum, nick
 * and imgUrl. The confirm button calls share(). share() first passes a share type and worlcNum to
 * SMSpecialMeariShareHelper.checkAndShare. Its callbacks then continue to a RequestViewModel
 * request that CustomSceneHelper.mType selects. A shared loading dialog is shown while that helper
 * reports work in progress, and hideDialog closes it before the request is sent. Call setUser or
 * the three-argument setDeleteView before confirming, because the user fields start as empty
 * strings.
 */
package com.belviro.android.storemonitor

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import com.example.com.belviro.R
import com.belviro.android.storemonitor.utils.SMSpecialMeariShareHelper
import com.belviro.android.storemonitor.utils.ShareParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.dialog.LoadingDialogUtil

class ShareAddPeopleDialog(context: Context) :
        Dialog(context, R.style.dialog_oa) {

    class Builder(context: Context) {
        /**
         * Assigned first in init, so it is always set before any listener or setter can read it.
         */
        lateinit var dialog: ShareAddPeopleDialog
        var mLayout: View
        var isEdit = false
        var editText = ""
        var worlcNum = ""
        var nick = ""
        var imgUrl = ""
        var lisenter: OnEditEnsureListener? = null
        var tvLeft: TextView? = null
        var tvRight :TextView? = null
        /**
         * Created once in init and never reassigned, so the null-safe calls below always reach it.
         */
        private val mRequstVm:RequestViewModel?
        private var loadingDilog: Dialog?


        init {
            dialog = ShareAddPeopleDialog(context)
            mLayout = View.inflate(context, R.layout.dialog_share_add_people_layout, null)
            loadingDilog = LoadingDialogUtil.createLoadingDialog(context,"加载中...")
            // Prepares the helper with this context before share() calls checkAndShare.
            SMSpecialMeariShareHelper.initNotExistDialog(context)

            tvLeft = mLayout.findViewById(R.id.tvLeft)
            tvRight = mLayout.findViewById(R.id.tvRight)
            mRequstVm = RequestViewModel()
            tvLeft?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialog.dismiss()
                }
            })
            // share() only starts the helper, and the dialog closes right away; the request itself
            // is sent later from the callbacks.
            tvRight?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    share()
                    dialog.dismiss()
                }
            })
            dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(di: DialogInterface) {
                    hideDialog()
                }
            })
        }

        fun share(){
            //共享
            var sType:String? = when(CustomSceneHelper.mType){
                ShareUtil.TYPE_SHARE_ALL -> "manyDevice2oneUser"
                ShareUtil.TYPE_SHARE_ONE -> "oneDevice2oneUser"
                else -> null
            }
            val param = ShareParam(sType,worlcNum,object : MeariShareCallback {
                override fun onStartShareMeariCamera() {
                    //正在共享美睿相机，显示加载框
                    loadingDilog?.show()
                }

                override fun onNoMeariCamera() {
                  contiueShare()
                }

                override fun onShareMeariCameraSuccess(toUserName: String?, meariId: String?) {
                   contiueShare()
                }

                override fun onShareMeariCameraFail(failCode: Int, failMsg: String?) {
                   // Only failCode 1024 ends the flow without a server request; every other
                   // failure still continues to contiueShare.
                   if(failCode == 1024){
                       hideDialog()
                   }else{
                       contiueShare()
                   }
                }

            })
            SMSpecialMeariShareHelper.checkAndShare(param)
        }

        private fun contiueShare(){
            hideDialog()
            // Only TYPE_SHARE_ALL shares by scheme; any other mType, not just TYPE_SHARE_ONE,
            // takes the single-device branch.
            if(CustomSceneHelper.mType == ShareUtil.TYPE_SHARE_ALL){
                //按方案共享
                mRequstVm?.addCommonShare(CustomSceneHelper.schemeId, worlcNum, nick, imgUrl)
            }else{
                //共享单个设备
                mRequstVm?.addShare(CustomSceneHelper.mDeviceId, worlcNum, nick, imgUrl,CustomSceneHelper.mSuperType)

            }
        }

        private fun hideDialog() {
            // The isShowing check lets this be called from several paths without dismissing a
            // loading dialog that is not shown.
            if (loadingDilog?.isShowing == true){
                loadingDilog?.dismiss()
            }
        }

        fun setUser(worlcNum:String, nick:String,imgUrl:String):Builder{
            this.worlcNum = worlcNum
            this.nick = nick
            this.imgUrl = imgUrl
            return this
        }

        fun setEditView(title: String, lisenter: OnEditEnsureListener): Builder {
            isEdit = true
            this.lisenter = lisenter
            return this
        }

        fun setDeleteView(): Builder {
            isEdit = false
            return this
        }
        /**
         * Sets the same fields as setUser but leaves isEdit unchanged.
         */
        fun setDeleteView(worlcNum:String, nick:String,imgUrl:String): Builder {
            this.worlcNum = worlcNum
            this.nick = nick
            this.imgUrl = imgUrl
            return this
        }

        fun setLeft(onClickListener: View.OnClickListener?): Builder {
            // Replaces the default left listener: the caller's listener runs first, then the
            // dialog closes; a null listener only closes it.
            tvLeft?.setOnClickListener(View.OnClickListener { v -> onClickListener?.onClick(v); dialog.dismiss() });
            return this
        }

        fun creat(): ShareAddPeopleDialog {
            dialog.setContentView(mLayout)
            // Back press and outside taps cannot close the dialog, so only the two buttons dismiss
            // it.
            dialog.setCancelable(false)
            // Replaces the listener set in init, so dismissing a created dialog no longer calls
            // hideDialog.
            dialog.setOnDismissListener {  }
            return dialog
        }
    }


    interface OnEditEnsureListener {
        fun onEditEnsure(editText: String)
    }

    interface OnClickListener {
        fun onClick(view: View)
    }
}
