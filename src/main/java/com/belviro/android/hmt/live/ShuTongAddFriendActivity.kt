/*
 * Shows one user's profile so the current user can either send a friend request or answer a
 * received one, depending on the "pageType" extra. initView binds the views, creates the shared
 * AddFriendNewMessage and then calls initData, which reads the intent and either shows a UserInfo
 * passed in or asks the server for it by userId. setInfo stores the user and fills the name and
 * avatar. The send methods read that stored user, the remark field and the group chosen in
 * SelectGroup, and put them into the shared message before calling CallUtils.sendClient.
 */
package com.belviro.android.hmt.live

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.com.belviro.R
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.tool.MaxCharLenthInfater
import com.belviro.android.common.util.EmojiFilters
import com.belviro.android.common.util.PictureViewerUtilsSingleton
import com.belviro.android.common.util.TreasureExploreUtils
import com.belviro.android.hmt.activity.SelectGroup
import com.belviro.android.hmt.activity.ServiceProviderActivityNew
import com.belviro.android.hmt.adapter.ContactFriendAdapter
import com.belviro.android.hmt.entity.PhotoEntity
import com.belviro.android.hmt.util.AdapteScreenUtils
import com.belviro.android.hmt.util.CallUtils
import com.belviro.android.hmt.util.ImageUtils
import com.belviro.base_library.activity.BaseActivity
import com.belviro.enums.EnumMessageType
import com.belviro.hmt.domain.AddFriendNewMessage
import com.belviro.hmt.domain.Friend
import com.belviro.hmt.domain.FriendGroup
import com.belviro.hmt.domain.UserInfo
import com.belviro.hmt.vo.UserIsFriend

class ShuTongAddFriendActivity : BaseActivity(), View.OnClickListener {
    //验证消息
    private var et_verifymsg: EditText? = null

    //添加按钮
    private var tv_add: TextView? = null

    //昵称
    private var tvNickName: TextView? = null

    //头像
    private var imgHead: ImageView? = null

    //userid
    private var userId: String? = null
    /**
     * Assigned only in setInfo. While it is null, every action that needs the other user (agree,
     * reject, add, open profile, view avatar) returns without doing anything.
     */
    private var userInfo: UserInfo? = null

    //拒绝添加好友按钮
    private var btRefuse: Button? = null

    //同意添加好友按钮
    private var btAgree: Button? = null
    private var lyBack: LinearLayout? = null
    private var friend: Friend? = null

    //备注名
    private var etRemark: EditText? = null
    /**
     * "verfication" means answering a request and "groupJoin" is a separate answer mode. Any other
     * value, or null, means sending a new request.
     */
    private var pageType: String? = null
    private var ly: LinearLayout? = null
    private var rl: RelativeLayout? = null
    private var userIsFriend: UserIsFriend? = null
    private var tvTop: TextView? = null
    private var imgMore: ImageView? = null
    /**
     * Created once in initView and changed in place by each send, so fields set by an earlier send
     * stay in it.
     */
    private var addFriendNewMessage: AddFriendNewMessage? = null
    private var rlSelectGroup: RelativeLayout? = null
    private var tvSelectGroup: TextView? = null
    private var selectGroup: RelativeLayout? = null
    /**
     * Stays null until SelectGroup returns a group with a non-null id. It is sent as is, so null
     * goes out when no group was chosen.
     */
    private var groupId: Int? = null
    private var tvArea: TextView? = null
    private var rlRemark: RelativeLayout? = null
    private var tv4: TextView? = null
    private var tvAccountNum: TextView? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_shutong_add_friend

    /**
     * The views must already be bound by initView, because every view reference here is
     * dereferenced with !! and would throw if it were null.
     */
    private fun initData() {
        val emojiFilters =
            EmojiFilters.getFilters(this)
        // Caps the remark at 50 characters, and emoji are filtered out before the length limit
        // applies.
        val maxCharLenthInfater = MaxCharLenthInfater(50)
        etRemark!!.setFilters(
            arrayOf<InputFilter>(emojiFilters, maxCharLenthInfater)
        )
        val intent = intent
        userId = intent.getStringExtra("user")
        pageType = intent.getStringExtra("pageType")
        // In answer mode the refuse and agree buttons appear and the title changes. The user's
        // details are always fetched by userId here, even if a UserInfo was passed in.
        if (pageType != null && "verfication" == pageType) {
            btRefuse!!.setVisibility(View.VISIBLE)
            btAgree!!.setVisibility(View.VISIBLE)
            tvTop!!.setText("好友申请")
            getDataFromServer() //获取好友信息
        } else if ("groupJoin" == pageType) {
            rlRemark!!.setVisibility(View.GONE)
            selectGroup!!.setVisibility(View.GONE)
            btRefuse!!.setVisibility(View.VISIBLE)
            btAgree!!.setVisibility(View.VISIBLE)
        } else {
            tvTop!!.setText("添加好友")
            // If the caller passed the full UserInfo, no server call is made. Otherwise the user
            // is fetched by the "user" id extra.
            val userInfo = intent.getSerializableExtra("userInfo") as UserInfo?
            if (userInfo != null) {
                setInfo(userInfo)
            } else {
                getDataFromServer()
            }
        }
        AdapteScreenUtils.adapteScreen(this, btAgree, 142, 45)
        AdapteScreenUtils.adapteScreen(this, btRefuse, 142, 45)
        btRefuse!!.setOnClickListener(this)
        btAgree!!.setOnClickListener(this)
        lyBack!!.setOnClickListener(this)
        rlSelectGroup!!.setOnClickListener(this)
        rl!!.setOnClickListener(this)
        tv_add!!.setOnClickListener(this)
        imgMore!!.setVisibility(View.GONE)
        imgHead!!.setOnClickListener(this)
    }

