/*
 * Feeds a ListView one flat list made of three sections in a fixed order: outside clock-ins, then
 * overtime records, then applications. Each setter stores its list and caches its size, and
 * getCount, getItemViewType and getView all use those cached sizes to map a flat position to a
 * section and an index within it. Each section shows its title only on its first row. The detail
 * links in overtime and application rows pass record ids to the OnDetailClickListener, and
 * getHeighSum estimates the total height from the same sizes.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.ApplicationResultVo;
import com.belviro.collect_library.comm.entity.oa.OutRecordersEntity;
import com.belviro.collect_library.comm.entity.oa.OverTimeResultEntity;
import com.belviro.collect_library.oa.utils.DateUtils;

import java.util.List;

public class PunchHistoryAdapter extends BaseAdapter {

    private final int TYPE_OUT_NORMAL = 0;
    private final int TYPE_OVER_NORMAL = 1;
    private final int TYPE_APPLICATION_NORMAL = 2;
    private Context mContext;
    private List<OutRecordersEntity> listOutRecorder;
    private List<OverTimeResultEntity> listOverRecorder;
    private List<ApplicationResultVo> listApplication;
    /**
     * These sizes are cached when the setters run, so items added to or removed from a list
     * afterwards are not counted until its setter is called again.
     */
    private int outSize = 0;
    private int overSize = 0;
    private int applicationSize = 0;
    private OnDetailClickListener clickListener;

    public PunchHistoryAdapter(Context context) {
        mContext = context;
    }

    /**
     * With no listener set, taps on a detail link do nothing.
     */
    public interface OnDetailClickListener{
        void onOverItemClick(int overTimeId);
        void onApplicationClick(int applicationId, int applicationType);
    }

    public void setOutList(List<OutRecordersEntity> listRecorder){
        this.listOutRecorder = listRecorder;
        // A null list counts as an empty section.
        outSize = listRecorder==null?0:listRecorder.size();
    }

    public void setOverList(List<OverTimeResultEntity> listOverRecorder){
        this.listOverRecorder = listOverRecorder;
        overSize = listOverRecorder==null?0:listOverRecorder.size();
    }

    public void setApplicationList(List<ApplicationResultVo> listApplication){
        this.listApplication = listApplication;
        applicationSize = listApplication==null?0:listApplication.size();
    }

    public void setOnItemClickListener(OnDetailClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * Each row adds 75, and each non-empty section adds another 20 for its title. For example, 2
     * out, 3 overtime and 1 application rows give 6 * 75 = 450, plus 3 * 20 = 510.
     */
    public int getHeighSum(){
        int height = (outSize + overSize + applicationSize) * 75;
        if (outSize > 0){
            height += 20;
        }
        if (overSize > 0){
            height += 20;
        }
        if (applicationSize > 0){
            height += 20;
        }
        return height;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Sections are checked in order. With sizes 2, 3 and 1, positions 0–1 are out rows.
        // Position 3 gives 3 - 2 = 1, which is below 3, so it is overtime. Position 5 gives 3,
        // which is not below 3, so it falls through to application.
        if (outSize>0 && position < outSize){
            return TYPE_OUT_NORMAL;
        }else if (overSize > 0 && position-outSize < overSize){
            return TYPE_OVER_NORMAL;
        }else {
            return TYPE_APPLICATION_NORMAL;
        }
    }

    @Override
    public int getCount() {
        return outSize + overSize + applicationSize;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a record; getView binds rows straight from the
        // three lists.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        final int itemViewType = getItemViewType(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            if (itemViewType == TYPE_OUT_NORMAL){
                // Each branch inflates its own layout and fills only that layout's fields in the
                // shared holder. Inflating with a null parent means the item's root layout
                // parameters are not resolved against the list.
                view = LayoutInflater.from(mContext).inflate(R.layout.hm_c_item_punch_history_out, null);
                viewHolder.tvOutTime = view.findViewById(R.id.tv_item_history_time);
                viewHolder.tvOutTitle = view.findViewById(R.id.tv_title_out);
                viewHolder.tvOutLocation = view.findViewById(R.id.tv_item_history_location);
                view.setTag(viewHolder);
            }else if (itemViewType == TYPE_OVER_NORMAL){
                view = LayoutInflater.from(mContext).inflate(R.layout.hm_c_item_punch_history_over, null);
                viewHolder.tvOverTitle = view.findViewById(R.id.tv_title_over);
                viewHolder.tvOverContent = view.findViewById(R.id.tv_item_over_content);
                viewHolder.tvOverTime = view.findViewById(R.id.tv_item_over_time);
                viewHolder.tvOverDetail = view.findViewById(R.id.tv_item_over_detail);
                view.setTag(viewHolder);
            }else {
                view = LayoutInflater.from(mContext).inflate(R.layout.hm_c_item_punch_history_application, null);
                viewHolder.tvApplTitle = view.findViewById(R.id.tv_title_application);
                viewHolder.tvStartTime = view.findViewById(R.id.tv_item_time_start);
                viewHolder.tvEndTime = view.findViewById(R.id.tv_item_time_end);
                viewHolder.tvApplDetail = view.findViewById(R.id.tv_item_application_detail);
                view.setTag(viewHolder);
            }
        }else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        if (itemViewType == TYPE_OUT_NORMAL){
            // The out section starts at flat position 0, so its title shows only there.
            if (position == 0){
                viewHolder.tvOutTitle.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvOutTitle.setVisibility(View.GONE);
            }
            // The out index equals the flat position, because this section comes first.
            OutRecordersEntity outRecordersEntity = listOutRecorder.get(position);
            viewHolder.tvOutTime.setText(DateUtils.longToString(outRecordersEntity.getClockTime(), "HH:mm"));
            viewHolder.tvOutLocation.setText(outRecordersEntity.getClockLocation());
        }else if (itemViewType == TYPE_OVER_NORMAL){//是加班类型
            // Subtracting outSize gives the index within the overtime section; for example,
            // position 3 with two out rows is overtime row 1.
            int itemPosition = position - outSize;
            if (itemPosition == 0){
                viewHolder.tvOverTitle.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvOverTitle.setVisibility(View.GONE);
            }
            final OverTimeResultEntity timeResultEntity = listOverRecorder.get(itemPosition);
            viewHolder.tvOverTime.setText(timeResultEntity.getOverTimeClockTimetips());
            // The listener is replaced on every bind and captures this record, so a recycled row
            // reports the id of the record it currently shows.
            viewHolder.tvOverDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onOverItemClick(timeResultEntity.getOverTimeId());
                    }
                }
            });
        }else if (itemViewType == TYPE_APPLICATION_NORMAL) {
            // Both earlier sections are subtracted; with sizes 2 and 3, position 5 becomes
            // application row 0, which shows the title.
            int itemPosition = position - outSize - overSize;
            if (itemPosition == 0){
                viewHolder.tvApplTitle.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvApplTitle.setVisibility(View.GONE);
            }
            final ApplicationResultVo applicationResultVo = listApplication.get(itemPosition);
            // Start and end times are shown as month, day and hour:minute, using the 月 and 日
            // markers.
            viewHolder.tvStartTime.setText(DateUtils.longToString(applicationResultVo.getStartTime(), "MM月dd日 HH:mm"));
            viewHolder.tvEndTime.setText(DateUtils.longToString(applicationResultVo.getEndTime(), "MM月dd日 HH:mm"));
            viewHolder.tvApplDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null){
                        clickListener.onApplicationClick(applicationResultVo.getApplicationId(), applicationResultVo.getApplicationType());
                    }
                }
            });
        }
        return view;
    }


    /**
     * One holder type serves all three layouts. Only the fields for the layout it was created with
     * are set, and the rest stay null.
     */
    class ViewHolder {
        TextView tvOutTime;
        TextView tvOutTitle;
        TextView tvOverTitle;
        TextView tvOutLocation;
        TextView tvOverContent;
        TextView tvOverTime;
        TextView tvStartTime;
        TextView tvEndTime;
        TextView tvApplTitle;
        TextView tvOverDetail;
        TextView tvApplDetail;
    }

}
