/*
 * Builds a non-cancelable dialog from the custom_dialog_white layout, configured through a fluent
 * Builder. Callers set size, title, content and either one button or a pair of buttons, then call
 * build. build inflates the layout, binds its views into the Builder fields, wraps the view in a
 * dialog with MyDialogStyle and applies the stored settings in a fixed order. Setters only record
 * values and nothing touches the views until build, so setters called afterwards do not change a
 * dialog already built. The last option setter called decides between the single-button and
 * two-button layouts.
 */
package com.belviro.android.chci.terminal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;

/**
 * 自定义alertdialog
 **/
public class CustomAlertDialog extends Dialog {
    public CustomAlertDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public static class Builder {

        private Context mContext;
        private View.OnClickListener mOpListenter;
        private View.OnClickListener mOneOpListenter;
        private View.OnClickListener mTwoOpListenter;
        private String mTitle;
        private boolean mHasTitle;
        private boolean showLine1;
        private boolean wramContent;
        private boolean mOneOption;
        private String mOptionStr;
        private String mLeftOptionStr;
        private String mRightOptionStr;
        private String mContent;
        /**
         * Passed to setTextSize without conversion; it stays 0 if setContent is never called.
         */
        private int mContentTextSize;
        private boolean mIsBold;
        private int mContentGravity;
        /**
         * Width and height in pixels; they are applied only when at least one is positive, and a
         * negative one falls back to a default.
         */
        private int mWidth;
        private int mHeight;
        /**
         * Zero means keep the text color from the layout.
         */
        private int mOneOptionColor;
        private int mTwoOptionColor;

        /**
         * Filled by the generated binding inside build and null until then, so the private setup
         * steps can only run after binding.
         */
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.option)
        TextView option;
        @BindView(R.id.option_one)
        TextView optionOne;
        @BindView(R.id.option_two)
        TextView optionTwo;
        @BindView(R.id.ll_two_option)
        LinearLayout llTwoOption;
        @BindView(R.id.rl_container)
        RelativeLayout rlcontainer;
        @BindView(R.id.line1)
        View line;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public Builder setLayoutSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /**
         * warmHint moves the title to the bottom centre and removes the content's top padding, so
         * the title sits right above the text.
         */
        public Builder setTitle(boolean hasTitle, String title, boolean showLine, boolean warmHint) {
            mHasTitle = hasTitle;
            mTitle = title;
            showLine1 = showLine;
            wramContent = warmHint;
            return this;
        }

        /**
         * isBold makes the title bold, not the content; a gravity of -1 clears the content's
         * gravity.
         */
        public Builder setContent(String content, int contentTextSize, boolean isBold, int gravity) {
            mContent = content;
            mContentTextSize = contentTextSize;
            mIsBold = isBold;
            mContentGravity = gravity;
            return this;
        }

        /**
         * Only flips the layout choice; any later option setter overrides it.
         */
        public Builder setOneOption(boolean option) {
            mOneOption = option;
            return this;
        }

        /**
         * Selects the single-button layout; calling any left or right setter afterwards switches
         * back to the pair.
         */
        public Builder setOptListener(String option, View.OnClickListener listener) {
            mOneOption = true;
            mOptionStr = option;
            mOpListenter = listener;
            return this;
        }

        /**
         * Sets the left button of the pair; the overload below also sets its text color, where 0
         * keeps the layout color.
         */
        public Builder setOneOptListener(String option, View.OnClickListener listener) {
            mOneOption = false;
            mLeftOptionStr = option;
            mOneOpListenter = listener;
            return this;
        }

        public Builder setOneOptListener(String option, int color, View.OnClickListener listener) {
            mOneOption = false;
            mOneOptionColor = color;
            mLeftOptionStr = option;
            mOneOpListenter = listener;
            return this;
        }

        /**
         * Sets the right button of the pair and switches to the two-button layout.
         */
        public Builder setTwoOptListener(String option, View.OnClickListener listener) {
            mOneOption = false;
            mRightOptionStr = option;
            mTwoOpListenter = listener;
            return this;
        }

        public Builder setTwoOptListener(String option, int color, View.OnClickListener listener) {
            mOneOption = false;
            mTwoOptionColor = color;
            mRightOptionStr = option;
            mTwoOpListenter = listener;
            return this;
        }

