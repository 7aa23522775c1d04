/*
 * Draws the approval chain as a vertical timeline. Each row shows an approver's avatar, name and
 * coloured state label, with connector lines above and below. The label text and colour come from
 * approvalState and, for finished steps, approvalResult. A rejection with a cause also shows the
 * cause and makes the lower connector taller. Because holders are recycled, every bind resets
 * visibility, line height and colour before applying the row's own state.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.ExamineInfo;
import com.belviro.collect_library.oa.HostInfo;
import com.belviro.collect_library.oa.utils.DiPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe :审批人适配器
 */
public class ExaminePeopleAdapter extends RecyclerView.Adapter<ExaminePeopleAdapter.PeopleHolder> {
    private List<ExamineInfo.ApproverVo> list;
    private Context context;

    /**
     * A null list becomes an empty one, so getItemCount and binding need no null checks; the raw
     * parameter must hold ApproverVo elements.
     */
    public ExaminePeopleAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
        if(list == null){
            this.list=new ArrayList<>();
        }

    }

    @NonNull
    @Override
    public PeopleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hm_c_examine_people_item, parent, false);
        PeopleHolder peopleHolder = new PeopleHolder(view);
        peopleHolder.ivPic = view.findViewById(R.id.iv_head_pic);
        peopleHolder.tvUserName = view.findViewById(R.id.tv_user_name);
        peopleHolder.tvExamineState = view.findViewById(R.id.tv_examine_state);
        peopleHolder.tvReason = view.findViewById(R.id.tv_reason);
        peopleHolder.topLine = view.findViewById(R.id.top_line);
        peopleHolder.bottomLine = view.findViewById(R.id.bottom_line);
        return peopleHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PeopleHolder holder, int position) {
        // A position maps directly to a list index; the adapter has no extra header or footer
        // items.
        ExamineInfo.ApproverVo approverVo=list.get(position);
        ImageLoadUtil.INSTANCE.loadCircle(context,HostInfo.LOGIN_HOST+approverVo.getHeadPic(),holder.ivPic);
        holder.tvUserName.setText(approverVo.getRealName());
        int approvalState = approverVo.getApprovalState();

        String resultInfo = "";//审批状态的文字信息
        String tvColor = "#000000";
        holder.tvReason.setVisibility(View.GONE);
        // The bottom line's params are changed in place and reassigned below. They start every
        // bind at 18dp, so a recycled row that once showed a reason doesn't keep the taller line.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.bottomLine.getLayoutParams();
        layoutParams.height=DiPUtils.dip2px(context, 18);

        //0无文字、1审批中、2已同意或已拒绝、其他为发出申请
        if (approvalState != 0) {
            if (approvalState == 1) {
                resultInfo = "审批中";
                tvColor = "#f68327";

            } else if (approvalState == 2) {
                if (approverVo.getApprovalResult() == 0) {
                    // Only a rejection with a non-empty cause shows tvReason, and the bottom line
                    // grows from 18dp to 33dp alongside it.
                    if(!TextUtils.isEmpty(approverVo.getResultCause())) {
                        holder.tvReason.setVisibility(View.VISIBLE);
                        layoutParams.height=DiPUtils.dip2px(context, 33);
                    }else{
                        holder.tvReason.setVisibility(View.GONE);
                    }
                    holder.tvReason.setText(approverVo.getResultCause() + "");
                    resultInfo = "已拒绝";
                    tvColor = "#ff0000";

                } else {
                    resultInfo = "已同意";
                    tvColor = "#1cbb33";
                }

            } else {
                resultInfo = "发出申请";
            }
        }
        // Reassigning the params makes the view lay itself out again with the height chosen above.
        holder.bottomLine.setLayoutParams(layoutParams);

        holder.topLine.setVisibility(View.VISIBLE);
        // The first row hides the line above and the last row hides the line below, so the chain
        // has no loose ends; with a single approver both lines are hidden.
        if(position == 0) holder.topLine.setVisibility(View.GONE);

        holder.bottomLine.setVisibility(View.VISIBLE);
        if(position == list.size()-1) holder.bottomLine.setVisibility(View.GONE);

        // Color.parseColor reads the #RRGGBB string chosen above; black is the default for states
        // without their own colour.
        holder.tvExamineState.setTextColor(Color.parseColor(tvColor));
        holder.tvExamineState.setText(resultInfo);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class PeopleHolder extends RecyclerView.ViewHolder {
        public ImageView ivPic;
        public TextView tvUserName;
        public TextView tvExamineState;
        public TextView tvReason;
        public View topLine;
        public View bottomLine;

        public PeopleHolder(View itemView) {
            super(itemView);
        }
    }

}
