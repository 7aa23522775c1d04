/*
 * Binds an EditCircleElementActivity's views and strings to its fields and sends three views'
 * clicks to its onViewClicked. The constructor finds each required view under the source view,
 * casts it, and stores it on the target. Clicks on the back button, the save-keys text and the
 * key-entry row go through a debouncing listener to target.onViewClicked. Five strings are then
 * loaded from resources. unbind clears the view fields and detaches the three listeners; it may
 * succeed only once and throws on a second call.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class EditCircleElementActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the target's fields; set to null there, which marks the binding as
     * cleared.
     */
    private EditCircleElementActivity target;

    /**
     * The views that carry click listeners are kept here so unbind can detach them; the key-entry
     * row has no field on the target, so rlKeyEnterView is its only reference.
     */
    private View ivBackView;
    private View tvSaveKeysView;
    private View rlKeyEnterView;

    public EditCircleElementActivity_ViewBinding(EditCircleElementActivity target) {
        // The window's decor view is the search root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public EditCircleElementActivity_ViewBinding(final EditCircleElementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // Butter Knife's DebouncingOnClickListener drops a click that comes right after another,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mClExisitKeys = Utils.findRequiredViewAsType(source, R.id.cl_exisits_markers, "field 'mClExisitKeys'", RelativeLayout.class);
        target.mRvExisitKeys = Utils.findRequiredViewAsType(source, R.id.rv_exisit_keys, "field 'mRvExisitKeys'", RecyclerView.class);
        target.mEtKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'mEtKey'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_save_keys, "field 'mTvSaveKeys' and method 'onViewClicked'");
        target.mTvSaveKeys = Utils.castView(view, R.id.tv_save_keys, "field 'mTvSaveKeys'", TextView.class);
        tvSaveKeysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Only a listener is bound for this row; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.rl_key_enter, "method 'onViewClicked'");
        rlKeyEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Strings come from the source view's context, so they follow that context's
        // configuration, such as its locale.
        Resources res = source.getContext().getResources();
        target.saveEdit = res.getString(R.string.busi_circle_create_save_edit);
        target.saveNot = res.getString(R.string.busi_circle_create_save_edit_not);
        // This string is looked up through another library's R class, not the app's.
        target.save = res.getString(vn.tungdx.mediapicker.R.string.save);
        target.deleteTitle = res.getString(R.string.busi_circle_create_delete_str);
        target.delete = res.getString(R.string.busi_circle_create_delete);
    }

    @Override
    public void unbind() {
        EditCircleElementActivity target = this.target;
        // A second unbind call fails here instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mClExisitKeys = null;
        target.mRvExisitKeys = null;
        target.mEtKey = null;
        target.mTvSaveKeys = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity after unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSaveKeysView.setOnClickListener(null);
        tvSaveKeysView = null;
        rlKeyEnterView.setOnClickListener(null);
        rlKeyEnterView = null;
    }
}
