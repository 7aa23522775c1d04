/*
 * Lists product reviews. Each row shows the reviewer's name, purchase date, review date, a star
 * rating, the review text and, when present, the purchased product spec. Rows are inflated once
 * and reused through ViewHolder tags, and getView sets every shown field again on each call.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.GoodsJudgeDetailEntity;

import java.util.List;

public class GoodsJudgeAdapter extends BaseAdapter {


    private List<GoodsJudgeDetailEntity> goodsJudgeEntities;
    private Context context;

    /**
     * The list is held as given, so later changes to it appear after notifyDataSetChanged.
     */
    public GoodsJudgeAdapter(List<GoodsJudgeDetailEntity> goodsJudgeEntities, Context context) {
        this.goodsJudgeEntities = goodsJudgeEntities;
        this.context = context;
    }

    @Override
    public int getCount() {
        return goodsJudgeEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsJudgeEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hoder = null;
        if (convertView == null) {
            hoder = new ViewHolder();
            // Inflated without a parent, so layout parameters from the item's root are not applied
            // when inflating.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_judge, null);
            hoder.buyerName = (TextView) convertView.findViewById(R.id.buyer_name);
            hoder.buyTime = convertView.findViewById(R.id.buy_time);
            hoder.judge_time = convertView.findViewById(R.id.judge_time);
            hoder.judgeNum = convertView.findViewById(R.id.judge_number);
            hoder.judgeContent = convertView.findViewById(R.id.judge_content);
            hoder.goods_property_color = convertView.findViewById(R.id.goods_property_color);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHolder) convertView.getTag();
        }

        GoodsJudgeDetailEntity gjde = goodsJudgeEntities.get(position);
        hoder.buyerName.setText(gjde.getUsername());
        hoder.buyTime.setText(gjde.getBuyDate());
        hoder.judge_time.setText(gjde.getCommentDate());
        // The score is passed straight to the RatingBar, which draws it as filled stars.
        hoder.judgeNum.setRating(gjde.getScore());
        hoder.judgeContent.setText(gjde.getContent());
        //商品属性
        if (gjde.getProductSpec() != null&&!TextUtils.isEmpty(gjde.getProductSpec()))
        {
            hoder.goods_property_color.setVisibility(View.VISIBLE);
            hoder.goods_property_color.setText(gjde.getProductSpec());
        }
        else {
            hoder.goods_property_color.setVisibility(View.GONE);
        }

        return convertView;
    }


    class ViewHolder {
        TextView buyerName;
        TextView buyTime;
        TextView judge_time;
        RatingBar judgeNum;
        TextView judgeContent;
        TextView GoodsSize;
        TextView  goods_property_color;
    }
}
