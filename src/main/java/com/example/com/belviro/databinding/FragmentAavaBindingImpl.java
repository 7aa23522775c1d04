/*
 * Binds one fragment layout (a scroll view holding a toggle, two value texts and several clickable
 * rows) to three variables: a device detail object, an error flag and a click listener. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes all set bits at once, clears them and updates only the views whose masks match. The
 * device object is also watched as observed field 0, so its own change notices set the same bit
 * through onFieldChange. The toggle and the two texts follow the device object, and the click
 * targets follow the listener and the error flag.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.base_library.listener.UserClickLisenter;

public class FragmentAavaBindingImpl extends FragmentAavaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go to slots 10 to 14 of the bindings array;
     * the other slots are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_middle, 10);
        sViewsWithIds.put(R.id.ivRecordTip, 11);
        sViewsWithIds.put(R.id.ivRecordEmpty, 12);
        sViewsWithIds.put(R.id.ivRecordRv, 13);
        sViewsWithIds.put(R.id.ivLine, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    /**
     * Collects the 15 views of the inflated root into one array, then hands it to the private
     * constructor, which casts each slot to its view type and field.
     */
    public FragmentAavaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAavaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags the layout placed on these views, now that each view is held in
        // a field.
        this.ivKey.setTag(null);
        this.ivProtect.setTag(null);
        this.ivRecord.setTag(null);
        this.ivRecordMore.setTag(null);
        this.llAlarmDuration.setTag(null);
        this.llAlarmVolume.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tBDDefendValue.setTag(null);
        this.tvAlarmDuration.setTag(null);
        this.tvAlarmVolume.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings pass fills every
        // view.
        invalidateAll();
    }

    /**
     * Sets only the 0x8 bit, and every mask tested in executeBindings includes 0x8, so one pass
     * refreshes all views; assigning rather than OR-ing loses nothing because 0x8 alone covers
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter call until executeBindings has taken and cleared the flags.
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

    /**
     * Routes a variable by its id to the typed setter, casting the object, and returns false for
     * an id this layout does not use so the caller can tell it was not applied; a wrong type for a
     * known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setDeviceVo((SMDeviceDetailDto) variable);
        }
        else if (418 == variableId) {
            setRequstError((Boolean) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo) {
        // Replaces the object watched in observed slot 0 with DeviceVo, so change notices from the
        // new object reach onFieldChange.
        updateRegistration(0, DeviceVo);
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Stores without watching; a null value reads as false when bound, so the gated views stay
     * clickable.
     */
    public void setRequstError(@Nullable Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    public void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    /**
     * Called when a watched object reports a change; only slot 0 exists here, and a true result
     * means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notice with fieldId 0 marks the device bit dirty; notices naming any other property
     * return false and leave the views as they are.
     */
    private boolean onChangeDeviceVo(SMDeviceDetailDto DeviceVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DeviceVoAlarmDurationStr = null;
        int DeviceVoIsProtected = 0;
        java.lang.String DeviceVoAlarmVolumeStr = null;
        boolean booleanTrueFalseRequstError = false;
        com.belviro.base_library.listener.UserClickLisenter UserClickLisenter = mUserClickLisenter;
        OnClickListenerImpl UserClickLisenterOnClick = null;
        boolean DeviceVoIsProtectedInt1 = false;
        java.lang.Boolean requstError = mRequstError;
        com.belviro.android.data.SMDeviceDetailDto DeviceVo = mDeviceVo;

        // 0x9 is the device bit plus the full-refresh bit. When DeviceVo is null, both strings
        // stay null and isProtected stays 0, so the toggle ends unchecked and both texts are
        // cleared.
        if ((dirtyFlags & 0x9L) != 0) {


                if (DeviceVo != null) {
                    // read DeviceVo.alarmDurationStr
                    DeviceVoAlarmDurationStr = DeviceVo.getAlarmDurationStr();
                    // read DeviceVo.isProtected
                    DeviceVoIsProtected = DeviceVo.isProtected();
                    // read DeviceVo.alarmVolumeStr
                    DeviceVoAlarmVolumeStr = DeviceVo.getAlarmVolumeStr();
                }


                // read DeviceVo.isProtected()==1
                DeviceVoIsProtectedInt1 = (DeviceVoIsProtected)==(1);
        }
        // 0xe covers the error flag, the listener and a full refresh, because both click values
        // are computed together. Example: requstError TRUE gives false, so the five gated views
        // get the listener but are not clickable; null or FALSE gives true.
        if ((dirtyFlags & 0xeL) != 0) {



                // read !requstError
                booleanTrueFalseRequstError = !(androidx.databinding.ViewDataBinding.safeUnbox(requstError));
                // One OnClickListenerImpl is kept and reused across passes, and setValue only
                // swaps its target; a null UserClickLisenter leaves UserClickLisenterOnClick null,
                // which clears the listeners below.
                if (UserClickLisenter != null) {
                    // read userClickLisenter::onClick
                    mUserClickLisenterOnClickAndroidViewViewOnClickListener = mUserClickLisenterOnClickAndroidViewViewOnClickListener == null ? new OnClickListenerImpl() : mUserClickLisenterOnClickAndroidViewViewOnClickListener;
                    UserClickLisenterOnClick = mUserClickLisenterOnClickAndroidViewViewOnClickListener.setValue(UserClickLisenter);
                }


                // read !requstError ? true : false
                booleanTrueFalseRequstError = androidx.databinding.ViewDataBinding.safeUnbox((booleanTrueFalseRequstError) ? (true) : (false));
        }
        // ViewBindingAdapter.setOnClick sets the listener and then the clickable state taken from
        // the error flag.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.setOnClick(this.ivKey, UserClickLisenterOnClick, booleanTrueFalseRequstError);
            ViewBindingAdapter.setOnClick(this.ivRecordMore, UserClickLisenterOnClick, booleanTrueFalseRequstError);
            ViewBindingAdapter.setOnClick(this.tBDDefendValue, UserClickLisenterOnClick, booleanTrueFalseRequstError);
            ViewBindingAdapter.setOnClick(this.tvAlarmDuration, UserClickLisenterOnClick, booleanTrueFalseRequstError);
            ViewBindingAdapter.setOnClick(this.tvAlarmVolume, UserClickLisenterOnClick, booleanTrueFalseRequstError);
        }
        // These four views get the listener with no error gate, so requstError does not affect
        // them; 0xc leaves out the error bit because nothing here reads it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivProtect.setOnClickListener(UserClickLisenterOnClick);
            this.ivRecord.setOnClickListener(UserClickLisenterOnClick);
            this.llAlarmDuration.setOnClickListener(UserClickLisenterOnClick);
            this.llAlarmVolume.setOnClickListener(UserClickLisenterOnClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Checked only when isProtected() returns exactly 1; for example, 0 or 2 both leave
            // the toggle unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tBDDefendValue, DeviceVoIsProtectedInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmDuration, DeviceVoAlarmDurationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmVolume, DeviceVoAlarmVolumeStr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserClickLisenter value;
        /**
         * Returns null for a null target, so the views receive null rather than a wrapper with no
         * target.
         */
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards each click together with the clicked view to the current UserClickLisenter.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeviceVo
        flag 1 (0x2L): requstError
        flag 2 (0x4L): userClickLisenter
        flag 3 (0x8L): null
    flag mapping end*/
}
