/*
 * Keeps the shopping-mall views in step with two variables: isMall shows or hides four text views,
 * and the click listener is attached to three of them. Setters record a dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits under the lock, then recomputes only the
 * outputs whose inputs changed. No observable objects are registered, so changes arrive only
 * through the setters or setVariable.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShoppingMallBindingImpl extends FragmentShoppingMallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6–9 are found by id; the root in slot 0 and slots 1–5 are found by their tags.
        sViewsWithIds.put(com.example.com.belviro.R.id.linearLayout5, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.view8, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.mallTitle, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl userClickListener;
    /**
     * Bits: 0x1 isMall, 0x2 listener, 0x4 full refresh. All ones at the start keeps a pass pending
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentShoppingMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.all.setTag(null);
        this.mName.setTag(null);
        this.mTitle.setTag(null);
        this.mWeb.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, which matches both masks, 0x5 and 0x6, so every bound view
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 230 and 553 return false; a value of the wrong type for either id fails
        // the cast.
        boolean variableSet = true;
        if (230 == variableId) {
            setIsMall((java.lang.Boolean) variable);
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
    public void setIsMall(@Nullable Boolean IsMall) {
        this.mIsMall = IsMall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        int isMallAndroidBooleanIsMallVISIBLEIsMallGONE = 0;
        java.lang.Boolean isMall = mIsMall;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        boolean androidBooleanIsMall = false;
        // Reading and zeroing the bits together means a change flagged after this point gets its
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener userClickLisenterOnClickAndroidViewViewOnClickListener = null;
        // Runs when isMall changed or on a full refresh. Example: null or false unboxes to false
        // and gives GONE; true gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isMall == true
                androidBooleanIsMall = androidx.databinding.ViewDataBinding.safeUnbox(isMall);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidBooleanIsMall) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isMall == true ? View.VISIBLE:View.GONE
                isMallAndroidBooleanIsMallVISIBLEIsMallGONE = ((androidBooleanIsMall) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the listener changed or on a full refresh; with a null listener the local
        // stays null and the handlers below are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (
                         (userClickListener == null) ?
                             (userClickListener = new OnClickListenerImpl()) :
                         userClickListener
                        ).setValue(userClickLisenter);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // All four views share one visibility value, so they appear and disappear together.
            this.mName.setVisibility(isMallAndroidBooleanIsMallVISIBLEIsMallGONE);
            this.mTitle.setVisibility(isMallAndroidBooleanIsMallVISIBLEIsMallGONE);
            this.mWeb.setVisibility(isMallAndroidBooleanIsMallVISIBLEIsMallGONE);
            this.more.setVisibility(isMallAndroidBooleanIsMallVISIBLEIsMallGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // isMall does not set the visibility of all, so it keeps this listener whatever the
            // flag is.
            this.all.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mWeb.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.more.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Null for a null target, so callers clear the view's listener; otherwise this same
            // instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click to the listener set most recently.
            this.value.onClick(arg0); 
        }
    }
}
