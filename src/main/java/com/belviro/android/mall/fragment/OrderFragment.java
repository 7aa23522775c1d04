/*
 * Displays a paged list of mall orders filtered by the status number set through setType, and
 * drives each row's actions: cancelling with a chosen reason, paying one or several unpaid orders,
 * confirming receipt, viewing logistics, reviewing and after-sales. Each server call goes through
 * HttpUtils with a request code, and onReceiveMsg, onError and onFinished dispatch on that code to
 * replace or extend list, reload page 1, or start payment. The list field is shared by
 * OrderAdapter, the combined-pay helpers and onActivityResult; a page-1 load replaces it wholesale
 * and a load-more appends to it. refreshState blocks overlapping pull actions until onFinished
 * runs, and the fragment joins the event bus in initData1 and leaves it in onDestroy.
 */
package com.belviro.android.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.BfyHmPayCallback;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.PayCodeUtils;
import com.belviro.android.common.util.TextSpanColorUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.logistics.ui.CheckLogisticsActivity;
import com.belviro.android.mall.EBMallEvent;
import com.belviro.android.mall.activity.JudgeDetailActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.activity.OrderDetailActivity;
import com.belviro.android.mall.activity.ReturnRefundActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.adapter.GalleryAdapter;
import com.belviro.android.mall.adapter.OrderProductAdapter;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.Orders.OrderReasonEntity;
import com.belviro.android.mall.entity.Orders.OrderShowEntity;
import com.belviro.android.mall.entity.Orders.ShowsItem;
import com.belviro.android.mall.entity.Orders.ShowsProductItem;
import com.belviro.android.mall.entity.RetreatGoodsVo;
import com.belviro.android.mall.entity.RetreatVo;
import com.belviro.android.mall.entity.ReturnRefundEvent;
import com.belviro.android.mall.persenter.ReturnRefundPersenter;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mall.view.ReceGoodsPop;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.data.bean.HmPayParameter;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 订单列表 Fragment
 */
public class OrderFragment extends BaseFragment implements XListView.IXListViewListener {
    /**
     * LOADING has the same value 0 as GETORDERLIST, so a getDataFromServer(LOADING) response is
     * dispatched in onReceiveMsg as a full list load.
     */
    public static final int START = 1;//第一次刷新
    public static final int LOADING = 0;//下拉刷新
    /**
     * These state strings are compared with equals against showsItem.getOrderState() in
     * OrderAdapter.getView and OrderClickListener, so a row is styled only when the server value
     * matches one of them exactly.
     */
    public static final String NOPAY = "NOPAY";                    //处于待付款状态
    public static final String WAITCONFIRM = "WAITCONFIRM";        //处于待发货状态
    public static final String DELIVERED = "DELIVERED";            //处于待收货状态
    public static final String GOODSARRIVE = "GOODSARRIVE";      //货物已到达，待收货
    public static final String RECEIVED = "RECEIVED";              //处于已完成状态
    public static final String COMMENT = "COMMENT";                //订单状态变为已评论
    public static final String CANCEL = "CANCEL";               //处于取消状态
    public static final String REJECTGOODS = "REJECTGOODS";               //退货完成
    public static final String REJECTORDER = "REJECTORDER";               //拒绝接单
    /**
     * View-type values returned by OrderAdapter.getItemViewType: one product shows the single
     * layout, more than one shows the horizontal strip.
     */
    private static final int SINGPRODUCT = 0;
    private static final int LISTPRODUCT = 1;
    /**
     * Request codes travel inside each PostEntity and come back to onReceiveMsg and onError, which
     * is how those callbacks tell one response from another.
     */
    public static final int GETORDERLIST = 0;     //订单列表请求标识
    private static final int GETREASONLIST = 1;
    private static final int SENDCANCELREASON = 2;
    private static final int CONFIRMRECEIPT = 3;
    private static final int LOADMOREDATA = 4;
    private static final int REFRESHDATA = 5;
    private static final int RECOMBIN_PAY = 6;
    /**
     * Filled by the reason request in idOfButton1; PupListAdapter and the popup item listener both
     * index it by row position, so the two stay aligned.
     */
    private List<OrderReasonEntity.Reason> listCancelReasons;
    private XListView listView;
    /**
     * Current rows shown by OrderAdapter; a page-1 response replaces it and a load-more response
     * appends to it.
     */
    private List<ShowsItem> list;
    private OrderAdapter orderAdapter;
    private TextView tvGoshop;
    private View orderPup;
    private TextView tvConfirm;
    private TextView tvCancel;
    private View view;
    /**
     * Read from the fragment arguments and passed on to ShopFrontPageActivity and PayCodeUtils
     * unchanged.
     */
    private boolean mIsJoinSplit = false;
    /**
     * Non-null only while the cancel-reason popup exists; each close path dismisses it and sets it
     * back to null so the next idOfButton1 builds a new one.
     */
    private PopupWindow popupWindow;
    private ListView pupList;
    private ProgressBar pbLoading;
    /**
     * Set to 0 when onRefresh or onLoadMore sends a request and back to 1 in onFinished, so pulls
     * made while a request is in flight are ignored.
     */
    private int refreshState = 1; //0正在刷新，1刷新完成、可以刷新
    private LinearLayout lyNoOrders;
    private ReceGoodsPop receGoodsPop;
    private Button btCombinPay;
    /**
     * Sent as the status filter on each list request; the value 1 also turns on row checkboxes and
     * the combined-pay button.
     */
    private int type = 0; //订单的状态
    /**
     * -1 means no cancel reason is picked; idOfConfrim refuses to send while it stays -1, and
     * every close path resets it together with selectReason.
     */
    private int selectId = -1;
    private String selectReason = "";
    private SwipeRefreshLayout mSwipeLayout;
    /**
     * Page size and requested page number sent with every list request; pageNo is reset to 1 for
     * each full reload.
     */
    private int pageSize = 12;
    private int pageNo = 1;    //第几页开始
    /**
     * Copied from each list response; -1 disables pull-to-load-more, any other value enables it.
     */
    private int pageFlag = 0;    //是否有后续数据
    /**
     * Page number the server reports for the last response; onLoadMore asks for the page after it.
     */
    private int currentPage; //当前返回数据所在页
    private SFProgrssDialog sfProgrssDialog;
    /**
     * orderIds holds checked order ids and codeid the matching order codes; recombinPay sends the
     * ids, and jumpPayModePage later hands the codes to the pay SDK.
     */
    private String orderIds;  //合并支付时用到
    private String orderIdStr = ""; //用户勾选的orderid合集
    private String codeid; //合并支付信息提交、作为模板Id时使用
    /**
     * Set to the order being cancelled when the reason is confirmed.
     */
    private ShowsItem mShowsItemPay = null;

