/*
 * Binds a layout whose root is a ConstraintLayout and keeps one String variable in two-way sync
 * with an AppCompatEditText. The static id table places views into a fixed slot array, and the
 * constructor hands those slots to the parent binding. Setting the variable, or typing into the
 * edit text, marks a dirty bit and requests a rebind. executeBindings later clears the bits under
 * the lock and does only the work those bits select, attaching the text watcher on the first full
 * pass so that user edits flow back into the variable.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityAddPeopleBindingImpl extends HmCActivityAddPeopleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the
        // edit text, are not listed, and the constructor clears their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_top, 2);
        sViewsWithIds.put(R.id.m_iv_back, 3);
        sViewsWithIds.put(R.id.m_tv_title, 4);
        sViewsWithIds.put(R.id.hm_c_add_people, 5);
        sViewsWithIds.put(R.id.hm_oa_m_constraintlayout, 6);
        sViewsWithIds.put(R.id.hm_oa_c_appcompat_iv, 7);
        sViewsWithIds.put(R.id.m_iv_clear, 8);
        sViewsWithIds.put(R.id.hm_search_iv, 9);
        sViewsWithIds.put(R.id.historyTwoLayout, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.delete_sp, 12);
        sViewsWithIds.put(R.id.m_recyclerview, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HmCActivityAddPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13, the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HmCActivityAddPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange below reports no change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.belviro.collect_library.widget.HmCCustomRecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.hmOaMAppcompatEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit and narrows the flags to the
        // full-pass bit, so the first executeBindings both sets the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id so the caller knows the variable is not part of this
        // layout; a non-String value for this id fails the cast.
        if (BR.inputAppcompatEdit == variableId) {
            setInputAppcompatEdit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputAppcompatEdit(@Nullable java.lang.String InputAppcompatEdit) {
        this.mInputAppcompatEdit = InputAppcompatEdit;
        synchronized(this) {
            // Bit 0x1 selects only the setText branch, so a variable change never attaches the
            // watcher a second time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputAppcompatEdit);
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
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputAppcompatEdit = mInputAppcompatEdit;

        // Mask 0x3 matches a variable change (0x1) or a full pass (0x2); for example, flags 0x1
        // set the text only, while flags 0x2 set the text and attach the watcher.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hmOaMAppcompatEt, inputAppcompatEdit);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hmOaMAppcompatEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hmOaMAppcompatEtandroidTextAttrChanged);
        }
    }

    /**
     * Called when the edit text's content changes; it reads the current text and passes it through
     * the setter, which schedules a rebind that writes the same string back to the view.
     */
    private InverseBindingListener hmOaMAppcompatEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInputAppcompatEdit
            //         is mInputAppcompatEdit = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hmOaMAppcompatEt);
            java.lang.String inputAppcompatEdit = mInputAppcompatEdit;

            setInputAppcompatEdit(((java.lang.String) (callbackArg_0)));
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputAppcompatEdit
        flag 1 (0x2L): null
    flag mapping end*/
}
