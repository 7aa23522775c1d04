/*
 * Shows the user's wish-to-buy posts as a paged list and lets them add new ones through a publish
 * screen or delete one or several after confirming in a popup. Each request is built as xUtils
 * RequestParams and posted through HttpUtils with a numeric tag, and the parsed reply comes back
 * into DealData, which branches on that tag to append a page or remove deleted entries.
 * wishDetailEntityList is the same list the adapter shows, so every change to it is followed by
 * notifyDataSetChanged. Pending deletions live in deleteWishList (checked ids) or in
 * wishDetailEntity with isDeleteSingle (one item), and the popup's confirm button reads these to
 * choose single or batch delete.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.adapter.WishBuyAdapter;
import com.belviro.android.mall.entity.DeleteWishEntity;
import com.belviro.android.mall.entity.WishDetailEntity;
import com.belviro.android.mall.entity.WishListEntity;
import com.belviro.android.mall.entity.WishListResInfo;
import com.belviro.android.mall.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 我的求购列表
 *
 */
public class MyWishListActivity extends BaseActivity implements View.OnClickListener, WishBuyAdapter.DeleteWishList, XListView.IXListViewListener {
    //添加页面码
    private static final int ADD_WISH = 3;
    //加载更多
    public static final int LOADING = 0;
    //未在加载状态
    public static final int START = 4;
    //求购列表接口请求标识
    private static final int WISH_LIST = 1;
    //删除求购全部接口请求标识
    private static final int DELETE_WISH_ALL = 2;
    //删除求购接口调用
    private static final int DELETE_WISH_SINGLE = 4;
    //设置为正在刷新标识默认为4
    private int refreshState = START;
    //控件定义
    private RelativeLayout back_malls;
    private ImageView addressPic;
    private TextView address_text;
    private TextView adress_name;
    private TextView adress_finish;
    private XListView myWantToBuyListview;
    /**
     * A new window is assigned on each showDeletePop call, and the cancel button and both delete
     * replies dismiss whichever one is current.
     */
    private PopupWindow deleteWishListPopupWindow;
    //上面pop
    private TextView pop_title;
    private TextView delete_message;
    private Button cancle_delete;
    private Button confirm_delete;
    //求购列表
    private List<WishDetailEntity> wishDetailEntityList;
    /**
     * Created lazily the first time the list has items, either in DealData or in onActivityResult,
     * so it may still be null in click handlers.
     */
    private WishBuyAdapter myWantToBuyAdapter;
    private LinearLayout ll_no_want_to_buy;
    private RelativeLayout rl_delete_bottom;
    private Button to_buy_now_bt;
    private Button delete_wish;
    private LinearLayout ll_select_all;
    private CheckBox select_all;
    /**
     * Inflated once and reused as the content of every popup showDeletePop creates, so the title
     * and message views are overwritten each time.
     */
    private View popupWindow_view;
    //我的求购列表接口
    private String wishListUrl = MyApplication.MALL_HOST + "/infoBuy/infoBuy";
    //删除求购接口
    private String deleteWishtUrl = MyApplication.MALL_HOST + "/infoBuy/infoBuyDel";

