/*
 * Shows ordered goods awaiting or holding a review, each with a snapshot image, name, parameters
 * and one button. The button label comes from the entry's comment status, and a tap passes that
 * entry to a PublishGoodsComment callback. The callback must be registered through setOnclicked
 * before any button is tapped, because the click handler calls it without a null check.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.JudgeGoodsEntity;

import java.util.List;

import org.xutils.x;

public class JudgeDetailAdapter extends BaseAdapter {


    /**
     * Receives the entry whose review button was tapped; stays null until setOnclicked is called.
     */
    private PublishGoodsComment publishGoodsComment;

    public interface PublishGoodsComment{
        void publishGoodsComment(JudgeGoodsEntity judgeGoodsEntity);
    }

    public void setOnclicked(PublishGoodsComment publishGoodsComment){
        this.publishGoodsComment = publishGoodsComment;
    }

    private Context context;
    private List<JudgeGoodsEntity> list;

    public JudgeDetailAdapter(Context context, List<JudgeGoodsEntity> list){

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
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder holder;
        if(convertView == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_judge_goods, null);
            holder.goods_pic = view.findViewById(R.id.goods_pic);
            holder.goods_name = view.findViewById(R.id.goods_name);
            holder.goods_detail = view.findViewById(R.id.goods_detail);
            holder.publish_judge_goods = view.findViewById(R.id.publish_judge_goods);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

         JudgeGoodsEntity judgeGoodsEntity = list.get(position);

        // A status of exactly "0" shows "立即评价"; any other value, null included, shows "查看评价", so
        // the callback must check the status itself to decide between writing and viewing.
        if ("0".equals(judgeGoodsEntity.getCommentStatus())) {
            holder.publish_judge_goods.setText("立即评价");
        } else {
            holder.publish_judge_goods.setText("查看评价");
        }

        x.image().bind(holder.goods_pic, judgeGoodsEntity.getSnapshotImg());
        holder.goods_name.setText(judgeGoodsEntity.getProductName());
        holder.goods_detail.setText(judgeGoodsEntity.getProductParams());

        // A fresh listener on each bind captures this position's entry, so a recycled row never
        // reports the goods it showed before.
        holder.publish_judge_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishGoodsComment.publishGoodsComment(judgeGoodsEntity);
            }
        });
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids change whenever the list order changes.
        return position;
    }

    class ViewHolder{
        ImageView goods_pic;
        TextView goods_name,goods_detail;
        Button publish_judge_goods;
    }
}
