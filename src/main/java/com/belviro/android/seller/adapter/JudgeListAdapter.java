/*
 * Lists the seller's products with review summaries: image, name, positive-review rate and total
 * review count. Each row's detail button hands that row's JudgeListProduct to a Select callback
 * registered through setClicked. The callback has to be set before any button is tapped, because
 * the listener calls it without checking.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.seller.entity.JudgeListDetailEntity;
import com.belviro.android.seller.entity.JudgeListProduct;

import java.text.NumberFormat;
import java.util.List;

import org.xutils.x;

public class JudgeListAdapter extends BaseAdapter {
    private Context context;
    private List<JudgeListDetailEntity> list;

    public JudgeListAdapter(Context context, List<JudgeListDetailEntity> list){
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_seller_shop_judge, null);

            holder = new ViewHolder();
            holder.goods_pic = (ImageView) convertView.findViewById(R.id.goods_pic);
            holder.goods_name = (TextView) convertView.findViewById(R.id.goods_name);
            holder.goods_detail = (TextView) convertView.findViewById(R.id.goods_detail);
            holder.judge_count = (TextView) convertView.findViewById(R.id.judge_count);
            holder.judge_detail = (Button) convertView.findViewById(R.id.judge_detail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final JudgeListProduct product = list.get(position).getProduct();
        // xUtils binds the product image URL to the ImageView asynchronously.
        x.image().bind(holder.goods_pic,product.getImage());
        holder.goods_name.setText(product.getName());
        // A percent formatter multiplies by 100 and appends a percent sign; with at least two
        // decimals a rate of 0.9512 becomes "95.12%".
        NumberFormat fmt = NumberFormat.getPercentInstance();
        fmt.setMinimumFractionDigits(2);
        String feilv = fmt.format(product.getGoodRate());
        // Shown with the "好评率" (positive rate) prefix.
        holder.goods_detail.setText("好评率"+feilv);
        holder.judge_count.setText("评论总数："+product.getCommentCount());

        holder.judge_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the select field when the button is tapped, not when the row is bound, so
                // a callback set later still receives clicks.
                select.jumpTodetail(product);
            }
        });

        return convertView;
    }
    private Select select;

    public void setClicked(Select select){
        this.select = select;
    }
    /**
     * Implemented by the host screen to open the review detail for the chosen product.
     */
    public interface Select {
        void jumpTodetail(JudgeListProduct product);
    }

    class ViewHolder {
        ImageView goods_pic;
        TextView goods_name;
        TextView goods_detail;
        TextView judge_count;
        Button judge_detail;
    }
}
