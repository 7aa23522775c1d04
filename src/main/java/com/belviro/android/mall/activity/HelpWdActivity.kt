/*
 * Shows one cupboard work order, in replenish or take-down mode, with its header details, the
 * device's lock state and a list of goods. The user can open the door, change per-door counts,
 * select goods for a one-key action and complete the order. initView reads the intent extras and
 * builds the adapter, dialogs and labels. initData then requests the order and its goods list and
 * observes every RequestViewModel result. Each order result asks for device details until both
 * locks report open, and openDoor then switches the bottom buttons. Count, scan and refresh
 * notifications arrive through EventBus subscribers.
 */
package com.belviro.android.mall.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityHelpWdBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.hmt.activity.ShowLocationActivity
import com.belviro.android.mall.adapter.HelpWdAdapter
import com.belviro.android.mall.entity.HelpUpNumEvent
import com.belviro.android.mall.entity.UpHelpWdEvent
import com.belviro.android.mall.entity.WdGoodVo
import com.belviro.android.mall.view.MyDialog
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.base_info.adapter.MonitorPlatformAdapter
import com.belviro.collect_library.base_info.entity.PlatformCodeBean
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.widget.HmCPopupDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class HelpWdActivity : BaseDataBindActivity<ActivityHelpWdBinding>() {
    /**
     * Latest order from mHelpWdSuccess. It is null until the first response, so row taps are
     * ignored until then and the device requests send an empty id.
     */
    var mWdVo: WdVo? = null
    /**
     * Lazily created and tied to this activity. Every request and every observer in initData uses
     * this one instance.
     */
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private lateinit var mOpenDoorDialog: MyDialog
    private lateinit var mOneKeyDialog: MyDialog
    private lateinit var mNoGoodsDialog: MyDialog
    private lateinit var mWdCompleteDialog: MyDialog
    /**
     * True while the info panel is expanded. It flips after each tap on mFn or mIvFn.
     */
    private var mCheckOpen = true

    //补货任务还是下架任务
    private var mCheckReplenish = true

    //是否开门
    private var mCheckOpenDoor = false

    //工单id
    private var mWdId = ""

    //用户类型
    private var mUserType = 3

    /**
     * Created in initRecyclerView, which initView runs first. The many !! uses below depend on
     * that order.
     */
    private var mAdapter: HelpWdAdapter? = null

    private lateinit var mPhoneDialog: HmCPopupDialog

    private lateinit var mPhoneAdapter: MonitorPlatformAdapter

    /**
     * Filled once in initDialog. The positions 0, 1 and 2 are what the popup's click listener
     * switches on.
     */
    private val mPhoneList: MutableList<PlatformCodeBean> = mutableListOf()

    /**
     * Status extra. It is only passed to the adapter constructor; the visibility rules in
     * setWdInfo use mWdVo.status instead.
     */
    private var mStatus = 0

    /**
     * mCheckReplenish must be set before initRecyclerView and initDialog, because the adapter and
     * the one-key dialog text read it when they are built. Type 0 means replenish and any other
     * value means take-down; for example, type 1 makes setClerk show the "下架" labels.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val type = intent.getIntExtra(
            KEY_TYPE, 0
        )
        mUserType = intent.getIntExtra(KEY_USER_TYPE, 3)
        mWdId = intent.getStringExtra(KEY_ID).toString()
        mStatus = intent.getIntExtra(KEY_STATUS, 0)
        mCheckReplenish = type == 0
        initRecyclerView()
        initDialog()
        setClerk()
        initOnClick()
    }

    /**
     * One handler serves all the views in the vararg list and dispatches on view id. A view left
     * out of that list never reaches the when.
     */
    private fun initOnClick() {
        onClick({
            when (it.id) {
                mDataBind.mBack.id -> {
                    finish()
                }

                mDataBind.mRight.id -> {
                    mWdCompleteDialog.show()
                }

                // The popup opens only when a number is shown. Each of its actions reads
                // mPhoneValue again at tap time.
                mDataBind.mPhoneValue.id -> {
                    val phone = mDataBind.mPhoneValue.text.toString()
                    if (phone.isEmpty()) {
                        return@onClick
                    }
                    BaseInfoUtils.getInstance()
                        ?.showDialog(mPhoneDialog, mPhoneAdapter, mPhoneList, this)
                }

                mDataBind.mCopy.id -> {
                    val sn = mDataBind.mWnValue.text.toString()
                    copyTextToClipboard(sn)
                }

                // The text and the icon toggle the same state. The label names the next action, so
                // after a collapse it reads "展开".
                mDataBind.mFn.id, mDataBind.mIvFn.id -> {
                    if (mCheckOpen) {
                        mDataBind.mInfo.visibility = View.GONE
                        mDataBind.mFn.text = "展开"
                        mDataBind.mIvFn.setImageResource(R.mipmap.ic_help_wd_open)
                    } else {
                        mDataBind.mInfo.visibility = View.VISIBLE
                        mDataBind.mFn.text = "收起"
                        mDataBind.mIvFn.setImageResource(R.mipmap.ic_help_wd_close)
                    }
                    mCheckOpen = !mCheckOpen
                }

                mDataBind.mOpenDoor.id -> {
                    mOpenDoorDialog.show()
                }

                mDataBind.mScan.id -> {
                    HelpScanActivity.start(this, mWdId, mUserType)
                }

                mDataBind.mOneKey.id -> {
                    mOneKeyDialog.show()
                }

                // Manual recheck of the lock state. mEnviDeviceDetailSuccess hides the loading
                // popup and reapplies openDoor.
                mDataBind.mRefresh.id -> {
                    showLoadingPop("")
                    mRequestViewModel.helpCupboardUpdateDetail(mWdVo?.deviceId ?: "")
                }

                // Needs non-empty address text and loaded device details. The location is parsed
                // as JSON; optDouble gives NaN for a missing lat or lon, and that NaN is passed on
                // as is.
                mDataBind.mAddressValue.id -> {
                    if (TextUtils.isEmpty(mDataBind.mAddressValue.text.toString())) return@onClick
                    mDeviceInfo?.let {
                        val locationJson = JSONObject(it.location)
                        val lat = locationJson.optDouble("lat")
                        val lon = locationJson.optDouble("lon")
                        val intent = Intent(this, ShowLocationActivity::class.java)
                        intent.putExtra("lat", lat)
                        intent.putExtra("lon", lon)
                        intent.putExtra("title", it.address ?: "")
                        startActivity(intent)
                    }
                }
            }
        }, mDataBind.mBack, mDataBind.mRight, mDataBind.mPhoneValue, mDataBind.mCopy, mDataBind.mFn, mDataBind.mIvFn,
            mDataBind.mOpenDoor, mDataBind.mScan, mDataBind.mOneKey, mDataBind.mRefresh, mDataBind.mAddressValue)

        // Select-all rewrites every item's checkSelect to match the box. It is skipped while
        // checkSelectAll changes isChecked from code.
        mDataBind.mCheckBox.setOnCheckedChangeListener { _, isCheck ->
            if (mSyncingSelectAll) return@setOnCheckedChangeListener
            // Items are changed in place and only where their flag differs from the box. The same
            // list is then handed back to setNewData to redraw the rows.
            val data = mAdapter!!.data
            if (isCheck) {
                for (item in data.filter { !it.checkSelect }) {
                    item!!.checkSelect = true
                }
            } else {
                for (item in data.filter { it.checkSelect }) {
                    item!!.checkSelect = false
                }
            }
            mAdapter!!.setNewData(data)
        }

        // The tab position is the door side: 0 changes leftHasRestockedNum, and any other value
        // changes rightHasRestockedNum. The same position goes to one-key, the detail screen and
        // count updates.
        mDataBind.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mDoorPosition = tab.position
                mAdapter?.upDoor(mDoorPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }


    /**
     * Builds every dialog once. The one-key text is fixed here from mCheckReplenish, so later
     * changes to that flag would not reach the text.
     */
    private fun initDialog() {
        mOpenDoorDialog =
            MyDialog.Builder(this).setTipContent("即将执行柜门开启操作。一旦开启，将无法远程关闭。请确保您本人在售货柜旁，并准备好立即进行操作!")
                .setRightClickListener {
                    // Confirm only sends the open request. The buttons change later, when device
                    // details show both locks open.
                    showLoadingPop("")
                    mRequestViewModel.helpOpenDoor(mWdId, mUserType)
                    mOpenDoorDialog.dismiss()
                }.create()

        mWdCompleteDialog =
            MyDialog.Builder(this).setTipContent("确认完成后柜门将无法再次打开，请认真核对补货品类和数量，确认无误后，点击确认完成工单")
                .setRightClickListener {
                    // On success, mHelpWdCompleteSuccess posts UpHelpWdEvent and finishes the
                    // activity.
                    showLoadingPop("")
                    mRequestViewModel.helpWdComplete(mWdId, mUserType)
                    mWdCompleteDialog.dismiss()
                }.create()

        // Confirm runs onKey, which may show mNoGoodsDialog instead of sending a request.
        mOneKeyDialog = MyDialog.Builder(this)
            .setTipContent("您即将执行${if (mCheckReplenish) "'一键补满'" else "'一键下架'"}操作，请务必在售货柜前确认补货情况。核对并确认所有缺货商品均已按列表补全后再离开。")
            .setRightClickListener {
                onKey()
                mOneKeyDialog.dismiss()
            }.create()

        mNoGoodsDialog = MyDialog.Builder(this)
            .setTipContent("暂无选中商品!").setGoneAll(true).create()

        // This order defines the popup positions: 0 copies, 1 dials, 2 adds a contact.
        val platformList = mutableListOf("复制", "呼叫", "添加通讯录")
        for (i in platformList.indices) {
            mPhoneList.add(PlatformCodeBean(platformList[i], i))
        }
        mPhoneAdapter = MonitorPlatformAdapter()
        mPhoneDialog = HmCPopupDialog(this, mPhoneAdapter)
        mPhoneDialog.setTextColor()
        mPhoneAdapter.setOnItemClickListener { _, _, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            when (position) {
                0 -> copyTextToClipboard(mDataBind.mPhoneValue.text.toString())
                1 -> call()
                2 -> saveToPhonebook()
            }
            mPhoneDialog.dismiss()
        }
    }

    /**
     * Applies mCheckOpenDoor to the adapter's edit mode and to the bottom bar. The closed branch
     * leaves mRefresh as it is, so once a door-open success shows it, it stays visible.
     */
    private fun openDoor() {
        mAdapter!!.upEdit(mCheckOpenDoor)
        if (mCheckOpenDoor) {
            mDataBind.mOpenDoor.visibility = View.GONE
            mDataBind.mScan.visibility = View.VISIBLE
            mDataBind.mOneKey.visibility = View.VISIBLE
            mDataBind.mCheckBox.visibility = View.VISIBLE
            mDataBind.mRight.visibility = View.VISIBLE
            mDataBind.mRefresh.visibility = View.GONE
        } else {
            mDataBind.mOpenDoor.visibility = View.VISIBLE
            mDataBind.mScan.visibility = View.GONE
            mDataBind.mOneKey.visibility = View.GONE
            mDataBind.mCheckBox.visibility = View.GONE
            mDataBind.mRight.visibility = View.GONE
        }
    }

    /**
     * Only swaps the label texts for the mode. setWdInfo fills in the values.
     */
    private fun setClerk() {
        if (mCheckReplenish) {
            mDataBind.mCategory.text = "缺货品类:"
            mDataBind.mQuantity.text = "缺货数量:"
            mDataBind.mReplenish.text = "已补货数量:"
            mDataBind.mAmount.text = "待补货数量:"
            mDataBind.mStock.text = "补货后库存数量:"
            mDataBind.mScan.text = "扫码补货"
            mDataBind.mOneKey.text = "一键补满"
        } else {
            mDataBind.mCategory.text = "下架品类:"
            mDataBind.mQuantity.text = "下架数量:"
            mDataBind.mReplenish.text = "已下架数量:"
            mDataBind.mAmount.text = "待下架数量:"
            mDataBind.mStock.text = "下架后库存数量:"
            mDataBind.mScan.text = "扫码下架"
            mDataBind.mOneKey.text = "一键下架"
        }
    }

    private fun initRecyclerView() {
        // The adapter gets the mode and the status once, at creation.
        mAdapter = HelpWdAdapter(mCheckReplenish, mStatus)
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mAdapter
        mAdapter!!.setOnItemChildClickListener { _, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val data = mAdapter!!.data[position]
            when (view.id) {
                R.id.mNum -> {
                    HelpUpNumActivity.start(this, data, mDoorPosition, mTag)
                }

                R.id.mAdd -> {
                    // The combined left and right counts may not pass outOfStockNum. For example,
                    // out of stock 5 with left 3 and right 2 gives a sum of 5, so the tap is
                    // ignored. Otherwise the current door's counter is raised locally and the new
                    // absolute value is sent.
                    if (
                        (data.leftHasRestockedNum + data.rightHasRestockedNum) >= data.outOfStockNum
                    ) {
                        return@setOnItemChildClickListener
                    }
                    if (mDoorPosition == 0) {
                        data.leftHasRestockedNum++
                        mRequestViewModel.helpUpdateGood(
                            data.id ?: "",
                            mUserType,
                            mDoorPosition,
                            data.leftHasRestockedNum
                        )
                    } else {
                        data.rightHasRestockedNum++
                        mRequestViewModel.helpUpdateGood(
                            data.id ?: "",
                            mUserType,
                            mDoorPosition,
                            data.rightHasRestockedNum
                        )
                    }
                }

                // Each door floors at zero on its own. With door 0 selected, left 0 and right 2,
                // the tap does nothing.
                R.id.mReduce -> {
                    if (mDoorPosition == 0) {
                        if (data.leftHasRestockedNum == 0) {
                            return@setOnItemChildClickListener
                        } else {
                            data.leftHasRestockedNum--
                            mRequestViewModel.helpUpdateGood(
                                data.id ?: "",
                                mUserType,
                                mDoorPosition,
                                data.leftHasRestockedNum
                            )
                        }
                    } else {
                        if (data.rightHasRestockedNum == 0) {
                            return@setOnItemChildClickListener
                        } else {
                            data.rightHasRestockedNum--
                            mRequestViewModel.helpUpdateGood(
                                data.id ?: "",
                                mUserType,
                                mDoorPosition,
                                data.rightHasRestockedNum
                            )
                        }
                    }
                }

                R.id.mSelect -> {
                    // Toggling a selection also clears the row's scanned highlight. The select-all
                    // box is then resynced.
                    data.checkSelect = !data.checkSelect!!
                    data.checkScan = false
                    mAdapter!!.setData(position, data)
                    checkSelectAll()
                }
            }
        }
        // For an order with status 2, a row tap always opens the detail screen with status 2. For
        // any other status it works only while the door is open, and the order's own status is
        // passed.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            if (doubleClick(position))return@setOnItemClickListener
            val wdGoodVo = mWdVo ?: return@setOnItemClickListener
            val data = mAdapter!!.data[position]
            if (wdGoodVo.status == 2) HelpPdActivity.start(
                this,
                mDoorPosition,
                mCheckReplenish,
                mUserType,
                data.id ?: "",
                2
            )
            else {
                if (!mCheckOpenDoor) return@setOnItemClickListener
                HelpPdActivity.start(
                    this,
                    mDoorPosition,
                    mCheckReplenish,
                    mUserType,
                    data.id ?: "",
                    wdGoodVo.status
                )
            }
        }
    }

    /**
     * The box ends up checked only if every item is selected. An empty list also leaves it
     * checked.
     */
    private fun checkSelectAll() {
        var check = true
        for (item in mAdapter!!.data) {
            if (!item!!.checkSelect) {
                check = false
                break
            }
        }
        mSyncingSelectAll = true
        mDataBind.mCheckBox.isChecked = check
        mSyncingSelectAll = false
    }

    /**
     * True only while checkSelectAll sets isChecked, so the box listener leaves the items alone.
     */
    private var mSyncingSelectAll = false

    override fun getLayoutId() = R.layout.activity_help_wd

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // One loading popup covers both requests. The first response to arrive hides it.
        showLoadingPop("")
        mRequestViewModel.helpWd(mWdId, mUserType)
        mRequestViewModel.helpWdList(mWdId, mUserType)

        mRequestViewModel.mHelpWdSuccess.observe(this, Observer {
            hideLoadingPop()
            mWdVo = it
            setWdInfo(it)
        })

        mRequestViewModel.mHelpWdError.observe(this, Observer {
            hideLoadingPop()
        })

        // Selection survives a reload by position, not by id. If old rows 0 and 2 were selected,
        // new rows 0 and 2 become selected. The checkScan highlights are not carried over.
        mRequestViewModel.mHelpWdListSuccess.observe(this, Observer {
            hideLoadingPop()
            var list = it
            val values = mAdapter!!.data
            for ((index, item) in values.withIndex()) {
                if (item.checkSelect) {
                    val wdGoodVo = list[index]
                    wdGoodVo.checkSelect = true
                    list[index] = wdGoodVo
                }
            }
            mAdapter!!.setNewData(list)

        })

        mRequestViewModel.mHelpWdListError.observe(this, Observer {
            hideLoadingPop()
        })

        // After a count update succeeds, the order and the list are both reloaded. UpHelpWdEvent
        // tells other subscribers the order changed.
        mRequestViewModel.mHelpUpdateGoodSuccess.observe(this, Observer {
            mRequestViewModel.helpWd(mWdId, mUserType)
            mRequestViewModel.helpWdList(mWdId, mUserType)
            EventBusManager.INSTNNCE.post(UpHelpWdEvent())
        })

        // A failed update reloads server values, which replaces the ++ or -- already applied to
        // the local item.
        mRequestViewModel.mHelpUpdateGoodError.observe(this, Observer {
            ToastUtils.showShort("更新失败")
            mRequestViewModel.helpWd(mWdId, mUserType)
            mRequestViewModel.helpWdList(mWdId, mUserType)
        })

        // One-key success refreshes like a count update and also hides the loading popup that
        // onKey showed.
        mRequestViewModel.mHelpOneKeySuccess.observe(this, Observer {
            hideLoadingPop()
            mRequestViewModel.helpWd(mWdId, mUserType)
            mRequestViewModel.helpWdList(mWdId, mUserType)
            EventBusManager.INSTNNCE.post(UpHelpWdEvent())
        })

        mRequestViewModel.mHelpOneKeyError.observe(this, Observer {
            hideLoadingPop()
        })

        mRequestViewModel.mHelpWdCompleteSuccess.observe(this, Observer {
            hideLoadingPop()
            EventBusManager.INSTNNCE.post(UpHelpWdEvent())
            finish()
        })

        mRequestViewModel.mHelpWdCompleteError.observe(this, Observer {
            hideLoadingPop()
        })

        mRequestViewModel.mHelpOpenDoorError.observe(this, Observer {
            hideLoadingPop()
        })

        // The loading popup from the open request stays up until the device detail response. That
        // detail is fetched 3 seconds later in lifecycle.coroutineScope, which is cancelled when
        // the activity is destroyed.
        mRequestViewModel.mHelpOpenDoorSuccess.observe(this, Observer {
            mDataBind.mRefresh.visibility=View.VISIBLE
            //delay 3s后刷新设备信息
            lifecycle.coroutineScope.launch {
                delay(3000)
                mRequestViewModel.helpCupboardUpdateDetail(mWdVo?.deviceId ?: "")
            }
        })
        // The door counts as open only when both lock statuses equal 1. Left 1 with right 0 keeps
        // it closed, and the edit buttons stay hidden.
        mRequestViewModel.mEnviDeviceDetailSuccess.observe(this, Observer {
            hideLoadingPop()
            mDeviceInfo = it
            mCheckOpenDoor = it.leftLockStatus == 1 && it.rightLockStatus == 1
            mDataBind.mNameValue.text = it.name
            mDataBind.mNumberValue.text = it.code
            mDataBind.mModelValue.text = "帮扶柜MZ001"
            mDataBind.mAddressValue.text = "${it.address ?: ""}${it.addressDetail ?: ""}"
            openDoor()
        })
        mRequestViewModel.mEnviDeviceDetailError.observe(this, Observer {
            hideLoadingPop()
        })
    }

    /**
     * Selected ids are prepended with a trailing comma, and the last comma is then cut. Selecting
     * a then b gives "a,", then "b,a,", then "b,a". With nothing selected, only the dialog shows
     * and no request is sent.
     */
    private fun onKey() {
        val data = mAdapter!!.data
        var ids = ""
        for (item in data.filter { it.checkSelect }) {
            ids = "${item!!.id},$ids"
        }
        if (ids.isEmpty()) {
            mNoGoodsDialog.show()
            return
        }
        ids = ids.substring(0, ids.length - 1)
        showLoadingPop("")
        mRequestViewModel.helpOneKey(ids, mUserType, mDoorPosition)
    }

    /**
     * Device details are requested only while the door is not yet open, so every order reload
     * rechecks the locks until they open.
     */
    private fun setWdInfo(wdVo: WdVo) {
        if(!mCheckOpenDoor){
            mRequestViewModel.helpCupboardUpdateDetail(wdVo.deviceId ?: "")
        }


        // Only the first supplier is shown.
        val supplierList = wdVo.supplierList
        if (supplierList != null) {
            val supplier = supplierList[0]
            mDataBind.mSupplierValue.text = supplier.eName
            mDataBind.mContactsValue.text = supplier.contactName
            mDataBind.mPhoneValue.text = supplier.contactPhoneNumber
        }
        mDataBind.mWnValue.text = wdVo.taskNo
        mDataBind.mTypeValue.text = if (wdVo.type == 0) "补货" else "下架"
        mDataBind.mCategoryValue.text = wdVo.goodsCategoryNum
        mDataBind.mQuantityValue.text = wdVo.beRestockedNum
        mDataBind.mReplenishValue.text = wdVo.restockedNum
        // Quantity and amount both show beRestockedNum.
        mDataBind.mAmountValue.text = wdVo.beRestockedNum
        mDataBind.mStockValue.text = "${wdVo.currentInventoryNum}/${wdVo.totalInventoryNum}"
        mDataBind.mTimeValue.text = wdVo.createTime
        mDataBind.mDgTimeValue.text = wdVo.finishTime
        // Status 1 leaves the finish-time views as they were before. Values other than 0, 1 and 2
        // change no visibility.
        when (wdVo.status) {
            0 -> {//新建
                mDataBind.mReplenish.visibility = View.GONE
                mDataBind.mReplenishValue.visibility = View.GONE
                mDataBind.mStock.visibility = View.GONE
                mDataBind.mStockValue.visibility = View.GONE
                mDataBind.mDgTime.visibility = View.GONE
                mDataBind.mDgTimeValue.visibility = View.GONE
            }

            1 -> {//进行中
                mDataBind.mReplenish.visibility = View.VISIBLE
                mDataBind.mReplenishValue.visibility = View.VISIBLE
                mDataBind.mStock.visibility = View.VISIBLE
                mDataBind.mStockValue.visibility = View.VISIBLE
            }

            2 -> {//已完成
                mDataBind.mReplenish.visibility = View.VISIBLE
                mDataBind.mReplenishValue.visibility = View.VISIBLE
                mDataBind.mStock.visibility = View.VISIBLE
                mDataBind.mStockValue.visibility = View.VISIBLE
                mDataBind.mDgTime.visibility = View.VISIBLE
                mDataBind.mDgTimeValue.visibility = View.VISIBLE
                // A completed order hides the whole bottom action bar.
                mDataBind.mBottom.visibility = View.GONE
            }
        }
    }

    /**
     * Used both for the order number and for the popup's copy action. The toast always follows
     * setPrimaryClip.
     */
    private fun copyTextToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showShort("复制成功")
    }

    private fun call() {
        val uri = Uri.parse("tel:${mDataBind.mPhoneValue.text}")
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val intent = Intent(Intent.ACTION_DIAL, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun saveToPhonebook() {
        // The contact editor opens only when the callback reports the permissions granted;
        // otherwise nothing happens.
        HmCRxPermissionUtil.request(this, {
            if (it) {
                val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                intent.putExtra(ContactsContract.Intents.Insert.NAME, mDataBind.mContactsValue.text.toString())
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, mDataBind.mPhoneValue.text.toString())
                startActivity(intent)
            }
        }, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanResult(good: WdGoodVo) {
        val data = mAdapter!!.data
        for (index in data.indices) {
            if (data[index]!!.id == good.id) {
                data[index]!!.checkScan = true
                mAdapter!!.setData(index, data[index]!!)
                mDataBind.mRecyclerView.scrollToPosition(index)
                break
            }
        }
    }

    override fun useEventbus() = true

    /**
     * Set by upData and cleared in onResume. Several events before a resume cause one reload.
     */
    private var mDelayRefresh = false

    private var mDeviceInfo: MonitorDeviceAddParam? = null

    private var mDoorPosition = 0

    /**
     * Passed to HelpUpNumActivity. upDataNum drops any HelpUpNumEvent whose tag differs from this
     * one.
     */
    private val mTag = "HelpWdActivity"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(event: UpHelpWdEvent) {
        mDelayRefresh = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataNum(event: HelpUpNumEvent) {
        if(event.tag!=mTag){
            return
        }
        mRequestViewModel.helpUpdateGood(
            event.id,
            mUserType,
            mDoorPosition,
            event.num
        )
    }

    /**
     * Reloads the order and the list only if an UpHelpWdEvent arrived since the last reload.
     */
    override fun onResume() {
        super.onResume()
        if (mDelayRefresh) {
            mRequestViewModel.helpWd(mWdId, mUserType)
            mRequestViewModel.helpWdList(mWdId, mUserType)
            mDelayRefresh = false
        }
    }

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_ID = "id"
        const val KEY_USER_TYPE = "userType"
        const val KEY_STATUS = "status"
        /**
         * A type of 0 opens replenish mode and any other value opens take-down mode. The status is
         * forwarded to the adapter.
         */
        fun start(context: Context, type: Int, userType: Int, id: String, status: Int) {
            val intent = Intent(context, HelpWdActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_USER_TYPE, userType)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_STATUS, status)
            context.startActivity(intent)
        }
    }
}
