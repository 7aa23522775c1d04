/*
 * Backs a RecyclerView of the booths in an exhibition. Each row is either an empty-booth
 * placeholder, or an occupied booth with its picture, title, seller avatar and nickname, and a
 * status badge whose wording depends on the type string given at construction. onCreateViewHolder
 * makes the adapter the click listener of every row root. onBindViewHolder stores the bound booth
 * as that root's tag, and onClick reads the tag back and passes it to the optional item-click
 * listener. The tag is set only during binding, so a click reports the booth most recently bound
 * to that row.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.tradecircle.entity.ExhibitionBoothVo;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ExhabationDetailAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context mContext;

    private List<ExhibitionBoothVo> list;

    /**
     * Chooses the badge wording in onBindViewHolder, where the values "all" and "my" are handled.
     */
    private String type;

    public ExhabationDetailAdapter(Context context, List<ExhibitionBoothVo> list,String type) {
        this.mContext = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without attaching it, since RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exhavation_detail, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        ExhibitionBoothVo exhibitionBoothVo = list.get(position);

        // An isNull value of 1 marks an unoccupied booth. The placeholder block is shown, its
        // label is the booth id followed by a fixed suffix, and the status badge is hidden. Both
        // branches set the visibility of both blocks, so a recycled holder never shows the other
        // state's block.
        if (1 == exhibitionBoothVo.getIsNull()) {
            viewHolder.ll_no_seller.setVisibility(View.VISIBLE);
            viewHolder.ll_has_seller.setVisibility(View.GONE);
            viewHolder.no_seller.setText(exhibitionBoothVo.getId() + "号展位");
            viewHolder.image.setImageResource(R.mipmap.no_exhabate);
            viewHolder.veryify_status.setVisibility(View.GONE);
        } else {
            viewHolder.ll_no_seller.setVisibility(View.GONE);
            viewHolder.ll_has_seller.setVisibility(View.VISIBLE);

            x.image().bind(viewHolder.image, exhibitionBoothVo.getHeadPic());
            // setUseMemCache(true) lets an avatar that is bound again come from the in-memory
            // cache instead of being decoded again while scrolling.
            ImageOptions options = new ImageOptions.Builder()
                    .setCircular(true)
                    .setFailureDrawableId(R.mipmap.pic_load_failue)
                    .setConfig(Bitmap.Config.RGB_565)
                    .setUseMemCache(true)
                    .build();

            x.image().bind(viewHolder.head_pic, MyApplication.LOGIN_HOST + exhibitionBoothVo.getUser().getHeadpic(), options);
            viewHolder.goods_name.setText(exhibitionBoothVo.getTitle());
            viewHolder.username.setText(exhibitionBoothVo.getUser().getNickname());

            viewHolder.veryify_status.setVisibility(View.VISIBLE);
            // Example: with a valid count of 3 and an exhibit count of 5, "all" shows a total
            // label with 3. "my" shows 3/5 when isOperate() is true, and otherwise a pending label
            // with 5.
            if ("all".equals(type)) {
                viewHolder.veryify_status.setBackgroundResource(R.drawable.shape_start_exhabation);
                viewHolder.veryify_status.setText("共" + exhibitionBoothVo.getValidExhCount() + "件");

            } else if ("my".equals(type)) {
                if (exhibitionBoothVo.isOperate()) {
                    viewHolder.veryify_status.setBackgroundResource(R.drawable.shape_vertifu_exhabation);
                    viewHolder.veryify_status.setText("通过" + exhibitionBoothVo.getValidExhCount() + "/" + exhibitionBoothVo.getExhibitCount() + "件");
                } else {
                    viewHolder.veryify_status.setBackgroundResource(R.drawable.shape_wait_vertifu_exhabation);
                    viewHolder.veryify_status.setText("待审核" + exhibitionBoothVo.getExhibitCount());
                }
            }
        }


        // The tag is set after every bind, including the placeholder case, so onClick finds the
        // current booth and a tap on an empty booth also reaches the listener.
        viewHolder.itemView.setTag(exhibitionBoothVo);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onClick(View v) {
        // Clicks are ignored until setmOnItemClickListener supplies a listener.
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick((ExhibitionBoothVo) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //定义回调接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(ExhibitionBoothVo exhibitionBoothVo);
    }

    /**
     * Rows read this field on each click, so a listener set after binding takes effect without
     * rebinding.
     */
    public void setmOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        ImageView image;
        TextView no_seller;
        LinearLayout ll_has_seller;
        TextView goods_name;
        ImageView head_pic;
        TextView username;
        TextView veryify_status;
        LinearLayout ll_no_seller;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(com.meari.sdk.R.id.image);
            no_seller = (TextView) itemView.findViewById(R.id.no_seller);
            ll_has_seller = (LinearLayout) itemView.findViewById(R.id.ll_has_seller);
            goods_name = (TextView) itemView.findViewById(R.id.goods_name);
            head_pic = (ImageView) itemView.findViewById(R.id.head_pic);
            username = (TextView) itemView.findViewById(R.id.username);
            veryify_status = (TextView) itemView.findViewById(R.id.veryify_status);
            ll_no_seller = (LinearLayout) itemView.findViewById(R.id.ll_no_seller);
        }
    }

    /**
     * Only the list reference is swapped. The RecyclerView is not told of the change here, so the
     * caller must call notifyDataSetChanged or a range notify afterwards.
     */
    public void setList(List<ExhibitionBoothVo> list) {
        this.list = list;
    }
}
