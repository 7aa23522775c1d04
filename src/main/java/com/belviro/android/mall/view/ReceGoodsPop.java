package com.belviro.android.mall.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Asks the buyer to confirm that the goods of an order arrived; on confirm the ReceLisner hears
 * the order id.
 */
public class ReceGoodsPop {

    public interface ReceLisner {
        void receGood(int orederId);
    }

    private final Context context;
    private ReceLisner receLisner;

    public ReceGoodsPop(Context context) {
        this.context = context;
    }

    public void setReceLisner(ReceLisner receLisner) {
        this.receLisner = receLisner;
    }

    public void showPop(View anchor, String content, final int orderId) {
        new AlertDialog.Builder(context)
                .setMessage(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (receLisner != null) {
                            receLisner.receGood(orderId);
                        }
                    }
                })
                .show();
    }
}
