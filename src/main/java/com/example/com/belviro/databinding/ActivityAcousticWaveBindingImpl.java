/*
 * Concrete binding for activity_acoustic_wave; the layout declares no variables and no observable
 * fields. A static table maps view ids to array slots 1 to 30. The public constructor gives that
 * table to mapBindings, which walks the root and fills a 31-slot array, with slot 0 holding the
 * root ConstraintLayout. The private constructor hands the slots to the superclass by position.
 * Binding state is a single long, mDirtyFlags, guarded by synchronized(this). invalidateAll sets
 * it and requests a rebind, executeBindings clears it because there is nothing to bind, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityAcousticWaveBindingImpl extends ActivityAcousticWaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table means no included layouts are bound through this binding.
        sIncludes = null;
        // Each put maps a view id to its index in the bindings array, and index 0 is left for the
        // root. Three entries use bare numeric ids; by the constructor's order, slot 1 feeds
        // ivBack, slot 2 feeds tvTitle1 and slot 13 feeds ivLayoutTwo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365327, 1);
        sViewsWithIds.put(2131372438, 2);
        sViewsWithIds.put(R.id.ivLayoutOne, 3);
        sViewsWithIds.put(R.id.ivWifi, 4);
        sViewsWithIds.put(R.id.ivWifiName, 5);
        sViewsWithIds.put(R.id.ivPwd, 6);
        sViewsWithIds.put(R.id.ivWifiPwd, 7);
        sViewsWithIds.put(R.id.ivCheckPwd, 8);
        sViewsWithIds.put(R.id.tvSettingsHint, 9);
        sViewsWithIds.put(R.id.tvWifiListHint, 10);
        sViewsWithIds.put(R.id.mRvWifiList, 11);
        sViewsWithIds.put(R.id.ivConfirm, 12);
        sViewsWithIds.put(2131365028, 13);
        sViewsWithIds.put(R.id.textView29, 14);
        sViewsWithIds.put(R.id.ivWhen, 15);
        sViewsWithIds.put(R.id.iv_wave, 16);
        sViewsWithIds.put(R.id.iv_robot, 17);
        sViewsWithIds.put(R.id.iv_robot_bg, 18);
        sViewsWithIds.put(R.id.ivWaveTime, 19);
        sViewsWithIds.put(R.id.textView28, 20);
        sViewsWithIds.put(R.id.mTip, 21);
        sViewsWithIds.put(R.id.tvConnection, 22);
        sViewsWithIds.put(R.id.tvTitle, 23);
        sViewsWithIds.put(R.id.ivConfirmRobot, 24);
        sViewsWithIds.put(R.id.ivCancel, 25);
        sViewsWithIds.put(R.id.ivLayoutThree, 26);
        sViewsWithIds.put(R.id.ivImg, 27);
        sViewsWithIds.put(R.id.ivWay, 28);
        sViewsWithIds.put(R.id.ivLayoutFour, 29);
        sViewsWithIds.put(R.id.ivFail, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * With every bit set at the start, hasPendingBindings returns true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAcousticWaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus the thirty mapped slots. It must exceed the highest index in
        // sViewsWithIds, which is 30, or that view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAcousticWaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because there are no observables. Each bindings[n] cast must sit at the
        // superclass parameter of the same view, for example bindings[25] at ivCancel and
        // bindings[30] at ivFail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (pl.droidsonroids.gif.GifImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (com.belviro.android.storemonitor.view.WhewView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the layout's root ConstraintLayout, which is kept privately because the
        // superclass exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        // Associates this binding with root, so a later bind on the same root finds this instance
        // instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because there are no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling does not hold this object's monitor.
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
        // No variable is stored for any id, and the method reports true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No expressions write to the views, so after this call
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
