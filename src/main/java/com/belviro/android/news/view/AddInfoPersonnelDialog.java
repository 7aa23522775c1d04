package com.belviro.android.news.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks which kind of staff to add: collection staff or extension staff (the two kinds of the
 * information acquisition screen). The choice goes to the AddInfoLisner.
 */
public class AddInfoPersonnelDialog extends Dialog {
    private AddInfoLisner mAddInfoLisner;

    public AddInfoPersonnelDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(option(context, "添加采集人员", true));
        root.addView(option(context, "添加推广人员", false));
        setContentView(root);
    }

    private TextView option(Context context, String text, final boolean collection) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setOnClickListener(v -> {
            if (mAddInfoLisner == null) {
                return;
            }
            if (collection) {
                mAddInfoLisner.collection();
            } else {
                mAddInfoLisner.extension();
            }
        });
        return tv;
    }

    public void setAddInfoLisner(AddInfoLisner addInfoLisner) {
        this.mAddInfoLisner = addInfoLisner;
    }

    public interface AddInfoLisner {
        void collection();

        void extension();
    }
}
