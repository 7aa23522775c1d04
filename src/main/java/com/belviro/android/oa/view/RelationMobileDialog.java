/*
 * Confirmation dialog with cancel and confirm buttons: cancel dismisses it, while confirm only
 * calls the supplied RelationListener's relationPhone and leaves the dialog open, so the caller
 * decides when to close it.
 */
package com.belviro.android.oa.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.oa.listener.RelationListener;

public class RelationMobileDialog extends Dialog {

    private RelationListener relationListener;

    public RelationMobileDialog(Context context, RelationListener relationListener) {
        super(context, R.style.dialog_oa);

        setContentView(R.layout.dialog_relation_mobile);

        ButterKnife.bind(this);

        // Stored after binding; clicks cannot be handled before the constructor returns, so the
        // listener is in place by the first tap.
        this.relationListener = relationListener;

    }


    @OnClick({R.id.cancel_phone, R.id.sure_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_phone:
                dismiss();
                break;
            case R.id.sure_phone:
                relationListener.relationPhone();
                break;
        }
    }
}
