/*
 * Inflates single_img_item rows for a RecyclerView, keeping each row's ImageView in its holder.
 * The item count is a constant six, and binding leaves each row as inflated.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

import java.util.List;

public class CircleMemRcAdapter extends RecyclerView.Adapter<CircleMemRcAdapter.CircleMemHolder> {

    private List<String> list;
    private Context context;

    public CircleMemRcAdapter(Context context, List list) {
        this.list = list ;
        this.context = context ;


    }


    @Override
    public CircleMemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_img_item, parent, false);
        CircleMemHolder holder = new CircleMemHolder(view);
        // The ImageView is found once here, when the holder is created, so binding a recycled
        // holder needs no lookup.
        holder.imageView = view.findViewById(R.id.imageView);
        return holder;
    }

    @Override
    public void onBindViewHolder(CircleMemHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 6;
    }


    public class CircleMemHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
		public CircleMemHolder(View itemView) {
			super(itemView);
		}
    }
}
