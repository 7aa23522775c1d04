/*
 * Concrete binding for the live screen that turns two variables into view state. An error flag
 * decides whether the bottom bar, refresh and share views take clicks, and a LiveDetailDto
 * supplies one view's text and two views' visibility. Setters store the value, set a dirty bit and
 * request a rebind; executeBindings later takes and clears the bits under the lock and touches
 * only the views whose inputs changed. Bit 0x1 is the error flag, 0x2 the detail and 0x8 a full
 * invalidation, which both masks 0x9 and 0xa include.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityLiveBindingImpl extends ActivityLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_rv, 7);
        sViewsWithIds.put(R.id.liveEcho, 8);
        sViewsWithIds.put(R.id.iv_cloud, 9);
        sViewsWithIds.put(R.id.iv_edit_layout, 10);
        sViewsWithIds.put(R.id.iv_bottom_top, 11);
        sViewsWithIds.put(R.id.iv_edit, 12);
        sViewsWithIds.put(R.id.iv_select_emoticon, 13);
        sViewsWithIds.put(R.id.iv_select_img, 14);
        sViewsWithIds.put(R.id.iv_send, 15);
        sViewsWithIds.put(R.id.iv_face_layout, 16);
        sViewsWithIds.put(R.id.chat_face_container, 17);
        sViewsWithIds.put(R.id.iv_surface, 18);
        sViewsWithIds.put(R.id.iv_operation, 19);
        sViewsWithIds.put(R.id.iv_title, 20);
        sViewsWithIds.put(R.id.liveNumberPop, 21);
        sViewsWithIds.put(R.id.imageView6, 22);
        sViewsWithIds.put(R.id.iv_fullscreen, 23);
        // Slots 0 to 6 are missing here because those views are found through their binding tags
        // rather than ids; this table covers slots 7 to 24 of the 25 requested.
        sViewsWithIds.put(R.id.ivStaus, 24);
    }
    /**
     * Every bit is set until the first pass, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -0x1L;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. ivLayout is slot 0, the
        // root, and ivBack is slot 22, the view whose id is imageView6.
        super(bindingComponent, root, 0
                , (com.belviro.android.hmt.view.MyEmotionLayout) bindings[17]
                , (android.widget.ImageView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.EditText) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ImageView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[21]
        );
        // Clears the binding tags that mapBindings used to find the views in slots 0 to 6.
        this.ivBottom.setTag(null);
        this.ivLayout.setTag(null);
        this.ivNull.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivShare.setTag(null);
        // Slots 3 and 4 have no public field; they are kept privately because executeBindings
        // writes to them.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks checked in executeBindings, so the next pass
                // recomputes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids pair each variable with its setter: 418 for the error flag, 288 for the live
        // detail and 566 for the view. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else if (288 == variableId) {
            setLiveDetail((com.belviro.android.hmt.live.bean.LiveDetailDto) variable);
        }
        else if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequstError(@Nullable java.lang.Boolean requstError) {
        // The value is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new value.
        this.mRequstError = requstError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that id 418 changed, then schedules
        // the rebind.
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setLiveDetail(@Nullable com.belviro.android.hmt.live.bean.LiveDetailDto liveDetail) {
        this.mLiveDetail = liveDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View view) {
        // Only stores the value: no dirty bit, notification or rebind follows.
        this.mView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized block, so a setter that runs during
        // this pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean requstError = mRequstError;
        com.belviro.android.hmt.live.bean.LiveDetailDto liveDetail = mLiveDetail;
        boolean androidDatabindingViewDataBindingSafeUnboxRequstError = false;
        java.lang.String liveDetailLiveName = null;
        boolean liveDetailLiveInformationStateFalg = false;
        int liveDetailLiveInformationStateFalgViewGONEViewVISIBLE = 0;

        // Runs when the error flag changed or on a full invalidation. safeUnbox turns null into
        // false and the result is negated, so null or FALSE makes the views clickable and TRUE
        // makes them not clickable.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(requstError)
                androidDatabindingViewDataBindingSafeUnboxRequstError = androidx.databinding.ViewDataBinding.safeUnbox(requstError);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(requstError)
            androidDatabindingViewDataBindingSafeUnboxRequstError = !androidDatabindingViewDataBindingSafeUnboxRequstError;
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null detail, the name stays null and the flag stays false, so the two
                // views below are shown and the text is set to null.
                if (liveDetail != null) {
                    // read liveDetail.liveName
                    liveDetailLiveName = liveDetail.getLiveName();
                    // read liveDetail.liveInformationStateFalg
                    liveDetailLiveInformationStateFalg = liveDetail.getLiveInformationStateFalg();
                }
            if (liveDetailLiveInformationStateFalg) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }

            // hidden once the live information state flag is set
            liveDetailLiveInformationStateFalgViewGONEViewVISIBLE = liveDetailLiveInformationStateFalg ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Same mask as the computation above, so these three views are updated only when their
        // input was recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivBottom.setClickable(androidDatabindingViewDataBindingSafeUnboxRequstError);
            this.ivRefresh.setClickable(androidDatabindingViewDataBindingSafeUnboxRequstError);
            this.ivShare.setClickable(androidDatabindingViewDataBindingSafeUnboxRequstError);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, a state flag of true gives GONE for ivNull and the view in slot 3,
            // while false gives VISIBLE for both.
            this.ivNull.setVisibility(liveDetailLiveInformationStateFalgViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(liveDetailLiveInformationStateFalgViewGONEViewVISIBLE);
            // Puts the live name on the view in slot 4 through the data binding text adapter
            // instead of calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveDetailLiveName);
        }
    }
}
