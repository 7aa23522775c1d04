/*
 * Shows a single header card for a report: the user's name, sex, age and date, plus counts of
 * abnormal and normal items. Two constructors fill the same fields from different sources. One
 * uses UserInfo and ReportProjectBuilder with a caller-given font size, and the other uses a
 * TestRequest and its ContextInfo with a fixed size of 15. The inner holder reads these adapter
 * fields directly, applying the text sizes when it is created and the values when it is bound.
 */
package com.seldator.camera.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.api.ContextInfo;
import com.seldator.camera.bean.UserInfo;
import com.seldator.camera.utils.ReportProjectBuilder;
import com.seldator.camera.utils.TestRequest;

public class UserReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private String userName, userSex, date;
    /**
     * The zero defaults stay in place when no ReportProjectBuilder is given.
     */
    private int abnormalCount = 0, normalCount = 0, projectCount = 0;
    /**
     * textSize is in sp; field labels are drawn one sp larger than values.
     */
    private int userAge, textSize = 0;

    /**
     * These two are only set by the TestRequest constructor and stay null after the other one.
     */
    private ContextInfo contextInfo;
    private TestRequest reportRecord;

    public UserReportAdapter(Context context,UserInfo userInfo,ReportProjectBuilder projectBuilder, int fontSize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        textSize = fontSize;
        // With a null UserInfo, name, sex and date stay null and age stays 0.
        if (userInfo != null) {
            date = userInfo.getDate();
            userName = userInfo.getUserName();
            userSex = userInfo.getUserSex();
            userAge = userInfo.getUserAge();
        }
        if (projectBuilder != null) {
            abnormalCount = projectBuilder.getAbnormalCount();
            normalCount = projectBuilder.getNormalCount();
            // projectCount comes from getEcgCount; the holder does not display it.
            projectCount = projectBuilder.getEcgCount();
        }
    }

    public UserReportAdapter(Context context, TestRequest record,String datestr) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // record must be non-null, since getContext is called on it without a check. A null
        // ContextInfo only leaves the user fields empty.
        contextInfo = record.getContext();
        reportRecord = record;
        date = datestr;
        textSize = 15;
        if (contextInfo != null) {
            userName = contextInfo.getUserName();
            userSex = contextInfo.getUserSex();
            userAge = contextInfo.getUserAge();
        }
        // In this form, the counts shown as abnormal and normal come from getCount and getIndex,
        // and getTotal fills projectCount.
        abnormalCount = record.getCount();
        normalCount = record.getIndex();
        projectCount = record.getTotal();
    }

    @Override
    public int getItemCount() {
        // The card is always exactly one row, whatever the data.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // With one row, the id is always 0.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserReportViewHolder itemHolder = (UserReportViewHolder) holder;
        itemHolder.bindData();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserReportViewHolder(
                inflater.inflate(R.layout.seldator_layout_report_user, parent, false)
        );
    }

    public class UserReportViewHolder extends RecyclerView.ViewHolder {
        TextView usernameTitleView, usernameView;
        TextView sexTitleView, sexView;
        TextView ageTitleView, ageView;
        TextView timeTitleView, timeView;
        TextView abnormalTitleView, abnormalView;
        TextView normalTitleView, normalView;

        public UserReportViewHolder(View itemView) {
            super(itemView);
            usernameView = itemView.findViewById(R.id.seldator_tv_report_username);
            sexView = itemView.findViewById(R.id.seldator_tv_report_sex);
            ageView = itemView.findViewById(R.id.seldator_tv_report_age);
            timeView = itemView.findViewById(R.id.seldator_tv_report_time);
            abnormalView = itemView.findViewById(R.id.seldator_tv_report_abnormal);
            normalView = itemView.findViewById(R.id.seldator_tv_report_normal);
            usernameTitleView = itemView.findViewById(R.id.seldator_tv_report_username_title);
            sexTitleView = itemView.findViewById(R.id.seldator_tv_report_sex_title);
            ageTitleView = itemView.findViewById(R.id.seldator_tv_report_age_title);
            timeTitleView = itemView.findViewById(R.id.seldator_tv_report_time_title);
            abnormalTitleView = itemView.findViewById(R.id.seldator_tv_report_abnormal_title);
            normalTitleView = itemView.findViewById(R.id.seldator_tv_report_normal_title);

            // Sizes are applied once, when the holder is created. For example, a fontSize of 15
            // gives values at 15sp and titles at 16sp.
            usernameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            sexView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            ageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            abnormalView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            normalView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Title labels come from string resources, so they follow the device language, unlike
            // the fixed Chinese units in bindData.
            usernameTitleView.setText(context.getString(R.string.seldator_username_title));
            sexTitleView.setText(context.getString(R.string.seldator_sex_title));
            ageTitleView.setText(context.getString(R.string.seldator_age_title));
            timeTitleView.setText(context.getString(R.string.seldator_time_title));
            abnormalTitleView.setText(context.getString(R.string.seldator_abnormal_title));
            normalTitleView.setText(context.getString(R.string.seldator_normal_title));
            usernameTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 1);
            sexTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 1);
            ageTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 1);
            timeTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 1);
            abnormalTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 1);
            normalTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 1);
        }

        public void bindData() {
            usernameView.setText(userName);
            // Only "0" shows 女 (female); any other value, including null, shows 男 (male). Calling
            // equals on the literal keeps a null sex from throwing.
            sexView.setText("0".equals(userSex) ? "女" : "男");
            // Concatenating with "" turns the int into text, so a missing age shows as "0".
            ageView.setText(userAge + "");
            timeView.setText(date);
            // Counts get the unit 项, so 3 abnormal items read "3项".
            abnormalView.setText(abnormalCount + "项");
            normalView.setText(normalCount + "项");
        }
    }
}