    //从服务器中获取好友信息
    fun getDataFromServer() {
        // Sends one String argument, userId, and passes this activity along with the call. No
        // reply is handled inside this method.
        CallUtils.sendClient(
            "friendAction",
            "getAddFriendInfoDetail",
            arrayOf<Class<*>>(
                String::class.java
            ), arrayOf<Any?>(
                userId
            ), this
        )
    }

    /**
     * Reuses the shared message without setting its type or remark, so those keep whatever an
     * earlier send put there. The loading popup appears only when sendClient returns true, and
     * finishForResult is what hides it.
     */
    fun sendVerficationAgree() {
        if (userInfo == null) return
        addFriendNewMessage!!.friendname = userInfo!!.userid
        val s = etRemark!!.text.toString()
        // An empty remark falls back to the nickname. For example, remark "" with nickname "Ann"
        // sends friendmarkname "Ann", while remark "Boss" sends "Boss".
        if ("" != s) {
            addFriendNewMessage!!.friendmarkname = s
        } else {
            addFriendNewMessage!!.friendmarkname = userInfo!!.nickname
        }
        addFriendNewMessage!!.groupid = groupId
        if (CallUtils.sendClient(
                "friendAction",
                "serverAddPrepear",
                arrayOf<Class<*>>(
                    AddFriendNewMessage::class.java
                ), arrayOf<Any?>(
                    addFriendNewMessage
                ), this
            )
        ) showLoadingPop("")
    }

    /**
     * Sends only the other user's id. No remark or group is involved.
     */
    fun sendVerficationReject() {
        if (userInfo == null) return
        if (CallUtils.sendClient(
                "friendAction",
                "serverRejectAddFriend",
                arrayOf<Class<*>>(
                    String::class.java
                ), arrayOf<Any>(userInfo!!.userid), this
            )
        ) showLoadingPop("")
    }

    //发起添加好友请求
    private var lastClick: Long = 0
    /**
     * Unlike the agree path, this ignores the result of sendClient. It then notifies
     * ContactFriendAdapter, restarts ShuTongActivity and closes this screen whether or not the
     * call succeeded.
     */
    fun requestAddFriend() {
        if (userInfo == null) return
        addFriendNewMessage!!.friendname = userInfo!!.userid
        val s = etRemark!!.text.toString()
        if ("" != s) {
            addFriendNewMessage!!.friendmarkname = s
        } else {
            addFriendNewMessage!!.friendmarkname = userInfo!!.nickname
        }
        addFriendNewMessage!!.groupid = groupId
        // Marks the message as a new request, and the verification text becomes its remark.
        addFriendNewMessage!!.type = EnumMessageType.REQUEST_FRIEND
        addFriendNewMessage!!.remark = et_verifymsg!!.text.toString()
        CallUtils.sendClient(
            "friendAction",
            "serverAddPrepear",
            arrayOf<Class<*>>(
                AddFriendNewMessage::class.java
            ), arrayOf<Any?>(
                addFriendNewMessage
            ), this
        )
        ContactFriendAdapter.sendAdd()
        ShuTongActivity.Companion.startResume(getApplicationContext())
        finish()
    }

