/*
 * Alert dialog with an optional title, icon and content and a single bottom button, assembled by
 * the nested Builder. The Builder stores settings through its chained setters. create() inflates
 * the layout, lets ButterKnife fill the Builder's view fields, wraps the layout in a new dialog
 * and copies the settings into the views. reset() restores the defaults so one Builder can be
 * reused.
 */
package com.belviro.paylibrary.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belviro.paylibrary.R;
import com.belviro.paylibrary.R2;

public class HmCustomAlertDialog extends Dialog {
    public HmCustomAlertDialog(Context context) {
        super(context, R.style.hm_dialog_style);
    }

    public static class Builder {
        @BindView(R2.id.tv_bottom)
        TextView tvBottom;
        @BindView(R2.id.iv_content)
        ImageView ivContent;
        @BindView(R2.id.tv_content)
        TextView tvContent;
        @BindView(R2.id.tv_title)
        TextView tvTitle;

        private boolean showTitle = true;
        private String title;
        private int iconRes;
        private CharSequence content;
        /**
         * Passing -1 as the gravity to setContent(int, int) makes the content use
         * Gravity.NO_GRAVITY when the dialog is built.
         */
        private int gravity = Gravity.CENTER;
        private String bottomText;
        private int extraFlags;
        private boolean cancelable = true;

        private View.OnClickListener bottomClickListener;

        HmCustomAlertDialog dialog;

        private Context context;

        public Builder(Activity context) {
            this.context = context;
        }

        /**
         * Clears only the Builder's own reference to the last dialog; dialogs created earlier
         * remain usable and can still be shown.
         */
        public Builder reset() {
            showTitle = true;
            title = null;
            iconRes = 0;
            content = null;
            gravity = Gravity.CENTER;
            bottomText = null;
            extraFlags = 0;
            cancelable = true;

            bottomClickListener = null;
            dialog = null;
            return this;
        }

        public Builder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Resolves the string resource right away, so the context must be valid when this is
         * called.
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setContent(int content) {
            this.content = context.getString(content);
            return this;
        }

        public Builder setContent(int content, int contentGravity) {
            this.content = context.getString(content);
            this.gravity = contentGravity;
            return this;
        }

        public Builder setBottomText(int bottomText) {
            this.bottomText = context.getString(bottomText);
            return this;
        }



        /**
         * Each call inflates a fresh layout and rebinds the view fields. The view fields and
         * dismissDialog() therefore refer to the newest dialog; each bottom button dismisses
         * its own dialog.
         */
        public HmCustomAlertDialog create() {
            View attachView = View.inflate(context, R.layout.hm_custom_dialog_white, null);
            // Full width with 40-pixel side margins and centred vertically; the margins are raw
            // pixels, not dp.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            lp.leftMargin = 40;
            lp.rightMargin = 40;
            // Must run before bindAll, because it is this call that points tvTitle, ivContent,
            // tvContent and tvBottom at the newly inflated views.
            ButterKnife.bind(this, attachView);
            HmCustomAlertDialog dialog = new HmCustomAlertDialog(context);
            dialog.setContentView(attachView, lp);
            dialog.setCancelable(cancelable);
            this.dialog = dialog;
            bindAll();
            return dialog;
        }

        private void bindAll() {
            bindTitle();
            bindIcon();
            bindContent();
            bindBottomClick();
        }

        private void bindBottomClick() {
            if (bottomText != null) {
                tvBottom.setText(bottomText);
            }
            // this.dialog is overwritten by the next create(), so the final local copy keeps each
            // click handler tied to the dialog built in the same call.
            final HmCustomAlertDialog shown = dialog;
            tvBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shown != null && shown.isShowing()) {
                        shown.dismiss();
                    }
                    // The listener is read from the Builder when the click happens, after the
                    // dismiss, so a later setter call or reset() also affects buttons on dialogs
                    // created earlier.
                    if (bottomClickListener != null) {
                        bottomClickListener.onClick(v);
                    }
                }
            });
        }

        /**
         * Acts on the most recently created dialog only.
         */
        private void dismissDialog() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        private void bindContent() {
            // Null or empty content hides the text view completely instead of leaving an empty
            // gap.
            if (content == null || content.toString().isEmpty()) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(content);
                if (gravity == -1) {
                    tvContent.setGravity(Gravity.NO_GRAVITY);
                } else {
                    tvContent.setGravity(gravity);
                }
            }
        }

        private void bindIcon() {
            // A resource id of 0 means no icon, and the image view is hidden.
            if (iconRes == 0) {
                ivContent.setVisibility(View.GONE);
            } else {
                ivContent.setVisibility(View.VISIBLE);
                if (iconRes != 0) {
                    ivContent.setImageResource(iconRes);
                }
            }
        }

        private void bindTitle() {
            // The text is set even when title is null, which leaves the title empty; showTitle
            // alone decides whether the view is shown.
            tvTitle.setText(title);
            if (showTitle) {
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }
    }
}
