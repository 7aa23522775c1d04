/*
 * Wires the collect main layout to its four variables: the constructor maps the inflated tree into
 * an 11-slot array, keeps two container views privately and adopts three included layouts as child
 * bindings. Setters and observable-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, pushes the variables into the header
 * binding, the wifi tip's visibility and the toolbar, and then runs the child bindings.
 * invalidateAll sets bit 0x80, which every update mask contains, so the first pass updates every
 * target.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.CollectRequestParam;
import com.belviro.collect_library.comm.entity.CommonParam;

public class HmCActivityCollectMainBindingImpl extends HmCActivityCollectMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices run 0 to 10; the header layout sits inside view 1 and is stored at slot 4,
        // while the top layout and wifi tip sit inside view 3 at slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"hm_c_collect_header"},
            new int[] {4},
            new int[] {R.layout.hm_c_collect_header});
        sIncludes.setIncludes(3, 
            new String[] {"hm_c_top_layout", "hm_c_wifi_tip"},
            new int[] {5, 6},
            new int[] {R.layout.hm_c_top_layout,
                R.layout.hm_c_wifi_tip});
        // Views with an id but no binding expression get slots 7 to 10, after the tagged views (0
        // to 3) and the includes (4 to 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.fragmentC, 8);
        sViewsWithIds.put(R.id.mFl, 9);
        sViewsWithIds.put(R.id.mTvComplete, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public HmCActivityCollectMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills all 11 slots before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HmCActivityCollectMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the observable slots 0 to 4 that onFieldChange dispatches; bindings[0] is the
        // root coordinator.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.belviro.collect_library.databinding.HmCCollectHeaderBinding) bindings[4]
            , (com.belviro.collect_library.databinding.HmCTopLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.belviro.collect_library.databinding.HmCWifiTipBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The tags mapBindings used to locate views are cleared once the views are captured.
        this.coordinator.setTag(null);
        // Adopting each child means that a rebind the child requests is scheduled through this
        // binding.
        setContainedBinding(this.mHeader);
        setContainedBinding(this.mTopLayout);
        setContainedBinding(this.mWifi);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds all current variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, since 0x80 alone selects every update
                // block.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so their own expressions re-evaluate on the next pass.
        mHeader.invalidateAll();
        mTopLayout.invalidateAll();
        mWifi.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is any unexecuted local bit or any child with pending bindings, checked in that
     * order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeader.hasPendingBindings()) {
            return true;
        }
        if (mTopLayout.hasPendingBindings()) {
            return true;
        }
        if (mWifi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic BR id to the typed setter; an unknown id returns false, and a value of the
     * wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showWifi == variableId) {
            setShowWifi((Boolean) variable);
        }
        else if (BR.commonParam == variableId) {
            setCommonParam((CommonParam) variable);
        }
        else if (BR.collectRequestParam == variableId) {
            setCollectRequestParam((CollectRequestParam) variable);
        }
        else if (BR.mHasVegLabel == variableId) {
            setMHasVegLabel((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Boolean is not observable, so unlike commonParam no listener slot is registered; only bit
     * 0x20 is set.
     */
    @Override
    public void setShowWifi(@Nullable Boolean ShowWifi) {
        this.mShowWifi = ShowWifi;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showWifi);
        super.requestRebind();
    }
    @Override
    public void setCommonParam(@Nullable CommonParam CommonParam) {
        // Slot 0 moves the change listener to the new object, so later changes to it arrive at
        // onFieldChange case 0.
        updateRegistration(0, CommonParam);
        this.mCommonParam = CommonParam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commonParam);
        super.requestRebind();
    }
    @Override
    public void setCollectRequestParam(@Nullable CollectRequestParam CollectRequestParam) {
        // Uses slot 2, matching onFieldChange case 2 and bit 0x4.
        updateRegistration(2, CollectRequestParam);
        this.mCollectRequestParam = CollectRequestParam;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collectRequestParam);
        super.requestRebind();
    }
    @Override
    public void setMHasVegLabel(@Nullable Boolean MHasVegLabel) {
        this.mMHasVegLabel = MHasVegLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mHasVegLabel);
        super.requestRebind();
    }

    /**
     * Passing the owner to every child lets lifecycle-aware values in the included layouts be
     * observed as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mHeader.setLifecycleOwner(lifecycleOwner);
        mTopLayout.setLifecycleOwner(lifecycleOwner);
        mWifi.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class a rebind is needed; an unmatched slot returns false and
     * nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonParam((CommonParam) object, fieldId);
            case 1 :
                return onChangeMWifi((HmCWifiTipBinding) object, fieldId);
            case 2 :
                return onChangeCollectRequestParam((CollectRequestParam) object, fieldId);
            case 3 :
                return onChangeMHeader((HmCCollectHeaderBinding) object, fieldId);
            case 4 :
                return onChangeMTopLayout((HmCTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1; a change reported under any other field id
     * returns false, so no rebind follows.
     */
    private boolean onChangeCommonParam(CommonParam CommonParam, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMWifi(HmCWifiTipBinding MWifi, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCollectRequestParam(CollectRequestParam CollectRequestParam, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMHeader(HmCCollectHeaderBinding MHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMTopLayout(HmCTopLayoutBinding MTopLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each block runs only when its variable's bit or the invalidate-all bit 0x80 was set since
     * the last pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the same lock the setters use means a setter that
        // runs during the pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every target in this pass on the same values, even if a setter changes
        // a field meanwhile.
        Boolean showWifi = mShowWifi;
        CommonParam commonParam = mCommonParam;
        CollectRequestParam collectRequestParam = mCollectRequestParam;
        int androidxDatabindingViewDataBindingSafeUnboxMShowWifi0 = 0;
        Boolean mHasVegLabel = mMHasVegLabel;
        boolean androidxDatabindingViewDataBindingSafeUnboxMShowWifi = false;

        // 0xa0 is showWifi (0x20) together with invalidate-all (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {

                    // read safeUnbox(showWifi)
                    androidxDatabindingViewDataBindingSafeUnboxMShowWifi = androidx.databinding.ViewDataBinding.safeUnbox(showWifi);
            if((dirtyFlags & 0xa0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMShowWifi) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // read safeUnbox(showWifi) ? VISIBLE : GONE
                    androidxDatabindingViewDataBindingSafeUnboxMShowWifi0 = ((androidxDatabindingViewDataBindingSafeUnboxMShowWifi) ? (0) : (8));
        }

        // 0x84 combines collectRequestParam (0x4) with 0x80.
        if ((dirtyFlags & 0x84L) != 0) {

            this.mHeader.setCollectRequestParam(collectRequestParam);
        }
        // 0x81 combines commonParam (0x1) with 0x80.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mHeader.setCommonParam(commonParam);
        }
        // 0xc0 combines mHasVegLabel (0x40) with 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mHeader.setMHasVegLabel(mHasVegLabel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The header receives the raw Boolean, which may be null, while the toolbar adapter
            // receives the unboxed value.
            this.mHeader.setShowWifi(showWifi);
            this.mWifi.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxMShowWifi0);
            com.belviro.collect_library.utils.VMBindAdapter.setDynamicHeight(this.toolBar, androidxDatabindingViewDataBindingSafeUnboxMShowWifi);
        }
        // Children run after the parent has passed them new values, so they bind those values in
        // this same pass.
        executeBindingsOn(mHeader);
        executeBindingsOn(mTopLayout);
        executeBindingsOn(mWifi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonParam
        flag 1 (0x2L): mWifi
        flag 2 (0x4L): collectRequestParam
        flag 3 (0x8L): mHeader
        flag 4 (0x10L): mTopLayout
        flag 5 (0x20L): showWifi
        flag 6 (0x40L): mHasVegLabel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(showWifi)?false ? 0 : 8
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(showWifi)?false ? 0 : 8
    flag mapping end*/
}
