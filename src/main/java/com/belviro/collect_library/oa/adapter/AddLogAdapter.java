/*
 * Shows the logs attached to a daily report as tiles, followed by one trailing add tile that opens
 * SelectLogActivity. The adapter keeps two lists. noAddList holds the real log entries. allList is
 * what RecyclerView binds: noAddList plus a sentinel LogEntity whose logid is -1. Deleting a tile
 * removes the same index from selectLogList, allList and noAddList. setData rebuilds allList from
 * noAddList after that list has been changed elsewhere.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.LogEntity;
import com.belviro.collect_library.oa.view.SelectLogActivity;
import com.belviro.collect_library.oa.view.WriteDailyActivity;

import java.util.ArrayList;

public class AddLogAdapter extends RecyclerView.Adapter<AddLogAdapter.AddLogHolder> {

    /**
     * After construction this is the caller's own list object, so removals made here are seen by
     * the caller too.
     */
    private ArrayList<LogEntity> noAddList = new ArrayList<>();
    private ArrayList<LogEntity> allList = new ArrayList<>();
    private Context context;
    /**
     * Integers kept index-aligned with noAddList and sent to SelectLogActivity as "logarr".
     */
    private ArrayList<Integer> selectLogList;

    public AddLogAdapter(ArrayList<LogEntity> list, Context context, ArrayList<Integer> selectLogList) {
        this.noAddList = list;
        this.context = context;
        this.selectLogList=selectLogList;
        allList.addAll(noAddList);
        // The sentinel is appended after every real log, so the add tile is always the last
        // position.
        allList.add(new LogEntity(-1,"add"));
    }

    /**
     * Clears and refills allList from noAddList, re-appending the sentinel so it stays last, then
     * redraws every item.
     */
    public void setData(){
        allList.clear();
        allList.addAll(noAddList);
        allList.add(new LogEntity(-1,"add"));
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddLogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hm_c_item_addlog, parent, false);
        AddLogHolder addPersonHolder = new AddLogHolder(view);
        return addPersonHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull  final AddLogHolder holder, int position) {
        final LogEntity entity = allList.get(position);
        // A logid of -1 is what marks the add tile; every other value is drawn as a log.
        if (-1==entity.getLogid()) {
            holder.ivHeadpic.setImageResource(R.mipmap.hm_c_addlog);
            // Hiding the delete icon keeps the sentinel from being removed, even though the delete
            // listener below is still attached.
            holder.ivDelete.setVisibility(View.GONE);
            holder.tvName.setText("添加");
            holder.ivHeadpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the current logs and the integer list to SelectLogActivity. The
                    // activity is started from the WriteDailyActivity context with request code 2,
                    // so the adapter must be built with that activity as its context.
                    Intent intent = new Intent(context, SelectLogActivity.class);
                    intent.putExtra("logentity",noAddList);
                    intent.putExtra("logarr",selectLogList);
                    ((WriteDailyActivity) context).startActivityForResult(intent, 2);
                }
            });


        } else {
            holder.ivHeadpic.setImageResource(R.mipmap.hm_c_wps2);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.tvName.setText(entity.getName());
            // A no-op listener replaces the add-tile listener that a recycled holder may still
            // carry.
            holder.ivHeadpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ArrayList.remove(int) removes by index, not by value. The same index is applied
                // to all three lists, so selectLogList, allList and noAddList must stay
                // index-aligned. The position is read before notifyItemRemoved, so all the reads
                // give the same index.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                selectLogList.remove(holder.getAdapterPosition());
                allList.remove(holder.getAdapterPosition());
                noAddList.remove(holder.getAdapterPosition());
                notifyItemRemoved(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Includes the sentinel, so the count is noAddList.size() + 1 after construction or
        // setData.
        return allList.size();
    }

    public class AddLogHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_headpic)
        ImageView ivHeadpic;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.iv_delete)
        ImageView ivDelete;

        public AddLogHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
