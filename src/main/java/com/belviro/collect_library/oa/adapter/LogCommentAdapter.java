/*
 * Shows the comments on a work log, optionally under a caller-supplied header view that takes
 * adapter position 0. getItemViewType, getItemCount and getRealPosition all branch on whether
 * headview is set, so with a header every comment index is shifted by one. For example, with three
 * comments and a header the count is 4, and position 2 shows list item 1. A long press on a
 * comment's text copies that text to the clipboard.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.WorkRecorderComment;
import com.belviro.collect_library.oa.HostInfo;
import com.belviro.collect_library.oa.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class LogCommentAdapter extends RecyclerView.Adapter<LogCommentAdapter.LogCommHolder> {
    private Context context;
    private List<WorkRecorderComment> list;
    public static final int TYPE_HEADVIEW = 0;
    public final static int TYPE_NORMAL = 1;
    private View headview;

    public LogCommentAdapter(Context context, List<WorkRecorderComment> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Setting or clearing the header changes the item count and every position, which is why the
     * whole list is refreshed.
     */
    public void setHeadview(View headview) {
        this.headview = headview;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (headview == null) {
            return TYPE_NORMAL;
        }
        // Only position 0 is the header, and only while a header is set.
        if (position == 0) {
            return TYPE_HEADVIEW;
        }

        return TYPE_NORMAL;
    }

    @Override
    public LogCommHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADVIEW) {
            // The header view is used as the item view just as it was given, not inflated, so only
            // one holder can wrap it.
            LogCommHolder logCommHolder = new LogCommHolder(headview);
            return logCommHolder;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.hm_c_item_logcomment, parent, false);
        LogCommHolder holder = new LogCommHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LogCommHolder holder, int position) {
        // Header rows carry no comment data and their holder has no bound fields, so binding stops
        // here.
        if (getItemViewType(position) == TYPE_HEADVIEW) {
            return;
        }

        position = getRealPosition(position);
        WorkRecorderComment workRecorderComment = list.get(position);
        ImageLoadUtil.INSTANCE.loadCircle(context, HostInfo.LOGIN_HOST + workRecorderComment.getUserHeadPic(), holder.ivHeadpic);
        holder.tvComment.setText(workRecorderComment.getWorkComment());
        holder.tvName.setText(workRecorderComment.getUserRealname());
        // getWorkCommentDate is taken as epoch milliseconds and formatted to "yyyy-MM-dd
        // HH:mm:ss". That string is then passed to DateUtils.getDateFormDate to produce the text
        // shown.
        Date date = new Date(workRecorderComment.getWorkCommentDate());
        String dateStringfromDate = DateUtils.getDateStringfromDate(date, "yyyy-MM-dd HH:mm:ss");
        holder.tvTime.setText(DateUtils.getDateFormDate(dateStringfromDate));
        // The listener is set again on every bind, so a recycled row copies the comment it
        // currently shows. Returning false leaves the long press unconsumed.
        holder.tvComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                String workComment = workRecorderComment.getWorkComment();
                clipboard.setText(workComment);
                ToastUtils.showShort("复制成功");
                return false;
            }
        });
    }

    /**
     * Turns an adapter position into a list index by removing the header's slot.
     */
    private int getRealPosition(int position) {
        return headview == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        return headview == null ? list.size() : list.size() + 1;
    }

    public class LogCommHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_headpic)
        ImageView ivHeadpic;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_time)
        TextView tvTime;
        @BindView(R2.id.tv_comment)
        TextView tvComment;

        public LogCommHolder(View itemView) {
            super(itemView);
            //headview不做绑定
            if (itemView == headview) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }
}
