/*
 * Shows a community information screen. It reads a community id from the fragment arguments, sends
 * a set of RequestViewModel requests in initView, and fills three RecyclerView adapters and a row
 * of avatar images from the observers registered in lazyInit as results arrive. Location comes
 * from reLocate through MapViewModel.mapData into mLatitude, mLongitude and mAddress, and these
 * are folded into the query string built on each item click and passed to WisdomWebActivity. The
 * job list is built by a fixed chain: consultation results replace the adapter data and request
 * service jobs, whose results are appended and request job-seek results, which are appended last.
 * Which member and grid requests run depends on OmmunityIdentiyUitls.identityType being 2 or 3.
 */
package com.belviro.android.common.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentCommunityManagerInfoBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.activity.WisdomWebActivity
import com.belviro.android.common.adapter.CommunityManagerBodyAdapter
import com.belviro.android.common.adapter.CommunityManagerInfoAdapter
import com.belviro.android.common.adapter.CommunityVillageAdapter
import com.belviro.android.common.util.OartyUitil
import com.belviro.android.news.activity.ManagerInfoListActivity
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.CommunityStatVo
import com.belviro.android.news.entity.GetUsersByDepartLayer
import com.belviro.android.news.entity.GridRangeBean
import com.belviro.android.news.entity.JobList
import com.belviro.android.news.entity.OmmunityIdentiyUitls
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.oa.view.HmcPdfViewerActivity
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityManagerInfoFragment : BaseDataBingFragment<FragmentCommunityManagerInfoBinding>() {

    /**
     * Holds 0 until the first getUserListSuccess result has been handled and 1 afterwards, so the
     * observer sends its follow-up getUserList request only once.
     */
    private  var logType = 0

    private var mFragmentAdapter: FragmentAdapter2? = null

    /**
     * Filled from MapViewModel.mapData; until a location arrives these stay 0.0, and any URL built
     * before then carries latitude=0.0 and longitude=0.0.
     */
    var mLatitude = 0.0
    var mLongitude = 0.0


    /**
     * Lazy, so the ViewModelProvider lookup runs on first use, with the ViewModel scoped to this
     * fragment.
     */
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }

    private var mTabTitles = arrayOf<String>()

    private var mFragments: List<BaseFragment> = ArrayList()

    /**
     * Built directly rather than through ViewModelProvider, so this instance belongs to this
     * fragment object alone.
     */
    private val mapViewModel : MapViewModel by lazy { MapViewModel() }

    private val selectAddressViewModel : SelectAddressViewModel by lazy { SelectAddressViewModel() }

    private val mCommunityManagerInfoAdapter : CommunityManagerInfoAdapter by lazy { CommunityManagerInfoAdapter() }

    private val mCommunityVillageAdapter : CommunityVillageAdapter by lazy { CommunityVillageAdapter() }

    private val mCommunityManagerAdapter : CommunityManagerBodyAdapter by lazy { CommunityManagerBodyAdapter() }

    /**
     * Passed through Uri.encode when placed in the query string, so it may hold spaces, non-ASCII
     * text or '&' without breaking the URL.
     */
    var mAddress : String = ""

    var communityId: String = ""

    /**
     * Set from the reverse lookup result (kqBean.kqlayer); the click URLs read
     * OmmunityIdentiyUitls.areaLayer, not this field.
     */
    var areaLayer: String=""

    /**
     * Rebuilt on every click; it starts with '?', so the page path in mUrl goes in front of it and
     * "&id=..." is appended after it.
     */
    var dataType:String=""

    var mUrl = ""


    /**
     * Avatar URLs split by isGridLength 0 or 1; other values go into neither list. Entries are
     * only ever added, so each getUserListSuccess result adds to those already held.
     */
    var listisGridLength0 = mutableListOf<String>()
    var listisGridLength1 = mutableListOf<String>()

    companion object {
        const val KEY_ID: String = "communityId"

        @JvmStatic
        fun newInstance(communityId: String): CommunityManagerInfoFragment {
            val args = Bundle()
            args.putString(KEY_ID, communityId)
            val fragment = CommunityManagerInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_community_manager_info
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no argument the id is empty, and that empty id is sent unchanged to every request
        // below.
        communityId = arguments?.getString(KEY_ID) ?: ""
        mDataBind.textView54.text = OmmunityIdentiyUitls.address?:""

        mDataBind.mAddress.text = OmmunityIdentiyUitls.kqname?:""

        getTab()
        initViewPager()

        initAdapter()


        // Starts the three-step job chain; its result is handled by
        // getConsultationFrontListSuccess in lazyInit.
        mRequestViewModel.getConsultationFrontList(communityId, 10)

        // Reset before the user list requests so that the first getUserListSuccess result triggers
        // the follow-up request.
        logType = 0

        // With identityType 2 the department list and an unfiltered user list are requested; with
        // 3 the user list is filtered by departmentLayer and the building grid range is requested.
        // Any other value skips both and leaves mNameManager unchanged.
        if (OmmunityIdentiyUitls.identityType == 2){
            mRequestViewModel.getDepartmentListForPage(communityId)
           mRequestViewModel.getUserList(communityId,null,0)
            mDataBind.mNameManager.text = "管理网格"
        }

        else  if (OmmunityIdentiyUitls.identityType == 3){
            mDataBind.mNameManager.text = "网格范围"
            mRequestViewModel.getUserList(communityId,OmmunityIdentiyUitls.departmentLayer?:"",0)

            mRequestViewModel.getBuildingGridRange(communityId,OmmunityIdentiyUitls.departmentLayer?:"")

        }

        mRequestViewModel.getCommunityStatVo(communityId)


        // One listener serves every registered view and picks its action by comparing the clicked
        // view's id with the binding's view ids.
        val listener = View.OnClickListener {
            when (it.id) {
                //重新定位
                mDataBind.resetAddress.id -> {
                    reLocate()
                }
                // The manager icon and left-hand avatars show the isGridLength 0 group and open
                // the list with mode 0; the member icons show group 1 and use mode 1.
                mDataBind.mMemberLeft0.id,mDataBind.mMemberLeft1.id,mDataBind.mMemberLeft2.id,mDataBind.mManagerIcon.id -> {
                    ManagerInfoListActivity.start(mActivity,communityId,0)
                }
                mDataBind.mMemberIcon0.id,mDataBind.mMemberIcon1.id,mDataBind.mMemberIcon2.id,mDataBind.mMemberIcon3.id -> {
                    ManagerInfoListActivity.start(mActivity,communityId,1)
                }
                //电子政务
                mDataBind.goTransparency.id -> {
                    WisdomWebActivity.start(
                        mActivity,
                        "https://zwfw-new.hunan.gov.cn/csywtbyhsjweb/cszwdt/pages/affairspublic/affairs_public_index.html?areacode=430104&xiaquname=%E5%B2%B3%E9%BA%93%E5%8C%BA",
                        "政务公开"
                    )
                }
                mDataBind.goProcessing.id -> {
                    WisdomWebActivity.start(
                        mActivity,
                        "https://zwfw-new.hunan.gov.cn/csywtbyhsjweb/cszwdt/pages/default/index?areacode=430104&xiaquname=%E6%B9%96%E5%8D%97%E6%B9%98%E6%B1%9F%E6%96%B0%E5%8C%BA%EF%BC%88%E9%95%BF%E6%B2%99%E9%AB%98%E6%96%B0%E5%8C%BA%E3%80%81%E5%B2%B3%E9%BA%93%E5%8C%BA%EF%BC%89",
                        "政务办理"
                    )
                }
            }
        }

        onClick(
            listener,
            mDataBind.resetAddress,
            mDataBind.emService,
            mDataBind.goTransparency,
            mDataBind.goProcessing,
            mDataBind.mMemberLeft0,
            mDataBind.mMemberLeft1,
            mDataBind.mMemberLeft2,
            mDataBind.mManagerIcon,
            mDataBind.mMemberIcon0,
            mDataBind.mMemberIcon1,
            mDataBind.mMemberIcon2,
            mDataBind.mMemberIcon3
        )
    }

    /**
     * Sets up three lists: a horizontal member or grid list, a vertical job list with child-view
     * clicks, and a two-column grid of statistic tiles.
     */
    private fun initAdapter() {

        mDataBind.mUserListRv.layoutManager =   LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false)
        mDataBind.mUserListRv.adapter = mCommunityManagerInfoAdapter


        mDataBind.mManagerRv.layoutManager = LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false)
        mDataBind.mManagerRv.adapter = mCommunityManagerAdapter


        // The checks below are independent ifs keyed on the clicked child's id, so one click runs
        // only the block for that view.
        mCommunityManagerAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (HmCRxViewUtil.isDoubleClick(position)) return@setOnItemChildClickListener

            // Every item comes from the three job observers; anything that is not a JobList would
            // make this cast throw ClassCastException.
            val bean = mCommunityManagerAdapter.data[position] as JobList

            // Rebuilt on each click so it uses the latest location and address; for example,
            // latitude 28.1 and longitude 112.9 give "&latitude=28.1&longitude=112.9".
            dataType = "?SSOID="+ NewApplication.instance.ticketKey+
                    "&latitude="+mLatitude+
                    "&longitude="+mLongitude+
                    "&areaLayer="+OmmunityIdentiyUitls.areaLayer+
                    "&address="+Uri.encode(mAddress)+
                    "&source="+OmmunityIdentiyUitls.identityType+
                    "&communityId="+communityId


            // mItemType is 0, 1 or 2 according to the chain step that loaded the item. For types 0
            // and 1 the "more" page differs from the detail page; type 2 opens the same page from
            // both views.
            if (view.id==R.id.mMore){

                when(bean.mItemType){
                    0  ->  if(bean!=null){
                        mUrl = "http://community.example/recruitmentNews"
                        WisdomWebActivity.start(mActivity,mUrl+dataType+"&id="+bean.id,"招聘动态")
                    }
                    1 ->if(bean!=null){
                        mUrl = "http://community.example/recruitmentinformation"
                        WisdomWebActivity.start(mActivity,mUrl+dataType+"&id="+bean.id,"招聘信息")
                    }
                    2 ->
                        if(bean!=null){
                            mUrl = "http://community.example/jobInformation"
                            WisdomWebActivity.start(mActivity,mUrl+dataType+"&id="+bean.id,"求职信息")
                        }
                }
            }

            if (view.id== R.id.toDetail){

                when(bean.mItemType){
                    0  ->  if(bean!=null) {
                        mUrl = "http://community.example/eventDetails"
                        WisdomWebActivity.start(mActivity, mUrl+dataType + "&id=" + bean.id, "招聘动态")
                    }
                    1 ->if(bean!=null){
                        mUrl = "http://community.example/postJobdetails"
                        WisdomWebActivity.start(mActivity,mUrl+dataType+"&id="+bean.id,"招聘信息")
                    }
                    2 ->
                        if(bean!=null){
                            mUrl = "http://community.example/jobInformation"
                            WisdomWebActivity.start(mActivity,mUrl+dataType+"&id="+bean.id,"求职信息")
                        }
                }
            }

            if (view.id== R.id.mTextNumberInfo){
                // The phone is logged and passed to call, which shows a toast when it is null or
                // empty.
                LogUtils.e("mTextNumberInfo", bean.phone)
                call(bean.phone)
            }
            if (view.id== R.id.mTextFile){

               // Items without an attachment ignore the click.
               if (bean.attachmentUrl == null) return@setOnItemChildClickListener

               val suffix = if(bean.attachmentUrl.lastIndexOf(".")!=-1){
                    bean.attachmentUrl.substring(bean.attachmentUrl.lastIndexOf("."))
                }else{
                    ""
                }

                LogUtils.e("HmcPdfViewerActivity", bean.attachmentUrl)

                // Non-PDF files are handed to whatever app handles ACTION_VIEW; if there is none,
                // startActivity throws ActivityNotFoundException.
                if (suffix != ".pdf") {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bean.attachmentUrl))
                    startActivity(intent)
                }else{
                    HmcPdfViewerActivity.start(mActivity, bean.attachmentUrl, "")
                }
            }

        }

        // Two columns, so the six statistic tiles form three rows.
        mDataBind.mVillageRv.layoutManager =   GridLayoutManager(mActivity,2)
        mDataBind.mVillageRv.adapter = mCommunityVillageAdapter

        mCommunityVillageAdapter.setOnItemClickListener { adapter, view, positio ->

            if (HmCRxViewUtil.isDoubleClick(positio)) return@setOnItemClickListener
            val bean = mCommunityVillageAdapter.getItem(positio)

            // The same query string as the job list, with OartyUitil.areaType appended.
            dataType = "?SSOID="+ NewApplication.instance.ticketKey+
                    "&latitude="+mLatitude+
                    "&longitude="+mLongitude+
                    "&areaLayer="+OmmunityIdentiyUitls.areaLayer+
                    "&address="+Uri.encode(mAddress)+
                    "&source="+OmmunityIdentiyUitls.identityType+
                    "&communityId="+communityId+
                    "&areaType="+OartyUitil.areaType

            LogUtils.e("mCommunityVillageAdapter", positio)
            // The page is chosen by position, not by item content, so the tile order built in
            // getCommunityStatVoSuccess fixes which page each tile opens. Positions 2 and 3 open
            // the same page, and only position 2 adds "&type=1".
            when(positio){
                0 -> if (bean != null){
                    mUrl = "http://community.example/smallview"
                    WisdomWebActivity.start(mActivity,mUrl+dataType+"&id="+bean.id,"")
                }
                1 ->if (bean != null){
                    mUrl = "http://community.example/floorview"
                    WisdomWebActivity.start(mActivity,mUrl+dataType+"&id="+bean.id,"")
                }
                2 ->if (bean != null){
                    mUrl = "http://community.example/peopleview"
                    WisdomWebActivity.start(mActivity,mUrl+dataType+"&id="+bean.id+"&type=1","")
                }
                3 ->if (bean != null){
                    mUrl = "http://community.example/peopleview"
                    WisdomWebActivity.start(mActivity,mUrl+dataType+"&id="+bean.id,"")
                }
                4 ->if (bean != null){
                    mUrl = "http://community.example/impplaceview"
                    WisdomWebActivity.start(mActivity,mUrl+dataType+"&id="+bean.id,"")
                }
                5 ->if (bean != null){
                    mUrl = "http://community.example/merchantview"
                    WisdomWebActivity.start(mActivity,mUrl+dataType+"&id="+bean.id,"")
                }
                
            }


        }


    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission is
     * needed.
     */
    private fun call(phone: String?) {

        if (phone.isNullOrEmpty()){
            ToastUtils.showShort("号码异常")
            return
        }
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }



    /**
     * Starts location, requests the identity type, and registers every result observer with this
     * fragment as lifecycle owner.
     */
    override fun lazyInit() {

        reLocate()

        mRequestViewModel.getIdentityType(communityId)

        // Keeps only the layer from the reverse address lookup that the mapData observer requests.
        selectAddressViewModel.getCurrentOnlyByPosition.observe(this, Observer {
            areaLayer = it.kqBean.kqlayer
        })

        // On the first result (logType 0) another user list is requested with last argument 1 for
        // identity 2 or 3, both with a null layer. logType then becomes 1, so the second result
        // does not repeat the request. URLs from both results build up in the two lists.
        mRequestViewModel.getUserListSuccess.observe(this, Observer {

            if (logType == 0){
                if (OmmunityIdentiyUitls.identityType == 2) {
                    mRequestViewModel.getUserList(communityId, null,1)
                } else if (OmmunityIdentiyUitls.identityType == 3) {
                    mRequestViewModel.getUserList(communityId, null,1)
                }
            }

            logType = 1

            it.list.forEach {
                val bean = it

                if (bean.isGridLength==0){
                    listisGridLength0.add(bean.url)
                }else if (bean.isGridLength==1){
                    listisGridLength1.add(bean.url)
                }
            }

            LogUtils.e("getUserListSuccess",listisGridLength0.size)
            LogUtils.e("getUserListSuccess",listisGridLength1.size)

            // Each group shows up to four avatars: one view always shown, then three made visible
            // in turn. Above four, the count label shows the total size. For example, six group-0
            // URLs fill the manager icon and three left avatars, and mMemberLeft5 reads "6".
            if (listisGridLength0.size>=1){
                setIcon(listisGridLength0[0],mDataBind.mManagerIcon)
            }
            if (listisGridLength0.size>=2){
                mDataBind.mMemberLeft0.visibility = View.VISIBLE
                setIcon(listisGridLength0[1],mDataBind.mMemberLeft0)
            }
            if (listisGridLength0.size>=3){
                mDataBind.mMemberLeft1.visibility = View.VISIBLE
                setIcon(listisGridLength0[2],mDataBind.mMemberLeft1)
            }
            if (listisGridLength0.size>=4){
                mDataBind.mMemberLeft2.visibility = View.VISIBLE
                setIcon(listisGridLength0[3],mDataBind.mMemberLeft2)
            }
            if (listisGridLength0.size>4){
                mDataBind.mMemberLeft5.visibility = View.VISIBLE
                mDataBind.mMemberLeft5.text = listisGridLength0.size.toString()
            }


            if (listisGridLength1.size>=1){
                setIcon(listisGridLength1[0],mDataBind.mMemberIcon0)
            }
            if (listisGridLength1.size>=2){
                mDataBind.mMemberIcon1.visibility = View.VISIBLE
                setIcon(listisGridLength1[1],mDataBind.mMemberIcon1)
            }
            if (listisGridLength1.size>=3){
                mDataBind.mMemberIcon2.visibility = View.VISIBLE
                setIcon(listisGridLength1[2],mDataBind.mMemberIcon2)
            }
            if (listisGridLength1.size>=4){
                mDataBind.mMemberIcon3.visibility = View.VISIBLE
                setIcon(listisGridLength1[3],mDataBind.mMemberIcon3)
            }
            if (listisGridLength1.size>4){
                mDataBind.mMemberIcon5.visibility = View.VISIBLE
                mDataBind.mMemberIcon5.text = listisGridLength1.size.toString()
            }


        })

        // Department entries are tagged type 0, and building grid entries below are tagged type 1.
        // Both replace the adapter data, so whichever result arrives last is shown.
        mRequestViewModel.getDepartmentListForPageSuccess.observe(this, Observer {
            it.list.forEach {
                val bean = it
                bean.type = 0
            }
            mCommunityManagerInfoAdapter.setNewData(it.list)
        })

        mRequestViewModel.getBuildingGridRangeSuccess.observe(this, Observer {
            it.forEach {
                it.type = 1
            }
            mCommunityManagerInfoAdapter.setNewData(it)
        })

        // Step one: tag items 0, mark the first item's isShow, replace the adapter data, then
        // request the next step.
        mRequestViewModel.getConsultationFrontListSuccess.observe(this, Observer { it1 ->

            it1.list.forEach {
                val bean = it
                bean.mItemType =0
            }
            if (it1.list.size>0){
                it1.list[0].isShow = true
            }

            mCommunityManagerAdapter.setNewData(it1.list)


            LogUtils.e("getConsultationFrontListSuccess", it1.list)

            // Because each step is requested only after the previous one's result, the sections
            // are appended in the order consultation, service jobs, job seeking.
            mRequestViewModel.getServiceJobList(communityId,1)

        })


        // Step two: tag items 1, mark the first item, append, then request job-seek results.
        mRequestViewModel.getServiceJobListSuccess.observe(this, Observer { it1 ->

               it1.list.forEach {
                   val bean = it
                   bean.mItemType =1
               }
           if (it1.list.size>0){
               it1.list[0].isShow = true
           }
            mCommunityManagerAdapter.addData(it1.list)

            mRequestViewModel.getServiceJobSeekList(communityId)

        })


        //添加求职信息
        mRequestViewModel.getServiceJobSeekListSuccess.observe(this, Observer { it1 ->

            it1.list.forEach {
                val bean = it
                bean.mItemType =2
            }
            if (it1.list.size>0){
                it1.list[0].isShow = true
            }
            mCommunityManagerAdapter.addData(it1.list)

        })


        // Builds the six tiles in a fixed order that the village click handler maps to pages by
        // position. Every tile carries the same id from the result.
        mRequestViewModel.getCommunityStatVoSuccess.observe(this, Observer { it1 ->

            val list = arrayListOf<CommunityStatVo>()

            val bean1 = CommunityStatVo()

            // Any nonzero OartyUitil.areaType selects the first label; 0 selects the other.
            if (OartyUitil.areaType != 0){
                bean1.name = "实有楼群(个)"
            }else{
                bean1.name = "实有小区(个)"
            }

            bean1.id = it1.id
            bean1.mNumber = it1.villageCount
            bean1.mIcon = R.mipmap.ic_co_manager_1

            list.add(bean1)



            val bean2 = CommunityStatVo()
            bean2.id = it1.id
            bean2.name = "实有楼宇(栋)"
            bean2.mNumber = it1.buildingCount
            bean2.mIcon = R.mipmap.ic_co_manager_2
            list.add(bean2)

            val bean3 = CommunityStatVo()
            bean3.id = it1.id
            bean3.name = "重点人群(口)"
            bean3.mNumber = it1.labeledPersonCount
            bean3.mIcon = R.mipmap.ic_co_manager_3
            list.add(bean3)

            val bean4 = CommunityStatVo()
            bean4.id = it1.id
            bean4.name = "实有人口(口)"
            bean4.mNumber = it1.personCount
            bean4.mIcon = R.mipmap.ic_co_manager_4
            list.add(bean4)

            val bean5 = CommunityStatVo()
            bean5.id = it1.id
            bean5.name = "重点场所(个)"
            bean5.mNumber = it1.servicePlaceCount
            bean5.mIcon = R.mipmap.ic_co_manager_5
            list.add(bean5)


            val bean6 = CommunityStatVo()
            bean6.id = it1.id
            bean6.name = "商家(个)"
            bean6.mNumber = it1.storeCount
            bean6.mIcon = R.mipmap.ic_co_manager_6
            list.add(bean6)

            mCommunityVillageAdapter.setNewData(list)
        })


        // Its only effect is to hide the loading popup.
        mRequestViewModel.getIdentityTypeSuccess.observe(this, Observer {

            hideLoadingPop()
        })


        // Stores the coordinates and address used in later click URLs, then asks for a reverse
        // lookup, passing longitude before latitude.
        mapViewModel.mapData.observe(this, Observer {
            mLatitude = it.latitude
            mLongitude  = it.longitude
            mAddress = it.address
            LogUtils.e("mAddress", mAddress)
            selectAddressViewModel.getCurrentOnlyByPosition(it.longitude,it.latitude)
        })

    }


    /**
     * Loads the image circle-cropped and shows the default person picture while loading and on
     * error.
     */
    private fun setIcon(icon:String,mView:ImageView){
        Glide.with(this).load(icon).circleCrop().error(R.mipmap.ic_default_person_picture).placeholder(R.mipmap.ic_default_person_picture).into(mView)
    }


    /**
     * Runs on the main thread because it scrolls views, bringing the top of constraintLayout27
     * into view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toEventFragment(event: BigDataCalendarRangeEvent.toJiuYeFragment) {
        mDataBind.mScrollView.smoothScrollTo(0,mDataBind.constraintLayout27.top)
    }

    private fun getTab() {
    }

    private fun initViewPager() {
    }


    /**
     * Requests fine-location permission and starts MapViewModel location in the callback; the
     * location arrives through mapData, observed in lazyInit.
     */
    private fun reLocate(){
        HmCRxPermissionUtil.requestEach2(mActivity,
            HmCRxPermissionUtil.OnRequestPermissionListener2{ b: Boolean ->
                //定位
                mapViewModel.startMapLocation()
            },
            Manifest.permission.ACCESS_FINE_LOCATION)
    }

}
