package com.belviro.android.mall.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The after-sale customer service: two contact numbers; tapping one opens the dialer with it.
 */
public class AfterSaleDialogFragment extends DialogFragment {

    private static final String FIRST = "first";
    private static final String SECOND = "second";

    /**
     * Shows the dialog over the activity (which must be a FragmentActivity).
     */
    public static AfterSaleDialogFragment newInstance(Activity activity, String first, String second) {
        AfterSaleDialogFragment fragment = new AfterSaleDialogFragment();
        Bundle args = new Bundle();
        args.putString(FIRST, first);
        args.putString(SECOND, second);
        fragment.setArguments(args);
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "AfterSaleDialogFragment");
        }
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] services = {getArguments().getString(FIRST), getArguments().getString(SECOND)};
        return new AlertDialog.Builder(getActivity())
                .setItems(services, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + services[which])));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
