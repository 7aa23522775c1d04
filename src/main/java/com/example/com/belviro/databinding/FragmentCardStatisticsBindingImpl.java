/*
 * Implements the statistics binding. It gathers the layout's views into an array by id and by tag,
 * passes them to the parent constructor, and routes taps on seven of them to the
 * UserClickLisenter. Setters record changes in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears the flags under the object lock and updates only the views whose
 * inputs changed. Because the constructor calls invalidateAll, the first executeBindings always
 * applies the listener, even a null one.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentCardStatisticsBindingImpl extends FragmentCardStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 7 are missing because
        // the root and the seven clickable views are found by their tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.mTitle, 10);
        sViewsWithIds.put(R.id.mBodyTitle, 11);
        sViewsWithIds.put(R.id.mBodyContent, 12);
        sViewsWithIds.put(R.id.mRlSearch, 13);
        sViewsWithIds.put(R.id.mEtSearch, 14);
        sViewsWithIds.put(R.id.tileLayout, 15);
        sViewsWithIds.put(R.id.imageView10, 16);
        sViewsWithIds.put(R.id.textView40, 17);
        sViewsWithIds.put(R.id.imageView9, 18);
        sViewsWithIds.put(R.id.cardNumberLayout, 19);
        sViewsWithIds.put(R.id.cardNumberTitle, 20);
        sViewsWithIds.put(R.id.cardNumberNumber, 21);
        sViewsWithIds.put(R.id.toDayAdditionLayout, 22);
        sViewsWithIds.put(R.id.toDayAdditionTitle, 23);
        sViewsWithIds.put(R.id.toDayAdditionNulber, 24);
        sViewsWithIds.put(R.id.textView42, 25);
        sViewsWithIds.put(R.id.imageView11, 26);
        sViewsWithIds.put(R.id.mRefreshLayout, 27);
        sViewsWithIds.put(R.id.mCardRv, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A cached adapter reused across rebinds, so only one listener object is ever created for this
     * binding.
     */
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;
    // bit 0x2L: userClickLisenter changed, bit 0x4L: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCardStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the bindings array, one more than the highest slot used (28,
        // mCardRv).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCardStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around; for example bindings[19] is cardNumberLayout and bindings[1] is mBack. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        this.mBack.setTag(null);
        this.mIvClear.setTag(null);
        this.mTimeLeft.setTag(null);
        this.mTimeRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectDepartment.setTag(null);
        this.selectTime.setTag(null);
        this.textView39.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because the full-rebind bit 0x4 takes the same
                // path in executeBindings that bit 0x2 would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 566 and 553 are ignored and reported as false; 553 is also the id passed
        // to notifyPropertyChanged below.
        if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the value and leaves mDirtyFlags unchanged, so calling this setter alone
        // schedules no rebind.
        this.mView = View;
    }
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together, so bits set by a setter during this pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;

        // 0x6 combines the listener bit 0x2 and the full-rebind bit 0x4. Example: after
        // setUserClickLisenter alone the snapshot is 0x2, and 0x2 & 0x6 = 2, so the listener is
        // rebuilt and reapplied.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null listener the local stays null, so the block below removes click
                // listeners from all seven views.
                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    androidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All seven views share one adapter instance; the listener's onClick receives the
            // tapped view, which tells them apart.
            this.mBack.setOnClickListener(androidViewViewOnClickListener);
            this.mIvClear.setOnClickListener(androidViewViewOnClickListener);
            this.mTimeLeft.setOnClickListener(androidViewViewOnClickListener);
            this.mTimeRight.setOnClickListener(androidViewViewOnClickListener);
            this.selectDepartment.setOnClickListener(androidViewViewOnClickListener);
            this.selectTime.setOnClickListener(androidViewViewOnClickListener);
            this.textView39.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    /**
     * Adapts UserClickLisenter to View.OnClickListener by passing each tap on with the tapped
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Returns null for a null value, so the caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
