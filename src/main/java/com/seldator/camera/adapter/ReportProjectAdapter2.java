/*
 * Shows one page of report projects, a window of pageSize entries starting at offset in the list
 * it is given. Each row shows the project name and time and a nested list of its test items
 * through ReportProductAdapter. When the project has a picture URI, it also shows an image loaded
 * through DrawableLoader and a result line. The URL is stored as a view tag before loading, and
 * the callback checks that tag, so a late result cannot land in a row that has since been rebound.
 */
package com.seldator.camera.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.bean.ReportProjectItem;
import com.seldator.camera.utils.DrawableLoader;

import java.util.ArrayList;
import java.util.List;

public class ReportProjectAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private final Activity activity;
    List<ReportProjectItem> projects = new ArrayList<>();

    /**
     * One loader is created per adapter and shared by every row it binds.
     */
    private DrawableLoader imageLoader;


    /**
     * pageSize and offset are fixed in the constructor and together pick which slice of projects
     * this adapter shows.
     */
    private int pageSize;
    private int offset;

    public ReportProjectAdapter2(Activity activity, List<ReportProjectItem> projects,int size,int offset) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.projects = projects;
        this.imageLoader = new DrawableLoader();
        this.pageSize = size;
        this.offset = offset;
    }

    @NonNull
    @Override
    public ReportProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReportProjectViewHolder(
                inflater.inflate(R.layout.seldator_item_wifi_print, parent, false)
        );
    }

    @Override
    public int getItemCount() {
        if(projects == null) return 0;
        // Example: with 23 projects, offset 20 and pageSize 10, 23 < 30, so the count is 3. With
        // offset 10, 23 is not below 20, so a full page of 10 is shown.
        if(projects.size() < offset+pageSize){
            // only the items after the offset remain on the last page
            return projects.size()-offset ;
        }
        return pageSize;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReportProjectViewHolder vHolder = (ReportProjectViewHolder) holder;
        // Positions are relative to the page, so offset is added to reach the full list; position
        // 2 with offset 20 reads projects index 22.
        vHolder.bindProject(projects.get(offset+position),position);
    }

    public class ReportProjectViewHolder extends RecyclerView.ViewHolder {
        private TextView projectNameView;
        private TextView projectTimeView;
        private ImageView pictureView;
        private TextView resultView;
        private LinearLayout titleLayout;
        private LinearLayout ecgLayout;
        RecyclerView productList;

        public ReportProjectViewHolder(View itemView) {
            super(itemView);
            projectNameView = itemView.findViewById(R.id.seldator_item_project_name);
            projectTimeView = itemView.findViewById(R.id.seldator_item_project_time);
            productList = itemView.findViewById(R.id.seldator_rv_product_report);
            pictureView = itemView.findViewById(R.id.seldator_item_pic);
            resultView = itemView.findViewById(R.id.seldator_item_text);
            ecgLayout = itemView.findViewById(R.id.seldator_ll_ecg);
            titleLayout = itemView.findViewById(R.id.seldator_ll_report_title);
        }

        public void bindProject(ReportProjectItem project,int position) {
            if(position == 0){
                // The title block is made visible for the page's first row only.
                titleLayout.setVisibility(View.VISIBLE);
            }
            projectNameView.setText(project.getProjectName());
            projectTimeView.setText(project.getProjectTime());
            // A new nested adapter and layout manager are built on every bind, so the inner list
            // always shows the bound project's own items.
            ReportProductAdapter adapter = new ReportProductAdapter(activity,project.getProjectItems());
            productList.setLayoutManager(new LinearLayoutManager(activity));
            productList.setAdapter(adapter);

            String picUri = project.getPicUri();
            // TextUtils.isEmpty treats both null and "" as no picture, which sends the row to the
            // clearing branch.
            if(!TextUtils.isEmpty(picUri)){
                loadPicture(picUri,pictureView);
                // The label "结果：" is prefixed to the text from getPicContext.
                resultView.setText("结果："+project.getPicContext());
                ecgLayout.setVisibility(View.VISIBLE);
            } else {
                // Clearing the tag makes any pending callback for an earlier URL fail its tag
                // check, so an old picture cannot reappear in a row without one.
                pictureView.setTag(R.id.seldator_item_pic, null);
                pictureView.setImageDrawable(null);
                resultView.setText("");
                ecgLayout.setVisibility(View.GONE);
            }
        }

        public void loadPicture(String url, ImageView imageView){
            // The tag must be set before the load starts, because the callback compares against
            // it.
            imageView.setTag(R.id.seldator_item_pic, url);
            imageLoader.loadDrawable(url, new DrawableLoader.DrawableCallback() {
                @Override
                public void onDrawableLoaded(Drawable drawable) {
                    // The drawable is applied only if it is non-null, has a positive intrinsic
                    // width, and the view's tag still equals this URL; a row rebound in the
                    // meantime carries another tag and is left alone.
                    if(imageView != null && drawable != null && drawable.getIntrinsicWidth()>0
                            && url.equals(imageView.getTag(R.id.seldator_item_pic)))
                        imageView.setImageDrawable(drawable);
                }
            });
        }
    }
}
