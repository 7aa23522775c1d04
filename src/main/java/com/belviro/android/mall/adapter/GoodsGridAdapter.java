/*
 * Fills a product grid from ProDetail entries. Each cell shows an image, a name, the price per
 * unit, the formatted selling price and two buttons, one for adding to the cart and one for
 * collecting. getView reuses cells through ViewHolder tags and forwards both button taps to a
 * SaveOrAddGoods callback, which must be set through setOnclicked before the first tap. The
 * collect icon follows the entry's isCollect flag, so changing that flag and refreshing the
 * adapter updates the icon.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.ProDetail;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 商品网格列表，可加入购物车和收藏
 */
public class GoodsGridAdapter extends BaseAdapter {
    private List<ProDetail> list;
    private Context context;
    /**
     * Receives add-to-cart and collect taps for the bound entry.
     */
    private SaveOrAddGoods saveOrAddGoods;

    public GoodsGridAdapter(Context context, List<ProDetail> list) {
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mall_gridview_item3, parent, false);
            viewHolder.imageView = convertView.findViewById(R.id.iv_hot_sale);
            viewHolder.tvName = convertView.findViewById(R.id.tv_name);
            viewHolder.tvUnit = convertView.findViewById(R.id.tv_unit);
            viewHolder.tvSellPrice = convertView.findViewById(R.id.tv_sell_price);
            viewHolder.iv_add_cart = convertView.findViewById(R.id.iv_add_cart);
            viewHolder.iv_save_good = convertView.findViewById(R.id.iv_save_good);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both buttons are shown again on each bind, so a recycled cell always has them visible.
        viewHolder.iv_add_cart.setVisibility(View.VISIBLE);
        viewHolder.iv_save_good.setVisibility(View.VISIBLE);

        final ProDetail goodsDetailMoreEntity = list.get(position);


        // Only the string "1" counts as collected; any other value, including null, shows the
        // plain icon.
        if ("1".equals(goodsDetailMoreEntity.getIsCollect()))
            viewHolder.iv_save_good.setImageResource(R.mipmap.collection_press);
        else{
            viewHolder.iv_save_good.setImageResource(R.mipmap.save_goods);
        }
        // A new options object is built on each bind, and images are cropped to fill the cell.
        ImageOptions.Builder builder = new ImageOptions.Builder().setConfig(null).setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageOptions options = builder.build();
        x.image().bind(viewHolder.imageView, goodsDetailMoreEntity.getImage(), options);
        viewHolder.tvName.setText(goodsDetailMoreEntity.getName());
        // The unit line uses the raw selling price, while the line below uses BaseSellPrice
        // formatting.
        viewHolder.tvUnit.setText(goodsDetailMoreEntity.getSellPrice() + "/" + goodsDetailMoreEntity.getUnit());
        String str = BaseSellPrice.getPriceFormatted(goodsDetailMoreEntity.getSellPrice());
        viewHolder.tvSellPrice.setText("￥" + str);
        // Listeners are replaced on every bind, so each tap reports the entry the cell currently
        // shows.
        viewHolder.iv_add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOrAddGoods.addGoodsTocart(goodsDetailMoreEntity);
            }
        });
        viewHolder.iv_save_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOrAddGoods.saveGoods(goodsDetailMoreEntity);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
        TextView tvName;
        TextView tvUnit;
        ImageView iv_add_cart;
        ImageView iv_save_good;
        TextView tvSellPrice;
    }

    public void setOnclicked(SaveOrAddGoods saveOrAddGoods) {
        this.saveOrAddGoods = saveOrAddGoods;
    }

    /**
     * Implemented by the host; one instance serves both buttons of every cell.
     */
    public interface SaveOrAddGoods {
        void addGoodsTocart(ProDetail goodsDetailMoreEntity);

        void saveGoods(ProDetail goodsDetailMoreEntity);
    }
}
