package com.belviro.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belviro.android.common.util.Dbutils;
import com.belviro.android.news.entity.UserHomeFirst;

import org.xutils.ex.DbException;

/**
 * The tip shown the first time a user opens the home-app editing screen. "知道了" closes it and
 * stores (UserHomeFirst.operationFirst) that it was seen, so it does not show again.
 */
public class OperationFirstDialog extends Dialog {

    private final UserHomeFirst mUserHomeFirst;

    public OperationFirstDialog(Context context, UserHomeFirst userHomeFirst) {
        super(context);
        mUserHomeFirst = userHomeFirst;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        TextView tip = new TextView(context);
        tip.setText("在这里可以添加、移除首页的应用，并调整它们的顺序");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tip.setTextColor(Color.parseColor("#333333"));
        root.addView(tip);

        TextView ok = new TextView(context);
        ok.setText("知道了");
        ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        ok.setTextColor(Color.parseColor("#4183ff"));
        ok.setPadding(pad, pad / 2, pad, 0);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(ok);

        setContentView(root);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        if (mUserHomeFirst != null && !mUserHomeFirst.isOperationFirst()) {
            mUserHomeFirst.setOperationFirst(true);
            try {
                Dbutils.getInstance().getDM().saveOrUpdate(mUserHomeFirst);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        super.dismiss();
    }
}
