/*
 * Backs the shopping-cart list. One flat list of tip, store and product rows is drawn with three
 * row layouts. Taps on those rows go through one listener class to selection toggles, quantity
 * changes, deletion, seller contact and a store coupon popup. Selection and quantity changes are
 * posted to the mall server with xUtils, and a confirmed quantity change updates the entity,
 * redraws the list, asks the fragment for a new total and posts a sticky cart event. The edit flag
 * shared by all rows switches product rows to a delete layout and makes selection changes collect
 * cart ids in editSeleteList instead of posting them. The coupon popup loads through HttpUtils
 * with tag 2, claims go with tag 1, and both replies arrive in onReceiveMsg.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.activity.CouponDialogActivity;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.shopCar.BusinessCoupon;
import com.belviro.android.mall.entity.shopCar.BusinessCouponDto;
import com.belviro.android.mall.entity.shopCar.BusinessCouponList;
import com.belviro.android.mall.entity.shopCar.ShopCarFatherEntity;
import com.belviro.android.mall.entity.shopCar.ShopCarProductEntity;
import com.belviro.android.mall.entity.shopCar.ShopCarStoreEntity;
import com.belviro.android.mall.enums.EnumProductStatus;
import com.belviro.android.mall.enums.EnumShopCarType;
import com.belviro.android.mall.fragment.ShopCarFragment;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ShopCarImageUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Implements JsonInterface so that the PostEntity requests built here deliver their parsed replies
 * to onReceiveMsg, where the int tag tells a coupon claim (1) from a coupon list load (2).
 */
public class ShopsCarAdapter extends BaseAdapter implements JsonInterface {
    private Context context;
    /**
     * Passed in by the caller and read by position, so its order is the display order; the adapter
     * changes the entities' selection flags and amounts in place rather than replacing them.
     */
    private List<ShopCarFatherEntity> shopCarAllList;
    /**
     * Cart ids, as strings, of rows selected while in edit mode; prcessoEditList adds and removes
     * entries and editFinish clears it, and it is public so other classes can read or change it
     * directly.
     */
    public List<String> editSeleteList = new ArrayList<>();
    private ShopCarImageUtils imageUtils;
    /**
     * Row view-type codes returned by getItemViewType; they have to stay within 0 to
     * getViewTypeCount() - 1, that is 0..2.
     */
    private final static int TIP = 0;
    private final static int STORE = 1;
    private final static int PRODUCT = 2;
    /**
     * Direction codes for changeProCount; any value other than PLUSCOUNT is treated as a decrease.
     */
    private final static int CUTCOUNT = 0;
    private final static int PLUSCOUNT = 1;
    private ShopCarFragment mFragment;
    /**
     * The coupon popup last opened by couponPoup; CouponAdapter dismisses it before starting a
     * points exchange.
     */
    public PopupWindow popupWindow;
    /**
     * Root of the most recently inflated store row, used only as the anchor for showing the coupon
     * popup; it changes when a store view is created, not when one is reused.
     */
    private View mView;
    private boolean isEdit = false;
    /**
     * Shared by every quantity change; each request replaces it with a new dialog and the
     * request's onFinished dismisses whatever it holds at that moment.
     */
    private SFProgrssDialog sfProgrssDialog;
    private List<BusinessCoupon> couponList = new ArrayList<>();
    private CouponAdapter adapter;
    /**
     * Coupon id of the last claim tapped in the popup, set just before getCoupon is called.
     */
    private Integer couponId;
    /**
     * Store of the popup now open; set in couponPoup and read after a claim succeeds to find the
     * store to reload, and by the points exchange.
     */
    private Integer storeId;
    /**
     * The popup's list; the tag-2 reply sets its adapter once coupons arrive, since the popup is
     * shown before the request returns.
     */
    private ListView listView;

    public ShopsCarAdapter(Context context, List<ShopCarFatherEntity> shopCarAllList, ShopCarFragment mFragment) {
        this.shopCarAllList = shopCarAllList;
        this.context = context;
        this.mFragment = mFragment;
        imageUtils = new ShopCarImageUtils();
    }

    /**
     * Maps the entity's cart type onto the three row layouts; any other type, including null,
     * falls back to TIP, so such a row gets the tip layout and no bound data.
     */
    @Override
    public int getItemViewType(int position) {
        EnumShopCarType enumShopCarType = shopCarAllList.get(position).getShopCarType();
        int shopCarType = TIP;
        if (enumShopCarType == EnumShopCarType.AREA_TIPS) {
            shopCarType = TIP;
        } else if (enumShopCarType == EnumShopCarType.STORE) {
            shopCarType = STORE;
        } else if (enumShopCarType == EnumShopCarType.PRODUCT) {
            shopCarType = PRODUCT;
        }
        return shopCarType;
    }

    @Override
    public int getViewTypeCount() {
        // Has to match the number of codes getItemViewType can return, so ListView keeps one
        // recycle pool per layout and never hands a product row's view to a store row.
        return 3;
    }

    @Override
    public int getCount() {
        return shopCarAllList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopCarAllList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are not used to identify rows; every position reports 0.
        return 0;
    }

