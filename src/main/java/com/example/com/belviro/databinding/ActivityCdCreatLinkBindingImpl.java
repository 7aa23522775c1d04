/*
 * Concrete binding for the activity_cd_creat_link layout. Twenty-nine views are numbered by id in
 * a static table. The public constructor asks mapBindings for a thirty-slot array and forwards it
 * to the private one, which casts each slot into its parent field and tags the root with this
 * binding. No variables or observable fields exist, so setVariable, onFieldChange and
 * executeBindings move no data into views. The only state is the dirty flag, raised by
 * invalidateAll and cleared when the scheduled rebind runs.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityCdCreatLinkBindingImpl extends ActivityCdCreatLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 29 in this table's order, e.g. R.id.mCode is 1 and R.id.mConfirm is
        // 29. Slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mCode, 1);
        sViewsWithIds.put(R.id.mCdBottom, 2);
        sViewsWithIds.put(R.id.mPhone, 3);
        sViewsWithIds.put(R.id.mCloud, 4);
        sViewsWithIds.put(R.id.mWechat, 5);
        sViewsWithIds.put(R.id.mSm, 6);
        sViewsWithIds.put(R.id.ivLine, 7);
        sViewsWithIds.put(R.id.ivCancel, 8);
        sViewsWithIds.put(R.id.mCdBg, 9);
        sViewsWithIds.put(R.id.mLinkCode, 10);
        sViewsWithIds.put(R.id.mLinkName, 11);
        sViewsWithIds.put(R.id.mLink, 12);
        sViewsWithIds.put(R.id.mDelete, 13);
        sViewsWithIds.put(R.id.mTitle, 14);
        sViewsWithIds.put(R.id.mName, 15);
        sViewsWithIds.put(R.id.mNameKey, 16);
        sViewsWithIds.put(R.id.mNameValue, 17);
        sViewsWithIds.put(R.id.mCloudCd, 18);
        sViewsWithIds.put(R.id.mCloudKey, 19);
        sViewsWithIds.put(R.id.mCloudValue, 20);
        sViewsWithIds.put(R.id.mNum, 21);
        sViewsWithIds.put(R.id.mNumKey, 22);
        sViewsWithIds.put(R.id.mNumValue, 23);
        sViewsWithIds.put(R.id.mAuditing, 24);
        sViewsWithIds.put(R.id.mRadioGroup, 25);
        sViewsWithIds.put(R.id.mYes, 26);
        sViewsWithIds.put(R.id.mNo, 27);
        sViewsWithIds.put(R.id.mCancel, 28);
        sViewsWithIds.put(R.id.mConfirm, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCdCreatLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots hold the twenty-nine mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCdCreatLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters while slots follow the table. The
        // first argument, ivCancel, therefore reads bindings[8], and the second, ivLine, reads
        // bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.belviro.android.news.view.CardBottomView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RadioButton) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (com.belviro.android.news.view.CardBottomView) bindings[3]
            , (android.widget.RadioGroup) bindings[25]
            , (com.belviro.android.news.view.CardBottomView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.belviro.android.news.view.CardBottomView) bindings[5]
            , (android.widget.RadioButton) bindings[26]
            );
        // The root of this layout is a FrameLayout, so bindings[0] is cast to FrameLayout here.
        // The card-examine and card-visitor roots use ConstraintLayout instead.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets a later bind call on the same view return it
        // instead of mapping the hierarchy again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit is enough to mark the binding dirty. requestRebind then
                // schedules executeBindings to clear it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch has no field ids to match, so every call returns false and no field
        // change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole rebind here. Afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
