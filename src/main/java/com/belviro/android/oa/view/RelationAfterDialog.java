/*
 * Fixed-content dialog in the dialog_oa style whose single button closes it.
 */
package com.belviro.android.oa.view;

import android.app.Dialog;
import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;

public class RelationAfterDialog extends Dialog {

    public RelationAfterDialog(Context context) {
        super(context, R.style.dialog_oa);

        setContentView(R.layout.dialog_relation_after);
        // Binding must follow setContentView, since the click handler is attached to tv_konw found
        // among the window's views.
        ButterKnife.bind(this);

    }


    @OnClick(R.id.tv_konw)
    public void onViewClicked() {
        dismiss();
    }
}