    /**
     * Inflates a layout and looks up its views only when ListView supplies no recycled view; a
     * recycled view comes from the same type pool, so its tagged ViewHolder already holds the
     * fields that type needs. The bind steps below run on every call, and any property set here
     * stays on the view when it is reused for another entity of the same type.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ShopCarFatherEntity shopCarEntity = shopCarAllList.get(position);
        ViewHolder viewHolder = null;
        int Type = getItemViewType(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            if (Type == TIP) {
                // Tip rows take the layout only; their holder stays empty and nothing is bound for
                // them below.
                convertView = View.inflate(context, R.layout.shopcar_tip_items, null);
            } else if (Type == STORE) {
                convertView = View.inflate(context, R.layout.shopcar_store_item, null);
                // Recorded as the coupon popup anchor; only freshly inflated store views update
                // it.
                mView = convertView;
                viewHolder.tvStoreName = convertView.findViewById(R.id.id_shop_name);
                viewHolder.ivStoreSelect = convertView.findViewById(R.id.iv_select);
                viewHolder.rlStoreSelect = convertView.findViewById(R.id.rl_select);
                viewHolder.lyTelContact = convertView.findViewById(R.id.id_tel);
                viewHolder.lyMsgContact = convertView.findViewById(R.id.ll_chat_to_seller);
                viewHolder.bottomCoupon = (RelativeLayout) convertView.findViewById(R.id.id_coupon_bottom);
                viewHolder.manjian = (TextView) convertView.findViewById(R.id.manjian);

            } else if (Type == PRODUCT) {
                convertView = View.inflate(context, R.layout.shopcar_product_item, null);
                viewHolder.rlCutDown = convertView.findViewById(R.id.rl_count_down);
                viewHolder.rlPlusUp = convertView.findViewById(R.id.rl_count_up);
                viewHolder.lyTelContact = convertView.findViewById(R.id.id_tel);
                viewHolder.lyMsgContact = convertView.findViewById(R.id.ll_chat_to_seller);
                viewHolder.tvProNum = convertView.findViewById(R.id.id_count);
                viewHolder.ivProImg = convertView.findViewById(R.id.iv_goods_img);
                viewHolder.ivProSelect = convertView.findViewById(R.id.iv_select_down);
                viewHolder.rlProSelect = convertView.findViewById(R.id.rl_select_down);
                viewHolder.tvProName = convertView.findViewById(R.id.id_name);
                viewHolder.tvProPrice = convertView.findViewById(R.id.id_price);
                viewHolder.tvOldProPrice = convertView.findViewById(R.id.id_old_price);
                viewHolder.tvProParams = convertView.findViewById(R.id.id_color);
                viewHolder.ivCutDown = convertView.findViewById(R.id.id_count_down);
                viewHolder.tvStock = (TextView) convertView.findViewById(R.id.tv_stock);
                //我想买
                viewHolder.goods_contact = (LinearLayout) convertView.findViewById(R.id.goods_contact);
                //加减的控件
                viewHolder.id_add = (LinearLayout) convertView.findViewById(R.id.id_add);
                //删除按钮
                viewHolder.ivGoodsdDelete = (ImageView) convertView.findViewById(R.id.iv_goods_delete);
                //该商品不符合购买要求...
                viewHolder.id_un_buy_tips = (TextView) convertView.findViewById(R.id.id_un_buy_tips);
                viewHolder.iv_invalidate_tips = (TextView) convertView.findViewById(R.id.iv_invalidate_tips);
                viewHolder.iv_goods_img_layout = (FrameLayout) convertView.findViewById(R.id.iv_goods_img_layout);
                //缺货
                viewHolder.out = (TextView) convertView.findViewById(R.id.out);

            }
            // Storing the holder on the view lets the else branch pick it up on reuse without more
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (Type == STORE) {
            // A new listener is made on every bind so a reused view's click acts on the position
            // and entity shown now, not the ones it was created for.
            viewHolder.rlStoreSelect.setOnClickListener(new ShopCarClickListener(position, shopCarEntity));
            viewHolder.lyTelContact.setOnClickListener(new ShopCarClickListener(position, shopCarEntity));
            viewHolder.lyMsgContact.setOnClickListener(new ShopCarClickListener(position, shopCarEntity));
            viewHolder.bottomCoupon.setOnClickListener(new ShopCarClickListener(position, shopCarEntity));

            // The cast relies on every STORE-typed entity being a ShopCarStoreEntity; any other
            // class here throws ClassCastException.
            final ShopCarStoreEntity storeEntity = (ShopCarStoreEntity) shopCarEntity;
            viewHolder.tvStoreName.setText(storeEntity.getStoreName());
            viewHolder.tvStoreName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returns early when RxViewUtils.isFastDoubleClick(500) reports a repeat tap,
                    // so a double tap opens the store page once.
                    if (RxViewUtils.isFastDoubleClick(500)) {
                        return;
                    }
                    Integer storeId = storeEntity.getStoreId();
                    // A store without an id does nothing instead of opening a page for the text
                    // "null" that String.valueOf would give.
                    if (storeId == null) {
                        return;
                    }
                    ShopFrontPageActivity.start(context, String.valueOf(storeId));
                }
            });
            if (storeEntity.isSelected()) {
                viewHolder.ivStoreSelect.setImageResource(R.mipmap.red_selected_yes);
            } else {
                viewHolder.ivStoreSelect.setImageResource(R.mipmap.red_selected_no);
            }

            // The coupon strip shows only when the store carries at least one coupon;
            // getCouponList has to return a list, as a null one throws here.
            if (storeEntity.getCouponList().size() == 0) {
                viewHolder.bottomCoupon.setVisibility(View.GONE);
            } else {
                viewHolder.bottomCoupon.setVisibility(View.VISIBLE);
                viewHolder.manjian.setText("");
            }

        } else if (Type == PRODUCT) {
            viewHolder.lyTelContact.setOnClickListener(new ShopCarClickListener(position, shopCarEntity));
            viewHolder.lyMsgContact.setOnClickListener(new ShopCarClickListener(position, shopCarEntity));
            viewHolder.ivGoodsdDelete.setOnClickListener(new ShopCarClickListener(position, shopCarEntity));
            viewHolder.rlCutDown.setOnClickListener(new ShopCarClickListener(position, shopCarEntity));
            viewHolder.rlPlusUp.setOnClickListener(new ShopCarClickListener(position, shopCarEntity));
            viewHolder.rlProSelect.setOnClickListener(new ShopCarClickListener(position, shopCarEntity));
            // The image area and the name text both open the product detail page, but only the
            // name passes the store id along with the product id.
            viewHolder.iv_goods_img_layout.setOnClickListener(new ShopCarClickListener(position, shopCarEntity));

            final ShopCarProductEntity productEntity = (ShopCarProductEntity) shopCarEntity;
            // Status sets the base visibility of buttons and tips first; the ACTIVE branch further
            // down then adjusts the stock hint and the out-of-stock badge on top of it.
            setProState(viewHolder, productEntity.getProductStatus());
            viewHolder.tvProName.setText(productEntity.getProductName());
            viewHolder.tvProName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RxViewUtils.isFastDoubleClick(500)) {
                        return;
                    }
                    ProductInfo info = new ProductInfo();
                    info.setProductId(productEntity.getProductId());
                    // The store id is added only when the product's parent is a store row;
                    // otherwise the detail page gets the product id alone.
                    ShopCarFatherEntity father = productEntity.getFatherEntity();
                    if (father instanceof ShopCarStoreEntity) {
                        info.setStoreId(((ShopCarStoreEntity) father).getStoreId());
                    }
                    // Records this adapter as the previous page for usage tracking before the
                    // detail screen opens.
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(ShopsCarAdapter.class.getName());
                    GoodsDetailActivity.startFrom369(context, info);

                }
            });

            // Sell price goes through BaseSellPrice formatting and is prefixed with the yuan sign.
            viewHolder.tvProPrice.setText("￥" + BaseSellPrice.getPriceFormatted(productEntity.getSellPrice()));
            if (productEntity.getCol() == STORE && productEntity.getMarketPrice() != null) {
                viewHolder.tvOldProPrice.setText("￥" + BaseSellPrice.getPriceFormatted(productEntity.getMarketPrice()));
                viewHolder.tvOldProPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                viewHolder.tvOldProPrice.setVisibility(View.GONE);
            }
            viewHolder.tvOldProPrice.setVisibility(View.GONE);

            if (productEntity.isSelected()) {
                viewHolder.ivProSelect.setImageResource(R.mipmap.red_selected_yes);
            } else {
                viewHolder.ivProSelect.setImageResource(R.mipmap.red_selected_no);
            }
            viewHolder.tvStock.setVisibility(View.GONE);

            // xUtils loads the image address into the view; on a reused view this rebinds it to
            // the new product's image.
            x.image().bind(viewHolder.ivProImg, productEntity.getImage());
            if (EnumProductStatus.ACTIVE == productEntity.getProductStatus()) {
                viewHolder.out.setVisibility(View.GONE);//缺货图标
                int totalCount = productEntity.getTotalCount();
                String unit = productEntity.getUnit();
                viewHolder.tvProNum.setText(productEntity.getAmount() + "");
                // The low-stock hint shows at 5 or fewer left: totalCount 5 gives "仅剩5" followed
                // by the unit, while 6 hides the hint.
                if (totalCount < 5 || 5 == totalCount) {
                    //商品数量不超过5时显示
                    viewHolder.iv_invalidate_tips.setVisibility(View.VISIBLE);
                    viewHolder.iv_invalidate_tips.setText("仅剩" + totalCount + unit);
                } else {
                    viewHolder.iv_invalidate_tips.setVisibility(View.GONE);
                }
                // Specification text shows only for type 1 products; other types hide it.
                if (productEntity.getType() == 1) {
                    viewHolder.tvProParams.setText(productEntity.getProductParams());
                } else {
                    viewHolder.tvProParams.setVisibility(View.GONE);
                }
            } else {
                // Inactive products show the want-to-buy and cannot-buy tips plus the out-of-stock
                // badge and drop the low-stock hint, on top of what setProState already hid.
                viewHolder.goods_contact.setVisibility(View.VISIBLE);
                viewHolder.id_un_buy_tips.setVisibility(View.VISIBLE);
                //隐藏仅剩多少份
                viewHolder.iv_invalidate_tips.setVisibility(View.GONE);
                viewHolder.out.setVisibility(View.VISIBLE);
            }

        }
        return convertView;
    }

    /**
     * Remembers the position and entity of the row it was made for and dispatches on the clicked
     * view's id, so one class serves every clickable view on store and product rows.
     */
    class ShopCarClickListener implements View.OnClickListener {
        private int position;
        private ShopCarFatherEntity shopCarEntity;

