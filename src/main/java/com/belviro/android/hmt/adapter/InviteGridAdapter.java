/*
 * Shows a grid of circular images, one per stored path, each loaded from MyApplication.LOGIN_HOST
 * joined with that path. The adapter itself acts as the click listener of every row:
 * onBindViewHolder writes the row's position into the view tag, and onClick reads it back and
 * passes it on to the registered OnItemClickListenter.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class InviteGridAdapter extends RecyclerView.Adapter<InviteGridAdapter.InviteGridViewHolder> implements View.OnClickListener {
    /**
     * Each entry is the path part of an image URL. The list is public, so code outside can change
     * it without any notify call.
     */
    public List<String> data;//数据源

    private Context mContext;//上下文

    private OnItemClickListenter listenter;


    public InviteGridAdapter(Context context) {
        this.data = new ArrayList<>();
        this.mContext = context;

    }


    /**
     * Appends a path and redraws the whole list.
     */
    public void addItem(String code) {
        //添加数据
        data.add(code);
        notifyDataSetChanged();
    }

    public void removeItem(int code) {
        // Because the argument is an int, List.remove(int) runs, so this removes by position
        // rather than by value.
        data.remove(code);//从list中移除
        notifyItemRemoved(code);//刷新被删除的地方
        // Rows after the removed one must be rebound so the position saved in their tags moves
        // down: after removing position 2 of 5, the rows formerly at 3 and 4 are rebound as 2 and
        // 3.
        notifyItemRangeChanged(code, getItemCount()); //刷新被删除数据，以及其后面的数据
    }

    @Override
    public InviteGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder，返回每一项的布局
        InviteGridViewHolder holder = new InviteGridViewHolder(LayoutInflater.from(mContext).inflate(R.layout.invite_select_item, parent, false));
        // One listener object serves every row, and it tells rows apart only by the tag set during
        // binding.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(InviteGridViewHolder holder, int position) {
        ImageOptions opt = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.CENTER_CROP).setCircular(true).build();
        // The URL is the host prefix plus the stored path, drawn center-cropped into a circle.
        x.image().bind(holder.selectIcon, MyApplication.LOGIN_HOST + data.get(position), opt);
        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, clicks are ignored. The tag is always an Integer because
        // onBindViewHolder sets it before a row can be shown.
        if (listenter != null) {
            listenter.onItemClick(v, (int) v.getTag());
        }
    }


    class InviteGridViewHolder extends RecyclerView.ViewHolder {

        ImageView selectIcon;

        public InviteGridViewHolder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.selectIcon);
        }
    }

    public void setOnItemClickListener(OnItemClickListenter listener) {
        this.listenter = listener;
    }

    public interface OnItemClickListenter {
        void onItemClick(View v, int position);
    }
}
