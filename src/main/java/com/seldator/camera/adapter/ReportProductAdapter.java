/*
 * Shows one row per test item of a report project, filling the item's name, result, result flag
 * and normal-range text from a ProjectItem. The adapter keeps the list reference it is given, and
 * each holder looks its four views up once and reuses them on every bind.
 */
package com.seldator.camera.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.bean.ReportProjectItem;

import java.util.ArrayList;
import java.util.List;

public class ReportProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private final Activity activity;
    /**
     * The empty list is replaced by the constructor argument, which may be null; getItemCount
     * covers that case.
     */
    List<ReportProjectItem.ProjectItem> items = new ArrayList<>();

    public ReportProductAdapter(Activity activity, List<ReportProjectItem.ProjectItem> items) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public ReportProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReportProductViewHolder(
                inflater.inflate(R.layout.seldator_item_wifi_print_product, parent, false)
        );
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created and onBindViewHolder is never asked
        // for an item.
        if(items == null) return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 0 and every other position type 1, but onCreateViewHolder ignores
        // the type, so both inflate the same row layout.
        if (position == 0) return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ReportProductViewHolder.
        ReportProductViewHolder vHolder = (ReportProductViewHolder) holder;
        vHolder.bindItem(items.get(position));
    }

    public class ReportProductViewHolder extends RecyclerView.ViewHolder {
        private TextView itemNameView;
        private TextView resultView;
        private TextView resultFlagView;
        private TextView normalView;

        public ReportProductViewHolder(View itemView) {
            super(itemView);
            itemNameView = itemView.findViewById(R.id.seldator_product_name);
            resultView = itemView.findViewById(R.id.seldator_product_result);
            resultFlagView = itemView.findViewById(R.id.seldator_product_result_flag);
            normalView = itemView.findViewById(R.id.seldator_product_normal);
        }

        /**
         * All four texts are set on every bind, so a recycled row never keeps text from the item
         * it showed before.
         */
        public void bindItem(ReportProjectItem.ProjectItem item) {
            itemNameView.setText(item.getItemName());
            resultView.setText(item.getResult());
            resultFlagView.setText(item.getResultName());
            normalView.setText(item.getNormal());
        }
    }
}
