/*
 * Lists saved test history records, each row showing the summary, the formatted time, and an icon
 * and text colour for normal or abnormal. Tapping a row parses the record's stored result info
 * with ResultUtils, takes its project code, and opens the activity that ResultRouter returns for
 * it. The raw result string and a history flag go along as extras. setRecords swaps in a whole new
 * list and redraws every row, and clicks look records up at click time, so they follow the current
 * list.
 */
package com.seldator.camera.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.history.HistoryEntity;
import com.seldator.camera.ui.activity.TestHistroyActivity;
import com.seldator.camera.utils.ColorUtil;
import com.seldator.camera.utils.ResultRouter;
import com.seldator.camera.utils.ResultUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TestHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is replaced by reference in the constructor and setRecords. getItemCount calls
     * size() with no null check, so this must not be null while the list is laid out.
     */
    private List<HistoryEntity> records = new ArrayList<>();
    private LayoutInflater inflater;
    private TestHistroyActivity activity;

    public TestHistoryAdapter(TestHistroyActivity historyActivity, List<HistoryEntity> data) {
        inflater = LayoutInflater.from(historyActivity);
        activity = historyActivity;
        records = data;
    }

    /**
     * The intent gets an explicit target class and is started from the history activity.
     */
    private void launchActivity(Intent intent, Class cls) {
        intent.setClass(activity, cls);
        activity.startActivity(intent);
    }

    @NonNull
    @Override
    public TestHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestHistoryViewHolder(inflater.inflate(R.layout.seldator_item_test_histroy, parent, false));
    }

    /**
     * Extras are put before the code check; when code is null, nothing is launched and the intent
     * is dropped. The history flag is the string "true", not a boolean.
     */
    public void openRecord(String dataString, String code){
        Intent intent = new Intent();
        intent.putExtra("dataString", dataString);
        intent.putExtra("isHistroy", "true");
        if (code == null){
            return;
        }
        launchActivity(intent, ResultRouter.getResultClass(code));
    }

    public void setRecords(List<HistoryEntity> history){
        this.records = history;
        // With no diff information, notifyDataSetChanged rebinds every visible row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 0 and the rest type 1, yet onCreateViewHolder inflates the same
        // layout for both.
        if (position == 0) return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TestHistoryViewHolder vHolder = (TestHistoryViewHolder) holder;
        vHolder.bindRecord(records.get(position));
    }

    public class TestHistoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView dateText;
        private TextView conclusionText;

        public TestHistoryViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.seldator_iv_is_abnormal);
            dateText = itemView.findViewById(R.id.seldator_tv_test_date);
            conclusionText = itemView.findViewById(R.id.seldator_tv_test_conclusion);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not captured at bind, so the
                    // record matches the row's current place in the list.
                    HistoryEntity entity = records.get(getAdapterPosition());
                    DetectResultBase<ResultBodyBean> result = ResultUtils.parseDetectResult(entity.getReslutInfo());
                    // If the stored result info cannot be parsed, the click is ignored.
                    if (result == null){
                        return;
                    }
                    openRecord(entity.getReslutInfo(),result.getProjectCode());
                }
            });
        }

        /**
         * Epoch milliseconds are formatted in the default time zone and locale; a timestamp of 0
         * viewed in UTC gives "1970-01-01 00:00:00". A new formatter is made on each call.
         */
        public String formatTime(long timeStamp) {
            String pattern = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            Date date = new Date(timeStamp);
            return dateFormat.format(date);
        }

        public void bindRecord(HistoryEntity record) {
            conclusionText.setText(record.getSummary());
            dateText.setText(formatTime(record.getTime()));
            // Both branches set the icon and the colour, so a recycled row never keeps the other
            // state.
            if (record.isAbnormal()) {
                icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.seldator_ic_abnormal));
                conclusionText.setTextColor(ColorUtil.getColor(activity, R.color.seldator_orange6));
            } else {
                icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.seldator_ic_normal));
                conclusionText.setTextColor(ColorUtil.getColor(activity, R.color.seldator_blue14));
            }
        }
    }
}
