/*
 * Shows a regional contacts screen for the area held by the application: a three-column grid of
 * local friends' cards, a horizontal strip of recommended cards paged in threes with dot
 * indicators, and the area's weather. initView wires the views and adapters, registers observers
 * on the RequestViewModel, then calls lazyInit, which clears the weather labels and sends the
 * weather and connections requests keyed by mDataKqLayer. Responses arrive through the observers
 * in getIndexDatasSuccess, getWeatherSuccess and getWeatherFail. Choosing a new area in
 * onActivityResult replaces mDataKqLayer and addressName and reruns lazyInit. EventBus card and
 * group-switch events refetch only the friends list.
 */
package com.belviro.kotlin.buscard.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityExpandContactsBinding
import com.belviro.android.bigbusinesscircle.view.BigMallActivity
import com.belviro.android.chci.ChciReqParam
import com.belviro.android.chci.ChciReqParamHelper
import com.belviro.android.chci.UserUICallback
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.ImageUtils
import com.belviro.android.common.util.UserHabitsPointActionUtils
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.hmt.adapter.IndexLocalFriendsAdapter
import com.belviro.android.hmt.adapter.RvDotsAdapter
import com.belviro.android.hmt.card.MoreExpandContactsActivity
import com.belviro.android.hmt.entity.EnumLocalMessageType
import com.belviro.android.hmt.entity.IndexConnectionsEntity
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.im.utils.ItemClickUtils
import com.belviro.android.hmt.im.view.ChatActivityNew
import com.belviro.android.hmt.util.CarryParams
import com.belviro.android.mall.activity.MallChangeAddressActivity
import com.belviro.android.mall.tool.EnumLocationStatus
import com.belviro.android.mall.utils.ChangeAllArea
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.news.entity.CardEvent
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper
import com.belviro.android.oa.entity.WeatherEntity
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.tradecircle.utils.SpaceItemDecorationLinear
import com.belviro.android.vm.RequestViewModel
import com.belviro.android.widget.CustomRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class ExpandContactsFragment : BaseDBUserPointFragment<ActivityExpandContactsBinding>() {

    /**
     * The title view sits inside the included top bar, so it is looked up by id rather than read
     * as a binding field.
     */
    private val mTvTitle: TextView by lazy { mDataBind.topTitle.findViewById<TextView>(R.id.tv_title) }
    private val mLocation: TextView by lazy { mDataBind.mLocation }
    private val mIvAreaBg: ImageView by lazy { mDataBind.ivAreaBg }
    private val mTvAreaTemperture: TextView by lazy { mDataBind.tvAreaTemperture }
    private val mTvAreaName: TextView by lazy { mDataBind.tvAreaName }
    private val mTvAreaWeather: TextView by lazy { mDataBind.tvAreaWeather }
    private val mTvBusinessAreaPeoples: TextView by lazy { mDataBind.tvBusinessAreaPeoples }
    private val mTvMoreLocalFriend: TextView by lazy { mDataBind.tvLocalFriendsMore }
    private val mRvLocalFriends: RecyclerView by lazy { mDataBind.rvLocalFriends }
    private val mRvRecommand: CustomRecyclerView by lazy { mDataBind.rvRecommand }
    private val mRvRecommandDots: RecyclerView by lazy { mDataBind.rvDots }

    /**
     * Loaded once on first use; initView sets its bounds to its minimum width and height.
     */
    private val locationIcon: Drawable by lazy {
        val drawable = resources.getDrawable(R.mipmap.icon_area_location)
        drawable
    }

    private val locationArrow: Drawable by lazy {
        val arrow = resources.getDrawable(R.mipmap.icon_area_arrow)
        arrow
    }

    /**
     * Scoped to this fragment, so its LiveData and requests follow the fragment's lifetime.
     */
    private val mRequestVM by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    /**
     * mHelper drives the loading, no-data and loaded states of the local friends grid;
     * mRecommandHelper does the same for the recommended strip.
     */
    private var mHelper: CommonAdapterHelper? = null
    private var mRecommandHelper: CommonAdapterHelper? = null

    /**
     * Both lists use the same adapter class but separate instances, so their data and click
     * handlers never mix.
     */
    private val mRecommandCardsAdapter by lazy { IndexLocalFriendsAdapter(requireActivity()) }
    private val mIndexLocalFriendsAdapter by lazy { IndexLocalFriendsAdapter(requireActivity()) }

    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mDotsAdapter: RvDotsAdapter? = null

    /**
     * Shown in the location label and passed as the chat group name; the enter-chat click
     * dereferences it with !!, so it must be set by then.
     */
    private var addressName: String? = null
    /**
     * Area layer key sent with every request and used as the chat group id; empty until initView
     * copies it from the application's area.
     */
    private var mDataKqLayer: String = ""

    private var isBigToSmall = false
    private val isSmallToBig = true
    private val lastValue = -1
    private val mCurrentPage = -1

    /**
     * Read from the fragment arguments and forwarded to the card detail page.
     */
    private var mItemUnique: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_expand_contacts
    }

    fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The previous-page key is fixed to BusCardMainActivity, and onBackAddPoint reports it.
        prePageKey = BusCardMainActivity::class.java.name

        mItemUnique = arguments?.getString("itemUnique")

        locationIcon.setBounds(0, 0, locationIcon.minimumWidth, locationIcon.minimumHeight)
        locationArrow.setBounds(0, 0, locationArrow.minimumWidth, locationArrow.minimumHeight)
        mTvTitle.text = "百姓身边的云平台"

        // The area is read once here; afterwards only onActivityResult changes mDataKqLayer.
        val areaEntity: AreaEntity = NewApplication.instance.areaEntity
        mDataKqLayer = areaEntity.layer

        val groupLayoutManager = GridLayoutManager(requireActivity(), 3)
        mRvLocalFriends.addItemDecoration(SpaceItemDecoration(3, 40, true))
        mHelper = CommonAdapterHelper.Builder(requireActivity())
                .setRecyclerView(mRvLocalFriends, groupLayoutManager)
                .setAdapter(mIndexLocalFriendsAdapter)
                .setNoDataView(R.layout.layout_empty_expand_contacts)
                .build()

        mLinearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        mRvRecommand.addItemDecoration(SpaceItemDecoration(3, 40, true, true))
        mRecommandHelper = CommonAdapterHelper.Builder(requireActivity())
                .setRecyclerView(mRvRecommand, mLinearLayoutManager)
                .setAdapter(mRecommandCardsAdapter)
                .setHasAnimation(false)
                .setNoDataView(R.layout.layout_empty_expand_contacts)
                .build()
        // Snaps the recommended strip to pages of three when scrolling stops. Example: first fully
        // visible item 7 gives page 7 / 3 = 2, so the list jumps to position 6 and dot 2 is
        // selected. If no item is fully visible the position is -1, and -1 / 3 is 0 in integer
        // division, so page 0 is selected.
        mRvRecommand.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLinearLayoutManager != null) {
                        val firstCompletelyVisibleItemPosition: Int = mLinearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                        // snap to the first card of the current page of three
                        val currentPage = firstCompletelyVisibleItemPosition / 3
                        (mRvRecommand.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentPage * 3, 0)
                        mDotsAdapter!!.setSelect(currentPage)
                    }
                }
            }
        })

        // Assigned after the scroll listener is added but still within initView, before any scroll
        // can reach the listener's !! access. Its helper is not kept because the dots need no
        // loading or no-data states.
        mDotsAdapter = RvDotsAdapter(requireActivity())
        mRvRecommandDots.addItemDecoration(SpaceItemDecorationLinear(20))
        CommonAdapterHelper.Builder(requireActivity())
                .setRecyclerView(mRvRecommandDots, LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false))
                .setAdapter(mDotsAdapter)
                .build()

        addressName = NewApplication.instance.areaEntity.name
        mLocation.text = addressName
        // Items in the friends grid are cast to SelfCard; a different item type would throw here.
        mIndexLocalFriendsAdapter.setOnItemClickListener { adapter, view, position ->
            val card = adapter.data[position] as SelfCard
            toSelfCard(card, position, ExpandContactsFragment::class.java.name)
        }

        // Placeholder cards (isEmpty) ignore clicks; the "_recommend" suffix on the page key
        // separates these clicks from grid clicks.
        mRecommandCardsAdapter.setOnItemClickListener { adapter, view, position ->
            val card = mRecommandCardsAdapter.getData()[position] as SelfCard
            if (card.isEmpty) return@setOnItemClickListener
            toSelfCard(card, position, ExpandContactsFragment::class.java.name + "_recommend")
        }

        // Observers are registered before lazyInit sends the first requests.
        initVM()

        onClick()

        lazyInit()
    }

    private fun initVM() {
        mRequestVM.getIndexConnectionsSuccess.observe(this, Observer {
            getIndexDatasSuccess(it)
        })

        mRequestVM.getIndexConnectionsFail.observe(this, Observer {
            // A failed connections request shows the empty-layout view in the grid.
            mHelper?.noData()
        })

        mRequestVM.getAdCodeByLayerSuccess.observe(this, Observer {
            getWeatherSuccess(it)
        })

        mRequestVM.getAdCodeByLayerFail.observe(this, Observer {
            getWeatherFail(it.errorMessage)
        })
    }

    /**
     * Clears the old area's weather before the new request so stale values are not shown. Also
     * rerun after an area change.
     */
    override fun lazyInit() {
        mTvAreaName.text = null
        mTvAreaWeather.text = null
        mTvAreaTemperture.text = null

        mRequestVM.getAdCodeByLayer(mDataKqLayer)

        getLocalFriends()
    }

    /**
     * Clicks on the same position within 500 ms are dropped. Cards without an id open the
     * group-member detail by userName. Cards with an id push the page key and then open the card
     * detail.
     */
    private fun toSelfCard(selfCard: SelfCard, position: Int, prePageKey: String) {
        if (RxViewUtils.isFastDoubleClick(position, 500)) return
        if (null == selfCard.id) {
            ItemClickUtils.showGroupMemberDetail(requireActivity(), selfCard.userName)
        } else {
            UserHabitsPointCommonUtils.pushPrePageKey(prePageKey)
            //点击名片
            NewSelfCardDetailActivitiy.start(requireContext(), selfCard.id, selfCard.realName, mItemUnique)
        }
    }

    /**
     * Needs mHelper built in initView; puts the grid into its loading state until an observer
     * delivers success or failure.
     */
    private fun getLocalFriends() {
        mHelper!!.loading()
        mRequestVM.getIndexConnections(mDataKqLayer)
    }

    /**
     * Loads the area header image with a fallback background and shows the user count. With an
     * empty card list, only the no-data view is shown and the "more" link keeps its visibility,
     * which onActivityResult hides before reloading. Six or more cards show the link and pass true
     * to setLoadSate. For example, 5 cards hide it and 6 show it.
     */
    fun getIndexDatasSuccess(entity: IndexConnectionsEntity) {
        ImageUtils.loadImg(requireActivity(), mIvAreaBg,
            entity.kqHeadUrl, R.mipmap.info_background, R.mipmap.info_background)
        mTvBusinessAreaPeoples.text = entity.userCount.toString()

        if (entity.selfCards.size == 0) {
            mHelper!!.noData()
        } else {
            mIndexLocalFriendsAdapter.setNewData(entity.selfCards)
            val isSize = entity.selfCards.size >= 6
            mTvMoreLocalFriend.visibility = if (isSize) View.VISIBLE else View.GONE
            mHelper?.setLoadSate(isSize)
        }
    }

    /**
     * Label updates are launched on the main dispatcher, so they run on the UI thread whichever
     * thread invoked this method.
     */
    fun getWeatherSuccess(cityWeatherInfo: WeatherEntity.CityWeatherInfo) {
        lifecycleScope.launch(Dispatchers.Main) {
            mTvAreaName.text = cityWeatherInfo.city
            mTvAreaWeather.text = cityWeatherInfo.weather
            mTvAreaTemperture.text = cityWeatherInfo.temperature + "°"
        }
    }

    /**
     * On failure all three weather labels are set to empty strings.
     */
    fun getWeatherFail(errorMsg: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            mTvAreaName.text = ""
            mTvAreaWeather.text = ""
            mTvAreaTemperture.text = ""
        }
    }

    /**
     * One listener is registered through the base class for the seven views listed after it and
     * dispatches on view id. The back button's id is looked up in the top bar on each click.
     */
    fun onClick() {
        onClick(object : View.OnClickListener{
            override fun onClick(v: View) {
                when (v.id) {
                    mDataBind.topTitle.findViewById<ImageView>(R.id.iv_back).id -> {
                        activity?.finish()
                    }
                    mDataBind.mLocation.id -> {//切换地区
                        MallChangeAddressActivity.startForResultNotMall(requireActivity(), this@ExpandContactsFragment, 0)
                    }
                    // The text and the line view share one branch, and the people count below
                    // repeats the same action: push this page's key, then open BigMallActivity.
                    mDataBind.tvCircleMain.id,
                    mDataBind.lineCircleMain.id ->{//进入百姓团购商城
                        UserHabitsPointCommonUtils.pushPrePageKey(ExpandContactsFragment::class.java.name)
                        BigMallActivity.start(requireActivity())
                    }
                    mDataBind.tvBusinessAreaPeoples.id ->{//进入百姓团购商城
                        UserHabitsPointCommonUtils.pushPrePageKey(ExpandContactsFragment::class.java.name)
                        BigMallActivity.start(requireActivity())
                    }
                    mDataBind.tvLocalFriendsMore.id -> {//查看附近朋友
                        MoreExpandContactsActivity.start(requireActivity(), mDataKqLayer)
                    }
                    mDataBind.tvEnterChat.id -> {//进入聊天
                        checkChciAndJump(addressName!!, mDataKqLayer)
                    }
                }
            }
        }, mDataBind.topTitle.findViewById<ImageView>(R.id.iv_back), mDataBind.mLocation,
            mDataBind.tvCircleMain, mDataBind.lineCircleMain, mDataBind.tvBusinessAreaPeoples,
            mDataBind.tvLocalFriendsMore, mDataBind.tvEnterChat)
    }

    /**
     * Request code 0 matches the startForResultNotMall call. A null Intent returns early even when
     * the result is OK. The chosen AreaEntity is passed to ChangeAllArea as a manual choice. The
     * name and layer are taken from the "lastName" and "addressUrl" extras, and the label changes
     * only when a name came back. The "more" link is hidden and everything reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null == data) return
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            val result = data.getSerializableExtra("areaEntity") as AreaEntity
            ChangeAllArea.changAll(result, EnumLocationStatus.MANUALMANUAL)
            addressName = data.getStringExtra("lastName")
            mDataKqLayer = data.getStringExtra("addressUrl").toString()
            if (addressName != null) {
                mLocation.text = addressName
            }
            mTvMoreLocalFriend.visibility = View.GONE
            lazyInit()
        }
    }

    /**
     * 校验后跳转区域群聊天
     */
    private fun checkChciAndJump(kqName: String, kqLayer: String) {
        // Only this exact layer value goes through ChciReqParamHelper first, and chat opens only
        // if its callback calls checkTrue. Every other layer opens chat directly.
        if ("bbbbbbbb" == kqLayer) {
            val params = CarryParams()
            params.str1 = kqName
            params.str2 = kqLayer
            val chciReqParam = ChciReqParam()
            chciReqParam.param = params
            chciReqParam.callback = object : UserUICallback {

                override fun checkTrue(params: CarryParams?) {
                    jumpPageToChat()
                }
            }
            ChciReqParamHelper.jumpChinaAreaGroup(chciReqParam)
        } else {
            jumpPageToChat()
        }
    }

    /**
     * isNeedJoin is true only when the user has an area crowd whose layer equals the current one.
     * For example, crowd layer equal to mDataKqLayer gives true, and a null crowd gives false. The
     * crowd itself is passed as a Serializable extra, possibly null.
     */
    fun jumpPageToChat() {
        val hmtUser = NewApplication.instance.hmtUser
        val areaCrowd = hmtUser.areaCrowd
        val isNeedJoin = null != areaCrowd && areaCrowd.arealayer == mDataKqLayer
        val intent = Intent(requireActivity(), ChatActivityNew::class.java)
        intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_AREA_GROUP.name)
        intent.putExtra("groupName", addressName)
        intent.putExtra("groupId", mDataKqLayer)
        intent.putExtra("areaCrowd", areaCrowd as Serializable?)
        intent.putExtra("isNeedJoin", isNeedJoin)
        startActivity(intent)
    }

    /**
     * A card update refreshes only the friends list; weather and the current area stay unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCardEvent(event: CardEvent) {
        getLocalFriends()
    }

    /**
     * Switching groups also refetches only the friends list, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchGroupEvent(switchGroupEvent: SendMessageEvent.OnSwitchGroupEvent) {
        getLocalFriends()
    }

    /**
     * Records the end time and reports the span from the base class's startTime, together with the
     * previous-page key set in initView.
     */
    override fun onBackAddPoint() {
        endTime = TimeUtils.getNowMills()
        UserHabitsPointActionUtils().add4FriendExpand(startTime, endTime, prePageKey)
    }

    companion object {
        /**
         * 生成该fragment
         */
        @JvmStatic
        fun newInstance(itemUnique: String?): ExpandContactsFragment {
            // itemUnique is stored in the arguments Bundle so that initView can read it back,
            // including after the fragment is recreated.
            val fragment = ExpandContactsFragment()
            val bundle = Bundle()
            bundle.putString("itemUnique", itemUnique)
            fragment.arguments = bundle
            return fragment
        }
    }
}
