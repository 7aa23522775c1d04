package com.belviro.collect_library.databinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HmCActivityP2pCameraDetailBindingImpl extends HmCActivityP2pCameraDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_album, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivFullscreen, 3);
        sViewsWithIds.put(R.id.ivScreenShot, 4);
        sViewsWithIds.put(R.id.ivStaus, 5);
        sViewsWithIds.put(R.id.llAlbum, 6);
        sViewsWithIds.put(R.id.llScreenShot, 7);
        sViewsWithIds.put(R.id.mLayout, 8);
        sViewsWithIds.put(R.id.mTvRightFunc, 9);
        sViewsWithIds.put(R.id.mVideoLayout, 10);
        sViewsWithIds.put(R.id.tvAlbum, 11);
        sViewsWithIds.put(R.id.tvScreenShot, 12);
        sViewsWithIds.put(R.id.tvStaus, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.v_bottom_bg, 15);
        sViewsWithIds.put(R.id.v_top_bg, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HmCActivityP2pCameraDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HmCActivityP2pCameraDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.isLandscape == variableId) {
            setIsLandscape((java.lang.Boolean) variable);
        }
        else if (BR.isPlaying == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.statusStr == variableId) {
            setStatusStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLandscape(@Nullable java.lang.Boolean IsLandscape) {
        this.mIsLandscape = IsLandscape;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLandscape);
        super.requestRebind();
    }

    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }

    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    public void setStatusStr(@Nullable java.lang.String StatusStr) {
        this.mStatusStr = StatusStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.statusStr);
        super.requestRebind();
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
        java.lang.Boolean isLandscape = mIsLandscape;
        java.lang.Boolean isPlaying = mIsPlaying;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String statusStr = mStatusStr;
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            int isLandscapeViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(isLandscape) ? android.view.View.GONE : android.view.View.VISIBLE;
            this.ivBack.setVisibility(isLandscapeViewGONEViewVISIBLE);
            this.tvTitle.setVisibility(isLandscapeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            int isPlayingViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? android.view.View.GONE : android.view.View.VISIBLE;
            int isLoadingViewVISIBLEIsPlayingViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? android.view.View.VISIBLE : isPlayingViewGONEViewVISIBLE;
            this.ivStaus.setVisibility(isLoadingViewVISIBLEIsPlayingViewGONEViewVISIBLE);
            this.tvStaus.setVisibility(isLoadingViewVISIBLEIsPlayingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaus, statusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLandscape
        flag 1 (0x2L): isPlaying
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): statusStr
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
