/*
 * Shows one page of a project list: a window of up to pageSize entries starting at startIndex,
 * with each adapter instance covering one window. Each row shows the project name, a combined
 * level-value-unit string, and a normal or error state image.
 */
package com.seldator.camera.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.bean.NormBean;
import com.seldator.camera.bean.ProjectBean;

import java.util.ArrayList;

public class ProjectPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Activity activity;
    private int pageSize;
    /**
     * Index in projects of this page's first row.
     */
    private int startIndex = 0;
    private View anchorView;
    private ArrayList<ProjectBean> projects = new ArrayList<>();
    ArrayList<NormBean.DataBean> normList;

    public ProjectPageAdapter(Activity activity, ArrayList<ProjectBean> projects, ArrayList<NormBean.DataBean> normList, View anchorView, int pageSize, int startIndex) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.projects = projects;
        this.normList = normList;
        this.anchorView = anchorView;
        this.pageSize = pageSize;
        this.startIndex = startIndex;
    }

    @Override
    public ProjectPageAdapter.ProjectPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProjectPageViewHolder(inflater.inflate(R.layout.seldator_item_fm_complete_urine, parent, false));
    }

    @Override
    public int getItemCount() {
        if (null == projects) {
            return 0;
        }

        // The last page may be short. With 10 projects, startIndex 8 and pageSize 6, 10 < 14, so
        // the count is 10 - 8 = 2. With 20 projects, the full pageSize of 6 is returned.
        if (projects.size() < startIndex + pageSize) {
            return projects.size() - startIndex;
        }

        return pageSize;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProjectPageViewHolder resultViewHolder = (ProjectPageViewHolder) holder;
        // Adapter positions are page-relative, so startIndex is added to reach the entry in the
        // full list; position 1 with startIndex 8 binds projects.get(9).
        resultViewHolder.bind(projects.get(position + startIndex));
    }

    public class ProjectPageViewHolder extends RecyclerView.ViewHolder {
        private TextView levelView;
        private TextView projectView;
        private ImageView stateImage;

        public ProjectPageViewHolder(View itemView) {
            super(itemView);
            projectView = (TextView) itemView.findViewById(R.id.seldator_tv_project);
            levelView = (TextView) itemView.findViewById(R.id.seldator_tv_level);
            stateImage = (ImageView) itemView.findViewById(R.id.seldator_image_state);
        }

        public void bind(ProjectBean projectBean) {
            String projectValue = projectBean.getValue();
            // An empty or null value is shown as 0; for example, level "+" with an empty value and
            // unit "mg" gives "+0 mg".
            if (TextUtils.isEmpty(projectValue)) {
                projectValue = "0";
            }
            String result = projectBean.getLevel() + projectValue + " " + projectBean.getUnit();
            levelView.setText(result);
            projectView.setText(projectBean.getProject());

            // Both branches set the background, so a recycled row does not keep the previous
            // entry's state image.
            if (!projectBean.isAbnormal()) {
                stateImage.setBackgroundResource(R.drawable.seldator_fm_normal);
            } else {
                stateImage.setBackgroundResource(R.drawable.seldator_fm_error);
            }
        }
    }
}
