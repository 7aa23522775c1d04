/*
 * Lists urine test projects as rows showing a name, a level-value-unit string and a normal or
 * exception badge, with the row background switched to match. A click on any row asks the owning
 * TestResultUI to show a popup for that row's adapter position.
 */
package com.seldator.camera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.bean.ProjectBean;
import com.seldator.camera.ui.activity.TestResultUI;

import java.util.ArrayList;

public class UrineResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Typed as TestResultUI because the click handler calls its showPopup; bind also uses it for
     * strings and colors.
     */
    private TestResultUI activity;
    private ArrayList<ProjectBean> projects = new ArrayList<>();

    public UrineResultAdapter(TestResultUI activity, ArrayList<ProjectBean> projects) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.projects = projects;
    }

    @Override
    public UrineResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UrineResultViewHolder(inflater.inflate(R.layout.seldator_item_lv_complete_urine, parent, false));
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
        // Position 0 has its own view type, but both types inflate the same layout, so only the
        // recycling pool differs.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UrineResultViewHolder resultViewHolder = (UrineResultViewHolder) holder;
        resultViewHolder.bind(projects.get(position));
    }

    public class UrineResultViewHolder extends RecyclerView.ViewHolder {
        private TextView levelView;
        private TextView projectView;
        private TextView valueView;
        private RelativeLayout contentLayout;

        public UrineResultViewHolder(View itemView) {
            super(itemView);
            valueView = (TextView) itemView.findViewById(R.id.seldator_tv_value);
            projectView = (TextView) itemView.findViewById(R.id.seldator_tv_project);
            levelView = (TextView) itemView.findViewById(R.id.seldator_tv_level);
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.seldator_rl_content);
            // The listener is attached once per holder and reads getAdapterPosition at click time,
            // so it reports the row the holder currently shows, not the one it was created for.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int currentPosition = getAdapterPosition();
                    activity.showPopup(currentPosition);
                }
            });
        }

        public void bind(ProjectBean projectBean) {
            // The pieces are joined with no separator between level and value; for example, level
            // "+", value "2" and unit "g/L" give "+2 g/L".
            String result = projectBean.getLevel() + projectBean.getValue() + " " + projectBean.getUnit();
            levelView.setText(result);
            projectView.setText(projectBean.getProject());

            // Each branch sets the badge text, the badge background and the row color, so a
            // recycled row carries nothing over from its previous project.
            if (!projectBean.isAbnormal()) {
                valueView.setBackgroundResource(R.drawable.seldator_blue_circle_bg);
                valueView.setText(activity.getString(R.string.seldator_str_normal));
                contentLayout.setBackgroundColor(ResourcesCompat.getColor(activity.getResources(), R.color.seldator_white, null));
            } else {
                valueView.setText(activity.getString(R.string.seldator_str_exception));
                contentLayout.setBackgroundColor(ResourcesCompat.getColor(activity.getResources(), R.color.seldator_orange7, null));
                valueView.setBackgroundResource(R.drawable.seldator_orange_circle_bg);
            }
        }
    }
}
