// Stand-in for FloatWindow (com.yhao.floatwindow), not served by any registry here:
// one view shown over other apps through the WindowManager. It needs the "draw over other apps"
// permission: without it show() reports onFail to the permission listener and shows nothing.
// The view can be dragged; with move type 3 it then slides to the nearer screen edge. It hides
// while a filtered activity is in front (or, with the filter's show flag, outside them) and,
// unless desktop show is set, while the app is in the background.
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

public final class FloatWindow {
    private static Window window;

    private FloatWindow() {
    }

    public static B with(Context context) {
        return new B(context.getApplicationContext());
    }

    public static IFloatWindow get() {
        return window;
    }

    /** Removes the window for good. */
    public static void destroy() {
        if (window != null) window.dismiss();
        window = null;
    }

    public static class B {
        final Context context;
        View view;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int x, y;
        boolean desktopShow;
        boolean filterShow = true;
        List<Class<?>> filterClasses;
        int moveType;
        long duration = 300L;
        TimeInterpolator interpolator;
        ViewStateListener viewStateListener;
        PermissionListener permissionListener;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) { this.view = view; return this; }
        public B setWidth(int width) { this.width = width; return this; }
        public B setHeight(int height) { this.height = height; return this; }
        public B setX(int x) { this.x = x; return this; }
        public B setY(int y) { this.y = y; return this; }
        public B setDesktopShow(boolean show) { desktopShow = show; return this; }

        /** show false: hidden while one of the activities is in front; true: shown only then. */
        public B setFilter(boolean show, Class<?>... activities) {
            filterShow = show;
            filterClasses = Arrays.asList(activities);
            return this;
        }

        /** 3 slides the window to the nearer side after a drag. */
        public B setMoveType(int moveType) { this.moveType = moveType; return this; }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) { viewStateListener = listener; return this; }
        public B setPermissionListener(PermissionListener listener) { permissionListener = listener; return this; }

        public void build() {
            if (window != null) window.dismiss();
            window = new Window(this);
        }
    }

    private static class Window extends IFloatWindow implements Application.ActivityLifecycleCallbacks {
        private final B b;
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        private final FrameLayout root;
        private boolean added, showing, wanted;
        /** Started activities; the window is built from an activity in front, which counts as one. */
        private int started = 1;

        Window(B b) {
            this.b = b;
            windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.format = PixelFormat.RGBA_8888;
            params.gravity = Gravity.START | Gravity.TOP;
            params.width = b.width;
            params.height = b.height;
            params.x = b.x;
            params.y = b.y;
            root = new DragFrame(b.context);
            if (b.view.getParent() instanceof ViewGroup) ((ViewGroup) b.view.getParent()).removeView(b.view);
            root.addView(b.view);
            if (b.context instanceof Application) ((Application) b.context).registerActivityLifecycleCallbacks(this);
        }

        @Override
        public void show() {
            wanted = true;
            if (!Settings.canDrawOverlays(b.context)) {
                if (b.permissionListener != null) b.permissionListener.onFail();
                return;
            }
            if (!added) {
                windowManager.addView(root, params);
                added = true;
                if (b.permissionListener != null) b.permissionListener.onSuccess();
            }
            root.setVisibility(View.VISIBLE);
            showing = true;
            if (b.viewStateListener != null) b.viewStateListener.onShow();
        }

        @Override
        public void hide() {
            wanted = false;
            conceal();
        }

        private void conceal() {
            if (!showing) return;
            root.setVisibility(View.INVISIBLE);
            showing = false;
            if (b.viewStateListener != null) b.viewStateListener.onHide();
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        void dismiss() {
            if (added) windowManager.removeView(root);
            added = false;
            showing = false;
            if (b.context instanceof Application) ((Application) b.context).unregisterActivityLifecycleCallbacks(this);
            if (b.viewStateListener != null) b.viewStateListener.onDismiss();
        }

        private void moveTo(int x, int y) {
            params.x = x;
            params.y = y;
            if (added) windowManager.updateViewLayout(root, params);
            if (b.viewStateListener != null) b.viewStateListener.onPositionUpdate(x, y);
        }

        private void slideToEdge() {
            int screen = b.context.getResources().getDisplayMetrics().widthPixels;
            int end = params.x + root.getWidth() / 2 < screen / 2 ? 0 : screen - root.getWidth();
            ValueAnimator a = ValueAnimator.ofInt(params.x, end);
            a.setDuration(b.duration);
            if (b.interpolator != null) a.setInterpolator(b.interpolator);
            a.addUpdateListener(v -> moveTo((int) v.getAnimatedValue(), params.y));
            a.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    if (b.viewStateListener != null) b.viewStateListener.onMoveAnimEnd();
                }
            });
            if (b.viewStateListener != null) b.viewStateListener.onMoveAnimStart();
            a.start();
        }

        /** Passes taps to the view and drags the window. */
        private class DragFrame extends FrameLayout {
            private float downX, downY;
            private int startX, startY;
            private final int slop;

            DragFrame(Context context) {
                super(context);
                slop = ViewConfiguration.get(context).getScaledTouchSlop();
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX = ev.getRawX();
                    downY = ev.getRawY();
                    startX = params.x;
                    startY = params.y;
                    return false;
                }
                return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                        && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > slop;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        moveTo(startX + (int) (ev.getRawX() - downX), startY + (int) (ev.getRawY() - downY));
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (b.moveType == 3) slideToEdge();
                        return true;
                    default:
                        return true;
                }
            }
        }

        private boolean filtered(Activity activity) {
            return b.filterClasses != null && b.filterClasses.contains(activity.getClass());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (!wanted) return;
            boolean visible = b.filterClasses == null || filtered(activity) == b.filterShow;
            if (visible && !showing) show();
            if (!visible) conceal();
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
            if (started <= 0 && wanted) {
                if (b.desktopShow) {
                    if (b.viewStateListener != null) b.viewStateListener.onBackToDesktop();
                } else {
                    conceal();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
