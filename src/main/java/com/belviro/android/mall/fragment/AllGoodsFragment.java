/*
 * Shows a store's products in a grid inside a pull-to-refresh scroll view, loads them page by page
 * from the mall server, and lets a logged-in user add a product to the cart. Products of type 1
 * first open a popup where the user picks color and size. Every request goes through HttpUtils as
 * a PostEntity that carries this fragment and an int flag. Replies come back in onReceiveMsg,
 * which dispatches on the reply's class and that flag: goods lists fill the shared list, a
 * Specification fills the popup, and a CommitResInfo closes it. The popup's views, the chosen sku
 * parts and the spec values are fields shared by getSpecPopu, the reply handler, addItem and the
 * two selection handlers. setFragmentType must run before the first initViews so that the first
 * page request carries storeId and cateLayer.
 */
package com.belviro.android.mall.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XScrollView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.FlowLayout;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.GoodsList;
import com.belviro.android.mall.entity.GoodsListEntity;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.Specification.ColorNames;
import com.belviro.android.mall.entity.Specification.FatherData;
import com.belviro.android.mall.entity.Specification.SizeNames;
import com.belviro.android.mall.entity.Specification.Specification;
import com.belviro.android.mall.entity.Specification.Values;
import com.belviro.android.mall.entity.shopCar.CommitResInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 商城--所有商品页面
 */
@Deprecated
public class AllGoodsFragment extends BaseFragment implements XScrollView.IXScrollViewListener{

    /**
     * Root view, cached so that later initViews calls return the same view instead of inflating
     * again and sending another first-page request.
     */
    private View view;
    private XScrollView scrollView;
    private GridView gvContent;

    private GridViewAdapter adapter;
    /**
     * Backing list shared with the adapter. Replies append to it, and a refresh clears it first,
     * so this one instance must be kept for the adapter to see changes.
     */
    private List<GoodsListEntity> list;

    private String storeId;
    private String cateLayer;


    /**
     * LOADING and LOADMORE both equal 1, and INITDATA and START both equal 0. loadState is only
     * compared with START and LOADING, and request flags only with INITDATA, LOADMORE and
     * REFRESHDATA.
     */
    private static final int INITDATA = 0;
    private static final int LOADING = 1;
    private static final int LOADMORE = 1;
    private static final int REFRESHDATA = 2;
    private static final int START = 0;
    /**
     * Set from each goods-list reply; -1 disables load-more, and onLoadMore returns early while it
     * holds.
     */
    private int pageFlag = 0;
    /**
     * Page number reported by the last reply; load-more asks for the page after it.
     */
    private int currentPage;
    private int pageSize = 20;
    /**
     * Page number sent with the next list request; a refresh resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Set to LOADING when a refresh or load-more starts and back to START in onFinished, so
     * gestures that overlap are dropped.
     */
    private int loadState = START;


    @Override
    public View initViews() {
        if (view != null){
            return view;
        }
        // Listeners created later send requests with mFragment as receiver, so it must be set
        // before any popup or cart request.
        mFragment = this;
        // The list must exist before getData, because the reply appends to it.
        list = new ArrayList<>();
        view = View.inflate(getActivity(), R.layout.fragment_all_goods, null);
        scrollView = (XScrollView) view.findViewById(R.id.scroll_view);
        getData(INITDATA);
        initView();
        return view;
    }

    private void initView() {
        //XScrollView 设置
        scrollView.setPullRefreshEnable(true);
        // Load-more stays off until a reply reports that more pages exist.
        scrollView.setPullLoadEnable(false);
        scrollView.setIXScrollViewListener(this);

        View v = View.inflate(getActivity(), R.layout.mall_scrollview_content, null);
        if (v != null){
            gvContent = (GridView) v.findViewById(R.id.gv_scroll_content);
            // Focus is turned off on the grid so that it cannot take focus inside the scroll view.
            gvContent.setFocusable(false);
            gvContent.setFocusableInTouchMode(false);
        }
        //设置填充XScrollView的view
        scrollView.setView(v);
    }

    /**
     * 调用此方法传递店面标识
     * @param storeId storeId
     * @param cateLayer 商品类别
     */
    public void setFragmentType(String storeId,String cateLayer){
        this.storeId = storeId;
        this.cateLayer = cateLayer;
    }

