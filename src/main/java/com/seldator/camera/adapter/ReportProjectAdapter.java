/*
 * Lists every report project except the one whose name matches the literal in bind, which is
 * collapsed, the opposite of EcgProjectAdapter. Each shown row gets a bracketed name, its time, an
 * optional checkbox, and a nested RecyclerView backed by a new ProductReportAdapter over the
 * project's items. onBindViewHolder stores the holder being bound in currentHolder just before
 * calling bind, and bind appends currentHolder to holders, which getHolders exposes. That list is
 * cleared whenever position 0 is bound.
 */
package com.seldator.camera.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.bean.ReportProjectItem;
import com.seldator.camera.utils.DrawableLoader;

import java.util.ArrayList;
import java.util.List;

public class ReportProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private final Activity activity;
    private boolean editMode;
    private boolean filterSelected;
    List<ReportProjectItem> projects = new ArrayList<>();
    /**
     * Holders of rows bound since position 0 was last bound; hidden rows return early in bind and
     * are not added.
     */
    List<ReportProjectViewHolder> holders = new ArrayList<>();
    private DrawableLoader imageLoader;

    public ReportProjectAdapter(Activity activity, List<ReportProjectItem> projects) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.projects = projects;
        imageLoader = new DrawableLoader();

    }

    @Override
    public ReportProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportProjectViewHolder(inflater.inflate(R.layout.seldator_item_report_project, parent, false));

    }

    public List<ReportProjectViewHolder> getHolders() {
        return holders;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Unlike setEditMode, this only stores the flag and does not notify, so rows reflect it on
     * their next bind.
     */
    public void setFilterSelected(boolean filterSelected) {
        this.filterSelected = filterSelected;

    }

    public boolean getEditMode() {
        return editMode;
    }

    @Override
    public int getItemCount() {
        if (null == projects) {
            return 0;
        }
        return projects.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // Binding position 0 starts a new collection pass and drops the holders gathered
            // before.
            holders.clear();
        }
        // Must be set before bind, since bind appends currentHolder to holders.
        currentHolder = (ReportProjectViewHolder) holder;
        ReportProjectItem data = projects.get(position);
        currentHolder.bind(data);



    }

    /**
     * Shared by all holders; it refers to the right row only during the onBindViewHolder call that
     * set it.
     */
    private ReportProjectViewHolder currentHolder;

    public class ReportProjectViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView timeView;
        RecyclerView productList;
        private CheckBox checkBox;
        /**
         * Exposed through getItemLayout to callers holding entries from getHolders.
         */
        private final LinearLayout itemLayout;

        public ReportProjectViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.seldator_item_project_name);
            timeView = (TextView) itemView.findViewById(R.id.seldator_item_project_time);
            productList = (RecyclerView) itemView.findViewById(R.id.seldator_rv_product_report);
            nameView = (TextView) itemView.findViewById(R.id.seldator_item_project_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.seldator_item_checkbox);
            itemLayout = itemView.findViewById(R.id.seldator_ll_item);
        }

        public LinearLayout getItemLayout() {
            return itemLayout;
        }

        public void bind(ReportProjectItem projectBean) {
            // Rows matching this name are hidden and left out of holders, since the method returns
            // before the add.
            if (projectBean.getProjectName().equals("心电图")) {
                setItemVisible(false);
                return;
            }
            if (filterSelected && !projectBean.isSelected()) {
                setItemVisible(false);
            } else {
                setItemVisible(true);
            }

            nameView.setText("【" + projectBean.getProjectName() + "】");
            timeView.setText(projectBean.getProjectTime());

            if (editMode) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(projectBean.isSelected());
            } else {
                checkBox.setVisibility(View.GONE);
            }

            // A fresh child adapter and layout manager are created on every bind, replacing
            // whatever a recycled row showed.
            ProductReportAdapter productAdapter = new ProductReportAdapter(activity, projectBean.getProjectItems());
            productList.setLayoutManager(new LinearLayoutManager(activity));
            productList.setAdapter(productAdapter);
            holders.add(currentHolder);
        }

        public void setItemVisible(boolean visible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Width and height are zeroed as well as GONE so the row takes no space; the
                // visible branch puts WRAP_CONTENT and MATCH_PARENT back for recycled rows.
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }
}
