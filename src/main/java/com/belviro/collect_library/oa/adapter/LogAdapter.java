/*
 * Lists ListRecorderBean records as rows, each with the author's round avatar, a name plus
 * report-kind label and a formatted publish date, and opens DailyDetailActivity for the tapped
 * record. setDate swaps in a new list and addData appends to the current one, and each ends with a
 * full refresh. The type string given to the constructor is passed on unchanged as the detail
 * screen's TYPE extra.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.ListRecorderBean;
import com.belviro.collect_library.oa.HostInfo;
import com.belviro.collect_library.oa.utils.DateUtils;
import com.belviro.collect_library.oa.view.DailyDetailActivity;

import java.util.List;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogHolder> {

    private Context context;
    private List<ListRecorderBean> loglist;
    private String type;

    public LogAdapter(Context context, List<ListRecorderBean> loglist, String type) {
        this.context = context;
        this.loglist = loglist;
        this.type = type;
    }

    /**
     * Replaces the list reference outright; if null is passed, the next getItemCount call throws
     * on loglist.size().
     */
    public void setDate(List<ListRecorderBean> loglist) {
        this.loglist = loglist;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list object, so that list must support addAll. When no list has
     * been set yet, the new items are dropped and no refresh happens.
     */
    public void addData(List<ListRecorderBean> loglist) {
        if (this.loglist == null) {
            return;
        }
        this.loglist.addAll(loglist);
        notifyDataSetChanged();
    }

    @Override
    public LogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hm_c_item_log, parent, false);
        LogHolder holder = new LogHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LogHolder holder, int position) {
        ListRecorderBean listRecorderBean = loglist.get(position);
        ListRecorderBean.CrtUserBean crtUser = listRecorderBean.getCrtUser();
        // This local label is separate from the type field. Work type 0 appends the daily-report
        // suffix, 1 appends the weekly-report suffix, and any other value appends nothing, so the
        // row shows just the real name.
        String type = "";
        if (listRecorderBean.getWorkType() == 0) {
            type = "的日报";
        } else if (listRecorderBean.getWorkType() == 1) {
            type = "的周报";
        }
        // The avatar URL is LOGIN_HOST followed by the creator's head-picture path, so getCrtUser
        // must be non-null for every record.
        ImageLoadUtil.INSTANCE.loadCircle(context, HostInfo.LOGIN_HOST + crtUser.getHeadPic(), holder.ivHeadpic);
        holder.tvLogName.setText(crtUser.getRealname() + type);
        holder.tvTime.setText(DateUtils.getDate(listRecorderBean.getPubDate()));
    }

    @Override
    public int getItemCount() {
        return loglist.size();
    }

    public class LogHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_headpic)
        ImageView ivHeadpic;
        @BindView(R2.id.tv_log_name)
        TextView tvLogName;
        @BindView(R2.id.tv_time)
        TextView tvTime;

        public LogHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //点击某一条记录 跳转详情
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the id and the work type are read at click time through
                    // getAdapterPosition, so they match the row's current place in the list.
                    int id = loglist.get(getAdapterPosition()).getId();
                    int workType = loglist.get(getAdapterPosition()).getWorkType();
                    Intent intent = new Intent(context, DailyDetailActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("TYPE", type);
                    intent.putExtra("WORK_TYPE", workType);
                    intent.putExtra("LOGID_OR_COMMID",0);
                    context.startActivity(intent);
                }
            });
        }
    }
}
