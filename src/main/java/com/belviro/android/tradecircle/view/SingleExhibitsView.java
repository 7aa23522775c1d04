package com.belviro.android.tradecircle.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belviro.android.tradecircle.entity.myArea.ExhibitionExhibit;
import com.bumptech.glide.Glide;

/**
 * One page of the exhibit pager: the exhibit's picture, name and description.
 */
public class SingleExhibitsView {

    private Context context;
    private ExhibitionExhibit exhibit;

    public SingleExhibitsView(Context context, ExhibitionExhibit exhibit) {
        this.context = context;
        this.exhibit = exhibit;
    }

    public View initViews() {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        ImageView pic = new ImageView(context);
        pic.setScaleType(ImageView.ScaleType.FIT_CENTER);
        pic.setAdjustViewBounds(true);
        page.addView(pic, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setText(exhibit.getName());
        page.addView(name);
        TextView description = new TextView(context);
        description.setText(exhibit.getDescription());
        page.addView(description);
        Glide.with(context).load(exhibit.getPrimaryPic()).into(pic);
        return page;
    }
}
