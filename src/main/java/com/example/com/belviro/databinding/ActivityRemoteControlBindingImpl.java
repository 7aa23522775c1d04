/*
 * Drives the remote-control screen's views from two inputs. A device detail DTO fills three text
 * views with its device name, name and position name, and its mLayout flag hides or shows a state
 * row. A Boolean error flag sets whether two views are clickable. Each setter records its input,
 * ORs its bit into mDirtyFlags and asks for a rebind; executeBindings later takes and clears the
 * flags under the lock and updates only the view groups whose bits are set. The DTO is also
 * registered in observer slot 0, so its own change notices set the same bit through onFieldChange.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityRemoteControlBindingImpl extends ActivityRemoteControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.socket_detail_back, 6);
        sViewsWithIds.put(R.id.delete_device, 7);
        sViewsWithIds.put(R.id.socket_detail_layout, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.ivState, 10);
        sViewsWithIds.put(R.id.iv_line, 11);
        sViewsWithIds.put(R.id.ivPosLayout, 12);
        sViewsWithIds.put(R.id.position, 13);
        sViewsWithIds.put(R.id.linePos, 14);
        sViewsWithIds.put(R.id.infraredLayout, 15);
        sViewsWithIds.put(R.id.tvInfrared, 16);
        sViewsWithIds.put(R.id.lineInfrared, 17);
        sViewsWithIds.put(R.id.keyLayout, 18);
        sViewsWithIds.put(R.id.tvKey, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.lineKey, 21);
        sViewsWithIds.put(R.id.socket_detail_share, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRemoteControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three entries cover slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the DTO registered in setDeviceVo. Arguments are matched
        // by slot: ivBack receives slot 7, which the table gives to R.id.delete_device, and
        // tvTitle receives slot 6, the socket_detail_back view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            );
        // These views and the root carried tags that were needed only to locate them; clearing
        // them leaves the tag free.
        this.ivInfrared.setTag(null);
        this.ivName.setTag(null);
        this.ivPos.setTag(null);
        this.ivStateLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tVdelete.setTag(null);
        setRootTag(root);
        // Sets the full bit and queues the first pass, so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full bit: executeBindings tests masks 0x9 and 0xa, so this one bit
                // triggers both the DTO group and the error-flag group.
                mDirtyFlags = 0x8L;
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
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (123 == variableId) {
            setDeviceVo((com.belviro.android.data.SMDeviceDetailDto) variable);
        }
        else if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceVo(@Nullable com.belviro.android.data.SMDeviceDetailDto DeviceVo) {
        // Moves the slot 0 listener from the previous DTO to this one; a null DTO just leaves the
        // slot unregistered.
        updateRegistration(0, DeviceVo);
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            // Bit 0x1 marks the three texts and the state row as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            // Bit 0x2 marks the clickability of ivName and tVdelete as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stored: no dirty bit is set and no rebind is requested, so this call alone changes
        // no view.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the DTO, is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(com.belviro.android.data.SMDeviceDetailDto DeviceVo, int fieldId) {
        // Field id 0 is what data binding uses for a change to the whole object. Only that case
        // marks the DTO views dirty, so a notice for a single property leaves these views as they
        // are.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceVoDeviceName = null;
        java.lang.String deviceVoName = null;
        boolean deviceVoMLayout = false;
        com.belviro.android.data.SMDeviceDetailDto deviceVo = mDeviceVo;
        java.lang.String deviceVoPositionName = null;
        int ivStateLayoutVisibility = 0;
        java.lang.Boolean requstError = mRequstError;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequstError = false;

        // 0x9 matches the DTO bit 0x1 or the full bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null DTO the texts are set to null and mLayout stays false, so the state
                // row is shown.
                if (deviceVo != null) {
                    // read deviceVo.deviceName
                    deviceVoDeviceName = deviceVo.getDeviceName();
                    // read deviceVo.name
                    deviceVoName = deviceVo.getName();
                    // read deviceVo.mLayout
                    deviceVoMLayout = deviceVo.getMLayout();
                    // read deviceVo.positionName
                    deviceVoPositionName = deviceVo.getPositionName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(deviceVoMLayout) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read deviceVo.mLayout? View.GONE : View.VISIBLE
                ivStateLayoutVisibility = ((deviceVoMLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa matches the error bit 0x2 or the full bit 0x8. After only setRequstError(true), the
        // flags are 0x2: 0x2 & 0x9 is 0, so the DTO group is skipped, while 0x2 & 0xa is nonzero.
        // safeUnbox gives true, the negation gives false, and both views become unclickable. A
        // null flag unboxes to false and leaves them clickable.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(requstError)
                androidxDatabindingViewDataBindingSafeUnboxRequstError = androidx.databinding.ViewDataBinding.safeUnbox(requstError);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(requstError)
            androidxDatabindingViewDataBindingSafeUnboxRequstError = !androidxDatabindingViewDataBindingSafeUnboxRequstError;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only when the DTO group was computed, so a pass triggered only by the error
            // flag never overwrites these texts with the null defaults.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivInfrared, deviceVoDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivName, deviceVoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPos, deviceVoPositionName);
            // GONE when mLayout is true, VISIBLE otherwise.
            this.ivStateLayout.setVisibility(ivStateLayoutVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views share the negated flag, so they are always clickable or unclickable
            // together.
            this.ivName.setClickable(androidxDatabindingViewDataBindingSafeUnboxRequstError);
            this.tVdelete.setClickable(androidxDatabindingViewDataBindingSafeUnboxRequstError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
