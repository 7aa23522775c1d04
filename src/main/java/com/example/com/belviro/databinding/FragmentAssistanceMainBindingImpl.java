/*
 * Connects the assistance main fragment layout to one bindable click listener. The constructor
 * maps the inflated view tree into a 40-slot array, passes each slot to the superclass as a typed
 * view field, clears the layout tags and schedules a first bind. Setting the UserClickLisenter
 * stores it, marks dirty bit 0x1 and requests a rebind. executeBindings later reads and clears the
 * dirty flags under the instance lock; when either known bit is set, it wraps the listener in a
 * reused OnClickListenerImpl and attaches it to fourteen views. The setter, invalidateAll,
 * hasPendingBindings and the bind pass all touch the dirty-flag field inside synchronized(this).
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

public class FragmentAssistanceMainBindingImpl extends FragmentAssistanceMainBinding  {

    /**
     * Null because no included layouts are declared, so mapBindings has no include entries to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots. Slots 0 to 14 hold the
     * tagged views that the constructor reads by index, and this table fills slots 15 to 39.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout23, 15);
        sViewsWithIds.put(R.id.completeOrder, 16);
        sViewsWithIds.put(R.id.mReplenishmentLayout, 17);
        sViewsWithIds.put(R.id.mReplenishment, 18);
        sViewsWithIds.put(R.id.mReplenishmentNum, 19);
        sViewsWithIds.put(R.id.mPendingNum, 20);
        sViewsWithIds.put(R.id.mLine1, 21);
        sViewsWithIds.put(R.id.mProcessingNum, 22);
        sViewsWithIds.put(R.id.mLine2, 23);
        sViewsWithIds.put(R.id.mCompleteNum, 24);
        sViewsWithIds.put(R.id.mOffShelfLayout, 25);
        sViewsWithIds.put(R.id.mOffShelf, 26);
        sViewsWithIds.put(R.id.mOffShelfNum, 27);
        sViewsWithIds.put(R.id.mOffShelfPendingNum, 28);
        sViewsWithIds.put(R.id.mOffShelfLine1, 29);
        sViewsWithIds.put(R.id.mOffShelfProcessingNum, 30);
        sViewsWithIds.put(R.id.mOffShelfLine2, 31);
        sViewsWithIds.put(R.id.mOffShelfCompleteNum, 32);
        sViewsWithIds.put(R.id.mLne3, 33);
        sViewsWithIds.put(R.id.incompleteOrder, 34);
        sViewsWithIds.put(R.id.mRefreshLayout, 35);
        // The only id here taken from the base library's R class rather than the app's; slot 36
        // holds the view with that id.
        sViewsWithIds.put(com.belviro.base_library.R.id.recyclerView, 36);
        sViewsWithIds.put(R.id.textView52, 37);
        sViewsWithIds.put(R.id.textView51, 38);
        sViewsWithIds.put(R.id.mRv, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached wrapper around the current UserClickLisenter. It is created on the first bind that
     * has a non-null listener and reused afterwards, so a rebind does not allocate a new
     * OnClickListener.
     */
    @Nullable
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    public FragmentAssistanceMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the size of the bindings array: the highest slot, 39, plus one. Every index the
        // private constructor reads falls in that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentAssistanceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to. Each cast picks a slot by index, so these arguments must follow the superclass
        // constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the tag each clickable view carried in the layout, now that mapBindings has used
        // it to place the view in its slot.
        this.closeIv.setTag(null);
        this.closeTv.setTag(null);
        this.mAssistanceLayout.setTag(null);
        this.mBack.setTag(null);
        this.mCompleteTitle.setTag(null);
        this.mName.setTag(null);
        this.mOffShelfCompleteTitle.setTag(null);
        this.mOffShelfPendingTitle.setTag(null);
        this.mOffShelfProcessingTitle.setTag(null);
        this.mPendingTitle.setTag(null);
        this.mProcessingTitle.setTag(null);
        this.mProfile.setTag(null);
        this.mSelectMerchant.setTag(null);
        this.mTipLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout; it has no superclass field, so this class keeps the
        // reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind or lookup on the same root finds
        // it again.
        setRootTag(root);
        // Comes last so every field above is assigned before a bind is requested. It guarantees
        // one bind pass even if no listener is ever set, and that pass sets every click listener
        // to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with bit 0x2
                // alone; 0x2 still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings,
            // which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 553 is the variable id this class routes to setUserClickLisenter. For example,
        // setVariable(553, listener) returns true; any other id returns false and leaves the
        // binding unchanged.
        if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            // ORs bit 0x1 in, so a pending 0x2 from invalidateAll is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 553, as setVariable, so observers of this binding are told the
        // listener changed.
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observable local fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A setter that runs during this bind
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        android.view.View.OnClickListener userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both flags. Trace: right after construction the flags are 0x2, and 0x2 & 0x3
        // = 2, so this block runs; after only setUserClickLisenter they are 0x1, which also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local stays null, so the block below clears the click
                // listener on every view.
                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
                }
        }
        // Same mask as above, so this runs exactly when the listener was resolved. One wrapper
        // instance, or null, is shared by all fourteen views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeIv.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.closeTv.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mAssistanceLayout.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mBack.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mCompleteTitle.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mName.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mOffShelfCompleteTitle.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mOffShelfPendingTitle.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mOffShelfProcessingTitle.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mPendingTitle.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mProcessingTitle.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mProfile.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mSelectMerchant.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mTipLayout.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserClickLisenter value;
        /**
         * Stores the listener and returns this wrapper, or null when given null, so the caller
         * never attaches a wrapper that holds no listener.
         */
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so one UserClickLisenter serves all fourteen views
            // and can tell them apart by the view it receives.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userClickLisenter
        flag 1 (0x2L): null
    flag mapping end*/
}
