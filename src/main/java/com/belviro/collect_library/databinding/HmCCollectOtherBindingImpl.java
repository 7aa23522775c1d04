/*
 * Implements HmCCollectOtherBinding by recording changes as bits in a long dirty mask and pushing
 * only the affected values into the views. Setters and otherVo property callbacks set bits under a
 * lock and ask ViewDataBinding for a rebind. executeBindings later takes the mask and clears it
 * under the same lock, reads each variable once, and applies every view update whose mask
 * overlaps. otherVo is observed through updateRegistration in slot 0, so changes to its storeName,
 * storeImageList or enableSubmit arrive via onFieldChange.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.BR;

public class HmCCollectOtherBindingImpl extends HmCCollectOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // ll_base and tv_f_title have ids but no binding expressions, so mapBindings places them
        // by id in slots 5 and 6 of the 7-entry array; slots 0 to 4 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.ll_base, 5);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_f_title, 6);
    }
    // variables
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 otherVo, 0x2 isUploading, 0x4 userClickLisenter,
    // 0x8 otherVo.storeName, 0x10 otherVo.storeImageList, 0x20 otherVo.enableSubmit, 0x40 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HmCCollectOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HmCCollectOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for otherVo.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[1]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then tags the
        // root with this binding.
        this.nestedSV.setTag(null);
        this.rvImages.setTag(null);
        this.tvComplete.setTag(null);
        this.vStoreName.setTag(null);
        this.vTradeCatecory.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full refresh because every mask tested in executeBindings
                // (0x53, 0x7b, 0x61, 0x49, 0x44) includes 0x40. It replaces the all-ones start
                // value.
                mDirtyFlags = 0x40L;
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
        if (BR.isUploading == variableId) {
            setIsUploading((Boolean) variable);
        }
        else if (BR.otherVo == variableId) {
            setOtherVo((com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore) variable);
        }
        else if (BR.userClickLisenter == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUploading(@Nullable Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            // Bit 0x2 only affects the image list, the one view update that depends on
            // isUploading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    @Override
    public void setOtherVo(@Nullable com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore OtherVo) {
        // Moves the observer from the previous otherVo to the new one, or drops it for null,
        // before storing. After that, changes on the old object no longer dirty this binding.
        updateRegistration(0, OtherVo);
        this.mOtherVo = OtherVo;
        synchronized(this) {
            // Bit 0x1 refreshes everything read from otherVo: images, the enabled state and the
            // store name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otherVo);
        super.requestRebind();
    }
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            // Bit 0x4 reinstalls the click listener on the three clickable views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userClickLisenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Returning true tells ViewDataBinding that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOtherVo((com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherVo(com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore OtherVo, int fieldId) {
        // A whole-object change (_all) is handled like assigning a new otherVo. Each named
        // property sets its own bit, so only its view is refreshed. Any other property returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.storeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.storeImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.enableSubmit) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUploading = mIsUploading;
        com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore otherVo = mOtherVo;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        java.lang.String storeNameOtherVo = null;
        boolean isUploadingBoolean = false;
        boolean otherVoEnableSubmit = false;
        java.util.List otherVoStoreImageList = null;
        OnClickListenerImpl userClickLisenterOnClickListener = null;

        // 0x53 is 0x40 | 0x10 | 0x2 | 0x1: full refresh, image list, isUploading or a new otherVo.
        // safeUnbox turns a null isUploading into false.
        if ((dirtyFlags & 0x53L) != 0) {
            // read isUploading
            isUploadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
        }
        // 0x7b covers every bit that needs a value from otherVo, including 0x2, so an isUploading
        // change also rereads the image list. Example: only storeName changed, giving mask 0x8.
        // 0x8 & 0x7b is non-zero, 0x61 and 0x53 give zero and 0x49 gives 0x8, so only vStoreName
        // is rebound.
        if ((dirtyFlags & 0x7bL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // If otherVo is null the defaults stand: enableSubmit false, image list and
                    // store name null.
                    if (otherVo != null) {
                        // read otherVo.enableSubmit
                        otherVoEnableSubmit = otherVo.getEnableSubmit();
                    }
            }
            if ((dirtyFlags & 0x53L) != 0) {

                    if (otherVo != null) {
                        // read otherVo.storeImageList
                        otherVoStoreImageList = otherVo.getStoreImageList();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (otherVo != null) {
                        // read otherVo.storeName
                        storeNameOtherVo = otherVo.getStoreName();
                    }
            }
        }
        // 0x44 means the listener changed or a full refresh. When userClickLisenter is null the
        // local stays null, so the three views lose their click listeners; the cached
        // OnClickListenerImpl keeps its old target but is not installed.
        if ((dirtyFlags & 0x44L) != 0) {

                if (userClickLisenter != null) {

                // Created lazily once and reused across rebinds; setValue retargets it.
                if (mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) {
                    mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                userClickLisenterOnClickListener = mUserClickLisenterOnClickAndroidViewViewOnClickListener.setValue(userClickLisenter);
            }
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // Receives the unboxed flag and a list that may be null.
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvImages, isUploadingBoolean, otherVoStoreImageList);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // If otherVo is null this disables the completion TextView.
            this.tvComplete.setEnabled(otherVoEnableSubmit);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.tvComplete.setOnClickListener(userClickLisenterOnClickListener);
            this.vStoreName.setOnClickListener(userClickLisenterOnClickListener);
            this.vTradeCatecory.setOnClickListener(userClickLisenterOnClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Passes null when otherVo or its storeName is null.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vStoreName, storeNameOtherVo);
        }
    }

    // Forwards clicks to the bound UserClickLisenter; setValue returns null when there is none.
    public static class OnClickListenerImpl implements View.OnClickListener {
        private UserClickLisenter value;

        /**
         * The single instance is shared by all three views, so retargeting it changes where every
         * click goes.
         */
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Within this binding it is installed only after setValue received a non-null
            // listener, so value is set whenever a click arrives.
            this.value.onClick(view);
        }
    }
}
