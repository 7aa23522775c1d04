/*
 * Feeds a horizontal strip of circles to a RecyclerView, showing each circle's head picture and
 * name and reporting taps through an optional listener set with setOnItemClickListener. The
 * constructor keeps the caller's list by reference, so callers that change it must notify the
 * adapter.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.tradecircle.entity.myArea.Circle;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class HomeHeadRcAdapter extends RecyclerView.Adapter<HomeHeadRcAdapter.RcHolder> {

    private List<CircleVo> list;
    private Context context;

    public HomeHeadRcAdapter(Context context, List<CircleVo> list){
        this.context = context;
        this.list = list;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        if(list == null) {
            this.list = new ArrayList<>();
        }

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RcHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.trade_horcyle_item,null);
        RcHolder holder = new RcHolder(view);
        // Child views are looked up once here and kept in the holder, so binding only has to set
        // values.
        holder.lyContent = (LinearLayout)view.findViewById(R.id.ly_content);
        holder.imageView = (ImageView)view.findViewById(R.id.imageView);
        holder.textView = (TextView) view.findViewById(R.id.textView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RcHolder holder, final int position) {
        // The first item gets a 15dp left inset and the rest get 2.5dp on both sides, so
        // neighbouring items sit 5dp apart (2.5 + 2.5) while the row starts 15dp from the edge.
        if(position == 0){
            holder.lyContent.setPadding(DiPUtils.dip2px(context,15),0,DiPUtils.dip2px(context,2.5f),0);
        }else{
            holder.lyContent.setPadding(DiPUtils.dip2px(context,2.5f),0,DiPUtils.dip2px(context,2.5f),0);
        }
        // Entries are read as Circle, which CircleVo must extend for this assignment to compile;
        // the listener receives the position captured at bind time.
        final Circle circle = list.get(position);
        x.image().bind(holder.imageView,circle.getHeadpic());
        holder.textView.setText(circle.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(position,circle);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    /**
     * Returns the default type, so every item shares one layout and one holder kind.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    class RcHolder extends RecyclerView.ViewHolder{

        public  LinearLayout lyContent;
        public TextView textView;
        public ImageView imageView;

        public RcHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener{
        public void onItemClick(int position, Object object);
    }
}
