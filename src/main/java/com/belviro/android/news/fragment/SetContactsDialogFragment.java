/*
 * Dialog that collects a contact's name, mobile number and address and hands them to a
 * ContactLisner. Values given to newInstance travel in the arguments, are read in onCreate and
 * prefill the fields in onCreateView. The address row opens SelectLocationActivity, and its result
 * fills the address and a latitude,longitude string. The confirm button's enabled state is
 * re-evaluated on each text change and is on only when both name and phone are non-empty.
 * Confirming checks the phone format before calling the listener and closing.
 */
package com.belviro.android.news.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.hmt.activity.SelectLocationActivity;
import com.belviro.android.mall.utils.RegexValidateUtil;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

public class SetContactsDialogFragment extends DialogFragment implements TextWatcher {
    /**
     * Prefill values from the arguments; name alone decides whether a prefill is applied.
     */
    private String name, phone, address;
    private ImageView ctDelete;
    private EditText ctName, ctPhone;
    private TextView ctConfrim, ctTitle, ctAddress;
    /**
     * Set by the caller; if it is left null, confirming just closes the dialog.
     */
    private ContactLisner contactLisner;

    public interface ContactLisner {
        void setContact(String name, String phone, String address, String coordinate);
    }

    private LinearLayout ctLl;
    private View mRootView;

    /**
     * Sets no arguments, so onCreate returns early and the fields start empty.
     */
    public static SetContactsDialogFragment newInstance() {
        SetContactsDialogFragment f = new SetContactsDialogFragment();
        return f;
    }

    public static SetContactsDialogFragment newInstance(String name, String phone, String address) {
        SetContactsDialogFragment f = new SetContactsDialogFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("phone", phone);
        args.putString("address", address);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout's own background set the dialog's look.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Reuses the inflated view if onCreateView runs again for this instance; the view lookups
        // below are repeated either way.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.set_contacts_layout, container, false);
        }
        ctTitle = (TextView) mRootView.findViewById(R.id.ctTitle);
        ctAddress = (TextView) mRootView.findViewById(R.id.ctAddress);
        ctConfrim = (TextView) mRootView.findViewById(R.id.ctConfrim);
        ctDelete = (ImageView) mRootView.findViewById(R.id.ctDelete);
        ctName = (EditText) mRootView.findViewById(R.id.ctName);
        ctPhone = (EditText) mRootView.findViewById(R.id.ctPhone);
        //设置长度
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        // Characters beyond eleven are dropped as the user types; the format check on confirm
        // still applies.
        ctPhone.setFilters(filters);
        ctLl = (LinearLayout) mRootView.findViewById(R.id.ctLl);
        SpannableString ss = new SpannableString(getString(R.string.setting_up_ontacts));
        // Colours the first two characters of the title; the string must have at least two
        // characters or setSpan throws.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2F92FF")), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ctTitle.setText(ss);
        // Prefill happens before the text watchers are attached, so setCtConfrim is called by hand
        // to set the button state.
        if (name != null) {
            ctName.setText(name);
            ctPhone.setText(phone);
            ctAddress.setText(address);
            setCtConfrim();
        }
        // The close icon and confirm are the only ways to dismiss, because onCreate turns off
        // cancelling.
        RxViewUtils.aviodDoubleClick(ctDelete, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        RxViewUtils.aviodDoubleClick(ctLl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), SelectLocationActivity.class);
                intent.putExtra("type", 200);
                // Request code SELECT_ADDRESS marks the result that onActivityResult accepts; type
                // 200 is passed on to the location screen.
                SelectLocationActivity.startForResult(getActivity(), intent, SELECT_ADDRESS);
            }
        });
        RxViewUtils.aviodDoubleClick(ctConfrim, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // These locals shadow the fields, so the confirmed values come from the current
                // inputs, not from the prefill.
                String name = ctName.getText().toString().trim();
                String phone = ctPhone.getText().toString().trim();
                String address = ctAddress.getText().toString().trim();
                // Only the phone is validated here; empty names are handled by the button's
                // enabled state.
                if (!RegexValidateUtil.checkMobileNumber(phone)) {
                    ToastTools.show(getActivity(), "请输入有效的手机号码");
                    return;
                }
                if (contactLisner != null) {
                    // coordinate stays null unless a location was picked in this dialog, even when
                    // an address was prefilled.
                    contactLisner.setContact(name, phone, address, coordinate);
                }
                dismiss();
            }
        });
        ctName.addTextChangedListener(this);
        ctPhone.addTextChangedListener(this);
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside do not close the dialog.
        setCancelable(false);
        Bundle args = getArguments();
        // newInstance() without values gives no arguments, so the prefill fields stay null.
        if (args == null) {
            return;
        }
        name = args.getString("name");
        phone = args.getString("phone");
        address = args.getString("address");
    }

    private static final int SELECT_ADDRESS = 100;
    private String coordinate;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_ADDRESS) {
            // Missing coordinates default to 0. Example: latitude 31.2 and longitude 121.5 give
            // "31.2,121.5", with latitude first.
            double longitude = data.getDoubleExtra("longitude", 0);
            double latitude = data.getDoubleExtra("latitude", 0);
            String address = data.getStringExtra("address");
            coordinate = latitude + "," + longitude;
            ctAddress.setText(address);
        }
    }

    /**
     * Disables confirm when either trimmed field is empty; a name made only of spaces counts as
     * empty.
     */
    private void setCtConfrim() {
        String name = ctName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ctConfrim.setEnabled(false);
            return;
        }
        String phone = ctPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ctConfrim.setEnabled(false);
            return;
        }
        ctConfrim.setEnabled(true);
    }

    public void setContactLisner(ContactLisner contactLisner) {
        this.contactLisner = contactLisner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for both name and phone edits, since this one watcher is registered on both fields.
        setCtConfrim();
    }
}
