/*
 * Shows the service provider for an area and lets the user pick another area, dial the provider's
 * number or open a chat with the listed user. initData subscribes to the view model's
 * findByLayerSuccess result and then calls findByLayer, which sends the current area's layer and
 * name. The observer binds the result and fills the area label. The area popup stores the
 * confirmed area in currentAreaEntity and repeats the lookup. Chat takes two steps: toChat
 * requests user info with a loading popup showing, then the EventBus handler for GetChciState
 * closes this screen and opens the chat.
 */
package com.belviro.android.chci.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityChciContactBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.SelecectAddressPop
import com.belviro.android.hmt.entity.AreaServerVo
import com.belviro.android.hmt.im.utils.ItemClickUtils
import com.belviro.android.hmt.im.view.VideoCallEvent
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChciContactActivity : BaseDataBindActivity<ActivityChciContactBinding>(){
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ChciContactActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chci_contact
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.topTitle.findViewById<TextView>(R.id.tv_title).text = "联系服务商"
        mDataBind.topTitle.findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.icon_device_back)
        initPop()
        // One click handler is shared by the four views listed after it, and it picks the action
        // by view id.
        onClick({
            when(it.id){
                R.id.iv_back -> finish()
                R.id.clSelectArea -> showAddressPop()
                R.id.tvPhoneValue -> {
                    // The number dialled is whatever text the binding shows in this view, with
                    // surrounding spaces trimmed.
                    if (it is TextView) call(it.text.toString().trim())
                }
                R.id.tvUserValue -> {
                    toChat()
                }
            }
        },
            mDataBind.topTitle.findViewById(R.id.iv_back),
            mDataBind.clSelectArea,
            mDataBind.tvPhoneValue,
            mDataBind.tvUserValue)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //获取地区服务商结果
        mRequestViewModel.findByLayerSuccess.observe(this, Observer {
            hideLoadingPop()
            if(it != null && it.isFail) mDataBind.areaInfo = null
            else mDataBind.areaInfo = it
            setAddressName(it)
        })
        findByLayer()
    }

    //根据地区获取地区服务商
    private fun findByLayer(){
        showLoadingPop("")
        // Clears the old provider so it is not shown while the new lookup is loading.
        mDataBind.areaInfo = null

        var layer: String
        var name: String
        // The area comes from the popup choice first, then from the app's hmtUserAreaLayer when
        // that is non-empty, then from app.areaEntity. Any missing value becomes an empty string.
        if(currentAreaEntity != null){
            layer = currentAreaEntity?.layer ?: ""
            name = currentAreaEntity?.name ?: ""
        }else{
            val app = NewApplication.instance
            if(app.hmtUserAreaLayer.isNullOrEmpty()){
                layer = app.areaEntity?.layer ?: ""
                name = app.areaEntity?.name ?: ""
            }else{
                layer = app.hmtUserAreaLayer
                name = app.hmtUserAreaLayerName
            }
        }

        mRequestViewModel.findByLayer(false, layer, name)
    }

    private fun initPop(){
        areaPop = SelecectAddressPop(this, mDataBind.clSelectArea)
        areaPop?.setConFirmAddressInterface(object : SelecectAddressPop.ConFirmAddressInterface{
            override fun confirmAddress(entity: AreaEntity?) {
                // The entity may be null. In that case findByLayer falls back to the app-level
                // area.
                currentAreaEntity = entity
                findByLayer()
            }
        })
    }

    private var currentAreaEntity: AreaEntity? = null
    private var areaPop: SelecectAddressPop? = null
    private fun showAddressPop(){
        // On the first open the popup gets a root entity to start from. After that it opens at the
        // last area held here.
        if(currentAreaEntity == null){
            currentAreaEntity = AreaEntity().apply {
                this.name = "中国"
                this.layer = "bbbbbbbb"
                this.fatherLayer = null
                this.setIsLast(false)
            }
        }
        areaPop?.showNew(currentAreaEntity)
    }


    //显示地区
    private fun setAddressName(area: AreaServerVo?){
        if(area == null) return
        // Both fields are needed to strip the prefix. For example, agentArea "X/Y/Z" with letter
        // "X" becomes "Y/Z", because every "X/" is removed.
        if(area.agentArea.isNullOrEmpty() || area.agentareaLayerLetter.isNullOrEmpty()){
            mDataBind.tvSelectValue.text = ""
        }else{
            val str = area.agentArea!!.replace(area.agentareaLayerLetter + "/", "")

            mDataBind.tvSelectValue.text = str
        }
    }


    //拨号
    private fun call(phone: String?){
        //空判断
        if(phone == null || phone.isEmpty()){
            ToastUtils.showShort("号码异常")
            return
        }

        // ACTION_DIAL opens the dialer with the number filled in, and the user still has to place
        // the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone}"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    //与用户聊天
    private fun toChat(){
        //判断用户不为空
        val hmtUserId = mDataBind.tvUserValue.text.toString()
        // Empty text means no user is shown, so there is no one to chat with.
        if(hmtUserId.isEmpty()) return

        //不能跳转到自己
        val app = NewApplication.instance
        if(StringUtils.equals(app.hmtUserId, hmtUserId)){
            ToastUtils.showShort("不能与自己聊天")
            return
        }

        showLoadingPop("")
        // The result comes back as a VideoCallEvent.GetChciState event handled by onGetChciState.
        // The loading popup stays up until that event arrives.
        ItemClickUtils.getChatUserInfo(hmtUserId)
    }


    //获取聊天信息 跳聊天
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetChciState(event: VideoCallEvent.GetChciState){
        //界面已关闭
        if(isFinishing) return

        //关闭加载
        hideLoadingPop()

        //关闭当前界面
        finish()

        //跳转到聊天界面
        ItemClickUtils.toChat(this@ChciContactActivity, event.userInfo)
    }


    /**
     * Hides the loading popup in case the screen closes before the chat event arrives.
     */
    override fun onDestroy() {
        hideLoadingPop()
        super.onDestroy()
    }


    /**
     * The view model is created lazily on first use and scoped to this activity, so the observer
     * and the requests share one instance.
     */
    private val mRequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

}
