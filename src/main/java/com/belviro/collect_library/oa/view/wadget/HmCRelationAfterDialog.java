/*
 * A fixed-layout notice dialog whose tv_konw button only dismisses it.
 */
package com.belviro.collect_library.oa.view.wadget;

import android.app.Dialog;
import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;

public class HmCRelationAfterDialog extends Dialog {
    public HmCRelationAfterDialog(Context context) {
        super(context, R.style.hm_c_dialog_oa);
        setContentView(R.layout.hm_c_dialog_relation_after);
        // Must follow setContentView, because the binding looks up tv_konw in the window's view
        // tree and its click is routed to onViewClicked.
        ButterKnife.bind(this);

    }

    @OnClick(R2.id.tv_konw)
    public void onViewClicked() {
        dismiss();
    }
}