        public ShopCarClickListener(int position, ShopCarFatherEntity shopCarEntity) {
            this.position = position;
            this.shopCarEntity = shopCarEntity;
        }

        @Override
        public void onClick(View view) {
            // Switching on R.id values works because they are compile-time constants in an app
            // module; in a library module they are not and this switch would not compile.
            switch (view.getId()) {
                case R.id.rl_select:
                    selectStore();
                    // Selection toggles change entity flags locally, so the list is redrawn at
                    // once; quantity changes redraw only after the server confirms.
                    notifyDataSetChanged();
                    break;
                case R.id.id_tel:
                    clickTel();
                    break;
                case R.id.ll_chat_to_seller:
                    clickMsg();
                    break;
                case R.id.iv_goods_delete:
                    delete();
                    break;
                case R.id.rl_count_down:
                    changeProCount(CUTCOUNT);
                    break;
                case R.id.rl_count_up:
                    changeProCount(PLUSCOUNT);
                    break;
                case R.id.rl_select_down:
                    selectProduct();
                    notifyDataSetChanged();
                    break;
                case R.id.iv_goods_img_layout:
                    goToProducetUI();
                    break;
                case R.id.id_coupon_bottom:
                    couponPoup();
                    break;
            }
        }

        //店铺优惠券列表
        private void getCouponList(String storeId) {
            // Posts a multipart request with the store id and the comma-joined ids of this store's
            // child products, e.g. children 12 and 34 give "12,34" once the trailing comma is cut;
            // a store with no children sends no productIdList. The reply reaches onReceiveMsg with
            // tag 2.
            ShopCarStoreEntity shopCarStoreEntity = (ShopCarStoreEntity) shopCarEntity;
            RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/businessCoupon/buycartCouponList");//host+url
            params.setMultipart(true);
            params.addQueryStringParameter("wd", "xUtils");
            params.addBodyParameter("storeId", storeId);

            List<ShopCarFatherEntity> children = shopCarStoreEntity.getChildren();
            String productIdStr = "";
            for (int i = 0; i < children.size(); i++) {
                // Every child has to be a ShopCarProductEntity or this cast throws.
                ShopCarProductEntity shopCarProductEntity = (ShopCarProductEntity) children.get(i);
                productIdStr += shopCarProductEntity.getProductId() + ",";
            }

            if (!productIdStr.isEmpty()) {
                params.addBodyParameter("productIdList", productIdStr.substring(0, productIdStr.length() - 1));
            }

            PostEntity postEntity = new PostEntity(ShopsCarAdapter.this, 2, BusinessCouponList.class, params);
            HttpUtils.getInstance().postEntity(postEntity);
        }