    private void getData(int flagCode) {
        // Multipart POST carrying store, category and paging fields. For example, a load-more
        // after currentPage 2 sends pageNo 3 and pageSize 20.
        RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/product/storeCustomProductList");
        params.setMultipart(true); //设置该参数 在编码时使用multipart/form-data
        params.addQueryStringParameter("wd", "xUtils");//请求参数
        params.addBodyParameter("storeId",storeId);
        params.addBodyParameter("cateLayer",cateLayer);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");//请求参数body
        // flagCode rides in the PostEntity and comes back as the flag argument of onReceiveMsg.
        PostEntity postEntity = new PostEntity(this,flagCode,GoodsList.class,params);//第2个参数设置标记
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    public void onReceiveMsg(Object jsonResult,int flag) {
        // Goods list replies are handled for every flag. Only the flag decides whether the list is
        // replaced or extended.
        if (jsonResult instanceof GoodsList) {
            GoodsList goodList = (GoodsList) jsonResult;
            //3.设置值的处理
            pageFlag = goodList.getResInfo().getPageFlag();
            // Load-more is shown only while the server has not marked this page as the last.
            if (pageFlag == -1) {
               scrollView.setPullLoadEnable(false);
            } else {
                scrollView.setPullLoadEnable(true);
            }
            currentPage = goodList.getResInfo().getCurrentPageNo();
            List<GoodsListEntity> tempList = goodList.getResInfo().getList();
            //4.刷新数据
            if (flag == REFRESHDATA) { //刷新数据
                // Only a refresh replaces the list; the initial load and load-more append. After
                // two pages of 20, the list holds 40, and a refresh leaves the 20 of page 1.
                list.clear();
            }
            list.addAll(tempList);

            // The toast appears only when more than one page is on screen and the server marks
            // this page as the last. A store with a single page gets no toast.
            if (list.size() > 20 && pageFlag == -1){
                Toast.makeText(getActivity(),"已经是最后一页了",Toast.LENGTH_SHORT).show();
            }
            //加载更多和下拉刷新完成
            scrollView.stopLoadMore();
            scrollView.stopRefresh();

            if (list != null || !list.isEmpty()) {
                // The adapter is created once, around the shared list. Later replies only notify
                // it.
                if (adapter == null){
                    adapter = new GridViewAdapter(list, getActivity());
                    gvContent.setAdapter(adapter);
                }else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        //获取商品规格
        if (flag == REFRESHDATA && jsonResult instanceof Specification) {
            Specification mySpec = (Specification) jsonResult;
            // Option lists are rebuilt on each spec reply, so options from an earlier product do
            // not carry over.
            parent1 = new ArrayList<>();
            parent2 = new ArrayList<>();
            String defaultSpec = mySpec.getResInfo().getSpecSku(); //获取默认的选中规格
            List<Values> tempValues = mySpec.getResInfo().getValues();
            if (tempValues != null && !tempValues.isEmpty()){
                for (int i = 0;i < tempValues.size(); i++){
                    // Shows the stock of the default sku. The add button reads this text as its
                    // upper limit.
                    if (tempValues.get(i).getSku().equals(defaultSpec)){
                        mGoodsStock.setText(""+tempValues.get(i).getStock());
                        break;
                    }
                }
            }
            if (mySpec != null) {
                if (defaultSpec != null && !TextUtils.isEmpty(defaultSpec)) {
                    // A default sku is split at its first dash. For example, "c3-s3" gives
                    // originalColor "c3" and originalSize "s3", and both are preselected.
                    if (defaultSpec.contains("-")) {
                        originalColor = defaultSpec.substring(0, defaultSpec.indexOf("-"));
                        originalSize = defaultSpec.substring(defaultSpec.indexOf("-") + 1, defaultSpec.length());
                        cSpec = originalColor;
                        sSpec = originalSize;
                    } else {
                        // Without a dash, both originals take the whole sku, and its first letter
                        // decides the part. "c3" sets only cSpec, and "s3" sets only sSpec. Any
                        // other first letter leaves cSpec and sSpec as they were.
                        originalColor = defaultSpec;
                        originalSize = defaultSpec;
                        String temp = defaultSpec.substring(0, 1);
                        if ("c".equals(temp)) {
                            cSpec = defaultSpec;
                            sSpec = null;
                        }
                        if ("s".equals(temp)) {
                            cSpec = null;
                            sSpec = defaultSpec;
                        }
                    }
                }
                if (mySpec.getResInfo().getColorNames().size() != 0 && !mySpec.getResInfo().getColorNames().isEmpty()) {
                    mGoodsItem1.setVisibility(View.VISIBLE);
                    mFlowLayout_1.setVisibility(View.VISIBLE);
                    mGoodsItem1.setText(mySpec.getResInfo().getColor());
                    // Stays -1 when no color sku matches the default, and then addItem highlights
                    // no chip.
                    int selected = -1;
                    for (int i = 0; i < mySpec.getResInfo().getColorNames().size(); i++) {
                        // Each option is kept in parent1. Its size later decides which sku format
                        // setColorData and setSizeData look up.
                        parent1.add((FatherData) mySpec.getResInfo().getColorNames().get(i));
                        String tempColor = mySpec.getResInfo().getColorNames().get(i).getSku();
                        if (originalColor != null && originalColor.equals(tempColor)) {
                            selected = i;
                        }
                    }
                    // Sort 0 draws color chips into mFlowLayout_1.
                    addItem(parent1,0,selected); //初始化颜色
                } else {
                    mGoodsItem1.setVisibility(View.GONE);
                    mFlowLayout_1.setVisibility(View.GONE);
                }
                if (mySpec.getResInfo().getSizeNames().size() != 0 && !mySpec.getResInfo().getSizeNames().isEmpty()) {
                    mGoodsItem2.setVisibility(View.VISIBLE);
                    mFlowLayout_2.setVisibility(View.VISIBLE);
                    mGoodsItem2.setText(mySpec.getResInfo().getSize());
                    // Same matching as for colors, against originalSize.
                    int selected = -1;
                    for (int i = 0; i < mySpec.getResInfo().getSizeNames().size(); i++) {
                        parent2.add((FatherData) mySpec.getResInfo().getSizeNames().get(i));
                        String tempSize = mySpec.getResInfo().getSizeNames().get(i).getSku();
                        if (originalSize != null && originalSize.equals(tempSize)) {
                            selected = i;
                        }
                    }
                    // Sort 1 draws size chips into mFlowLayout_2.
                    addItem(parent2,1,selected); //初始化尺码
                } else {
                    mGoodsItem2.setVisibility(View.GONE);
                    mFlowLayout_2.setVisibility(View.GONE);
                }
                if (mySpec.getResInfo().getValues() != null) {
                    // Kept for the price and stock lookups done when a chip is clicked.
                    values = mySpec.getResInfo().getValues();
                }
            }
            // The listener is set again on each spec reply. It reads cSpec and sSpec at click
            // time, so it sends the last selection. The color goes as "sku" and the size as
            // "sku1", and a null part is left out.
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/buyCart/inCart");
                    params.setMultipart(true); //设置该参数 在编码时使用multipart/form-data
                    params.addQueryStringParameter("wd", "xUtils");//请求参数
                    params.addBodyParameter("productId", commitProductId);
                    if (cSpec != null){
                        params.addBodyParameter("sku", cSpec);
                    }
                    if (sSpec != null){
                        params.addBodyParameter("sku1",sSpec);
                    }
                    // Without a count view the amount stays 0, so nothing is sent and the stock
                    // toast shows.
                    String count = "0";
                    if (myCount != null) {
                        count = myCount.getText().toString();
                    }
                    int iCount = Integer.parseInt(count);
                    if (iCount > 0) {
                        params.addBodyParameter("amount", count);
                        params.addBodyParameter("token", "1");
                        // Flag 3 routes the reply to the CommitResInfo branch.
                        PostEntity postEntity = new PostEntity(mFragment,3,CommitResInfo.class,params);
                        HttpUtils.getInstance().postEntity(postEntity);
                    }else {
                        Toast.makeText(getActivity(),"库存不足",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }


        if (flag == 3 && jsonResult instanceof CommitResInfo){//提交购物车请求
            CommitResInfo commitResInfo = (CommitResInfo) jsonResult;
            // The popup closes whatever the result. Its dismiss listener then restores the window
            // alpha.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // Success shows a fixed toast. A nonzero state shows the server's message unless it is
            // "fail", and every other combination shows nothing.
            if (commitResInfo.getState() == 0 && "success".equals(commitResInfo.getStateInfo())){
               Toast.makeText(getActivity(),"加入购物车成功",Toast.LENGTH_SHORT).show();
            }
            if (commitResInfo.getState() != 0 && !"fail".equals(commitResInfo.getStateInfo())){
                Toast.makeText(getActivity(),commitResInfo.getStateInfo(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 重置状态,使下拉刷新可用
     */
    @Override
    public void onFinished() {
       // Until this runs after a request, the loadState guard blocks every later refresh and
       // load-more.
       loadState = START;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // A gesture made while a request is running is dropped.
        if (loadState == LOADING){ return; }
        loadState = LOADING;
        pageNo = 1;
        // REFRESHDATA makes the reply replace the list instead of extending it.
        getData(REFRESHDATA);

    }
    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        if (loadState == LOADING){ return; }
        // Nothing is requested once the last page is reached.
        if (pageFlag == -1){ return; }
        loadState = LOADING;
        // Built from the page the server reported, not from a local counter. currentPage 3 asks
        // for page 4.
        pageNo = currentPage + 1;
        getData(LOADMORE);
    }

    /**
     * Grid adapter over the fragment's own list instance. Item ids are simply positions.
     */
    class GridViewAdapter extends BaseAdapter {
        private List<GoodsListEntity> list;
        private Context mContext;

        public GridViewAdapter(List<GoodsListEntity> list, Context mContext) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled through ViewHolder tags. Listeners are bound again on each call,
            // so a reused row acts on the product now at its position.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_all_goods_item_layout, null);
                holder = new ViewHolder();
                holder.goodsImg = (ImageView) convertView.findViewById(R.id.iv_hot_sale);
                holder.goodsName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.discount = (TextView) convertView.findViewById(R.id.tv_sell_price);
                holder.shopCar = (ImageView) convertView.findViewById(R.id.iv_shop_car);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final GoodsListEntity goodsEntity = list.get(position);
            holder.discount.setText("¥" + GoodsListEntity.getPriceFormatted(goodsEntity.getSellPrice()));
            holder.shopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adding to the cart requires login. Type 1 products open the spec popup.
                    // Other products add one unit directly when totalCount is above 0, and a null
                    // totalCount does nothing.
                    if (!NewApplication.instance.isLogin()){
                        Toast.makeText(getActivity(), "登录后才能加入购物车，请先登录", Toast.LENGTH_SHORT).show();
                    }else {
                        if (goodsEntity.getType() == 1) {
                            getSpecPopu("" + goodsEntity.getProductId(), goodsEntity.getImage(), goodsEntity.getName(), "" + goodsEntity.getCode(), GoodsListEntity.getPriceFormatted(goodsEntity.getSellPrice()));
                        } else {
                            if (goodsEntity.getTotalCount() != null) {
                                if (goodsEntity.getTotalCount() > 0) {
                                    // Each tap on the cart icon adds one item of this product.
                                    String count = "1";
                                    commitUnSpecData("" + goodsEntity.getProductId(),count);
                                } else {
                                    Toast.makeText(getActivity(), "库存不足", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            });
            String imageUrl = goodsEntity.getImage();
            if (imageUrl != null) {
                x.image().bind(holder.goodsImg, imageUrl);
            }
            holder.goodsName.setText(goodsEntity.getName());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductInfo productInfo = new ProductInfo();
                    productInfo.setProductId(goodsEntity.getProductId());
                    productInfo.setName(goodsEntity.getName());
                    productInfo.setCategoryLayer(cateLayer);
                    // Requires storeId to hold a decimal integer; otherwise parseInt throws when
                    // the row is tapped.
                    productInfo.setStoreId(Integer.parseInt(storeId));
                    GoodsDetailActivity.start(mContext, productInfo);
                }
            });
            return convertView;
        }
    }

    /**
     * Holds a row's child views so that getView skips findViewById on reused rows.
     */
    class ViewHolder {
        ImageView goodsImg;
        TextView goodsName;
        TextView discount;
        ImageView shopCar;
    }

    //*********************加入购物车***********************

    /**
     * 提交无规格的商品
     * @param productId  商品ID
     */
    private void commitUnSpecData(String productId,String count) {
        // Cart request for a product without specs: only productId and amount are sent, with flag
        // 3 so that the reply reaches the cart branch.
        RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/buyCart/inCart");
        params.setMultipart(true); //设置该参数 在编码时使用multipart/form-data
        params.addQueryStringParameter("wd", "xUtils");//请求参数
        params.addBodyParameter("productId", productId);
        params.addBodyParameter("amount", count);
        PostEntity postEntity = new PostEntity(mFragment,3,CommitResInfo.class,params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * The spec popup last shown; the cart reply dismisses it.
     */
    private PopupWindow popupWindow;

    private  AllGoodsFragment mFragment;
    /**
     * The popup fields point at the views of the most recent popup and are replaced each time
     * getSpecPopu runs.
     */
    private TextView mGoodsPrice; //商品价格
    private TextView mGoodsStock; //商品库存
    private TextView mGoodsItem1; //商品颜色
    private TextView mGoodsItem2; //商品尺码

    private FlowLayout mFlowLayout_1; //商品颜色FlowLayout
    private FlowLayout mFlowLayout_2; //商品尺码FlowLayout
    private ColorNames color;

    private String cSpec; //如 c3
    private String sSpec; //如 s3
    private Button commit; //提交
    private String commitProductId; //提交商品ID

    private StringBuilder specPrice;
    private TextView myCount;
    /**
     * Default sku parts taken from the spec reply, used to pick which chip starts highlighted.
     */
    private String originalColor = "";
    private String originalSize = "";
    /**
     * Per-sku price and stock entries from the spec reply.
     */
    private List<Values> values;
    /**
     * Color options go in parent1 and size options in parent2. Whether each is empty decides the
     * sku format looked up in values.
     */
    private List<FatherData> parent1;
    private List<FatherData> parent2;

    private void getSpecPopu(String productId, String imageUrl, String goodsName, String goodsCode, String goodsPrice) {
        // A fresh content view for each popup, so the chip layouts always start empty.
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.select_item_layout, null);
        ImageView image = (ImageView) contentView.findViewById(com.meari.sdk.R.id.image);
        TextView mGoodsName = (TextView) contentView.findViewById(R.id.id_name);
        mGoodsPrice = (TextView) contentView.findViewById(R.id.id_price);
        mGoodsStock = (TextView) contentView.findViewById(R.id.id_stock);
        TextView mgoodsCode = (TextView) contentView.findViewById(R.id.id_goods_no);

        mGoodsItem1 = (TextView) contentView.findViewById(com.meari.sdk.R.id.item1);
        mGoodsItem2 = (TextView) contentView.findViewById(com.meari.sdk.R.id.item2);

        mFlowLayout_1 = (FlowLayout) contentView.findViewById(R.id.item_gv_1);//颜色
        mFlowLayout_2 = (FlowLayout) contentView.findViewById(R.id.item_gv_2);//尺码

        commit = (Button) contentView.findViewById(R.id.id_commit);

        specPrice = new StringBuilder();
        ImageView add = (ImageView) contentView.findViewById(R.id.id_count_up);
        ImageView sub = (ImageView) contentView.findViewById(R.id.id_count_down);
        myCount = (TextView) contentView.findViewById(R.id.id_count); // 最初显示选中的数量
        // Adds one unit only while the new count stays at or below the stock shown. For example,
        // with stock 5, count 4 becomes 5, and at 5 a toast shows instead.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int myCurrentCount = Integer.parseInt(myCount.getText().toString());
                int current = Integer.parseInt(mGoodsStock.getText().toString());
                myCurrentCount = myCurrentCount + 1;

                if (myCurrentCount < current || myCurrentCount == current) {
                    myCount.setText("" + myCurrentCount);
                } else {
                    Toast.makeText(getActivity(), "库存不足", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The count never drops below 1; at 1, a toast explains why.
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int myCurrentCount = Integer.parseInt(myCount.getText().toString());
                if (myCurrentCount == 1) {
                    Toast.makeText(getActivity(), "抱歉，商品数量不能小于1件", Toast.LENGTH_SHORT).show();
                }
                if (myCurrentCount > 1) {
                    myCurrentCount = myCurrentCount - 1;
                    myCount.setText("" + myCurrentCount);
                }
            }
        });
        commitProductId = productId;//提交商品ID
        x.image().bind(image, imageUrl);
        mGoodsName.setText("" + goodsName);
        mgoodsCode.setText("商品编号:" + goodsCode);
        mGoodsPrice.setText("¥" + goodsPrice);
        // The spec request goes out before the popup is shown. Its reply fills this popup's chips
        // and stock through the fields set above.
        getSpecification(productId);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the activity window while the popup is open. The dismiss listener restores full
        // opacity.
        params.alpha = 0.6f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        // A background drawable is set on the focusable popup so that touches outside it and the
        // back key can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(gvContent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取商品规格
     *
     * @param productId
     */
    private void getSpecification(String productId) {
        RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/productSpec/spec");
        params.setMultipart(true); //设置该参数 在编码时使用multipart/form-data
        params.addQueryStringParameter("wd", "xUtils");//请求参数
        params.addBodyParameter("productId", productId);
        // Uses flag REFRESHDATA; onReceiveMsg tells this reply apart by its Specification class.
        PostEntity postEntity = new PostEntity(mFragment,REFRESHDATA,Specification.class,params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * FlowLayout流式布局
     *
     * @param parent
     * @param sort:0 表示颜色 1表示尺码
     * @param flag:标志用于区分商品默认选中某个规格
     */
    public void addItem(final List<FatherData> parent, final int sort, final int flag) {
        // One chip per option, with a 5-pixel margin. Each chip's tag holds its option for the
        // click handler.
        for (int i = 0; i < parent.size(); i++) {
            TextView item = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.market_spec_item_layout, null);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 5, 5, 5);
            item.setLayoutParams(params);
            if (sort == 0) {
                ColorNames color = (ColorNames) parent.get(i);
                item.setText(color.getValue());
                item.setTag(color);
                final int finalI = i; //默认选中
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ColorNames colorItem = (ColorNames) v.getTag();
                        // On click, the selection is updated first. Then the whole layout is
                        // cleared and redrawn with the clicked index as the highlighted one.
                        setColorData(colorItem);
                        mFlowLayout_1.removeAllViews();
                        addItem(parent,sort, finalI);//选中后的样式
                    }
                });
                mFlowLayout_1.addView(item);
            }
            else if (1 == sort) {
                SizeNames size = (SizeNames) parent.get(i);
                item.setText(size.getValue());
                item.setTag(size);
                final int finalI = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SizeNames sizeItem = (SizeNames) v.getTag();
                        setSizeData(sizeItem);
                        mFlowLayout_2.removeAllViews();
                        addItem(parent,sort, finalI);
                    }
                });
                mFlowLayout_2.addView(item);
            }

            // Only the chip at index flag gets the selected style. With flag -1 every chip is
            // drawn plain.
            if(i == flag){ //默认选中
                item.setBackgroundResource(R.drawable.spec_select_bg); //选中默认样式
                item.setTextColor(getResources().getColor(R.color.mid_item_search));
            }else { //默认样式
                item.setBackgroundResource(R.drawable.spec_blank_bg); //默认样式
                item.setTextColor(getResources().getColor(R.color.mall_spec_cell_text_color));
            }
        }
    }

    private void setColorData(ColorNames colorItem) {//选中颜色
        this.color = colorItem;
        specPrice.append(colorItem.getSku());
        cSpec = color.getSku();
        // The lookup key depends on which option lists exist. Both lists look up "cSpec-sSpec",
        // for example c3 and s3 give "c3-s3"; colors alone look up cSpec; sizes alone look up
        // sSpec. With no match, price and stock keep their old text.
        if (parent1.size() != 0 && parent2.size() != 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(cSpec + "-" + sSpec)) {
                    mGoodsPrice.setText("¥" + values.get(i).getPrice());
                    mGoodsStock.setText("" + values.get(i).getStock());
                    break;
                }
            }
        }
        if (parent1.size() != 0 && parent2.size() == 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(cSpec)) {
                    mGoodsPrice.setText("¥" + values.get(i).getPrice());
                    mGoodsStock.setText("" + values.get(i).getStock());
                    break;
                }
            }
        }
        if (parent1.size() == 0 && parent2.size() != 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(sSpec)) {
                    mGoodsPrice.setText("¥" + values.get(i).getPrice());
                    mGoodsStock.setText("" + values.get(i).getStock());
                    break;
                }
            }
        }
    }

    private void setSizeData(SizeNames sizeItem) {//选中尺码
        if (specPrice != null) {
            if (color != null) {
                specPrice.append("-");
            } else {
                specPrice.delete(0, specPrice.length());
            }
            sSpec = "";
            specPrice.append(sizeItem.getSku());
        }
        // sSpec is set before the lookup so that the key uses the new size. The lookup is the same
        // three-case match as in setColorData.
        sSpec = sizeItem.getSku();
        if (parent1.size() != 0 && parent2.size() != 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(cSpec + "-" + sSpec)) {
                    mGoodsPrice.setText("¥" + values.get(i).getPrice());
                    mGoodsStock.setText("" + values.get(i).getStock());
                    break;
                }
            }
        }
        if (parent1.size() != 0 && parent2.size() == 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(cSpec)) {
                    mGoodsPrice.setText("¥" + values.get(i).getPrice());
                    mGoodsStock.setText("" + values.get(i).getStock());
                    break;
                }
            }
        }
        if (parent1.size() == 0 && parent2.size() != 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(sSpec)) {
                    mGoodsPrice.setText("¥" + values.get(i).getPrice());
                    mGoodsStock.setText("" + values.get(i).getStock());
                    break;
                }
            }
        }
    }



}
