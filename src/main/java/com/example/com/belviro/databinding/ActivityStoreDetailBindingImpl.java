/*
 * Binds a store detail screen's views to an IOTListDto and two Boolean flags, and tracks pending
 * changes in one bitmask. Each setter or observed DTO change sets bits in mDirtyFlags under a lock
 * and asks for a rebind. executeBindings later takes and clears that mask and updates only the
 * views whose bits are set. The DTO supplies three strings for three TextViews, showShare hides or
 * shows four share views, and requstError decides whether two name views are clickable. The
 * constructor maps all 38 view slots before calling invalidateAll, so the first pass writes every
 * bound view.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityStoreDetailBindingImpl extends ActivityStoreDetailBinding  {

    /**
     * Null because this layout embeds no nested bindings; every slot is cast to a plain view in
     * the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slots 9 to 37 are found this
     * way, and slots 0 to 8 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are resource ids and values are slot numbers. The slot numbers must match the
        // indexes read in the constructor, so a new view needs its own unused slot and a count
        // above 38.
        sViewsWithIds.put(2131364869, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.ivTopLine, 11);
        sViewsWithIds.put(R.id.tvStoreNameKey, 12);
        sViewsWithIds.put(2131371295, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.tvTotalDeviceKey, 15);
        sViewsWithIds.put(R.id.tvTotalDeviceValue, 16);
        sViewsWithIds.put(R.id.iv_kjkd, 17);
        sViewsWithIds.put(R.id.iv_name, 18);
        sViewsWithIds.put(R.id.iv_line_0, 19);
        sViewsWithIds.put(R.id.iv_pos, 20);
        sViewsWithIds.put(R.id.iv_line_1, 21);
        sViewsWithIds.put(R.id.iv_device, 22);
        sViewsWithIds.put(R.id.iv_znxc, 23);
        sViewsWithIds.put(R.id.iv_world, 24);
        sViewsWithIds.put(R.id.iv_world_number, 25);
        sViewsWithIds.put(R.id.iv_line_4, 26);
        sViewsWithIds.put(R.id.iv_number_szxc, 27);
        sViewsWithIds.put(R.id.iv_device_number_szxc, 28);
        sViewsWithIds.put(R.id.iv_line_5, 29);
        sViewsWithIds.put(R.id.iv_add_people, 30);
        sViewsWithIds.put(R.id.iv_mclz, 31);
        sViewsWithIds.put(R.id.iv_store, 32);
        sViewsWithIds.put(R.id.iv_line_6, 33);
        sViewsWithIds.put(R.id.iv_device_mclz, 34);
        sViewsWithIds.put(R.id.iv_mclz_number, 35);
        sViewsWithIds.put(R.id.tvTitleBg, 36);
        sViewsWithIds.put(com.belviro.base_library.R.id.recyclerView, 37);
    }
    /**
     * The root ConstraintLayout in slot 0; it is used only to clear its tag in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns 38 entries, one per slot; the private constructor casts
     * them and passes them to the base class.
     */
    public ActivityStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0, which setIoTDto fills with the
        // IOTListDto. The casts are passed by position, so their order must match the base
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The eight views that executeBindings writes, and then the root, have their tags reset to
        // null once mapping is done.
        this.ivDeviceNumber.setTag(null);
        this.ivLine2.setTag(null);
        this.ivLine3.setTag(null);
        this.ivNameText.setTag(null);
        this.ivPosText.setTag(null);
        this.ivShareFx.setTag(null);
        this.ivShareGx.setTag(null);
        this.ivStoreName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to root, and invalidateAll comes last so the first
        // rebind sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than ORing into it, which replaces the all-ones start value with
     * 0x40. Every test in executeBindings includes 0x40, so the next pass reads all three DTO
     * strings and both flags and writes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set by a setter, an observed DTO change or invalidateAll;
     * executeBindings resets the mask to zero.
     */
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
        if (204 == variableId) {
            setIoTDto((com.belviro.android.storemonitor.bean.IOTListDto) variable);
        }
        else if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else if (464 == variableId) {
            setShowShare((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration puts the DTO in local field slot 0, so its property changes come back
     * through onFieldChange. A null DTO is accepted, and the next pass then passes null strings to
     * all three TextViews.
     */
    @Override
    public void setIoTDto(@Nullable com.belviro.android.storemonitor.bean.IOTListDto IoTDto) {
        updateRegistration(0, IoTDto);
        this.mIoTDto = IoTDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    /**
     * Only stores the view: it sets no dirty bit, sends no property notice and requests no rebind,
     * and executeBindings never reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x4, which drives only the clickable state of ivNameText and ivStoreName.
     */
    @Override
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which drives only the visibility of ivLine2, ivLine3, ivShareFx and ivShareGx.
     */
    @Override
    public void setShowShare(@Nullable java.lang.Boolean ShowShare) {
        this.mShowShare = ShowShare;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }

    /**
     * Called when an observed object changes. Only local field 0, the registered IOTListDto, is
     * handled, and a true result means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIoTDto((com.belviro.android.storemonitor.bean.IOTListDto) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into a dirty bit. Id 0 sets 0x1, which refreshes all three DTO
     * strings; 382 sets 0x10, which refreshes only ivPosText; 114 sets 0x20, which refreshes only
     * ivDeviceNumber. Any other id returns false.
     */
    private boolean onChangeIoTDto(com.belviro.android.storemonitor.bean.IOTListDto IoTDto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and clears it under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released. A value that is not recomputed below keeps
        // its default but is also not written, since each write tests the same mask as its read.
        com.belviro.android.storemonitor.bean.IOTListDto ioTDto = mIoTDto;
        java.lang.Boolean requstError = mRequstError;
        java.lang.Boolean showShare = mShowShare;
        java.lang.String deviceCountStr = null;
        java.lang.String name = null;
        boolean requstErrorBooleanFalseJavaLangObjectNull = false;
        java.lang.String ioTDtoPositionCountStr = null;
        int showShareIvLine2AndroidVisibleVISIBLEIvLine2AndroidVisibleGONE = 0;

        // 0x71 is the union of the three DTO masks below (0x41, 0x51 and 0x61), so a pass with
        // only Boolean bits set skips every DTO getter.
        if ((dirtyFlags & 0x71L) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {
                if (ioTDto != null) {
                    // read ioTDto.name
                    name = ioTDto.getName();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (ioTDto != null) {
                    // read ioTDto.positionCountStr
                    ioTDtoPositionCountStr = ioTDto.getPositionCountStr();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (ioTDto != null) {
                    // read ioTDto.deviceCountStr
                    deviceCountStr = ioTDto.getDeviceCountStr();
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so a null or false requstError makes both
        // name views clickable; only true makes them unclickable.
        if ((dirtyFlags & 0x44L) != 0) {
            // read !requstError
            requstErrorBooleanFalseJavaLangObjectNull = !androidx.databinding.ViewDataBinding.safeUnbox(requstError);
        }
        // Example: after setShowShare(true), dirtyFlags is 0x8. 0x71 & 0x8 is zero, so no DTO
        // getter runs; 0x48 & 0x8 is nonzero, the unboxed true picks View.GONE, and the four share
        // views are hidden. A null showShare unboxes to false and shows them.
        if ((dirtyFlags & 0x48L) != 0) {
                // read showShare
                boolean showShareUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showShare);
            if ((dirtyFlags & 0x48L) != 0) {
                if (showShareUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read showShare ? View.GONE : View.VISIBLE
                showShareIvLine2AndroidVisibleVISIBLEIvLine2AndroidVisibleGONE = ((showShareUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each write below tests the same mask as the read that filled its value, so a view is
        // touched only when its source changed or on a full rebind.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDeviceNumber, deviceCountStr);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.ivLine2.setVisibility(showShareIvLine2AndroidVisibleVISIBLEIvLine2AndroidVisibleGONE);
            this.ivLine3.setVisibility(showShareIvLine2AndroidVisibleVISIBLEIvLine2AndroidVisibleGONE);
            this.ivShareFx.setVisibility(showShareIvLine2AndroidVisibleVISIBLEIvLine2AndroidVisibleGONE);
            this.ivShareGx.setVisibility(showShareIvLine2AndroidVisibleVISIBLEIvLine2AndroidVisibleGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.ivNameText.setClickable(requstErrorBooleanFalseJavaLangObjectNull);
            this.ivStoreName.setClickable(requstErrorBooleanFalseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivNameText, name);
        }
        // Bit 0x10 alone reaches this write and the outer read, so a positionCountStr change
        // refreshes ivPosText without touching the other two TextViews.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPosText, ioTDtoPositionCountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ioTDto
        0x4L: requstError
        0x8L: showShare
        0x10L: ioTDto.positionCountStr
        0x20L: ioTDto.deviceCountStr
        0x40L: rebind all
        0x80L / 0x100L: showShare false / true
    flag mapping end*/
}
