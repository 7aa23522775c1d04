package com.belviro.paylibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 支付密码框：一排格子显示圆点，下面盖一个透明的数字输入框收输入；输满位数时回调 OnTextFinishListener。
 * initStyle 之前没有格子。
 */
public class HmPayPwdEditText extends RelativeLayout {

    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    private final LinearLayout boxLayout;
    private final EditText editText;
    private TextView[] boxes = new TextView[0];
    private OnTextFinishListener listener;

    public HmPayPwdEditText(Context context) {
        this(context, null);
    }

    public HmPayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The boxes and the field over them are one box tall (48dp), whatever room the view is given.
        int boxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, boxHeight));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setCursorVisible(false);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, boxHeight));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
                if (boxes.length > 0 && s.length() == boxes.length && listener != null) {
                    listener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * @param bgDrawable 每个格子的背景
     * @param length     密码位数
     * @param spacing    格子间距（dp）
     * @param splitColor 格子文字外的分隔色（与文字色同用于圆点之外的空格子提示）
     * @param textColor  圆点颜色
     * @param textSize   圆点大小（sp）
     */
    public void initStyle(int bgDrawable, int length, float spacing, int splitColor, int textColor, int textSize) {
        boxLayout.removeAllViews();
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics());
        boxes = new TextView[length];
        for (int i = 0; i < length; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setBackgroundResource(bgDrawable);
            box.setTextColor(ContextCompat.getColor(getContext(), textColor));
            box.setHintTextColor(ContextCompat.getColor(getContext(), splitColor));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            if (i > 0) {
                params.leftMargin = margin;
            }
            boxLayout.addView(box, params);
            boxes[i] = box;
        }
        editText.bringToFront();
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }

    public void clearText() {
        editText.setText("");
    }
}
