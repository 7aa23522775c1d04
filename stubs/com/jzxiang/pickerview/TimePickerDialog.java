// Stand-in for TimePickerDialog (com.jzxiang.pickerview), not served by any registry here:
// a bottom dialog with a title bar (cancel, title, sure) in the theme colour and wheels for the
// fields of its type; sure hands the chosen time to the callback.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerDialog extends DialogFragment {
    private int themeColor = 0xFFE60012;
    private String title = "";
    private Type type = Type.ALL;
    private OnDateSetListener callBack;
    private final Calendar current = Calendar.getInstance();
    private WheelView month, day;

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title == null ? "" : title;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(requireContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(content(requireContext()));
        Window w = d.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setGravity(Gravity.BOTTOM);
        }
        return d;
    }

    private View content(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(themeColor);
        TextView cancel = text(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = text(context, title);
        titleView.setGravity(Gravity.CENTER);
        TextView sure = text(context, "确定");
        sure.setOnClickListener(v -> {
            if (callBack != null) callBack.onDateSet(this, selectedMillis());
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        if (type == Type.ALL) {
            int y = current.get(Calendar.YEAR);
            row.addView(wheel(context, Calendar.YEAR, y - 50, y + 50, "年"), weight());
        }
        month = wheel(context, Calendar.MONTH, 1, 12, "月");
        row.addView(month, weight());
        day = wheel(context, Calendar.DAY_OF_MONTH, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), "日");
        row.addView(day, weight());
        row.addView(wheel(context, Calendar.HOUR_OF_DAY, 0, 23, "时"), weight());
        row.addView(wheel(context, Calendar.MINUTE, 0, 59, "分"), weight());
        root.addView(row);
        return root;
    }

    private static LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    private static TextView text(Context context, String s) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (context.getResources().getDisplayMetrics().density * 12);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    /** A wheel for one Calendar field from min to max; turning it updates the chosen time. */
    private WheelView wheel(Context context, int field, int min, int max, String label) {
        WheelView w = new WheelView(context);
        w.setCyclic(false);
        w.setLabel(label);
        fill(w, min, max);
        int offset = field == Calendar.MONTH ? 1 : 0;
        w.setCurrentItem(current.get(field) + offset - min);
        w.setOnItemSelectedListener(index -> {
            if (field == Calendar.YEAR || field == Calendar.MONTH) {
                current.set(Calendar.DAY_OF_MONTH, 1);
                current.set(field, min + index - offset);
                int maxDay = current.getActualMaximum(Calendar.DAY_OF_MONTH);
                fill(day, 1, maxDay);
                current.set(Calendar.DAY_OF_MONTH, Math.min(day.getCurrentItem() + 1, maxDay));
                day.setCurrentItem(current.get(Calendar.DAY_OF_MONTH) - 1);
            } else {
                current.set(field, min + index - offset);
            }
        });
        return w;
    }

    private static void fill(WheelView w, int min, int max) {
        List<Integer> items = new ArrayList<>();
        for (int i = min; i <= max; i++) items.add(i);
        w.setAdapter(new ArrayWheelAdapter<>(items));
    }

    private long selectedMillis() {
        Calendar c = (Calendar) current.clone();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
