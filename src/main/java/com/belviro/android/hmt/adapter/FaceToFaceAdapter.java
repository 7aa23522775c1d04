package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.FaceToFaceResultVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Face-to-face group, several matches: one row per group found for the number, with its members'
 * names and count.
 */
public class FaceToFaceAdapter extends RecyclerView.Adapter<FaceToFaceAdapter.Holder> {

    private final Context mContext;
    private final List<FaceToFaceResultVo> list = new ArrayList<>();

    /** The activity's button label (join / create), shown after each row. */
    private String buttonText;

    public FaceToFaceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<FaceToFaceResultVo> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setButtonText(String text) {
        this.buttonText = text;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        List<UserInfo> members = list.get(position).getMembers();
        StringBuilder names = new StringBuilder();
        int count = members == null ? 0 : members.size();
        for (int i = 0; i < count; i++) {
            if (i > 0) names.append("、");
            names.append(members.get(i).getNickname());
        }
        holder.textView.setText(names + "（" + count + "人）" + (buttonText == null ? "" : "  " + buttonText));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView textView;

        Holder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
