/*
 * Shows a one-button dialog that forwards the button click to the RetLisner set through
 * setRetLisner; the click itself does not dismiss the dialog.
 */
package com.belviro.android.news.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;

public class RteDialog extends Dialog {
    @BindView(R.id.btn_dilog_rte)
    Button btnDilogRte;
    private RetLisner retLisner;


    public void setRetLisner(RetLisner retLisner) {
        this.retLisner = retLisner;
    }

    public RteDialog(Context context) {
        super(context, R.style.dialog_oa);
        setContentView(R.layout.layout_rte_dialog);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.btn_dilog_rte)
    public void onViewClicked() {
        // setRetLisner must be called before the button can be clicked.
        retLisner.retDismis();

    }

    public interface RetLisner {
        void retDismis();
    }
}
