/*
 * Passes the four bindable inputs of activity_chci_check down to the included notChci binding and
 * shows or hides that dialog. Each setter raises one dirty bit under a lock on this and requests a
 * rebind. executeBindings then pushes only the values whose bits, or the full-rebind bit 0x20, are
 * set. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * notChci, so the parent and the child stay in step. A pass ends by running the child's own
 * bindings.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.android.hmt.entity.AreaServerVo;

public class ActivityChciCheckBindingImpl extends ActivityChciCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under view 0, the root, and its binding fills slot 1, which is the
        // reason mapBindings is given a count of 2.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_no_chci_contact"},
            new int[] {1},
            new int[] {com.example.com.belviro.R.layout.dialog_no_chci_contact});
        sViewsWithIds = null;
    }

    public ActivityChciCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityChciCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.example.com.belviro.databinding.DialogNoChciContactBinding) bindings[1]
            );
        // Clears the root's binding tag and links notChci to this binding as its container before
        // the first bind is scheduled.
        this.clRoot.setTag(null);
        setContainedBinding(this.notChci);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x20 and also invalidates the child, so both are
                // redrawn in full on the next pass.
                mDirtyFlags = 0x20L;
        }
        notChci.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked as well, so this returns true when only the included layout has
        // work pending.
        if (notChci.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 484, 275, 24 and 416 go to the status, isWillExpire, areaInfo and reqCode setters.
        // Any other id returns false.
        if (484 == variableId) {
            setStatus((Integer) variable);
        }
        else if (275 == variableId) {
            setIsWillExpire((Boolean) variable);
        }
        else if (24 == variableId) {
            setAreaInfo((AreaServerVo) variable);
        }
        else if (416 == variableId) {
            setReqCode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Each setter owns one bit: 0x2 for status, 0x4 for isWillExpire, 0x8 for areaInfo and
            // 0x10 for reqCode.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(484);
        super.requestRebind();
    }
    public void setIsWillExpire(@Nullable Boolean IsWillExpire) {
        this.mIsWillExpire = IsWillExpire;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    public void setAreaInfo(@Nullable AreaServerVo AreaInfo) {
        this.mAreaInfo = AreaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setReqCode(@Nullable Integer ReqCode) {
        this.mReqCode = ReqCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData observed inside the included layout follows the same
        // lifecycle.
        notChci.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotChci((com.example.com.belviro.databinding.DialogNoChciContactBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotChci(DialogNoChciContactBinding NotChci, int fieldId) {
        // Field id 0 marks a change of the whole child binding. It raises bit 0x1, and no mask in
        // executeBindings tests that bit.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer status = mStatus;
        java.lang.Boolean isWillExpire = mIsWillExpire;
        com.belviro.android.hmt.entity.AreaServerVo areaInfo = mAreaInfo;
        java.lang.Integer reqCode = mReqCode;
        int isShowDialogStatusIsWillExpireReqCodeViewVISIBLEViewGONE = 0;
        boolean isShowDialogStatusIsWillExpireReqCode = false;

        // Mask 0x36 covers status, isWillExpire, reqCode and the full-rebind bit. These are
        // exactly the inputs of ChciStatusVo.isShowDialog, so areaInfo alone never recomputes
        // visibility. Null inputs are unboxed to 0 or false first.
        if ((dirtyFlags & 0x36L) != 0) {
				isShowDialogStatusIsWillExpireReqCode = com.belviro.android.bigbusinesscircle.vo.ChciStatusVo.isShowDialog(ViewDataBinding.safeUnbox(status), ViewDataBinding.safeUnbox(isWillExpire), ViewDataBinding.safeUnbox(reqCode));
				if ((dirtyFlags & 0x36L) != 0) {
					if (isShowDialogStatusIsWillExpireReqCode) {
						dirtyFlags |= 0x80L;
					}
					else {
						dirtyFlags |= 0x40L;
					}
				}

					// read isShowDialogStatusIsWillExpireReqCode ? View.VISIBLE : View.GONE
					isShowDialogStatusIsWillExpireReqCodeViewVISIBLEViewGONE = ((isShowDialogStatusIsWillExpireReqCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
        if ((dirtyFlags & 0x36L) != 0) {
            // If isShowDialog returns true the dialog root is shown with VISIBLE; otherwise it is
            // hidden with GONE, which removes it from layout.
            this.notChci.getRoot().setVisibility(isShowDialogStatusIsWillExpireReqCodeViewVISIBLEViewGONE);
        }
        // Each value is pushed only when its own bit or 0x20 is set. For example, after setStatus
        // alone the bits are 0x2: visibility is recomputed and status is pushed, but areaInfo,
        // isWillExpire and reqCode are not pushed again.
        if ((dirtyFlags & 0x28L) != 0) {
            this.notChci.setAreaInfo(areaInfo);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.notChci.setIsWillExpire(isWillExpire);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.notChci.setReqCode(reqCode);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.notChci.setStatus(status);
        }
        // Runs the child's pending bindings after the values are forwarded, so the included views
        // reflect them in this same pass.
        executeBindingsOn(notChci);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notChci
        flag 1 (0x2L): status
        flag 2 (0x4L): isWillExpire
        flag 3 (0x8L): areaInfo
        flag 4 (0x10L): reqCode
        flag 5 (0x20L): null
        flag 6 (0x40L): isShowDialogStatusIsWillExpireReqCode ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isShowDialogStatusIsWillExpireReqCode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
