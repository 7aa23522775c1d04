package com.belviro.android.common.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A cover over a container for when its content could not be loaded: it shows the failure tip,
 * and a tap on it runs the failure click (a retry).
 */
public class EmptyView {

    private final TextView mFailureView;

    private EmptyView(Builder builder) {
        ViewGroup container = builder.container;
        mFailureView = new TextView(container.getContext());
        mFailureView.setText(builder.failureTip);
        mFailureView.setGravity(Gravity.CENTER);
        mFailureView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mFailureView.setTextColor(Color.parseColor("#999999"));
        mFailureView.setBackgroundColor(Color.WHITE);
        mFailureView.setClickable(true);
        mFailureView.setOnClickListener(builder.onFailureClickListener);
        mFailureView.setVisibility(View.GONE);
        container.addView(mFailureView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showFailure() {
        mFailureView.bringToFront();
        mFailureView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mFailureView.setVisibility(View.GONE);
    }

    public static class Builder {
        private final ViewGroup container;
        private String failureTip;
        private View.OnClickListener onFailureClickListener;

        public Builder(ViewGroup container) {
            this.container = container;
        }

        public Builder setFailureTip(String failureTip) {
            this.failureTip = failureTip;
            return this;
        }

        public Builder setOnFailureClickListener(View.OnClickListener listener) {
            this.onFailureClickListener = listener;
            return this;
        }

        public EmptyView build() {
            return new EmptyView(this);
        }
    }
}
