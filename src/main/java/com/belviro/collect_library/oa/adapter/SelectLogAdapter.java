/*
 * Shows a checklist of log records, each with the author's avatar, name, report kind and publish
 * date, and keeps the selection in lists owned by the caller. The caller passes in the LogEntity
 * list at construction, then passes the records and selected ids through setDate. Checking a row
 * adds its id to the selected-id list and adds a LogEntity to the caller's list, and unchecking
 * removes both. A SparseBooleanArray keyed by log id holds the checked state, so a recycled row
 * reads the state of the record it now shows, not of the record it showed before.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.ListRecorderBean;
import com.belviro.collect_library.comm.entity.oa.LogEntity;
import com.belviro.collect_library.oa.HostInfo;
import com.belviro.collect_library.oa.utils.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectLogAdapter extends RecyclerView.Adapter<SelectLogAdapter.SelectLogHolder> {
    private Context context;
    /**
     * Keyed by log id rather than adapter position, so the checked state follows the record when
     * rows are recycled.
     */
    private SparseBooleanArray selectedStates = new SparseBooleanArray();
    private List<ListRecorderBean> list = new ArrayList<>();
    /**
     * Holds the caller's list after setDate and is changed in place by the checkbox listener, so
     * the caller sees every change to the selection.
     */
    private ArrayList<Integer> selectList = new ArrayList<>();
    /**
     * Caller's list, changed in step with selectList: one LogEntity per checked id.
     */
    private ArrayList<LogEntity> logEntities;


    public SelectLogAdapter(Context context, ArrayList<LogEntity> selectLogList) {
        this.context = context;
        logEntities = selectLogList;
    }

    /**
     * Both lists are kept by reference, not copied, and the whole list is redrawn.
     */
    public void setDate(List<ListRecorderBean> logList, ArrayList<Integer> selectList) {

        this.list = logList;
        this.selectList = selectList;
        notifyDataSetChanged();
    }

    @Override
    public SelectLogAdapter.SelectLogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hm_c_item_selectlog, parent, false);
        //2.布局填充 Holder
        return new SelectLogHolder(view);
    }


    @Override
    public void onBindViewHolder(SelectLogHolder holder, final int position) {
        ListRecorderBean bean = list.get(position);

        final int id = bean.getId();
        ListRecorderBean.CrtUserBean crtUser = bean.getCrtUser();
        String typeName = "";
        // Work type 0 gets the daily suffix and 1 the weekly suffix; any other value leaves the
        // suffix empty, so only the real name is shown.
        int type = bean.getWorkType();
        if (type == 0) {
            typeName = "的日报";
        } else if (type == 1) {
            typeName = "的周报";
        }
        // Built on every bind but added to logEntities only when its id is not yet in selectList,
        // so checking twice adds no duplicate.
        final LogEntity logEntity = new LogEntity(Integer.valueOf(id), crtUser.getRealname());
        //选中状态的保存

        for (int selectedId : selectList) {
            selectedStates.put(selectedId, true);
        }

        ImageLoadUtil.INSTANCE.loadCircle(context, HostInfo.LOGIN_HOST + crtUser.getHeadPic(), holder.ivHeadpic);
        holder.tvLogName.setText(crtUser.getRealname() + typeName);
        holder.tvTime.setText(DateUtils.getDate(bean.getPubDate()));

        //用于保存选中状态
        holder.cbIsSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedStates.put(id, true);
                    if (!selectList.contains(id)) {
                        selectList.add(id);
                        logEntities.add(logEntity);
                    }

                } else {
                    selectedStates.delete(id);
                    // Boxed so that remove(Object) drops the id value; remove(int) would treat it
                    // as an index.
                    selectList.remove(Integer.valueOf(id));
                    // Removes every entry with this log id, not only the first.
                    Iterator<LogEntity> iterator = logEntities.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getLogid() == id) {
                            iterator.remove();
                        }
                    }
                }
            }
        });
        // Ids never checked default to false.
        holder.cbIsSelect.setChecked(selectedStates.get(id, false));


    }


    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * Fields are bound by ButterKnife from R2 ids in the constructor.
     */
    public class SelectLogHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_headpic)
        ImageView ivHeadpic;
        @BindView(R2.id.tv_logName)
        TextView tvLogName;
        @BindView(R2.id.tv_time)
        TextView tvTime;
        @BindView(R2.id.cb_isSelect)
        CheckBox cbIsSelect;

        public SelectLogHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