    /**
     * Stores the flag in the arguments Bundle, which the framework keeps across fragment
     * re-creation; initViews reads it back from there.
     */
    public static OrderFragment newInstance(boolean isJoinSplit) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isJoinSplit", isJoinSplit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initViews() {
        // getArguments() is null when the fragment was built without newInstance, and this line
        // then throws.
        mIsJoinSplit = getArguments().getBoolean("isJoinSplit");
        // Each fresh view starts paging from page 1 with the default page flag, no matter what an
        // earlier view had loaded.
        pageNo = 1;  //刷新到第一页
        pageFlag = 0;//设定默认从一开始加载的标志
        view = View.inflate(getActivity(), R.layout.fragment_order_list, null);
        listView = (XListView) view.findViewById(R.id.lv_order);
        listView.setXListViewListener(this);
        pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
        lyNoOrders = (LinearLayout) view.findViewById(R.id.ly_no_order);
        tvGoshop = (TextView) view.findViewById(R.id.tv_go_shop);
        // The cancel-reason popup content is inflated once here and reused every time the popup
        // opens, so its confirm, cancel and list views keep whatever listeners idOfButton1
        // attached last.
        orderPup = View.inflate(getActivity(), R.layout.cancel_order_pup, null);
        tvConfirm = (TextView) orderPup.findViewById(R.id.tv_confirm);
        tvCancel = (TextView) orderPup.findViewById(R.id.tv_cancel);
        pupList = (ListView) orderPup.findViewById(R.id.lv_cancel_reason);
        btCombinPay = (Button) view.findViewById(R.id.bt_combine_pay);
        list = new ArrayList<>();
        receGoodsPop = new ReceGoodsPop(getActivity());
        // The receipt popup reports the chosen order id back here, and only then is the
        // confirm-receipt request sent.
        receGoodsPop.setReceLisner(new ReceGoodsPop.ReceLisner() {
            @Override
            public void receGood(int orederId) {
                comfirmReceipt(orederId);
            }
        });
        // No data is requested here; loading starts when getDataFromServer, onRefresh, onLoadMore
        // or a ReturnRefundEvent runs.
        initData1();
        return view;
    }

    //初始化界面控制
    public void initData1() {
        // Registration lets upData receive ReturnRefundEvent; onDestroy unregisters to match.
        EventBusUtils.getInstance().register(this);
        tvGoshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainMarketActivity.start(getActivity());
            }
        });
        //监听每一个item，点击后跳转到订单详情界面
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is read through the AdapterView's own adapter with the same position,
                // so the position is interpreted by whatever adapter the list view holds.
                ShowsItem showsItem = (ShowsItem) adapterView.getAdapter().getItem(i);
                int orderId = showsItem.getId();
                String outHmStoreName = showsItem.getStoreName();
                String orderSate = showsItem.getOrderState();
                OrderDetailActivity.start(getActivity(), orderId, outHmStoreName, orderSate, type);
            }
        });

        // Gives the reason list single-choice behaviour: the listener remembers the last checked
        // CheckBox, unchecks it, checks the tapped row and stores that reason's id and text.
        pupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private CheckBox selectedView;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (this.selectedView != null) {
                    this.selectedView.setChecked(false);
                }
                // The CheckBox comes from the PupListHolder tag set in PupListAdapter.getView; a
                // row without that tag would fail the cast.
                this.selectedView = ((PupListHolder) view.getTag()).checkBox;
                this.selectedView.setChecked(true);
                selectId = listCancelReasons.get(position).getId();
                selectReason = listCancelReasons.get(position).getReason();
            }
        });

        //合并支付
        btCombinPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no rows loaded there is nothing to combine, so the request is skipped with
                // a toast.
                if (list == null || list.size() == 0) {
                    ToastTools.show(getActivity(), "没有数据");
                    return;
                }
                // Both strings are built from the same checked rows in list order, so the nth code
                // in codeid belongs to the nth id in orderIds.
                codeid = getOrderIds();
                orderIds = getCheckOrderIds();
                recombinPay(orderIds);
            }
        });
    }

    /**
     * Joins the ids of checked rows, each followed by a comma: checked ids 12 and 15 give
     * "12,15,", and no checked rows give "", which recombinPay rejects.
     */
    private String getCheckOrderIds() {
        if (list == null) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (ShowsItem item : list) {
            if (item.isCheck()) {
                stringBuilder.append(item.getId());
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Same walk as getCheckOrderIds but joins order codes instead of ids, also with a trailing
     * comma after each.
     */
    private String getOrderIds() {
        if (list == null) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (ShowsItem item : list) {
            if (item.isCheck()) {
                stringBuilder.append(item.getCode());
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 跳转到订单详情界面
     */
    public void JumpToOrderDetail(ShowsItem showsItem) {
        // Used by the product strip in multi-product rows, whose clicks would otherwise not reach
        // the list's item listener.
        int id = showsItem.getId();
        String outHmStoreName = showsItem.getStoreName();
        String orderSate = showsItem.getOrderState();
        OrderDetailActivity.start(getActivity(), id, outHmStoreName, orderSate, type);
    }

    /**
     * 设置订单列表的类型
     *
     * @param type 订单列表类型，1 为待付款
     */
    public void setType(int type) {
        // Only stored; the value takes effect on the next request, since getDataFromServer and
        // LoadingData read it when they build their parameters.
        this.type = type;
    }

    /**
     * 访问后台，获取订单列表数据
     */
    public void getDataFromServer(int state) {
        // state is used as the request code, so the caller chooses how onReceiveMsg handles the
        // reply (GETORDERLIST or REFRESHDATA both replace list).
        String url = MyApplication.MALL_HOST + "/orders/orderShow";
        RequestParams params = new RequestParams(url, null, null, new String[]{"status"});
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("token", "1");  //token用来获取用户在服务器必要的信息
        params.addBodyParameter("status", type + ""); //订单状态
        params.addBodyParameter("pageNo", pageNo + ""); //分页用参数（当前页）
        params.addBodyParameter("pageSize", pageSize + "");//分页用参数（每页数据条数）
        PostEntity postEntity = new PostEntity(this, state, OrderShowEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity); //请求
        // The progress bar is shown only on a LOADING call or when no rows are loaded yet, so a
        // pull-refresh over existing rows relies on the list header instead; the empty view is
        // hidden while it loads.
        if (state == LOADING || list.size() <= 0) {
            if (pbLoading != null) {
                pbLoading.setVisibility(View.VISIBLE);
            }
            if (lyNoOrders != null) {
                lyNoOrders.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same request as getDataFromServer but always tagged LOADMOREDATA, so the response is
     * appended rather than replacing list; onLoadMore sets pageNo first.
     */
    public void LoadingData() {
        String url = MyApplication.MALL_HOST + "/orders/orderShow";
        RequestParams params = new RequestParams(url, null, null, new String[]{"status"});
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("token", "1");  //token用来获取用户在服务器必要的信息
        params.addBodyParameter("status", type + ""); //订单状态
        params.addBodyParameter("pageNo", pageNo + ""); //分页用参数（当前页）
        params.addBodyParameter("pageSize", pageSize + "");//分页用参数（每页数据条数）
        PostEntity postEntity = new PostEntity(this, LOADMOREDATA, OrderShowEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity); //请求
    }

    /**
     * The body carries the order id and the reason text; the reply comes back to onReceiveMsg
     * under SENDCANCELREASON, which closes the popup and reloads page 1.
     */
    public void cancelOrder(ShowsItem showsItem, int reasonId, String selectReason) {
        String url = MyApplication.MALL_HOST + "/orders/orderCancel";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("token", "1");
        params.addBodyParameter("orderId", showsItem.getId() + "");//订单id
        params.addBodyParameter("reason", selectReason);
        params.addBodyParameter("source", "1");

        PostEntity postEntity = new PostEntity(this, SENDCANCELREASON, MallBaseData.class, params);     //专用缓存post实体
        HttpUtils.getInstance().postCacheEntity(postEntity);
    }

    /**
     * orderIds is a comma-joined id string; an empty one stops here with a toast and no request is
     * made.
     */
    private void recombinPay(String orderIds) {
        if (TextUtils.isEmpty(orderIds)) {
            ToastTools.show(getActivity(), "请选择订单");
            return;
        }
        String url = MyApplication.MALL_HOST + "/orders/getPayPrice";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("orderIds", orderIds);
        PostEntity postEntity = new PostEntity(this, RECOMBIN_PAY, JsonObject.class, params);
        HttpUtils.getInstance().postEntity(postEntity); //请求
        // The dialog is kept in sfProgrssDialog so onFinished can dismiss it when the request
        // ends, whether it succeeded or failed.
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(getActivity());
        sfProgrssDialog.showCustomProgrssDialog("");
    }

    /**
     * Sent from the receipt popup callback; on success onReceiveMsg reloads page 1 so the row
     * shows its new state.
     */
    public void comfirmReceipt(int id) {
        String url = MyApplication.MALL_HOST + "/orders/goodsReceived";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("orderId", id + "");
        PostEntity postEntity = new PostEntity(this, CONFIRMRECEIPT, MallBaseData.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(getActivity());
        sfProgrssDialog.showCustomProgrssDialog("");
    }

    /**
     * Dispatches on the request code each sender set; each branch below handles one code and the
     * others leave the state unchanged.
     */
    @Override
    public void onReceiveMsg(Object object, int requestCode) {
        if (requestCode == GETORDERLIST || requestCode == REFRESHDATA) {
            listView.stopRefresh();
            OrderShowEntity orderShow = (OrderShowEntity) object;
            // A response without resInfo returns before pageFlag, currentPage or list change, so
            // the screen keeps the previous page.
            if (orderShow.getResInfo() == null) return;
            pageFlag = orderShow.getResInfo().getPageFlag();
            if (pageFlag == -1) {
                listView.setPullLoadEnable(false);
            } else {
                listView.setPullLoadEnable(true);
            }
            currentPage = orderShow.getResInfo().getCurrentPageNo();
            // The whole list is replaced by page 1, so a reload after 36 rows over three pages
            // drops back to the first 12 (pageSize).
            list = orderShow.getResInfo().getList();
            if (list != null && list.size() > 0) {
                listView.setVisibility(View.VISIBLE);
            } else {
                // Only the empty view is shown here; for a non-empty page only the list is made
                // visible, and getDataFromServer hides the empty view when it shows the progress
                // bar.
                lyNoOrders.setVisibility(View.VISIBLE);
            }

            if (list == null) {
                list = new ArrayList<>();
            }
            // A new adapter is attached on each full load, which also discards the old row views
            // and their bound listeners.
            orderAdapter = new OrderAdapter();
            listView.setAdapter(orderAdapter);
        }
        if (requestCode == LOADMOREDATA) {
            listView.stopLoadMore();
            OrderShowEntity orderShow = (OrderShowEntity) object;
            if (orderShow.getResInfo() == null) return;
            pageFlag = orderShow.getResInfo().getPageFlag();
            if (pageFlag == -1) {
                listView.setPullLoadEnable(false);
            } else {
                listView.setPullLoadEnable(true);
            }
            currentPage = orderShow.getResInfo().getCurrentPageNo();
            // A missing page list returns without touching list; otherwise the rows are appended
            // in place and the existing adapter is told to redraw.
            List<ShowsItem> list1 = orderShow.getResInfo().getList();
            if (list1 == null) return;
            list.addAll(list1);
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }

        }
        // After a cancel reply the state message is shown, the popup and chosen reason are
        // cleared, and page 1 is reloaded to show the order's new state.
        if (requestCode == SENDCANCELREASON) {
            MallBaseData baseData = (MallBaseData) object;
            if (requestCode != LOADING) {
                ToastUtils.showShort(baseData.getStateInfo());
            }
            if (popupWindow != null && popupWindow.isShowing()) {
                selectId = -1;
                selectReason = "";
                popupWindow.dismiss();
                popupWindow = null;
            }
            // Resetting pageNo before the call makes the reload start from the first page even
            // after several load-more steps.
            pageNo = 1;
            getDataFromServer(REFRESHDATA);
        }

        if (requestCode == CONFIRMRECEIPT) {
            pageNo = 1;
            getDataFromServer(REFRESHDATA);
        }
        // The reply's resInfo object carries the combined amount; it is handed on to start
        // payment.
        if (requestCode == RECOMBIN_PAY) {
            JsonObject entity = (JsonObject) object;
            jumpPayModePage(entity.get("resInfo").getAsJsonObject());
        }
    }

    private void jumpPayModePage(JsonObject resInfo) {
        // price becomes the payment amount; balance is read from the same object.
        double price = resInfo.get("price").getAsDouble();//订单应付总金额
        double balance = resInfo.get("balance").getAsDouble();//当前可用余额
        HmPayParameter parameter = new HmPayParameter();
        parameter.setItemUnique(3003);
        parameter.setMoney(price);
        parameter.setOrderCodes(codeid);
        // The order codes are posted as a sticky event before the pay SDK opens, so a subscriber
        // registering later still receives the last one.
        EventBusUtils.getInstance().postSticky(new EBMallEvent.OnPurchaseGoodsSuccess(codeid));//发送粘性事件
        parameter.setTicketKey(NewApplication.instance.getTicketKey());
        HMPaySDK.pay(getActivity(), parameter, new BfyHmPayCallback());
    }

    /**
     * A timeout shows one message for any request; otherwise only a failed cancel gets its own
     * toast, and other failures stay silent.
     */
    @Override
    public void onError(Throwable throwable, int requestCode) {
        if (throwable instanceof SocketTimeoutException) {
            Toast.makeText(getActivity(), "网络连接超时", Toast.LENGTH_SHORT).show();
        } else if (requestCode == SENDCANCELREASON) {
            Toast.makeText(getActivity(), "取消失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinished() {
        // The combined-pay button appears only on the unpaid list (type 1) once at least one row
        // is loaded; nothing here hides it again.
        if (type == 1 && list.size() > 0) {
            btCombinPay.setVisibility(View.VISIBLE);
        }
        listView.stopRefresh();
        listView.stopLoadMore();
        pbLoading.setVisibility(View.GONE);
        // Runs after success or failure, so the in-flight flag, progress bar, list header/footer
        // and dialog are all reset whatever the outcome.
        refreshState = 1;
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while refreshState is 0, so a second pull during a request sends nothing.
        if (refreshState != 0) {
            pageNo = 1;
            getDataFromServer(REFRESHDATA);
            refreshState = 0;
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != 0) {
            // The next page follows the server-reported page, not pageNo: if the last reply said
            // page 2, this asks for page 3.
            pageNo = currentPage + 1;
            LoadingData();
            refreshState = 0;

        }
    }

    /**
     * 取消订单原因列表的适配器
     */
    class PupListAdapter extends BaseAdapter {
        /**
         * Assumes listCancelReasons is already set; the adapter is only attached in idOfButton1
         * after that list was filled and checked for null.
         */
        @Override
        public int getCount() {
            return listCancelReasons.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new row and ignores the recycled view, so every row gets its
            // own holder tag for the popup item listener to read.
            PupListHolder holder = new PupListHolder();
            View viewL = View.inflate(getActivity(), R.layout.order_cancel_item, null);
            holder.textView = (TextView) viewL.findViewById(R.id.tv_cancel_reason);
            holder.checkBox = (CheckBox) viewL.findViewById(R.id.cb_cancel_reason);
            holder.textView.setText(listCancelReasons.get(i).getReason());
            viewL.setTag(holder);
            return viewL;
        }

    }

    /**
     * Tag object that lets the reason-list item listener reach the row's CheckBox.
     */
    class PupListHolder {
        public TextView textView;
        public CheckBox checkBox;
    }

    //    订单的适配器
    class OrderAdapter extends BaseAdapter {
        private List<Long> timers = new ArrayList<>();

        public OrderAdapter() {
            timers.add(1000000000L);
            timers.add(2000000000L);
            timers.add(3000000000L);
            timers.add(4000000000L);
            timers.add(5000000000L);
            timers.add(6000000000L);
        }

        @Override
        public int getCount() {
            // Row count follows the shared list field, so appending to list plus
            // notifyDataSetChanged is enough to show new rows.
            return list.size();
        }

        @Override
        public ShowsItem getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * 商品只有一个时显示单个布局，多个时显示成横向滚动列表
         *
         * @param position 某一位置
         * @return 0:一个单独的ImageView、  1：多个滚动的ImageView
         */
        @Override
        public int getItemViewType(int position) {
            // Returns -1 when the row or its product list is null, and then getView applies
            // neither layout branch.
            ShowsItem showsItem = getItem(position);
            if (showsItem == null) return -1;
            List<ShowsProductItem> showList = showsItem.getItems();
            if (showList == null) return -1;
            if (showList.size() == 1) {
                return SINGPRODUCT;
            }
            return LISTPRODUCT;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            final ViewHolder viewHolder;
            final View viewL;
            // This local type shadows the fragment's status field, which is why the checkbox test
            // below uses OrderFragment.this.type.
            int type = getItemViewType(position); //获取当前布局类型
            final ShowsItem showsItem = list.get(position);
            if (showsItem == null) return null;
            final String orderState = showsItem.getOrderState();// 订单状态
            // A new row inflates the layout once and caches its views in a ViewHolder tag; a
            // recycled row reuses those views, so every branch below must reset what it shows.
            if (convertView == null) {
                viewL = View.inflate(getActivity(), R.layout.order_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.tvTitle = (TextView) viewL.findViewById(R.id.tv_order_title);
                viewHolder.tvCode = (TextView) viewL.findViewById(R.id.tv_code);
                viewHolder.tvStoreName = (TextView) viewL.findViewById(R.id.tv_store_name);
                viewHolder.tvProductName = (TextView) viewL.findViewById(R.id.tv_product_name);
                viewHolder.tvSpec = (TextView) viewL.findViewById(R.id.tv_spec);
                viewHolder.tvUnit = (TextView) viewL.findViewById(R.id.tv_unit);
                viewHolder.lyListGoods = (LinearLayout) viewL.findViewById(R.id.ly_goods_list);
                viewHolder.rlSingleGood = (RelativeLayout) viewL.findViewById(R.id.rl_good_single);
                viewHolder.rcListGoods = (RecyclerView) viewL.findViewById(R.id.rc_coms);//使用RecyclerView时
                viewHolder.rcListGoods.setLayoutManager(getLayoutManager());//RecyclerView 的时候使用
                viewHolder.tvButton1 = (TextView) viewL.findViewById(R.id.tv_button1);
                viewHolder.tvButton2 = (TextView) viewL.findViewById(R.id.tv_button2);
                viewHolder.ivCheck = (ImageView) viewL.findViewById(R.id.iv_check);
                viewHolder.ivCommodity = (ImageView) viewL.findViewById(R.id.iv_commodity);
                viewHolder.tvTotalMon = (TextView) viewL.findViewById(R.id.tv_total_money);
                viewHolder.lyContactSaler = (LinearLayout) viewL.findViewById(R.id.ly_contact_saler);
                viewHolder.tvAccount = (TextView) viewL.findViewById(R.id.tv_account);
                viewHolder.tvRefund = (TextView) viewL.findViewById(R.id.tv_refund);
                viewL.setTag(viewHolder);
            } else {
                viewL = convertView;
                viewHolder = (ViewHolder) viewL.getTag();
            }

            // getViewTypeCount is not overridden, so a recycled row may come from either layout;
            // each case therefore sets both the single-product and the strip visibility.
            switch (type) {
                case LISTPRODUCT:
                    viewHolder.rlSingleGood.setVisibility(View.GONE);
                    viewHolder.lyListGoods.setVisibility(View.VISIBLE);
                    //使用RecyclerView
                    OrderProductAdapter adapter = new OrderProductAdapter(getActivity(), showsItem.getItems());
                    viewHolder.rcListGoods.setAdapter(adapter);
                    viewHolder.rcListGoods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getActivity(), "aa", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Taps on a product in the strip open this row's order detail, the same target
                    // as tapping the row itself.
                    adapter.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener() {

                        @Override
                        public void onItemClick(View view, int position, Object object) {
                            JumpToOrderDetail(showsItem);
                        }
                    });
                    // The count is coloured by offset: for code "A1" the prefix "订单编号：A1" has
                    // length 7, the text is prefix plus ideographic space, "共", "3", "件", and the
                    // span 9 to 10 covers just "3".
                    String good = "" + showsItem.getItems().size();
                    String codePrefix = "订单编号：" + showsItem.getCode();
                    SpannableStringBuilder span = TextSpanColorUtils.setTextColor(codePrefix + "\u3000共" + good + "件",
                            codePrefix.length() + 2,
                            codePrefix.length() + 2 + good.length(), Color.parseColor("#c91414"));
                    viewHolder.tvCode.setText(span);
                    break;
                case SINGPRODUCT:
                    viewHolder.rlSingleGood.setVisibility(View.VISIBLE);
                    viewHolder.lyListGoods.setVisibility(View.GONE);
                    // Only the first product is read, which this case allows because
                    // getItemViewType picked it for exactly one item.
                    viewHolder.tvSpec.setText(showsItem.getItems().get(0).getProductParams()); //型号（规格）,
                    viewHolder.tvProductName.setText(showsItem.getItems().get(0).getProductName()); //品名,
                    viewHolder.tvUnit.setText("￥" + BaseSellPrice.getPriceFormatted(showsItem.getItems().get(0).getProductPrice())); //单价,
                    viewHolder.tvAccount.setText("x" + showsItem.getItems().get(0).getAmount()); //数量
                    // The image fades in over 300 ms from 10% opacity, scaled to fill the view.
                    AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
                    animation.setDuration(300);
                    ImageOptions options = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.FIT_XY).setAnimation(animation).setConfig(null).build();
                    x.image().bind(viewHolder.ivCommodity, showsItem.getItems().get(0).getSnapshotImg(), options);
                    viewHolder.tvCode.setText("订单编号：" + showsItem.getCode());
                    break;
            }
            viewHolder.lyContactSaler.setOnClickListener(new OrderClickListener(showsItem, position));
            // On the unpaid list each row shows a checkbox whose icon follows the checked flag
            // stored on the ShowsItem, so the mark survives row recycling.
            if (OrderFragment.this.type == 1) { //当type==1 时，表示为待付款状态、加载合并支付界面
                viewHolder.ivCheck.setVisibility(View.VISIBLE);
                if (showsItem.isCheck()) viewHolder.ivCheck.setImageResource(android.R.drawable.checkbox_on_background);
                else viewHolder.ivCheck.setImageResource(android.R.drawable.checkbox_off_background);
                viewHolder.ivCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggling flips the item's own flag and redraws; getCheckOrderIds later
                        // reads the same flag when combined pay is pressed.
                        showsItem.setCheck(!showsItem.isCheck());
                        orderAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                viewHolder.ivCheck.setVisibility(View.GONE);
            }
            // Every row first shows the paid amount; the unpaid branch below overwrites the same
            // field with the amount due.
            viewHolder.tvTotalMon.setText("实付金额：￥" + BaseSellPrice.getPriceFormatted(showsItem.getPayableFee())); //实付款的时候
            // Each branch sets title, button texts and visibility for one group of states; a state
            // outside all groups keeps whatever the recycled row last displayed.
            if (NOPAY.equals(orderState)) {
                viewHolder.tvTitle.setText("待支付");
                viewHolder.tvButton1.setText("取消订单");
                viewHolder.tvButton2.setText("立即支付");
                viewHolder.tvButton1.setVisibility(View.VISIBLE);
                viewHolder.tvButton2.setVisibility(View.VISIBLE);
                viewHolder.tvRefund.setVisibility(View.GONE);
                viewHolder.tvButton2.setOnClickListener(new OrderClickListener(showsItem, position));
                viewHolder.tvTotalMon.setText("应付金额：￥" + BaseSellPrice.getPriceFormatted(showsItem.getPayableFee())); //待付款状态
            } else if (WAITCONFIRM.equals(orderState) || REJECTORDER.equals(orderState)) {//待发货
                if (REJECTORDER.equals(orderState)) {
                    viewHolder.tvTitle.setText("未接单");
                } else {
                    viewHolder.tvTitle.setText("待发货");
                }
                viewHolder.tvButton2.setText("取消订单");
                viewHolder.tvButton1.setVisibility(View.GONE);
                viewHolder.tvButton2.setVisibility(View.VISIBLE);
                viewHolder.tvRefund.setVisibility(View.GONE);
                viewHolder.tvButton2.setOnClickListener(new OrderClickListener(showsItem, position));
            } else if (DELIVERED.equals(orderState) || GOODSARRIVE.equals(orderState)) {
                viewHolder.tvTitle.setText("待收货");
                viewHolder.tvButton1.setText("查看物流");
                viewHolder.tvButton2.setText("确认收货");
                viewHolder.tvButton1.setVisibility(View.VISIBLE);
                viewHolder.tvButton2.setVisibility(View.VISIBLE);
                // Copied into a final local so the click listener sees the value from this bind,
                // not a later one.
                final int afterSaleState = showsItem.getAfterSaleState();
                if (afterSaleState == -1) {
                    viewHolder.tvRefund.setText("退款/退货");
                } else {
                    viewHolder.tvRefund.setText("查看退款/退货");
                }
                viewHolder.tvRefund.setVisibility(View.VISIBLE);
                viewHolder.tvButton2.setOnClickListener(new OrderClickListener(showsItem, position));
                viewHolder.tvRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps within 500 ms of the previous one are dropped so only one check or
                        // screen starts.
                        if (RxViewUtils.isFastDoubleClick(500)) {
                            return;
                        }
                        // With no after-sales yet, checkOrder asks the server first (flag 1);
                        // otherwise the existing return screen opens by order id.
                        if (afterSaleState == -1) {
                            checkOrder(showsItem, 1);
                        } else {
                            ReturnRefundActivity.start(getActivity(), showsItem.getId(), false);
                        }
                    }
                });

            } else if (RECEIVED.equals(orderState) || COMMENT.equals(orderState)) {
                // Completed orders show review or view-review on button 2 and route after-sales
                // through checkOrder with flag 2, which can open customer service instead of a
                // toast.
                viewHolder.tvTitle.setText("已完成");
                if (RECEIVED.equals(orderState)) viewHolder.tvButton2.setText("立即评价");//已收货、未评价
                else viewHolder.tvButton2.setText("查看评价");  //已评价
                viewHolder.tvButton1.setVisibility(View.GONE);
                viewHolder.tvButton2.setVisibility(View.VISIBLE);
                final int afterSaleState = showsItem.getAfterSaleState();
                if (afterSaleState == -1) {
                    viewHolder.tvRefund.setText("申请售后");
                } else {
                    viewHolder.tvRefund.setText("查看售后");
                }
                viewHolder.tvRefund.setVisibility(View.VISIBLE);
                viewHolder.tvButton2.setOnClickListener(new OrderClickListener(showsItem, position));
                viewHolder.tvRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (RxViewUtils.isFastDoubleClick(500)) {
                            return;
                        }
                        if (afterSaleState == -1) {
                            checkOrder(showsItem, 2);
                        } else {
                            ReturnRefundActivity.start(getActivity(), showsItem.getId(), false);
                        }
                    }
                });
            } else if (CANCEL.equals(orderState) || REJECTGOODS.equals(orderState)) { //当订单状态为取消时或退货后
                // Cancelled and returned orders hide both buttons; the refund link appears only
                // when after-sales exist, to show the return record.
                viewHolder.tvTitle.setText("已取消");
                viewHolder.tvButton1.setVisibility(View.GONE);
                viewHolder.tvButton2.setVisibility(View.GONE);
                final int afterSaleState = showsItem.getAfterSaleState();
                viewHolder.tvRefund.setText("查看退款/退货");
                if (afterSaleState == -1) {
                    viewHolder.tvRefund.setVisibility(View.GONE);
                } else {
                    viewHolder.tvRefund.setVisibility(View.VISIBLE);
                }
                viewHolder.tvRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (RxViewUtils.isFastDoubleClick(500)) {
                            return;
                        }
                        ReturnRefundActivity.start(getActivity(), showsItem.getId(), false);
                    }
                });
            }
            // The store name opens the shop page; a null store id makes the tap do nothing.
            viewHolder.tvStoreName.setText(showsItem.getStoreName());
            viewHolder.tvStoreName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RxViewUtils.isFastDoubleClick(500)) {
                        return;
                    }
                    Integer storeId = showsItem.getStoreId();
                    if (storeId == null) {
                        return;
                    }
                    ShopFrontPageActivity.start(getActivity(), String.valueOf(storeId), mIsJoinSplit);
                }
            });

            // Both buttons always get a fresh listener bound to this row's item and position; the
            // listener decides what to do from the captured state and the clicked view id.
            viewHolder.tvButton1.setOnClickListener(new OrderClickListener(showsItem, position));
            viewHolder.tvButton2.setOnClickListener(new OrderClickListener(showsItem, position));
            return viewL;
        }

        //定义滑动 RecyclerView
        public LinearLayoutManager getLayoutManager() {
            // Each row's product strip gets its own horizontal manager, since a manager can serve
            // only one RecyclerView.
            LinearLayoutManager ms = new LinearLayoutManager(getActivity());
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            return ms;
        }

        /**
         * Once started, the handler reposts message 0 to itself every second with no stopping
         * condition in this class.
         */
        public void timerCount() {
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    this.sendEmptyMessageDelayed(0, 1000);
                }
            };
            handler.sendEmptyMessageDelayed(0, 1000);
        }

        //        定义时间格式
        public String getTime(Long time) {
            // Formats a millisecond time as hours, minutes and seconds in the device's default
            // time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH时mm分ss秒");
            return simpleDateFormat.format(new Date(time));
        }

        /**
         * Caches the row views found once at inflation so recycled rows skip findViewById.
         */
        class ViewHolder {
            public TextView tvTitle;
            public TextView tvCode;
            public TextView tvStoreName;
            public TextView tvProductName;
            public TextView tvButton1;
            public TextView tvButton2;
            public TextView tvSpec;
            public TextView tvUnit;
            private ImageView ivCommodity;
            public RecyclerView rcListGoods;
            public LinearLayout lyListGoods;
            public RelativeLayout rlSingleGood;
            private TextView tvTotalMon;
            private LinearLayout lyContactSaler;
            public TextView tvAccount;
            public TextView tvRefund;
            public ImageView ivCheck;
        }

    }

    /**
     * One click listener class serves the row buttons, the contact-seller area and the popup's
     * confirm and cancel, telling them apart by view id and acting on the item captured at
     * construction.
     */
    class OrderClickListener implements View.OnClickListener {
        private String orderState;
        private ShowsItem showsItem;
        public String tvButtonType;
        private int position;

        public OrderClickListener() {
        }

        public OrderClickListener(ShowsItem showsItem) {
            this.showsItem = showsItem;
            this.orderState = showsItem.getOrderState();
        }

        public OrderClickListener(ShowsItem showsItem, int position) {
            this.showsItem = showsItem;
            this.orderState = showsItem.getOrderState();
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The view id chooses the action; ids not listed here are ignored.
            switch (view.getId()) {
                case R.id.tv_button1:
                    idOfButton1();
                    break;
                case R.id.tv_button2:
                    idOfButton2(view);
                    break;
                case R.id.tv_confirm:
                    idOfConfrim();
                    break;
                case R.id.tv_cancel:
                    // Closing the popup also forgets the chosen reason, so a later popup starts
                    // with nothing selected.
                    selectId = -1;
                    selectReason = "";
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                    break;
                case R.id.ly_contact_saler:
                    // The seller is contacted with the store phone and store user id from this
                    // row; the list view serves as anchor.
                    ContactSellerUtils utils = new ContactSellerUtils(getActivity(), listView, showsItem.getStoreMobile(), showsItem.getStoreUserId() + "");
                    utils.contactSeller();
                    break;
            }
        }

        /**
         * 查看物流 （当已发货时），否则弹出取消订单原因
         */
        public void idOfButton1() {
            // Shipped orders show logistics instead; every other state falls through to fetching
            // cancel reasons and opening the popup.
            if (DELIVERED.equals(orderState) || GOODSARRIVE.equals(orderState)) {
                CheckLogisticsActivity.start(getContext(), showsItem.getId(), false);
                return;
            }
            // The reason list is fetched with a direct xUtils post rather than HttpUtils, so its
            // reply arrives in the callback below and not in onReceiveMsg.
            String url = MyApplication.MALL_HOST + "/orders/reasonShow";
            RequestParams params = new RequestParams(url);
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(getActivity());
            sfProgrssDialog.showCustomProgrssDialog("");

            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String s) {

                    // The reply is parsed with Gson; when resInfo is missing, no popup opens and
                    // only the progress dialog closes.
                    OrderReasonEntity cancelReasonEntity = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(s, OrderReasonEntity.class);
                    listCancelReasons = cancelReasonEntity.getResInfo();
                    if (listCancelReasons == null) return;
                    // 弹出取消订单原因
                    popupWindow = PopupWindowUtils.popupWindow(listView, orderPup, getActivity());
                    pupList.setAdapter(new PupListAdapter());
                    // Confirm and cancel get listeners bound to this row's item, so confirming
                    // cancels the order that opened the popup.
                    tvConfirm.setOnClickListener(new OrderClickListener(showsItem));
                    tvCancel.setOnClickListener(new OrderClickListener(showsItem));
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    // Only connection and timeout failures get a message; other errors just close
                    // the dialog.
                    if (throwable instanceof ConnectException) {
                        Toast.makeText(getActivity(), "连接服务器失败", Toast.LENGTH_SHORT).show();
                    }
                    if (throwable instanceof SocketTimeoutException) {
                        Toast.makeText(getActivity(), "网络连接超时", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onCancelled(Callback.CancelledException e) {

                }

                @Override
                public void onFinished() {
                    // Runs after success or failure, so the progress dialog closes either way.
                    if (sfProgrssDialog != null) {
                        sfProgrssDialog.dismiss();
                    }
                }
            });
        }

        /**
         * 第二个按钮：支付、取消订单、确认收货或评价
         */
        public void idOfButton2(View view) {
            // A single unpaid order reuses the combined-pay path with one id and one code, without
            // a trailing comma.
            if (NOPAY.equals(orderState)) {
                orderIds = showsItem.getId() + "";
                codeid = showsItem.getCode() + "";
                recombinPay(orderIds);
            }
            // Orders awaiting shipment or rejected are cancelled through the same reason popup as
            // button 1.
            if (WAITCONFIRM.equals(orderState) || REJECTORDER.equals(orderState)) {  //待发货   取消订单
                idOfButton1();
            }
            // The receipt popup text warns differently when after-sales exist; confirming in it
            // calls comfirmReceipt through the callback set in initViews.
            if (DELIVERED.equals(orderState) || GOODSARRIVE.equals(orderState)) {
                String textGood;
                int afterSaleState = showsItem.getAfterSaleState();
                if (afterSaleState == -1) {
                    textGood = getActivity().getResources().getString(R.string.mall_rece_goood_no_refuse);
                } else {
                    textGood = getActivity().getResources().getString(R.string.mall_rece_goood_refuse);
                }
                receGoodsPop.showPop(view, textGood, showsItem.getId());
            }
            // Completed orders open the review screen for a result; isJudgeComplete tells it
            // whether a review already exists.
            if (RECEIVED.equals(orderState) || COMMENT.equals(orderState)) {
                Intent intent = new Intent(getActivity(), JudgeDetailActivity.class);
                intent.putExtra("orderId", showsItem.getId() + "");//带单个订单信息
                intent.putExtra("storeId", showsItem.getStoreId() + "");//带店铺信息
                // The row position goes out with the request so onActivityResult can update that
                // same row when the review screen returns.
                intent.putExtra("position", position);
                if (RECEIVED.equals(orderState)) {
                    intent.putExtra("isJudgeComplete", false);
                } else {
                    intent.putExtra("isJudgeComplete", true);
                }
                startActivityForResult(intent, 0);
            }
        }

        public void idOfConfrim() {
            // Sending is blocked until a reason is picked in the popup list, which sets selectId
            // from -1 to that reason's id.
            if (selectId == -1) {
                Toast.makeText(getActivity(), "您还没选择取消订单原因", Toast.LENGTH_SHORT).show();
                return;
            }
            mShowsItemPay = showsItem;
            cancelOrder(showsItem, selectId, selectReason);
        }
    }

    /**
     * Handles two returns: a finished review marks its row as commented locally without a reload,
     * and request code 65535 passes the returned code and message to PayCodeUtils.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or missing data ends here, before either case is checked.
        if (Activity.RESULT_OK != resultCode || data == null) return;
        boolean isComplete = data.getBooleanExtra("isJudgeComplete", false);
        int position = data.getIntExtra("position", -1);

        // The position sent in idOfButton2 points back into list; -1 means none was returned, so
        // nothing is updated.
        if (isComplete && position != -1) {
            ShowsItem item = list.get(position);
            item.setOrderState("COMMENT"); //置为已评论状态
            orderAdapter.notifyDataSetChanged();
        }
        // For this request code the extras code (default 0) and resInfo are passed to PayCodeUtils
        // together with this class name as the previous page key.
        if (requestCode == 65535) {
            if (data == null) return;
            int flag = data.getIntExtra("code", 0);
            String tips = data.getStringExtra("resInfo");
            UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(getClass().getName());
            PayCodeUtils.star(getActivity(), flag, tips, null, 1, "", mIsJoinSplit);
        }
    }

    /**
     * 订单是否可以申请售后
     *
     * @param showsItem
     */
    private void checkOrder(final ShowsItem showsItem, final int flag) {
        // Asks the server whether the order may start after-sales; state 0 means yes, and flag
        // tells which list row asked (1 shipped, 2 completed).
        ReturnRefundPersenter.checkOrder(showsItem.getId(), new BeanResponseListener<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                int state = baseResult.getState();
                if (state == 0) {
                    // With no after-sales yet, a RetreatVo is built from every product in the
                    // order, copying amount, id, name, params, image and price one by one.
                    if (showsItem.getAfterSaleState() == -1) {
                        RetreatVo vo = new RetreatVo();
                        vo.setOrderId(showsItem.getId());
                        List<RetreatGoodsVo> list = new ArrayList<>();
                        List<ShowsProductItem> items = showsItem.getItems();
                        for (int i = 0; i < items.size(); i++) {
                            RetreatGoodsVo goodsVo = new RetreatGoodsVo();
                            ShowsProductItem productItem = items.get(i);
                            goodsVo.setAmount(productItem.getAmount());
                            goodsVo.setProductId(productItem.getProductId());
                            goodsVo.setProductName(productItem.getProductName());
                            goodsVo.setProductParams(productItem.getProductParams());
                            goodsVo.setSnapshotImg(productItem.getSnapshotImg());
                            goodsVo.setProductPrice(productItem.getProductPrice());
                            list.add(goodsVo);
                        }
                        vo.setList(list);
                        ReturnRefundActivity.start(getActivity(), vo, false);
                    } else {
                        ReturnRefundActivity.start(getActivity(), showsItem.getId(), false);
                    }
                } else {
                    // When refused, a shipped order only shows the server message; a completed
                    // order with state 2 or 3 opens the customer service list, and any other state
                    // shows the message.
                    if (flag == 1) {
                        ToastTools.show(getActivity(), baseResult.getStateInfo());
                    } else {
                        if (state == 2 | state == 3) {
                            ReturnRefundPersenter.getCustomerServiceList(getActivity());
                        } else {
                            ToastTools.show(getActivity(), baseResult.getStateInfo());
                        }
                    }
                }
            }

            @Override
            public void onFail(Object o) {
                // The failure object is cast to String for the toast, so the listener must report
                // failures as text.
                ToastTools.show(getActivity(), (String) o);
            }
        });
    }

    /**
     * Any ReturnRefundEvent reloads page 1 on the main thread, subject to the same in-flight guard
     * as a pull-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(ReturnRefundEvent event) {
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData1 so the bus no longer delivers events to this
        // destroyed fragment.
        EventBusUtils.getInstance().unRegister(this);
    }
}
