/*
 * Shows a horizontal list of LogEntity items as name-only rows and opens DailyDetailActivity when
 * a row is tapped. The list given to the constructor is kept by reference and read on every bind
 * and every click, so its current size and order decide what is shown and which entry a tap
 * resolves to.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.LogEntity;
import com.belviro.collect_library.oa.view.DailyDetailActivity;

import java.util.List;

public class HorLogAdapter extends RecyclerView.Adapter<HorLogAdapter.HorLogHolder> {

    private Context context;
    private List<LogEntity> list;
    private String type;

    public HorLogAdapter(Context context, List<LogEntity> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public HorLogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hm_c_item_horlog, parent, false);
        HorLogHolder holder = new HorLogHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HorLogHolder holder, int position) {
        // Each row shows only the entry's name; the other fields are read only when the row is
        // clicked.
        LogEntity logEntity = list.get(position);
        holder.tvName.setText(logEntity.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class HorLogHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_name)
        TextView tvName;

        public HorLogHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the tapped entry is looked up
                    // in the list as it is now, not as it was at bind time. The extras are a fixed
                    // TYPE string, the entry's log id as ID, its work type, and 0 for
                    // LOGID_OR_COMMID.
                    int workType = list.get(getAdapterPosition()).getWorkType();
                    Intent intent = new Intent(context, DailyDetailActivity.class);
                    intent.putExtra("TYPE", "Type_THEIRLOG");
                    intent.putExtra("ID", list.get(getAdapterPosition()).getLogid());
                    intent.putExtra("WORK_TYPE", workType);
                    intent.putExtra("LOGID_OR_COMMID",0);
                    context.startActivity(intent);
                }
            });
        }
    }
}
