/*
 * Builds the mall home screen: a pull-to-refresh list whose header holds a banner carousel, three
 * product grids, a category strip and a nearby-store strip, and whose body lists products from a
 * remote area. initViews inflates the views once and calls refreshPage, which sends one request
 * per section. Each request carries a status code, and the shared onReceiveMsg callback uses that
 * code to fill the matching view. The area layer comes from the application's current area entity
 * through setLayer and goes into the area requests. A spec popup (getSpecPopu) fetches
 * specifications, GETSPEC turns them into selectable chips through addItem, chip clicks update
 * price and stock, and its commit button posts to the cart. A weakly held Handler advances the
 * carousel every 3 seconds.
 */
package com.belviro.android.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.markmao.pulltorefresh.widget.XListView;
import com.markmao.pulltorefresh.widget.XScrollView;
import com.viewpagerindicator.CirclePageIndicator;
import com.belviro.android.agricultural.common.data.dto.AdvBannerFlatDTO;
import com.belviro.android.agricultural.common.presenter.AgriMainPresenter;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelecectAddressPop;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.common.view.FlowLayout;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.activity.AccurateCountActivity;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.activity.RemoteProActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.adapter.AccurateCountAdapter;
import com.belviro.android.mall.adapter.GalleryAdapter;
import com.belviro.android.mall.adapter.HomeBannerAdapter;
import com.belviro.android.mall.adapter.HotSaleAdapter;
import com.belviro.android.mall.adapter.NearStoreAdapter;
import com.belviro.android.mall.adapter.NewCommodityAdapter;
import com.belviro.android.mall.adapter.ProductClassfyAdapter;
import com.belviro.android.mall.adapter.RemoteAdapter;
import com.belviro.android.mall.adapter.SpecAdapter;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.AddressChildHost;
import com.belviro.android.mall.entity.AddressLinkedMap;
import com.belviro.android.mall.entity.AppMessage;
import com.belviro.android.mall.entity.Carousel;
import com.belviro.android.mall.entity.CategoryList;
import com.belviro.android.mall.entity.MoreProductList;
import com.belviro.android.mall.entity.NearStoreList;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.ProductList;
import com.belviro.android.mall.entity.Specification.ColorNames;
import com.belviro.android.mall.entity.Specification.FatherData;
import com.belviro.android.mall.entity.Specification.SizeNames;
import com.belviro.android.mall.entity.Specification.Specification;
import com.belviro.android.mall.entity.Specification.Values;
import com.belviro.android.mall.entity.StoreEntity;
import com.belviro.android.mall.entity.shopCar.CommitResInfo;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.helper.ShareMoneyHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class HomeFragment extends BaseFragment implements View.OnClickListener, 
	XScrollView.IXScrollViewListener, XListView.IXListViewListener, SelecectAddressPop.ConFirmAddressInterface{


    private View fragView;
	private View distanceFoot;//距离地产品列表加载更多布局
	private View mainView;
	private TextView tvNewCommodityMore;//新品
	private GridView gridView1; //新品
	private GridView gridView2; //优惠
	private GridView gridView3; //热卖
	private ViewPager viewPager; //轮播图
	private CirclePageIndicator circlePageIndicator; //轮播图圆点
	private XListView lvContent;
	private ListView listView;//距离优先产品
	private RelativeLayout rlNews;
	private RecyclerView classfyRecyclerView;
	private RecyclerView nearStoreRecyclerView;
	private LinearLayout lyDisFoot;//距离优先 底部布局
	private GalleryAdapter classfyAdapter;
	private ScrollView scrollView;

	/**
	 * Request codes given to PostEntity and matched in onReceiveMsg. They share one if-chain with
	 * the section codes 0 to 6 below, so every code must stay distinct from those.
	 */
	public static final  int  ADDTOCART=8;
	public static final  int  GETSPEC=7;
	public static final  int  COLLECT=9;
	private Button commit;
	private TextView myCount;
	/**
	 * Selected size and color skus. Commit sends them as sku1 and sku, then resets both to null.
	 */
	public String sSpec;
	public String cSpec;
	public FlowLayout mFlowLayout_1;
	public FlowLayout mFlowLayout_2;
	public String pid;
	private  List<FatherData> parent1;
	private  List<FatherData> parent2;
	/**
	 * Built up by setColorData and setSizeData as chips are clicked. getSpecPopu replaces it each
	 * time the popup opens.
	 */
	private StringBuilder specPrice;
	private String  commitProductId;
	private ColorNames color;
	private   View popupView;
	private   PopupWindow   popupWindow;// 规格弹框

	private List<Values> values;
	private TextView tvAccurateCountMore;
	private TextView tvHotSaleMore;
	private TextView tvGoAwayMore;
	/**
	 * LOADING and START are values of the refresh state field. LOADING is also the what-code of
	 * the carousel timer message; there it is a separate space from the section code that shares
	 * the value 0.
	 */
	private static final int LOADING = 0;

	private static final int START = 1;
    /**
     * Section codes. refreshPage passes 0 to 2 with the product types "0" to "2", and 3 and 4 to
     * getGallaryData; onReceiveMsg picks the target view by them.
     */
    private static  final int  NEWSCOMMDITY =0;
    private static final int  ACCURATECOUNT =1;
    private static final int  HOTSALE =2;
	private static final int CLASSFY = 3;
	private static final int NEARSTORE = 4;
	private static final int CAROUSEL = 5;
	private static final int REMOTE = 6;


	/**
	 * Area layer sent with the area requests. setLayer compares each new value against this one to
	 * decide needRefresh.
	 */
	private String layer;
	/**
	 * True when the chosen area is not a last-level area; set in refreshPage(AreaEntity) and
	 * passed on to refreshPage.
	 */
	private boolean isArea;
	private boolean needRefresh;

	private int requestStatus=-1;
	private NewCommodityAdapter  newCommodityAdapter;
	private AccurateCountAdapter accurateCountAdapter;
	private HotSaleAdapter hotSaleAdapter;

	private RemoteAdapter remoteAdapter;
	/**
	 * Refresh guard. onRefresh ignores pulls while it is LOADING, and onFinished puts it back to
	 * START.
	 */
	private int  state = START;
	/**
	 * Color and size parts of the default sku parsed in the GETSPEC branch; they decide which chip
	 * starts highlighted.
	 */
	private String originalColor = "";
	private String originalSize = "";
	private Double douPrice = 0.0;
	private Integer index = 0;
	private NearStoreAdapter nearStoreAdapter;
	private boolean carouselFlag = true;
	private SpecAdapter specColorAdapter;
	private SpecAdapter specSizeAdapter;
	private TextView mGoodsItem1;
	private TextView mGoodsItem2;
	private TextView mGoodsPrice;
	private TextView mGoodsStock;
	private TextView tvDistanceArea;//产品距离优先地区
	private LinearLayout lyTab;//tab布局
	private AddressLinkedMap remoteAreaEntity;//距离优先地址实体（带上级实体）
	private String remoteName;//距离优先地址名称
	private String remoteLayer;//距离优先地址layer
	private AreaEntity currentAreaEntity;//当前距离优先地址实体
	private SelecectAddressPop selecectAddressPop;//选择地址弹框
	/**
	 * Products shown in the list body. The collect callbacks change items in place and then notify
	 * remoteAdapter.
	 */
	private List<ProductInfo> remoteList;

	@Override
	public View initViews() {
		// Must run before the null check so that needRefresh reflects the current area on the
		// cached-view path too.
		setLayer();
		if (null == fragView) {
			fragView = View.inflate(getActivity(), R.layout.fragment_mall_home2, null);
			lvContent = (XListView) fragView.findViewById(R.id.lv_all);
			lvContent.setOverScrollMode(View.OVER_SCROLL_NEVER);
			// Paging is off, so onLoadMore is never needed; more remote products are reached
			// through the footer instead.
			lvContent.setPullLoadEnable(false);
			lvContent.setXListViewListener(this);
			mainView = View.inflate(getActivity(), R.layout.fragment_mall_home, null);

			rlNews = (RelativeLayout) mainView.findViewById(R.id.rl_new_commodity);
			classfyRecyclerView = (RecyclerView) mainView.findViewById(R.id.rv_com_classfy);
			nearStoreRecyclerView = (RecyclerView) mainView.findViewById(R.id.rv_near_store);
			//更多
			tvNewCommodityMore = mainView.findViewById(R.id.tv_new_more);
			tvAccurateCountMore = mainView.findViewById(R.id.tv_accurate_more);
			tvHotSaleMore = mainView.findViewById(R.id.tv_hotsale_more);
			tvGoAwayMore = mainView.findViewById(R.id.tv_goaway_more);
			viewPager = (ViewPager) mainView.findViewById(R.id.vp_carousel);
			circlePageIndicator = (CirclePageIndicator) mainView.findViewById(R.id.indicator);
			gridView1 = (GridView) mainView.findViewById(R.id.gv1);
			gridView2 = (GridView) mainView.findViewById(R.id.gv2);
			gridView3 = (GridView) mainView.findViewById(R.id.gv3);
			listView = (ListView) mainView.findViewById(R.id.lv4);
			tvDistanceArea = mainView.findViewById(R.id.tv_distance_area);
			lyTab = mainView.findViewById(R.id.ly_tab);
			distanceFoot = View.inflate(getActivity(), R.layout.disable_list_footview, null);//距离优先列表底部加载view
			lyDisFoot = distanceFoot.findViewById(R.id.ly_disable_foot);
			// The footer and the header below are both added before any setAdapter call on this
			// list.
			lvContent.addFooterView(distanceFoot);
			tvGoAwayMore = (TextView) mainView.findViewById(R.id.tv_goaway_more);
			// Each RecyclerView gets its own manager instance, because one LayoutManager cannot be
			// attached to two RecyclerViews.
			classfyRecyclerView.setLayoutManager(getManager());
			nearStoreRecyclerView.setLayoutManager(getManager());
			//初始化view
			popupView = View.inflate(getActivity(),
					R.layout.hmt_home_popup, null);
			// Wires the listeners that need lyTab, lyDisFoot and the "more" links found above,
			// before any response can arrive.
			initdata1();
			refreshPage(isArea);
			// The first carousel advance fires after 3 seconds; processHandler then reschedules
			// itself, keeping the cycle going.
			mHandler = new HandlerImple(this);
            mHandler.sendEmptyMessageDelayed(LOADING,3000);
		}else{
			if(needRefresh)
				lvContent.autoRefresh();
			return  fragView;
		}
		// Only the first-inflate path gets here, because the else branch returns early. This keeps
		// the header from being added twice.
		lvContent.addHeaderView(mainView);
		// An empty adapter lets the header show at once; the REMOTE response later swaps in the
		// real list.
		lvContent.setAdapter(new RemoteAdapter(getActivity(), new ArrayList<ProductInfo>()));
		return fragView;
	}

	// 刷新页面
	public void refreshPage(boolean isArea){
		getProducts("0", 0, isArea);
		getProducts("1", 1, isArea);
		getProducts("2", 2, isArea);
		getGallaryData(1, 3, isArea);
		getGallaryData(2, 4, isArea);
		initBanner();
		getRemoteDate();
	}

	public void initBanner() {
		// The result replaces the pager adapter. An empty result returns early and keeps whatever
		// pages were there before.
		AgriMainPresenter.getBannerDatas(layer, "24", new ListResponseListener<AdvBannerFlatDTO>() {
			@Override
			public void onSuccess(List<AdvBannerFlatDTO> result) {
				if(result.isEmpty()) return;
				viewPager.setAdapter(new HomeBannerAdapter(result,getContext()));
				circlePageIndicator.setViewPager(viewPager);
			}
			@Override
			public void onFail(Object object) {
				// The failure payload is cast to String for the toast.
				ToastTools.show((String) object);
			}
		});
	}

	/**
	 * A last-level area means isArea is false. Sections reload only when setLayer found a
	 * different layer.
	 */
	public void refreshPage(AreaEntity areaEntity) {
		this.isArea = !areaEntity.isLast();
		setLayer();
		if(needRefresh)
			refreshPage(isArea);
	}

	/**
	 * The application's area layer must be non-null, since equals is called on it. On the first
	 * call this.layer is null, so needRefresh becomes true.
	 */
	private void setLayer() {
		String layer = NewApplication.instance.getAreaEntity().getLayer();
		needRefresh = !layer.equals(this.layer);
		this.layer = layer;
	}

	/**
	 * Walks the levels from nation to street. Each level that is present appends its text and
	 * overwrites remoteLayer and currentAreaEntity, so the deepest present level wins. Example:
	 * nation "A", province "B", no city, town "C" gives "A>B>C", and remoteLayer is the town's
	 * layer. If nation is absent, the name starts with ">".
	 */
	private void setDistanceArea(AddressLinkedMap addressLinkedMap){
		if(addressLinkedMap==null)return;
		AddressChildHost nation = addressLinkedMap.getNation();/* 国 */
		AddressChildHost province = addressLinkedMap.getProvince();/* 省 */
		AddressChildHost city = addressLinkedMap.getCity();/* 市 */
		AddressChildHost country = addressLinkedMap.getCountry();/* 区 */
		AddressChildHost town = addressLinkedMap.getTown();/* 镇 */
		AddressChildHost street = addressLinkedMap.getStreet();/* 街道 */
		String remoteName = "";
		if(nation!=null){
			remoteName += nation.getText();
			remoteLayer = nation.getLayer();
			currentAreaEntity = getCurrentAreaEntity(nation);
		}
		if(province!=null){
			remoteName += ">" + province.getText();
			remoteLayer = province.getLayer();
			currentAreaEntity = getCurrentAreaEntity(province);
		}
		if(city!=null){
			remoteName += ">" + city.getText();
			remoteLayer = city.getLayer();
			currentAreaEntity = getCurrentAreaEntity(city);
		}
		if(country!=null){
			remoteName += ">" + country.getText();
			remoteLayer = country.getLayer();
			currentAreaEntity = getCurrentAreaEntity(country);
		}
		if(town!=null){
			remoteName += ">" + town.getText();
			remoteLayer = town.getLayer();
			currentAreaEntity = getCurrentAreaEntity(town);
		}
		if(street!=null){
			remoteName += ">" + street.getText();
			remoteLayer = street.getLayer();
			currentAreaEntity = getCurrentAreaEntity(street);
		}
		this.remoteName = remoteName;
		tvDistanceArea.setText("当前："+remoteName);
	}

	/**
	 * Builds an area entity from one address level. It is always marked not-last and has no father
	 * layer, so the address popup treats it as expandable.
	 */
	public AreaEntity getCurrentAreaEntity(AddressChildHost addressChildHost){
		AreaEntity currentAreaEntity = new AreaEntity();
		currentAreaEntity.setName(addressChildHost.getText());
		currentAreaEntity.setLayer(addressChildHost.getLayer());
		currentAreaEntity.setIsLast(false);
		return currentAreaEntity;
	}

	public LinearLayoutManager getManager(){
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		return manager;
	}


	//获取轮播图图片数据
    public   void getCarousel(int status){
    	String url = MyApplication.MALL_HOST + "/businessAdv/carousel";
    	RequestParams params=new RequestParams(url);
    	params.addQueryStringParameter("wd", "xUtils");
		params.setMultipart(true);
		params.addBodyParameter("areaLayer",layer);
    	PostEntity entity=new PostEntity(this,status, Carousel.class,params);
    	HttpUtils.getInstance().postCacheEntity(entity);
    }

	public   void getProducts(String  type,int status, boolean isArea){
		String url = MyApplication.MALL_HOST + "/product/areaProductList";
		String[] paramsName = { "type", "areaLayer" };
		// The fourth RequestParams argument lists the cache keys. Cached responses are therefore
		// kept apart per type and area.
		RequestParams params = new RequestParams(url, null, null, paramsName);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("areaLayer",layer);
		params.addBodyParameter("type", type);
		PostEntity entity =new PostEntity(this,status, ProductList.class,params);
		HttpUtils.getInstance().postCacheEntity(entity);
	}

	/**
	 * Fetches only the first page of 15 remote products; the list footer opens RemoteProActivity
	 * for the rest.
	 */
	public   void getRemoteDate(){
		String url = MyApplication.MALL_HOST + "/product/remoteProducts";
		String[] paramsName = { "areaLayer" };
		RequestParams params = new RequestParams(url, null, null, paramsName);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("areaLayer",layer);
		params.addBodyParameter("pageNo","1");
		params.addBodyParameter("pageSize","15");
		PostEntity entity =new PostEntity(this,REMOTE, MoreProductList.class,params);
		HttpUtils.getInstance().postCacheEntity(entity);
	}

	/**
	 * flag 1 loads categories and any other flag loads nearby stores. Each uses its area endpoint
	 * when the application's area is not last level. state becomes the response code, 3 or 4 from
	 * refreshPage.
	 */
	public void getGallaryData(int flag, int state, boolean isArea) {
		String url;
		String[] paramsName;
		Class resClass;
		if (1 == flag){
			url = MyApplication.MALL_HOST + "/productCategory/listCates";
			if(!NewApplication.instance.getAreaEntity().isLast()){
				url = MyApplication.MALL_HOST + "/productCategory/areaListCates";
			}
			resClass = CategoryList.class;
		} else{
			url = MyApplication.MALL_HOST + "/storeAptitude/nearStore";
			if(!NewApplication.instance.getAreaEntity().isLast()){
				url = MyApplication.MALL_HOST + "/storeAptitude/areaNearStore";
			}
			resClass = NearStoreList.class;
		}
		paramsName = new String[]{"areaLayer"};
		RequestParams params = new RequestParams(url, null, null, paramsName);
		params.addQueryStringParameter("wd", "xUtils");
		params.setMultipart(true);
		params.addBodyParameter("areaLayer",layer);
		PostEntity entity=new PostEntity(this,state, resClass,params);
		HttpUtils.getInstance().postCacheEntity(entity);
	}

	public void initdata1() {
		// The address popup is anchored on the new-products "more" link.
		selecectAddressPop = new SelecectAddressPop(getActivity(),tvNewCommodityMore,"");
		selecectAddressPop.setConFirmAddressInterface(this);
		// The three "more" links start hidden; onReceiveMsg shows each one once its section knows
		// the result size.
		tvNewCommodityMore.setVisibility(View.GONE);
		tvHotSaleMore.setVisibility(View.GONE);
		tvAccurateCountMore.setVisibility(View.GONE);
		tvNewCommodityMore.setOnClickListener(this);
		tvHotSaleMore.setOnClickListener(this);
		tvAccurateCountMore.setOnClickListener(this);
		lyDisFoot.setOnClickListener(this);
		lyTab.setOnClickListener(this);
		lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (RxViewUtils.isFastDoubleClick(view.getId(), 600)) return;
				// With a header and footer attached, the ListView's adapter is the header-wrapping
				// one, so position counts the header. A tap on the header or footer yields a null
				// item, which jumpGoodDetail ignores.
				ProductInfo productInfo = (ProductInfo) parent.getAdapter().getItem(position);
				jumpGoodDetail(productInfo,"far_away");
			}
		});
	}

	/**
	 * Records the previous-page key as this class name plus a source suffix, for example
	 * "..._news", then opens the detail page. A null product does nothing.
	 */
	private void jumpGoodDetail(ProductInfo productInfo, String fromSource){
		if(productInfo ==  null )
			return;
		UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(HomeFragment.class.getName() + "_" + fromSource);
		GoodsDetailActivity.startFrom369(getActivity(), productInfo);
	}

	/**
	 * Dismisses any open popup before creating a new one over popupView, then dims the window to
	 * 0.8 and drops the popup below view.
	 */
	public void popupWindow(View view) {
		// 判断当前弹框是否打开
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
		popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int[] location = new int[2];
		//获取控件在窗口中的位置
		view.getLocationInWindow(location);
		PopupWindowUtils.setWindowBackground(getActivity(),popupWindow,0.8f);
		popupWindow.showAsDropDown(view);
	}
	
	@Override
	public void onReceiveMsg(Object obj, int type) {
		// Uses the non-short-circuit | on booleans; the result is the same as ||, only all three
		// comparisons always run.
		if (type == NEWSCOMMDITY |type ==ACCURATECOUNT | type == HOTSALE) {
			ProductList productList = (ProductList) obj;
			List<ProductInfo> commondList = productList.getResInfo();
			if (commondList == null) return;
			boolean isAllList = false;  //是否显示"更多"
			// Sections show at most 6 items. For example, 9 results become the first 6 as a
			// subList view and turn on "more", while 4 results stay whole with "more" hidden.
			if (commondList.size() > 6) {
				isAllList = true;
				commondList = commondList.subList(0, 6);
			}
			// For a last-level area, "more" is always shown whatever the count.
			isAllList = NewApplication.instance.getAreaEntity().isLast() ? true : isAllList;
			if(type == NEWSCOMMDITY) {//新品
				if(isAllList) {
					tvNewCommodityMore.setVisibility(View.VISIBLE);
				} else {
					tvNewCommodityMore.setVisibility(View.GONE);
				}
				newCommodityAdapter = new NewCommodityAdapter(getActivity(), commondList,gridView1);
				newCommodityAdapter.setOnItemClickListener(new NewCommodityAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(ProductInfo equipment, int position) {
						if (RxViewUtils.isFastDoubleClick(position, 600)) return;
						jumpGoodDetail(equipment,"news");
					}
				});
				ViewGroup.LayoutParams layoutParams = gridView1.getLayoutParams();
				if (commondList.size() > 0 && commondList.size() <= 3) {
				} else if (commondList.size() > 3) {
				}
				gridView1.setAdapter(newCommodityAdapter);
			}

			if(type == ACCURATECOUNT) {//优惠
				if(isAllList) {
					tvAccurateCountMore.setVisibility(View.VISIBLE);
				} else {
					tvAccurateCountMore.setVisibility(View.GONE);
				}
				accurateCountAdapter = new AccurateCountAdapter(getActivity(), commondList);
				accurateCountAdapter.setOnItemClickListener(new NewCommodityAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(ProductInfo equipment, int position) {
						if (RxViewUtils.isFastDoubleClick(position, 600)) return;
						jumpGoodDetail(equipment,"discount");
					}
				});
				ViewGroup.LayoutParams layoutParams = gridView2.getLayoutParams();
				if (commondList.size() > 0 && commondList.size() <= 3) {
				} else if (commondList.size() > 3) {
				}
				gridView2.setAdapter(accurateCountAdapter);
			}
			if(type == HOTSALE) {//热卖
				if(isAllList) {
					tvHotSaleMore.setVisibility(View.VISIBLE);
				} else {
					tvHotSaleMore.setVisibility(View.GONE);
				}
				hotSaleAdapter = new HotSaleAdapter(getActivity(), commondList,HomeFragment.this);
				hotSaleAdapter.setOnItemClickListener(new NewCommodityAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(ProductInfo equipment, int position) {
						if (RxViewUtils.isFastDoubleClick(position, 600)) return;
						jumpGoodDetail(equipment,"hots");
					}
				});
				ViewGroup.LayoutParams layoutParams = gridView3.getLayoutParams();
				if (commondList.size() > 0 && commondList.size() <= 2) {
				} else  if (commondList.size() > 2 && commondList.size() <= 4) {
				} else if (commondList.size() > 4) {
				}
				gridView3.setAdapter(hotSaleAdapter);
			}
		}

		//距离优先产品列表
		if(type == REMOTE) {
			// remoteName and remoteLayer are first set from the message. setDistanceArea then
			// overwrites them when the response carries an area.
			MoreProductList.ProductWithPage productWithPage = ((MoreProductList) obj).getResInfo();
			List<ProductInfo> productInfos = productWithPage.getList();
			remoteName = productWithPage.getMsg();
			remoteLayer = productWithPage.getMsg();
			remoteAreaEntity = productWithPage.getArea();
			setDistanceArea(remoteAreaEntity);
			remoteList = productInfos;
			remoteAdapter = new RemoteAdapter(getActivity(), productInfos,HomeFragment.this);
			// Replacing the adapter keeps the header and footer added in initViews.
			lvContent.setAdapter(remoteAdapter);
		}

		//分类
		if(type == CLASSFY) {
			CategoryList categoryList = (CategoryList) obj;
			if(categoryList == null) return;
			ArrayList<CategoryList.CategoryInfo> commondList = categoryList.getResInfo();
			classfyAdapter = new ProductClassfyAdapter(getActivity(), commondList);
			classfyRecyclerView.setAdapter(classfyAdapter);

			classfyAdapter.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener() {
				@Override
				public void onItemClick(View view, int position, Object o) {
					TreasureExploreUtils.INSTANCE.explore(1116);
					CategoryList.CategoryInfo item = (CategoryList.CategoryInfo) o;
					((MainMarketActivity)(getActivity())).setItem(item.getLayer(),1,item.getImage(),item.getText());

				}
			});
		}

		//附近店铺
		if(type == NEARSTORE) {
			NearStoreList nearStoreList = (NearStoreList) obj;
			if(nearStoreList == null) return;
			List<StoreEntity> commondList = nearStoreList.getResInfo();
			nearStoreAdapter = new NearStoreAdapter(getActivity(), commondList);
			// The footer action is wired only when more than 15 stores come back. With 16 stores,
			// tapping the footer switches the host to its SHOP page.
			if(commondList.size() > 15) {
				nearStoreAdapter.setFootClicklistener(new NearStoreAdapter.OnFootClickListener() {
					@Override
					public void footClick() {
						((MainMarketActivity)getActivity()).setSelectPage(MainMarketActivity.SHOP);
					}
				});
			}
			nearStoreRecyclerView.setAdapter(nearStoreAdapter);

			nearStoreAdapter.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener() {
				@Override
				public void onItemClick(View view, int position, Object o) {
					if(RxViewUtils.isFastDoubleClick(600)){
						return;
					}
					StoreEntity item = (StoreEntity) o;
					ShopFrontPageActivity.start(getActivity(), String.valueOf (item.getId()), true);
				}
			});
		}

		//轮播图
		if(type == CAROUSEL) {
			Carousel carousel = (Carousel) obj;
			List<Carousel.ResInfo> carouseImset =carousel.getResInfo();
			// The carousel path fills the same ViewPager as initBanner, with VpAdapter.
			viewPager.setAdapter(new VpAdapter(carouseImset));
			circlePageIndicator.setViewPager(viewPager);

		}

		//产品规格  color size 有可能出现三种情况
		if (type == GETSPEC) {
			Specification specification =(Specification)obj;
			parent1 = new ArrayList<FatherData>();
			parent2 = new ArrayList<FatherData>();
			// The default sku; the stock label starts at the stock of the values entry whose sku
			// matches it exactly.
			String maxStr = specification.getResInfo().getSpecSku();
			List<Values> list = specification.getResInfo().getValues();
			if(list != null && !list.isEmpty()) {
				for(int i = 0; i < list.size(); i ++) {
					if(list.get(i).getSku().equals(maxStr)) {
						mGoodsStock.setText(list.get(i).getStock() + "");
						break;
					}
				}
			}
			if (specification != null) {
				//获取到sku不一定是第一个
				if (maxStr != null && !TextUtils.isEmpty(maxStr)) {
					// A dashed default such as "c1-s2" splits into color "c1" and size "s2".
					// Without a dash, both originals get the whole string, and its first letter
					// ("c" or "s") decides whether it fills cSpec or sSpec.
					if (maxStr.contains("-")) {
						originalColor = maxStr.substring(0, maxStr.indexOf("-"));
						originalSize = maxStr.substring(maxStr.indexOf("-") + 1, maxStr.length());
						cSpec = originalColor;
						sSpec = originalSize;
					} else {
						originalColor = maxStr;
						originalSize = maxStr;
						String first = maxStr.substring(0, 1);
						if ("c".equals(first)) {
							cSpec = maxStr;
						}
						if ("s".equals(first)) {
							sSpec = maxStr;
						}
					}
				}
				int colorNames = specification.getResInfo().getColorNames().size();
				// -1 means no chip matches the default, so addItem highlights none.
				int  position1 = -1;
				int  position2 = -1;
				if (colorNames == 0 || specification.getResInfo().getColorNames().isEmpty()) {
					mGoodsItem1.setVisibility(View.GONE);
					mFlowLayout_1.setVisibility(View.GONE);
				} else {//初始化颜色布局显示颜色种类数量
					mGoodsItem1.setVisibility(View.VISIBLE);
					mFlowLayout_1.setVisibility(View.VISIBLE);
					mGoodsItem1.setText(specification.getResInfo().getColor());
					for (int k = 0; k < specification.getResInfo().getColorNames().size(); k++) {
						parent1.add(specification.getResInfo().getColorNames().get(k));
						String sku = specification.getResInfo().getColorNames().get(k).getSku();
						if(originalColor != null && originalColor.equals(sku)) {
							position1 = k;
						}
					}
					// Color chips are built only when color names exist. Otherwise the color title
					// and flow layout are hidden, and parent1 stays empty so commit leaves out
					// sku.
					addItem(parent1, 0, position1);
				}
				if (specification.getResInfo().getSizeNames().size() == 0 || specification.getResInfo().getSizeNames().isEmpty()) {
					mGoodsItem2.setVisibility(View.GONE);
					mFlowLayout_2.setVisibility(View.GONE);
				} else {//初始化尺寸布局显示尺寸种类数量
					mGoodsItem2.setVisibility(View.VISIBLE);
					mFlowLayout_2.setVisibility(View.VISIBLE);
					mGoodsItem2.setText(specification.getResInfo().getSize());
					for (int k = 0; k < specification.getResInfo().getSizeNames().size(); k++) {
						parent2.add(specification.getResInfo().getSizeNames().get(k));
						String sku = specification.getResInfo().getSizeNames().get(k).getSku();
						if(originalSize != null && originalSize.equals(sku)) {
							position2 = k;
						}
					}
					addItem(parent2, 1, position2);
				}
				// values feeds the price and stock lookups in setColorData and setSizeData. A
				// missing list becomes an empty one so those loops simply find nothing.
				if (specification.getResInfo().getValues() != null) {
					values = specification.getResInfo().getValues();
				} else {
					values = new ArrayList<Values>();
				}
			}
			// The listener is set again with every spec response, so it always posts the product
			// last opened in getSpecPopu.
			commit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    String url = MyApplication.MALL_HOST + "/buyCart/inCart";
					RequestParams entity = new RequestParams(url);
					entity.setMultipart(true);
					entity.addQueryStringParameter("wd","xUtils");
					entity.addBodyParameter("productId",commitProductId);
					entity =ShareMoneyHelper.INSTANCE.getFormatMap(entity);
					// sku and sku1 are sent only for the spec groups this product has.
					if(parent1.size()!=0){
						entity.addBodyParameter("sku",cSpec);
					}
					if(parent2.size()!=0){
						entity.addBodyParameter("sku1",sSpec);
					}
					/**
					 * 商品加入购物车的数量
					 */
					String count = "1";
					// Uses the quantity label from the popup, or 1 when no popup has been built.
					if(myCount!=null){
						count = myCount.getText().toString();
					}
					entity.addBodyParameter("amount",count);
					entity.addBodyParameter("token","1");
					PostEntity postEntity =new PostEntity(HomeFragment.this,ADDTOCART, CommitResInfo.class,entity);
				    HttpUtils.getInstance().postEntity(postEntity);
					// The selections are cleared after posting so the next popup starts with none.
					popupWindow.dismiss();
					cSpec =null;
					sSpec =null;
				}
			});
		}
		//加入购物车
		if (type == ADDTOCART) {
			CommitResInfo info = (CommitResInfo) obj;
			// A toast appears only for state 0 with "success". A nonzero state shows the server
			// text unless that text is "fail".
			if (info.getState() == 0 && "success".equals(info.getStateInfo())) {
				Toast.makeText(getActivity(),"加入购物车成功",Toast.LENGTH_SHORT).show();
			}
			if(info.getState() != 0 && !"fail".equals(info.getStateInfo())){
				Toast.makeText(getActivity(),info.getStateInfo(),Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * 功能描述:addItem
	 * 参数:[parent:颜色尺寸规格大类外层list,type:颜色或者尺寸类型（0，1）,]
	 */
	public void addItem(final List<FatherData> parent, final int type , final int  select ) {
		for (int i = 0; i < parent.size(); i++) {
			TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.market_spec_item_layout, null);
			FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(
					FlowLayout.LayoutParams.WRAP_CONTENT,
					FlowLayout.LayoutParams.WRAP_CONTENT
			);
			lp.setMargins(5,5,5,5);
			tv.setLayoutParams(lp);
			final int finalI = i;
			if (0 == type) {
				ColorNames cn = (ColorNames) parent.get(i);
                tv.setText(cn.getValue());
				tv.setTag(cn);
				tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (RxViewUtils.isFastDoubleClick(v.getId(), 600)){
							return;
						};
						ColorNames  myColor = (ColorNames) v.getTag();
						setColorData(myColor);
						// The layout is cleared before re-adding, or each click would append a
						// second full set of chips.
						mFlowLayout_1.removeAllViews();
						addItem(parent, type,finalI);
					}
				});
				mFlowLayout_1.addView(tv);
			} else if (1 == type) {
				SizeNames sn = (SizeNames) parent.get(i);
				tv.setText(sn.getValue());
				tv.setTag(sn);
				tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (RxViewUtils.isFastDoubleClick(v.getId(), 600)){
							return;
						};
						SizeNames  mySize = (SizeNames) v.getTag();
						setSizeData(mySize);
						mFlowLayout_2.removeAllViews();
						addItem(parent, type,finalI);
					}
				});
				mFlowLayout_2.addView(tv);
			}
			if(select == i) {
				tv.setBackgroundResource(R.drawable.spec_select_bg);
				tv.setTextColor(getResources().getColor(R.color.mid_item_search));
			} else {
				tv.setBackgroundResource(R.drawable.spec_blank_bg);
				tv.setTextColor(getResources().getColor(R.color.mall_spec_cell_text_color));
			}
		}
	}

	/**
	 * 选中颜色后，按已选规格更新价格和库存
	 */
	private void setColorData(ColorNames myColor) {
		color =myColor;
		specPrice.append(myColor.getSku());
		cSpec=color.getSku();
		if (parent1.size() != 0 && parent2.size() != 0){
			for (int i = 0; i < values.size(); i++) {
				if (values.get(i).getSku().equals(cSpec+"-"+sSpec)) {
					mGoodsPrice.setText("¥" + values.get(i).getPrice());
					mGoodsStock.setText(values.get(i).getStock() + "");
					break;
				}
			}

		}
		if (parent1.size() != 0 && parent2.size() == 0){
			for (int i = 0; i < values.size(); i++) {
				if (values.get(i).getSku().equals(cSpec)) {
					mGoodsPrice.setText("¥" + values.get(i).getPrice());
					mGoodsStock.setText(values.get(i).getStock() + "");
					break;
				}
			}
		}
		if (parent1.size() == 0 && parent2.size() != 0){
			for (int i = 0; i < values.size(); i++) {
				if (values.get(i).getSku().equals(sSpec)) {
					mGoodsPrice.setText("¥" + values.get(i).getPrice());
					mGoodsStock.setText(values.get(i).getStock() + "");
					break;
				}
			}
		}
	}
	/**
	 * specPrice gets "-" after a chosen color, or is cleared when no color is chosen, and then
	 * gets the size sku. The lookup follows the same three cases as setColorData.
	 */
	private void setSizeData(SizeNames mySize) {
		if (specPrice != null){
			if (color != null) {
				specPrice.append("-");
			}else {
				specPrice.delete(0,specPrice.length());
			}
			sSpec="";
			specPrice.append(mySize.getSku());
		}
		sSpec=mySize.getSku();
		if (parent1.size() != 0 && parent2.size() != 0){
			for (int i = 0; i < values.size(); i++) {
				if (values.get(i).getSku().equals(cSpec+"-"+sSpec)) {
					mGoodsPrice.setText("¥" + values.get(i).getPrice());
					mGoodsStock.setText(values.get(i).getStock() + "");
					break;
				}
			}

		}
		if (parent1.size() != 0 && parent2.size() == 0){
			for (int i = 0; i < values.size(); i++) {
				if (values.get(i).getSku().equals(cSpec)) {
					mGoodsPrice.setText("¥" + values.get(i).getPrice());
					mGoodsStock.setText(values.get(i).getStock() + "");
					break;
				}
			}
		}
		if (parent1.size() == 0 && parent2.size() != 0){
			for (int i = 0; i < values.size(); i++) {
				if (values.get(i).getSku().equals(sSpec)) {
					mGoodsPrice.setText("¥" + values.get(i).getPrice());
					mGoodsStock.setText(values.get(i).getStock() + "");
					break;
				}
			}
		}
	}
	

	/**
	 * Empty because pull-to-load-more is disabled in initViews.
	 */
	@Override
	public void onLoadMore() { }
	
	@Override
	public void onFinished() {
		state = START;
		lvContent.stopRefresh();
	}


	@Override
	public void onClick(View v) {

		// Swallows repeat taps on the same view within 600 ms.
		if (RxViewUtils.isFastDoubleClick(v.getId(), 600)){
			return;
		};
		// One intent serves all three "more" links. pageType 0, 1 or 2 picks new, discount or
		// hot-sale, and isArea tells the page whether the area is not last level.
		Intent intent = new Intent(getActivity(), AccurateCountActivity.class);
		switch (v.getId()) {
		case R.id.tv_new_more:
			//进入全部商品
			TreasureExploreUtils.INSTANCE.explore(1118);
			intent.putExtra("pageType", 0);
			intent.putExtra("isArea",!NewApplication.instance.getAreaEntity().isLast());
			startActivity(intent);
			break;
		case R.id.tv_accurate_more:
			TreasureExploreUtils.INSTANCE.explore(1118);
			intent.putExtra("pageType", 1);
			intent.putExtra("isArea",!NewApplication.instance.getAreaEntity().isLast());
			startActivity(intent);
			break;
		case R.id.tv_hotsale_more:
			TreasureExploreUtils.INSTANCE.explore(1118);
			intent.putExtra("pageType", 2);
			intent.putExtra("isArea",!NewApplication.instance.getAreaEntity().isLast());
			startActivity(intent);
			break;
		case R.id.ly_tab:
			// Before any remote response has set an area, the picker opens on a default root area
			// with no father.
			if(currentAreaEntity == null) {
				currentAreaEntity = new AreaEntity();
				currentAreaEntity.setName("中国");
				currentAreaEntity.setLayer("bbbbbbbb");
				currentAreaEntity.setFatherLayer(null);
				currentAreaEntity.setIsLast(false);
			}
			selecectAddressPop.showNew(currentAreaEntity);
			break;
			case R.id.ly_disable_foot:
				// Opens the full remote list with the address map taken from the last REMOTE
				// response.
				Intent getRemoteIntent = new Intent(getActivity(),RemoteProActivity.class);
				getRemoteIntent.putExtra("remoteAreaEntity",remoteAreaEntity);
				startActivity(getRemoteIntent);
				break;
		}
	}

	@Override
	public void onRefresh() {
		// Further pulls are ignored while a refresh is running.
		if(state == LOADING) return;
		state = LOADING;
		//刷新界面
		refreshPage(isArea);
	}


	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results for request code 5 are handled; the address map and area entity are
		// passed on to the remote product page.
		if(resultCode != Activity.RESULT_OK) return;
		if(requestCode == 5){
			Intent getRemoteIntent = new Intent(getActivity(),RemoteProActivity.class);
			AddressLinkedMap addressLinkedMap = (AddressLinkedMap) data.getSerializableExtra("addressLinkedMap");
			AreaEntity areaEntity = (AreaEntity) data.getSerializableExtra("areaEntity");
			getRemoteIntent.putExtra("remoteAreaEntity",addressLinkedMap);
			getRemoteIntent.putExtra("areaEntity",areaEntity);
			startActivity(getRemoteIntent);
		}
	}

	@Override
	public void confirmAddress(AreaEntity areaEntity) {
			Intent intent = new Intent(getActivity(),RemoteProActivity.class);
			intent.putExtra("areaEntity",areaEntity);
			startActivity(intent);
	}

	/**
	 * Pages over the carousel list. Each page is a new ImageView that xUtils loads center-cropped
	 * with a 0.1 to 1.0 fade over 500 ms.
	 */
	class VpAdapter extends PagerAdapter {
		private  List<Carousel.ResInfo>  carouselList;
		public VpAdapter( List<Carousel.ResInfo>  carouseImset) {
			carouselList = carouseImset;
		}
		@Override
		public int getCount() {
			return carouselList.size();
		}

		@Override
		public Object  instantiateItem(ViewGroup container, int position) {
			ImageView image = new ImageView(getActivity());
			String  imageUrl = carouselList.get(position).getImage();
			AlphaAnimation  animation = new AlphaAnimation(0.1f,1.0f);
			animation.setDuration(500);
			ImageOptions option = new ImageOptions
					.Builder()
					.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
					.setAnimation(animation)
					.setConfig(null)
					.build();
			x.image().bind(image, imageUrl,option);
			container.addView(image);
			return image;
		}

		@Override
		public void destroyItem(ViewGroup container, int position,
				Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the page view itself, so identity is the match test.
			return arg0 == arg1;
		}
	}

	/**
	 * Blocking HTTP download with a 6-second connect timeout. It must run off the main thread; the
	 * decoded bitmap, or null on any failure, is posted to imageView on the UI thread and also
	 * returned.
	 */
	public Bitmap getHttpBitmap(String url, final ImageView  imageView) {
		URL u;
		Bitmap bitmap = null;
		try {
			u = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) u.openConnection();
			conn.setConnectTimeout(6 * 1000);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			InputStream input = conn.getInputStream();
			bitmap = BitmapFactory.decodeStream(input);
			input.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		final   Bitmap  innerBitmap = bitmap;
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				imageView.setImageBitmap(innerBitmap);
			}
		});
		return bitmap;
	}

	/**
	 * 功能描述:得到商品的属性，规格json串
	 * 参数:[]
	 */
	public void getSpecPopu(ProductInfo detailResInfo) {
		final String goodsId = detailResInfo.getProductId() + "";
		String img = detailResInfo.getImage();
		String goodsName = detailResInfo.getName();
		String goodsNo = detailResInfo.getCode() + "";
		String goodsPrice = ProductInfo.getPriceFormatted(detailResInfo.getSellPrice());
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.select_item_layout, null);
		ImageView bmp = (ImageView) view.findViewById(com.meari.sdk.R.id.image);
		TextView goodsName1 = (TextView) view.findViewById(R.id.id_name);
		mGoodsPrice = (TextView) view.findViewById(R.id.id_price);
		mGoodsStock=(TextView) view.findViewById(R.id.id_stock);
		TextView mGoodsNo = (TextView) view.findViewById(R.id.id_goods_no);
		mGoodsItem1=(TextView)view. findViewById(com.meari.sdk.R.id.item1);
		mGoodsItem2=(TextView)view. findViewById(com.meari.sdk.R.id.item2);
		mFlowLayout_1=(FlowLayout)view. findViewById(R.id.item_gv_1);
		mFlowLayout_2=(FlowLayout)view. findViewById(R.id.item_gv_2);
		commit =(Button)view.findViewById(R.id.id_commit);
		specPrice =new StringBuilder();
		ImageView countDown = (ImageView) view.findViewById(R.id.id_count_down);
		myCount = (TextView) view.findViewById(R.id.id_count);
		ImageView countUp = (ImageView) view.findViewById(R.id.id_count_up);
		countUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (RxViewUtils.isFastDoubleClick(v.getId(), 600)){
					return;
				};
				int myCountValue = Integer.parseInt(myCount.getText().toString());
				// Reads the stock limit from the stock label that GETSPEC fills. With count 3 and
				// stock 3, the step to 4 is refused with a toast.
				int stockCount = Integer.parseInt(mGoodsStock.getText().toString());
				int value = ++myCountValue;
				if(value < stockCount || value == stockCount) {
					myCount.setText(value + "");
				} else {
					Toast.makeText(getActivity(), "库存不足", Toast.LENGTH_SHORT).show();
				}
			}
		});
		countDown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (RxViewUtils.isFastDoubleClick(v.getId(), 600)){
					return;
				};
				int myCountValue = Integer.parseInt(myCount.getText().toString());
				// Quantity never goes below 1; at 1, a toast explains it instead.
				if(myCountValue==1){
					Toast.makeText(getActivity(), "抱歉，商品数量不能小于1件", Toast.LENGTH_SHORT).show();
				}
				if(myCountValue > 1) {
					int value = --myCountValue;
					myCount.setText(value + "");
				}
			}
		});
		// Kept for the commit handler, which runs later from the GETSPEC branch.
		commitProductId = goodsId;
		x.image().bind(bmp,img);
		goodsName1.setText(goodsName + "");
		mGoodsNo.setText("商品编号:" + goodsNo);
		mGoodsPrice.setText("¥" + goodsPrice);
		getSpecification(goodsId);
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
		final WindowManager.LayoutParams lp = getActivity().getWindow()
				.getAttributes();
		lp.alpha = 0.6f;
		getActivity().getWindow().setAttributes(lp);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			// 在dismiss中恢复透明度
			@Override
			public void onDismiss() {
				lp.alpha = 1f;
				getActivity().getWindow().setAttributes(lp);
			}
		});
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAtLocation(fragView, Gravity.BOTTOM, 0, 0);
	}
	/**
	 * The response comes back to onReceiveMsg as GETSPEC.
	 */
	private void  getSpecification(String  productId) {
		String url = MyApplication.MALL_HOST + "/productSpec/spec";
		RequestParams entity = new RequestParams(url);
		entity.setMultipart(true);
		entity.addQueryStringParameter("wd","xUtils");
		entity.addBodyParameter("productId",productId);
		PostEntity postEntity =new PostEntity(this,GETSPEC, Specification.class,entity);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * Adds a product with no spec fields to the cart; the reply is handled as ADDTOCART.
	 */
	public  void commitUnSpecData(String  productId,String count){
		String url = MyApplication.MALL_HOST + "/buyCart/inCart";
		RequestParams entity = new RequestParams(url);
		entity.setMultipart(true);
		entity.addQueryStringParameter("wd","xUtils");
		entity.addBodyParameter("productId",productId);
		entity.addBodyParameter("amount",count);
		Class  resClass  = CommitResInfo.class;
		entity =ShareMoneyHelper.INSTANCE.getFormatMap(entity);
		PostEntity postEntity =new PostEntity(this,ADDTOCART, resClass,entity);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * type 0 collects and type 1 removes the product; any other type leaves the URL empty. The id
	 * goes out as both productId and ids. On success, the matching remote item's collect flag is
	 * set and the list refreshed. A "collected" reply with state 1 is treated as already
	 * collected.
	 */
	public void setSecected(final String productId, final int type) {
		String url = "";
		if(type == 0) {
			url = MyApplication.MALL_HOST + "/trunkProCollect/collect20";
		} else if(type == 1) {
			url = MyApplication.MALL_HOST + "/product/deleteCollectedProduct";
		}
		RequestParams entity = new RequestParams(url);
		entity.setMultipart(true);
		entity.addBodyParameter("SSOID", NewApplication.instance.getTicketKey());
		entity.addQueryStringParameter("wd","xUtils");
		entity.addBodyParameter("productId",productId);
		entity.addBodyParameter("ids",productId);
		x.http().post(entity, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				// Nothing is updated unless the remote list and its adapter exist.
				if(remoteList ==null || remoteList.size()==0) return;
				if(remoteAdapter == null) return;
				AppMessage appMessage = new Gson().fromJson(result,
						AppMessage.class);
				if("success".equals(appMessage.getStateInfo())) {
					for(ProductInfo productInfo : remoteList) {
						if(productId.equals(productInfo.getProductId() + "")) {
							UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(HomeFragment.class.getSimpleName());
							if(type == 0) {//添加收藏
								productInfo.setIsCollect(1);
								Toast.makeText(getActivity(), "已收藏成功", Toast.LENGTH_SHORT).show();
								new UserHabitsPointActionUtils().addMALLFavorAdd(productId, productInfo.getName(), productInfo.getCategoryLayer());
							} else if(type == 1) {//取消收藏
								productInfo.setIsCollect(0);
								Toast.makeText(getActivity(), "已取消成功", Toast.LENGTH_SHORT).show();
								new UserHabitsPointActionUtils().addMALLFavorCancel(productId, productInfo.getName(), productInfo.getCategoryLayer());
							}
							remoteAdapter.notifyDataSetChanged();
							break;
						}
					}
				} else {
					if(appMessage.getState()==-1){
						ToastTools.show(getActivity());
					}
					if(appMessage.getState()==1&&"collected".equals(appMessage.getStateInfo())){
						Toast.makeText(getActivity(), "已收藏成功", Toast.LENGTH_SHORT).show();
						for(ProductInfo productInfo : remoteList) {
							if(productId.equals(productInfo.getProductId() + "")) {
								if(productInfo.getIsCollect() == 0) {
									productInfo.setIsCollect(1);
								}
								remoteAdapter.notifyDataSetChanged();
								break;
							}
						}
					}
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	/**
	 * Posts to the collect endpoint and, on success, flips the matching remote item's collect flag
	 * between 0 and 1. A "collected" reply with state 1 forces the flag to 1.
	 */
	public void cancelSelected( final String productId) {
		RequestParams entity = new RequestParams(MyApplication.MALL_HOST + "/trunkProCollect/collect20");
		entity.setMultipart(true);
		entity.addBodyParameter("SSOID", NewApplication.instance.getTicketKey());
		entity.addQueryStringParameter("wd","xUtils");
		entity.addBodyParameter("productId",productId + "");
		x.http().post(entity, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				if(remoteList ==null || remoteList.size()==0) return;
				if(remoteAdapter == null) return;
				AppMessage appMessage = new Gson().fromJson(result,
						AppMessage.class);
				if("success".equals(appMessage.getStateInfo())) {
					for(ProductInfo productInfo : remoteList) {
						if(productId.equals(productInfo.getProductId() + "")) {
							if(productInfo.getIsCollect() == 0) {
								productInfo.setIsCollect(1);
							} else {
								productInfo.setIsCollect(0);
							}
							remoteAdapter.notifyDataSetChanged();
							break;
						}
					}
				} else {
					if(appMessage.getState()==-1){
						ToastTools.show(getActivity());
					}
					if(appMessage.getState()==1&&"collected".equals(appMessage.getStateInfo())){
						Toast.makeText(getActivity(), "产品已收藏", Toast.LENGTH_SHORT).show();
						for(ProductInfo productInfo : remoteList) {
							if(productId.equals(productInfo.getProductId() + "")) {
								if(productInfo.getIsCollect() == 0) {
									productInfo.setIsCollect(1);
								}
								remoteAdapter.notifyDataSetChanged();
								break;
							}
						}
					}
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	/**
	 * Holds the fragment only weakly, so a pending delayed message does not keep a destroyed
	 * fragment alive; a cleared reference ends the cycle.
	 */
	private static class HandlerImple extends Handler {
		private WeakReference<HomeFragment> weakReference;
		public HandlerImple(HomeFragment f) {
			weakReference = new WeakReference<HomeFragment>(f);
		}

		@Override
		public void handleMessage(Message msg) {
			HomeFragment r = weakReference.get();
			if(r == null) return;
			r.processHandler();
		}
	};

	private Handler mHandler;

	// 轮播图自动翻到下一页，3秒后再次触发
	private void processHandler(){
		int nextPage = viewPager.getCurrentItem();
		if(viewPager.getAdapter() != null) {
			if (nextPage < viewPager.getAdapter().getCount() - 1) {
				nextPage++;
			} else {
				nextPage = 0;
			}
		}
		viewPager.setCurrentItem(nextPage);
		mHandler.sendEmptyMessageDelayed(LOADING,3000);
	}


}
