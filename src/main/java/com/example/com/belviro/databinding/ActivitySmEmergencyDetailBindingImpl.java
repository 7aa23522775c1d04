/*
 * Fills a device detail screen from a device detail object and a request-error flag. Each setter
 * records a change as a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later snapshots and clears those bits, then writes only to the view groups whose
 * inputs changed. The device object is also observed as field 0, so a notification from it with
 * field id 0 marks its group stale again. Device data sets texts, the toggle's checked state and
 * which rows show, and the error flag decides whether five controls take clicks.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivitySmEmergencyDetailBindingImpl extends ActivitySmEmergencyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 18 to 31; slot 0 is the root
        // and slots 1 to 17 go to the views written below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_layout, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.ivBg, 21);
        sViewsWithIds.put(R.id.ivDevicePic, 22);
        sViewsWithIds.put(R.id.tvDSnoKey, 23);
        sViewsWithIds.put(R.id.line1, 24);
        sViewsWithIds.put(R.id.tvDStatusKey, 25);
        sViewsWithIds.put(R.id.tvDStatusValue, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.tvDGwKey, 28);
        sViewsWithIds.put(R.id.line4, 29);
        sViewsWithIds.put(R.id.tvDRecordsMore, 30);
        sViewsWithIds.put(R.id.line5, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySmEmergencyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots cover the root, 17 bound views and 14 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySmEmergencyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, deviceVo at index 0. The views are passed in the
        // base constructor's parameter order, so moving a slot means editing both places.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        // Tags on the bound views are cleared here; the root gets its own tag from setRootTag
        // below.
        this.ivDelete.setTag(null);
        this.ivEditName.setTag(null);
        this.line3.setTag(null);
        this.lineHumidity.setTag(null);
        this.lineTemperature.setTag(null);
        // The root is a RelativeLayout, which is held privately because the base exposes no field
        // for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tBDDefendValue.setTag(null);
        this.tvDDefendKey.setTag(null);
        this.tvDGwValue.setTag(null);
        this.tvDName.setTag(null);
        this.tvDRecordsKey.setTag(null);
        this.tvDSnoValue.setTag(null);
        this.tvHumidityKey.setTag(null);
        this.tvHumidityValue.setTag(null);
        this.tvPos.setTag(null);
        this.tvPosName.setTag(null);
        this.tvTemperatureKey.setTag(null);
        this.tvTemperatureValue.setTag(null);
        setRootTag(root);
        // Forces the first full bind, since bit 0x4 falls inside both masks 0x5 and 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough, because every group test includes
                // it.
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
        // 123 and 418 are the same ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (123 == variableId) {
            setDeviceVo((com.belviro.android.data.SMDeviceDetailDto) variable);
        }
        else if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceVo(@Nullable com.belviro.android.data.SMDeviceDetailDto DeviceVo) {
        // Moves observation slot 0 to the new object, so later field-change callbacks come from it
        // and not from the old value.
        updateRegistration(0, DeviceVo);
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            // ORed in, so a pending error-flag change (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        // Not observed, unlike deviceVo, so only a call to this setter updates the views.
        this.mRequstError = RequstError;
        synchronized(this) {
            // Bit 0x2 marks only the clickability group as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other id returns false and leaves the binding clean.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(com.belviro.android.data.SMDeviceDetailDto DeviceVo, int fieldId) {
        // Field id 0 marks the whole device group stale and returns true so a rebind follows;
        // every other field id is ignored.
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
        // Copying and clearing under the lock means a setter call made during this pass stays in
        // mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null deviceVo every derived local keeps its default: texts null, the toggle
        // unchecked, the humidity and temperature rows GONE and the defend rows VISIBLE.
        com.belviro.android.data.SMDeviceDetailDto deviceVo = mDeviceVo;
        java.lang.Boolean requstError = mRequstError;
        java.lang.String deviceVoSnId = null;
        int deviceVoHumitureVisibilityViewGONEViewVISIBLE = 0;
        int deviceVoIsProtected = 0;
        boolean deviceVoProtected = false;
        java.lang.String deviceVoName = null;
        java.lang.String sensorDtoTemperature = null;
        java.lang.String deviceVoGatewayName = null;
        com.belviro.android.data.SMDeviceDetailDto.SensorDTO deviceVoSensorDTO = null;
        int deviceVoHumitureVisibilityViewVISIBLEViewGONE = 0;
        boolean deviceVoHumiture = false;
        java.lang.String sensorDtoHumidity = null;
        java.lang.String deviceVoPositionName = null;

        // 0x5 means deviceVo changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                if (deviceVo != null) {
                    // read deviceVo.humiture
                    deviceVoHumiture = deviceVo.isHumiture();
                    // read deviceVo.snId
                    deviceVoSnId = deviceVo.getSnId();
                    // read deviceVo.name
                    deviceVoName = deviceVo.getName();
                    // read deviceVo.protected
                    deviceVoIsProtected = deviceVo.isProtected();
                    // read deviceVo.gatewayName
                    deviceVoGatewayName = deviceVo.getGatewayName();
                    // read deviceVo.positionName
                    deviceVoPositionName = deviceVo.getPositionName();
                    // read deviceVo.sensorDTO
                    deviceVoSensorDTO = deviceVo.getSensorDTO();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceVoHumiture) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read deviceVo.protected == 1
                deviceVoProtected = deviceVoIsProtected == 1;
                // sensorDTO can be null even when deviceVo is not; then the humidity and
                // temperature texts are set to null.
                if (deviceVoSensorDTO != null) {
                    // read deviceVo.sensorDTO.humidity
                    sensorDtoHumidity = deviceVoSensorDTO.getHumidity();
                    // read deviceVo.sensorDTO.temperature
                    sensorDtoTemperature = deviceVoSensorDTO.getTemperature();
                }
            // read (deviceVo.humiture) ? (View.VISIBLE) : (View.GONE)
            deviceVoHumitureVisibilityViewVISIBLEViewGONE = ((deviceVoHumiture) ? (View.VISIBLE) : (View.GONE));
            // read (deviceVo.humiture) ? (View.GONE) : (View.VISIBLE)
            deviceVoHumitureVisibilityViewGONEViewVISIBLE = ((deviceVoHumiture) ? (View.GONE) : (View.VISIBLE));
        }
        // Read only inside the 0x6 block below, which also computes it, so this default is never
        // applied.
        boolean notRequstError = false;
        // Example: setRequstError(true) sets 0x2, and 0x2 & 0x5 is 0, so the device views are
        // skipped. 0x2 & 0x6 is 2, so notRequstError becomes false and the five controls stop
        // taking clicks.
        if ((dirtyFlags & 0x6L) != 0) {
                // read !requstError
                notRequstError = !androidx.databinding.ViewDataBinding.safeUnbox(requstError);
        }
        // Example: humiture true shows the humidity and temperature keys, values and lines and
        // hides line3, the defend key and the toggle; false swaps each one. The toggle is checked
        // only when protected is exactly 1.
        if ((dirtyFlags & 0x5L) != 0) {
            this.line3.setVisibility(deviceVoHumitureVisibilityViewGONEViewVISIBLE);
            this.lineHumidity.setVisibility(deviceVoHumitureVisibilityViewVISIBLEViewGONE);
            this.lineTemperature.setVisibility(deviceVoHumitureVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tBDDefendValue, deviceVoProtected);
            this.tBDDefendValue.setVisibility(deviceVoHumitureVisibilityViewGONEViewVISIBLE);
            this.tvDDefendKey.setVisibility(deviceVoHumitureVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDGwValue, deviceVoGatewayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDName, deviceVoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDSnoValue, deviceVoSnId);
            this.tvHumidityKey.setVisibility(deviceVoHumitureVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumidityValue, sensorDtoHumidity);
            this.tvHumidityValue.setVisibility(deviceVoHumitureVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosName, deviceVoPositionName);
            this.tvTemperatureKey.setVisibility(deviceVoHumitureVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperatureValue, sensorDtoTemperature);
            this.tvTemperatureValue.setVisibility(deviceVoHumitureVisibilityViewVISIBLEViewGONE);
        }
        // A null flag unboxes to false, so the controls stay clickable until an explicit true
        // arrives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivDelete.setClickable(notRequstError);
            this.ivEditName.setClickable(notRequstError);
            this.tBDDefendValue.setClickable(notRequstError);
            this.tvDRecordsKey.setClickable(notRequstError);
            this.tvPos.setClickable(notRequstError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
