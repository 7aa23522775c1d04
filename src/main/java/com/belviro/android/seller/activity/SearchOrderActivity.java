/*
 * Searches the seller's orders by the text the user types and lists the results page by page in an
 * XListView. A search posts a request through HttpUtils, and results come back to onReceiveMsg
 * tagged with the request's what code. A response with what equal to START replaces the list, and
 * one with what equal to LOADING appends to it. inserData stores the page state that onLoadMore
 * later uses to ask for the next page, and onFinished resets the loading guard and shows the empty
 * view when nothing has been found. OrderAdapter draws each order either as a single product row
 * or as a horizontal strip of products, depending on how many items the order has.
 */
package com.belviro.android.seller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.TextSpanColorUtils;
import com.belviro.android.mall.adapter.GalleryAdapter;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.seller.adapter.SellerOrderProductAdapter;
import com.belviro.android.seller.entity.SellerOrdersEntity;
import com.belviro.tools.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 搜索订单
 */
public class SearchOrderActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener{
    private TextView tvHint,           //输入提示
                    tvSearch;               //搜索按钮
    private EditText edSearch;              //搜索内容
    private XListView lvOrders;         //数据显示
    private OrderAdapter orderAdapter;
    private RelativeLayout rlNothing;
    private ImageView ivBack;

    /**
     * These are passed as the what code of a request. SEARCHDATA has the same value, 1, as START,
     * so onReceiveMsg treats a search response as a fresh list. The load-more path passes LOADING,
     * which is 0 and shares its value with LOADDATA.
     */
    private static final int LOADDATA = 0;
    private static final int SEARCHDATA = 1;

    /**
     * Row view types returned by getItemViewType: SINGPRODUCT for an order with exactly one item,
     * LISTPRODUCT for any other count.
     */
    private static final int SINGPRODUCT = 0;
    private static final int LISTPRODUCT = 1;

    /**
     * Set to LOADING while a load-more request is pending and back to START in onFinished.
     * onLoadMore sends nothing while it is LOADING, so only one page request is made at a time.
     */
    private int refreshState = START;               //当前刷新状态

    /**
     * pageNo is the page asked for by the next request, and currentPage is the page number the
     * server reported last. With pageSize 12, page 2 asks for the second group of 12 orders.
     */
    private int pageNo = 1;
    private int pageSize = 12;
    private int currentPage = 1;
    private int pageFlag;                           //判断是否是末页，-1 是末页
    /**
     * Keeps the last search term so that load-more requests repeat the same search.
     */
    private String code = "";                       //搜索内容



    /**可用于加载更多的状态*/
    public static final int LOADING = 0;


    /**可用于加载更多和下拉刷新的状态*/
    public static final int START = 1;

    // 订单状态
    public static final String NOPAY = "NOPAY"; //未支付
    /**
     * getView compares these values with each order's getOrderState to pick the row's title, and
     * several states share one title.
     */
    public static final String WAITDELIVER = "WAITDELIVER"; //待发货
    public static final String WAITCONFIRM = "WAITCONFIRM";
    public static final String GOODSARRIVE = "GOODSARRIVE"; //已送达
    public static final String DELIVERED = "DELIVERED"; //已发货
    public static final String RECEIVED = "RECEIVED"; //已收货
    public static final String COMMENT = "COMMENT"; //已评价
    public static final String CANCEL = "CANCEL"; //取消
    public static final String REJECTGOODS = "REJECTGOODS"; //拒绝收货
    public static final String REJECTORDER = "REJECTORDER"; //拒绝接单

