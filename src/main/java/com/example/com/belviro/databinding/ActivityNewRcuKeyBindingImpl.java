/*
 * Wires one layout's views into a data binding object and drives two of them from a single
 * nullable Boolean. The static table and mapBindings collect the views into a seven-slot array,
 * which the constructor hands to the base class. setIsStudy or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits under the object lock
 * and applies the visibility, so ivTopOrder and topLady always end up in opposite states.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityNewRcuKeyBindingImpl extends ActivityNewRcuKeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to resolve.
        sIncludes = null;
        // Views found by id go to slots 3 to 6. Slots 0 to 2 hold the root and the two views
        // located through binding tags, which is why only those three have their tags cleared
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 4);
        sViewsWithIds.put(R.id.complaints_report_title, 5);
        sViewsWithIds.put(R.id.controlFragment, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewRcuKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, so a new mapped view needs both a table entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewRcuKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, and the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that let mapBindings locate these bound views.
        this.ivTopOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topLady.setTag(null);
        setRootTag(root);
        // Schedules a first pass so visibility is applied even if setIsStudy is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones starting value, with the full-refresh
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setter call until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 270 is the same id that setIsStudy notifies with. Any other id returns false, and a
        // value that is not a Boolean throws ClassCastException at the cast.
        if (270 == variableId) {
            setIsStudy((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsStudy(@Nullable java.lang.Boolean IsStudy) {
        this.mIsStudy = IsStudy;
        synchronized(this) {
            // Bit 0x1 marks this property, and it is set before requestRebind so the scheduled
            // pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets new bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mIsStudy = this.mIsStudy;
        java.lang.Boolean IsStudy = null;
        int ivTopOrderVisibleGone = 0;
        boolean isStudy = false;
        int topLadyVisibleGone = 0;

        // 0x3 covers both the property bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null value stays null here, and safeUnbox then turns it into false.
                if (mIsStudy != null) {
                    // read IsStudy
                    IsStudy = mIsStudy;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsStudy)
                isStudy = androidx.databinding.ViewDataBinding.safeUnbox(IsStudy);
            if((dirtyFlags & 0x3L) != 0) {
                if(isStudy) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsStudy) ? View.GONE : View.VISIBLE
                ivTopOrderVisibleGone = ((isStudy) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(IsStudy) ? View.VISIBLE : View.GONE
                topLadyVisibleGone = ((isStudy) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, isStudy true gives ivTopOrder GONE and topLady VISIBLE, while false or null
        // gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivTopOrder.setVisibility(ivTopOrderVisibleGone);
            this.topLady.setVisibility(topLadyVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