    /**
     * Sent with every list request, asking the server for 15 items per page.
     */
    private int pageSize = 15;
    /**
     * Page sent by getDataFromServer; it starts at 1 and onLoadMore sets it to currentPage + 1.
     */
    private int pageNo = 1;
    //分页标识，-1 表示没有更多数据
    private int pageFlag = 0;
    /**
     * Page number the server reported in the last list reply; after page 2 arrives, the next
     * load-more asks for page 3.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_want_to_buy);
        // Views must be looked up before listeners are attached and before the first request,
        // because DealData writes into them.
        initViews();
        initListners();
        getDataFromServer();
    }

    private void initViews() {
        //通过meari SDK的RID获取控件
        View viewById = findViewById(com.meari.sdk.R.id.top);
        viewById.setBackgroundColor(getResources().getColor(R.color.common_red));
        addressPic = findViewById(R.id.address_pic);
        addressPic.setImageResource(R.mipmap.back_top1);
        address_text = findViewById(R.id.address_text);
        address_text.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
        adress_finish = findViewById(R.id.adress_finish);
        // The right-hand text of the shared title bar becomes the add action handled in onClick.
        adress_finish.setText("添加");
        adress_finish.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
        adress_name = findViewById(R.id.adress_name);
        adress_name.setText("我的求购");
        adress_name.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
        back_malls = findViewById(R.id.back_malls);
        myWantToBuyListview = findViewById(R.id.my_want_tobuy_listview);
        // Only pull-up paging is on at start; DealData turns it off when the server reports no
        // further pages.
        myWantToBuyListview.setPullLoadEnable(true);
        myWantToBuyListview.setPullRefreshEnable(false);
        ll_no_want_to_buy = findViewById(R.id.ll_no_want_to_buy);
        to_buy_now_bt = findViewById(R.id.to_buy_now_bt);
        delete_wish = findViewById(R.id.delete_wish);
        ll_select_all = findViewById(R.id.ll_select_all);
        select_all = findViewById(R.id.select_all);
        rl_delete_bottom = findViewById(R.id.rl_delete_bottom);
        // Inflated without a parent because it is handed to a PopupWindow as its content view.
        popupWindow_view = getLayoutInflater().inflate(R.layout.pop_add_receipt_address, null, false);
        cancle_delete = popupWindow_view.findViewById(R.id.cancle_delete);
        confirm_delete = popupWindow_view.findViewById(R.id.confirm_delete);
        pop_title = popupWindow_view.findViewById(R.id.pop_title);
        delete_message = popupWindow_view.findViewById(R.id.delete_message);
        // Created empty here so DealData can append pages and onActivityResult can insert at the
        // front.
        wishDetailEntityList = new ArrayList<>();
    }

    private void initListners() {
        adress_finish.setOnClickListener(this);
        delete_wish.setOnClickListener(this);
        ll_select_all.setOnClickListener(this);
        back_malls.setOnClickListener(this);
        to_buy_now_bt.setOnClickListener(this);
        cancle_delete.setOnClickListener(this);
        confirm_delete.setOnClickListener(this);
        // Routes the list's onRefresh and onLoadMore calls to this activity.
        myWantToBuyListview.setXListViewListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //添加求购跳转页面
            case R.id.adress_finish:
                Intent intent = new Intent(this, PublishWishListActivity.class);
                // The ADD_WISH request code lets onActivityResult recognise the new post returned
                // by the publish screen.
                startActivityForResult(intent, ADD_WISH);
                break;
            //返回
            case R.id.back_malls:
                finish();
                break;
            //取消删除
            case R.id.cancle_delete:
                if (deleteWishListPopupWindow != null && deleteWishListPopupWindow.isShowing()) {
                    deleteWishListPopupWindow.dismiss();
                }
                break;
            //确认删除，包含单个删除跟多个删除
            case R.id.confirm_delete:
                //代表是单独删除
                if (isDeleteSingle) {
                    if (wishDetailEntity != null) {
                        deleteWish(wishDetailEntity.getId(), DELETE_WISH_SINGLE);
                    }
                } else {
                    // Checked ids are joined with a comma after each one, so ids a and b are sent
                    // as "a,b," in one infoBuyId parameter.
                    StringBuilder builder = new StringBuilder();
                    for (String wishId : deleteWishList) {
                        builder.append(wishId).append(",");
                    }
                    // The batch tag is used for any delete started from the bottom button, even
                    // when only one id is checked.
                    deleteWish(builder.toString(), DELETE_WISH_ALL);
                }
                break;
            //删除选中的求购信息，没有选择时给出提示
            case R.id.delete_wish:
                // Nothing checked yet, or the list was never created, shows a hint instead of the
                // dialog.
                if (deleteWishList == null || deleteWishList.isEmpty()) {
                    ToastTools.show(this, "还没有选择哦。。。");
                    return;
                }
                // One checked item gets the same wording as a single delete; two or more get the
                // delete-all wording.
                if (deleteWishList.size() == 1) {
                    showDeletePop("删除求购信息", "你确定删除该求购信息吗");
                } else {
                    showDeletePop("删除全部求购信息", "确认删除全部求购信息吗？");
                }
                isDeleteSingle = false;
                break;
            //全选/取消全选，全选时将所有数据加入待删除列表
            case R.id.ll_select_all:
                // The adapter's all-select mode and the checkbox are flipped together; with no
                // adapter the checkbox keeps its state and the code below follows it.
                if (myWantToBuyAdapter != null) {
                    if (myWantToBuyAdapter.isAllSelect()) {
                        myWantToBuyAdapter.setIsAllSelect(false);
                        select_all.setChecked(false);
                    } else {
                        myWantToBuyAdapter.setIsAllSelect(true);
                        select_all.setChecked(true);
                    }
                    myWantToBuyAdapter.notifyDataSetChanged();
                }
                // Unchecking select-all drops every pending id. Checking it replaces them with
                // the id of every loaded item.
                if (!select_all.isChecked()) {
                    if (deleteWishList != null && !deleteWishList.isEmpty()) {
                        deleteWishList.clear();
                    }
                    return;
                }
                // The list exists only after some item was checked, so it is created here when
                // select-all is the first selection.
                if (deleteWishList == null) {
                    deleteWishList = new ArrayList<>();
                }
                // Clearing before the refill keeps each id once; two items checked by hand and
                // then select-all still give one id per loaded item.
                deleteWishList.clear();
                for (WishDetailEntity wishDetailEntity : wishDetailEntityList) {
                    deleteWishList.add(wishDetailEntity.getId());
                }
                break;
            //跳转到求购页面
            case R.id.to_buy_now_bt:
                Intent intent1 = new Intent(this, PublishWishListActivity.class);
                startActivityForResult(intent1, ADD_WISH);
                break;
            default:
                break;
        }
    }

    /**
     * @param wishId 删除的求购记录id，多个以逗号分隔
     * @param status 用于区分是批量删除还是单个删除的标识
     */
    private void deleteWish(String wishId, int status) {
        // The status argument becomes the request tag, so DealData knows whether a batch or a
        // single delete finished; the reply is parsed as DeleteWishEntity.
        RequestParams params = new RequestParams(deleteWishtUrl);
        params.addBodyParameter("infoBuyId", wishId);
        String token = "3";
        params.addBodyParameter("token", token);
        // An 8-second connect timeout with up to 5 retries, the same settings as the list request.
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        PostEntity postEntity = new PostEntity(this, status, DeleteWishEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * 获取求购列表数据
     */
    private void getDataFromServer() {
        // Fetches page pageNo of size pageSize; the reply is parsed as WishListEntity and arrives
        // in DealData under WISH_LIST.
        RequestParams params = new RequestParams(wishListUrl);
        params.addBodyParameter("token", "3");
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        PostEntity postEntityList = new PostEntity(MyWishListActivity.this, WISH_LIST, WishListEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntityList);
    }

    /**
     * 数据处理
     *
     * @param data       请求结果的数据
     * @param requestTag 回调标识
     */
    @Override
    protected void DealData(Object data, int requestTag) {
        switch (requestTag) {
            case WISH_LIST:
                //获取请求结果实体类
                WishListEntity wishList = (WishListEntity) data;
                //获取列表数据
                WishListResInfo resInfo = wishList.getResInfo();
                // Page items are appended rather than replacing the list, so it grows with each
                // load-more.
                List<WishDetailEntity> wishDetailEntities = resInfo.getList();
                //获取当前页码
                currentPage = resInfo.getCurrentPageNo();
                pageFlag = resInfo.getPageFlag();
                if (pageFlag == -1) {
                    myWantToBuyListview.setPullLoadEnable(false);
                } else {
                    // Any other flag value keeps pull-up loading available for the next page.
                    myWantToBuyListview.setPullLoadEnable(true);
                }
                currentPage = resInfo.getCurrentPageNo();
                //加入数据源
                wishDetailEntityList.addAll(wishDetailEntities);
                // The empty view shows only when no items have arrived from any page so far, and
                // the delete bar is hidden with it.
                if (wishDetailEntityList.isEmpty()) {
                    ll_no_want_to_buy.setVisibility(View.VISIBLE);
                    rl_delete_bottom.setVisibility(View.GONE);
                } else {
                    ll_no_want_to_buy.setVisibility(View.GONE);
                    rl_delete_bottom.setVisibility(View.VISIBLE);
                    // The adapter holds this same list instance, so later additions and removals
                    // need only a notify.
                    if (myWantToBuyAdapter == null) {
                        myWantToBuyAdapter = new WishBuyAdapter(this, wishDetailEntityList);
                        myWantToBuyListview.setAdapter(myWantToBuyAdapter);
                        myWantToBuyAdapter.setOnclicked(this);
                    } else {
                        myWantToBuyAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case DELETE_WISH_ALL:
                // With nothing pending the reply is ignored and the popup is left as it is.
                if (deleteWishList == null || deleteWishList.isEmpty()) {
                    return;
                }
                if (deleteWishListPopupWindow != null && deleteWishListPopupWindow.isShowing()) {
                    deleteWishListPopupWindow.dismiss();
                }
                // Each pending id is compared with each loaded item's id, and matching entries are
                // removed from the shared list, switching to the empty view once the list runs
                // out.
                for (int i = 0; i < deleteWishList.size(); i++) {
                    for (int j = 0; j < wishDetailEntityList.size(); j++) {
                        String wishId = deleteWishList.get(i);
                        WishDetailEntity wishDetailEntity = wishDetailEntityList.get(j);
                        if (wishId.equals(wishDetailEntity.getId())) {
                            wishDetailEntityList.remove(wishDetailEntity);
                            if (wishDetailEntityList.isEmpty()) {
                                ll_no_want_to_buy.setVisibility(View.VISIBLE);
                                rl_delete_bottom.setVisibility(View.GONE);
                            }
                            if (myWantToBuyAdapter != null) {
                                myWantToBuyAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                // After a batch delete the selection is reset completely: pending ids cleared,
                // select-all unchecked and the adapter taken out of all-select mode.
                deleteWishList.clear();
                select_all.setChecked(false);
                if (myWantToBuyAdapter != null) {
                    myWantToBuyAdapter.setIsAllSelect(false);
                    myWantToBuyAdapter.notifyDataSetChanged();
                }
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                break;
            case DELETE_WISH_SINGLE:
                // wishDetailEntity is the item the adapter passed with status 2; without it there
                // is nothing to remove.
                if (wishDetailEntity == null) {
                    return;
                }
                if (deleteWishListPopupWindow != null && deleteWishListPopupWindow.isShowing()) {
                    deleteWishListPopupWindow.dismiss();
                }
                if (!wishDetailEntityList.isEmpty()) {
                    // Removes the same entry object the adapter reported, then updates the empty
                    // view and the list.
                    wishDetailEntityList.remove(wishDetailEntity);
                }
                if (wishDetailEntityList.isEmpty()) {
                    ll_no_want_to_buy.setVisibility(View.VISIBLE);
                    rl_delete_bottom.setVisibility(View.GONE);
                }
                if (myWantToBuyAdapter != null) {
                    myWantToBuyAdapter.notifyDataSetChanged();
                }
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                break;
            default:
        }
    }

    /**
     * Item last passed to deleteWishList with status 2, read by the confirm button and by the
     * single-delete reply.
     */
    private WishDetailEntity wishDetailEntity;
    /**
     * Ids currently checked for deletion; created lazily, so null and empty both mean nothing
     * selected.
     */
    private List<String> deleteWishList;

    /**
     * 求购条目选中、取消选中及删除回调
     *
     * @param wishDetailEntity 操作的求购信息
     * @param status           0 代表选中， 1 代表取消选中 2 代表删除
     */
    @Override
    public void deleteWishList(WishDetailEntity wishDetailEntity, int status) {
        // Status 0 adds the id and checks select-all once the count equals the loaded items; with
        // 3 items loaded, the third check makes the size 3.
        switch (status) {
            case 0:
                if (deleteWishList == null) {
                    deleteWishList = new ArrayList<>();
                }
                deleteWishList.add(wishDetailEntity.getId());
                if (deleteWishList.size() == wishDetailEntityList.size()) {
                    select_all.setChecked(true);
                }
                break;
            case 1:
                // Status 1 removes the id if present, and select-all is unchecked only once no ids
                // remain.
                if (deleteWishList == null || deleteWishList.isEmpty()) {
                    return;
                }
                if (deleteWishList.contains(wishDetailEntity.getId())) {
                    deleteWishList.remove(wishDetailEntity.getId());
                }
                if (deleteWishList.isEmpty()) {
                    select_all.setChecked(false);
                }
                break;
            case 2:
                // The item is saved before the popup opens so the confirm button can send its id.
                this.wishDetailEntity = wishDetailEntity;
                isDeleteSingle = true;
                showDeletePop("删除求购信息", "你确定删除该求购信息吗");
                break;
            default:
        }
    }

    /**
     * 是否是删除单条求购信息
     */
    private boolean isDeleteSingle;

    /**
     * @param title   delete title
     * @param message delete message
     */
    private void showDeletePop(String title, String message) {
        // Each call builds a fresh popup 260dp wide around the shared content view; the background
        // drawable lets outside touches dismiss it.
        deleteWishListPopupWindow = new PopupWindow(popupWindow_view, DiPUtils.dip2px(MyWishListActivity.this, 260f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        deleteWishListPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        pop_title.setText(title);
        delete_message.setText(message);
        deleteWishListPopupWindow.setFocusable(true);
        deleteWishListPopupWindow.setOutsideTouchable(true);
        //设置背景颜色变暗
        backgroundAlpha(0.6f);
        //设置popwindow消失监听
        deleteWishListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变亮
                backgroundAlpha(1.0f);
            }
        });
        // Centred over the list view, which serves only as the anchor for the window token.
        deleteWishListPopupWindow.showAtLocation(myWantToBuyListview, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, where 0.6 dims it and 1.0 makes it fully
        // opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the publish screen without a result gives null data, which is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == ADD_WISH) {
            // The publish screen returns the new post as a serializable extra named
            // wishDetailEntity.
            WishDetailEntity wishDetailEntity = (WishDetailEntity) data.getSerializableExtra("wishDetailEntity");
            if (wishDetailEntity == null) {
                return;
            }
            ll_no_want_to_buy.setVisibility(View.GONE);
            rl_delete_bottom.setVisibility(View.VISIBLE);
            // When the first item comes from publishing rather than from the server, pull-up
            // loading is switched off.
            if (wishDetailEntityList.isEmpty()) {
                myWantToBuyListview.setPullLoadEnable(false);
            }
            // Inserted at index 0 so the newest post appears at the top.
            wishDetailEntityList.add(0, wishDetailEntity);
            if (myWantToBuyAdapter == null) {
                myWantToBuyAdapter = new WishBuyAdapter(this, wishDetailEntityList);
                myWantToBuyListview.setAdapter(myWantToBuyAdapter);
                myWantToBuyAdapter.setOnclicked(this);
            } else {
                myWantToBuyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * @Description: 加载更多
     */
    @Override
    public void onLoadMore() {
        // refreshState blocks further load-more requests until onFinished sets it back to START.
        if (refreshState != LOADING) {
            // The next page is based on the page the server last reported, not on the page last
            // requested.
            pageNo = currentPage + 1;
            getDataFromServer();
            refreshState = LOADING;
        }
    }

    @Override
    public void onFinished() {
        super.onFinished();
        // Stops both list animations and sets refreshState back to START so onLoadMore can send a
        // new request.
        myWantToBuyListview.stopRefresh();
        myWantToBuyListview.stopLoadMore();
        refreshState = START;
    }

    @Override
    protected void connectFailed() {
        super.connectFailed();
        // On failure the empty view is shown only if nothing has loaded; entries already shown
        // stay visible.
        if (wishDetailEntityList == null || wishDetailEntityList.isEmpty()) {
            ll_no_want_to_buy.setVisibility(View.VISIBLE);
            rl_delete_bottom.setVisibility(View.GONE);
        }
    }
}
