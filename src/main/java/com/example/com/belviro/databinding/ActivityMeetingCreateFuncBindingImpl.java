/*
 * Binds the live-status value to the visibility of the line view and the tvEnd label.
 * setMLiveStatus records bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock; when bit 0x1 or the invalidate-all bit 0x2 is set, it shows both views for
 * status 1 and hides them for anything else. The constructor maps five views, clears their tags
 * and forces a first full pass.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityMeetingCreateFuncBindingImpl extends ActivityMeetingCreateFuncBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only llContent and tvDetail are found by id; slots 0 to 2 hold the views marked for
        // binding.
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.tvDetail, 4);
    }

    public ActivityMeetingCreateFuncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingCreateFuncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the three views taken from slots 0 to 2.
        this.clRoot.setTag(null);
        this.line.setTag(null);
        this.tvEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested by executeBindings, so the first pass sets
                // the visibility of line and tvEnd even if setMLiveStatus was never called; null
                // then gives GONE.
                mDirtyFlags = 0x2L;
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
        // 306 is the id that setMLiveStatus reports; any other id returns false and changes
        // nothing.
        if (306 == variableId) {
            setMLiveStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMLiveStatus(@Nullable Integer MLiveStatus) {
        this.mMLiveStatus = MLiveStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mLiveStatus = mMLiveStatus;
        int lineAndroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read MLiveStatus == 1
        boolean mLiveStatusEqualsValue1 = false;
            // safeUnbox maps null to 0, so null, 0 and 2 all give false, and only 1 gives true.
            mLiveStatusEqualsValue1 = androidx.databinding.ViewDataBinding.safeUnbox(mLiveStatus) == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(mLiveStatusEqualsValue1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read MLiveStatus == 1? View.VISIBLE:View.GONE
            lineAndroidVisibility = mLiveStatusEqualsValue1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // line and tvEnd share one visibility value: status 1 makes both VISIBLE, and status 2
        // makes both GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.line.setVisibility(lineAndroidVisibility);
            this.tvEnd.setVisibility(lineAndroidVisibility);
        }
    }
    // dirty bits: 0x1 MLiveStatus, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
