/*
 * Keeps the fragment_all_pos views in step with the isEmpty variable. The constructor maps the
 * layout's views into a six-slot array, passes four of them to the parent and keeps the root
 * scroll view and a text view for itself, then marks every binding dirty. setIsEmpty stores the
 * value, raises dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock. When bit 0x1 or 0x4 is set, it gives the text view and the
 * line view opposite visibilities. The click listener is only stored.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAllPosBindingImpl extends FragmentAllPosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to slots 3 to 5. Slots 0 to 2 hold the root, the line and the text
        // view, which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.rlBg, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.mSTL, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.mVP, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentAllPosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array to cover slots 0 through 5, which the private constructor
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAllPosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The tags on the captured views are cleared, and setRootTag then ties this binding to the
        // root view.
        this.line.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This sets dirty bit 0x4, so the first executeBindings applies the visibilities even if
        // setIsEmpty is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so any earlier bits are replaced.
                // Because 0x4 falls inside the 0x5 mask, the next pass rewrites both visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any dirty bit is left, that is, after a setter or
            // invalidateAll runs and before executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 219 is the same id that setIsEmpty passes to notifyPropertyChanged. Id 553 goes to
        // setUserClickLisenter, and any other id returns false. A value of the wrong type fails at
        // the cast with a ClassCastException.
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
            // Bit 0x1 marks that isEmpty changed. ORing it keeps a 0x4 bit that is already pending
            // from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        // This only stores the listener. It sets no dirty bit, sends no notification and requests
        // no rebind, and executeBindings never reads it.
        this.mUserClickLisenter = UserClickLisenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so there is no observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A setter that runs during this pass
            // therefore sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        int lineVisibility = 0;
        int mboundView2VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // The mask 0x5 covers bit 0x1 from setIsEmpty and bit 0x4 from invalidateAll. safeUnbox
        // turns a null isEmpty into false.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                    boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // If isEmpty is true, the text view is VISIBLE and the line is GONE. If it is
                    // false or null, the text view is GONE and the line is VISIBLE. Exactly one of
                    // the two is shown.
                    if (androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                        mboundView2VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = android.view.View.VISIBLE;
                        lineVisibility = android.view.View.GONE;
                    } else {
                        mboundView2VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = android.view.View.GONE;
                        lineVisibility = android.view.View.VISIBLE;
                    }
            }
        // The views are touched only when a relevant bit was set, so a pass with no dirty bits
        // leaves them unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.line.setVisibility(lineVisibility);
            this.mboundView2.setVisibility(mboundView2VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
