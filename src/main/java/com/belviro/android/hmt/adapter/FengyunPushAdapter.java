package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.FengyunPushMsg;

import java.util.List;

/**
 * The pushes of one followed cloud space, oldest first, one card each (the space and what it
 * published: news or a product). While older pushes remain, a loading row heads the list
 * (setHeadView). A tapped card goes to the OnItemClickListener.
 */
public class FengyunPushAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEAD = 0;
    private static final int TYPE_ITEM = 1;
    private static final String NEWS_TABLE = "info_new_news";
    private static final String PRODUCT_TABLE = "info_new_product";

    private final Context context;
    private final List<FengyunPushMsg> list;
    private boolean headView;
    private OnItemClickListener itemClickListener;

    public FengyunPushAdapter(Context context, List<FengyunPushMsg> list) {
        this.context = context;
        this.list = list;
    }

    /** Shows or hides the loading row at the top; the whole list is redrawn. */
    public void setHeadView(boolean headView) {
        this.headView = headView;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private int headCount() {
        return headView ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headCount() ? TYPE_HEAD : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            LinearLayout head = new LinearLayout(context);
            head.setGravity(Gravity.CENTER);
            head.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ProgressBar progressBar = new ProgressBar(context);
            int size = (int) (24 * context.getResources().getDisplayMetrics().density);
            head.addView(progressBar, new LinearLayout.LayoutParams(size, size));
            return new HeadHolder(head);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_fengyun_push, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ItemHolder)) {
            return;
        }
        final FengyunPushMsg msg = list.get(position - headCount());
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.tvSpaceName.setText(msg.getSpaceName());
        if (NEWS_TABLE.equals(msg.getInfoTable())) {
            itemHolder.tvContent.setText("发布了新的资讯");
        } else if (PRODUCT_TABLE.equals(msg.getInfoTable())) {
            itemHolder.tvContent.setText("发布了新的产品");
        } else {
            itemHolder.tvContent.setText("");
        }
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.OnItemClick(msg);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (list == null ? 0 : list.size()) + headCount();
    }

    public interface OnItemClickListener {
        void OnItemClick(FengyunPushMsg entity);
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        HeadHolder(View itemView) {
            super(itemView);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView tvSpaceName;
        final TextView tvContent;

        ItemHolder(View itemView) {
            super(itemView);
            tvSpaceName = itemView.findViewById(R.id.tv_push_space_name);
            tvContent = itemView.findViewById(R.id.tv_push_content);
        }
    }
}
