/*
 * Binds the agenda-creation screen's views to a ControlDeviceDTO (firstBox) and a Scene. Each
 * setter stores its object, sets a dirty bit under the instance lock and asks for a rebind.
 * executeBindings then takes the bits and copies only the changed strings into the text views. The
 * play-text edit box and device label come from firstBox, and the name and time labels come from
 * the scene.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityCreatAgendaBindingImpl extends ActivityCreatAgendaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Only slots 5 to 21 are looked up by
        // id; slots 0 to 4 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleLabel, 5);
        sViewsWithIds.put(R.id.ivAddList, 6);
        sViewsWithIds.put(R.id.ivAddTime, 7);
        sViewsWithIds.put(R.id.ivAgendaLayout, 8);
        sViewsWithIds.put(R.id.tvNameTitle, 9);
        sViewsWithIds.put(R.id.ivLine1, 10);
        sViewsWithIds.put(R.id.tvTimeTitle, 11);
        sViewsWithIds.put(R.id.ivLine2, 12);
        sViewsWithIds.put(R.id.tvDeviceTitle, 13);
        sViewsWithIds.put(R.id.ivLine3, 14);
        sViewsWithIds.put(R.id.ivPlayText, 15);
        sViewsWithIds.put(R.id.ivPlayShow, 16);
        sViewsWithIds.put(R.id.ivPlayNum, 17);
        sViewsWithIds.put(R.id.tvPlayHint, 18);
        sViewsWithIds.put(R.id.ivResultTip, 19);
        sViewsWithIds.put(R.id.ivAddResult, 20);
        sViewsWithIds.put(R.id.rvResults, 21);
    }
    /**
     * The root ConstraintLayout, held in slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreatAgendaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, one entry for each slot 0 to 21 cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreatAgendaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.belviro.collect_library.widget.ScrollEditText) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the views that receive bound text and on the root before the root tag
        // is set.
        this.etPlayEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDevice.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills all four text views even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which both masks in executeBindings (0x9 and 0xc) include, so a
                // full invalidation refreshes both groups of views.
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
        // Routes a numeric variable id to its typed setter. The ids match the ones the setters
        // pass to notifyPropertyChanged, for example 154 for firstBox and 430 for scene.
        if (154 == variableId) {
            setFirstBox((com.belviro.android.data.storemonitor.CustomSceneDetailVo.ControlDeviceDTO) variable);
        }
        else if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else if (430 == variableId) {
            setScene((com.belviro.android.data.storemonitor.CustomSceneDetailVo.Scene) variable);
        }
        else {
            // An id this layout does not use is reported by returning false, and nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstBox(@Nullable com.belviro.android.data.storemonitor.CustomSceneDetailVo.ControlDeviceDTO FirstBox) {
        this.mFirstBox = FirstBox;
        synchronized(this) {
            // Sets flag 0 (0x1). This bit is read only by the 0x9 mask, so it refreshes just the
            // views fed from firstBox.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Unlike the other setters, this one only stores the reference: it sets no dirty bit,
        // sends no notification and requests no rebind.
        this.mView = View;
    }
    @Override
    public void setScene(@Nullable com.belviro.android.data.storemonitor.CustomSceneDetailVo.Scene Scene) {
        this.mScene = Scene;
        synchronized(this) {
            // Sets flag 2 (0x4). This bit is read only by the 0xc mask, so it refreshes just the
            // name and time labels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(430);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked block. A setter that runs after this point
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.belviro.android.data.storemonitor.CustomSceneDetailVo.ControlDeviceDTO firstBox = mFirstBox;
        java.lang.String firstBoxTts = null;
        java.lang.String firstBoxVoiceBoxName = null;
        java.lang.String sceneThemeTimeUI = null;
        com.belviro.android.data.storemonitor.CustomSceneDetailVo.Scene scene = mScene;
        java.lang.String sceneName = null;

        // Example: after only setScene, dirtyFlags is 0x4. Then 0x4 & 0x9 is 0, so this block is
        // skipped, while 0x4 & 0xc is 0x4, so the scene block below runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null firstBox both strings stay null, and null is what gets passed to the
                // two text views.
                if (firstBox != null) {
                    // read firstBox.tts
                    firstBoxTts = firstBox.getTts();
                    // read firstBox.voiceBoxName
                    firstBoxVoiceBoxName = firstBox.getVoiceBoxName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null scene likewise leaves the name and time strings null.
                if (scene != null) {
                    // read scene.themeTimeUI
                    sceneThemeTimeUI = scene.getThemeTimeUI();
                    // read scene.name
                    sceneName = scene.getName();
                }
        }
        // All getter reads happen before any view is touched. The same masks are checked again so
        // the views are updated only for the groups that were dirty.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPlayEdit, firstBoxTts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, firstBoxVoiceBoxName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, sceneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, sceneThemeTimeUI);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can ever require a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstBox
        flag 1 (0x2L): view
        flag 2 (0x4L): scene
        flag 3 (0x8L): null
    flag mapping end*/
}
