/*
 * Binds the air template layout (a temperature text, direction, wind and pattern texts, and a set
 * of clickable views) to a template object, an error flag, a click listener and a view. The
 * template, error and listener setters each set one bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose masks match. The
 * template is not watched for change notices, so a change inside it shows only after setDeviceVo
 * or invalidateAll runs again. setView only stores its argument.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.com.belviro.R;
import com.belviro.android.data.storemonitor.AirTemplateDto;
import com.belviro.base_library.listener.UserClickLisenter;

public class FragmentAirTemplateMatchingBindingImpl extends FragmentAirTemplateMatchingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go to slots 12 to 19; the other slots come
     * from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivAutomatic, 12);
        sViewsWithIds.put(R.id.ivCold, 13);
        sViewsWithIds.put(R.id.ivHeating, 14);
        sViewsWithIds.put(R.id.ivAddWet, 15);
        sViewsWithIds.put(R.id.ivAirSupply, 16);
        sViewsWithIds.put(R.id.ivStyle, 17);
        sViewsWithIds.put(R.id.ivLine, 18);
        sViewsWithIds.put(R.id.ivNumText, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    /**
     * Collects the 20 views of the inflated root into one array for the private constructor.
     */
    public FragmentAirTemplateMatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAirTemplateMatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so no variable is watched for change notices. The casts map
        // slots to fields: slot 0 is the root ivHeel, and slot 2 is the pattern text kept here as
        // mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAdd.setTag(null);
        this.ivAutomaticDirection.setTag(null);
        this.ivAutomaticWlnd.setTag(null);
        this.ivDirection.setTag(null);
        this.ivHeel.setTag(null);
        this.ivNumber.setTag(null);
        this.ivOpen.setTag(null);
        this.ivReduce.setTag(null);
        this.ivUpdataStyle.setTag(null);
        this.ivUpdataWind.setTag(null);
        this.ivWindLv.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * 0x10 is included in every mask tested in executeBindings, so setting it alone refreshes all
     * views.
     */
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

    /**
     * Routes a variable by its id to the typed setter and returns false for an id this layout does
     * not use; a wrong type for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setDeviceVo((AirTemplateDto) variable);
        }
        else if (418 == variableId) {
            setRequstError((Boolean) variable);
        }
        else if (566 == variableId) {
            setView((View) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike an observed variable, DeviceVo is only stored. Changing a field inside the same
     * object later updates nothing until this setter or invalidateAll runs again.
     */
    @Override
    public void setDeviceVo(@Nullable AirTemplateDto DeviceVo) {
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setRequstError(@Nullable Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    /**
     * Sets no bit and requests no rebind, and executeBindings never reads mView, so this call
     * leaves every view unchanged.
     */
    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    /**
     * Uses bit 0x8 because 0x4 belongs to the view variable.
     */
    @Override
    public void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    /**
     * Always false, since with no observed fields there is no change notice to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DeviceVoAirVolumeStr = null;
        com.belviro.base_library.listener.UserClickLisenter UserClickLisenter = mUserClickLisenter;
        OnClickListenerImpl UserClickLisenterOnClick = null;
        java.lang.String DeviceVoWindDirectionStr = null;
        java.lang.String DeviceVoTemperatureStr = null;
        java.lang.Boolean requstError = mRequstError;
        boolean booleanTrueFalseRequstError = false;
        com.belviro.android.data.storemonitor.AirTemplateDto DeviceVo = mDeviceVo;
        java.lang.String DeviceVoPattern = null;

        // 0x11 is the template bit plus full refresh; a null DeviceVo leaves all four strings
        // null, which clears the four texts.
        if ((dirtyFlags & 0x11L) != 0) {


                if (DeviceVo != null) {
                    // read DeviceVo.airVolumeStr
                    DeviceVoAirVolumeStr = DeviceVo.getAirVolumeStr();
                    // read DeviceVo.pattern
                    DeviceVoPattern = DeviceVo.getPattern();
                    // read DeviceVo.windDirectionStr
                    DeviceVoWindDirectionStr = DeviceVo.getWindDirectionStr();
                    // read DeviceVo.temperatureStr
                    DeviceVoTemperatureStr = DeviceVo.getTemperatureStr();
                }
        }
        // 0x1a covers the error bit, the listener bit and full refresh. Example: requstError TRUE
        // gives false, so the six gated views keep the listener but are not clickable; null reads
        // as false and keeps them clickable.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read !requstError
                booleanTrueFalseRequstError = !(androidx.databinding.ViewDataBinding.safeUnbox(requstError));
                // One OnClickListenerImpl is reused across passes; a null UserClickLisenter leaves
                // UserClickLisenterOnClick null, which clears the listeners below.
                if (UserClickLisenter != null) {
                    // read userClickLisenter::onClick
                    mUserClickLisenterOnClickAndroidViewViewOnClickListener = mUserClickLisenterOnClickAndroidViewViewOnClickListener == null ? new OnClickListenerImpl() : mUserClickLisenterOnClickAndroidViewViewOnClickListener;
                    UserClickLisenterOnClick = mUserClickLisenterOnClickAndroidViewViewOnClickListener.setValue(UserClickLisenter);
                }


                // read !requstError ? true : false
                booleanTrueFalseRequstError = androidx.databinding.ViewDataBinding.safeUnbox((booleanTrueFalseRequstError) ? (true) : (false));
        }
        // ViewBindingAdapter.setOnClick sets each listener and then the clickable state taken from
        // the error flag.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setOnClick(this.ivAdd, UserClickLisenterOnClick, booleanTrueFalseRequstError);
            ViewBindingAdapter.setOnClick(this.ivAutomaticDirection, UserClickLisenterOnClick, booleanTrueFalseRequstError);
            ViewBindingAdapter.setOnClick(this.ivAutomaticWlnd, UserClickLisenterOnClick, booleanTrueFalseRequstError);
            ViewBindingAdapter.setOnClick(this.ivReduce, UserClickLisenterOnClick, booleanTrueFalseRequstError);
            ViewBindingAdapter.setOnClick(this.ivUpdataStyle, UserClickLisenterOnClick, booleanTrueFalseRequstError);
            ViewBindingAdapter.setOnClick(this.ivUpdataWind, UserClickLisenterOnClick, booleanTrueFalseRequstError);
        }
        // windDirectionStr goes to ivDirection, temperatureStr to ivNumber, airVolumeStr to
        // ivWindLv and pattern to the unnamed text at slot 2.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDirection, DeviceVoWindDirectionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivNumber, DeviceVoTemperatureStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivWindLv, DeviceVoAirVolumeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DeviceVoPattern);
        }
        // ivOpen gets the listener with no error gate; 0x18 leaves out the error bit, so an error
        // does not change its clickable state.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivOpen.setOnClickListener(UserClickLisenterOnClick);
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
        flag 2 (0x4L): view
        flag 3 (0x8L): userClickLisenter
        flag 4 (0x10L): null
    flag mapping end*/
}
