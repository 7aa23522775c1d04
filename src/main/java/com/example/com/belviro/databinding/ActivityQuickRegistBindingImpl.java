/*
 * Binds a RealNameParameter to the quick registration layout: two image URLs on the parameter
 * decide which container of each of two pairs is visible and what the two ID images show.
 * Construction maps the layout's views into a 44-slot array, hands them to the superclass and
 * marks everything dirty. setParameter and change notifications from the observed parameter set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and refreshes only the affected group of views. Bit 0x1 means the whole parameter, 0x2 the back
 * URL, 0x4 the front URL and 0x8 a full invalidation.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.RealNameParameter;

public class ActivityQuickRegistBindingImpl extends ActivityQuickRegistBinding {

    /**
     * No included layouts need bindings of their own, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 8 to 43 are filled by id,
        // while slots 0 to 7 hold the views the layout marks with binding tags. Changing a slot
        // number here requires the matching cast in the constructor to change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 8);
        sViewsWithIds.put(R.id.ivCardIDTip, 9);
        sViewsWithIds.put(R.id.tv_phone_title, 10);
        sViewsWithIds.put(R.id.tv_phone_number, 11);
        sViewsWithIds.put(R.id.iv_name_title, 12);
        sViewsWithIds.put(R.id.iv_name_edit, 13);
        sViewsWithIds.put(R.id.iv_name_delete, 14);
        sViewsWithIds.put(R.id.iv_edit_tip, 15);
        sViewsWithIds.put(R.id.ivFragment, 16);
        sViewsWithIds.put(R.id.iv_line_one, 17);
        sViewsWithIds.put(R.id.iv_address, 18);
        sViewsWithIds.put(R.id.iv_address_text, 19);
        sViewsWithIds.put(R.id.iv_address_delete, 20);
        sViewsWithIds.put(R.id.iv_line_two, 21);
        sViewsWithIds.put(R.id.iv_password, 22);
        sViewsWithIds.put(R.id.iv_password_edit, 23);
        sViewsWithIds.put(R.id.iv_password_delete, 24);
        sViewsWithIds.put(R.id.iv_line_three, 25);
        sViewsWithIds.put(R.id.tv_up_hint, 26);
        sViewsWithIds.put(2131365259, 27);
        sViewsWithIds.put(R.id.cardFace, 28);
        sViewsWithIds.put(R.id.iv_corner, 29);
        sViewsWithIds.put(R.id.iv_face, 30);
        sViewsWithIds.put(R.id.tv_up_face, 31);
        sViewsWithIds.put(R.id.iv_clear_idFace, 32);
        sViewsWithIds.put(R.id.cardBack, 33);
        sViewsWithIds.put(R.id.iv_corner_2, 34);
        sViewsWithIds.put(R.id.iv_face_2, 35);
        sViewsWithIds.put(R.id.tv_up_face_2, 36);
        sViewsWithIds.put(R.id.iv_clear_idFace_2, 37);
        sViewsWithIds.put(R.id.ivError, 38);
        sViewsWithIds.put(2131365641, 39);
        sViewsWithIds.put(R.id.iv_select, 40);
        sViewsWithIds.put(R.id.iv_camera, 41);
        sViewsWithIds.put(R.id.iv_album, 42);
        sViewsWithIds.put(R.id.iv_cancel, 43);
    }

    public ActivityQuickRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 44 slots, indices 0 to 43, and fills them by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityQuickRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, the single observable slot used for the parameter.
        // Each bindings[n] cast must match the view type at slot n, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags on the eight views from slots 0 to 7 after mapping; setRootTag then
        // attaches this binding to the root view.
        this.clFace2.setTag(null);
        this.clUpFace.setTag(null);
        this.clUploadedFace.setTag(null);
        this.clUploadedFace2.setTag(null);
        this.ivIdFace.setTag(null);
        this.ivIdFace2.setTag(null);
        this.ivLayout.setTag(null);
        this.ivRegistTop.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views reflect a null parameter before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: 0x8 lies in both masks 0xd and 0xb,
                // so the next pass refreshes the front and back groups anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 366, the one setParameter announces, is accepted. Any other id returns
        // false, so the caller can tell this layout has no such variable. The value is cast
        // directly, so an object of another type throws ClassCastException.
        if (366 == variableId) {
            setParameter((com.belviro.android.hmt.entity.RealNameParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParameter(@Nullable RealNameParameter Parameter) {
        // Registers the new object under local field 0, replacing any earlier one, so its property
        // changes arrive in onFieldChange with id 0.
        updateRegistration(0, Parameter);
        this.mParameter = Parameter;
        synchronized(this) {
            // Marks the whole parameter dirty; 0x1 is in both masks, so both groups rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the parameter property changed, then asks for a
        // rebind instead of binding at once.
        notifyPropertyChanged(366);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; a change from any other slot is ignored by
        // returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeParameter((com.belviro.android.hmt.entity.RealNameParameter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParameter(RealNameParameter Parameter, int fieldId) {
        // whole parameter changed
        if (fieldId == 0) {
            // Property id 0 means any property may have changed, so it sets the same bit as
            // setParameter.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // back id card url changed
        else if (fieldId == 31) {
            // Only the back group rebinds, because 0x2 is in 0xb but not in 0xd.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // front id card url changed
        else if (fieldId == 157) {
            // Only the front group rebinds. For example, notification 157 sets 0x4; 0x4 & 0xd is
            // 0x4 while 0x4 & 0xb is 0.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids affect no view here, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parameterFrontIdCardUrl = null;
        java.lang.String parameterBackIdCardUrl = null;
        boolean parameterFrontIdCardUrlEmpty = false;
        boolean parameterBackIdCardUrlEmpty = false;
        int clFace2Visibility = 0;
        int clUploadedFace2Visibility = 0;
        int clUpFaceVisibility = 0;
        int clUploadedFaceVisibility = 0;
        com.belviro.android.hmt.entity.RealNameParameter parameter = mParameter;

        // 0xf covers all four bits; nothing is read when none is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for bits 0x1, 0x4 or 0x8. Example: a frontIdCardUrl of "" is empty, which gives
            // clFace2 VISIBLE (0) and clUploadedFace2 INVISIBLE (4); "abc" gives the reverse.
            // INVISIBLE keeps the hidden container's space in the layout.
            if ((dirtyFlags & 0xdL) != 0) {

                // A null parameter leaves the URL null, and a null URL counts as not empty, so the
                // uploaded container shows and the image loader receives null.
                if (parameter != null) {
                    // read parameter.frontIdCardUrl
                    parameterFrontIdCardUrl = parameter.getFrontIdCardUrl();
                }

                // read parameter.frontIdCardUrl.empty
                parameterFrontIdCardUrlEmpty = (parameterFrontIdCardUrl) != null ? parameterFrontIdCardUrl.isEmpty() : false;
                if((dirtyFlags & 0xdL) != 0) {
                    if(parameterFrontIdCardUrlEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read parameter.frontIdCardUrl.empty ? View.INVISIBLE : View.VISIBLE
                clUploadedFace2Visibility = ((parameterFrontIdCardUrlEmpty) ? (4) : (0));

                // read parameter.frontIdCardUrl.empty ? View.VISIBLE : View.INVISIBLE
                clFace2Visibility = ((parameterFrontIdCardUrlEmpty) ? (0) : (4));
            }

            // Same logic for the back URL, entered for bits 0x1, 0x2 or 0x8; it drives clUpFace,
            // clUploadedFace and ivIdFace.
            if ((dirtyFlags & 0xbL) != 0) {

                if (parameter != null) {
                    // read parameter.backIdCardUrl
                    parameterBackIdCardUrl = parameter.getBackIdCardUrl();
                }

                // read parameter.backIdCardUrl.empty
                parameterBackIdCardUrlEmpty = (parameterBackIdCardUrl) != null ? parameterBackIdCardUrl.isEmpty() : false;
                if((dirtyFlags & 0xbL) != 0) {
                    if(parameterBackIdCardUrlEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read parameter.backIdCardUrl.empty ? View.INVISIBLE : View.VISIBLE
                clUploadedFaceVisibility = ((parameterBackIdCardUrlEmpty) ? (4) : (0));

                // read parameter.backIdCardUrl.empty ? View.VISIBLE : View.INVISIBLE
                clUpFaceVisibility = ((parameterBackIdCardUrlEmpty) ? (0) : (4));
            }
        }
        // Views are touched only for groups whose bits were set, so a change to the back URL
        // leaves the front views alone. The values computed above are valid only under the same
        // masks.
        if ((dirtyFlags & 0xdL) != 0) {
            this.clFace2.setVisibility(clFace2Visibility);
            this.clUploadedFace2.setVisibility(clUploadedFace2Visibility);
            // Passes the URL unchanged, possibly null or empty, to
            // DataBindingCustomAdapter.loadImage for ivIdFace2.
            com.belviro.android.hmt.util.DataBindingCustomAdapter.loadImage(this.ivIdFace2, parameterFrontIdCardUrl);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.clUpFace.setVisibility(clUpFaceVisibility);
            this.clUploadedFace.setVisibility(clUploadedFaceVisibility);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.loadImage(this.ivIdFace, parameterBackIdCardUrl);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x8. After
     * construction every read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