        /**
         * The Activity serves as the Context for inflating the view, reading dimensions and
         * creating the dialog.
         */
        public Builder(Activity context) {
            mContext = context;
        }


        public CustomAlertDialog build() {
            View view = View.inflate(mContext, R.layout.custom_dialog_white, null);
            // Binding must come before init, because every setup step reads the bound view fields.
            ButterKnife.bind(this, view);
            final CustomAlertDialog dialog = new CustomAlertDialog(mContext);
            dialog.setContentView(view);
            // The back key and touches outside do not close the dialog, so closing it is left to
            // code run by the button listeners.
            dialog.setCancelable(false);
            init();
            return dialog;
        }

        private void init() {
            // setTitle runs first and also sets the content padding, which setContent leaves
            // untouched.
            setLayoutSize();
            setTitle();
            setContent();
            setOption();
            setLisenter();
        }

        private void setLayoutSize() {
            // Skips sizing if the container was not bound.
            if (rlcontainer == null) return;
            // Example: width 600 and height -1 give 600 by WRAP_CONTENT; width -1 and height 400
            // give dimen290 by 400. If both are 0 or less, the layout keeps its own size; a value
            // of exactly 0 next to a positive one is passed through as 0.
            if (mWidth > 0 || mHeight > 0) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        mWidth < 0 ? mContext.getResources().getDimensionPixelOffset(R.dimen.dimen290) : mWidth,
                        mHeight < 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : mHeight
                );
                rlcontainer.setLayoutParams(lp);
            }
        }

        private void setLisenter() {
            // A button whose listener is null gets no click handler from this method.
            if (mOpListenter != null) {
                option.setOnClickListener(mOpListenter);
            }
            if (mOneOpListenter != null) {
                optionOne.setOnClickListener(mOneOpListenter);
            }
            if (mTwoOpListenter != null) {
                optionTwo.setOnClickListener(mTwoOpListenter);
            }
        }

        /**
         * 标题
         */
        private void setTitle() {
            tvTitle.setText(mTitle);
            // The title's boldness follows the isBold flag given to setContent.
            if (mIsBold) {
                tvTitle.getPaint().setFakeBoldText(true);
            } else {
                tvTitle.getPaint().setFakeBoldText(false);
            }
            // The divider line shows only when there is a title and showLine is set.
            if (mHasTitle) {
                tvTitle.setVisibility(View.VISIBLE);
                line.setVisibility(showLine1 ? View.VISIBLE : View.GONE);
            } else {
                tvTitle.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }

            int topPadding = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen12);
            int sidePadding = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen20);

            // With warmHint, the content padding becomes (dimen20, 0, dimen20, dimen12) instead of
            // (dimen20, dimen12, dimen20, dimen12).
            if (wramContent) {
                tvTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                tvContent.setPadding(sidePadding, 0, sidePadding, topPadding);
            } else {
                tvTitle.setGravity(Gravity.CENTER);
                tvContent.setPadding(sidePadding, topPadding, sidePadding, topPadding);
            }
        }

        /**
         * 中间显示的文字
         */
        private void setContent() {
            tvContent.setText(mContent);
            tvContent.setTextSize(mContentTextSize);
            // -1 stands for no gravity; any other value, including the default 0, is applied
            // directly.
            if (mContentGravity == -1) {
                tvContent.setGravity(Gravity.NO_GRAVITY);
            } else {
                tvContent.setGravity(mContentGravity);
            }
        }

        /**
         * option
         */
        private void setOption() {
            // The flag reflects the last option setter called before build.
            if (mOneOption) {
                option.setText(mOptionStr);
                option.setVisibility(View.VISIBLE);
                llTwoOption.setVisibility(View.GONE);
            } else {
                // Zero counts as unset, so a fully transparent black color cannot be chosen here.
                if (mOneOptionColor != 0) {
                    optionOne.setTextColor(mOneOptionColor);
                }
                optionOne.setText(mLeftOptionStr);

                if (mTwoOptionColor != 0) {
                    optionTwo.setTextColor(mTwoOptionColor);
                }
                optionTwo.setText(mRightOptionStr);

                option.setVisibility(View.GONE);
                llTwoOption.setVisibility(View.VISIBLE);
            }
        }
    }


}
