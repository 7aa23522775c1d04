/*
 * Feeds a list widget one text row per disease entry, showing each entry's name. getView inflates
 * a row only when no recycled view is offered, caches its TextView in a holder kept as the view's
 * tag, and reuses that holder for recycled rows.
 */
package com.seldator.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldator.camera.R;
import com.seldator.camera.bean.ResultBodyBean;

import java.util.ArrayList;
import java.util.List;

public class DiseaseAdapter extends BaseAdapter {

    private List<ResultBodyBean.DiseasesInfo> diseases = new ArrayList<>();

    private int maxItems = 9;

    private Context context;

    public DiseaseAdapter(Context context, List<ResultBodyBean.DiseasesInfo> diseases) {
        this.context = context;
        this.diseases = diseases;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getCount does not throw on it.
        if (diseases == null) {

            return 0;
        }
        return diseases.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the disease object, so callers index the list
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiseaseViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.seldator_gynecology_result_item, parent, false);
            holder = new DiseaseViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.seldator_item_txt);
            convertView.setTag(holder);
        } else {
            holder = (DiseaseViewHolder) convertView.getTag();
        }
        // Skips positions past the end of the list, and such a row keeps the text its recycled
        // view last showed.
        if (position < diseases.size()) {
            holder.nameView.setText(diseases.get(position).getName());
        }
        return convertView;
    }

    class DiseaseViewHolder {
        TextView nameView;
    }
}
