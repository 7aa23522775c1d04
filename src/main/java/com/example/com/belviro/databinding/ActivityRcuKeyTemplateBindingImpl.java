/*
 * Concrete binding for activity_rcu_key_template that drives three views from two variables:
 * deviceVo supplies the title text, and isStudy chooses which of ivMore and ivStuday is visible.
 * setDeviceVo and setIsStudy set a dirty bit under the instance lock, notify observers and request
 * a rebind. executeBindings snapshots and clears mDirtyFlags, then updates only the views whose
 * bits are set. Bit 0x1 tracks deviceVo, 0x8 tracks isStudy, and 0x10, set by invalidateAll,
 * forces both groups.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public class ActivityRcuKeyTemplateBindingImpl extends ActivityRcuKeyTemplateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 have no entry here; mapBindings finds those views by their tags, which is
        // why the constructor clears those three tags afterward.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(2131364869, 5);
        sViewsWithIds.put(R.id.ivFragment, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRcuKeyTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6; slot 5, keyed by a raw number, becomes ivBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRcuKeyTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.complaintsReportTitle.setTag(null);
        this.ivMore.setTag(null);
        this.ivStuday.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks in executeBindings (0x11 and 0x18), so the first
                // rebind sets both the title and the two visibilities.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setDeviceVo((SMDeviceDetailDto) variable);
        }
        else if (418 == variableId) {
            setRequstError((Boolean) variable);
        }
        else if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else if (270 == variableId) {
            setIsStudy((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceVo(SMDeviceDetailDto DeviceVo) {
        // Registers deviceVo as local field 0 so its property changes reach onFieldChange; passing
        // null drops the previous registration.
        updateRegistration(0, DeviceVo);
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            // Bit 0x1 covers only the title, so changing deviceVo leaves the visibilities
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setRequstError(Boolean RequstError) {
        this.mRequstError = RequstError;
    }
    @Override
    public void setView(View View) {
        this.mView = View;
    }
    @Override
    public void setIsStudy(Boolean IsStudy) {
        this.mIsStudy = IsStudy;
        synchronized(this) {
            // Bit 0x8 covers only the two visibilities; for example, setIsStudy(true) followed by
            // a rebind gives ivMore GONE and ivStuday VISIBLE.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter called during the view
            // updates marks new work instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SMDeviceDetailDto deviceVo = mDeviceVo;
        java.lang.Boolean isStudy = mIsStudy;
        java.lang.String deviceVoName = null;
        int ivMoreVisibility = 0;
        int ivStudayVisibility = 0;

        // 0x11 combines the deviceVo bit and the invalidate-all bit; a null deviceVo leaves
        // deviceVoName null, and that null is what gets passed to setText.
        if ((dirtyFlags & 0x11L) != 0) {
            if (deviceVo != null) {
                // read deviceVo.name
                deviceVoName = deviceVo.getName();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null isStudy into false, so an unset flag shows ivMore and hides
            // ivStuday.
            boolean isStudyUnboxed = ViewDataBinding.safeUnbox(isStudy);
            if ((dirtyFlags & 0x18L) != 0) {
                if (isStudyUnboxed) {
                    dirtyFlags |= 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L;
                }
            }
            // in study mode the more button is hidden and the study label is shown
            ivMoreVisibility = isStudyUnboxed ? View.GONE : View.VISIBLE;
            ivStudayVisibility = isStudyUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(complaintsReportTitle, deviceVoName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ivMore.setVisibility(ivMoreVisibility);
            ivStuday.setVisibility(ivStudayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
