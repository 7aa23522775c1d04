/*
 * Implements ActivityProjectionScreenBinding for the activity_projection_screen layout and turns
 * requstError into view state. The constructor maps the tree into a 7-slot array, passes four
 * views to the base class and keeps three text views privately. setRequstError marks a dirty bit
 * and requests a rebind. executeBindings then reads and clears the bits under the lock and sets
 * the button's clickable flag and three visibilities from the one Boolean. setView only stores its
 * value and takes no part in binding.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityProjectionScreenBindingImpl extends ActivityProjectionScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the back and top images are found by id, at slots 5 and 6; slots 0 to 4 hold the
        // root, the three private text views and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_top, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityProjectionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProjectionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivLayout is slot 0, the root itself, and ivButton is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tag on every view with a bound attribute and on the root once they are
        // mapped.
        this.ivButton.setTag(null);
        this.ivLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the four views start in the state that requstError false gives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; with bit 0x1 from setRequstError it forms the
                // 0x5 mask tested in executeBindings.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 418 and 566 go to their setters and any other id returns false; a value of the wrong
        // type throws ClassCastException from the cast.
        if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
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
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            // Bit 0x1 marks requstError dirty, under the same lock executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id setVariable accepts for this variable.
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
        // never reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a bit set by a concurrent setter
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean requstError = mRequstError;
        boolean ivButtonAndroidClickableRequstError = false;
        int mboundView1AndroidVisibilityRequstErrorViewGONEViewVISIBLE = 0;
        int mboundView3AndroidVisibilityRequstErrorViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequstError = false;

        // Null becomes false. Example: TRUE makes the button clickable, hides text views 1 and 2
        // and shows view 3; FALSE or null reverses all four.
        androidxDatabindingViewDataBindingSafeUnboxRequstError = androidx.databinding.ViewDataBinding.safeUnbox(requstError);
        if((dirtyFlags & 0x5L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxRequstError) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            ivButtonAndroidClickableRequstError = androidxDatabindingViewDataBindingSafeUnboxRequstError;
            mboundView1AndroidVisibilityRequstErrorViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxRequstError) ? android.view.View.GONE : android.view.View.VISIBLE;
            mboundView3AndroidVisibilityRequstErrorViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxRequstError) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only when bit 0x1 or 0x4 is set; after invalidateAll the flags are 0x4, and 0x4 &
        // 0x5 = 0x4, so all four views are updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivButton.setClickable(ivButtonAndroidClickableRequstError);
            // Views 1 and 2 share one visibility value, always the opposite of view 3.
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityRequstErrorViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(mboundView1AndroidVisibilityRequstErrorViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityRequstErrorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
