/*
 * Keeps the fragment_all_pos_pro layout's text view in step with the isEmpty variable. The
 * constructor maps the views into a five-slot array, passes three of them to the parent and keeps
 * the root scroll view and the text view for itself, then marks the bindings dirty. setIsEmpty
 * stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and clears the
 * bits under the object lock and then shows or hides the text view. The click listener is only
 * stored.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAllPosProBindingImpl extends FragmentAllPosProBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 2 to 4. Slot 0 is the root and slot 1 is the text view,
        // both read by index in the constructor.
        sViewsWithIds.put(com.example.com.belviro.R.id.rlBg, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.mSTL, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.mVP, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentAllPosProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array to cover slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAllPosProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This marks bit 0x4, so the first pass sets the text view's visibility even before
        // setIsEmpty is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned outright. Because 0x4 lies inside the 0x5 mask, the next
                // executeBindings always rewrites the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports pending work whenever any bit is set and not yet consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 219 matches the id that setIsEmpty notifies, and id 553 goes to the listener setter.
        // Other ids return false, and a value of the wrong type throws a ClassCastException at the
        // cast.
        if (219 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // ORing keeps any 0x4 bit that invalidateAll left pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        // This stores the listener without setting a dirty bit or requesting a rebind, and no
        // binding reads it.
        this.mUserClickLisenter = UserClickLisenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, because the constructor passes 0, so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped out under the lock, so a setter that runs during this pass
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        int mboundView1VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // Bit 0x1 comes from setIsEmpty and bit 0x4 from invalidateAll. safeUnbox maps a null
        // isEmpty to false.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                    boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // If isEmpty is true, the text view is VISIBLE. If it is false or null, the
                    // text view is GONE.
                    mboundView1VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // When neither bit is set, the text view's visibility is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(mboundView1VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
