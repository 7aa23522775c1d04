/*
 * Binds RedBaseFragment's view fields from an inflated layout, in the Butter Knife manner. The
 * constructor looks up each required view by id, assigns it to the target, and wires btn_send to
 * target.onClick() through a debouncing listener. unbind() sets every bound field to null and
 * detaches that listener; calling it a second time throws IllegalStateException.
 */
package com.belviro.android.hmt.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class RedBaseFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind; a null value means the bindings are
     * already cleared.
     */
    private RedBaseFragment target;

    /**
     * Kept apart from target.btnSend so that unbind can still remove the listener after the
     * target's fields are cleared.
     */
    private View btnSendView;

    public RedBaseFragment_ViewBinding(final RedBaseFragment target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field name if the id is missing or the view
        // has another type, so the layout must contain every one of these ids.
        target.etCommandMark = Utils.findRequiredViewAsType(source, R.id.et_command_mark, "field 'etCommandMark'", EditText.class);
        target.llRedCommand = Utils.findRequiredViewAsType(source, R.id.ll_red_command, "field 'llRedCommand'", LinearLayout.class);
        target.tvNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_num_left, "field 'tvNumLeft'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvNumRight = Utils.findRequiredViewAsType(source, R.id.tv_num_right, "field 'tvNumRight'", TextView.class);
        target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
        target.tvCountLeft = Utils.findRequiredViewAsType(source, R.id.tv_count_left, "field 'tvCountLeft'", TextView.class);
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
        target.tvCountRight = Utils.findRequiredViewAsType(source, R.id.tv_count_right, "field 'tvCountRight'", TextView.class);
        target.rlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
        target.tvNormalPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_normal_person_count, "field 'tvNormalPersonCount'", TextView.class);
        target.llPersonNumber = Utils.findRequiredViewAsType(source, R.id.ll_person_number, "field 'llPersonNumber'", LinearLayout.class);
        target.llGroupSelect = Utils.findRequiredViewAsType(source, R.id.ll_group_select, "field 'llGroupSelect'", LinearLayout.class);
        target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
        target.rlMarks = Utils.findRequiredViewAsType(source, R.id.rl_marks, "field 'rlMarks'", RelativeLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The button is looked up once and used both for the field and for the click listener.
        View view = Utils.findRequiredView(source, R.id.btn_send,
                "field 'btnSend' and method 'onClick'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
        btnSendView = view;
        // Taps that come straight after an accepted one are dropped, so a quick double tap calls
        // target.onClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        RedBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCommandMark = null;
        target.llRedCommand = null;
        target.tvNumLeft = null;
        target.etMoney = null;
        target.tvNumRight = null;
        target.rlNum = null;
        target.tvCountLeft = null;
        target.etCount = null;
        target.tvCountRight = null;
        target.rlCount = null;
        target.tvNormalPersonCount = null;
        target.llPersonNumber = null;
        target.llGroupSelect = null;
        target.etMark = null;
        target.rlMarks = null;
        target.tvMoney = null;
        target.btnSend = null;

        // Removing the listener means the released button no longer holds a callback that reaches
        // the old target.
        btnSendView.setOnClickListener(null);
        btnSendView = null;
    }
}
