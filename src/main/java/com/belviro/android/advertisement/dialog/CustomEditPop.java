package com.belviro.android.advertisement.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.hmt.util.PopupWindowUtils;

/**
 * Bottom pop with one input field (title, link, daily limit or click bid of an advert), in the
 * layout of the advert alert dialog. The right button hands the trimmed text to the EdittextLisner
 * and closes the pop; the left one only closes it.
 */
public class CustomEditPop {

    private Activity mActivity;
    private PopupWindow mPopupWindow;
    private TextView mEditTitle;
    private EditText mEditText;
    private EdittextLisner mEdittextLisner;

    public interface EdittextLisner {
        void getEdittext(String conten);
    }

    public CustomEditPop(Activity activity) {
        mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_alert_custom, null);
        mEditTitle = view.findViewById(R.id.alert_title);
        mEditText = view.findViewById(R.id.alert_et);
        view.findViewById(R.id.alert_message).setVisibility(View.GONE);
        view.findViewById(R.id.alert_ll).setVisibility(View.VISIBLE);
        view.findViewById(R.id.alert_et_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditText.setText("");
            }
        });
        view.findViewById(R.id.left_Button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.right_Button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (mEdittextLisner != null) {
                    mEdittextLisner.getEdittext(mEditText.getText().toString().trim());
                }
            }
        });
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setEdittextLisner(EdittextLisner edittextLisner) {
        mEdittextLisner = edittextLisner;
    }

    /**
     * The icon stands left of the title.
     */
    public void setEditIcon(int resId) {
        mEditTitle.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setEditTitle(String title) {
        mEditTitle.setText(title);
    }

    /**
     * Hint, input filters and input type of the field.
     */
    public void setEditView(String hint, InputFilter[] filters, int inputType) {
        mEditText.setHint(hint);
        mEditText.setFilters(filters);
        mEditText.setInputType(inputType);
    }

    public void setEditText(String text) {
        mEditText.setText(text);
        mEditText.setSelection(mEditText.getText().length());
    }

    public void setEditVieEmty() {
        mEditText.setText("");
    }

    /**
     * Dims the screen while shown; PopupWindowUtils restores it on dismiss.
     */
    public void showPop(View parent) {
        PopupWindowUtils.setWindowBackground(mActivity, mPopupWindow, 0.8f);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
