/*
 * Shows the mall shopping cart as a pull-to-refresh list that mixes store header rows, product
 * rows and one section tip row, all loaded from the mall server. getNormalData posts the cart
 * request, and the reply comes back through onReceiveMsg with the STOREDATE code. initLocalDate
 * then flattens it into shopCarAllList, which the adapter shares, and setTotalPrice and
 * setSelectAll recompute the bottom bar from that list. Edit mode, entered by edit and left by
 * editFinish, swaps checkout for delete, and while it lasts a rebuilt row's selection follows the
 * adapter's editSeleteList. Checkout, delete and clear-invalid requests carry their own request
 * codes; delete and clear-invalid replies trigger a full reload.
 */
package com.belviro.android.mall.fragment;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.activity.CommitOrderActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.adapter.ShopsCarAdapter1;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.BaseSellPrice;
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

/**
 * Serves as the click handler for its own buttons and the refresh listener of the list; network
 * replies arrive through the overridden onReceiveMsg, tagged with one of the request codes
 * declared below.
 */
@Deprecated
public class ShopCarFragment1 extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener {

    /**
     * Set on every initViews call, so it refers to the fragment that was built most recently.
     */
    public static ShopCarFragment1 instance;
    private ProgressBar mBar;
    private XListView mGet;
    private TextView mLocation;

    /**
     * Flat row list that is handed to the adapter's constructor, so it is cleared and refilled in
     * place rather than replaced. Product rows are the ones whose getShopCarType() is PRODUCT and
     * are cast to ShopCarProductEntity.
     */
    public List<ShopCarFatherEntity> shopCarAllList;
    private View view;

    private TextView totalmoney,totalmoneyTips;
    private ImageView mAllIcon,mSearch;

    private RelativeLayout rlAllIcon;

    /**
     * Request codes passed to PostEntity and returned as the type argument of onReceiveMsg,
     * telling the handler which reply arrived.
     */
    private static final int CHECKOUT = 0;
    private static final int STOREDATE = 1;
    private static final int DELETE = 2;
    private static final int CLEAR_INVALID = 3;

    /**
     * Comma-terminated id lists kept from the last checkOut call so that the confirmed reply can
     * forward them to CommitOrderActivity.
     */
    private String shopCarIds;
    private String storeIds;
    /**
     * Mirrors the all-select icon; setSelectAll recomputes it and the all-select row toggles it.
     */
    private boolean isSelectAll = false;
    private Button btCheckOut;
    private RelativeLayout mBottom;
    private LinearLayout mNoData;

    private View footView;
    private RelativeLayout rlFootContent;
    private TextView tvClear;

    /**
     * Content of the delete confirmation popup; its tag holds the id string waiting to be deleted
     * between showDeltepopWindow and the submit click.
     */
    private View pupView;
    private Button submit;
    private Button cancel;
    private Button btDelete;
    private PopupWindow popupWindow;
    /**
     * True between edit() and editFinish(); it changes how selection is rebuilt after a reload,
     * which products select-all checks, and whether select-all notifies the adapter.
     */
    private boolean isEdit = false;
    public ShopsCarAdapter1 shopsCarAdapter;

    public boolean isInit = false;