        //优惠券弹窗
        private void couponPoup() {
            // The popup is shown before any coupons arrive; its list view is kept in the field so
            // the tag-2 reply can set its adapter later.
            View inflate = LayoutInflater.from(context).inflate(R.layout.shopcar_coupon_pop_layout, null);

            ShopCarStoreEntity shopCarEntity = (ShopCarStoreEntity) this.shopCarEntity;
            TextView textView = (TextView) inflate.findViewById(R.id.tv_store_name);

            listView = (ListView) inflate.findViewById(R.id.list);
            textView.setText(shopCarEntity.getStoreName());

            // Kept in the field so a successful claim can find this store again and the points
            // exchange can pass it on.
            storeId = shopCarEntity.getStoreId();
            //获取优惠券数据
            getCouponList(storeId + "");


            // The last argument makes the popup focusable, so it takes key events such as back and
            // can be closed by touches outside it.
            popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.popwindow_anim_style);

            // Dims the activity window to 60% while the popup is open, and the dismiss listener
            // restores 1.0 on the same params object; the cast requires the adapter's context to
            // be a MainMarketActivity.
            final WindowManager.LayoutParams params = ((MainMarketActivity) context).getWindow().getAttributes();
            params.alpha = 0.6f;
            ((MainMarketActivity) context).getWindow().setAttributes(params);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    params.alpha = 1f;
                    ((MainMarketActivity) context).getWindow().setAttributes(params);

                }
            });
            // A non-null background is what lets PopupWindow close on outside touch on older
            // Android versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // With showAtLocation only the anchor's window matters, so any attached store row
            // places the popup at the bottom of the screen.
            popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        }

        /**
         * Opens the detail page for product rows only; any other row type does nothing.
         */
        private void goToProducetUI() {

            if (shopCarEntity.getShopCarType() == EnumShopCarType.PRODUCT) {
                ShopCarProductEntity shopCarEntity = (ShopCarProductEntity) this.shopCarEntity;

                ProductInfo productInfo = new ProductInfo();
                productInfo.setProductId(shopCarEntity.getProductId());
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(ShopsCarAdapter.class.getName());
                GoodsDetailActivity.startFrom369(context, productInfo);

            }

        }

        /**
         * Passes the cart id to the fragment, which shows the confirmation popup; nothing is
         * removed from the list here.
         */
        public void delete() {
            if (shopCarEntity instanceof ShopCarProductEntity) {
                ShopCarProductEntity shopCarEntity = (ShopCarProductEntity) this.shopCarEntity;
                mFragment.showDeltepopWindow(shopCarEntity.getId() + "");
            }
        }

        /**
         * Opens the dialer with the row's mobile number filled in; ACTION_DIAL needs no call
         * permission and does not place the call.
         */
        public void clickTel() {
            String phoneNumber = "110";
            if (shopCarEntity instanceof ShopCarStoreEntity) {
                phoneNumber = ((ShopCarStoreEntity) shopCarEntity).getMobile();
            } else if (shopCarEntity instanceof ShopCarProductEntity) {
                phoneNumber = ((ShopCarProductEntity) shopCarEntity).getMobile();
            }
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phoneNumber));
            //使上面Intent的启动方式相当于使用了Intent.FLAG_ACTIVITY_NEW_TASK参数
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        /**
         * The seller's user id is sent as text, so a null store user id becomes the string "null".
         */
        public void clickMsg() {
            String sellerId = "110";
            if (shopCarEntity instanceof ShopCarStoreEntity) {
                sellerId = "" + ((ShopCarStoreEntity) shopCarEntity).getStoreUserId();

            } else if (shopCarEntity instanceof ShopCarProductEntity) {
                sellerId = "" + ((ShopCarProductEntity) shopCarEntity).getStoreUserId();
            }
            ContactSellerUtils.contactSller(sellerId);
        }

        /**
         * Works out the new quantity locally, refuses to go above the stock total or below 1,
         * posts it, and writes it to the entity only when the server answers state 0. E.g. amount
         * 3 with totalCount 3 and a plus tap shows the stock toast and sends nothing; amount 2
         * with a minus tap sends 1.
         */
        public void changeProCount(int state) {
            ShopCarProductEntity shopCarEntity = (ShopCarProductEntity) this.shopCarEntity;
            int amount = shopCarEntity.getAmount();
            if (state == PLUSCOUNT) {
                //商品的总数量
                int totalCount = shopCarEntity.getTotalCount();
                if (shopCarEntity.getAmount() >= totalCount) {
                    Toast.makeText(context, "库存不足", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    amount += 1;
                }
                //添加购物车埋点
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("ShopsCarAdapter");
                UserHabitsPointActionUtils userHabitsPointActionUtils = new UserHabitsPointActionUtils();
                userHabitsPointActionUtils.addMALLCartAdd(shopCarEntity.getProductId() + "", shopCarEntity.getProductName(), null);
            } else {
                if (shopCarEntity.getAmount() <= 1) {
                    Toast.makeText(context, "商品数量不能少于1", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    amount -= 1;
                }
            }

            String url = MyApplication.MALL_HOST + "/buyCart/changeGoodsAmount";
            RequestParams params = new RequestParams(url);//host+url
            params.addQueryStringParameter("wd", "xUtils");
            params.addBodyParameter("buyCartId", "" + shopCarEntity.getId());
            params.addBodyParameter("amount", amount + "");
            params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(context);
            sfProgrssDialog.showCustomProgrssDialog("");
            // The final copy lets the callback apply exactly the amount that was sent.
            final int changeCount = amount;
            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    // A Gson with this date pattern parses the reply; any other state than -1, 1
                    // or 0 shows nothing and changes nothing.
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                    MallBaseData baseData = gson.fromJson(result, MallBaseData.class);
                    if (baseData.getState() == -1) {
                        Toast.makeText(context, "服务器繁忙", Toast.LENGTH_SHORT).show();
                    } else if (baseData.getState() == 1) {
                        Toast.makeText(context, baseData.getStateInfo(), Toast.LENGTH_SHORT).show();
                    } else if (baseData.getState() == 0) {
                        // The amount goes to the row that was tapped, wherever the list has
                        // moved it since.
                        shopCarEntity.setAmount(changeCount);
                        notifyDataSetChanged();
                        // After the redraw the fragment recomputes the total, and the sticky event
                        // lets other screens refresh their cart count.
                        mFragment.setTotalPrice();
                        notifyCount();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Toast.makeText(context, "请求服务器失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    if (sfProgrssDialog != null) {
                        sfProgrssDialog.dismiss();
                    }
                }
            });


        }

        /**
         * Flips the store flag and forces every child to the same value, collecting their ids as
         * "a,b," with a trailing comma. Outside edit mode the list is posted as one selection
         * request; in edit mode the ids go to editSeleteList instead. The fragment then
         * re-evaluates select-all and the total.
         */
        public void selectStore() {
            ShopCarStoreEntity shopCarEntity = (ShopCarStoreEntity) this.shopCarEntity;
            boolean isStoreSelect = !this.shopCarEntity.isSelected();
            this.shopCarEntity.setIsSelected(isStoreSelect);

            List<ShopCarFatherEntity> childrenList = shopCarEntity.getChildren();
            StringBuffer proSelect = new StringBuffer();
            for (ShopCarFatherEntity productEntity : childrenList) {
                prcessoEditList(isStoreSelect, productEntity.getId());
                productEntity.setIsSelected(isStoreSelect);
                proSelect.append(productEntity.getId() + ",");
            }
            if (!isEdit) {
                if (shopCarEntity.isSelected()) {
                    selcetItem(proSelect.toString(), "1");
                } else {
                    selcetItem(proSelect.toString(), "0");
                }
            }
            mFragment.setSelectAll();
            mFragment.setTotalPrice();
        }

        //选择产品
        public void selectProduct() {
            // Flips the product flag and records it for edit mode before the fragment re-evaluates
            // select-all. For ACTIVE products the change is posted outside edit mode, and the
            // parent store becomes selected only when all its children are, e.g. unchecking one of
            // three children clears the store flag. Inactive products skip the post, the parent
            // update and the total.
            ShopCarProductEntity shopCarEntity = (ShopCarProductEntity) this.shopCarEntity;
            boolean isProSelect = !this.shopCarEntity.isSelected();
            this.shopCarEntity.setIsSelected(isProSelect);

            prcessoEditList(isProSelect, shopCarEntity.getId());
            mFragment.setSelectAll();
            //判断是否是无效已失效的商品
            if (EnumProductStatus.ACTIVE == shopCarEntity.getProductStatus()) {
                if (!isEdit) {
                    if (shopCarEntity.isSelected()) {
                        selcetItem(shopCarEntity.getId() + "", "1");
                    } else {
                        selcetItem(shopCarEntity.getId() + "", "0");
                    }
                }

                ShopCarFatherEntity fatherEntity = shopCarEntity.getFatherEntity();
                // A product without a parent row stops here, so neither the store flag nor the
                // total is updated.
                if (fatherEntity == null) return;
                List<ShopCarFatherEntity> childrenList = fatherEntity.getChildren();
                boolean isAllSelect = true;
                for (ShopCarFatherEntity productEntity : childrenList) {
                    if (!productEntity.isSelected()) {
                        isAllSelect = false;
                        break;
                    }
                }
                fatherEntity.setIsSelected(isAllSelect);
                mFragment.setTotalPrice();
            }
        }
    }

    //选择购物车
    public void selcetItem(final String cartId, String statue) {

        // Posts one cart id or a comma list with enabled "1" to select or "0" to deselect; the
        // local flags were already changed by the caller and are left as they are when the server
        // answers -1 or 1 or the request fails.
        String url = MyApplication.MALL_HOST + "/buyCart/seltCart";
        RequestParams params = new RequestParams(url);//host+url
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("cartIds", cartId);
        params.addBodyParameter("enabled", statue);
        params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // A plain Gson is used here, with no date pattern.
                MallBaseData baseData = new Gson().fromJson(result, MallBaseData.class);
                if (baseData.getState() == -1) {
                    Toast.makeText(context, "服务器繁忙", Toast.LENGTH_SHORT).show();
                } else if (baseData.getState() == 1) {
                    Toast.makeText(context, baseData.getStateInfo(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(context, "服务器请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });


    }

    private void notifyCount() {
        // Posted as sticky so a subscriber that registers later still receives the latest cart
        // update.
        EventBusUtils.getInstance().postSticky(new EBCommEvent.UpdateShopCartEvent());
    }

    /**
     * Acts only in edit mode: adds the id string once on select and removes it on deselect, e.g.
     * selecting id 7 twice leaves a single "7". Outside edit mode the list is untouched.
     */
    private void prcessoEditList(boolean isProSelect, Integer id) {
        //更新编辑的集合
        if (isEdit) {
            if (isProSelect) {
                if (!editSeleteList.contains(id + "")) {
                    editSeleteList.add(id + "");
                }
            } else {
                editSeleteList.remove(id + "");
            }
        }
    }


    //设置底部控件信息
    public void setProState(ViewHolder viewHolder, EnumProductStatus productStatus) {
        // Visibility follows status and edit mode: ACTIVE rows show quantity controls, parameters
        // and the select box, and in edit mode swap the price for a delete button. Other statuses
        // hide price, quantity, parameters and both contact views, always show delete, and show
        // the select box only in edit mode.
        if (EnumProductStatus.ACTIVE == productStatus) {
            //可用的商品
            //隐藏无效商品提示语
            viewHolder.goods_contact.setVisibility(View.GONE);
            viewHolder.id_un_buy_tips.setVisibility(View.GONE);
            //显示加减的控件
            viewHolder.id_add.setVisibility(View.VISIBLE);
            //商品新编辑商品参数
            viewHolder.tvProParams.setVisibility(View.VISIBLE);
            //商品前面的选择图片
            viewHolder.ivProSelect.setVisibility(View.VISIBLE);
            if (isEdit) {
                viewHolder.ivGoodsdDelete.setVisibility(View.VISIBLE);
                viewHolder.tvProPrice.setVisibility(View.GONE);
            } else {
                viewHolder.ivGoodsdDelete.setVisibility(View.GONE);
                viewHolder.tvProPrice.setVisibility(View.VISIBLE);
            }
        } else {
            //显示我想买
            viewHolder.goods_contact.setVisibility(View.VISIBLE);
            viewHolder.id_un_buy_tips.setVisibility(View.VISIBLE);
            viewHolder.id_add.setVisibility(View.GONE);
            viewHolder.tvProParams.setVisibility(View.GONE);
            //删除按钮显示
            viewHolder.ivGoodsdDelete.setVisibility(View.VISIBLE);
            //隐藏价格
            viewHolder.tvProPrice.setVisibility(View.GONE);
            //隐藏打电话
            viewHolder.lyTelContact.setVisibility(View.GONE);
            //隐藏message
            viewHolder.lyMsgContact.setVisibility(View.GONE);
            if (isEdit) {
                viewHolder.ivProSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivProSelect.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Enters edit mode and clears every row's selection flag locally without telling the server,
     * then redraws so product rows switch to their edit layout.
     */
    public void showEdit() {
        isEdit = true;
        for (ShopCarFatherEntity shopCarEntity : shopCarAllList) {
            shopCarEntity.setIsSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Leaves edit mode and empties the edit id list without redrawing; rows switch back only when
     * the caller triggers notifyDataSetChanged.
     */
    public void editFinish() {
        isEdit = false;
        editSeleteList.clear();
    }


    /**
     * One holder type for all three layouts; only the fields looked up for the row's type are set
     * and the rest stay null, and tip rows set none.
     */
    class ViewHolder {
        //店铺
        public TextView tvStoreName;
        public ImageView ivStoreSelect;
        public RelativeLayout rlStoreSelect;
        public LinearLayout lyTelContact;
        public LinearLayout lyMsgContact;
        //商品
        public ImageView ivProImg;
        public ImageView ivProSelect;
        public RelativeLayout rlProSelect;
        public TextView tvProName;
        public TextView tvProPrice;
        public TextView tvOldProPrice;
        public TextView tvProParams;
        public TextView tvProNum;
        public ImageView ivCutDown;
        public ImageView ivPlusUp;
        public RelativeLayout rlCutDown;
        public RelativeLayout rlPlusUp;
        public TextView tvStock;
        public LinearLayout goods_contact;
        public LinearLayout id_add;
        public ImageView ivGoodsdDelete;
        public TextView id_un_buy_tips;
        public TextView iv_invalidate_tips;
        public RelativeLayout bottomCoupon;
        public FrameLayout iv_goods_img_layout;
        //缺货的
        public TextView out;
        public TextView manjian;
    }


    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Changes the flag alone, without clearing editSeleteList, resetting selection or redrawing as
     * showEdit and editFinish do.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }


    //领取优惠券
    private void getCoupon(String couponId) {

        // Claims a coupon by id; the reply is parsed as MallBaseData and comes back to
        // onReceiveMsg with tag 1.
        RequestParams requestParams = new RequestParams(MyApplication.MALL_HOST + "/businessCoupon/coupon");//host+url
        requestParams.setMultipart(true);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("couponId", couponId);
        PostEntity postEntity = new PostEntity(ShopsCarAdapter.this, 1, MallBaseData.class, requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }


    /**
     * Tag 1 handles coupon claims: state -1 shows the generic toast, state 1 maps stateInfo "0"
     * and "1" to sold-out and already-claimed messages or shows it as it is, and state 0 reloads
     * the popup list for the store held in storeId. Tag 2 gives the popup list a new CouponAdapter
     * when the reply has state 0 and coupons.
     */
    @Override
    public void onReceiveMsg(Object object, int tag) {

        if (1 == tag) {

            if (object instanceof MallBaseData) {
                MallBaseData mallBaseData = (MallBaseData) object;
                if (mallBaseData.getState() == -1) {
                    ToastTools.show(context);
                    return;
                }


                if (mallBaseData.getState() == 1) {
                    if ("0".equals(mallBaseData.getStateInfo())) {
                        Toast.makeText(context, "该优惠券已领完", Toast.LENGTH_SHORT).show();
                    } else if ("1".equals(mallBaseData.getStateInfo())) {
                        Toast.makeText(context, "该优惠券已领取", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, mallBaseData.getStateInfo() + "", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                if (mallBaseData.getState() == 0) {
                    Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
                    // This plain entity fails the instanceof test below, so nothing is reloaded
                    // when no store row matches storeId.
                    ShopCarFatherEntity entity = new ShopCarFatherEntity();
                    //刷新当前店铺的优惠券列表
                    for (ShopCarFatherEntity item : shopCarAllList) {
                        if (item instanceof ShopCarStoreEntity && storeId != null
                                && storeId.equals(((ShopCarStoreEntity) item).getStoreId())) {
                            entity = item;
                            break;
                        }
                    }
                    if (entity instanceof ShopCarStoreEntity) {
                        // A listener is built only to reach getCouponList, which reads the store's
                        // children from the entity given here; position 0 plays no part in that
                        // call.
                        new ShopCarClickListener(0, entity).getCouponList(storeId + "");
                    }

                }


            }
        }


        if (2 == tag) {
            if (object instanceof BusinessCouponList) {
                BusinessCouponList businessCouponList = (BusinessCouponList) object;
                if (businessCouponList.getState() == 0) {

                    List<BusinessCouponDto> businessCoupons = businessCouponList.getResInfo();
                    // A null or empty coupon list leaves the popup list without an adapter.
                    if (businessCoupons != null && !businessCoupons.isEmpty()) {
                        adapter = new CouponAdapter(businessCoupons);
                        listView.setAdapter(adapter);
                    }
                }
            }
        }


    }

    /**
     * Left empty; only the tagged onReceiveMsg above acts on replies.
     */
    @Override
    public void onReceiveMsg(Object object) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> msgList) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> msgList, int dataTypeId) {

    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onError(Throwable e, int dataTypeId) {

    }

    /**
     * Lists one store's coupons inside the popup; a new instance is made for each tag-2 reply.
     */
    class CouponAdapter extends BaseAdapter {

        private List<BusinessCouponDto> list;

        public CouponAdapter(List<BusinessCouponDto> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            final BusinessCouponDto couponDto = list.get(i);

            // Inflates a new item view on every call and ignores the recycled one.
            view = LayoutInflater.from(context).
                    inflate(R.layout.shop_car_coupon_item_layout, null);
            TextView money = (TextView) view.findViewById(R.id.money);
            TextView liJian = (TextView) view.findViewById(R.id.li_jian);
            TextView time = (TextView) view.findViewById(R.id.time);
            Button button = (Button) view.findViewById(R.id.button);

            //type 1 积分, 其他为优惠券
            if (couponDto.getCouponType() == 1) {
                //积分
                money.setText(couponDto.getMaxFaceValueDouble() + "积分");
                liJian.setText("购物满" + couponDto.getUseCondition() + "可用");
            } else {
                //优惠券
                liJian.setText("购物满" + couponDto.getUseCondition() + "立减");
                money.setText(couponDto.getUsePrice() + "");
            }

            // Validity is shown as start date, "至", end date.
            time.setText(couponDto.getStartDate() + "至" + couponDto.getEndDate());

            // isUsed is tested for null first because unboxing a null Boolean in the if would
            // throw. Null or false with state 2 shows sold out; true shows claimed or exchanged;
            // every other case shows an action label chosen by coupon type.
            if (null == couponDto.getIsUsed()) {
                if (2 == couponDto.getState()) {
                    button.setText("已领完");
                    button.setTextColor(context.getResources().getColor(R.color.shop_car_coupon_text_color));
                    button.setBackground(null);
                } else {
                    if (couponDto.getCouponType() == 1) {
                        button.setText("立即兑换");
                    } else {
                        button.setText("领取");
                    }
                    button.setTextColor(context.getResources().getColor(R.color.mall_bg));
                    button.setBackgroundResource(R.drawable.add_shopping_cart);
                }

            } else {
                //判断是否已领取
                if (couponDto.getIsUsed()) {
                    if (couponDto.getCouponType() == 1) {
                        button.setText("已兑换");
                    } else {
                        button.setText("已领取");
                    }
                    button.setTextColor(context.getResources().getColor(R.color.shop_car_coupon_text_color));
                    button.setBackground(null);
                } else {
                    //判断是领完 不可使用
                    if (2 == couponDto.getState()) {
                        button.setText("已领完");
                        button.setTextColor(context.getResources().getColor(R.color.shop_car_coupon_text_color));
                        button.setBackground(null);
                    } else {
                        if (couponDto.getCouponType() == 1) {
                            button.setText("立即兑换");
                        } else {
                            button.setText("领取");

                        }
                        button.setTextColor(context.getResources().getColor(R.color.mall_bg));
                        button.setBackgroundResource(R.drawable.add_shopping_cart);
                    }
                }
            }


            // The handler is attached whatever the button shows, so a sold-out or claimed coupon
            // still runs the claim or exchange.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //积分兑换
                    if (couponDto.getCouponType() == 1) {
                        // A points exchange closes the popup and hands store id, use condition,
                        // face value and coupon id to the dialog activity, whereas ordinary
                        // coupons are claimed in place and a successful tag-1 reply reloads the
                        // list.
                        popupWindow.dismiss();
                        CouponDialogActivity.Companion.start(context, String.valueOf(storeId), 1, String.valueOf(couponDto.getUseCondition()), String.valueOf(couponDto.getMaxFaceValueDouble()), couponDto.getId());
                    } else {
                        //优惠券兑换
                        couponId = couponDto.getId();
                        // The id is stored in the field before the claim request is sent.
                        getCoupon(couponId + "");
                    }
                }
            });

            return view;
        }

    }


}
