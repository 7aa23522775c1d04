/*
 * Concrete binding for the self-card write screen. It maps seven slots (the root, two hint texts,
 * the logo, a text view and the two included layouts) into an array, links both included bindings
 * and starts fully dirty. Setting the card or the write state ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits and switches views between card
 * and no-card modes. It then passes the card and state down to the included bindings and runs
 * their pending bindings.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.SelfCard;

public class ActivityNfcWriteSelfcardBindingImpl extends ActivityNfcWriteSelfcardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both includes sit directly under the root (slot 0) and occupy slots 5 and 6. The other
    // numbered slots are views tagged in the layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"card_style_layout", "include_nfc_write_ing_layout"},
        new int[] {5, 6},
        new int[] {R.layout.card_style_layout,
            R.layout.include_nfc_write_ing_layout});
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView4;

  public ActivityNfcWriteSelfcardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityNfcWriteSelfcardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: 0 for includeCard and 1 for includeWrite, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
      , (com.example.com.belviro.databinding.CardStyleLayoutBinding) bindings[5]
      , (com.example.com.belviro.databinding.IncludeNfcWriteIngLayoutBinding) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    setContainedBinding(this.includeCard);
    setContainedBinding(this.includeWrite);
    // Clearing the tags removes the markers used to find these views during mapping.
    this.ivLogo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvHint1.setTag(null);
    this.tvHint2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 is includeCard, 0x2 is includeWrite, 0x4 is cardDetail, 0x8 is
        // writeState and 0x10 means rebind all.
        mDirtyFlags = 0x10L;
    }
    // The included bindings keep their own dirty flags, so they are invalidated separately.
    includeCard.invalidateAll();
    includeWrite.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeCard.hasPendingBindings()) {
        return true;
    }
    if (includeWrite.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 50 is the cardDetail id and 574 the writeState id, the same ids passed to
    // notifyPropertyChanged in the setters.
    if (50 == variableId) {
      setCardDetail((SelfCard) variable);
    }
    else if (574 == variableId) {
      setWriteState((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardDetail(@Nullable SelfCard CardDetail) {
    this.mCardDetail = CardDetail;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setWriteState(@Nullable Integer WriteState) {
    this.mWriteState = WriteState;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(574);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeCard.setLifecycleOwner(lifecycleOwner);
    includeWrite.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeCard((com.example.com.belviro.databinding.CardStyleLayoutBinding) object, fieldId);
      case 1 :
        return onChangeIncludeWrite((com.example.com.belviro.databinding.IncludeNfcWriteIngLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeCard(com.example.com.belviro.databinding.CardStyleLayoutBinding IncludeCard, int fieldId) {
    // Only fieldId 0 marks the include dirty. Other property ids from the included binding are
    // reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeWrite(com.example.com.belviro.databinding.IncludeNfcWriteIngLayoutBinding IncludeWrite, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    com.belviro.android.hmt.entity.SelfCard cardDetail = mCardDetail;
    java.lang.Integer writeState = mWriteState;
    // These defaults matter only when the card bits are clear, and in that case the views they
    // feed are not touched.
    boolean cardDetailNull = false;
    int cardDetailNullViewVISIBLEViewGONE = 0;
    int cardDetailNullViewGONEViewVISIBLE = 0;

    // 0x14 is cardDetail (0x4) or full invalidation (0x10). A change to writeState alone (0x8)
    // skips this block and leaves every visibility as it was.
    if ((dirtyFlags & 0x14L) != 0) {
        // read cardDetail == null
        cardDetailNull = (cardDetail) == (null);
        if((dirtyFlags & 0x14L) != 0) {
            if(cardDetailNull) {
                    dirtyFlags |= 0x40L | 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L | 0x80L;
            }
        }
        // read cardDetail == null ? View.VISIBLE : View.GONE
        cardDetailNullViewVISIBLEViewGONE = ((cardDetailNull) ? (View.VISIBLE) : (View.GONE));
        // read cardDetail == null ? View.GONE : View.VISIBLE
        cardDetailNullViewGONEViewVISIBLE = ((cardDetailNull) ? (View.GONE) : (View.VISIBLE));
    }

        // With a null card, the includeCard root, tvHint1 and tvHint2 become GONE while ivLogo and
        // mboundView4 become VISIBLE. A non-null card flips each of these, and the card, even when
        // null, is still handed to includeCard.
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeCard.getRoot().setVisibility(cardDetailNullViewGONEViewVISIBLE);
            this.includeCard.setCardDetail(cardDetail);
            this.ivLogo.setVisibility(cardDetailNullViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(cardDetailNullViewVISIBLEViewGONE);
            this.tvHint1.setVisibility(cardDetailNullViewGONEViewVISIBLE);
            this.tvHint2.setVisibility(cardDetailNullViewGONEViewVISIBLE);
        }
        // 0x18 is writeState (0x8) or full invalidation (0x10), so the first pass after
        // construction pushes the state even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeWrite.setWriteState(writeState);
        }
      // Runs after the values above are set, so the included bindings apply the card and state in
      // this same pass.
      executeBindingsOn(includeCard);
      executeBindingsOn(includeWrite);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
