/*
 * Runs a shopping-cart screen. It loads the cart from the mall server, flattens the response into
 * one list of store rows, product rows and an optional tips row, and hands that list to
 * ShopsCarAdapter. It then tracks selection and edit mode, totals the selected active products,
 * and builds comma-terminated id strings for checkout, delete and clear-invalid requests. Each
 * request carries a request code that onReceiveMsg branches on. shopCarAllList is shared with the
 * adapter and refilled in place on every load. While isEdit is true, each rebuild restores row
 * selection from the adapter's editSeleteList instead of the server flags.
 */
package com.belviro.android.mall.fragment;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.Arith;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.activity.CommitOrderActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.adapter.ShopsCarAdapter;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.ConfirmOrderEntity;
import com.belviro.android.mall.entity.Orders.OrderPayEntity;
import com.belviro.android.mall.entity.shopCar.NewShopCar;
import com.belviro.android.mall.entity.shopCar.NewShopCarProduct;
import com.belviro.android.mall.entity.shopCar.NewShopCarStore;
import com.belviro.android.mall.entity.shopCar.NewShopCarTop;
import com.belviro.android.mall.entity.shopCar.ShopCarAreaTipsEntity;
import com.belviro.android.mall.entity.shopCar.ShopCarFatherEntity;
import com.belviro.android.mall.entity.shopCar.ShopCarProductEntity;
import com.belviro.android.mall.entity.shopCar.ShopCarStoreEntity;
import com.belviro.android.mall.enums.EnumProductStatus;
import com.belviro.android.mall.enums.EnumShopCarType;
import com.belviro.android.mall.utils.NumFormatUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ShopCarFragment extends BaseFragment implements View.OnClickListener,
        XListView.IXListViewListener {
    /**
     * Request codes passed to PostEntity; onReceiveMsg compares its how argument against them to
     * pick the branch that handles a response.
     */
    private static final int CHECKOUT = 0;
    private static final int STOREDATE = 1;
    private static final int DELETE = 2;
    private static final int CLEAR_INVALID = 3;
    private XListView mGet;
    private ImageView mSearch;
    private TextView mLocation, totalmoney, totalmoneyTips;
    private RelativeLayout mBottom;
    private LinearLayout mNoData;
    private ProgressBar mBar;
    /**
     * The same instance is given to ShopsCarAdapter in initViews, so it is cleared and refilled
     * rather than replaced.
     */
    public List<ShopCarFatherEntity> shopCarAllList;
    ///// 删除商品
    private View footView, pupView;
    private PopupWindow popupWindow;

    private boolean isSelectAll = false;
    private ImageView mAllIcon;
    private RelativeLayout rlAllIcon, rlFootContent;
    private Button btCheckOut, btDelete, submit, cancel;

    public ShopsCarAdapter shopsCarAdapter;
    /**
     * Set by checkOut and read again when the CHECKOUT response opens CommitOrderActivity.
     */
    private String storeIds;
    private boolean isEdit = false;
    /**
     * Static, so tips-row ids keep counting up across every list rebuild and every instance of
     * this fragment.
     */
    private static int unReachableId;
    /**
     * Becomes true only at the end of initViews, once the views and adapter exist.
     */
    public boolean isInit = false;
    private TextView tvClear;
    /**
     * Comma-terminated cart ids from the last checkOut call, forwarded to CommitOrderActivity with
     * storeIds.
     */
    private String shopCarIds;
    /**
     * Holds the id string of the last delete request; the DELETE branch trims its trailing comma
     * before reporting it.
     */
    private String mCancelShopId = "";
    /**
     * Stays null until getDeleteSelectProIds runs; after that it holds comma-terminated names of
     * the rows chosen for deletion.
     */
    private StringBuffer productName = null;

    /**
     * Inflates the fragment and the delete popup and footer layouts, wires every clickable view to
     * onClick and binds the adapter to the shared list. The search icon is looked up in the host
     * activity's views, not this fragment's, and is hidden.
     */
    @Override
    public View initViews() {

        View view = View.inflate(getActivity(), R.layout.fragment_shop_car, null);
        mGet = view.findViewById(R.id.list_get);
        mGet.setXListViewListener(this);
        // Only pull-to-refresh is used, so onLoadMore has nothing to do.
        mGet.setPullLoadEnable(false);
        totalmoney = view.findViewById(R.id.id_totalmoney);
        totalmoneyTips = view.findViewById(R.id.tv_total_money_tips);
        mSearch = (ImageView) getActivity().findViewById(R.id.top_iv_right2);
        mBottom = view.findViewById(R.id.bottom);
        mBar = view.findViewById(R.id.pb_loading);
        mNoData = view.findViewById(R.id.ly_no_order);
        mAllIcon = view.findViewById(R.id.all_select_icon);
        rlAllIcon = view.findViewById(R.id.rl_all_selector);
        mLocation = view.findViewById(R.id.tv_go_shop);
        btCheckOut = view.findViewById(R.id.check_out);
        btDelete = view.findViewById(R.id.id_delete_button);
        //// 删除商品
        pupView = View.inflate(getActivity(), R.layout.mall_shop_car_delete_popu_layout, null);
        submit = pupView.findViewById(R.id.submit);
        cancel = pupView.findViewById(R.id.cancel);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Passing mGet with attach=false gives the footer the list's layout params without adding
        // it yet; it is added below.
        footView = inflater.inflate(R.layout.shopcar_foot, mGet, false);
        rlFootContent = footView.findViewById(R.id.rl_content);
        tvClear = footView.findViewById(R.id.tv_clear);

        btDelete.setOnClickListener(this);
        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
        rlAllIcon.setOnClickListener(this);
        btCheckOut.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        tvClear.setOnClickListener(this);

        shopCarAllList = new ArrayList<>();

        shopsCarAdapter = new ShopsCarAdapter(getActivity(), shopCarAllList, this);
        mGet.setAdapter(shopsCarAdapter);
        mSearch.setVisibility(View.GONE);
        isInit = true;
        // The footer holds the clear-invalid control; its content is shown only when
        // hasInvalidData finds a non-ACTIVE product.
        mGet.addFooterView(footView);
        return view;
    }

    /**
     * Enters edit mode: the total and checkout button give way to the delete button. Select-all is
     * then recomputed because in edit mode non-active products also count toward it.
     */
    public void edit() {
        isEdit = true;

        if (shopsCarAdapter != null) {
            shopsCarAdapter.showEdit();
        }
        totalmoney.setVisibility(View.GONE);
        totalmoneyTips.setVisibility(View.GONE);
        btCheckOut.setVisibility(View.GONE);
        btDelete.setVisibility(View.VISIBLE);
        setSelectAll();
    }

    /**
     * Load-more is disabled in initViews, so this callback does nothing.
     */
    @Override
    public void onLoadMore() {
    }

    /**
     * Pull-to-refresh reloads the whole cart; the refresh header is stopped in onFinished.
     */
    @Override
    public void onRefresh() {
        getNormalData();
    }

    /**
     * 完成编辑
     *
     * @param isNet 是否重新请求购物车数据
     */
    public void editFinish(boolean isNet) {
        // The null check covers calls made before initViews has bound the views. With isNet false,
        // only the views and adapter change and the list keeps its current rows.
        isEdit = false;
        if (totalmoney != null) {
            totalmoney.setVisibility(View.VISIBLE);
            totalmoneyTips.setVisibility(View.VISIBLE);
            btCheckOut.setVisibility(View.VISIBLE);
            btDelete.setVisibility(View.GONE);
        }
        if (shopsCarAdapter != null) {
            shopsCarAdapter.editFinish();
            shopsCarAdapter.notifyDataSetChanged();
        }
        if (isNet)
            getNormalData();
    }

    /**
     * Writes the value as given, without the NumFormatUtils formatting that setTotalPrice applies.
     */
    public void setTotalMoney(Double string) {
        totalmoney.setText("¥" + string);
    }

    public void getNormalData() {
        // With no network no request is posted, so the list keeps its old rows and onReceiveMsg is
        // not reached for this call.
        if (!CheckNetwork.isNetworkAvailable(getActivity())) {
            return;
        }
        String url = MyApplication.MALL_HOST + "/buyCart/showCart21";
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        // The cart is requested for the layer of the area held by NewApplication.instance.
        params.addBodyParameter("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
        PostEntity postEntity = new PostEntity(this, STOREDATE, NewShopCarTop.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    public void refresh() {
        getNormalData();
    }

    /**
     * 结算 传递相应的stroeid 到结算界面
     */
    public void checkOut(String[] datas) {
        // Index 0 holds the cart ids and index 1 the store ids, both comma-terminated as built by
        // getSelectProIds. They are kept in fields because the CHECKOUT response needs them again.
        shopCarIds = datas[0];
        storeIds = datas[1];
        // onClick already checks this, but the check also covers other callers of this public
        // method.
        if (shopCarIds.isEmpty()) {
            Toast.makeText(getActivity(), "没有选中任何商品", Toast.LENGTH_SHORT).show();
            return;
        }
        String requestUrl = MyApplication.MALL_HOST + "/orders/confirmOrders20";
        RequestParams params = new RequestParams(requestUrl);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("storeIds", storeIds);
        params.addBodyParameter("buyCartIds", shopCarIds);
        PostEntity entity = new PostEntity(this, CHECKOUT, ConfirmOrderEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * The id string comes from pupView's tag and is saved so the DELETE response can report which
     * items were removed.
     */
    public void delete(String cancelShopId) {
        mCancelShopId = cancelShopId;
        String url0 = MyApplication.MALL_HOST + "/buyCart/deleteCarts";
        RequestParams params = new RequestParams(url0);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("ids", cancelShopId);
        params.addBodyParameter("token", "3");
        PostEntity entity = new PostEntity(this, DELETE, MallBaseData.class, params);

        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * The cart is reloaded every time the fragment resumes, so changes made on other screens show
     * up.
     */
    @Override
    public void onResume() {
        super.onResume();
        getNormalData();
    }

    /**
     * Returns true as soon as one product row has a status other than ACTIVE. Store and tips rows
     * are skipped, and a null or empty list gives false.
     */
    public boolean hasInvalidData() {
        boolean has = false;
        if (shopCarAllList == null || shopCarAllList.isEmpty()) {
            return has;
        }
        for (ShopCarFatherEntity shopCarFatherEntity : shopCarAllList) {
            if (shopCarFatherEntity.getShopCarType() == EnumShopCarType.PRODUCT) {
                ShopCarProductEntity productEntity = (ShopCarProductEntity) shopCarFatherEntity;
                EnumProductStatus productStatus = productEntity.getProductStatus();
                if (productStatus != EnumProductStatus.ACTIVE) {
                    has = true;
                    break;
                }
            }
        }
        return has;
    }

    /**
     * Handles every response by its request code. For checkout, state -1 shows a generic toast and
     * state 1 shows the server's message; both return early. Any other state opens the order
     * confirmation with the stored ids.
     */
    @Override
    public void onReceiveMsg(Object object, int how) {
        if (how == CHECKOUT) {
            ConfirmOrderEntity confirmOrderEntity = (ConfirmOrderEntity) object;
            if (confirmOrderEntity.getState() == -1) {
                ToastTools.show(getActivity());
                return;
            } else if (confirmOrderEntity.getState() == 1) {
                Toast.makeText(getActivity(), confirmOrderEntity.getStateInfo() + "", Toast.LENGTH_SHORT).show();
                return;
            }
            CommitOrderActivity.start(getActivity(), confirmOrderEntity, storeIds, shopCarIds, true);
        }
        if (how == STOREDATE) {
            // Cleared in place so the adapter's reference stays valid; the notifyDataSetChanged
            // below then redraws it.
            shopCarAllList.clear();
            NewShopCarTop carShow = (NewShopCarTop) object;

            List<ShopCarFatherEntity> lists = initLocalDate(carShow);
            shopCarAllList.addAll(lists);
            // The total and select-all state are only recomputed when rows exist; an empty cart
            // swaps the bottom bar for the no-data view.
            if (shopCarAllList.size() > 0) {
                mBottom.setVisibility(View.VISIBLE);
                mNoData.setVisibility(View.GONE);
                setTotalPrice();
                setSelectAll();
            } else {
                mBottom.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
            }
            shopsCarAdapter.notifyDataSetChanged();
            if (hasInvalidData()) {
                rlFootContent.setVisibility(View.VISIBLE);

            } else
                rlFootContent.setVisibility(View.GONE);
            // This assumes the host is MainMarketActivity; its edit action is hidden when the cart
            // comes back empty.
            if (lists.isEmpty()) {
                ((MainMarketActivity) getActivity()).hideEdit();
            } else {
                ((MainMarketActivity) getActivity()).showEdit();
            }
        }
        if (how == DELETE) {
            // The cart is reloaded first. Tracking runs only if getDeleteSelectProIds has filled
            // productName.
            getNormalData();
            if (productName != null) {
                // Drops the trailing comma, e.g. "12,15," has its last comma at index 5, so it
                // becomes "12,15".
                int indexCancel = mCancelShopId.lastIndexOf(",");
                if (indexCancel > -1) {
                    mCancelShopId = mCancelShopId.substring(0, indexCancel);
                }

                String cartProductName = productName.toString();
                // The same trim applies to the names, so "A,B," becomes "A,B".
                int index = cartProductName.lastIndexOf(",");
                if (index > -1) {
                    cartProductName = cartProductName.substring(0, index);
                }
                new UserHabitsPointActionUtils().addMALLCartRemove(mCancelShopId, cartProductName);
           }
        }

        // After invalid items are cleared on the server, the cart is loaded again to show the
        // result.
        if (how == CLEAR_INVALID) {

            getNormalData();
        }


        // Reached by every response except the checkout failures that return early above, so other
        // listeners learn the cart may have changed.
        EventBusUtils.getInstance().post(new EBCommEvent.UpdateShopCartEvent());
    }

    /**
     * Runs once a request ends, whatever its result: it hides the progress bar and ends any
     * pull-to-refresh in progress.
     */
    @Override
    public void onFinished() {
        mBar.setVisibility(View.GONE);
        super.onFinished();
        mGet.stopRefresh();
    }

    /**
     * Builds the display order: each reachable store row followed by its products as ACTIVE. If
     * any unreachable stores exist, one tips row comes next, then those stores with their products
     * as UNSHELF. A null view or none list is treated as empty.
     */
    private List<ShopCarFatherEntity> initLocalDate(NewShopCarTop carShow) {
        NewShopCar resInfo = carShow.getResInfo();
        List<ShopCarFatherEntity> lists = new ArrayList<>();
        List<NewShopCarStore> reachAbles = resInfo.getView();
        List<NewShopCarStore> unReachAbles = resInfo.getNone();
        if (reachAbles == null) {
            reachAbles = new ArrayList<>();
        }
        if (unReachAbles == null) {
            unReachAbles = new ArrayList<>();
        }
        for (NewShopCarStore myShopCarData : reachAbles) {
            initReachAbleShopCareItem(lists, myShopCarData);
        }

        if (unReachAbles != null && !unReachAbles.isEmpty()) {
            ShopCarAreaTipsEntity tipsEntity = new ShopCarAreaTipsEntity();
            // Each build takes a new id from the static counter, so the tips row never reuses an
            // earlier id.
            tipsEntity.setId(unReachableId++);
            tipsEntity.setTitle("下架或过期");
            lists.add(tipsEntity);
            for (NewShopCarStore myShopCarData : unReachAbles) {
                initReachAbleShopCareItemNone(lists, myShopCarData);
            }
        }

        return lists;
    }

    private void initUnReachAbleShopCareItem(List<ShopCarFatherEntity> lists,
                                             NewShopCarProduct myShopCarData, EnumProductStatus productStatus) {
        //这里还要判断是否是添加的全选
        ShopCarProductEntity productEntity = ShopCarProductEntity.getByServer(myShopCarData, productStatus);
        if (!productEntity.isSelected()) {
            if (isEdit && shopsCarAdapter.editSeleteList.contains("" + productEntity.getId())) {
                //unselcet 和 然后sellct
                productEntity.setIsSelected(true);
            }
        } else {
            //select 和!select 然后select
            if (isEdit && !shopsCarAdapter.editSeleteList.contains("" + productEntity.getId())) {
                productEntity.setIsSelected(false);
            }
        }
        lists.add(productEntity);
    }

    /**
     * Like initReachAbleShopCareItem, except the products are created with UNSHELF status, which
     * keeps them out of checkout and the total.
     */
    private void initReachAbleShopCareItemNone(List<ShopCarFatherEntity> lists, NewShopCarStore myShopCarData) {
        ShopCarStoreEntity storeEntity = ShopCarStoreEntity.getByServer(myShopCarData);
        lists.add(storeEntity);
        //不选择 从最开始开始判断
        boolean storeSelected = true;
        for (NewShopCarProduct myShopCarData1 : myShopCarData.getBuyCarts()) {
            ShopCarProductEntity productEntity = ShopCarProductEntity.getByServer(myShopCarData1, EnumProductStatus.UNSHELF);
            // Outside edit mode the server's flag is kept. In edit mode, membership of the id
            // string in editSeleteList wins: an unselected product with id 7 becomes selected if
            // the list holds "7".
            if (!productEntity.isSelected()) {
                if (isEdit && shopsCarAdapter.editSeleteList.contains("" + productEntity.getId())) {
                    //unselcet 和 然后sellct
                    productEntity.setIsSelected(true);
                } else {
                    storeSelected = false;
                }
            } else {
                //select 和!select 然后select
                if (isEdit && !shopsCarAdapter.editSeleteList.contains("" + productEntity.getId())) {
                    productEntity.setIsSelected(false);
                    storeSelected = false;
                }
            }
            // The child-to-store link is used later by getSelectProIds and getDeleteSelectProIds
            // to collect store ids.
            productEntity.setFatherEntity(storeEntity);
            storeEntity.getChildren().add(productEntity);
            lists.add(productEntity);

        }
        storeEntity.setIsSelected(storeSelected);
    }

    /**
     * Creates a store row and its ACTIVE product rows, applying the same edit-mode selection rules
     * and deriving the store's selected flag from its children.
     */
    private void initReachAbleShopCareItem(List<ShopCarFatherEntity> lists, NewShopCarStore myShopCarData) {
        ShopCarStoreEntity storeEntity = ShopCarStoreEntity.getByServer(myShopCarData);
        lists.add(storeEntity);
        //不选择 从最开始开始判断
        boolean storeSelected = true;
        // The store row is added before its products, so each store directly precedes its items in
        // the flat list.
        for (NewShopCarProduct myShopCarData1 : myShopCarData.getBuyCarts()) {
            ShopCarProductEntity productEntity = ShopCarProductEntity.getByServer(myShopCarData1, EnumProductStatus.ACTIVE);
            if (!productEntity.isSelected()) {
                if (isEdit && shopsCarAdapter.editSeleteList.contains("" + productEntity.getId())) {
                    //unselcet 和 然后sellct
                    productEntity.setIsSelected(true);
                } else {
                    storeSelected = false;
                }
            } else {
                //select 和!select 然后select
                if (isEdit && !shopsCarAdapter.editSeleteList.contains("" + productEntity.getId())) {
                    productEntity.setIsSelected(false);
                    storeSelected = false;
                }

            }
            productEntity.setFatherEntity(storeEntity);
            storeEntity.getChildren().add(productEntity);
            lists.add(productEntity);
        }

        storeEntity.setIsSelected(storeSelected);

    }


    /**
     * Select-all is true only if the list is non-empty and (editing or some ACTIVE product
     * exists), and every counted product is selected. Outside edit mode only ACTIVE products
     * count; in edit mode every product does. Example: not editing, one selected ACTIVE and one
     * unselected UNSHELF product gives true.
     */
    public void setSelectAll() {
        boolean isActiveSelectALL = true;
        // When not editing, a cart with only inactive products is never shown as all selected,
        // even if each of them is selected.
        if (shopCarAllList.isEmpty() || !(isEdit || hasActive())) {
            isActiveSelectALL = false;
        } else {
            for (ShopCarFatherEntity shopCarFatherEntity : shopCarAllList) {
                if (shopCarFatherEntity.getShopCarType() == EnumShopCarType.PRODUCT) {
                    ShopCarProductEntity productEntity = (ShopCarProductEntity) shopCarFatherEntity;
                    EnumProductStatus enumProductStatus = productEntity.getProductStatus();
                    if (EnumProductStatus.ACTIVE == enumProductStatus) {
                        if (!shopCarFatherEntity.isSelected()) {
                            isActiveSelectALL = false;
                            break;
                        }
                    } else {
                        if (isEdit) {
                            if (!shopCarFatherEntity.isSelected()) {
                                isActiveSelectALL = false;
                                break;
                            }
                        }
                    }
                }


            }
        }
        isSelectAll = isActiveSelectALL;
        if (isSelectAll) {
            mAllIcon.setImageResource(R.mipmap.red_selected_yes);
        } else {
            mAllIcon.setImageResource(R.mipmap.red_selected_no);
        }
    }

    /**
     * Returns true at the first ACTIVE product row; rows of other types are ignored.
     */
    private boolean hasActive() {
        boolean hasActive = false;
        for (ShopCarFatherEntity shopCarFatherEntity : shopCarAllList) {
            if (shopCarFatherEntity.getShopCarType() == EnumShopCarType.PRODUCT) {
                ShopCarProductEntity productEntity = (ShopCarProductEntity) shopCarFatherEntity;
                EnumProductStatus enumProductStatus = productEntity.getProductStatus();
                if (EnumProductStatus.ACTIVE == enumProductStatus) {
                    hasActive = true;
                    break;
                }
            }
        }
        return hasActive;
    }


    /**
     * Sums price times amount over selected ACTIVE products, using the Arith helpers. For example,
     * 2 units at 9.5 plus 1 unit at 3 gives 22.0, which is then formatted by NumFormatUtils.
     */
    public void setTotalPrice() {
        double totalMoney = 0;
        for (ShopCarFatherEntity shopCarFatherEntity : shopCarAllList) {
            if (shopCarFatherEntity.getShopCarType() == EnumShopCarType.PRODUCT) {
                if (!shopCarFatherEntity.isSelected()) {
                    continue;
                }
                ShopCarProductEntity productEntity = (ShopCarProductEntity) shopCarFatherEntity;
                EnumProductStatus enumProductStatus = productEntity.getProductStatus();
                if (EnumProductStatus.ACTIVE == enumProductStatus) {
                    double sellPrice1 = productEntity.getSellPrice();
                    int amount = productEntity.getAmount();
                    totalMoney = Arith.add(totalMoney, Arith.getByMutibyInteger(sellPrice1, amount));
                }
            }
        }
        totalmoney.setText("¥" + NumFormatUtils.convertFileSize2(totalMoney));
    }


    /**
     * Collects only rows that are both selected and ACTIVE. Each product id is followed by a
     * comma, and store ids are added once each. Example: products 5 and 6 of store 2 give ["5,6,",
     * "2,"]. No selection gives an empty string at index 0.
     */
    public String[] getSelectProIds() {
        String[] shopCarIds = new String[2];
        List<String> proIds = new ArrayList<>();
        List<String> storeIds = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        StringBuffer sb1 = new StringBuffer();
        for (ShopCarFatherEntity shopCarFatherEntity : shopCarAllList) {
            if (shopCarFatherEntity.getShopCarType() == EnumShopCarType.PRODUCT) {
                ShopCarProductEntity productEntity = (ShopCarProductEntity) shopCarFatherEntity;
                if (productEntity.isSelected() && productEntity.getProductStatus() == EnumProductStatus.ACTIVE) {//只选择 上架的
                    proIds.add(productEntity.getId() + ",");
                    if (!storeIds.contains(productEntity.getFatherEntity().getId() + ",")) {
                        storeIds.add(productEntity.getFatherEntity().getId() + ",");
                    }
                }
            }

        }
        for (String string : proIds) {
            sb.append(string);
        }
        for (String string : storeIds) {
            sb1.append(string);
        }
        shopCarIds[0] = sb.toString();
        shopCarIds[1] = sb1.toString();
        return shopCarIds;

    }

    /**
     * Unlike getSelectProIds, this takes any selected product whatever its status, so invalid
     * items can be deleted too. It also rebuilds productName with one "name->categoryLayer," entry
     * per row, where the layer part is added only when it is non-empty.
     */
    public String[] getDeleteSelectProIds() {
        String[] shopCarIds = new String[2];
        List<String> proIds = new ArrayList<>();
        List<String> proName = new ArrayList<>();
        List<String> storeIds = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        StringBuffer sb1 = new StringBuffer();
        productName = new StringBuffer();
        for (ShopCarFatherEntity shopCarFatherEntity : shopCarAllList) {
            if (shopCarFatherEntity.getShopCarType() == EnumShopCarType.PRODUCT) {
                ShopCarProductEntity productEntity = (ShopCarProductEntity) shopCarFatherEntity;
                if (productEntity.isSelected()) {
                    proIds.add(productEntity.getId() + ",");
                    String cartName =  productEntity.getProductName();
                    String categoryLayer = productEntity.getCategoryLayer();
                    if (categoryLayer != null  && !categoryLayer.isEmpty()) {
                        cartName += "->"+categoryLayer;
                    }
                    proName.add(cartName + ",");
                    // A product without a parent store still has its id deleted, but it adds no
                    // store id.
                    if (productEntity.getFatherEntity() != null &&  !storeIds.contains(productEntity.getFatherEntity().getId() + ",")) {
                        storeIds.add(productEntity.getFatherEntity().getId() + ",");
                    }
                }
            }
        }
        for (String string : proIds) {
            sb.append(string);
        }
        for (String string : storeIds) {
            sb1.append(string);
        }
        for (String string : proName) {
            productName.append(string);
        }

        shopCarIds[0] = sb.toString();
        shopCarIds[1] = sb1.toString();
        return shopCarIds;

    }

    /**
     * Dispatches every click registered in initViews, including the popup's submit and cancel
     * buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:// 删除弹出框 -取消删除
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.check_out:
                String[] selectProIds = getSelectProIds();
                if (selectProIds[0].isEmpty()) {
                    Toast.makeText(getActivity(), "未选中任何商品", Toast.LENGTH_SHORT).show();
                    break;
                }
                checkOut(selectProIds);
                break;
            case R.id.id_delete_button:
                // Deleting is two-step: this only shows the confirm popup with the id string, and
                // the request is sent from the submit case.
                selectProIds = getDeleteSelectProIds();
                if (selectProIds[0].isEmpty()) {
                    Toast.makeText(getActivity(), "未选中任何商品", Toast.LENGTH_SHORT).show();
                    break;
                }
                showDeltepopWindow(selectProIds[0]);
                break;
            case R.id.rl_all_selector:
                // Toggles every row, including store and tips rows, and builds a comma-terminated
                // id string from all of them. Outside edit mode the choice goes to the adapter
                // with "1" or "0" and the total is recomputed. In edit mode only the local flags
                // change.
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    mAllIcon.setImageResource(R.mipmap.red_selected_yes);
                } else {
                    mAllIcon.setImageResource(R.mipmap.red_selected_no);
                }

                // The icon is toggled before this check, so it can change even when there is no
                // list.
                if (shopCarAllList == null)
                    return;
                StringBuffer buffer = new StringBuffer();
                for (ShopCarFatherEntity shopCarFatherEntity : shopCarAllList) {
                    shopCarFatherEntity.setIsSelected(isSelectAll);
                    buffer.append(shopCarFatherEntity.getId()+",");
                }

                if (shopsCarAdapter != null) {
                    shopsCarAdapter.notifyDataSetChanged();
                    if (!isEdit) {
                        if (isSelectAll) {
                            shopsCarAdapter.selcetItem(buffer.toString(), "1");
                        } else {
                            shopsCarAdapter.selcetItem(buffer.toString(), "0");
                        }

                        setTotalPrice();
                    }

                }
                break;
            case R.id.submit:// 删除弹出框--确定删除
                if (pupView != null) {
                    // Reads the id string that showDeltepopWindow stored on the popup's tag. This
                    // local variable shadows the field, which delete sets itself.
                    String mCancelShopId = (String) pupView.getTag();
                    delete(mCancelShopId);
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_go_shop:
                ((MainMarketActivity) getActivity()).setItem(null, 0, null,null);
                break;

            case R.id.tv_clear:
                showConfirm();


                break;
        }
    }

    /**
     * Confirm sends the clear request before closing the dialog; cancel only closes it.
     */
    private void showConfirm() {
        View childConfirmView = View.inflate(getActivity(), R.layout.clear_pro_pup, null);
        TextView tvCancel = childConfirmView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = childConfirmView.findViewById(R.id.tv_confirm);
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(childConfirmView).create();
        alertDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInvalidData();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Returns comma-terminated ids of every non-ACTIVE product, e.g. "8,9,", or an empty string
     * when there are none.
     */
    private String getInvalidData() {
        String proIds = "";
        for (ShopCarFatherEntity shopCarFatherEntity : shopCarAllList) {
            if (EnumShopCarType.PRODUCT == shopCarFatherEntity.getShopCarType()) {
                ShopCarProductEntity shopCarProductEntity = (ShopCarProductEntity) shopCarFatherEntity;
                if (EnumProductStatus.ACTIVE != shopCarProductEntity.getProductStatus()) {
                    proIds += shopCarProductEntity.getId() + ",";
                }
            }
        }
        return proIds;
    }

    /**
     * The response is parsed as OrderPayEntity and routed to the CLEAR_INVALID branch, which
     * reloads the cart.
     */
    private void clearInvalidData() {
        String proIds = getInvalidData();
        String url0 = MyApplication.MALL_HOST + "/buyCart/clearLose";
        RequestParams params = new RequestParams(url0);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("buyCartIds", proIds);
        PostEntity entity = new PostEntity(this, CLEAR_INVALID, OrderPayEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Any popup already shown is dismissed before a new one is anchored to the delete button. The
     * tag carries the ids to the submit click.
     */
    public void showDeltepopWindow(Object object) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = PopupWindowUtils.popupWindow(btDelete, pupView, getActivity());
        pupView.setTag(object);
    }
}
