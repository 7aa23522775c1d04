/*
 * Concrete ActivityDiscussBinding that maps the layout's views into a nine-slot array and hands
 * them to its superclass. It then runs a dirty-flag cycle: invalidateAll sets bit 0x1 and requests
 * a rebind, and executeBindings only resets the flags. Because of this, the binding shows no
 * pending work once the first pass has run.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityDiscussBindingImpl extends ActivityDiscussBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slot 0 is not listed because it holds the root, dialogLayout. The eight ids fill slots 1
      // to 8.
      sViewsWithIds.put(R.id.enforcementLayout, 1);
      sViewsWithIds.put(2131364869, 2);
      sViewsWithIds.put(R.id.ivTitle, 3);
      sViewsWithIds.put(R.id.discussRv, 4);
      sViewsWithIds.put(R.id.cardView2, 5);
      sViewsWithIds.put(R.id.sendLayout, 6);
      sViewsWithIds.put(R.id.sendMeetingMsg, 7);
      sViewsWithIds.put(R.id.meetingSendMsg, 8);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows this to 0x1 but keeps it
   * nonzero until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityDiscussBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 9 is the array size: eight listed ids plus the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityDiscussBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order. For example, cardView2
      // comes from slot 5 and dialogLayout from slot 0.
      super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        );
      // dialogLayout is the root here. Clearing its tag and then calling setRootTag leaves this
      // binding reachable from the root view.
      this.dialogLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      // Reset under the same lock as every other flag access. There are no view updates to apply.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
