/*
 * Binds its layout's views to two variables, a Boolean requstError and a WorkRecordDto userDto.
 * The setters store the value, set a dirty bit and request a rebind. executeBindings then copies
 * the DTO's company and real names into ivCompany and ivName, and makes ivSign and ivSubmit
 * clickable only when requstError is not true. Bit 0x1 marks requstError, 0x2 marks userDto and
 * 0x4 marks a full invalidate. Each block of view updates runs only when its own variable, or
 * everything, has changed.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.WorkRecordDto;

public class HmCActivityWorkRecordBindingImpl extends HmCActivityWorkRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 18 come from view ids. Slots 0 to 4 are not listed because they are the five
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTitle, 5);
        sViewsWithIds.put(R.id.top_iv_left, 6);
        sViewsWithIds.put(R.id.top_tv, 7);
        sViewsWithIds.put(R.id.iv_work, 8);
        sViewsWithIds.put(R.id.ivIcon, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.ivSignLayout, 11);
        sViewsWithIds.put(R.id.ivSignTip, 12);
        sViewsWithIds.put(R.id.ivSignSubmit, 13);
        sViewsWithIds.put(R.id.ivSignImg, 14);
        sViewsWithIds.put(R.id.ivDelete, 15);
        sViewsWithIds.put(R.id.iv_error, 16);
        sViewsWithIds.put(R.id.ivLocation, 17);
        sViewsWithIds.put(R.id.ivData, 18);
    }

    public HmCActivityWorkRecordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, numbered 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HmCActivityWorkRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional casts must line up with the parent constructor's parameter order, and the
        // 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (NestedScrollView) bindings[8]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        this.ivCompany.setTag(null);
        this.ivLayout.setTag(null);
        this.ivName.setTag(null);
        this.ivSign.setTag(null);
        this.ivSubmit.setTag(null);
        setRootTag(root);
        // A first pass with nothing set leaves both names null. Because a null requstError unboxes
        // to false, it also makes ivSign and ivSubmit clickable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with only the full-invalidate bit.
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
        boolean variableSet = true;
        // Two variable ids are accepted and any other returns false. A value of the wrong type
        // fails at the cast.
        if (BR.requstError == variableId) {
            setRequstError((Boolean) variable);
        }
        else if (BR.userDto == variableId) {
            setUserDto((WorkRecordDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequstError(@Nullable Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            // The OR keeps bits already pending for userDto or for a full invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.requstError);
        super.requestRebind();
    }

    @Override
    public void setUserDto(@Nullable WorkRecordDto UserDto) {
        this.mUserDto = UserDto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userDto);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean requstError = mRequstError;
        WorkRecordDto userDto = mUserDto;
        String userDtoRealName = null;
        boolean requstErrorSafeUnboxRequstError = false;
        String userDtoCompanyName = null;

        // 0x5 means requstError changed (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(requstError)
                    requstErrorSafeUnboxRequstError = ViewDataBinding.safeUnbox(requstError);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(requstError)
                requstErrorSafeUnboxRequstError = !requstErrorSafeUnboxRequstError;
        }
        // 0x6 means userDto changed (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null DTO both names stay null and are still passed to the two text views.
                if (userDto != null) {
                    // read userDto.companyName
                    userDtoCompanyName = userDto.getCompanyName();
                    // read userDto.realName
                    userDtoRealName = userDto.getRealName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.ivCompany, userDtoCompanyName);
            TextViewBindingAdapter.setText(this.ivName, userDtoRealName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // ivSign and ivSubmit always receive the same value, so they become clickable or
            // unclickable together.
            this.ivSign.setClickable(requstErrorSafeUnboxRequstError);
            this.ivSubmit.setClickable(requstErrorSafeUnboxRequstError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requstError
        flag 1 (0x2L): userDto
        flag 2 (0x4L): null
    flag mapping end*/
}
