/*
 * Binds the camera function popup layout. Views are mapped into the base class fields, and setters
 * for full screen, quality selection, current quality and talking each set a dirty bit and
 * schedule a rebind. executeBindings takes the bits and recomputes only the affected visibilities
 * and adapter calls. Besides the input bits (0x1 isSelectQuality, 0x2 currentQuality, 0x4
 * isFullScreen, 0x8 isTalking) and the all bit 0x10, it sets higher bits in its local copy to
 * record which side of a condition was chosen. Because of this, isSelectQuality is read only when
 * full screen is on.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.utils.VMBindAdapter;

public class HmCCameraFuncPopBindingImpl extends HmCCameraFuncPopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 17 to 25 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTalk, 17);
        sViewsWithIds.put(R.id.llScreenShot, 18);
        sViewsWithIds.put(R.id.llRecord, 19);
        sViewsWithIds.put(R.id.llAlbum, 20);
        sViewsWithIds.put(R.id.ivMoveDetect, 21);
        sViewsWithIds.put(R.id.tvMoveDetect, 22);
        sViewsWithIds.put(R.id.ivLocalRecords, 23);
        sViewsWithIds.put(R.id.tvLocalRecords, 24);
        sViewsWithIds.put(R.id.tvQuality, 25);
    }

    public HmCCameraFuncPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: 0 to 16 hold views with binding tags, and 17 to 25 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HmCCameraFuncPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each slot is cast to the type of its base-constructor position, so
        // this order must mirror that constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAlbum.setTag(null);
        this.ivFullscreen.setTag(null);
        this.ivRecord.setTag(null);
        this.ivScreenShot.setTag(null);
        this.ivTalk.setTag(null);
        this.listQuality.setTag(null);
        this.llFunc.setTag(null);
        this.llLocalRecords.setTag(null);
        this.llMoveDetect.setTag(null);
        this.llQuality.setTag(null);
        this.tvAlbum.setTag(null);
        // Unlike the other bound views, the three quality labels get fixed tag strings instead of
        // null, so those tags stay on the views after mapping.
        this.tvHighQ.setTag("0");
        this.tvRecord.setTag(null);
        this.tvScreenShot.setTag(null);
        this.tvStandardQ.setTag("1");
        this.tvSuperQ.setTag("102");
        this.tvTalk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all bit 0x10. Every top-level mask except 0x10100 contains it, and
                // that block is reached through bits that the full-screen step derives.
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
        if (BR.isSelectQuality == variableId) {
            setIsSelectQuality((java.lang.Boolean) variable);
        }
        else if (BR.currentQuality == variableId) {
            setCurrentQuality((java.lang.Integer) variable);
        }
        else if (BR.isFullScreen == variableId) {
            setIsFullScreen((java.lang.Boolean) variable);
        }
        else if (BR.isTalking == variableId) {
            setIsTalking((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectQuality(@Nullable java.lang.Boolean IsSelectQuality) {
        this.mIsSelectQuality = IsSelectQuality;
        synchronized(this) {
            // Bit 0x1 feeds only the quality list visibilities, and only while full screen is on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelectQuality);
        super.requestRebind();
    }
    @Override
    public void setCurrentQuality(@Nullable java.lang.Integer CurrentQuality) {
        this.mCurrentQuality = CurrentQuality;
        synchronized(this) {
            // Bit 0x2 drives only the three setQuality calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentQuality);
        super.requestRebind();
    }
    @Override
    public void setIsFullScreen(@Nullable java.lang.Boolean IsFullScreen) {
        this.mIsFullScreen = IsFullScreen;
        synchronized(this) {
            // Bit 0x4 is in every update mask except the setQuality one (0x12).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFullScreen);
        super.requestRebind();
    }
    @Override
    public void setIsTalking(@Nullable java.lang.Boolean IsTalking) {
        this.mIsTalking = IsTalking;
        synchronized(this) {
            // Bit 0x8 affects only the ivTalk call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isTalking);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass
        // schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelectQuality = mIsSelectQuality;
        java.lang.Integer currentQuality = mCurrentQuality;
        java.lang.Boolean isFullScreen = mIsFullScreen;
        java.lang.Boolean isTalking = mIsTalking;
        int isFullScreenViewVISIBLEViewGONE = 0;
        boolean isSelectQualityBoolean = false;
        int isFullScreenViewGONEViewVISIBLE = 0;
        int isSelectQualityViewGONEViewVISIBLE = 0;
        int isSelectQualityViewVISIBLEViewGONE = 0;
        int listQualityVisibility = 0;
        int llQualityVisibility = 0;
        boolean isFullScreenBoolean = false;

        // 0x1d covers every input whose views also need isFullScreen (quality selection, full
        // screen, talking) plus the all bit.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read isFullScreen
            isFullScreenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFullScreen);
            // For the quality views (mask 0x15), true sets 0x100 and 0x10000, which later allow
            // isSelectQuality to be read. False sets 0x80 and 0x8000, so both quality views become
            // GONE without reading isSelectQuality.
            if((dirtyFlags & 0x15L) != 0) {
                if(isFullScreenBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(isFullScreenBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // For example, isFullScreen true gives ivFullscreen VISIBLE and the labels and side
            // entries GONE, and false or null gives the reverse.
            if((dirtyFlags & 0x14L) != 0) {
                    // val isFullScreen?View.VISIBLE:View.GONE
                isFullScreenViewVISIBLEViewGONE = ((isFullScreenBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x14L) != 0) {
                    // val isFullScreen?View.GONE:View.VISIBLE
                isFullScreenViewGONEViewVISIBLE = ((isFullScreenBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Reached only when the full-screen step set 0x100 or 0x10000, which means full screen is
        // on and the quality views depend on isSelectQuality.
        if ((dirtyFlags & 0x10100L) != 0) {
            // read isSelectQuality
            isSelectQualityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelectQuality);
            if((dirtyFlags & 0x100L) != 0) {
                if(isSelectQualityBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(isSelectQualityBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Trace with full screen on and isSelectQuality true: llQuality gets GONE and
            // listQuality gets VISIBLE, so the list replaces the single quality entry. With
            // isSelectQuality false the two swap.
            if((dirtyFlags & 0x100L) != 0) {
                    // val isSelectQuality?View.GONE:View.VISIBLE
                isSelectQualityViewGONEViewVISIBLE = ((isSelectQualityBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0x10000L) != 0) {
                    // val isSelectQuality?View.VISIBLE:View.GONE
                isSelectQualityViewVISIBLEViewGONE = ((isSelectQualityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // the quality views are only shown in full screen
            listQualityVisibility = ((isFullScreenBoolean) ? (isSelectQualityViewVISIBLEViewGONE) : (android.view.View.GONE));
            llQualityVisibility = ((isFullScreenBoolean) ? (isSelectQualityViewGONEViewVISIBLE) : (android.view.View.GONE));
        }

        // ivRecord gets null for its recording argument here, unlike the ivTalk call below.
        if ((dirtyFlags & 0x14L) != 0) {
            VMBindAdapter.setFullOrSmallScreen(this.ivAlbum, (java.lang.Boolean) null, (java.lang.Boolean) null, isFullScreenBoolean);
            this.ivFullscreen.setVisibility(isFullScreenViewVISIBLEViewGONE);
            VMBindAdapter.setFullOrSmallScreen(this.ivRecord, (java.lang.Boolean) null, (java.lang.Boolean) null, isFullScreenBoolean);
            VMBindAdapter.setFullOrSmallScreen(this.ivScreenShot, (java.lang.Boolean) null, (java.lang.Boolean) null, isFullScreenBoolean);
            VMBindAdapter.setFullOrSmallScreen(this.llFunc, (java.lang.Boolean) null, (java.lang.Boolean) null, isFullScreenBoolean);
            this.llLocalRecords.setVisibility(isFullScreenViewGONEViewVISIBLE);
            this.llMoveDetect.setVisibility(isFullScreenViewGONEViewVISIBLE);
            this.tvAlbum.setVisibility(isFullScreenViewGONEViewVISIBLE);
            this.tvRecord.setVisibility(isFullScreenViewGONEViewVISIBLE);
            this.tvScreenShot.setVisibility(isFullScreenViewGONEViewVISIBLE);
            this.tvTalk.setVisibility(isFullScreenViewGONEViewVISIBLE);
        }
        // 0x1c is talking, full screen or all. isTalking is passed boxed, so a null reaches the
        // adapter unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {
            VMBindAdapter.setFullOrSmallScreen(this.ivTalk, isTalking, (java.lang.Boolean) null, isFullScreenBoolean);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.listQuality.setVisibility(listQualityVisibility);
            this.llQuality.setVisibility(llQualityVisibility);
        }
        // 0x12 is currentQuality or all. The boxed Integer is passed to each label's call as it
        // is, including null.
        if ((dirtyFlags & 0x12L) != 0) {
            VMBindAdapter.setQuality(this.tvHighQ, currentQuality);
            VMBindAdapter.setQuality(this.tvStandardQ, currentQuality);
            VMBindAdapter.setQuality(this.tvSuperQ, currentQuality);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
