/*
 * Concrete binding for fragment_replenishment_order that routes clicks on mBack, mTvSearch and
 * selectTimeLayout to one UserClickLisenter. Setting the listener, directly or through setVariable
 * with id 553, stores it, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots
 * and clears the flags; when bit 0x1 or 0x2 is set, it wraps the listener in a reused
 * OnClickListenerImpl and installs that wrapper on the three views. invalidateAll sets bit 0x2, so
 * the first pass after construction runs the same path. Reads and writes of the flags inside
 * methods are synchronized on this object.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentReplenishmentOrderBindingImpl extends FragmentReplenishmentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 through 3 are absent from this table. They hold the root and the three views
        // that get click listeners, and the constructor clears their tags.
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.mTitle, 5);
        sViewsWithIds.put(R.id.mMore, 6);
        sViewsWithIds.put(R.id.constraintLayout17, 7);
        sViewsWithIds.put(R.id.mRlSearch, 8);
        sViewsWithIds.put(R.id.mEtSearch, 9);
        sViewsWithIds.put(R.id.selectTime, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.mViewPager2, 13);
    }
    // listeners
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    public FragmentReplenishmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus thirteen other views at indices 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReplenishmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            );
        // Clears the layout tags on the four tagged views, including mLayout at slot 0. setRootTag
        // then attaches this binding to the root.
        this.mBack.setTag(null);
        this.mLayout.setTag(null);
        this.selectTimeLayout.setTag(null);
        this.mTvSearch.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings. That pass installs whichever listener is set by
        // then, or null handlers if none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 553 is recognized. Any other id returns false and leaves the binding unchanged.
        if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        // Stored before the flag is raised. executeBindings reads mUserClickLisenter only after
        // clearing the flags, so it sees the new value.
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under the same id that setVariable accepts, then asks for a
        // rebind to apply the listener.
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
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setter running during the
            // rest of this method therefore raises a fresh bit and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        android.view.View.OnClickListener userClickLisenterOnClickAndroidViewViewOnClickListener = null;
        // 0x3 covers both the listener bit and the invalidate bit. For example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and the handler is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener leaves the local handler null, so the three views have their
                // click handlers removed.
                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One wrapper instance serves all three views. The listener's onClick receives the
            // clicked View and has to distinguish the three itself.
            this.mBack.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mTvSearch.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.selectTimeLayout.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        /**
         * Returns null when given null, so the caller installs no handler rather than a wrapper
         * that would forward to a null target.
         */
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the listener most recently passed to
            // setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userClickLisenter
        flag 1 (0x2L): null
    flag mapping end*/
}
