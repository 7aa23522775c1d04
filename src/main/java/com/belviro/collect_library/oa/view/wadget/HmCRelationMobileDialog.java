/*
 * A dialog with cancel and confirm buttons: cancel dismisses it, and confirm calls relationPhone
 * on the RelationListener given to the constructor.
 */
package com.belviro.collect_library.oa.view.wadget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.oa.lisenter.RelationListener;

public class HmCRelationMobileDialog extends Dialog {
    private RelationListener relationListener;
    public HmCRelationMobileDialog(Context context, RelationListener observe) {
        super(context, R.style.hm_c_dialog_oa);
        setContentView(R.layout.hm_c_dialog_relation_mobile);
        ButterKnife.bind(this);
        // Storing the listener after bind still works, because clicks can only arrive once the
        // dialog is shown, after the constructor returns.
        this.relationListener=observe;
    }

    @OnClick({R2.id.cancel_phone, R2.id.sure_phone})
    public void onViewClicked(View view) {
        if(view.getId()==R.id.cancel_phone){
            dismiss();
        }else if(view.getId()==R.id.sure_phone){
            if(relationListener!=null){
                relationListener.relationPhone();
            }
        }
    }
}
