// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), not served by any registry here:
// a date/time picker laid over the activity: a mask, and at the bottom a bar (or the app's own
// layout) with one wheel each for year, month, day, hour, minute and second as the type asks.
// Months and days follow the chosen year and month and the range. Confirm hands the date to the
// OnTimeSelectListener. In the app's own layout the wheels go into a ViewGroup tagged
// "timepicker", or below the layout when it has none.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final FrameLayout overlay;
    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> items = new ArrayList<>();
    private final Calendar start;
    private final Calendar end;
    /** The chosen values of the six fields; month is 1-based. */
    private final int[] values = new int[6];
    private OnDismissListener onDismissListener;
    private boolean showing;

    public TimePickerView(TimePickerBuilder builder) {
        options = builder;
        Context context = builder.context;
        start = builder.startDate != null ? (Calendar) builder.startDate.clone() : at(1900, 1, 1, 0, 0, 0);
        end = builder.endDate != null ? (Calendar) builder.endDate.clone() : at(2100, 12, 31, 23, 59, 59);
        Calendar date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            items.add(new ArrayList<>());
        }

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(builder.backgroundId);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        ViewGroup holder = panel;
        View custom = null;
        if (builder.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(builder.layoutRes, panel, false);
            panel.addView(custom);
            View tagged = custom.findViewWithTag("timepicker");
            if (tagged instanceof ViewGroup) holder = (ViewGroup) tagged;
        } else {
            panel.addView(titleBar(context));
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (builder.type == null || i >= builder.type.length || !builder.type[i]) continue;
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(false);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setTextSize(builder.contentTextSize);
            wheel.setCenterLabel(builder.centerLabel);
            wheel.setLabel(builder.labels != null && i < builder.labels.length ? builder.labels[i] : null);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                List<Integer> list = items.get(field);
                if (index < list.size()) values[field] = list.get(index);
                refresh();
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        holder.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
        if (custom != null && builder.customListener != null) builder.customListener.customLayout(custom);
    }

    private View titleBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = button(context, "确定");
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        return bar;
    }

    private static TextView button(Context context, String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setTextColor(0xFF057DFF);
        int pad = (int) (context.getResources().getDisplayMetrics().density * 14);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private static Calendar at(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo - 1, d, h, mi, s);
        return c;
    }

    /** Fills each wheel with the values the range allows for the fields before it. */
    private void refresh() {
        int sy = start.get(Calendar.YEAR), ey = end.get(Calendar.YEAR);
        int sm = start.get(Calendar.MONTH) + 1, em = end.get(Calendar.MONTH) + 1;
        values[0] = Math.max(sy, Math.min(ey, values[0]));
        fill(0, sy, ey);
        int firstMonth = values[0] == sy ? sm : 1, lastMonth = values[0] == ey ? em : 12;
        fill(1, firstMonth, lastMonth);
        boolean startMonth = values[0] == sy && values[1] == sm, endMonth = values[0] == ey && values[1] == em;
        int maxDay = at(values[0], values[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(2, startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1, endMonth ? end.get(Calendar.DAY_OF_MONTH) : maxDay);
        fill(3, 0, 23);
        fill(4, 0, 59);
        fill(5, 0, 59);
    }

    private void fill(int field, int from, int to) {
        List<Integer> list = items.get(field);
        values[field] = Math.max(from, Math.min(to, values[field]));
        if (list.isEmpty() || list.get(0) != from || list.get(list.size() - 1) != to) {
            list.clear();
            for (int v = from; v <= to; v++) list.add(v);
            if (wheels[field] != null) wheels[field].setAdapter(new ArrayWheelAdapter<>(new ArrayList<>(list)));
        }
        if (wheels[field] != null) wheels[field].setCurrentItem(values[field] - from);
    }

    private Date selectedDate() {
        return at(values[0], values[1], values[2], values[3], values[4], values[5]).getTime();
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void show() {
        Activity activity = activity(options.context);
        if (showing || activity == null) return;
        ViewGroup decor = activity.findViewById(android.R.id.content);
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public boolean isShowing() { return showing; }

    public void dismiss() {
        if (!showing) return;
        if (overlay.getParent() instanceof ViewGroup) ((ViewGroup) overlay.getParent()).removeView(overlay);
        showing = false;
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    public TimePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    /** Hands the chosen date to the OnTimeSelectListener. */
    public void returnData() {
        returnData(overlay);
    }

    private void returnData(View clicked) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(selectedDate(), clicked);
    }
}