    /**
     * Returns the cached view once it has been inflated, so widgets and listeners are wired only
     * once, but instance is refreshed before that check. The search icon belongs to the host
     * activity's layout and is hidden here.
     */
    @Override
    public View initViews() {

        instance = this;

        if(view!=null){
            return view;
        }

        view = View.inflate(getActivity(), R.layout.fragment_shop_car1, null);

        mGet = (XListView) view.findViewById(R.id.list_get);
        mGet.setXListViewListener(this);

        mGet.setPullLoadEnable(false);
        totalmoney = (TextView) view.findViewById(R.id.id_totalmoney);
        totalmoneyTips = view.findViewById(R.id.tv_total_money_tips);
        mSearch = (ImageView) getActivity().findViewById(R.id.top_iv_right2);
        mBottom = (RelativeLayout) view.findViewById(com.meari.sdk.R.id.bottom);
        mBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        mNoData = (LinearLayout) view.findViewById(R.id.ly_no_order);
        mAllIcon = (ImageView) view.findViewById(R.id.all_select_icon);
        rlAllIcon = (RelativeLayout) view.findViewById(R.id.rl_all_selector);
        mLocation = (TextView) view.findViewById(R.id.tv_go_shop);
        btCheckOut = (Button) view.findViewById(R.id.check_out);
        btDelete = (Button) view.findViewById(R.id.id_delete_button);

        // Inflated once and reused by every showDeltepopWindow call.
        pupView = View.inflate(getActivity(), R.layout.mall_shop_car_delete_popu_layout, null);
        submit = (Button) pupView.findViewById(R.id.submit);
        cancel = (Button) pupView.findViewById(R.id.cancel);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflating with the list as parent but without attaching gives the footer list layout
        // params; addFooterView attaches it below. The footer holds the clear-invalid link.
        footView = inflater.inflate(R.layout.shopcar_foot, mGet, false);
        rlFootContent = (RelativeLayout) footView.findViewById(R.id.rl_content);
        tvClear = (TextView) footView.findViewById(R.id.tv_clear);

        btDelete.setOnClickListener(this);
        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
        rlAllIcon.setOnClickListener(this);
        btCheckOut.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        // Created before any reply arrives; onReceiveMsg calls clear on it without a null check.
        shopCarAllList = new ArrayList<ShopCarFatherEntity>();
        mSearch.setVisibility(View.GONE);

        isInit = true;
        mGet.addFooterView(footView);
        return view;
    }

    /**
     * Enters manage mode: the adapter switches to its edit display, price and checkout are hidden
     * and delete is shown. The select-all icon is recomputed after isEdit is set, because inactive
     * products count in edit mode.
     */
    public void edit() {


        isEdit = true;
        if(shopsCarAdapter!=null){
            shopsCarAdapter.showEdit();

        }
        //显示管理子菜单

        totalmoney.setVisibility(View.GONE);
        totalmoneyTips.setVisibility(View.GONE);
        btCheckOut.setVisibility(View.GONE);
        btDelete.setVisibility(View.VISIBLE);
        setSelectAll();
    }

    /**
     * Leaves manage mode. The null check skips the views when they have not been built yet.
     * Passing true reloads the cart so rows are rebuilt from server selection instead of the edit
     * selection.
     */
    public void editFinish(boolean isNet) {
        isEdit = false;

        if(totalmoney!=null){
            totalmoney.setVisibility(View.VISIBLE);
            totalmoneyTips.setVisibility(View.VISIBLE);
            btCheckOut.setVisibility(View.VISIBLE);
            btDelete.setVisibility(View.GONE);
        }

        if(shopsCarAdapter!=null){
            shopsCarAdapter.editFinish();
            shopsCarAdapter.notifyDataSetChanged();
        }

        if(isNet) getNormalData();

    }

    /**
     * Formats through BaseSellPrice with a ¥ prefix, while setTotalPrice formats through
     * NumFormatUtils.
     */
    public void setTotalMoney(Double totalMoney){

        String priceFormatted = BaseSellPrice.getPriceFormatted(totalMoney);
        totalmoney.setText("¥"+priceFormatted);
    }

    /**
     * Sends nothing when no network is available, so no reply and no list update follow. Otherwise
     * it posts a multipart request with the area layer code; the reply is parsed as NewShopCarTop
     * and delivered with STOREDATE.
     */
    public void getNormalData() {

        if (CheckNetwork.isNetworkAvailable(getActivity())) {
            RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/buyCart/showCart21");
            params.setMultipart(true);
            params.addQueryStringParameter("wd", "xUtils");
            params.addBodyParameter("areaLayer", NewApplication.instance.getAreaEntity().getLayer());   //机构层级码

            PostEntity postEntity = new PostEntity(this, STOREDATE, NewShopCarTop.class, params);
            HttpUtils.getInstance().postEntity(postEntity);
        }
    }

    public void refresh() {

        getNormalData();
    }

