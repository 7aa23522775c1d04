/*
 * Displays a seller's stock list, each row showing product image, name, stock and sold counts with
 * their unit, a two-decimal price, review state, remote shipping tag, promotion badge and a
 * selection checkbox. Selection lives on each SockSaleEntity, and the checkbox listener writes it
 * back and reports it through a CheckIsSelected callback that must be registered with setClicked
 * first. Taps on the edit buttons or the image open either the product detail screen or the edit
 * screen, depending on listing state and review state.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.com.belviro.R;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.seller.activity.ReleaseProductActivity;
import com.belviro.android.seller.entity.SockSaleEntity;

import java.text.DecimalFormat;
import java.util.List;

import org.xutils.x;

public class SockSaleAdapter extends BaseAdapter {

    /**
     * Must be registered through setClicked before a checkbox is tapped, since the checkbox
     * listener calls it directly.
     */
    private CheckIsSelected checkIsSelected;
    private Context context;
    private List<SockSaleEntity> list;
    private int currentPage;

    public SockSaleAdapter(Context context, List<SockSaleEntity> list, int currentPage) {
        this.context = context;
        this.list = list;
        this.currentPage = currentPage;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list yields no rows.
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
        ViewHolder viewHolder = null;
        if(convertView == null){
            // A fresh row inflates the layout once and caches its child views in a holder stored
            // as the row tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_manage_stock,null);
            viewHolder = new ViewHolder();
            viewHolder.check_sale = convertView.findViewById(R.id.check_sale);
            viewHolder.id_goods_img = convertView.findViewById(R.id.id_goods_img);
            viewHolder.isSale = convertView.findViewById(R.id.isSale);
            viewHolder.send_far = convertView.findViewById(R.id.send_far);
            viewHolder.id_goods_name = convertView.findViewById(R.id.id_goods_name);
            viewHolder.stock_count = convertView.findViewById(R.id.stock_count);
            viewHolder.sell_count = convertView.findViewById(R.id.sell_count);
            viewHolder.now_price = convertView.findViewById(R.id.now_price);
            viewHolder.original_price = convertView.findViewById(R.id.original_price);
            // The strike-through flag is set only once at creation, because the paint stays with
            // the view across reuse; setFlags replaces every other paint flag on that text.
            viewHolder.original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//横线
            viewHolder.edit = convertView.findViewById(R.id.edit);
            viewHolder.far_edit = convertView.findViewById(R.id.far_edit);
            viewHolder.tvState = (TextView) convertView.findViewById(R.id.tvState);
            viewHolder.far_edit_look = (TextView) convertView.findViewById(R.id.far_edit_look);
            viewHolder.ll_original_price = convertView.findViewById(R.id.ll_original_price);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SockSaleEntity sockSaleEntity = list.get(position);

        // Review state 1 (approved) hides the state label and the look button and shows edit; 2
        // shows a grey pending label and keeps edit; 3 shows a red rejected label, makes edit
        // INVISIBLE so it still takes up space, and shows the look button instead.
        if (sockSaleEntity.getCheckState() == 1) {//审核成功
            viewHolder.tvState.setVisibility(View.GONE);
            viewHolder.far_edit_look.setVisibility(View.GONE);
            viewHolder.far_edit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvState.setVisibility(View.VISIBLE);
            if (sockSaleEntity.getCheckState() == 2) {
                viewHolder.tvState.setText("审核中");
                viewHolder.far_edit.setVisibility(View.VISIBLE);
                viewHolder.far_edit_look.setVisibility(View.GONE);
                viewHolder.tvState.setTextColor(ContextCompat.getColor(context, R.color.c333333));

            } else if (sockSaleEntity.getCheckState() == 3) {
                viewHolder.tvState.setText("未通过");
                viewHolder.far_edit.setVisibility(View.INVISIBLE);
                viewHolder.far_edit_look.setVisibility(View.VISIBLE);
                viewHolder.tvState.setTextColor(ContextCompat.getColor(context, R.color.cF0250F));

            }
        }
        //判断是否远程发货
        if (sockSaleEntity.getRemote() == 1) {
            //不支持
            viewHolder.send_far.setVisibility(View.GONE);
        } else if (sockSaleEntity.getRemote() == 2) {
            //支持
            viewHolder.send_far.setVisibility(View.VISIBLE);
        }

        if(currentPage == 0){
            viewHolder.edit.setVisibility(View.VISIBLE);
        }else{
            viewHolder.edit.setVisibility(View.INVISIBLE);
        }

        // Checked state is restored from the entity on each bind so a recycled row shows this
        // item's selection, not the previous one's.
        if(sockSaleEntity.isChecked()){
            viewHolder.check_sale.setChecked(true);
        }else{
            viewHolder.check_sale.setChecked(false);
        }
        x.image().bind(viewHolder.id_goods_img,sockSaleEntity.getImage());
        viewHolder.id_goods_name.setText(sockSaleEntity.getName());
        viewHolder.stock_count.setText(sockSaleEntity.getTotalCount()+sockSaleEntity.getUnit());
        viewHolder.sell_count.setText(sockSaleEntity.getSellCount()+sockSaleEntity.getUnit());
        // The pattern always prints two decimals and at least one integer digit, e.g. a price of
        // 12.5 is shown as "￥12.50" and 0.5 as "￥0.50".
        DecimalFormat format = new DecimalFormat("#0.00");
        viewHolder.now_price.setText("￥" + format.format(sockSaleEntity.getSellPrice()));

        // 0-否,1促销,2推荐
        if (sockSaleEntity.getCol() == 0 ) {
            // Only promotion (col 1) shows the original market price below the current price; the
            // recommend badge (col 2) hides it like col 0.
            viewHolder.isSale.setVisibility(View.GONE);
            viewHolder.ll_original_price.setVisibility(View.GONE);
        } else if (sockSaleEntity.getCol() == 2) {
            viewHolder.isSale.setVisibility(View.VISIBLE);
            viewHolder.isSale.setImageResource(R.mipmap.img_sale_recommend);
            viewHolder.ll_original_price.setVisibility(View.GONE);
        } else if (sockSaleEntity.getCol() == 1) {
            viewHolder.isSale.setVisibility(View.VISIBLE);
            viewHolder.isSale.setImageResource(R.mipmap.img_sale_promotion);
            viewHolder.ll_original_price.setVisibility(View.VISIBLE);
            viewHolder.original_price.setText("原价：" + sockSaleEntity.getMarketPrice());
        }
        viewHolder.edit.setVisibility(View.INVISIBLE);

        // The anonymous listener below needs an effectively final reference to the holder.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.check_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the checkbox has already toggled, so isChecked gives
                // the new state, which is copied onto the entity before the callback sees it.
                if(finalViewHolder.check_sale.isChecked()){
                    sockSaleEntity.setIsChecked(true);
                }else{
                    sockSaleEntity.setIsChecked(false);
                }
                checkIsSelected.selectSale(sockSaleEntity);
            }
        });

        viewHolder.far_edit_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rejected item's edit screen opens with the review reason so it can be shown
                // to the seller.
                ReleaseProductActivity.startEdit(context, String.valueOf(sockSaleEntity.getId()), sockSaleEntity.getCheckReason());

            }
        });
        //编辑操作
        viewHolder.far_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen opens from the product id alone, without a review reason.
                ReleaseProductActivity.startEdit(context, String.valueOf(sockSaleEntity.getId()));
            }
        });
        viewHolder.id_goods_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a listed and approved product opens the detail screen; any other
                // combination opens the edit screen with the review reason.
                if (sockSaleEntity.getState() == 1) {//已上架
                    if (sockSaleEntity.getCheckState() == 1) {//审核通过
                        // 记录来源页面
                        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(context.getClass().getName());
                        // The detail screen is given a ProductInfo carrying only the product id.
                        ProductInfo productInfo = new ProductInfo();
                        productInfo.setProductId(sockSaleEntity.getId());
                        GoodsDetailActivity.startFrom369(context, productInfo);
                    } else {//审核不通过
                        ReleaseProductActivity.startEdit(context, String.valueOf(sockSaleEntity.getId()), sockSaleEntity.getCheckReason());
                    }
                } else {
                    ReleaseProductActivity.startEdit(context, String.valueOf(sockSaleEntity.getId()), sockSaleEntity.getCheckReason());
                }
            }
        });
        return convertView;
    }


    /**
     * Caches the row's child views so getView avoids repeated findViewById calls on reused rows.
     */
    static class ViewHolder{
        LinearLayout ll_original_price;
        TextView tvState;
        CheckBox check_sale;
        ImageView id_goods_img;
        ImageView isSale;
        TextView send_far;
        TextView id_goods_name;
        TextView stock_count;
        TextView sell_count;
        TextView now_price;
        TextView original_price;
        TextView edit;
        TextView far_edit;
        TextView far_edit_look;
    }

    /**
     * Replaces the backing list reference only; the ListView is not refreshed until the adapter is
     * notified.
     */
    public void setList(List<SockSaleEntity> list) {
        this.list = list;
    }


    public void setClicked(CheckIsSelected checkIsSelected){
        this.checkIsSelected = checkIsSelected;
    }

    /**
     * Receives selection changes from the row checkboxes, with the entity's checked flag already
     * updated.
     */
    public interface CheckIsSelected{
        void selectSale(SockSaleEntity sockSaleEntity);

        void jumpToFastEdit(SockSaleEntity sockSaleEntity);
    }
}
