package com.belviro.android.hmt.view.customkeybord;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The ID-number keyboard: 1-9, X, 0 and delete, shown at the bottom of the activity and typing
 * into the bound EditText.
 */
public class KeyboardIdentity {

    private static final String DELETE = "⌫";
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "X", "0", DELETE};

    private final Activity activity;
    private final PopupWindow popupWindow;
    private EditText editText;

    public KeyboardIdentity(Activity activity) {
        this.activity = activity;
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(3);
        grid.setBackgroundColor(Color.parseColor("#D2D5DB"));
        int keyHeight = (int) (52 * activity.getResources().getDisplayMetrics().density);
        int width = activity.getResources().getDisplayMetrics().widthPixels / 3;
        for (final String key : KEYS) {
            TextView keyView = new TextView(activity);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            keyView.setTextColor(Color.BLACK);
            keyView.setBackgroundColor(Color.WHITE);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = width - 2;
            lp.height = keyHeight;
            lp.setMargins(1, 1, 1, 1);
            keyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    press(key);
                }
            });
            grid.addView(keyView, lp);
        }
        popupWindow = new PopupWindow(grid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
    }

    void attach(EditText editText) {
        this.editText = editText;
    }

    private void press(String key) {
        if (editText == null) return;
        Editable text = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        if (DELETE.equals(key)) {
            if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            text.insert(start, key);
        }
    }

    public void show() {
        if (!popupWindow.isShowing() && !activity.isFinishing()) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void hide() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