    /**
     * ids[0] holds product cart ids and ids[1] holds store ids, as built by getSelectProIds. They
     * are stored in fields before the request so the reply handler can pass them on. For example,
     * cart rows 11 and 12 in store 5 arrive as "11,12," and "5,". An empty product string shows a
     * toast and sends nothing.
     */
    public void checkOut(String[] ids) {

        String url = MyApplication.MALL_HOST + "/orders/confirmOrders20";

        shopCarIds = ids[0];
        storeIds = ids[1];

        if(shopCarIds.isEmpty()){
            Toast.makeText(getActivity(), "没有选中任何商品", Toast.LENGTH_SHORT).show();
            return;
        }

        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("storeIds", storeIds);
        params.addBodyParameter("buyCartIds", shopCarIds);

        PostEntity postEntity = new PostEntity(this, CHECKOUT, ConfirmOrderEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Sends the comma-terminated cart ids. The reply is parsed as MallBaseData, and the DELETE
     * branch reloads the whole cart without reading it.
     */
    public void delete(String shopCarIds){

        String url = MyApplication.MALL_HOST + "/buyCart/deleteCarts";

        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("ids", shopCarIds);
        params.addBodyParameter("token", "3");

        PostEntity postEntity = new PostEntity(this, DELETE, MallBaseData.class, params);
        HttpUtils.getInstance().postEntity(postEntity);

    }

    /**
     * Reloads the cart every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        getNormalData();
    }

    /**
     * Returns true at the first product row whose status is not ACTIVE; a null or empty list gives
     * false. The result decides whether the clear-invalid footer is shown.
     */
    public boolean hasInvalidData(){
        if(shopCarAllList==null || shopCarAllList.isEmpty()){
            return false;
        }
        boolean result = false;
        for(ShopCarFatherEntity carEntity : shopCarAllList){
            if(carEntity.getShopCarType()==EnumShopCarType.PRODUCT){
                ShopCarProductEntity productEntity = (ShopCarProductEntity) carEntity;
                if(productEntity.getProductStatus()!= EnumProductStatus.ACTIVE){
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Dispatches on the request code; each branch casts t to the class that was given to
     * PostEntity for that code.
     */
    @Override
    public void onReceiveMsg(Object t, int type) {

        if(type==CHECKOUT){
            ConfirmOrderEntity confirmOrderEntity = (ConfirmOrderEntity) t;
            // State -1 shows a generic toast, state 1 shows the server's stateInfo, and any other
            // value opens order confirmation with the entity and the remembered id strings.
            if(confirmOrderEntity.getState()==-1){
                ToastTools.show(getActivity());
            }else if(confirmOrderEntity.getState()==1){
                Toast.makeText(getActivity(), ""+confirmOrderEntity.getStateInfo(), Toast.LENGTH_SHORT).show();
            }else{
                Intent intent = new Intent(getActivity(), CommitOrderActivity.class);
                intent.putExtra("confirmOrderEntity",confirmOrderEntity);
                intent.putExtra("storeIds",storeIds);
                intent.putExtra("shopCarIds",shopCarIds);
                startActivity(intent);
            }
        }
        if (type == CLEAR_INVALID){
            getNormalData();
        }
        if (type == STOREDATE) {
            // Refilled in place because the adapter holds this same list object.
            shopCarAllList.clear();

            NewShopCarTop carShow = (NewShopCarTop) t;
            List<ShopCarFatherEntity> fatherEntities = initLocalDate(carShow);

            shopCarAllList.addAll(fatherEntities);
            // The total and the select-all icon are recomputed from the new rows before the
            // adapter is notified.
            if (shopCarAllList.size() > 0) {
                mBottom.setVisibility(View.VISIBLE);
                mNoData.setVisibility(View.GONE);
                setTotalPrice();
                setSelectAll();
            } else {
                mBottom.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
            }
            // The adapter is created on the first reply only; later replies just notify it.
            if (shopsCarAdapter == null) {
                shopsCarAdapter = new ShopsCarAdapter1(getActivity(), shopCarAllList,this);
                mGet.setAdapter(shopsCarAdapter);
            } else {
                shopsCarAdapter.notifyDataSetChanged();
            }

            if(hasInvalidData()){
                rlFootContent.setVisibility(View.VISIBLE);
            }else{
                rlFootContent.setVisibility(View.GONE);
            }

            // The host activity's edit control follows whether the cart has any rows; the cast
            // requires the fragment to be hosted by MainMarketActivity.
            if(fatherEntities.isEmpty()){
                ((MainMarketActivity)getActivity()).hideEdit();
            }else{
                ((MainMarketActivity)getActivity()).showEdit();
            }

        }

        if(type==DELETE){
            getNormalData();
        }
    }

    /**
     * Pulling down reloads the cart; pull-to-load is disabled in initViews, so onLoadMore does
     * nothing.
     */
    @Override
    public void onRefresh() {
        getNormalData();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Runs after each request, hiding the loading bar and ending the pull-refresh animation.
     */
    @Override
    public void onFinished() {
        mBar.setVisibility(View.GONE);
        super.onFinished();
        mGet.stopRefresh();
    }

    /**
     * 用于获取 可达门店和不可达门店 后台返回数据集合
     * @param carShow 后台返回的购物车数据
     *
     */
    private List<ShopCarFatherEntity> initLocalDate(NewShopCarTop carShow) {

        NewShopCar resInfo = carShow.getResInfo();

        // Rows are added in display order: each reachable store followed by its products, then a
        // tip row if any unreachable store exists, then each unreachable store followed by its
        // products. For example, store A with two products in view and store B with one product in
        // none gives A, a1, a2, tip, B, b1.
        List<ShopCarFatherEntity> fatherEntities = new ArrayList<ShopCarFatherEntity>();

        List<NewShopCarStore> reachableList =  resInfo.getView();  //可达

        List<NewShopCarStore> unReachableList =  resInfo.getNone(); //下架或过期

        // Missing lists become empty so the loops below run zero times.
        if (reachableList == null) {
            reachableList = new ArrayList<NewShopCarStore>();
        }
        if (unReachableList == null) {
            unReachableList = new ArrayList<NewShopCarStore>();
        }

        for (NewShopCarStore myShopCarData : reachableList) {
            initReachAbleShopCareItem(fatherEntities, myShopCarData);
        }

        if (unReachableList != null && !unReachableList.isEmpty()) {

            ShopCarAreaTipsEntity tipsEntity = new ShopCarAreaTipsEntity();
            // The tip id comes from a static counter that grows on every reload that has
            // unreachable stores, giving 0, 1, 2 and so on, and it is shared by all instances.
            tipsEntity.setId(unReachableId++);
            tipsEntity.setTitle("下架或过期");
            fatherEntities.add(tipsEntity);
        }

            for (NewShopCarStore myShopCarData : unReachableList) {
                initReachAbleShopCareItemNone(fatherEntities, myShopCarData);
            }

        return fatherEntities;
    }

    //用于创建不可达门店内的商品信息
    private void initUnReachAbleShopCareItem(List<ShopCarFatherEntity> lists, NewShopCarProduct myShopCarData,EnumProductStatus productStatus) {
        // Builds one product row with the given status and applies the same edit-mode selection
        // rule as the store builders, but sets no parent store on it.
        ShopCarProductEntity shopCarItem = ShopCarProductEntity.getByServer(myShopCarData,productStatus);
        if (!shopCarItem.isSelected()) {
            if (isEdit) {
                if (shopsCarAdapter.editSeleteList.contains("" + shopCarItem.getId())) {
                    shopCarItem.setIsSelected(true);
                }
            }

        }else{
            if (isEdit){
                if(!shopsCarAdapter.editSeleteList.contains("" + shopCarItem.getId())){
                    shopCarItem.setIsSelected(false);
                }
            }
        }
        //将这条单品数据传入list中
        lists.add(shopCarItem);
    }


    //用于创建不可达门店
    private void initReachAbleShopCareItemNone(List<ShopCarFatherEntity> lists, NewShopCarStore myShopCarData) {
        //创建门店数据
        ShopCarStoreEntity shopCarStore = ShopCarStoreEntity.getByServer(myShopCarData);
        //将不可达门店信息传入list中
        lists.add(shopCarStore);
        // The store ends selected only when every product ends selected; a store with no products
        // stays selected. Products of these stores are all marked UNSHELF, whatever the server
        // sent.
        boolean isAllCheck = true;
        for (NewShopCarProduct shopCarData : myShopCarData.getBuyCarts()) {
            ShopCarProductEntity shopCarItem = ShopCarProductEntity.getByServer(shopCarData, EnumProductStatus.UNSHELF);
            // Outside edit mode the server's selected flag is kept. In edit mode, membership of
            // the id string in the adapter's editSeleteList overrides it in both directions, so a
            // reload during editing keeps the user's picks.
            if (!shopCarItem.isSelected()) {
                //管理状态的更新
                if (isEdit) {
                    if (shopsCarAdapter.editSeleteList.contains("" + shopCarItem.getId())) {
                        shopCarItem.setIsSelected(true);
                    } else {
                        isAllCheck = false;
                    }
                }else{
                    isAllCheck = false;
                }
            }else{
                if (isEdit){
                    if(!shopsCarAdapter.editSeleteList.contains("" + shopCarItem.getId())){
                        shopCarItem.setIsSelected(false);
                        //管理状态的更新
                        isAllCheck = false;
                    }
                }
            }
            // Links the product to its store in both directions; the id collectors read
            // getFatherEntity to find store ids.
            shopCarItem.setFatherEntity(shopCarStore);
            shopCarStore.getChildren().add(shopCarItem);
            //将这条不可达门店下单品数据传入list中
            lists.add(shopCarItem);
        }
        //门店下商品全部选中时门店处于选中状态
        shopCarStore.setIsSelected(isAllCheck);
    }

    //用于创建可达门店
    private void initReachAbleShopCareItem(List<ShopCarFatherEntity> lists, NewShopCarStore myShopCarData) {
       //创建门店数据
        ShopCarStoreEntity shopCarStore = ShopCarStoreEntity.getByServer(myShopCarData);
        //将这可达门店信息传入list中
        lists.add(shopCarStore);

        // Same selection rules as for unreachable stores, but products are marked ACTIVE, so they
        // count toward the price, checkout and select-all.
        boolean isAllCheck = true;
        //对商品的逻辑
        for (NewShopCarProduct shopCarData : myShopCarData.getBuyCarts()) {
            ShopCarProductEntity shopCarItem = ShopCarProductEntity.getByServer(shopCarData, EnumProductStatus.ACTIVE);
            if (!shopCarItem.isSelected()) {
                //管理状态的更新
                if (isEdit) {
                    if (shopsCarAdapter.editSeleteList.contains("" + shopCarItem.getId())) {
                        shopCarItem.setIsSelected(true);
                    } else {
                        isAllCheck = false;
                    }
                }else{
                    isAllCheck = false;
                }
            }else{
                if (isEdit){
                    if(!shopsCarAdapter.editSeleteList.contains("" + shopCarItem.getId())){
                        shopCarItem.setIsSelected(false);
                        //管理状态的更新
                        isAllCheck = false;
                    }
                }
            }
            shopCarItem.setFatherEntity(shopCarStore);
            shopCarStore.getChildren().add(shopCarItem);
            //将这条可达门店下单品数据传入list中
            lists.add(shopCarItem);
        }
        //门店下商品全部选中时门店处于选中状态
        shopCarStore.setIsSelected(isAllCheck);
    }


    /**
     * Ignores store and tip rows. Outside edit mode only ACTIVE products must be selected, and a
     * list with no ACTIVE product gives false; in edit mode every product must be selected. For
     * example, with one selected active row and one unselected unshelf row the icon is on outside
     * edit mode and off inside it.
     */
    public void setSelectAll(){

        boolean isAll = true;
        // && binds tighter than ||, so this reads: empty list, or (not editing and no active
        // product).
        if(shopCarAllList.isEmpty() || !isEdit && !hasActive()){
            isAll = false;
        }else {
            for(ShopCarFatherEntity carEntity : shopCarAllList){
                if(carEntity.getShopCarType()==EnumShopCarType.PRODUCT){
                    ShopCarProductEntity productEntity = (ShopCarProductEntity) carEntity;
                    if(EnumProductStatus.ACTIVE==productEntity.getProductStatus()){
                        if(!carEntity.isSelected()){
                            isAll = false;
                            break;
                        }
                    }else{
                        if(isEdit){
                            if(!carEntity.isSelected()){
                                isAll = false;
                                break;
                            }
                        }
                    }


                }
            }
        }

        isSelectAll = isAll;

        if(isSelectAll){
            mAllIcon.setImageResource(R.mipmap.red_selected_yes);
        }else{
            mAllIcon.setImageResource(R.mipmap.red_selected_no);
        }
    }

    /**
     * Stops at the first product row whose status is ACTIVE.
     */
    private boolean hasActive(){

        boolean isActive = false;
        for(ShopCarFatherEntity carEntity : shopCarAllList){

            if(carEntity.getShopCarType()==EnumShopCarType.PRODUCT){
                ShopCarProductEntity productEntity = (ShopCarProductEntity) carEntity;
                if(EnumProductStatus.ACTIVE==productEntity.getProductStatus()){
                    isActive = true;
                    break;
                }
            }
        }
        return isActive;
    }


    /**
     * Adds price times amount for each selected ACTIVE product using the Arith helpers. For
     * example, 12.5 × 2 plus 3 × 1 gives 28. No selection shows 0.
     */
    public void setTotalPrice(){

        double totalPrice = 0;
        for(ShopCarFatherEntity carEntity : shopCarAllList){
            if(carEntity.getShopCarType()==EnumShopCarType.PRODUCT){
                if(carEntity.isSelected()){
                    ShopCarProductEntity productEntity = (ShopCarProductEntity) carEntity;
                    if(EnumProductStatus.ACTIVE==productEntity.getProductStatus()){
                        Double price = productEntity.getSellPrice();
                        int amount = productEntity.getAmount();
                        totalPrice = Arith.add(totalPrice, Arith.getByMutibyInteger(price, amount));
                    }
                }
            }
        }
        totalmoney.setText("¥" + NumFormatUtils.convertFileSize2(totalPrice));
    }

    /**
     * Collects only selected ACTIVE products. It returns cart ids and store ids, each followed by
     * a comma, with store ids de-duplicated in first-seen order. For example, products 11 and 12
     * in store 5 and 20 in store 7 give "11,12,20," and "5,7,". No selection gives two empty
     * strings, which callers treat as nothing selected.
     */
    public String[] getSelectProIds() {

        List<String> listShopCarIds = new ArrayList<>();
        List<String> listStoreIds = new ArrayList<>();

        StringBuffer productSb = new StringBuffer();
        StringBuffer shopIdSb = new StringBuffer();

        for(ShopCarFatherEntity carEntity : shopCarAllList){
            if(carEntity.getShopCarType()==EnumShopCarType.PRODUCT){
                ShopCarProductEntity productEntity = (ShopCarProductEntity) carEntity;
                if(productEntity.isSelected()){
                    if(productEntity.getProductStatus() == EnumProductStatus.ACTIVE){

                        listShopCarIds.add(productEntity.getId() + ",");
                        // ACTIVE rows come from initReachAbleShopCareItem, which always sets the
                        // parent store.
                        if(!listStoreIds.contains(productEntity.getFatherEntity().getId() + ",")) {
                            listStoreIds.add(productEntity.getFatherEntity().getId() + ",");
                        }
                    }
                }
            }
        }
        for (String id:listShopCarIds) {
            productSb.append(id);
        }

        for (String id:listStoreIds) {
            shopIdSb.append(id);
        }

        return new String[]{productSb.toString(),shopIdSb.toString()};
    }

    /**
     * Like getSelectProIds but for any status; a product without a parent is still listed and just
     * adds no store id. The delete button uses only the first element.
     */
    public String[] getDeleteSelectProIds() {

        List<String> listShopCarIds = new ArrayList<>();
        List<String> listStoreIds = new ArrayList<>();

        StringBuffer productSb = new StringBuffer();
        StringBuffer shopIdSb = new StringBuffer();


        for(ShopCarFatherEntity carEntity : shopCarAllList){
            if(carEntity.getShopCarType()==EnumShopCarType.PRODUCT){
                ShopCarProductEntity productEntity = (ShopCarProductEntity) carEntity;
                if(productEntity.isSelected()){
                        listShopCarIds.add(productEntity.getId() + ",");
                        if(productEntity.getFatherEntity()!=null){
                            if(!listStoreIds.contains(productEntity.getFatherEntity().getId() + ",")) {
                                listStoreIds.add(productEntity.getFatherEntity().getId() + ",");
                            }
                        }
                }
            }
        }

        for (String id:listShopCarIds) {
            productSb.append(id);
        }

        for (String id:listStoreIds) {
            shopIdSb.append(id);
        }

        return new String[]{productSb.toString(),shopIdSb.toString()};
    }






    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            // Reads the current selection; an empty product list stops here with a toast before
            // checkOut is called.
            case R.id.check_out:

                String[] needOrderProId = getSelectProIds();
                if (needOrderProId[0].isEmpty()) {
                    Toast.makeText(getActivity(), "未选中任何商品", Toast.LENGTH_SHORT).show();
                    break;
                }
                checkOut(needOrderProId);
                break;
            // Opens the confirmation popup; the delete request itself is sent from the submit
            // button.
            case R.id.id_delete_button:

               String ids = getDeleteSelectProIds()[0];
                if (ids.isEmpty()) {
                    Toast.makeText(getActivity(), "未选中任何商品", Toast.LENGTH_SHORT).show();
                    break;
                }
               showDeltepopWindow(ids);
                break;
            // Toggles the flag and icon first, then sets every row (stores and tip rows included)
            // to the new state and collects every row id. In edit mode only the local display
            // changes. Otherwise the adapter's selcetItem receives the whole id list with "1" for
            // select or "0" for clear, and the total is recomputed.
            case R.id.rl_all_selector:
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    mAllIcon.setImageResource(R.mipmap.red_selected_yes);
                } else {
                    mAllIcon.setImageResource(R.mipmap.red_selected_no);
                }


                if(shopCarAllList==null) return;
                StringBuffer ids1 = new StringBuffer();

                for (ShopCarFatherEntity carEntity : shopCarAllList) {

                    carEntity.setIsSelected(isSelectAll);

                    ids1.append(carEntity.getId() + ",");
                }

                if (shopsCarAdapter != null) {
                    shopsCarAdapter.notifyDataSetChanged();

                    // Returning here also skips the price recompute, since the price is hidden in
                    // edit mode.
                    if (isEdit) {
                        return;
                    }
                    if(isSelectAll){
                        //全选
                        shopsCarAdapter.selcetItem(ids1.toString(), "1");
                    }else {
                        //全不选
                        shopsCarAdapter.selcetItem(ids1.toString(), "0");
                    }

                    setTotalPrice();
                }

                break;
            // Reads the id string stored as the popup tag by showDeltepopWindow, sends the delete
            // request, then closes the popup.
            case R.id.submit:

                if(pupView!=null){

                    String id = (String) pupView.getTag();
                    delete(id);
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_go_shop://商品去逛逛
                ((MainMarketActivity)getActivity()).setItem(null, 0, null, null);
                break;
            // Asks for confirmation before removing invalid rows.
            case R.id.tv_clear:
               showConfirm();
                break;

            default:break;
        }
    }

    /**
     * Listeners are attached after show; both capture the same dialog. Confirm sends the
     * clear-invalid request, then dismisses the dialog.
     */
    private void showConfirm() {
        View dialogView = View.inflate(getActivity(),R.layout.clear_pro_pup,null);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_confrim);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .create();

        dialog.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInvalidData();
                dialog.dismiss();
            }
        });
    }

    /**
     * Joins the ids of every product row whose status is not ACTIVE, each followed by a comma; for
     * example, 8 and 9 give "8,9,". It returns an empty string when there are none.
     */
    private String getInvalidData(){
        String ids = "";
            for (ShopCarFatherEntity carEntity : shopCarAllList) {
                if(EnumShopCarType.PRODUCT==carEntity.getShopCarType()){
                    ShopCarProductEntity productEntity = (ShopCarProductEntity) carEntity;
                    if(EnumProductStatus.ACTIVE!=productEntity.getProductStatus()){
                        ids += productEntity.getId() + ",";
                    }
                }
            }
        return ids;
    }

    /**
     * The reply is parsed as OrderPayEntity, and the CLEAR_INVALID branch reloads the cart without
     * reading it.
     */
    private void clearInvalidData(){

        String ids = getInvalidData();

        String url = MyApplication.MALL_HOST + "/buyCart/clearLose";

        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("buyCartIds", ids);

        PostEntity postEntity = new PostEntity(this, CLEAR_INVALID, OrderPayEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);

    }

    /**
     * Dismisses any popup that is already showing, then opens a new one anchored to the delete
     * button through PopupWindowUtils. The tag is set afterwards and read by the submit handler.
     */
    public void showDeltepopWindow(Object id) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = PopupWindowUtils.popupWindow(btDelete, pupView, this.getActivity());
        pupView.setTag(id);
    }



    /**
     * Static, so it is shared by every instance and is never reset; only initLocalDate increments
     * it.
     */
    private static int unReachableId = 0;
}
