/*
 * Drives a RecyclerView of report projects in which only entries whose name equals the literal
 * tested in bind are laid out. Every other entry is collapsed to a zero-size, gone row, the
 * opposite of ReportProjectAdapter's test on the same literal. Each holder reads two adapter-wide
 * flags, editMode and filterSelected, during bind, and both setters call notifyDataSetChanged so
 * visible rows rebind. A shown row gets a bracketed name, its time and an optional checkbox. When
 * it has a picture URI, it also gets result text and an image fetched through the shared
 * DrawableLoader.
 */
package com.seldator.camera.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.bean.ReportProjectItem;
import com.seldator.camera.utils.DrawableLoader;
import com.seldator.camera.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;

public class EcgProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private final Activity activity;
    /**
     * When true, bind shows each row's checkbox, checked by the item's selected flag; when false
     * the checkbox is gone.
     */
    private boolean editMode;
    /**
     * When true, bind also collapses rows whose item is not selected.
     */
    private boolean filterSelected;
    List<ReportProjectItem> projects = new ArrayList<>();
    /**
     * One loader shared by all holders; each request's callback checks the target view's tag
     * before setting the image.
     */
    private DrawableLoader imageLoader;

    public EcgProjectAdapter(Activity activity, List<ReportProjectItem> projects) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.projects = projects;
        imageLoader = new DrawableLoader();

    }

    @Override
    public EcgProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EcgProjectViewHolder(inflater.inflate(R.layout.seldator_item_ecg_project, parent, false));
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setFilterSelected(boolean filterSelected) {
        this.filterSelected = filterSelected;
        notifyDataSetChanged();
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
        // Position 0 gets its own view type, but onCreateViewHolder ignores viewType and inflates
        // the same layout for both, so the first row's holders are only pooled separately.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EcgProjectViewHolder viewHolder = (EcgProjectViewHolder) holder;
        ReportProjectItem data = projects.get(position);
        viewHolder.bind(data);
    }

    public class EcgProjectViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView timeView;
        private CheckBox checkBox;
        private ImageView picView;
        private TextView resultView;
        private LinearLayout resultLayout;

        public EcgProjectViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.seldator_item_ecg_name);
            timeView = (TextView) itemView.findViewById(R.id.seldator_item_ecg_time);
            checkBox = (CheckBox) itemView.findViewById(R.id.seldator_item_ecg_checkbox);
            picView = (ImageView) itemView.findViewById(R.id.seldator_item_pic);
            resultView = (TextView) itemView.findViewById(R.id.seldator_item_text);
            resultLayout = (LinearLayout) itemView.findViewById(R.id.seldator_ll_ecg);
        }

        public void bind(ReportProjectItem projectBean) {
            // Items with any other project name are hidden and skip the rest of bind, leaving
            // their checkbox and picture views as they were.
            if (!projectBean.getProjectName().equals("心电图")) {
                setItemVisible(false);
                return;
            }
            // Visibility is set in both branches because holders are recycled: a row collapsed for
            // one item must be restored for the next.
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
            String picUrl = projectBean.getPicUri();
            // The picture and result text load on every bind that has a picture. Without one,
            // resultLayout is hidden.
            if (!TextUtils.isEmpty(picUrl)) {
                LogUtils2.log("tag", "llEcg" );
                loadImage(picUrl,picView);
                resultView.setText("结果："+projectBean.getPicContext());
                resultLayout.setVisibility(View.VISIBLE);
            } else {
                resultLayout.setVisibility(View.GONE);
            }

        }

        /**
         * The callback sets the drawable on the view passed in here, unless the view has since been
         * bound to another picture.
         */
        public void loadImage(String url, ImageView imageView) {
            // The tag, keyed by the picture view's id, records which URL this view expects; a
            // later bind on the recycled view overwrites it.
            imageView.setTag(R.id.seldator_item_pic, url);
            imageLoader.loadDrawable(url, new DrawableLoader.DrawableCallback() {
                @Override
                public void onDrawableLoaded(Drawable drawable) {

                    LogUtils2.log("tag", "showLoadedImage" );
                    if (imageView != null && drawable != null && url.equals(imageView.getTag(R.id.seldator_item_pic))) {
                        // Drawables with no intrinsic width are ignored, so the view keeps its
                        // previous image.
                        if (drawable.getIntrinsicWidth() > 0) {
                            // 直接设置加载完成的图片
                            imageView.setImageDrawable(drawable);
                        }
                    }
                }
            });

        }

        public void setItemVisible(boolean visible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Besides GONE, the params are zeroed and set back on the view so the row takes no
                // space in the list; the visible branch restores WRAP_CONTENT height and
                // MATCH_PARENT width.
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }
}