    /**
     * Backs OrderAdapter. It is cleared on START responses and extended on LOADING responses.
     */
    private List<SellerOrdersEntity.OrderEntity> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        tvHint = (TextView)findViewById(R.id.tv_hint);
        lvOrders = (XListView)findViewById(R.id.lv_orders);
        tvSearch = (TextView)findViewById(R.id.tv_search);
        edSearch = (EditText)findViewById(R.id.et_search);
        ivBack = (ImageView)findViewById(R.id.iv_back);
        rlNothing = (RelativeLayout)findViewById(R.id.rl_nothing_remind);
        list = new ArrayList<>();
        initView();
    }

    private void initView(){
        edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint is visible only while the search field does not have focus.
                if(hasFocus){
                    tvHint.setVisibility(View.GONE);
                }else{
                    tvHint.setVisibility(View.VISIBLE);
                }
            }
        });
        // Pull-to-refresh is turned off, which is why onRefresh is empty, and automatic load-more
        // is on. Registering this activity as the listener routes scroll-to-end events to
        // onLoadMore.
        lvOrders.setPullRefreshEnable(false);
        lvOrders.setAutoLoadEnable(true);
        lvOrders.setXListViewListener(this);

        tvSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);


        // 设置监听器，查看对应订单的信息
        lvOrders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The order is read through the parent's adapter, and a null entry is ignored.
                // Otherwise the order id goes to SellerOrderDetailActivity as the orderId extra.
                SellerOrdersEntity.OrderEntity orderEntity = (SellerOrdersEntity.OrderEntity) parent.getAdapter().getItem(position);
                if ( orderEntity == null) {
                    return;
                }
                Intent intent = new Intent(SearchOrderActivity.this, SellerOrderDetailActivity.class);
                intent.putExtra("orderId", orderEntity.getOrderId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.tv_search:
                searchClick();
                break;

            case R.id.iv_back:
                finish();
                break;
        }
    }


    public void getData(int what, String code){
        final String GETORDER = MyApplication.MALL_HOST+"/orders/searchOrders";
        RequestParams requestParams = new RequestParams(GETORDER);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("token","1");
        // The search term, page number and page size are sent as body fields. pageNo is read from
        // the field, so callers set it before calling getData.
        requestParams.addBodyParameter("code",code);
        requestParams.addBodyParameter("pageNo",pageNo+"");
        requestParams.addBodyParameter("pageSize", pageSize+"");

        // The what code and the SellerOrdersEntity class travel with the request, and the response
        // comes back with that same code.
        PostEntity postEntity = new PostEntity(SearchOrderActivity.this, what, SellerOrdersEntity.class, requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
        // The empty view is hidden as soon as a request is sent. onFinished shows it again if the
        // list is still empty.
        rlNothing.setVisibility(View.GONE);
    }

    public void searchClick(){
        code = edSearch.getText().toString();
        // An empty term shows a toast and sends nothing. A real search restarts at page 1 and uses
        // SEARCHDATA, so its response replaces the old results.
        if(code.isEmpty()){
            Toast.makeText(this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        pageNo = 1;
        getData(SEARCHDATA, code);
    }

    public void inserData(Object object) {
        SellerOrdersEntity sellerOrdersEntity = (SellerOrdersEntity) object;
        // Responses with a non-zero state or no resInfo are dropped, which leaves both the list
        // and the paging state as they were.
        if (sellerOrdersEntity.getState()!=0) {
            return;
        }
        if (sellerOrdersEntity.getResInfo() == null) {
            return;
        }
        pageFlag = sellerOrdersEntity.getResInfo().getIsLastPage();
        // isLastPage equal to -1 turns load-more off. Any other value turns it on, so a later
        // search can enable it again after a last page.
        if (pageFlag == -1) { // -1是末页
            lvOrders.setPullLoadEnable(false);
        } else {
            lvOrders.setPullLoadEnable(true);
        }
        // 设置当前页
        currentPage = sellerOrdersEntity.getResInfo().getPageNo();
        if (sellerOrdersEntity.getResInfo() == null) {
            return;
        }
        // The page is appended to the list. The first response that gets this far creates the
        // adapter and attaches it, and later ones only notify it of the change.
        List<SellerOrdersEntity.OrderEntity> dataList = sellerOrdersEntity.getResInfo().getList();
        list.addAll(dataList);
        if (orderAdapter!=null) {
            orderAdapter.notifyDataSetChanged();
        } else {
            orderAdapter = new OrderAdapter();
            lvOrders.setAdapter(orderAdapter);
        }
    }


    @Override
    public void onReceiveMsg(Object object, int what) {

        // LOADING (0) appends a page. START (1), which is also the value of SEARCHDATA, first
        // clears the list and refreshes the adapter so that no old rows stay visible, then inserts
        // the new data.
        if(what==LOADING){
            inserData(object);
        }
        if(what == START){
            list.clear();
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
            inserData(object);
        }
    }

    @Override
    public void onFinished(){
        // Clears the load-more guard and stops both list indicators. The empty view is shown only
        // when the list holds no orders after the request.
        refreshState = START;
        lvOrders.stopLoadMore();
        lvOrders.stopRefresh();
        if (list.size()<=0) {
            rlNothing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The next page is currentPage + 1, taken from the last response. For example, after the
        // server reports page 2, this requests page 3 with the same code.
        if(refreshState!=LOADING){
            refreshState = LOADING;
            pageNo = currentPage+1;
            getData(LOADING, code);
        }

    }

    /**
     * Draws the rows from list. The row layout comes from the item count that getItemViewType
     * reports.
     */
    class OrderAdapter extends BaseAdapter {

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
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            SellerOrdersEntity.OrderEntity orders = (SellerOrdersEntity.OrderEntity) getItem(position);
            // Returns -1 when the order or its items are null. getView's switch matches neither
            // case for -1, so no product fields are filled for that row.
            if (orders == null) {
                return -1;
            }
            List<SellerOrdersEntity.Item> coms = orders.getItems();
            if (coms == null) {
                return -1;
            }
            if (coms.size()==1) {
                return SINGPRODUCT;
            } else {
                return LISTPRODUCT;
            }

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            int viewType = getItemViewType(position);
            // The row is inflated and its views are cached in a ViewHolder only when there is no
            // view to reuse. A reused view gets its holder back from the tag.
            final SellerOrdersEntity.OrderEntity orderEntity = list.get(position);
            if (orderEntity == null) {

                return null;
            }

            String orderState = orderEntity.getOrderState();
            View view;
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(SearchOrderActivity.this, R.layout.seller_order_list_item, null);
                viewHolder.tvTitle = (TextView)view.findViewById(R.id.tv_order_title);
                viewHolder.tvCode = (TextView)view.findViewById(R.id.tv_code);
                viewHolder.tvStoreName = (TextView)view.findViewById(R.id.tv_store_name);
                viewHolder.tvProductName = (TextView)view.findViewById(R.id.tv_product_name);
                viewHolder.tvSpec = (TextView)view.findViewById(R.id.tv_spec);
                viewHolder.tvUnit = (TextView)view.findViewById(R.id.tv_unit);
                viewHolder.lyListGoods = (LinearLayout)view.findViewById(R.id.ly_goods_list);
                viewHolder.rlSingleGood = (RelativeLayout)view.findViewById(R.id.rl_good_single);
                viewHolder.rcListGoods = (RecyclerView)view.findViewById(R.id.rc_coms);
                // Each newly inflated row gets its own horizontal layout manager, because a
                // RecyclerView keeps one layout manager per instance.
                viewHolder.rcListGoods.setLayoutManager(getLayoutManager());

                viewHolder.tvButton1 = (TextView)view.findViewById(R.id.tv_button1);
                viewHolder.tvButton2 = (TextView)view.findViewById(R.id.tv_button2);
                viewHolder.ivCommodity = (ImageView)view.findViewById(R.id.iv_commodity);
                viewHolder.tvTotalMon = (TextView)view.findViewById(R.id.tv_total_money);
                viewHolder.tvAccount = (TextView)view.findViewById(R.id.tv_account);
                viewHolder.tvCreateTime = (TextView)view.findViewById(R.id.tv_create_time);

                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder)view.getTag();

            }

            switch (viewType) {
                case SINGPRODUCT:  // 只有一个产品
                    viewHolder.rlSingleGood.setVisibility(View.VISIBLE);
                    viewHolder.lyListGoods.setVisibility(View.GONE);
                    // 单个产品
                    viewHolder.tvSpec.setText(orderEntity.getItems().get(0).getProductParams());
                    viewHolder.tvProductName.setText(orderEntity.getItems().get(0).getProductName());
                    // The product price is converted to a Double and formatted by BaseSellPrice,
                    // with "￥" in front. The amount is shown after "x".
                    viewHolder.tvUnit.setText("￥"+BaseSellPrice.getPriceFormatted(Double.valueOf(orderEntity.getItems().get(0).getProductPrice())));
                    viewHolder.tvAccount.setText("x"+orderEntity.getItems().get(0).getAmount());

                    AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
                    animation.setDuration(300);
                    // The image fades in from alpha 0.1 to 1.0 over 300 ms and is stretched to
                    // fill the view with FIT_XY.
                    ImageOptions options = new ImageOptions.Builder()
                            .setImageScaleType(ImageView.ScaleType.FIT_XY)
                            .setAnimation(animation)
                            .setConfig(null)
                            .build();
                    orderEntity.getItems().get(0).getSnapshotImg();

                    x.image().bind(viewHolder.ivCommodity, orderEntity.getItems().get(0).getSnapshotImg(), options);

                    viewHolder.tvCode.setText("订单编号："+orderEntity.getOrderCode());
                    break;

                case LISTPRODUCT:
                    viewHolder.rlSingleGood.setVisibility(View.GONE);
                    viewHolder.lyListGoods.setVisibility(View.VISIBLE);
                    // 多个产品

                    SellerOrderProductAdapter mallProductAdapter = new SellerOrderProductAdapter(SearchOrderActivity.this, orderEntity.getItems());
                    // Each bind builds a new product adapter from the order's items. Its
                    // item-click and strip-click handlers are empty, so taps on the strip do
                    // nothing.
                    mallProductAdapter.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position, Object obj) {

                        }
                    });
                    viewHolder.rcListGoods.setAdapter(mallProductAdapter);
                    viewHolder.rcListGoods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });


                    String count = orderEntity.getItems().size()+"";
                    String noTextColor = "订单编号："+orderEntity.getOrderCode();
                    SpannableStringBuilder spannableStringBuilder = TextSpanColorUtils.setTextColor(noTextColor+"　共"+count+"件",
                            noTextColor.length()+2, noTextColor.length()+2+count.length(), Color.parseColor("#c91414"));
                    viewHolder.tvCode.setText(spannableStringBuilder);
                    break;

            }

            // The time is set only when a create date exists. Otherwise the reused row keeps its
            // earlier text.
            if (orderEntity.getCreateDate()!=null) {
                String createTime =  TimeUtils.getAllDateTime(orderEntity.getCreateDate());
                viewHolder.tvCreateTime.setText("下单时间："+createTime);
            }


            // Only these states set a title. Any other value leaves the
            // text the recycled row already had.
            if (NOPAY.equals(orderState)) {  // 未支付
                viewHolder.tvTitle.setText("未支付");
            } else if (WAITCONFIRM.equals(orderState) || WAITDELIVER.equals(orderState)) {  // 等待发货
                viewHolder.tvTitle.setText("待发货");
            } else if (GOODSARRIVE.equals(orderState)) { // 已发货
                viewHolder.tvTitle.setText("已发货（已送达）");
            } else if (DELIVERED.equals(orderState)) {
                viewHolder.tvTitle.setText("已发货");
            } else if (RECEIVED.equals(orderState) || COMMENT.equals(orderState)) {  // 已收货
                viewHolder.tvTitle.setText("已完成");
            } else if (CANCEL.equals(orderState) || REJECTGOODS.equals(orderState) || REJECTORDER.equals(orderState)) { // 取消
                viewHolder.tvTitle.setText("已取消");
            }

            // 按钮都隐藏
            viewHolder.tvButton1.setVisibility(View.GONE);
            // Both action buttons are hidden on every row, so none of the order states shows a
            // button here.
            viewHolder.tvButton2.setVisibility(View.GONE);

            return view;
        }

        // 获取recyclerView的布局管理器
        public LinearLayoutManager getLayoutManager() {
            // Horizontal, so an order's products scroll sideways inside its row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(SearchOrderActivity.this);
            layoutManager.setOrientation( LinearLayoutManager.HORIZONTAL);
            return layoutManager;
        }
    }

    /**
     * Caches the row's child views so that reused rows skip findViewById.
     */
    class ViewHolder {
        public TextView tvTitle;     //订单标题
        private ImageView ivCommodity;       //商品的显示图片

        public TextView tvCode,              //订单编号
                tvAccount,            //数量
                tvUnit,               //单价
                tvSpec,               //规格
                tvStoreName,          //店铺的名称
                tvTotalMon,           //总额
                tvButton1,            //按钮1
                tvButton2;            //按钮2
        public TextView tvProductName;
        public RelativeLayout rlSingleGood;
        private TextView tvCreateTime;
        public LinearLayout lyListGoods;
        public RecyclerView rcListGoods;

    }

}
