package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belviro.android.hmt.util.AssestEmotionUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * One page of the face grid. Each cell is a LinearLayout: child 0 the face picture from the
 * assets (face/png/), child 1 a hidden TextView with the file name, which the click handlers read.
 */
public class FaceGVAdapter extends BaseAdapter {

    private final List<String> list;
    private final Context mContext;

    public FaceGVAdapter(List<String> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int size = (int) (32 * mContext.getResources().getDisplayMetrics().density);
            int padding = (int) (6 * mContext.getResources().getDisplayMetrics().density);
            layout.setPadding(0, padding, 0, padding);
            layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new ViewHolder();
            holder.iv = new ImageView(mContext);
            layout.addView(holder.iv, new LinearLayout.LayoutParams(size, size));
            holder.tv = new TextView(mContext);
            holder.tv.setVisibility(View.GONE);
            layout.addView(holder.tv);
            layout.setTag(holder);
            convertView = layout;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String png = list.get(position);
        try (InputStream in = mContext.getAssets().open(AssestEmotionUtils.facePath + png)) {
            holder.iv.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            holder.iv.setImageDrawable(null);
        }
        holder.tv.setText(png);
        return convertView;
    }

    private static class ViewHolder {
        ImageView iv;
        TextView tv;
    }
}
