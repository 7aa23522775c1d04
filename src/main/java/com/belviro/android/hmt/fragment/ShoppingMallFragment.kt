/*
 * Shows one store's page. initView reads a ClaimParamBean from the fragment arguments, sets the
 * title and the web addresses, and uses the bean's category to choose a grid layout, an adapter
 * and one RequestViewModel request. initVm subscribes to the view model's success and error
 * LiveData. Every observer hides the loading pop-up that initView opened, and success results fill
 * the matching adapter. Item clicks open goods details, or for nearby stores copy the tapped store
 * into mClaimParamBean and open its details. onClick opens the web pages or the full nearby store
 * list.
 */
package com.belviro.android.hmt.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentShoppingMallBinding
import com.belviro.android.agricultural.common.data.BaseMultiItem
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.activity.ShoppingWebActivity
import com.belviro.android.hmt.activity.TotalDetailsActivity
import com.belviro.android.hmt.adapter.ShoppArticleDetailAdapter
import com.belviro.android.hmt.adapter.ShoppMallDetailAdapter
import com.belviro.android.mall.activity.GoodsDetailActivity
import com.belviro.android.news.activity.ShoppingActivity
import com.belviro.android.news.adapter.SpTopAdapter
import com.belviro.android.news.entity.ClaimParamBean
import com.belviro.android.news.entity.ClaimVo
import com.belviro.android.news.entity.MallBean
import com.belviro.android.news.entity.StoreListParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class ShoppingMallFragment : BaseDataBingFragment<FragmentShoppingMallBinding>() {

    /**
     * Both addresses are built in initView from collectUserName. address is shown in mWeb, and
     * onClick passes either one to ShoppingWebActivity.
     */
    private var address: String = ""
    private var addressMall: String = ""
    private var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Assigned at the start of initView, then read by onClick and rewritten in place by the
     * nearby-store click listener.
     */
    private lateinit var mClaimParamBean: ClaimParamBean

    //云商城
    private val mDataSourcesAdapter: ShoppMallDetailAdapter by lazy { ShoppMallDetailAdapter() }

    //文章商城
    private val mShoppArticleDetailAdapter: ShoppArticleDetailAdapter by lazy { ShoppArticleDetailAdapter() }
    /**
     * Scoped to this fragment through ViewModelProvider(this). The lazy delegate creates it on
     * first use, which is the request sent in initView.
     */
    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private val mTopAdapter: SpTopAdapter by lazy { SpTopAdapter() }

    companion object {
        const val KEY_NAME = "name"
        /**
         * initView reads the arguments with this key, while newInstance writes the same text as a
         * literal, so the two strings must stay equal.
         */
        const val KEY_TYPE = "mStoreId"
        @JvmStatic
        fun newInstance(mClaimParamBean: ClaimParamBean): ShoppingMallFragment {
            val args = Bundle()
            // Stored as Serializable, which is why initView reads it back with getSerializable and
            // a cast.
            args.putSerializable("mStoreId", mClaimParamBean)
            val fragment = ShoppingMallFragment()
            fragment.arguments = args

            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_shopping_mall
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment must be created through newInstance. If the arguments or the key are
        // missing, the cast to a non-null ClaimParamBean throws.
        mClaimParamBean = arguments?.getSerializable(KEY_TYPE) as ClaimParamBean
        mDataBind.userClickLisenter = this

        mDataBind.mTitle.text = mClaimParamBean.enterpriseName

        address = " https://" + mClaimParamBean.collectUserName + ".store-home.example"
        addressMall = " https://" + mClaimParamBean.collectUserName + ".store-mall.example"
        mDataBind.mWeb.text = address
        // Hidden by whichever success or error observer in initVm fires first.
        showLoadingPop("")

        // Category 1 is the cloud mall. It uses two columns and requests products by the store's
        // collectUserName, with results arriving through mGetProductByStoreIdSuccess.
        when (mClaimParamBean.category) {
            1 -> {
                //云商城
                mDataBind.mRv.layoutManager = GridLayoutManager(mActivity, 2)
                mDataBind.mRv.adapter = mDataSourcesAdapter
                mDataBind.isMall = true

                mDataBind.mallTitle.text = "云商城"
                mRequestViewModel.getProductByStoreId(mClaimParamBean.collectUserName)
            }
            else -> {
                when (mClaimParamBean.category) {
                    2 -> {
                        //文章

                        mDataBind.mRv.layoutManager = GridLayoutManager(mActivity, 2)
                        mDataBind.mRv.adapter = mShoppArticleDetailAdapter

                        mDataBind.isMall = false
                        mDataBind.mallTitle.text = "相似推荐"
                        // Similar products are looked up by the bean's labelNames and name, with
                        // results arriving through getProductByCategoryNameData.
                        mRequestViewModel.getProductByCategoryName(mClaimParamBean.labelNames, mClaimParamBean.name)
                    }
                    3 -> {
                        //周边推荐
                        mDataBind.mRv.layoutManager = GridLayoutManager(mActivity, 3)
                        mDataBind.mRv.adapter = mTopAdapter

                        mDataBind.mallTitle.text = "周边推荐"
                        mDataBind.all.visibility = View.VISIBLE
                        mClaimParamBean?.let {
                            val paramBean = StoreListParam()
                            // A null latitude or longitude throws NullPointerException out of
                            // initView, so category 3 needs both coordinates.
                            paramBean.latitude = it.latitude ?: throw NullPointerException()
                            paramBean.longitude = it.longitude ?: throw NullPointerException()
                            paramBean.kqLayer = NewApplication.instance.areaEntity.layer
                            paramBean.isRecommend = true
                            mRequestViewModel.localLabelStoreList(paramBean)
                        }

                    }
                }
            }
        }


        // LiveData hands a new observer its latest value once the lifecycle is active. Observing
        // after the request has started therefore still delivers the result.
        initVm()

        mDataSourcesAdapter?.let {
            it.setOnItemClickListener { adapter, view, position ->
                if (doubleClick(position)) return@setOnItemClickListener
                // Every item in this adapter is expected to be a MallBean. Any other type would
                // throw ClassCastException.
                var bean= it.data[position] as MallBean
                GoodsDetailActivity.start(mActivity, bean.id, 0)
            }

        }
        mShoppArticleDetailAdapter?.let {
            it.setOnItemClickListener { adapter, view, position ->
                if (doubleClick(position)) return@setOnItemClickListener
                var bean= it.data[position] as MallBean
                GoodsDetailActivity.start(mActivity, bean.id, 0)
            }

        }

        mTopAdapter?.let {
            it.setOnItemClickListener { adapter, view, position ->
                if (doubleClick(position)) return@setOnItemClickListener
                // The top adapter holds mixed items, and only itemType 1 is treated as a ClaimVo
                // store. Taps on other types do nothing.
                val mutilItem = it.data[position] as BaseMultiItem
                if (mutilItem.itemType == 1) {
                    val item = mutilItem as ClaimVo
                    // These assignments overwrite the fragment's own bean, not a new one, so the
                    // values stay changed for later reads in this fragment. Null strings become
                    // "".
                    mClaimParamBean.id = item.storeId ?: ""
                    mClaimParamBean.businessLicensePhoto = item.businessLicensePhoto ?: ""
                    mClaimParamBean.enterpriseUscc = item.enterpriseUscc ?: ""
                    mClaimParamBean.enterpriseName = item.enterpriseName ?: ""
                    mClaimParamBean.collectUserName = item.claimUserName ?: ""
                    mClaimParamBean.name = item.name ?: ""
                    mClaimParamBean.collectUserName = item.collectUserName ?: ""
                    mClaimParamBean.category = item.category
                    // For example, location "North Rd" with a null detail gives "North Rd", and
                    // the two parts are joined without a separator.
                    mClaimParamBean.storeLocation = (item.storeLocation ?: "") + (item.storeLocationDetail ?: "")
                    mClaimParamBean.description = item.description
                    mClaimParamBean.lat = item.latitude
                    mClaimParamBean.lon = item.longitude
                    // -1 marks an unknown store type.
                    mClaimParamBean.storeType = item?.storeType ?: -1
                    mClaimParamBean.collectionPhoto = item.frontPhoto ?: ""
                    // Only the first label is kept. With no labels, labelNames keeps its earlier
                    // value.
                    if (item.labels.size != 0) {
                        mClaimParamBean.labelNames = item.labels.get(0)
                    }
                    TotalDetailsActivity.start(mActivity, mClaimParamBean)
                }
            }
        }

    }

    private fun initVm() {
        // Only category 1 fires this, filling the cloud-mall adapter with the product list.
        mRequestViewModel?.mGetProductByStoreIdSuccess?.observe(this, Observer { list ->
            hideLoadingPop()
            val finalList = list
            mDataSourcesAdapter!!.setNewData(finalList)
        })
        mRequestViewModel?.mGetProductByStoreIdError?.observe(this, Observer { e ->
            hideLoadingPop()
        })
        // Only category 2 fires this, feeding the similar-products adapter.
        mRequestViewModel?.getProductByCategoryNameData?.observe(this, Observer { list ->
            hideLoadingPop()
            val finalList = list
            mShoppArticleDetailAdapter!!.setNewData(finalList)
        })
        mRequestViewModel?.getProductByCategoryNameErrorData?.observe(this, Observer { e ->
            hideLoadingPop()
        })

        // The stores are copied into a BaseMultiItem list because the top adapter's data is typed
        // that way.
        mRequestViewModel.mLsSuccess.observe(this, Observer { t ->
            hideLoadingPop()
            // The list holds the adapter's item type, so the mixed-item adapter takes the stores as they are.
            var data = ArrayList<BaseMultiItem>()
            // show at most the first six stores
            data.addAll(t.stores.subList(0, minOf(6, t.stores.size)))
            // subList(0, minOf(6, size)) never goes past the end. For example, 10 stores show the
            // first 6, 4 stores show all 4, and 0 stores show an empty list.
            mTopAdapter?.let { it.setNewData(data) }


        })
        mRequestViewModel.mLsError.observe(this, Observer { e ->
            hideLoadingPop()

        })
    }

    override fun lazyInit() {
    }

    override fun onClick(view: View) {
        // Repeated taps are filtered per view id before any activity starts.
        if (doubleClick(view.id)) return
        when (view.id) {
            mDataBind.mWeb.id -> {
                ShoppingWebActivity.start(mActivity, address)
            }

            mDataBind.more.id -> {
                ShoppingWebActivity.start(mActivity, addressMall)
            }
            // Builds the same nearby-store request as category 3 in initView, but opens
            // ShoppingActivity with it. A null coordinate throws here too.
            mDataBind.all.id -> {
                var dataRequest = StoreListParam()
                dataRequest.kqLayer = NewApplication.instance.areaEntity.layer
                dataRequest.longitude = mClaimParamBean.longitude ?: throw NullPointerException()
                dataRequest.latitude = mClaimParamBean.latitude ?: throw NullPointerException()
                dataRequest.isRecommend = true
                ShoppingActivity.start(mActivity, dataRequest)
            }
        }
    }
}
