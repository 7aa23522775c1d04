/*
 * Binds the business-card pack layout by attaching one UserClickLisenter to seven views through a
 * reused OnClickListenerImpl. setUserClickLisenter sets bit 0x2 and requests a rebind,
 * invalidateAll sets 0x8, and executeBindings takes and clears the bits under the lock, doing the
 * listener step when either bit is set (mask 0xa). setView and setIsEmpt only store their values,
 * so neither triggers a rebind, and no view reads them here.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.base_library.listener.UserClickLisenter;

public class FragmentBusinessCardPackBindingImpl extends FragmentBusinessCardPackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other bound layout.
        sIncludes = null;
        // Slots 8 to 11 are reached by id alone; they are passed to the base class but never
        // cleared of tags or bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.ivNumLeft, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivCardNum, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.smart_refresh, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivRv, 11);
    }
    /**
     * Root of the layout, slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first non-null listener and reused; later rebinds only replace the listener
     * it forwards to.
     */
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    public FragmentBusinessCardPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the slot array; the highest slot used is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessCardPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            );
        // Clears the tags of the views that receive click listeners, now that each view is held in
        // a field.
        this.ivBack.setTag(null);
        this.ivCancel.setTag(null);
        this.ivDelete.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivScan.setTag(null);
        this.ivSelect.setTag(null);
        this.ivSelectTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a lookup from the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else if (218 == variableId) {
            setIsEmpt((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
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
    public void setIsEmpt(@Nullable java.lang.Boolean IsEmpt) {
        this.mIsEmpt = IsEmpt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null listener leaves the local null, so the seven views below lose their click
                // listener.
                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener)).setValue(userClickLisenter);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // One shared instance serves all seven views; the listener tells them apart by the
            // view passed to onClick.
            this.ivBack.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivCancel.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivDelete.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivPhoto.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivScan.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivSelect.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivSelectTop.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
    }

    // Forwards clicks to the bound UserClickLisenter
    public static class OnClickListenerImpl implements View.OnClickListener {
        private UserClickLisenter value;

        /**
         * Returning null for a null listener makes the caller clear the views' listeners.
         */
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
