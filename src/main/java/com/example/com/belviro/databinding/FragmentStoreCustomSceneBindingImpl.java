/*
 * Turns the three bindable values into view state for the custom-scene screen. The edit bar shows
 * only in edit mode, delete shows while any item is selected and rename shows only when exactly
 * one item is selected, and both actions forward clicks to the shared user listener. Each setter
 * stores its value, sets its bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose inputs changed.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

public class FragmentStoreCustomSceneBindingImpl extends FragmentStoreCustomSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mRv has an id but no binding expressions, so it is found by id and placed in slot 4 of
        // the five-slot bindings array.
        sViewsWithIds.put(R.id.mRv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mOnClickListener;

    public FragmentStoreCustomSceneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root LinearLayout, 1 is llEdit, 2 is tvRename, 3
        // is tvDelete and 4 is mRv. The private constructor casts the slots in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStoreCustomSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.llEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.tvRename.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs every block and sets the
        // initial visibility and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It overlaps each block mask (0x9, 0xa and 0xc),
                // so all three groups of views are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to setters as follows: 217 is edit mode, 438 is the selection count and 553 is
        // the click listener. An unknown id returns false so the caller can tell the value was not
        // consumed, and a value of the wrong type throws ClassCastException at the cast.
        if (217 == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else if (438 == variableId) {
            setSelectCount((Integer) variable);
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
    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            // Bit 0x1 selects only the llEdit block (mask 0x9) on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setSelectCount(@Nullable Integer SelectCount) {
        this.mSelectCount = SelectCount;
        synchronized(this) {
            // Bit 0x2 selects only the tvDelete and tvRename visibility block (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }
    @Override
    public void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            // Bit 0x4 selects only the click-listener block (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits happen together under the lock. A setter that runs while
        // the views are being updated therefore leaves fresh bits for another pass instead of
        // having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are copied into locals, and every view update below uses these copies.
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Integer selectCount = mSelectCount;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        int selectCountOneViewVISIBLEViewGONE = 0;
        int isEditModeViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectCount = 0;
        int selectCountPositiveViewVISIBLEViewGONE = 0;
        boolean selectCountInt1 = false;
        android.view.View.OnClickListener userClickLisenterOnClickAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectCount1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditMode = false;

        // A null isEditMode unboxes to false, which leaves llEdit GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read ViewDataBinding.safeUnbox(isEditMode)
                    androidxDatabindingViewDataBindingSafeUnboxIsEditMode = ViewDataBinding.safeUnbox(isEditMode);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsEditMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(isEditMode) ? View.VISIBLE : View.GONE
                    isEditModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEditMode) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a selectCount of 1 makes delete and rename VISIBLE. A count of 3 makes delete
        // VISIBLE and rename GONE. A count of 0, a negative number or null makes both GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(selectCount) == 1
                selectCountInt1 = (ViewDataBinding.safeUnbox(selectCount)) == (1);
                // read ViewDataBinding.safeUnbox(selectCount)
                androidxDatabindingViewDataBindingSafeUnboxSelectCount = ViewDataBinding.safeUnbox(selectCount);
            if((dirtyFlags & 0xaL) != 0) {
                if(selectCountInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectCount > 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ViewDataBinding.safeUnbox(selectCount) == 1 ? View.VISIBLE : View.GONE
                selectCountOneViewVISIBLEViewGONE = ((selectCountInt1) ? (View.VISIBLE) : (View.GONE));
                // read ViewDataBinding.safeUnbox(selectCount) > 0
                androidxDatabindingViewDataBindingSafeUnboxSelectCount1 = (androidxDatabindingViewDataBindingSafeUnboxSelectCount) > (0);
                // read ViewDataBinding.safeUnbox(selectCount) > 0 ? View.VISIBLE : View.GONE
                selectCountPositiveViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelectCount1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null listener the local stays null, so both text views have their click
                // listeners cleared below.
                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(userClickLisenter));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.llEdit.setVisibility(isEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvDelete.setVisibility(selectCountPositiveViewVISIBLEViewGONE);
            this.tvRename.setVisibility(selectCountOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Delete and rename share one listener object, so the UserClickLisenter tells them
            // apart by the View it receives.
            this.tvDelete.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.tvRename.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserClickLisenter value;
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is attached, because executeBindings calls
            // setValue only with a non-null listener.
            value.onClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditMode
        flag 1 (0x2L): selectCount
        flag 2 (0x4L): userClickLisenter
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(selectCount) > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(selectCount) > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isEditMode) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isEditMode) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(selectCount) == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(selectCount) == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
