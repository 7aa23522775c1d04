package com.belviro.android.hmt.card;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.com.belviro.R;

/**
 * Bottom sheet of the card editor for its 3D material: assign it to an anchor, or upload a local
 * file. Each choice closes the sheet before the listener is told.
 */
public class CardPopupDialog extends Dialog implements View.OnClickListener {

    public interface AssignmentListener {
        /** 指派: an anchor makes the material */
        void onAssignment();

        /** 本地上传: pick a file from the device */
        void localUpload();
    }

    private final AssignmentListener mListener;

    public CardPopupDialog(Context context, AssignmentListener listener) {
        super(context, R.style.dialog_oa);
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_popup);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        findViewById(R.id.mTvAssignment).setOnClickListener(this);
        findViewById(R.id.mTvLocalUpload).setOnClickListener(this);
        findViewById(R.id.mTvCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        int id = v.getId();
        if (id == R.id.mTvAssignment) {
            if (mListener != null) mListener.onAssignment();
        } else if (id == R.id.mTvLocalUpload) {
            if (mListener != null) mListener.localUpload();
        }
    }
}
