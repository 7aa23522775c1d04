/*
 * Binds a DrParam, a row count and an uploading flag to the activity_dr layout in both directions.
 * The setters and the observer on DrParam raise bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them under the lock and updates only
 * the views they affect. The content EditText gets mParam.content, and the bottom RecyclerView is
 * refreshed through VMBindAdapter.loadRcImage with the image list, the uploading flag and the row
 * count. The inverse listener is attached on the first pass and writes typed text back into
 * whichever DrParam is current.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belviro.android.river_monitoring.param.DrParam;

public class ActivityDrBindingImpl extends ActivityDrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are not listed here. They are the views with binding expressions, the
        // bottom RecyclerView and the EditText, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.mBack, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTitle, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.mStar1, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.mType, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTRecyclerView, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.mLine1, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.mStar2, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.mAddress, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.mAddressValue, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.mReLocate, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.mLine2, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.mStar3, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.mContent, 15);
        sViewsWithIds.put(com.example.com.belviro.R.id.mAcTvSubmit, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    // writes the edited text back into mParam.content
    private InverseBindingListener mAcEtContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mAcEtContent);
            DrParam param = mMParam;
            // With no DrParam set, the typed text is not stored anywhere.
            if (param != null) {
                param.setContent(text);
            }
        }
    };

    public ActivityDrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the two tagged views and the 14 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives mParam its observable slot 0. bindings[2] is the EditText
        // and bindings[1] the bottom RecyclerView.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // These tags were needed only to find the views during mapBindings, so they are cleared.
        this.mAcEtContent.setTag(null);
        this.mBRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the catch-all flag. Every mask in executeBindings (0x2f, 0x31,
                // 0x3f, 0x20) includes it, so a full pass sets every view and attaches the text
                // watcher.
                mDirtyFlags = 0x20L;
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
        // 424, 308 and 274 are the ids for rowCount, mParam and isUploading. For 424 the value is
        // unboxed to int, so passing null throws NullPointerException. Any other id returns false.
        if (424 == variableId) {
            setRowCount((java.lang.Integer) variable);
        }
        else if (308 == variableId) {
            setMParam((com.belviro.android.river_monitoring.param.DrParam) variable);
        }
        else if (274 == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowCount(int RowCount) {
        this.mRowCount = RowCount;
        synchronized(this) {
            // Flag 1 (0x2) is only in mask 0x2f, so a new count refreshes the RecyclerView and
            // leaves the EditText alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }
    @Override
    public void setMParam(@Nullable com.belviro.android.river_monitoring.param.DrParam MParam) {
        // Runs before the field is stored. It moves the observer from the old DrParam to the new
        // one, so later property changes reach onChangeMParam. Flag 0 (0x1) is in both masks 0x31
        // and 0x2f, so both the text and the images are rebound.
        updateRegistration(0, MParam);
        this.mMParam = MParam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            // Flag 2 (0x4) is only in mask 0x2f, so only the RecyclerView is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the DrParam registered by updateRegistration in setMParam.
        switch (localFieldId) {
            case 0 :
                return onChangeMParam((com.belviro.android.river_monitoring.param.DrParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMParam(com.belviro.android.river_monitoring.param.DrParam MParam, int fieldId) {
        // Per the flag mapping, fieldId 0 is a whole-object change (flag 0), 188 is imageList
        // (0x8) and 97 is content (0x10). A content change only hits mask 0x31, so only the
        // EditText is updated. Other property ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps flags raised during this pass
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rowCount = mRowCount;
        com.belviro.android.river_monitoring.param.DrParam mParam = mMParam;
        java.lang.Boolean isUploading = mIsUploading;
        // These defaults are used only when a mask skips the read, and in those cases the matching
        // view is not touched either.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUploading = false;
        java.lang.String mParamContent = null;
        java.util.List mParamImageList = null;

        // Mask 0x2f covers mParam, rowCount, isUploading, imageList and the catch-all flag.
        // safeUnbox turns a null isUploading into false.
        if ((dirtyFlags & 0x2fL) != 0) {
                // read ViewDataBinding.safeUnbox(isUploading)
                androidxDatabindingViewDataBindingSafeUnboxIsUploading = ViewDataBinding.safeUnbox(isUploading);
        }
        // Mask 0x3f matches any flag, and the inner masks pick which properties to read. For
        // example, if only content changed (0x10), then 0x10 & 0x31 is non-zero but 0x10 & 0x2f is
        // 0, so only getContent is called.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    // With no DrParam, mParamContent stays null and the EditText receives null
                    // text.
                    if (mParam != null) {
                        // read mParam.content
                        mParamContent = mParam.getContent();
                    }
            }
            if ((dirtyFlags & 0x2fL) != 0) {
                    if (mParam != null) {
                        // read mParam.imageList
                        mParamImageList = mParam.getImageList();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // echoing the user's own edit back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAcEtContent, mParamContent);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Runs only on a full pass (the first bind or invalidateAll), attaching the
                // inverse listener as the after-change callback with no other callbacks.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mAcEtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAcEtContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
                // Passes the unboxed uploading flag, the row count, two fixed false values and the
                // image list, which is null when mParam is null.
                com.belviro.collect_library.utils.VMBindAdapter.loadRcImage(this.mBRecyclerView, androidxDatabindingViewDataBindingSafeUnboxIsUploading, rowCount, (boolean) false, (boolean) false
                    , mParamImageList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mParam
        flag 1 (0x2L): rowCount
        flag 2 (0x4L): isUploading
        flag 3 (0x8L): mParam.imageList
        flag 4 (0x10L): mParam.content
        flag 5 (0x20L): null
    flag mapping end*/
}
