/*
 * Dialog that shows a person's name, nickname and phone from a CheckVo and asks the user to
 * confirm. newInstance puts the CheckVo in the arguments, onCreate reads it back, and onCreateView
 * fills three labelled lines whose label prefixes are drawn in gray. Confirming calls the
 * CheckDialogLisner registered through the setter, if one is set, and then closes the dialog;
 * cancelling only closes it.
 */
package com.belviro.android.news.fragment;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.news.entity.CheckVo;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

public class CheckDialogFragment extends DialogFragment {

    private View mRootView;
    private TextView tvName, tvNickName, tvPhone, tvCancel, tvSubmit;
    private CheckVo checkVo;
    private CheckDialogLisner checkDialogLisner;

    public static CheckDialogFragment newInstance(CheckVo checkVo) {
        CheckDialogFragment fragment = new CheckDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("checkVo", checkVo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background lets the layout's own background show, and the title
        // bar is dropped before any content is added.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The root view is inflated only once and is reused if the view is created again, but the
        // child views and texts are rebound every time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_check_name, container, false);
        }
        tvName = mRootView.findViewById(R.id.tvName);
        tvNickName = mRootView.findViewById(R.id.tvNickName);
        tvPhone = mRootView.findViewById(R.id.tvPhone);
        tvCancel = mRootView.findViewById(R.id.tvCancel);
        tvSubmit = mRootView.findViewById(R.id.tvSubmit);

        SpannableString spannableString = new SpannableString("云号 " + checkVo.getName());
        // The span covers characters 0 to 2, exactly the two-character label; the space and the
        // value keep the default color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9EA5B0")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvName.setText(spannableString);

        SpannableString spannableString1 = new SpannableString("昵称 " + checkVo.getNickname());
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#9EA5B0")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNickName.setText(spannableString1);

        String mobilePhone = checkVo.getMobilephone();
        // A missing phone number is shown as "--" rather than as the text null.
        if (mobilePhone == null) {
            mobilePhone = "--";
        }
        SpannableString spannableString2 = new SpannableString("手机号 " + mobilePhone);
        // This label is three characters long, so the span ends at 3 instead of 2.
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#9EA5B0")), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPhone.setText(spannableString2);

        RxViewUtils.aviodDoubleClick(tvCancel, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });

        RxViewUtils.aviodDoubleClick(tvSubmit, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The listener is optional and is not kept in the arguments; if none was set,
                // confirming just closes the dialog.
                if (checkDialogLisner != null) {
                    checkDialogLisner.submitCheck();
                }
                dismiss();
            }
        });

        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which reads checkVo without a null check, so the fragment
        // needs to be created through newInstance.
        Bundle args = getArguments();
        if (args != null) {
            checkVo = (CheckVo) args.getSerializable("checkVo");
        }
    }

    public void setCheckDialogLisner(CheckDialogLisner checkDialogLisner) {
        this.checkDialogLisner = checkDialogLisner;
    }

    public interface CheckDialogLisner {
        void submitCheck();
    }
}
