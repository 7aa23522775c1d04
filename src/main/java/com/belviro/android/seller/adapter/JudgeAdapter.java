/*
 * Lists buyer reviews for the seller. Each row takes the SellerComment inside a JudgeEntity and
 * shows the buyer's name, purchase and review times, a star rating, the review text and the
 * entity's source name. It also shows a product spec line only when the comment has one. Rows are
 * recycled through a ViewHolder stored in the view tag.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.seller.entity.JudgeEntity;
import com.belviro.android.seller.entity.SellerComment;

import java.util.List;

public class JudgeAdapter extends BaseAdapter {
    private Context context;
    private List<JudgeEntity> list;

    public JudgeAdapter(List<JudgeEntity> list,Context context){
        this.list = list;
        this.context = context;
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
            holder = new ViewHolder();
            convertView  = LayoutInflater.from(context).inflate(R.layout.item_seller_judge, null);
            holder.buyerName = (TextView) convertView.findViewById(R.id.buyer_name);
            holder.from = (TextView) convertView.findViewById(R.id.from);
            holder.buyTime = (TextView) convertView.findViewById(R.id.buy_time);
            holder.judge_time = (TextView) convertView.findViewById(R.id.judge_time);
            holder.judgeNum = (RatingBar) convertView.findViewById(R.id.judge_number);
            holder.judgeContent = (TextView) convertView.findViewById(R.id.judge_content);
            holder.goods_property_color = (TextView) convertView.findViewById(R.id.goods_property_color);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JudgeEntity entity = list.get(position);
        // Every text field below except the source name comes from this comment, so each entity
        // must carry a non-null comment.
        SellerComment goodsJudge = entity.getComment();
        entity.getOrderItem();

        holder.buyerName.setText(goodsJudge.getUsername());
        holder.buyTime.setText(goodsJudge.getBuyDate());
        holder.judge_time.setText(goodsJudge.getCommentDate());
        // The comment score is passed straight to the RatingBar as its star count.
        holder.judgeNum.setRating(goodsJudge.getScore());
        holder.judgeContent.setText(goodsJudge.getContent());
        // A spec that is null or empty hides the line; hiding it also clears any spec shown by
        // this recycled row's previous item.
        if(goodsJudge.getProductSpec() != null && !TextUtils.isEmpty(goodsJudge.getProductSpec())){
            holder.goods_property_color.setVisibility(View.VISIBLE);
            holder.goods_property_color.setText(goodsJudge.getProductSpec());
        }else {
            holder.goods_property_color.setVisibility(View.GONE);
        }
        // Prefixes the source name with "来自", meaning "from".
        holder.from.setText("来自"+entity.getSourcesName());

        return convertView;
    }

    class ViewHolder {
        TextView buyerName;
        TextView from;
        TextView buyTime;
        TextView judge_time;
        RatingBar judgeNum;
        TextView judgeContent;
        TextView goods_property_color;
        TextView GoodsSize;
    }
}
