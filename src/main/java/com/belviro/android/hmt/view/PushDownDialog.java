package com.belviro.android.hmt.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

/**
 * The download dialog of a pushed file: a ring with the progress and a cancel button
 * (id image_cancel, for the caller's click handler).
 */
public class PushDownDialog extends Dialog {

    public CameraProgressBar circleProgressBar;
    public ImageView image_cancel;

    public PushDownDialog(Context context) {
        super(context);
        setCancelable(false);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);

        image_cancel = new ImageView(context);
        image_cancel.setId(R.id.image_cancel);
        image_cancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density));
        cancelLp.gravity = Gravity.END;
        content.addView(image_cancel, cancelLp);

        circleProgressBar = new CameraProgressBar(context);
        circleProgressBar.setMaxProgress(100);
        content.addView(circleProgressBar, new LinearLayout.LayoutParams((int) (80 * density), (int) (80 * density)));

        TextView tip = new TextView(context);
        tip.setText("正在下载…");
        tip.setPadding(0, (int) (12 * density), 0, 0);
        content.addView(tip);

        setContentView(content, new FrameLayout.LayoutParams((int) (240 * density), FrameLayout.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
