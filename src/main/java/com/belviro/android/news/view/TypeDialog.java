/*
 * Offers a choice of payment method in a dialog. The cancel row dismisses it, and the bank and
 * Alpay rows call the matching TypeLisner method without dismissing it.
 */
package com.belviro.android.news.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;

/**
 * 选择支付方式
 */

public class TypeDialog extends Dialog {
    @BindView(R.id.tv_dismis_type)
    TextView tvDismisType;
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;
    @BindView(R.id.tv_alpay_type)
    TextView tvAlpayType;

    private TypeLisner typeLisner;

    public void setTypeLisner(TypeLisner typeLisner) {
        this.typeLisner = typeLisner;
    }


    public TypeDialog(Context context) {
        super(context, R.style.dialog_oa);
        setContentView(R.layout.layout_type);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_alpay_type, R.id.tv_bank_type, R.id.tv_dismis_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dismis_type:
                dismiss();
                break;
            case R.id.tv_bank_type:
                // A TypeLisner must be set before either payment row is clicked; any closing of
                // the dialog after a choice is left to the listener.
                typeLisner.Bank();
                break;
            case R.id.tv_alpay_type:
                typeLisner.Alpay();
                break;
        }

    }

    /**
     * Implementers supply both methods, and each is called once per click on its row.
     */
    public interface TypeLisner {
        void Bank();

        void Alpay();
    }
}
