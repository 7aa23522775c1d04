/*
 * Binds ProductInfo items into grid cells that show an image, a name, a struck-through market
 * price, a selling price and an optional promotion label. getView reuses cells through ViewHolder
 * tags and loads images with the shared fade-in imageOptions. It builds the label text with
 * save2Decimal for fixed-amount reductions and with mul for discounts. The Context is held weakly,
 * so getView returns null once it has been collected. Clicks reach an OnItemClickListener only if
 * one was set before the cell is bound.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.utils.NumFormatUtils;
import com.belviro.android.mall.view.TiltTextView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class AccurateCountAdapter extends BaseAdapter {
    /**
     * Weak so the adapter does not keep the hosting Context alive; every getView call reads it
     * again.
     */
    private WeakReference<Context> contextWeakReference;
    private List list;

    private ImageOptions imageOptions;
    private NewCommodityAdapter.OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(NewCommodityAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The animation fades each loaded image from 10% to full opacity over 300 ms, and one
     * ImageOptions instance is shared by all cells.
     */
    public AccurateCountAdapter(Context context, List objects) {
        contextWeakReference = new WeakReference<>(context);
        this.list = objects;

        AlphaAnimation animation = new AlphaAnimation(0.1F, 1.0F);
        animation.setDuration(300L);

        imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setAnimation(animation)
                .setConfig(null)
                .build();

    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the grid to redraw.
     */
    public void setList(List<ProductInfo> list) {
        this.list = list;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder = null;
        final ProductInfo productInfo = (ProductInfo) list.get(position);
        // A null entry, or a Context that has been collected, yields a null view instead of a
        // cell.
        if (productInfo == null) {
            return null;
        }
        final Context context = contextWeakReference.get();
        if (context == null) {
            return null;
        }
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = View.inflate(context,
                    R.layout.mall_gridview_item2, null);
            viewholder.imageview = convertView
                    .findViewById(R.id.img_obj);
            viewholder.tvName = convertView.findViewById(R.id.tv_name);
            viewholder.tvSellPrice = convertView.findViewById(R.id.tv_sell_price);
            viewholder.tvMarketPrice = convertView.findViewById(R.id.tv_market_price);
            viewholder.tilDiscount = convertView.findViewById(R.id.tit_discount);
            // Strike-through is combined with anti-aliasing because setFlags replaces the whole
            // flag set rather than adding to it.
            viewholder.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }

        // 设置显示图片
        x.image().bind(viewholder.imageview,productInfo.getImage(),imageOptions );

        // 显示商品标题
        viewholder.tvName.setText(productInfo.getName());
        // 设置折扣标签
        Double discount = productInfo.getDiscount();

        int state;
        // A missing state counts as 1, so a product with a discount but no state is shown as a
        // fixed reduction.
        if (productInfo.getState() == null) state = 1;
        else state = productInfo.getState();
        if (discount != null) {
            int type = discount.intValue();
            viewholder.tilDiscount.setVisibility(View.VISIBLE);
            //显示营销活动 1为立减 其他为打折
            if (state == 1) {
                // For example, state 1 with discount 5.0 prints "立减\n5.00元".
                viewholder.tilDiscount.setText("立减\n" +save2Decimal(discount)+"元");
            } else {
                // For example, discount 0.85 gives mul(0.85, 10) = "8.5", shown as "8.5折"; a whole
                // result such as 8.0 prints as "8".
                viewholder.tilDiscount.setText( mul(discount, 10)+ "折");
            }
        } else {
            viewholder.tilDiscount.setVisibility(View.GONE);
        }
        // 显示市场价
        String marketprice = NumFormatUtils.convertFileSize2(productInfo
                .getMarketPrice());
        viewholder.tvMarketPrice.setText(marketprice);
        // 显示销售价
        String price = NumFormatUtils.convertFileSize2(productInfo
                .getSellPrice());
        viewholder.tvSellPrice.setText("￥" + price);
        // The listener is attached again on every bind, so a recycled cell reports the product and
        // position it currently shows.
        if(onItemClickListener!=null){
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(productInfo,position);
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        public com.belviro.android.mall.view.TiltTextView tilDiscount;
        public ImageView imageview;
        public TextView tvName;
        public TextView tvSellPrice;
        public TextView tvMarketPrice;
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static String mul(double v1, double v2) {
        // Going through Double.toString turns each operand into its short decimal form (0.85
        // rather than its binary expansion), so the product is exact before it becomes a double
        // again.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The pattern prints at most five fraction digits and drops trailing zeros.
        DecimalFormat df = new DecimalFormat("#######.#####");
        Double ss = b1.multiply(b2).doubleValue();
        return df.format(ss);
    }
    /**
     * 保留2位小数（五舍六入）
     */
    public BigDecimal save2Decimal(Double d){
        // The BigDecimal is built from the exact binary value of d and then rounded to two places
        // with ties going down; for example, 3.5 becomes 3.50.
        BigDecimal b = new BigDecimal(d);
        return b.setScale(2,BigDecimal.ROUND_HALF_DOWN);
    }
}
