/*
 * Shows the device's contacts as matched by the server, with a second list for local search. Once
 * READ_CONTACTS is granted, queryContactPhoneNumber reads every phone row into PhoneBookUserVo
 * items and passes them to RequestViewModel.uploadAndGetPhoneBook, whose success LiveData fills
 * mAdapter; an empty or failed result shows the empty view instead. Typing in the search box
 * filters the user rows already in mAdapter through searchFromLocal and sends them to
 * searchLoaclPhonebook, whose result fills mSearchAdapter. A tap on a user either sends an SMS
 * invite or opens chat or add-friend, depending on userType. A long press opens a call/SMS pop
 * through the showDialog binding, and the top-right button writes the listed contacts back to the
 * phone after WRITE_CONTACTS is granted and a confirm dialog is accepted.
 */
package com.belviro.android.hmt.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityPhoneBookBinding
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.Permission
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.AddressBook
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.hmt.adapter.PhoneBookAdapter
import com.belviro.android.hmt.entity.PhoneBookUserVo
import com.belviro.android.hmt.im.utils.ItemClickUtils
import com.belviro.android.hmt.util.AddressbookUtil
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogQuestionBean
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class PhoneBookActivity : BaseDataBindActivity<ActivityPhoneBookBinding>() {
    companion object{
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PhoneBookActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Wraps the main list with its empty-state layout; noData() is called on it when the upload
     * returns nothing or fails.
     */
    private var mHelper: CommonAdapterHelper? = null
    /**
     * Same role as mHelper, but for the search list and its own empty layout.
     */
    private var mSearchHelper: CommonAdapterHelper? = null
    /**
     * Lazy, so ViewModelProvider is reached only when first used, after the activity exists; the
     * view model is scoped to this activity.
     */
    private val mRequstVm:RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    /**
     * Holds the full server list. searchFromLocal reads mAdapter.data, so a search only covers
     * rows already loaded here.
     */
    val mAdapter by lazy {PhoneBookAdapter()}
    /**
     * A separate instance of the same adapter type, so search results never replace the full list.
     */
    val mSearchAdapter by lazy {PhoneBookAdapter()}
    val mInput by lazy {mDataBind.etInput}
    val mClear by lazy {mDataBind.ivClear}
    /**
     * Set by itemLongClick for user rows and read by the pop's call and SMS buttons. It is not
     * cleared when the pop closes, so it always holds the last long-pressed user.
     */
    var mDialogItem:PhoneBookUserVo? = null

    /**
     * Built once, on first access: either the first save click or onDestroy.
     */
    val mSaveDialog: CustomTipsDialog by lazy {
        val dialogBean = DialogQuestionBean.Builder()
            .leftButtonText("取消")
            .rightButtonText("确定")
            .content("确定将通讯录联系人备份至手机通讯录?")
            .title("注意")
            .build() as DialogQuestionBean
        CustomTipsDialogUtils.createDialog(this,dialogBean,object: CustomTipsDialogUtils.DialogQuestionCallBack{
            override fun leftClick() {
                // The callbacks run only after the lazy value has been stored, so reading
                // mSaveDialog here returns this same dialog rather than re-entering the
                // initializer.
                mSaveDialog?.dismiss()
            }

            override fun rightClick() {
                mSaveDialog?.dismiss()
                // BatchAddContact runs synchronously between the show and hide calls, so the
                // loading pop is hidden as soon as that call returns.
                showLoadingPop("")
                // The cast is unchecked. It holds only while getPhones yields PhoneBookUserVo
                // elements.
                AddressbookUtil.BatchAddContact(this@PhoneBookActivity,mAdapter.getPhones() as List<PhoneBookUserVo>)
                hideLoadingPop()
            }
        })

    }

    override fun getLayoutId()=R.layout.activity_phone_book

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.c4c93fd)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()

        initInput()
        initRV()
        initRVSearch()

        // One listener serves every clickable view and branches on its id. Only the views passed
        // to onClick below ever reach it.
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.tvRight -> {
                    // Checked before asking for permission, so no prompt appears when there is
                    // nothing to save.
                    if (mAdapter.getPhones().isNullOrEmpty()) {
                        ToastUtils.showShort("无新的联系人")
                        return@OnClickListener
                    }
                    // The callback runs for the requested permission. Only a grant opens the
                    // confirm dialog; a denial does nothing.
                    HmCRxPermissionUtil.requestEach(this,object : HmCRxPermissionUtil.OnRequestPermissionListener {
                        override fun onRequestPermission(it: Permission) {
                            if (it.granted) {
                                mSaveDialog.show()
                            }
                        }
                    }, Manifest.permission.WRITE_CONTACTS)
                }
                // Leaves search mode entirely: empties the text and filter, drops focus, and hides
                // the keyboard. The setText call also triggers afterTextChanged.
                R.id.tvCancel -> {
                    mInput.setText("")
                    mSearchAdapter.changeFilterStr("")
                    mDataBind.isSearchMode = false
                    mInput.clearFocus()
                    hideSoftInputView()
                }
                // Unlike tvCancel, this keeps search mode and focus and only empties the term.
                R.id.ivClear -> {
                    mInput.setText("")
                    mSearchAdapter.changeFilterStr("")
                }
                R.id.ivBack -> finish()
                // Both pop actions use mDialogItem and leave the pop open; only tvPopCancel, a tap
                // on the clPop background, or back closes it.
                R.id.tvCall ->{
                    call(mDialogItem?.mobilePhone)
                }
                R.id.tvSendSms -> {
                    sendSms(mDialogItem?.mobilePhone)
                }
                R.id.tvPopCancel,R.id.clPop ->{
                    mDataBind.showDialog =false
                }
            }
        }
        onClick(listener, mDataBind.ivBack,mDataBind.tvRight,mDataBind.tvCancel,mClear
            ,mDataBind.includePop.clPop,mDataBind.includePop.tvCall,mDataBind.includePop.tvSendSms
            ,mDataBind.includePop.tvPopCancel)
    }

    /**
     * Configured like initRV, and wired to the same click handlers, so a tapped row behaves the
     * same in either list.
     */
    private fun initRVSearch() {
        mSearchHelper = CommonAdapterHelper.Builder(this)
            .setRecyclerView(
                mDataBind.rvSearch,
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            )
            .setNoDataView(R.layout.empty_phonebook_search_rv_layout)
            .setAdapter(mSearchAdapter)
            .setHasAnimation(false)
            .build()
        mSearchAdapter.setOnItemChildClickListener {
                adapter, view, position ->  itemClick(adapter,view,position)
        }
        mSearchAdapter.setOnItemLongClickListener {
                adapter, view, position ->  itemLongClick(adapter,view,position)
            // The lambda's result is the long-click return value, and false reports the press as
            // not consumed.
            false
        }
    }

    private fun initInput() {
        //设置过滤表情,限制输入长度
        val filters =
            arrayOf<InputFilter>(HmCEmojiFilters.getFilters(), InputFilter.LengthFilter(50))
        //点击输入框进入搜索模式
        mInput.setOnTouchListener { _, _ ->
            mDataBind.isSearchMode = true
            // Touching the input enters search mode and drops old results when no search term is
            // entered. Returning false leaves the touch to the EditText, so it still takes focus
            // and places the cursor.
            if (mInput.text.toString().trim().isEmpty()) {
                // With no term yet, results from an earlier search are dropped, so the search list
                // opens empty.
                mSearchAdapter.setNewData(null)
            }
            false
        }
        // The emoji filter plus a 50-character cap apply to typed and pasted text alike.
        mInput.filters = filters
        // Starts without focus, so search mode is entered only through the touch listener above.
        mInput.clearFocus()
        //编辑框内容变化监听
        mInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Runs on every edit, including the setText("") calls from cancel and clear. The clear
            // icon follows the raw text, but the key is trimmed: for "  " the icon shows, the key
            // becomes "", and no search is sent.
            override fun afterTextChanged(editable: Editable?) {
                val str: String = editable.toString()
                mClear.visibility = if (str.isNotEmpty()) View.VISIBLE else View.GONE
                //设置搜索关键字
                mDataBind.searchKey = str.trim()

                mSearchAdapter.changeFilterStr(str.trim())
                if(str.trim().isNotEmpty()){
                    // The unchecked cast holds because searchFromLocal only adds PhoneBookUserVo
                    // items.
                    mRequstVm.searchLoaclPhonebook(searchFromLocal(str.trim()) as MutableList<PhoneBookUserVo>)
                }
            }
        })
    }

    /**
     * Keeps the TYPE_USER rows whose markName or mobilePhone contains the key as a case-sensitive
     * substring, in list order; a null field never matches. For example, the key "138" matches
     * mobile "13800001111".
     */
    private fun searchFromLocal(searchKey: String): MutableList<MultiItemEntity> {
        return mAdapter.let {
            val list:MutableList<MultiItemEntity> = arrayListOf()
            it.data.forEach {
                if(it.itemType == PhoneBookAdapter.TYPE_USER){
                    it as PhoneBookUserVo
                    val bool = it.markName?.contains(searchKey) == true || it.mobilePhone?.contains(searchKey) == true
                    if(bool){
                        list.add(it)
                    }
                }
            }
            list
        }

    }

    private fun initRV() {
        mHelper = CommonAdapterHelper.Builder(this)
            .setRecyclerView(
                mDataBind.rv,
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            )
            .setNoDataView(R.layout.empty_phonebook_rv_layout)
            .setAdapter(mAdapter)
            .setHasAnimation(false)
            .build()

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            itemClick(adapter,view,position)
        }
        mAdapter.setOnItemLongClickListener {
                adapter, view, position ->  itemLongClick(adapter,view,position)
            false
        }
    }

    /**
     * Hides the keyboard before the pop opens. Rows that are not TYPE_USER are ignored.
     */
    private fun itemLongClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        hideSoftInputView()
        (adapter.getItem(position) as MultiItemEntity).also {
            if(it.itemType == PhoneBookAdapter.TYPE_USER){
                mDialogItem = it as PhoneBookUserVo
                mDataBind.showDialog = true
            }
        }
    }

    /**
     * Routes by userType. Invitable users get an SMS invite. To-add and added users go to
     * ItemClickUtils, unless userName is empty or equals the logged-in hmtUserId, in which case a
     * toast is shown. Any other type does nothing.
     */
    private fun itemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        (adapter.getItem(position) as MultiItemEntity).also {
            if(it.itemType == PhoneBookAdapter.TYPE_USER){
                it as PhoneBookUserVo
                when(it.userType){
                    PhoneBookAdapter.USER_TYPE_INVITEABLE->{
                        inviteFriend(it.mobilePhone)
                    }
                    PhoneBookAdapter.USER_TYPE_TO_ADD,PhoneBookAdapter.USER_TYPE_ADDED->{
                        val userName = it.userName
                        if(userName.isNullOrEmpty()) return
                        // StringUtils.equals compares with null-safety, so a null hmtUserId does
                        // not throw.
                        if(StringUtils.equals(NewApplication.instance.hmtUserId,userName)){
                            ToastUtils.showShort("不能与自己聊天")
                            return
                        }
                        ItemClickUtils.addFriendOrChat(this,userName)
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Requested on each creation. If the permission is denied, nothing is uploaded and neither
        // upload observer fires.
        HmCRxPermissionUtil.requestEach(this,object : HmCRxPermissionUtil.OnRequestPermissionListener {
            override fun onRequestPermission(it: Permission) {
                if (it.granted) {
                    val map = queryContactPhoneNumber()
                    // Only the list at key 0 is uploaded; the joined number string at key 1 is not
                    // used here.
                    mRequstVm.uploadAndGetPhoneBook(map[0] as MutableList<PhoneBookUserVo>?)
                }
            }
        }, Manifest.permission.READ_CONTACTS)
        
        // LiveData delivers its latest value once the activity is started, so a result posted
        // before these observers register is still received.
        mRequstVm.uploadAndGetPhoneBookSuccess.observe(this, Observer {
            if(it.isNullOrEmpty()){
                mHelper?.noData()
                return@Observer
            }
            mAdapter.setNewData(it)
        })
        
        mRequstVm.uploadAndGetPhoneBookError.observe(this, Observer {
            mHelper?.noData()
        })

        mRequstVm.searchLoaclPhonebookSuccess.observe(this, Observer {
            if(it.isNullOrEmpty()){
                mSearchHelper?.noData()
                return@Observer
            }
            mSearchAdapter.setNewData(it)
        })
    }

    /**
     * Reads every Phone data row, so a contact with two numbers yields two entries. Key 0 holds
     * the PhoneBookUserVo list and key 1 the numbers joined with a trailing comma, e.g.
     * "111,222,". It also saves an AddressBook copy through setAdressBook. A null cursor gives an
     * empty list and an empty string.
     */
    private fun queryContactPhoneNumber(): MutableMap<Any, Any> {
        // 获取联系人姓名和电话号码
        val objArray = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
        //CONTENT_URI 获取所有的电话号码
        val cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, objArray, null, null, null)

        val map = mutableMapOf<Any, Any>()
        val mutableList = mutableListOf<PhoneBookUserVo>()
        val stringBuilder = StringBuilder()

        //简化后通讯录list
        val hmAddressBooks = mutableListOf<AddressBook>()
        cursor?.run {
            // Walks the cursor by position, from 0 to count - 1.
            for (i in 0 until count) {
                moveToPosition(i)
                val name = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val phoneNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val iName = getString(name)
                val iPhone = getString(phoneNumber)
                //常规的通讯录list
                mutableList.add(PhoneBookUserVo(iPhone, iName))
                //号码拼接成String
                stringBuilder.append(iPhone + ",")
                //通讯录list
                hmAddressBooks.add(AddressBook(iName, iPhone))
            }
        }
        cursor?.close()
        map[0] = mutableList
        //通讯录拼接成String
        map[1] = stringBuilder.toString()

        //保存简化后的通讯录
        UserHabitsPointCommonUtils.setAdressBook(hmAddressBooks)
        return map
    }

    /**
     * Rejects an empty number before asking for SEND_SMS. On a grant, it opens the SMS app
     * addressed to that number, with an invite text whose link carries the current user's id.
     */
    private fun inviteFriend(mobilePhone: String?) {
        if (mobilePhone.isNullOrEmpty()) {
            ToastUtils.showShort("号码异常")
            return
        }
        HmCRxPermissionUtil.requestEach(this,object : HmCRxPermissionUtil.OnRequestPermissionListener {
            override fun onRequestPermission(it: Permission) {
                if (it.granted) {
                    val userid = NewApplication.instance.hmtUser.userid
                    val uri = Uri.parse("smsto:$mobilePhone")
                    val intent = Intent(Intent.ACTION_SENDTO, uri)
                    intent.putExtra(
                        "sms_body",
                        "资讯，聊天新姿势，风里雨里，我在【青鸟通】等你。${MyApplication.SSO_HOST}/invitation.do?n=${userid}"
                    )
                    startActivity(intent)
                }
            }
        }, Manifest.permission.SEND_SMS)

    }


     /**
      * ACTION_DIAL only opens the dialer with the number filled in; no call is placed, so no call
      * permission is requested.
      */
     fun call(phone: String?){
        if (phone.isNullOrEmpty()) {
            ToastUtils.showShort("号码异常")
            return
        }
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

     /**
      * Same flow as inviteFriend, but it opens the SMS app with no prefilled body.
      */
     fun sendSms(phone: String?){
        if (phone.isNullOrEmpty()) {
            ToastUtils.showShort("号码异常")
            return
        }
        HmCRxPermissionUtil.requestEach(this, object : HmCRxPermissionUtil.OnRequestPermissionListener {
            override fun onRequestPermission(it: Permission) {
                if (it.granted) {
                    val uri = Uri.parse("smsto:$phone")
                    val intent = Intent(Intent.ACTION_SENDTO, uri)
                    startActivity(intent)
                }
            }

        }, Manifest.permission.SEND_SMS)

    }

    override fun onBackPressed() {
        // Back closes the pop first; only a second back leaves the activity.
        if(mDataBind.showDialog == true){
            mDataBind.showDialog = false
        }else{
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Reading mSaveDialog builds the dialog if it was never opened, so dismissTip always has
        // an instance to act on.
        mSaveDialog.dismissTip()
        super.onDestroy()
    }
}
