package com.belviro.android.hmt.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup shown over a page (pay-password panel, red packet, code menu). build() makes it and
 * shows it at once; show() shows it again, hindPopView() hides it. While it shows the page is
 * dimmed.
 */
public class ConfigToShowPop {

    private final Context context;
    private final PopupWindow popupWindow;
    private final View baseOnView;
    private final int gravity;

    private ConfigToShowPop(Builder builder) {
        this.context = builder.context;
        this.baseOnView = builder.baseOnView;
        this.gravity = builder.gravity;
        popupWindow = new PopupWindow(builder.popView, builder.width, builder.height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (builder.showMode != -1) {
            popupWindow.setSoftInputMode(builder.showMode);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    public void show() {
        if (context instanceof Activity && (((Activity) context).isFinishing())) return;
        if (popupWindow.isShowing()) return;
        setBackgroundAlpha(0.5f);
        popupWindow.showAtLocation(baseOnView, gravity, 0, 0);
    }

    public void hindPopView() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void setBackgroundAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private View popView;
        private View baseOnView;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int showMode = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPopView(View popView) {
            this.popView = popView;
            return this;
        }

        public Builder setBaseOnView(View baseOnView) {
            this.baseOnView = baseOnView;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setShowMode(int showMode) {
            this.showMode = showMode;
            return this;
        }

        public ConfigToShowPop build() {
            ConfigToShowPop pop = new ConfigToShowPop(this);
            pop.show();
            return pop;
        }
    }
}
