/*
 * Builds a three-row popup menu once, at construction, and reuses it for every show. showPop
 * decides on each call whether the second and third rows appear, then drops the popup below an
 * anchor view. A tap on a row first closes the popup and then calls one of three callbacks: URL,
 * error report with an empty string, or delete. Taps are ignored when the activity is gone or when
 * they come too fast.
 */
package com.belviro.collect_library.storemonitor;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belviro.base_library.utils.HmCRxViewUtil;
import com.belviro.collect_library.R;

import java.lang.ref.WeakReference;

public class DeviceFuncPop implements View.OnClickListener {

    private View mView;
    /**
     * A weak reference does not keep the activity reachable, but initView dereferences it at once,
     * so the activity must be live during construction.
     */
    private WeakReference<Activity> mActivity;
    private PopupWindow mPopupWindow;

    private DeviceFunc2CallBack mCallBack2;

    private DeviceFuncCallBack mCallBack;

    private DeviceDeleteCallBack mDeleteCallBack;

    private View rl2;

    private View rl3;

    public DeviceFuncPop(Activity activity, DeviceFuncCallBack callBack, DeviceFunc2CallBack callBack2, DeviceDeleteCallBack callBack3){
        this.mActivity = new WeakReference<>(activity);
        mCallBack = callBack;
        mCallBack2 = callBack2;
        mDeleteCallBack = callBack3;
        initView();
    }

    public View getView() {
        return mView;
    }

    private void initView() {
        mView = LayoutInflater.from(mActivity.get()).inflate(R.layout.hm_c_layout_pop_device_func, null);
        mPopupWindow = new PopupWindow(mView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with focusable and outside-touchable, lets a touch
        // outside the popup close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        rl2 = mView.findViewById(R.id.rl2);
        mView.findViewById(R.id.rl1).setOnClickListener(this);
        rl2.setOnClickListener(this);
        rl3 = mView.findViewById(R.id.rl3);
        rl3.setOnClickListener(this);
    }

    public void showPop(boolean canErrorReport,View anchor,boolean canDeleteDevice){
        rl2.setVisibility(canErrorReport ? View.VISIBLE : View.GONE);
        rl3.setVisibility(!canDeleteDevice ? View.GONE : View.VISIBLE);
        // Offsets are in pixels: 20 right of the anchor's left edge and 40 up from its bottom
        // edge.
        mPopupWindow.showAsDropDown(anchor, 20, -40);
    }

    public void dismissPop(){
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if(mActivity.get()==null || HmCRxViewUtil.isFastDoubleClick()) return;
        // Closing comes before the callback, so the popup is already gone when the callback runs.
        dismissPop();
        int id = v.getId();
        if(id == R.id.rl1){
            mCallBack2.showDeviceUrl();
        }else if(id == R.id.rl2){
            mCallBack.errorReport("");
        }else if(id == R.id.rl3){
            mDeleteCallBack.deleteSuccess();
        }
    }
}
