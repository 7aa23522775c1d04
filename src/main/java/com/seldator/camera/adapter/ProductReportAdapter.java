/*
 * Lists the measured items of one report project as rows of name, result, unit and normal value.
 * ReportProjectAdapter creates one for each parent row's nested RecyclerView.
 */
package com.seldator.camera.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.bean.ReportProjectItem;

import java.util.ArrayList;
import java.util.List;

public class ProductReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list used as given; a null list yields zero rows.
     */
    List<ReportProjectItem.ProjectItem> items = new ArrayList<>();
    private LayoutInflater inflater;
    private final Activity activity;


    public ProductReportAdapter(Activity activity, List<ReportProjectItem.ProjectItem> items) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        // Only the reference is kept, so later changes to the caller's list appear after a notify
        // call.
        this.items = items;

    }

    @Override
    public ProductReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductReportViewHolder(inflater.inflate(R.layout.seldator_item_report_product, parent, false));
    }

    @Override
    public int getItemCount() {
        if (null == items) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 has its own view type, but both types inflate the same layout, so the first
        // row is only recycled separately from the rest.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductReportViewHolder viewHolder = (ProductReportViewHolder) holder;
        ReportProjectItem.ProjectItem data = items.get(position);
        // The position is passed through so the holder can decide whether to show the title
        // header.
        viewHolder.bind(data, position);


    }

    public class ProductReportViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView resultView;
        private TextView unitView;
        private TextView normalView;
        private LinearLayout titleLayout;

        /**
         * Looks up the title layout and the four text views once per inflated row.
         */
        public ProductReportViewHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.seldator_ll_report_title);
            nameView = (TextView) itemView.findViewById(R.id.seldator_product_name);
            resultView = (TextView) itemView.findViewById(R.id.seldator_product_result);
            unitView = (TextView) itemView.findViewById(R.id.seldator_product_result_unit);
            normalView = (TextView) itemView.findViewById(R.id.seldator_product_normal);

        }

        public void bind(ReportProjectItem.ProjectItem data, int position) {
            // Position 0 makes the title layout visible; for other positions its visibility is not
            // changed here.
            if (position == 0) {
                titleLayout.setVisibility(View.VISIBLE);
            }
            nameView.setText(data.getItemName());
            resultView.setText(data.getResult());
            unitView.setText(data.getUnit());
            normalView.setText(data.getNormal());
        }
    }

}
