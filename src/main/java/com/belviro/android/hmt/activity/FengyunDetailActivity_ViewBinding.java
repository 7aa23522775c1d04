/*
 * Binds fifteen views of a FengyunDetailActivity to its fields by resource id, and clears them
 * again on unbind. The constructor looks up each view under a root view, which is the window's
 * decor view by default, and fails at once if a view is missing or has the wrong type. unbind
 * nulls the same fields and the stored target, so it can run only once.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class FengyunDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings were already cleared.
     */
    private FengyunDetailActivity target;

    public FengyunDetailActivity_ViewBinding(FengyunDetailActivity target) {
        // Searching from the decor view finds views anywhere in the window, so the activity must
        // already have set its content view or the required lookups below will fail.
        this(target, target.getWindow().getDecorView());
    }

    public FengyunDetailActivity_ViewBinding(FengyunDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent under source or the
        // view is not of the given class, so a layout mismatch shows up at bind time instead of as
        // a later null dereference.
        target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvFYName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvFYName'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_QR_code, "field 'ivQrCode'", ImageView.class);
        // This id is taken from the pay library's R class, not the app's, so the layout must use
        // that library's id for this view.
        target.tvCompanyName = Utils.findRequiredViewAsType(source, com.belviro.paylibrary.R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivMoreOper = Utils.findRequiredViewAsType(source, R.id.fengyun_operation, "field 'ivMoreOper'", ImageView.class);
        target.btTermal = Utils.findRequiredViewAsType(source, R.id.bt_terminal, "field 'btTermal'", TextView.class);
        target.tvGoshop = Utils.findRequiredViewAsType(source, R.id.tv_go_shop, "field 'tvGoshop'", TextView.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first makes unbind one-shot: a second call
        // finds null and throws.
        FengyunDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to the old view hierarchy, and the
        // fields must not be used after this point.
        target.lyBack = null;
        target.ivPic = null;
        target.tvFYName = null;
        target.ivQrCode = null;
        target.tvCompanyName = null;
        target.tvContactName = null;
        target.tvContactPhone = null;
        target.tvEmail = null;
        target.tvAddress = null;
        target.ivMoreOper = null;
        target.btTermal = null;

        target.tvGoshop=null;
        target.tvTop=null;
        target.tvMessage=null;
        target.rlMessage=null;
    }
}
