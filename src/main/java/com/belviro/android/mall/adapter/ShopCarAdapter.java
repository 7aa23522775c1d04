/*
 * Backs a shopping-cart list in which each row is either a store header (MyShopCarTop) or a cart
 * item (MyShopCarGoods), and both kinds are drawn from one shared layout by switching its sections
 * on and off. Selection lives in mSelectObj, and totalMoney is a running sum that every select,
 * deselect and quantity change adjusts before it is pushed to ShopCarFragment1.instance. Selection
 * changes go to the server through selectGoods, and the reply makes the fragment reload its data.
 * Checkout and delete post through HttpUtils with this adapter as the callback, and onReceiveMsg
 * routes their replies by type codes 0 and 1. The constructor seeds the selection from items the
 * server already marks with onOrder 1, and each getView call rewires the fragment's checkout and
 * delete buttons.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.Arith;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.activity.CommitOrderActivity;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.entity.ConfirmOrderEntity;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.shopCar.MyShopCarGoods;
import com.belviro.android.mall.entity.shopCar.MyShopCarTop;
import com.belviro.android.mall.entity.shopCar.SelectObj;
import com.belviro.android.mall.entity.shopCar.ShopCarFather;
import com.belviro.android.mall.fragment.ShopCarFragment1;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ShopCarImageUtils;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Deprecated
public class ShopCarAdapter extends BaseAdapter implements JsonInterface {

    /**
     * Used for inflating layouts, reading resources and showing toasts; deletePopu casts it to
     * MainMarketActivity, so the adapter has to be built with that activity as its context.
     */
    private Context mContext;
    /**
     * Flat row list in which a header and its items share the same storeId and fatherType; getView
     * handles the fatherType values "view", "far" and "unShelves".
     */
    private List<ShopCarFather> mList;
    /**
     * Selection records with two key shapes: storeId + fatherType for a header, whose record keeps
     * "true"/"false" in storeId and the group in goodsType, and productId + sku for an item, whose
     * record keeps "true"/"false" in goodsId, the cart row id in shopCarId, the numeric store id
     * in storeId and the group in checkout.
     */
    private Map<String, SelectObj> mSelectObj = null;
    /**
     * Loads images for "far" and "unShelves" item rows with a false flag, while "view" rows load
     * through x.image().
     */
    private ShopCarImageUtils imageUtils;
    /**
     * Starts at 0 and is set to 1 once totalMoney() has seeded the selection, so later calls add
     * nothing to the total a second time.
     */
    private int setStatue;
    /**
     * Delete confirmation popup created by deletePopu and dismissed when the delete reply (type 1)
     * arrives or when cancel is tapped.
     */
    private PopupWindow popupWindow;
    //总金额
    private Double totalMoney;

    /**
     * Assigns totalMoney before calling totalMoney(), because setSelectData adds onto it; for
     * example, starting from 0.0 with onOrder items 12.5 × 2 and 3.0 × 1, the seeded total becomes
     * 28.0.
     */
    public ShopCarAdapter(Context mContext, List<ShopCarFather> mList, Double allGoodsMoney) {
        this.mContext = mContext;
        this.mList = mList;
        mSelectObj = new HashMap<>();
        imageUtils = new ShopCarImageUtils();
        this.totalMoney = allGoodsMoney;
        totalMoney();
    }

    /**
     * 将数据库中已选中的数据加入mSelectObj中
     */
    public void totalMoney() {
        if (setStatue == 0) {
            for (int i = 0; i < mList.size(); i++) {
                setSelectData(mList.get(i));
            }
            setStatue = 1;
        }
    }

    /**
     * Only swaps the row list: mSelectObj and totalMoney keep their old contents, and no redraw is
     * triggered here, so the caller must call notifyDataSetChanged.
     */
    public void setList(List<ShopCarFather> ls) {
        this.mList = ls;
    }

    @Override
    public int getCount() {

        return mList.size();
    }

    @Override
    public Object getItem(int position) {

        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Select-all rebuilds the selection from scratch: a header record for every store, an item
     * record for every item in any group, and a total equal to the sum of price × amount; for
     * example, 12.5 × 2 plus 3.0 × 1 gives 28.0. Deselect-all marks headers false, removes item
     * records, sends every item id with "0" and sets the total to 0.
     */
    public void setSelectAll(boolean isSel_All) {
        if (isSel_All) {
            //选中
            StringBuilder builder = new StringBuilder();
            // Clearing and zeroing first keeps stale records out of the map and stops items that
            // were already selected from being counted twice in the new sum.
            mSelectObj.clear();
            totalMoney = 0.0;
            for (int i1 = 0; i1 < mList.size(); i1++) {
                if (mList.get(i1) instanceof MyShopCarTop) {
                    MyShopCarTop topInfo = (MyShopCarTop) mList.get(i1);
                    SelectObj obj = new SelectObj();
                    obj.setStoreId("true");
                    obj.setGoodsType(topInfo.getFatherType());
                    // Header key is storeId + fatherType, so one store that appears in both the
                    // "view" and "far" groups gets two independent header records.
                    mSelectObj.put(topInfo.getStoreId() + topInfo.getFatherType(), obj);
                }
                if (mList.get(i1) instanceof MyShopCarGoods) {
                    MyShopCarGoods goods = (MyShopCarGoods) mList.get(i1);

                    Double moneyA = getByMutibyInteger(goods.getSellPrice(), goods.getAmount());
                    totalMoney = Arith.add(totalMoney, moneyA);
                    SelectObj so = new SelectObj();
                    so.setGoodsId("true");
                    so.setShopCarId("" + goods.getId());
                    so.setCheckout(goods.getFatherType());
                    so.setStoreId("" + (goods.getStoreId()));
                    // Item key is productId + sku, so two cart rows with the same product and sku
                    // collapse into one record, and the later row's shopCarId wins.
                    mSelectObj.put(goods.getProductId() + goods.getSku(), so);
                    // Builds a comma-terminated id list such as "17,18,", which is sent unchanged
                    // as cartIds.
                    builder.append(goods.getId() + ",");
                }

            }
            // Tells the server to enable every listed cart row; its type 2 reply makes the
            // fragment reload.
            selectGoods(builder.toString(), "1");
            ShopCarFragment1.instance.setTotalMoney(totalMoney);
        } else {
            //取消
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i) instanceof MyShopCarTop) {
                    MyShopCarTop topInfo = (MyShopCarTop) mList.get(i);
                    // Header records are only flagged "false" and are not removed; getView removes
                    // them the next time it draws that header.
                    if (mSelectObj.get(topInfo.getStoreId() + topInfo.getFatherType()) != null) {
                        mSelectObj.get(topInfo.getStoreId() + topInfo.getFatherType()).setStoreId("false");
                    }
                }
                if (mList.get(i) instanceof MyShopCarGoods) {
                    MyShopCarGoods good = (MyShopCarGoods) mList.get(i);
                    if (mSelectObj.get(good.getProductId() + good.getSku()) != null) {
                        mSelectObj.get(good.getProductId() + good.getSku()).setGoodsId("false");
                        mSelectObj.remove(good.getProductId() + good.getSku());
                    }
                    builder.append(good.getId() + ",");
                }
            }
            selectGoods(builder.toString(), "0");
            totalMoney = 0.0;
            ShopCarFragment1.instance.setTotalMoney(totalMoney);
        }
        // Redraws every row so the select icons match the new map contents.
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        View v;
        final int n = position;
        final ShopCarFather info = mList.get(n);
        // Set only for header rows; the tel listener captures it, so for item rows it stays null
        // and tapping does nothing.
        String finalNumber = null;//定义商家的电话
        // Inflates only when there is no recycled view, then caches the child views in a
        // ViewHolder stored as the view's tag.
        if (convertView == null) {
            v = LayoutInflater.from(mContext).inflate(
                    R.layout.shop_car_get_layout, null);
            holder = new ViewHolder();
            holder.shopSelect = (ImageView) v
                    .findViewById(R.id.id_select);
            holder.shopName = (TextView) v.findViewById(R.id.id_shop_name);
            holder.overMoneyUse = (TextView) v.findViewById(R.id.id_over_use);
            holder.goodsSelect = (ImageView) v
                    .findViewById(R.id.id_select_down);
            holder.goodsimg = (ImageView) v.findViewById(R.id.id_goods_img);
            holder.goodsName = (TextView) v.findViewById(R.id.id_name);
            holder.enterShop = (LinearLayout) v.findViewById(R.id.id_shop);
            holder.goodsPrice = (TextView) v.findViewById(R.id.id_price);
            holder.goodsSizecolor = (TextView) v.findViewById(R.id.id_color);
            holder.countDown = (ImageView) v.findViewById(R.id.id_count_down);
            holder.countUp = (ImageView) v.findViewById(R.id.id_count_up);
            holder.count = (TextView) v.findViewById(R.id.id_count);
            holder.topTip = (TextView) v.findViewById(R.id.id_tip_text);
            holder.shopTop = (RelativeLayout) v.findViewById(R.id.shop_top);
            holder.shopGoods = (RelativeLayout) v.findViewById(R.id.id_shop_goods);
            holder.tel = (ImageView) v.findViewById(R.id.id_tel);
            holder.contactSeller = (LinearLayout) v.findViewById(R.id.ll_chat_to_seller);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }
        //初始化一下选择的按钮使用红色按钮
        if (info == null) {
            holder.goodsSelect
                    .setImageResource(R.mipmap.red_selected_yes);
        } else {
            // Resets both select icons to unselected before the branches run, so a recycled view
            // does not keep the checked state of the row it showed before.
            holder.goodsSelect
                    .setImageResource(R.mipmap.red_selected_no);
            holder.shopSelect.setImageResource(R.mipmap.red_selected_no);
        }

        // "view" header: normal store row, without the area tip.
        if ("view".equals(info.getFatherType())) {
            if (info instanceof MyShopCarTop) {
                MyShopCarTop topInfo = (MyShopCarTop) info;
                holder.shopName.setText("" + topInfo.getStoreName());
                holder.topTip.setVisibility(View.GONE);
                holder.shopGoods.setVisibility(View.GONE);
                holder.shopTop.setVisibility(View.VISIBLE);
                finalNumber = topInfo.getMobile();//电话赋值

                // Shows the store's free-delivery quota from getQuota in the header.
                holder.overMoneyUse.setText("满" + topInfo.getQuota() + "免费送");
                // The icon is checked only when the record's goodsType matches this group and its
                // storeId flag is "true". A record flagged "false" is removed while drawing, so a
                // store deselect finishes clearing only at the next redraw.
                if (mSelectObj.keySet().contains(topInfo.getStoreId() + topInfo.getFatherType())) {
                    if (mSelectObj.get(topInfo.getStoreId() + topInfo.getFatherType()).getGoodsType().equals(topInfo.getFatherType())) {
                        if (mSelectObj.get(topInfo.getStoreId() + topInfo.getFatherType()).getStoreId().equals("true")) {
                            holder.shopSelect.setImageResource(R.mipmap.red_selected_yes);
                        } else {
                            holder.shopSelect.setImageResource(R.mipmap.red_selected_no);
                            mSelectObj.remove(topInfo.getStoreId() + topInfo.getFatherType());
                        }
                    }
                } else {
                    holder.shopSelect.setImageResource(R.mipmap.red_selected_no);
                }
            }
        }
        // "view" item: normal colours, a red plus icon, and quantity controls that are active.
        if ("view".equals(info.getFatherType())) {
            if (info instanceof MyShopCarGoods) {
                final MyShopCarGoods goodsInfo = (MyShopCarGoods) info;
                holder.topTip.setVisibility(View.GONE);
                holder.shopTop.setVisibility(View.GONE);
                holder.shopGoods.setVisibility(View.VISIBLE);
                String url = goodsInfo.getImage();
                // Loads the product image through xUtils' image loader into the cached ImageView.
                x.image().bind(holder.goodsimg, url);
                holder.goodsName.setText("" + goodsInfo.getProductName());
                holder.goodsPrice.setText("¥ "
                        + goodsInfo.getSellPrice());
                holder.goodsSizecolor.setText(goodsInfo
                        .getSizeValue()+" "+goodsInfo.getColorValue());
                holder.count.setText("" + goodsInfo.getAmount());
                holder.countUp.setImageResource(R.mipmap.car_add_red);
                //文字颜色需要变更
                holder.goodsName.setTextColor(mContext.getResources().getColor(R.color.release_top_text_color));
                holder.goodsPrice.setTextColor(mContext.getResources().getColor(R.color.shop_car_text_color));
                holder.goodsSizecolor.setTextColor(mContext.getResources().getColor(R.color.shop_car_size_text_color));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.mall_btm_tv_color));
                // The minus icon is red only above 1, which matches the countDown listener
                // refusing to go below 1.
                if (goodsInfo.getAmount() > 1) {
                    holder.countDown.setImageResource(R.mipmap.car_min_red);
                } else {
                    holder.countDown.setImageResource(R.mipmap.car_min);
                }
                // Same check for items as for headers: checked only when the record's checkout
                // equals this row's fatherType and goodsId is "true"; a record flagged "false" is
                // dropped here.
                if (mSelectObj.keySet().contains(goodsInfo.getProductId()
                        + goodsInfo.getSku())) {
                    if (mSelectObj.get(goodsInfo.getProductId() + goodsInfo.getSku()).getCheckout().equals(goodsInfo.getFatherType())) {
                        if (mSelectObj.get(goodsInfo.getProductId() + goodsInfo.getSku()).getGoodsId().equals("true")) {
                            holder.goodsSelect.setImageResource(R.mipmap.red_selected_yes);
                        } else {
                            holder.goodsSelect
                                    .setImageResource(R.mipmap.red_selected_no);
                            mSelectObj.remove(goodsInfo.getProductId()
                                    + goodsInfo.getSku());
                        }
                    }
                } else {
                    holder.goodsSelect
                            .setImageResource(R.mipmap.red_selected_no);
                }
                // These onOrder checks run after the map check, so for "view" rows the server's
                // onOrder flag overrides the local selection state of the icon; in the "far" and
                // "unShelves" branches the map check runs last and wins instead.
                if (goodsInfo.getOnOrder() == 0) {
                    holder.goodsSelect
                            .setImageResource(R.mipmap.red_selected_no);
                }
                if (goodsInfo.getOnOrder() == 1) {
                    holder.goodsSelect
                            .setImageResource(R.mipmap.red_selected_yes);
                }
            }
        }
        // "far" header: shows a tip that the store cannot deliver to the current area.
        if ("far".equals(info.getFatherType())) {
            if (info instanceof MyShopCarTop) {
                MyShopCarTop topInfo = (MyShopCarTop) info;
                holder.topTip.setVisibility(View.VISIBLE);
                holder.shopGoods.setVisibility(View.GONE);
                holder.shopTop.setVisibility(View.VISIBLE);
                holder.topTip.setText("不在当前区域，无法送达");
                holder.shopName.setText("" + topInfo.getStoreName());

                // Forces the quota line visible for this header kind.
                holder.overMoneyUse.setVisibility(View.VISIBLE);

                holder.overMoneyUse.setText("满" + topInfo.getQuota() + "免费送");
                finalNumber = topInfo.getMobile();//电话赋值
                if (mSelectObj.keySet().contains(topInfo.getStoreId() + topInfo.getFatherType())) {
                    if (mSelectObj.get(topInfo.getStoreId() + topInfo.getFatherType()).getGoodsType().equals(topInfo.getFatherType())) {
                        if (mSelectObj.get(topInfo.getStoreId() + topInfo.getFatherType()).getStoreId().equals("true")) {
                            holder.shopSelect.setImageResource(R.mipmap.red_selected_yes);
                        } else {
                            holder.shopSelect.setImageResource(R.mipmap.red_selected_no);
                            mSelectObj.remove(topInfo.getStoreId() + topInfo.getFatherType());
                        }
                    }
                } else {
                    holder.shopSelect.setImageResource(R.mipmap.red_selected_no);
                }
            }
        }
        // "far" item: greyed text and plain plus/minus icons; the count listeners act only on
        // "view" rows, so the quantity of these rows cannot change.
        if ("far".equals(info.getFatherType())) {
            if (info instanceof MyShopCarGoods) {
                final MyShopCarGoods goodsInfo = (MyShopCarGoods) info;
                holder.topTip.setVisibility(View.GONE);
                holder.shopTop.setVisibility(View.GONE);
                holder.shopGoods.setVisibility(View.VISIBLE);
                holder.goodsName.setText("" + goodsInfo.getProductName());
                holder.goodsPrice.setText("¥ "
                        + goodsInfo.getSellPrice());
                String url = goodsInfo.getImage();
                // Uses the adapter's own image helper instead of x.image() for rows that cannot be
                // ordered.
                imageUtils.bind(holder.goodsimg, url, false);
                holder.count.setText("" + goodsInfo.getAmount());
                holder.goodsSizecolor.setText(goodsInfo
                        .getSizeValue()+" "+goodsInfo.getColorValue());
                //更换颜色
                holder.goodsName.setTextColor(mContext.getResources().getColor(R.color.shop_car_none_text_color));
                holder.goodsPrice.setTextColor(mContext.getResources().getColor(R.color.shop_car_none_text_color));
                holder.goodsSizecolor.setTextColor(mContext.getResources().getColor(R.color.shop_car_none_text_color));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.shop_car_none_text_color));

                // Plain icons show that the quantity buttons have no effect here.
                holder.countDown.setImageResource(R.mipmap.car_min);
                holder.countUp.setImageResource(R.mipmap.car_add);
                if (goodsInfo.getOnOrder() == 0) {
                    holder.goodsSelect
                            .setImageResource(R.mipmap.red_selected_no);
                }
                if (goodsInfo.getOnOrder() == 1) {
                    holder.goodsSelect
                            .setImageResource(R.mipmap.red_selected_yes);
                }
                if (mSelectObj.keySet().contains(goodsInfo.getProductId()
                        + goodsInfo.getSku())) {
                    if (mSelectObj.get(goodsInfo.getProductId() + goodsInfo.getSku()).getCheckout().equals(goodsInfo.getFatherType())) {
                        if (mSelectObj.get(goodsInfo.getProductId() + goodsInfo.getSku()).getGoodsId().equals("true")) {
                            holder.goodsSelect.setImageResource(R.mipmap.red_selected_yes);
                        } else {
                            holder.goodsSelect
                                    .setImageResource(R.mipmap.red_selected_no);
                            mSelectObj.remove(goodsInfo.getProductId()
                                    + goodsInfo.getSku());
                        }
                    }
                } else {
                    holder.goodsSelect
                            .setImageResource(R.mipmap.red_selected_no);
                }
            }
        }
        // "unShelves" header: shows a tip that the goods have been taken off the shelves.
        if ("unShelves".equals(info.getFatherType())) {
            if (info instanceof MyShopCarTop) {
                MyShopCarTop topInfo = (MyShopCarTop) info;
                holder.topTip.setVisibility(View.VISIBLE);
                holder.shopGoods.setVisibility(View.GONE);
                holder.shopTop.setVisibility(View.VISIBLE);
                holder.topTip.setText("已下架商品");
                holder.shopName.setText("" + topInfo.getStoreName());

                holder.overMoneyUse.setVisibility(View.VISIBLE);

                holder.overMoneyUse.setText("满" + topInfo.getQuota() + "免费送");
                finalNumber = topInfo.getMobile();//电话赋值
                if (mSelectObj.keySet().contains(topInfo.getStoreId() + topInfo.getFatherType())) {
                    if (mSelectObj.get(topInfo.getStoreId() + topInfo.getFatherType()).getGoodsType().equals(topInfo.getFatherType())) {
                        if (mSelectObj.get(topInfo.getStoreId() + topInfo.getFatherType()).getStoreId().equals("true")) {
                            holder.shopSelect.setImageResource(R.mipmap.red_selected_yes);
                        } else {
                            holder.shopSelect.setImageResource(R.mipmap.red_selected_no);
                            mSelectObj.remove(topInfo.getStoreId() + topInfo.getFatherType());
                        }
                    }
                } else {
                    holder.shopSelect.setImageResource(R.mipmap.red_selected_no);
                }
            }
        }
        // "unShelves" item: drawn greyed like a "far" item, and checkout rejects any selected
        // record with this group.
        if ("unShelves".equals(info.getFatherType())) {
            if (info instanceof MyShopCarGoods) {
                final MyShopCarGoods goodsInfo = (MyShopCarGoods) info;
                holder.topTip.setVisibility(View.GONE);
                holder.shopTop.setVisibility(View.GONE);
                holder.shopGoods.setVisibility(View.VISIBLE);
                holder.goodsPrice.setText("¥ "
                        + goodsInfo.getSellPrice());
                holder.count.setText("" + goodsInfo.getAmount());
                holder.goodsName.setText("" + goodsInfo.getProductName());
                holder.goodsSizecolor.setText(goodsInfo
                        .getSizeValue()+" "+goodsInfo.getColorValue());
                //更改颜色
                holder.goodsName.setTextColor(mContext.getResources().getColor(R.color.shop_car_none_text_color));
                holder.goodsPrice.setTextColor(mContext.getResources().getColor(R.color.shop_car_none_text_color));
                holder.goodsSizecolor.setTextColor(mContext.getResources().getColor(R.color.shop_car_none_text_color));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.shop_car_none_text_color));

                String url = goodsInfo.getImage();
                /**
                 * 调用自己的imageUtils
                 */
                imageUtils.bind(holder.goodsimg, url, false);
                holder.countDown.setImageResource(R.mipmap.car_min);
                holder.countUp.setImageResource(R.mipmap.car_add);
                if (goodsInfo.getOnOrder() == 0) {
                    holder.goodsSelect
                            .setImageResource(R.mipmap.red_selected_no);
                }
                if (goodsInfo.getOnOrder() == 1) {
                    holder.goodsSelect
                            .setImageResource(R.mipmap.red_selected_yes);
                }
                if (mSelectObj.keySet().contains(goodsInfo.getProductId()
                        + goodsInfo.getSku())) {
                    if (mSelectObj.get(goodsInfo.getProductId() + goodsInfo.getSku()).getCheckout().equals(goodsInfo.getFatherType())) {
                        if (mSelectObj.get(goodsInfo.getProductId() + goodsInfo.getSku()).getGoodsId().equals("true")) {
                            holder.goodsSelect.setImageResource(R.mipmap.red_selected_yes);
                        } else {
                            holder.goodsSelect
                                    .setImageResource(R.mipmap.red_selected_no);
                            mSelectObj.remove(goodsInfo.getProductId()
                                    + goodsInfo.getSku());
                        }
                    }
                } else {
                    holder.goodsSelect
                            .setImageResource(R.mipmap.red_selected_no);
                }
            }
        }
        // Casts the row to MyShopCarTop, so the tap must come from a header row; it opens that
        // store's front page with the store id as a string.
        holder.enterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyShopCarTop topInfo = (MyShopCarTop) info;

                ShopFrontPageActivity.start(mContext, String.valueOf(topInfo.getStoreId()));

            }
        });
        // Toggles a whole store group. When a matching header record exists, the store is
        // deselected: it subtracts price × amount for each selected item with the same storeId and
        // fatherType, marks those items false and sends their ids with "0". Otherwise it creates
        // header and item records for every item in the group and sends them with "1".
        holder.shopSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyShopCarTop topInfo = (MyShopCarTop) info;
                Set<String> sets = mSelectObj.keySet();
                //如果选中了店铺选择栏目
                if (sets.contains(topInfo.getStoreId() + topInfo.getFatherType())
                        && topInfo.getFatherType().equals(mSelectObj.get(topInfo.getStoreId() + topInfo.getFatherType()).getGoodsType())) {
                    //解除店铺选择
                    mSelectObj.get(topInfo.getStoreId() + topInfo.getFatherType()).setStoreId("false");
                    // Writes goodsType back unchanged so the record still matches this group when
                    // the header is drawn next.
                    mSelectObj.get(topInfo.getStoreId() + topInfo.getFatherType()).setGoodsType(topInfo.getFatherType());
                    StringBuilder builder = new StringBuilder();
                    //将goods的选择状态修改
                    for (int i1 = 0; i1 < mList.size(); i1++) {
                        // Matches on both store and group, so toggling a store's "view" header
                        // leaves its "far" items alone.
                        if (topInfo.getStoreId().equals(mList.get(i1).getStoreId()) && topInfo.getFatherType().equals(mList.get(i1).getFatherType())) {
                            if (mList.get(i1) instanceof MyShopCarGoods) {
                                MyShopCarGoods goods = (MyShopCarGoods) mList.get(i1);
                                if (sets.contains(goods.getProductId() + goods.getSku())) {
                                    // Example: a selected 10.0 × 2 item lowers the total by 20.0;
                                    // the running total at that moment is stored in the item's
                                    // record.
                                    Double moneyB = getByMutibyInteger(goods.getSellPrice(), goods.getAmount());
                                    totalMoney = Arith.sub(totalMoney, moneyB);
                                    mSelectObj.get(goods.getProductId() + goods.getSku()).setTotalMoney(totalMoney);
                                    mSelectObj.get(goods.getProductId() + goods.getSku()).setGoodsId("false");
                                    mSelectObj.get(goods.getProductId() + goods.getSku()).setCheckout(goods.getFatherType());
                                    builder.append(goods.getId() + ",");
                                }
                            }
                        }
                    }
                    selectGoods(builder.toString(), "0");
                    notifyDataSetChanged();
                } else {
                    //选中该项店铺选择
                    SelectObj obj = new SelectObj();
                    obj.setStoreId("true");
                    obj.setGoodsType(topInfo.getFatherType());
                    mSelectObj.put(topInfo.getStoreId() + topInfo.getFatherType(), obj);
                    StringBuilder builder = new StringBuilder();
                    //goods的选择状态改为true
                    for (int i1 = 0; i1 < mList.size(); i1++) {
                        if (topInfo.getStoreId().equals(mList.get(i1).getStoreId()) && topInfo.getFatherType().equals(mList.get(i1).getFatherType())) {
                            if (mList.get(i1) instanceof MyShopCarGoods) {
                                MyShopCarGoods goods = (MyShopCarGoods) mList.get(i1);
                                SelectObj so = new SelectObj();
                                so.setGoodsId("true");
                                so.setShopCarId("" + goods.getId());
                                so.setStoreId("" + goods.getStoreId());
                                so.setCheckout(goods.getFatherType());
                                // Adds money only for items that were not yet in the map, so
                                // already-selected items are not counted twice; for example, a
                                // store with 10.0 × 1 selected and 5.0 × 2 unselected adds only
                                // 10.0.
                                if (!mSelectObj.keySet().contains(goods.getProductId() + goods.getSku())) {
                                    Double moneyC = getByMutibyInteger(goods.getSellPrice(), goods.getAmount());
                                    totalMoney = Arith.add(totalMoney, moneyC);
                                }
                                so.setTotalMoney(totalMoney);
                                // Puts a fresh record for every item in the group, which replaces
                                // any earlier record with the same key, including ones flagged
                                // "false".
                                mSelectObj.put(goods.getProductId() + goods.getSku(), so);
                                builder.append(goods.getId() + ",");
                            }
                        }
                    }
                    selectGoods(builder.toString(), "1");
                    notifyDataSetChanged();
                }
                // Pushes the new total to the fragment after either branch.
                ShopCarFragment1.instance.setTotalMoney(totalMoney);
            }
        });

        // 选择购物车里商品选择框:左侧选择图标
        holder.goodsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyShopCarGoods goodsInfo = (MyShopCarGoods) info;
                if (mSelectObj.keySet().contains(goodsInfo.getProductId() + goodsInfo.getSku())) {
                    mSelectObj.get(goodsInfo.getProductId() + goodsInfo.getSku()).setGoodsId("false");
                    Double moneyD = getByMutibyInteger(goodsInfo.getSellPrice(), goodsInfo.getAmount());
                    totalMoney = Arith.sub(totalMoney, moneyD);
                    mSelectObj.get(goodsInfo.getProductId() + goodsInfo.getSku()).setTotalMoney(totalMoney);
                } else {
                    SelectObj so = new SelectObj();
                    so.setGoodsId("true");
                    so.setShopCarId("" + goodsInfo.getId());
                    so.setStoreId("" + goodsInfo.getStoreId());
                    Double moneyE = getByMutibyInteger(goodsInfo.getSellPrice(), goodsInfo.getAmount());
                    totalMoney = Arith.add(totalMoney, moneyE);
                    so.setTotalMoney(totalMoney);
                    so.setCheckout(goodsInfo.getFatherType());
                    mSelectObj.put(goodsInfo.getProductId() + goodsInfo.getSku(), so);
                }
                // The value sent to the server comes from the server-side onOrder flag, not from
                // the local map: onOrder 0 sends "1", onOrder 1 sends "0", and the type 2 reply
                // then reloads the data.
                if (goodsInfo.getOnOrder() == 0) {
                    selectGoods(goodsInfo.getId()
                            + "", "1");
                }
                if (goodsInfo.getOnOrder() == 1) {
                    selectGoods(goodsInfo.getId()
                            + "", "0");
                }
                ShopCarFragment1.instance.setTotalMoney(totalMoney);
                notifyDataSetChanged();
            }
        });
        // Copies the holder into a final local so the anonymous listeners and network callbacks
        // can capture it.
        final ViewHolder finalHolder = holder;
        // 加号
        holder.countUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyShopCarGoods goodsInfo = (MyShopCarGoods) info;

                final Integer amount = 0;
                if (finalHolder.count.getText() != null) {
                    // Parses the shown count, which getView always fills from getAmount, so the
                    // text is numeric.
                    Integer count = Integer.parseInt(finalHolder.count
                            .getText().toString()) + 1;
                    if ("view".equals(info.getFatherType())) {
                        if (info instanceof MyShopCarGoods) {
                            final MyShopCarGoods goods = (MyShopCarGoods) info;
                            // Type 1 goods are checked against getSpecCount and type 0 goods
                            // against getTotalCount; these are two separate ifs, so any other type
                            // value does nothing.
                            if (1 == goods.getType()) {
                                if (count >= goods.getSpecCount()
                                        && !count.equals(goods.getSpecCount())) {
                                    Toast.makeText(mContext, "库存不足啦",
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    final int amount1 = count;
                                    // Posts the new amount for this cart row to changeGoodsAmount,
                                    // and adds the SSOID query parameter only when a ticket key is
                                    // present.
                                    String url = MyApplication.MALL_HOST + "/buyCart/changeGoodsAmount";
                                    RequestParams params = new RequestParams(url);
                                    params.addQueryStringParameter("wd", "xUtils");
                                    params.addBodyParameter("buyCartId", goodsInfo.getId() + "");
                                    params.addBodyParameter("amount", count + "");

                                    if (NewApplication.instance.getTicketKey() != null) {
                                        NewApplication.instance.getTicketKey();
                                        params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
                                    }
                                    x.http().post(params, new Callback.CommonCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            // On success it updates the model, the shown count and
                                            // the minus icon, and raises the total by one unit
                                            // price, because the quantity changed by exactly 1;
                                            // for example, a 12.5 item adds 12.5.
                                            if (amount1 > 1) {
                                                finalHolder.countDown.setImageResource(R.mipmap.car_min_red);
                                            }
                                            goodsInfo.setAmount(amount1);
                                            finalHolder.count.setText("" + amount1);
                                            totalMoney = Arith.add(totalMoney, goods.getSellPrice());
                                            // Stores the new running total in the item's selection
                                            // record, which this line reads from the map by
                                            // productId + sku.
                                            mSelectObj.get(goods.getProductId() + goods.getSku()).setTotalMoney(totalMoney);
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {
                                            // On failure only a toast is shown; the model and the
                                            // text keep the old amount.
                                            Toast.makeText(mContext, "修改失败", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onCancelled(CancelledException cex) {

                                        }

                                        @Override
                                        public void onFinished() {

                                        }
                                    });


                                }
                            }
                            // Same flow as the type 1 branch, except that stock comes from
                            // getTotalCount.
                            if (goods.getType() == 0) {
                                if (count >= goods.getTotalCount()
                                        && !count.equals(goods.getTotalCount())) {
                                    Toast.makeText(mContext, "库存不足啦",
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    final int amount2 = count;
                                    String url = MyApplication.MALL_HOST + "/buyCart/changeGoodsAmount";
                                    RequestParams params = new RequestParams(url);
                                    params.addQueryStringParameter("wd", "xUtils");
                                    params.addBodyParameter("buyCartId", goodsInfo.getId() + "");
                                    params.addBodyParameter("amount", count + "");

                                    if (NewApplication.instance.getTicketKey() != null) {
                                        params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
                                    }
                                    x.http().post(params, new Callback.CommonCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            if (amount2 > 1) {
                                                finalHolder.countDown.setImageResource(R.mipmap.car_min_red);
                                            }
                                            goodsInfo.setAmount(amount2);
                                            finalHolder.count.setText("" + amount2);
                                            totalMoney = Arith.add(totalMoney, goods.getSellPrice());
                                            mSelectObj.get(goods.getProductId() + goods.getSku()).setTotalMoney(totalMoney);
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {

                                            Toast.makeText(mContext, "修改失败", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onCancelled(CancelledException cex) {

                                        }

                                        @Override
                                        public void onFinished() {

                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        });

        // Lowers the quantity of a "view" item by one, but only while it is above 1. At 1 it greys
        // the minus icon and shows a toast instead.
        holder.countDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("view".equals(info.getFatherType())) {
                    if (info instanceof MyShopCarGoods) {
                        final MyShopCarGoods goodsInfo = (MyShopCarGoods) info;
                        if (finalHolder.count.getText() != null) {
                            int count = Integer.parseInt(finalHolder.count.getText()
                                    .toString());
                            if (count > 1) {
                                //减一
                                final int amount = count - 1;
                                //能点击下一个数量就改变
                                finalHolder.count.setText("" + amount);
                                String url = MyApplication.MALL_HOST + "/buyCart/changeGoodsAmount";
                                RequestParams params = new RequestParams(url);
                                params.addQueryStringParameter("wd", "xUtils");
                                params.addBodyParameter("buyCartId", goodsInfo.getId() + "");
                                params.addBodyParameter("amount", amount + "");

                                if (NewApplication.instance.getTicketKey() != null) {
                                    NewApplication.instance.getTicketKey();
                                    params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
                                }

                                x.http().post(params, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        // On success it stores the amount and lowers the total by
                                        // one unit price; for example, going from 3 to 2 on a 12.5
                                        // item subtracts 12.5.
                                        goodsInfo.setAmount(amount);
                                        finalHolder.count.setText("" + amount);
                                        totalMoney = Arith.sub(totalMoney, goodsInfo.getSellPrice());
                                        mSelectObj.get(goodsInfo.getProductId() + goodsInfo.getSku()).setTotalMoney(totalMoney);
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(Throwable ex, boolean isOnCallback) {

                                        Log.e("", "");
                                    }

                                    @Override
                                    public void onCancelled(CancelledException cex) {

                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                });
                            } else {
                                finalHolder.countDown.setImageResource(R.mipmap.car_min);
                                Toast.makeText(mContext, "不能再减了～", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    }
                }
            }
        });

        // Final copy of the header's phone number so the click listener can capture it.
        final String finalNumber1 = finalNumber;
        holder.tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalNumber1 != null) {
                    // ACTION_CALL starts the call directly instead of opening the dialer, and it
                    // is launched through the fragment.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + finalNumber1));
                    ShopCarFragment1.instance.startActivity(intent);
                }
            }
        });
        //点击结算
        Button checkOut = (Button) ShopCarFragment1.instance.getActivity().findViewById(R.id.check_out);
        checkOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty map means nothing is selected, so a toast is shown instead of sending a
                // request.
                if (mSelectObj.isEmpty()) {
                    Toast.makeText(mContext, "请选择要结算的商品", Toast.LENGTH_SHORT).show();
                } else {
                    String storeIds = "";
                    String buyIds = "";
                    for (Map.Entry<String, SelectObj> entry : mSelectObj.entrySet()) {
                        // Header records carry no shopCarId and are skipped by the null check;
                        // item records add their cart row id to the comma-terminated list.
                        String str = entry.getValue().getShopCarId();
                        if (str != null) {
                            buyIds += str + ",";
                        }
                        String str1 = entry.getValue().getStoreId();
                        // Excludes header records, whose storeId field holds "true" or "false",
                        // and adds each item's store id once, based on whether storeIds already
                        // contains it.
                        if (!"true".equals(str1) && !"false".equals(str1)) {
                            if (!storeIds.contains(str1)) {
                                storeIds += str1 + ",";
                            }
                        }
                        String checkout = entry.getValue().getCheckout();
                        // Any selected record whose group is "unShelves" or "far" stops checkout
                        // with a toast before a request is sent; header records store their group
                        // in goodsType, not checkout, so they never trigger this.
                        if ("unShelves".equals(checkout)) {
                            Toast.makeText(mContext, "您结算的商品中有些已经下架", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if ("far".equals(checkout)) {
                                Toast.makeText(mContext, "您结算的商品中有些无法送达", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                    }
                    String url = MyApplication.MALL_HOST + "/orders/confirmOrders";

                    RequestParams params = new RequestParams(url);
                    params.addQueryStringParameter("wd", "xUtils");
                    params.addBodyParameter("storeIds", storeIds);
                    // Sends the current mall area layer taken from the application object together
                    // with the store and cart ids.
                    params.addBodyParameter("areaLayer", NewApplication.instance.getMallAreaEntity().getLayer());
                    params.addBodyParameter("token", 3 + "");
                    params.addBodyParameter("buyCartIds", buyIds);
                    // Type code 0 routes the reply to the ConfirmOrderEntity branch of
                    // onReceiveMsg.
                    PostEntity enty = new PostEntity(ShopCarAdapter.this, 0, ConfirmOrderEntity.class, params);
                    HttpUtils.getInstance().postEntity(enty);
                }
            }
        });

        //删除
        Button delete = (Button) ShopCarFragment1.instance.getActivity().findViewById(R.id.id_delete_button);
        // Like the checkout button, it is rebound on every getView and opens the confirmation
        // popup anchored to the list.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectObj.isEmpty()) {
                    Toast.makeText(mContext, "请勾选需要删除的商品", Toast.LENGTH_SHORT).show();
                } else {
                    deletePopu(parent);
                }
            }
        });


        holder.contactSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the row to MyShopCarTop, so this handler only works when the tap comes
                // from a header row.
                MyShopCarTop topInfo = (MyShopCarTop) info;
                ContactSellerUtils.contactSller(topInfo.getStoreId()+"");
            }
        });
        // A tap on the whole row opens the product detail page, but only for item rows; header
        // rows ignore it.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info instanceof MyShopCarGoods) {
                    MyShopCarGoods goodsInfo = (MyShopCarGoods) info;
                    ProductInfo product = new ProductInfo();
                    product.setProductId(goodsInfo.getProductId());
                    GoodsDetailActivity.start(mContext, product);
                }
            }
        });

        // Pushes the running total each time a row is bound, so the fragment's total stays in step
        // with every change the listeners make.
        ShopCarFragment1.instance.setTotalMoney(totalMoney);
        return v;
    }


    /**
     * Caches every child view of the shared row layout; header and item widgets exist in each row
     * and are shown or hidden by getView.
     */
    class ViewHolder {
        ImageView shopSelect;
        TextView shopName;
        TextView overMoneyUse;
        ImageView goodsSelect;
        ImageView goodsimg;
        TextView goodsName;
        LinearLayout enterShop;
        TextView goodsPrice;
        TextView goodsSizecolor;
        ImageView countDown;
        ImageView countUp;
        TextView count;
        TextView topTip;
        RelativeLayout shopTop;
        RelativeLayout shopGoods;
        ImageView tel;
        LinearLayout contactSeller;
    }

    /**
     * Reply handler that, for a type 2 MallBaseData reply, reloads the fragment's cart data
     * through getNormalData; its other callbacks do nothing.
     */
    private class InitSelectIcon implements JsonInterface {
        private ImageView imageView;
        private String selStatue;

        public InitSelectIcon(ImageView imageView, String statue) {
            this.imageView = imageView;
            this.selStatue = statue;
        }

        @Override
        public void onReceiveMsg(Object t, int n) {
            if (n == 2 && t instanceof MallBaseData) {

                MallBaseData m = (MallBaseData) t;
                if (m.getState() == -1 && m.getState() == 1) {
                    Toast.makeText(mContext, "服务器繁忙", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    ShopCarFragment1.instance.getNormalData();
                }

            }

        }

        @Override
        public void onReceiveMsg(Object t) {

        }

        @Override
        public void onReceiveMsg(List<? extends Object> list) {

        }

        @Override
        public void onReceiveMsg(List<? extends Object> list, int type) {

        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onError(Throwable ex, int type) {

        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {

        }

        @Override
        public void onFinished() {

        }
    }

    ;

    /**
     * 初始化车的选择状态
     */
    private void setSelectData(ShopCarFather info) {
        if (info instanceof MyShopCarGoods) {
            MyShopCarGoods goodsInfo = (MyShopCarGoods) info;
            if (goodsInfo.getOnOrder() == 1) {
                SelectObj obj = new SelectObj();
                obj.setGoodsId("true");
                obj.setShopCarId("" + goodsInfo.getId());
                obj.setStoreId("" + goodsInfo.getStoreId());
                Double money = getByMutibyInteger(goodsInfo.getSellPrice(), goodsInfo.getAmount());
                totalMoney = Arith.add(totalMoney, money);
                obj.setTotalMoney(totalMoney);
                obj.setCheckout(goodsInfo.getFatherType());
                mSelectObj.put(goodsInfo.getProductId()
                        + goodsInfo.getSku(), obj);
            }
        }
    }
    /**
     * Posts a comma-terminated cart id list with enabled "1" or "0" to seltCart. Type code 2
     * routes the reply to onReceiveMsg, which reloads the cart.
     */
    private void selectGoods(String car_id, String type) {
        String url = MyApplication.MALL_HOST + "/buyCart/seltCart";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("cartIds", car_id);
        params.addBodyParameter("enabled", type);
        PostEntity entity = new PostEntity(ShopCarAdapter.this, 2, MallBaseData.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Builds a modal confirmation popup in the centre of the anchor view and dims the activity
     * behind it to 0.6 through PopupWindowUtils.
     */
    private void deletePopu(View v) {
        View photoView;
        photoView = LayoutInflater.from(mContext).inflate(
                R.layout.mall_shop_car_delete_popu_layout, null);
        popupWindow = new PopupWindow(photoView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));
        //使得点击屏幕其他区域可以消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.setWindowBackground((MainMarketActivity) mContext, popupWindow, 0.6f);
        Button delete = (Button) photoView.findViewById(R.id.submit);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects shopCarId from every entry in the selection map into a comma-terminated
                // ids string for deleteCarts.
                Set<Map.Entry<String, SelectObj>> set = mSelectObj.entrySet();
                Iterator<Map.Entry<String, SelectObj>> iterator = set.iterator();
                String ids = "";
                while (iterator.hasNext()) {
                    Map.Entry entry = iterator.next();
                    ids += ((SelectObj) entry.getValue()).getShopCarId() + ",";
                }
                String url = MyApplication.MALL_HOST + "/buyCart/deleteCarts";
                RequestParams params = new RequestParams(url);
                params.addQueryStringParameter("wd", "xUtils");
                params.addBodyParameter("ids", ids);
                params.addBodyParameter("token", 3 + "");
                // Type code 1 routes the reply to the delete branch of onReceiveMsg, which also
                // dismisses this popup.
                PostEntity enty = new PostEntity(ShopCarAdapter.this, 1, MallBaseData.class, params);
                HttpUtils.getInstance().postEntity(enty);
            }
        });
        Button cancel = (Button) photoView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Multiplies through BigDecimal built from the decimal string forms, which avoids binary
     * floating-point error, then rounds half-up to 2 places. For example, 19.99 × 3 gives 59.97
     * and 0.335 × 1 gives 0.34; a null price or amount fails when it is unboxed.
     */
    public Double getByMutibyInteger(Double d1, Integer i2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(i2));
        return bd1.multiply(bd2).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void onReceiveMsg(Object t, int type) {
        //删除
        if (type == 1 && t instanceof MallBaseData) {
            // On success the rows are cleared and the fragment reloads them; either way the popup
            // is dismissed, since this reply only comes from the popup's delete button.
            if (((MallBaseData) t).getStateInfo().equals("success")) {
                mList.clear();
                ShopCarFragment1.instance.getNormalData();
            } else {
                Toast.makeText(mContext, "删除失败!请重试!", Toast.LENGTH_SHORT).show();
            }
            popupWindow.dismiss();
        }
        //结算
        if (type == 0 && t instanceof ConfirmOrderEntity) {
            ConfirmOrderEntity cod = (ConfirmOrderEntity) t;
            // On success it opens CommitOrderActivity with the confirmation entity as the
            // "confirmOrderEntity" extra.
            if (cod.getStateInfo().equals("success")) {
                Intent intent = new Intent(ShopCarFragment1.instance.getActivity(), CommitOrderActivity.class);
                intent.putExtra("confirmOrderEntity", cod);
                ShopCarFragment1.instance.getActivity().startActivity(intent);
            } else {
                Toast.makeText(mContext, "结算失败!请重试!", Toast.LENGTH_SHORT).show();
            }
        }
        // Selection changes end with a full reload from the fragment, so onOrder values, and with
        // them the icons, come back from the server.
        if (type == 2 && t instanceof MallBaseData) {
            MallBaseData m = (MallBaseData) t;
            if (m.getState() == -1 && m.getState() == 1) {
                Toast.makeText(mContext, "服务器繁忙", Toast.LENGTH_SHORT)
                        .show();
            } else {
                //获取普通状态下数据
                ShopCarFragment1.instance.getNormalData();
            }
        }
    }

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int type) {

    }

    /**
     * Failures of the HttpUtils posts are only logged, so no toast is shown and the delete popup
     * stays open.
     */
    @Override
    public void onError(Throwable ex) {
        Log.e("", "");
    }

    @Override
    public void onError(Throwable ex, int type) {
        Log.e("", "");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
