/*
 * Binds click handling for nine views of the chat screen to the activity's single onClick method,
 * on top of the bindings the parent binding class sets up. The constructor looks up each view in
 * the source view and fails if it is absent. It then wraps the activity call in a
 * DebouncingOnClickListener. unbind reverses this: it detaches each listener, drops the view
 * references and then hands off to the parent. A binding can be unbound only once, since a second
 * call throws.
 */
package com.belviro.android.hmt.im.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ChatActivityNew_ViewBinding extends BaseChatActivityNew_ViewBinding {
    private ChatActivityNew target;

    private View sendSmsView;
    private View unnamedView;
    private View joinGroupView;
    private View includeNotReadView;
    private View noDisturbAreaView;
    private View multiSendView;
    private View evaluateView;
    private View endView;
    private View transferView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set before this runs or the required lookups fail.
     */
    public ChatActivityNew_ViewBinding(ChatActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * super runs first so the parent class's bindings exist before these listeners are added;
     * every listener passes the clicked view along, so target.onClick must tell the nine views
     * apart by their ids.
     */
    public ChatActivityNew_ViewBinding(final ChatActivityNew target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws if the id is not found under source; the quoted text only names
        // the bound method for that error message.
        sendSmsView = Utils.findRequiredView(source, R.id.send_sms, "method 'onClick'");
        sendSmsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Looked up by a literal numeric id instead of an R field, but otherwise wired exactly
        // like the other views.
        unnamedView =Utils.findRequiredView(source, 2131370813, "method 'onClick'");
        unnamedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        joinGroupView=Utils.findRequiredView(source, R.id.join_group, "method 'onClick'");
        joinGroupView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        includeNotReadView=Utils.findRequiredView(source, R.id.include_not_read, "method 'onClick'");
        includeNotReadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        noDisturbAreaView=Utils.findRequiredView(source, R.id.iv_no_disturb_area, "method 'onClick'");
        noDisturbAreaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        multiSendView=Utils.findRequiredView(source, R.id.iv_multi_send, "method 'onClick'");
        multiSendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        evaluateView=Utils.findRequiredView(source, R.id.ivEvaluate, "method 'onClick'");
        evaluateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        endView=Utils.findRequiredView(source, R.id.ivEnd, "method 'onClick'");
        endView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        transferView=Utils.findRequiredView(source, R.id.ivTransfer, "method 'onClick'");
        transferView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target below marks the binding as spent, so this check turns a repeated unbind
        // into an IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // anonymous listeners that capture the activity.
        sendSmsView.setOnClickListener(null);
        sendSmsView = null;
        unnamedView.setOnClickListener(null);
        unnamedView = null;
        joinGroupView.setOnClickListener(null);
        joinGroupView = null;
        includeNotReadView.setOnClickListener(null);
        includeNotReadView = null;
        noDisturbAreaView.setOnClickListener(null);
        noDisturbAreaView = null;
        multiSendView.setOnClickListener(null);
        multiSendView = null;
        evaluateView.setOnClickListener(null);
        evaluateView = null;
        endView.setOnClickListener(null);
        endView = null;
        transferView.setOnClickListener(null);
        transferView = null;

        // The parent's bindings are released last, after this class's own views.
        super.unbind();
    }
}
