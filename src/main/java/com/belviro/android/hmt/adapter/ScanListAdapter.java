/*
 * Shows two parallel string arrays as label/value rows: tvL supplies the left text and fixes the
 * row count, while tvR at the same index supplies the right text. A divider is drawn under every
 * row except the last, and the copy view is hidden when each holder is created.
 */
package com.belviro.android.hmt.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public class ScanListAdapter extends RecyclerView.Adapter<ScanListAdapter.ScanListViewHolder> {


    /**
     * tvR must be at least as long as tvL, because the row count comes from tvL.length and each
     * position indexes both arrays.
     */
    private String[] tvL;
    private String[] tvR;

    public ScanListAdapter(String[] tvL, String[] tvR) {
        this.tvL = tvL;
        this.tvR = tvR;
    }

    @NonNull
    @Override
    public ScanListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scan_item, parent, false);
        ScanListViewHolder scanListViewHolder = new ScanListViewHolder(view);
        return scanListViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ScanListViewHolder holder, int position) {

        holder.tvLeft.setText(tvL[position]);

        // With 3 labels, rows 0 and 1 show the divider and row 2 (length - 1) hides it; the
        // visibility is set both ways because row views are recycled.
        if(position!= tvL.length-1){
            holder.divider.setVisibility(View.VISIBLE);
        }else{
            holder.divider.setVisibility(View.GONE);
        }

        // Null or empty values render as "--", so the right column is never blank.
        if (!TextUtils.isEmpty(tvR[position])) {
            holder.tvRight.setText(tvR[position]);
        }else {
            holder.tvRight.setText("--");
        }
    }

    @Override
    public int getItemCount() {
        return tvL.length;
    }

    class ScanListViewHolder extends RecyclerView.ViewHolder {

        TextView tvLeft;
        TextView tvRight;
        TextView tvCopy;
        View divider;

        public ScanListViewHolder(View itemView) {
            super(itemView);

            tvLeft = itemView.findViewById(R.id.tvLeft);
            tvRight = itemView.findViewById(R.id.tvRight);
            tvCopy = itemView.findViewById(R.id.tvCopy);
            divider = itemView.findViewById(R.id.view);
            // Hidden once at creation; onBindViewHolder never touches it.
            tvCopy.setVisibility(View.GONE);
        }
    }


}
