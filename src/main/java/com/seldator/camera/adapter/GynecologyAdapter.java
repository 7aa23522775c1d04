/*
 * Binds gynecology project rows into a list, each showing two name texts and a level, all tinted
 * orange when the project is abnormal. A click on a row goes one of two ways. If the activity
 * field is null, it calls resultUi.showDetail with the row's position. Otherwise it builds a
 * ProjectDescriptionPopup from the project and the normList entry at the same position. The
 * popup's buttons share one listener that dismisses it and sets the window alpha back to 1.
 */
package com.seldator.camera.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldator.camera.R;
import com.seldator.camera.bean.NormBean;
import com.seldator.camera.bean.ProjectBean;
import com.seldator.camera.ui.activity.GynecologyResultUI;
import com.seldator.camera.ui.view.ProjectDescriptionPopup;
import com.seldator.camera.utils.ToastUtil;

import java.util.ArrayList;

public class GynecologyAdapter extends BaseAdapter {

    private ProjectDescriptionPopup detailPopup;
    private GynecologyResultUI resultUi;
    private Activity activity;
    private ArrayList<ProjectBean> projects = new ArrayList<>();
    /**
     * Read in parallel with projects: showDetailPopup takes both lists at the same position, so
     * they need matching order and at least as many entries.
     */
    ArrayList<NormBean.DataBean> normList;
    /**
     * View the popup is shown against, at the bottom and centered horizontally.
     */
    View anchorView;

    public GynecologyAdapter(GynecologyResultUI resultUi, ArrayList<ProjectBean> projects) {
        this.resultUi = resultUi;
        this.projects = projects;
    }

    public void showDetailPopup(int position, ArrayList<ProjectBean> projects, ArrayList<NormBean.DataBean> normList) {
        ProjectBean project = projects.get(position);
        NormBean.DataBean normBean = normList.get(position);
        String category = "妇科七联";

        // Each call creates a new popup and stores it in detailPopup, which the shared click
        // listener later dismisses.
        detailPopup = new ProjectDescriptionPopup(activity, itemClickListener, project, normBean, category);
        detailPopup.showAtLocation((anchorView), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Acts on the most recently opened popup, so showDetailPopup must have run before this
            // listener fires.
            detailPopup.dismiss();
            detailPopup.setWindowAlpha(activity, 1f);
            // Every button dismisses the popup; only the trend button also shows a toast.
            if (v.getId() == R.id.seldator_tv_trend) {
                String content = activity.getString(R.string.seldator_str_trend);
                ToastUtil.showToastText(content, activity);
            }
        }
    };

    @Override
    public int getCount() {
        return projects.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProjectBean projectBean = projects.get(position);
        GynecologyViewHolder holder;
        if (convertView == null) {
            // Uses resultUi as the inflation context and falls back to the activity field when
            // resultUi is null.
            Activity activity = resultUi == null ? this.activity : resultUi;
            convertView = LayoutInflater.from(activity).inflate(R.layout.seldator_gynecology_item, parent, false);
            holder = new GynecologyViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.seldator_item_txt);
            holder.nameEnView = (TextView) convertView.findViewById(R.id.seldator_item_txt_en);
            holder.resultView = (TextView) convertView.findViewById(R.id.seldator_item_txt_result);
            // The original text colors are captured once per inflated row, so a recycled row that
            // was tinted orange can be reset to them.
            holder.nameColors = holder.nameView.getTextColors();
            holder.nameEnColors = holder.nameEnView.getTextColors();
            holder.resultColors = holder.resultView.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (GynecologyViewHolder) convertView.getTag();
        }
        // The listener is attached on every bind, so it reports the position currently shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch depends on the activity field, not on resultUi: with no activity, the
                // click is forwarded to the result screen.
                if (null == GynecologyAdapter.this.activity) {
                    resultUi.showDetail(position);
                } else {
                    showDetailPopup(position, projects, normList);
                }
            }
        });
        holder.nameView.setText(projectBean.getProject());
        holder.nameEnView.setText(projectBean.getProjectEn());
        holder.resultView.setText(projectBean.getLevel());
        if (projectBean.isAbnormal()) {
            holder.nameView.setTextColor(Color.parseColor("#FFA643"));
            holder.resultView.setTextColor(Color.parseColor("#FFA643"));
            holder.nameEnView.setTextColor(Color.parseColor("#FFA643"));
        } else {
            holder.nameView.setTextColor(holder.nameColors);
            holder.resultView.setTextColor(holder.resultColors);
            holder.nameEnView.setTextColor(holder.nameEnColors);
        }
        return convertView;
    }

    class GynecologyViewHolder {
        TextView nameView;
        TextView nameEnView;
        TextView resultView;
        ColorStateList nameColors;
        ColorStateList nameEnColors;
        ColorStateList resultColors;
    }
}