    //设置个人信息到界面
    fun setInfo(userInfo: UserInfo) {
        // Wrapped in runOnUiThread because it changes views, so callers on other threads can use
        // it.
        runOnUiThread(Runnable {
            // In group-join mode it returns before storing the user, so the field and the views
            // stay unchanged.
            if ("groupJoin" == pageType) {
                return@Runnable
            }
            this@ShuTongAddFriendActivity.userInfo = userInfo
            // A missing nickname shows the user id instead.
            if (userInfo.nickname == null) {
                tvNickName!!.setText(userInfo.userid)
            } else {
                tvNickName!!.setText(userInfo.nickname)
            }

            //设置头像
            val headpic = MyApplication.LOGIN_HOST
            // The URL is the plain concatenation of LOGIN_HOST and headpic, with no separator
            // added.
            val imgUrl = headpic + userInfo.headpic
            // A failure to load the avatar is printed and ignored, leaving the default image.
            try {
                ImageUtils.imgStataSet(imgHead, imgUrl, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    fun selectGroup() {
        val intent = Intent(this, SelectGroup::class.java)
        // Request code 0 must match the check in onActivityResult.
        startActivityForResult(intent, 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        et_verifymsg = findViewById<View>(R.id.et_verifymsg) as EditText
        tv_add = findViewById<View>(R.id.top_tv_right) as TextView
        tvNickName = findViewById<View>(R.id.tv_nickName) as TextView
        imgHead = findViewById<View>(R.id.img_head) as ImageView
        btRefuse = findViewById<View>(R.id.bt_refuse) as Button
        btAgree = findViewById<View>(R.id.bt_agree) as Button
        lyBack = findViewById<View>(R.id.ly_back) as LinearLayout
        etRemark = findViewById<View>(R.id.et_remark) as EditText
        ly = findViewById<View>(R.id.ly) as LinearLayout
        rl = findViewById<View>(R.id.rl_test) as RelativeLayout
        tvTop = findViewById<View>(R.id.txtViewTitle) as TextView
        imgMore = findViewById<View>(R.id.imgBtnTitleRight) as ImageView
        rlSelectGroup = findViewById<View>(R.id.rl_select_group) as RelativeLayout
        tvSelectGroup = findViewById<View>(R.id.tv_select_group) as TextView
        selectGroup = findViewById<View>(R.id.select_group) as RelativeLayout
        rlRemark = findViewById<View>(R.id.rl_remark) as RelativeLayout
        friend = Friend()
        addFriendNewMessage = AddFriendNewMessage()
        // Must run after the bindings above and after the message is created, since initData uses
        // both.
        initData()
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 0 is handled, and data is assumed non-null. A null id or
        // name keeps the previous group id or label.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The extra is cast without a check, so a missing or different object would throw.
            val friendGroup = data!!.getSerializableExtra("friendGroupEntity") as FriendGroup
            if (friendGroup.id != null) {
                groupId = friendGroup.id
            }
            if (friendGroup.name != null) {
                tvSelectGroup!!.setText(friendGroup.name)
            }
        }
    }

    //跳转到用户信息界面
    fun jumpUserInfo() {
        if (userInfo == null) return
        val intent = Intent(this, ServiceProviderActivityNew::class.java)
        intent.putExtra("user", userInfo!!.userid)
        // Always opens the profile as a non-friend, because this screen only deals with users who
        // are not yet friends.
        intent.putExtra("isFriend", false)
        startActivity(intent)
    }



    fun setView() {

    }

    public override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_refuse ->                 //拒绝添加
                sendVerficationReject()
            R.id.bt_agree ->                 //同意添加
                sendVerficationAgree()
            R.id.top_tv_right -> {
                // Taps less than 1000 ms after the last accepted one are dropped. For example,
                // taps at 5000 ms and 5600 ms send once, and a tap at 6100 ms sends again. Dropped
                // taps do not update lastClick.
                if (System.currentTimeMillis() - lastClick < 1000) {
                    return
                }
                lastClick = System.currentTimeMillis()
                TreasureExploreUtils.INSTANCE.explore(1120)
                requestAddFriend()
            }
            R.id.ly_back -> {
                // The on-screen back button does the same as the hardware back key in onKeyDown.
                ShuTongActivity.Companion.startResume(getApplicationContext())
                finish()
            }
            R.id.rl_select_group -> {
                selectGroup()
            }
            R.id.img_head -> {
                //查看大图
                if (userInfo == null) return
                // Builds a one-item list with the same URL as the avatar and opens the viewer at
                // index 0, using imgHead as the source view.
                val photos: MutableList<PhotoEntity> = ArrayList()
                val photoEntity = PhotoEntity()
                photoEntity.url = MyApplication.LOGIN_HOST + userInfo!!.headpic
                photos.add(photoEntity)
                PictureViewerUtilsSingleton.INTANCE.showPv(this, 0, photos, imgHead)
            }
            else -> {
            }
        }
    }

    /**
     * Hides the loading popup shown by the agree or reject path, then closes with RESULT_OK and an
     * intent carrying no extras.
     */
    fun finishForResult() {
        hideLoadingPop()
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back restarts ShuTongActivity and closes this screen, returning false without calling
        // super, so the default back handling never runs for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ShuTongActivity.Companion.startResume(getApplicationContext())
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
