/*
 * Shows a full-screen bottom popup whose wheel lists the typeDesc of each AdTypeVo, and reports
 * the chosen item. The constructor inflates the layout, binds the cancel, confirm and wheel views
 * and their clicks, and builds the PopupWindow. Callers then preselect a row, call showPickerPop,
 * and receive the result through OnPickerConfirmLisenter when confirm is tapped. release unbinds
 * the views and closes the popup, after which the wheel field is null.
 */
package com.belviro.collect_library.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.belviro.base_library.utils.HmCRxViewUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.AdTypeVo;

import java.lang.ref.SoftReference;
import java.util.List;

public class PickerUtil {

    /**
     * Same values as ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
     */
    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;

    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.tv_ok)
    TextView mTvOk;
    @BindView(R2.id.wheelView)
    WheelView mWheelView;

    /**
     * Held softly, so the activity can be collected once nothing else holds it. It is dereferenced
     * only in the constructor, while the caller still holds it.
     */
    private SoftReference<Activity> mContext;
    private PopupWindow mPopupWindow;
    /**
     * 传入的item数据集
     */
    private List<AdTypeVo> mAdTypeVos;
    private OnPickerConfirmLisenter mConfirmLisenter;
    private Unbinder mBind;
    private View mAdTypeView;

    public PickerUtil(Activity context, final List<AdTypeVo> data) {
        this.mContext = new SoftReference<>(context);
        mAdTypeView = LayoutInflater.from(mContext.get()).inflate(R.layout.hm_c_layout_picker_view_pop, null);
        // Binding also wires the three click targets to onViewClick; the direct lookups below
        // assign the same views from the same inflated layout.
        mBind = ButterKnife.bind(this, mAdTypeView);

        mTvCancel = mAdTypeView.findViewById(R.id.tv_cancel);
        mTvOk = mAdTypeView.findViewById(R.id.tv_ok);
        mWheelView = mAdTypeView.findViewById(R.id.wheelView);

        mAdTypeVos = data;
        mWheelView.setCyclic(false);
        // The adapter reads the constructor's data list, the same list stored in mAdTypeVos, so
        // the index used on confirm matches what the wheel shows. A null list shows an empty
        // wheel.
        mWheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return data != null ? data.size() : 0;
            }

            @Override
            public Object getItem(int index) {
                return data.get(index).getTypeDesc();
            }

            @Override
            public int indexOf(Object o) {
                int i = data.indexOf(o);
                return i;
            }
        });

        //初始化一个PopupWindow，宽高都是match_parent
        mPopupWindow = new PopupWindow(mAdTypeView, MATCH_PARENT, MATCH_PARENT);
        //设置获取焦点
        mPopupWindow.setFocusable(true);
        //软键盘弹出时调整布局大小
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置进入动画
        mPopupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);

        //设置背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * adType 0 always selects the first row. Otherwise a probe AdTypeVo with the given type and
     * description is looked up with List.indexOf, which relies on AdTypeVo's equals; when nothing
     * matches, the selection is left as it was.
     */
    public void setCurrentItem0(int adType, String adTypeDesc) {
        if(adType == 0) {
            setCurrentItem(0);
        } else {
            AdTypeVo adTypeVo = new AdTypeVo();
            adTypeVo.setType(adType);
            adTypeVo.setTypeDesc(adTypeDesc);
            int currentPosition = mAdTypeVos != null ? mAdTypeVos.indexOf(adTypeVo) : -1;
            if (currentPosition > -1) {
                mWheelView.setCurrentItem(currentPosition);
            }
        }
    }

    /**
     * 设置当前选中项
     * @param pos
     */
    public void setCurrentItem(int pos) {
        // The null check covers calls made after release, whose unbind clears mWheelView.
        if (mWheelView != null && mWheelView.getItemsCount() >= 0) {
            mWheelView.setCurrentItem(pos);
        }
    }

    /**
     * 显示pickerPop
     *
     * @param anchor
     */
    public void showPickerPop(View anchor) {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 消失pickerPop
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @OnClick({R2.id.rl_pop, R2.id.tv_cancel, R2.id.tv_ok})
    public void onViewClick(View view) {
        // Returns early when HmCRxViewUtil.isFastDoubleClick reports a repeat click for this view
        // id.
        if (HmCRxViewUtil.isFastDoubleClick(view.getId())) return;

        int id = view.getId();
        // Tapping rl_pop or cancel only closes the popup.
        if (id == R.id.rl_pop || id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_ok) {
            // The wheel's current index is used directly into mAdTypeVos. With no listener or an
            // empty list nothing is reported, but the popup still closes.
            if (mConfirmLisenter != null && mAdTypeVos != null && !mAdTypeVos.isEmpty()) {
                mConfirmLisenter.onConfirm(mAdTypeVos.get(mWheelView.getCurrentItem()));
            }
            dismiss();
        }
    }



    /**
     * unbind throws IllegalStateException on a second call, so release must run only once; unbind
     * also nulls the wheel and button fields.
     */
    public void release(){
        if (mBind != null) mBind.unbind();
        dismiss();
    }

    public void setConfirmLisenter(OnPickerConfirmLisenter confirmLisenter) {
        mConfirmLisenter = confirmLisenter;
    }

    public interface OnPickerConfirmLisenter {
        void onConfirm(AdTypeVo adTypeVo);
    }
}
