/*
 * Flattens pages of alarm messages into one list for a RecyclerView and inserts a Calendar row
 * before each run of messages from a new day. Calendar rows use view type 0 and show the month,
 * day and weekday as a header. The other rows use type 1 and show an icon and label chosen by
 * alarm type, the alarm name and a relative time. Tapping a message row opens MsgListInfoActivity
 * with that message as an extra.
 */
package com.belviro.android.ezsdk.message;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.ezsdk.bean.MessageListEntity;
import com.belviro.android.hmt.tool.DateUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageListHolder> {
    private Context context;
    /**
     * Mixed rows in display order: Calendar headers and MessageListEntity.EZAlarmInfo messages.
     */
    private List<Object> list = new ArrayList<>();
    /**
     * Day of the last header added; it is kept between appends so a page that continues the same
     * day gets no second header.
     */
    private Calendar mLastDate = null;
    private final DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final DateFormat timeDateFormat = new SimpleDateFormat("HH:mm:ss");

    private final String[] mWeekdayNames = DateFormatSymbols.getInstance(Locale.getDefault()).getWeekdays();




    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public int getSize() {
        return list.size();
    }

    public void setList(List<MessageListEntity.EZAlarmInfo> list, boolean isRefresh) {
        // A null or empty page is ignored even on refresh, so the old rows stay visible.
        if (list == null || list.size() == 0) {
            return;
        }
        if (isRefresh) {
            this.list.clear();
            mLastDate = null;
        }
        for (MessageListEntity.EZAlarmInfo item : list) {
            // 每条消息用独立的Calendar，避免已加入的日期分组被后续消息覆盖
            Calendar tempCalendar = Calendar.getInstance();
            long time = item.getAlarmTime();
            tempCalendar.setTime(new Date(time));
            // Each message is compared only with the previous header's day. For example, messages
            // at day 5 10:00, day 5 09:00 and day 4 18:00 give the rows [day 5, m1, m2, day 4,
            // m3]; a later message from day 5 would get a new day 5 header.
            if (mLastDate == null || !isSameDate(mLastDate, tempCalendar)) {
                mLastDate = tempCalendar;
                this.list.add(tempCalendar);
            }
            this.list.add(item);
        }
        notifyDataSetChanged();
    }

    private boolean isSameDate(Calendar preDate, Calendar nextDate) {
        // Comparing day of year alone would merge equal day numbers from different years, so the
        // year is checked too.
        return (preDate.get(Calendar.DAY_OF_YEAR) == nextDate.get(Calendar.DAY_OF_YEAR)
                && preDate.get(Calendar.YEAR) == nextDate.get(Calendar.YEAR));
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks a header row and type 1 a message row; onCreateViewHolder and
        // onBindViewHolder switch on these two values.
        return (list.get(position) instanceof Calendar) ? 0 : 1;
    }

    @Override
    public MessageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.ez_message_list_section, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.ez_message_list_item, parent, false);
                break;
        }
        Log.e("yp", "111");
        return new MessageListHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageListHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                Calendar calendar = (Calendar) list.get(position);
                // Calendar.MONTH counts from 0, hence the +1, and getWeekdays is indexed directly
                // by DAY_OF_WEEK, which runs from 1 to 7. For example, month index 2 and day 4
                // give 3月4日 followed by the locale's weekday name.
                String date = (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日 " + mWeekdayNames[calendar.get(Calendar.DAY_OF_WEEK)];
                holder.timeText.setText(date);
                break;
            case 1:
                MessageListEntity.EZAlarmInfo msg = (MessageListEntity.EZAlarmInfo) list.get(position);
                String msgTypeStr;
                int tempType = -1;
                // Codes 10000 and 10010 share one label and icon; any other code gets an empty
                // label.
                switch (msg.getAlarmType()) {
                    case 10000:
                        msgTypeStr = "人体感应事件";
                        tempType = R.mipmap.message_infrared;
                        break;
                    case 10004:
                        msgTypeStr = "门磁报警";
                        tempType = R.mipmap.message_door;
                        break;
                    case 10009:
                        msgTypeStr = "紧急按钮报警";
                        tempType = R.mipmap.message_callhelp;
                        break;
                    case 10002:
                        msgTypeStr = "移动侦测报警";
                        tempType = R.mipmap.message_f1;
                        break;
                    case 10008:
                        msgTypeStr = "水浸报警";
                        tempType = R.mipmap.message_water;
                        break;
                    case 10018:
                        msgTypeStr = "幕帘报警";
                        tempType = R.mipmap.message_curtain;
                        break;
                    case 10010:
                        msgTypeStr = "人体感应事件";
                        tempType = R.mipmap.message_infrared;
                        break;
                    default:
                        msgTypeStr = "";
                }
                holder.image.setImageResource(tempType);
                holder.type.setText(msgTypeStr);
                holder.from.setText(msg.getAlarmName());
                String time = getTime(new Date(msg.getAlarmTime()));
                holder.timeText.setText(time);

                break;

        }

    }




    /**
     * The label depends on DateUtils.isYeaterday: -1 gives 今天, 0 gives 昨天, and any other result
     * gives the HH:mm:ss time; a ParseException leaves the result null.
     */
    public String getTime(Date date1) {
        Date nowD = new Date();
        String becomeTime=null;
        try {
            int isYes = DateUtils.isYeaterday(date1, nowD);
            if (isYes==-1){
                becomeTime = "今天" ;
            }else if (isYes==0){
                becomeTime = "昨天" ;
            }else {
                becomeTime = timeDateFormat.format(date1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  becomeTime;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MessageListHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        ViewGroup layout;
        ImageView image;
        TextView fromTip;
        TextView from;
        TextView type;
        CheckBox check;

        /**
         * One holder class serves both layouts; findViewById returns null for views missing from
         * the inflated layout, so a header holder uses only timeText.
         */
        public MessageListHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.message_time);
            layout = itemView.findViewById(R.id.message_layout);
            image = itemView.findViewById(R.id.message_image);
            fromTip = itemView.findViewById(R.id.message_from_tip);
            from = itemView.findViewById(R.id.message_from);
            type = itemView.findViewById(R.id.message_type);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Header rows ignore taps. A message row passes its item as the msg extra, and
                    // the cast requires the alarm class to be Serializable.
                    if (MessageListAdapter.this.getItemViewType(getAdapterPosition()) == 1) {
                        Intent intent = new Intent(context, MsgListInfoActivity.class);
                        intent.putExtra("msg", (Serializable) list.get(getAdapterPosition()));
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
