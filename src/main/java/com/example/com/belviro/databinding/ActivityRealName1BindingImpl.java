/*
 * Binds a form to a RealNameParameter. Two EditTexts show and edit its name and identity card
 * number. Two image slots show the front and back card URLs, and for each a placeholder panel or
 * an uploaded panel is shown by visibility. tvSubmit is enabled from canSubmit. setParameter
 * registers the object as observable slot 0, so its property changes reach onChangeParameter,
 * which sets one dirty bit per property. executeBindings copies and clears the flags, then
 * recomputes and writes only the views whose bits are set. Text typed into the two fields flows
 * back into the same object through the two inverse listeners.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.com.belviro.R;

public class ActivityRealName1BindingImpl extends ActivityRealName1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 12 to 38 in the mapBindings array come from this id map. Index 0 is the root,
        // and indices 1 to 11 are not listed here.
        sViewsWithIds.put(R.id.top_title, 12);
        sViewsWithIds.put(R.id.tv_name_key, 13);
        sViewsWithIds.put(R.id.tv_name_key_2, 14);
        sViewsWithIds.put(R.id.line_1, 15);
        sViewsWithIds.put(R.id.tv_id_key, 16);
        sViewsWithIds.put(R.id.line_2, 17);
        sViewsWithIds.put(R.id.tv_up_hint, 18);
        sViewsWithIds.put(R.id.cardFace, 19);
        sViewsWithIds.put(R.id.iv_corner, 20);
        sViewsWithIds.put(R.id.iv_face, 21);
        sViewsWithIds.put(R.id.tv_up_face, 22);
        sViewsWithIds.put(R.id.iv_clear_id_face, 23);
        sViewsWithIds.put(R.id.cardBack, 24);
        sViewsWithIds.put(R.id.iv_corner_2, 25);
        sViewsWithIds.put(R.id.iv_face_2, 26);
        sViewsWithIds.put(R.id.tv_up_face_2, 27);
        sViewsWithIds.put(R.id.iv_clear_id_face_2, 28);
        sViewsWithIds.put(R.id.tv_capture_hint_key, 29);
        sViewsWithIds.put(R.id.tv_capture_hint_value, 30);
        sViewsWithIds.put(R.id.iv_1, 31);
        sViewsWithIds.put(R.id.iv_1_1, 32);
        sViewsWithIds.put(R.id.iv_2, 33);
        sViewsWithIds.put(R.id.iv_2_1, 34);
        sViewsWithIds.put(R.id.iv_3, 35);
        sViewsWithIds.put(R.id.iv_3_1, 36);
        sViewsWithIds.put(R.id.iv_4, 37);
        sViewsWithIds.put(R.id.iv_4_1, 38);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Fires when the text of etIdValue changes, once the watcher is attached under bit 0x40 in
     * executeBindings. It reads the current text and writes it into the parameter through
     * setIdentityCard.
     */
    private InverseBindingListener etIdValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameter.identityCard
            //         is parameter.setIdentityCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdValue);
            // parameter != null
            boolean parameterJavaLangObjectNull = false;
            // parameter
            com.belviro.android.hmt.entity.RealNameParameter parameter = mParameter;

            // mParameter is read at the moment of the edit, so a later setParameter redirects
            // writes to the new object. With no parameter set, the typed text is not stored
            // anywhere.
            parameterJavaLangObjectNull = (parameter) != (null);
            if (parameterJavaLangObjectNull) {
                parameter.setIdentityCard(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back path as the identity listener above, but from etNameValue into setName.
     */
    private InverseBindingListener etNameValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameter.name
            //         is parameter.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNameValue);
            // parameter != null
            boolean parameterJavaLangObjectNull = false;
            // parameter
            com.belviro.android.hmt.entity.RealNameParameter parameter = mParameter;

            parameterJavaLangObjectNull = (parameter) != (null);
            if (parameterJavaLangObjectNull) {
                parameter.setName(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityRealName1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: index 0 for the root and 1 to 38 for the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityRealName1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable, the parameter at slot 0.
        super(bindingComponent, root, 1
            , (CardView) bindings[24]
            , (CardView) bindings[19]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            );
        // These views' tags are cleared now that mapBindings has used them to find the views.
        this.clFace2.setTag(null);
        this.clUpFace.setTag(null);
        this.clUploadedFace.setTag(null);
        this.clUploadedFace2.setTag(null);
        this.etIdValue.setTag(null);
        this.etNameValue.setTag(null);
        this.ivClearId.setTag(null);
        this.ivClearName.setTag(null);
        this.ivIdFace.setTag(null);
        this.ivIdFace2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Because of this call, the first executeBindings writes every view and attaches both text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. Every mask in executeBindings includes it, so every
                // branch runs.
                mDirtyFlags = 0x40L;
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
        // Only id 366 is accepted; any other variable id returns false and changes nothing.
        if (366 == variableId) {
            setParameter((com.belviro.android.hmt.entity.RealNameParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParameter(@Nullable com.belviro.android.hmt.entity.RealNameParameter Parameter) {
        // Slot 0 now observes the new object instead of any previous one, so property changes on
        // an old parameter no longer mark this binding dirty.
        updateRegistration(0, Parameter);
        this.mParameter = Parameter;
        synchronized(this) {
            // Bit 0x1 is part of every per-property mask, so a new parameter refreshes all of its
            // bound views.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 366 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(366);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParameter((com.belviro.android.hmt.entity.RealNameParameter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by the parameter to one dirty bit: 0 to 0x1, 334 to 0x2, 184
     * to 0x4, 31 to 0x8, 157 to 0x10 and 48 to 0x20. executeBindings pairs these bits with name,
     * identityCard, backIdCardUrl, frontIdCardUrl and canSubmit respectively. Any other id returns
     * false.
     */
    private boolean onChangeParameter(com.belviro.android.hmt.entity.RealNameParameter Parameter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A change flagged while the views are
        // being written sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parameterFrontIdCardUrl = null;
        java.lang.String parameterIdentityCard = null;
        java.lang.String parameterName = null;
        java.lang.String parameterBackIdCardUrl = null;
        boolean parameterCanSubmit = false;
        int clFace2Visibility = 0;
        // Read once into a local. Each getter is skipped when it is null, so the string defaults
        // stay null and canSubmit stays false.
        com.belviro.android.hmt.entity.RealNameParameter parameter = mParameter;
        int clUploadedFace2Visibility = 0;
        int clUpFaceVisibility = 0;
        int clUploadedFaceVisibility = 0;
        int ivClearNameVISIBLEGONE = 0;
        int ivClearIdVISIBLEGONE = 0;

        // 0x7f covers bits 0x1 to 0x40. If none of them is set, nothing is read, and none of the
        // write masks below can match either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 combines the parameter bit, the front URL bit 0x10 and full rebind. Example: an
            // empty URL makes clFace2 VISIBLE and clUploadedFace2 INVISIBLE; a non-empty URL swaps
            // them.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (parameter != null) {
                        // read parameter.frontIdCardUrl
                        parameterFrontIdCardUrl = parameter.getFrontIdCardUrl();
                    }


                    // read parameter.frontIdCardUrl.isEmpty()
                    boolean parameterFrontIdCardUrlIsEmpty = false;
                    // A null URL, including the case of a null parameter, counts as not empty. The
                    // uploaded panel is then shown and loadImage receives null.
                    if (parameterFrontIdCardUrl != null) {
                        parameterFrontIdCardUrlIsEmpty = parameterFrontIdCardUrl.isEmpty();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(parameterFrontIdCardUrlIsEmpty) {
                            // These extra bits go only into the local copy, not into mDirtyFlags.
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read parameterFrontIdCardUrl.isEmpty() ? View.VISIBLE : View.INVISIBLE
                    clFace2Visibility = parameterFrontIdCardUrlIsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    // read parameterFrontIdCardUrl.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    clUploadedFace2Visibility = parameterFrontIdCardUrlIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // canSubmit is read only under 0x61 (parameter, bit 0x20, full rebind). With a null
            // parameter it stays false and tvSubmit ends up disabled.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (parameter != null) {
                        // read parameter.canSubmit
                        parameterCanSubmit = parameter.getCanSubmit();
                    }
            }
            // Example: after the name property reports id 334, mDirtyFlags is 0x2. Here 0x2 & 0x43
            // is non-zero, while 0x51, 0x61, 0x49 and 0x45 each give 0, so only the name is read
            // and only etNameValue and ivClearName are written.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (parameter != null) {
                        // read parameter.name
                        parameterName = parameter.getName();
                    }


                    // read parameter.name.isEmpty()
                    boolean parameterNameIsEmpty = false;
                    // A null name counts as non-empty, so ivClearName stays VISIBLE. Only an empty
                    // string hides it with GONE, which also removes it from layout.
                    if (parameterName != null) {
                        parameterNameIsEmpty = parameterName.isEmpty();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(parameterNameIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read parameterName.isEmpty() ? View.GONE : View.VISIBLE
                    ivClearNameVISIBLEGONE = parameterNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The back URL bit 0x8 drives clUpFace, clUploadedFace and ivIdFace, with the same
            // empty and null rules as the front block.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (parameter != null) {
                        // read parameter.backIdCardUrl
                        parameterBackIdCardUrl = parameter.getBackIdCardUrl();
                    }


                    // read parameter.backIdCardUrl.isEmpty()
                    boolean parameterBackIdCardUrlIsEmpty = false;
                    if (parameterBackIdCardUrl != null) {
                        parameterBackIdCardUrlIsEmpty = parameterBackIdCardUrl.isEmpty();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(parameterBackIdCardUrlIsEmpty) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read parameterBackIdCardUrl.isEmpty() ? View.VISIBLE : View.INVISIBLE
                    clUpFaceVisibility = parameterBackIdCardUrlIsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    // read parameterBackIdCardUrl.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    clUploadedFaceVisibility = parameterBackIdCardUrlIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // The identity bit 0x4 drives the text of etIdValue and the ivClearId icon, which is
            // GONE only for an empty string.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (parameter != null) {
                        // read parameter.identityCard
                        parameterIdentityCard = parameter.getIdentityCard();
                    }


                    // read parameter.identityCard.isEmpty()
                    boolean parameterIdentityCardIsEmpty = false;
                    if (parameterIdentityCard != null) {
                        parameterIdentityCardIsEmpty = parameterIdentityCard.isEmpty();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(parameterIdentityCardIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read parameterIdentityCard.isEmpty() ? View.GONE : View.VISIBLE
                    ivClearIdVISIBLEGONE = parameterIdentityCardIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Each write uses the same mask as its read, so every view is set only from values
        // computed in this pass.
        if ((dirtyFlags & 0x51L) != 0) {

            this.clFace2.setVisibility(clFace2Visibility);
            this.clUploadedFace2.setVisibility(clUploadedFace2Visibility);
            // The front URL goes to DataBindingCustomAdapter.loadImage exactly as read, which may
            // be null or empty.
            com.belviro.android.hmt.util.DataBindingCustomAdapter.loadImage(this.ivIdFace2, parameterFrontIdCardUrl);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.clUpFace.setVisibility(clUpFaceVisibility);
            this.clUploadedFace.setVisibility(clUploadedFaceVisibility);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.loadImage(this.ivIdFace, parameterBackIdCardUrl);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // TextViewBindingAdapter.setText skips a value equal to the current text. Text that
            // came from the user's own edit through the inverse listener is therefore not written
            // back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdValue, parameterIdentityCard);
            this.ivClearId.setVisibility(ivClearIdVISIBLEGONE);
        }
        // The watchers are attached only under 0x40, that is on the first pass or after
        // invalidateAll. setParameter alone does not attach them again.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNameValue, parameterName);
            this.ivClearName.setVisibility(ivClearNameVISIBLEGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tvSubmit is enabled exactly when canSubmit is true; its visibility is left
            // unchanged.
            this.tvSubmit.setEnabled(parameterCanSubmit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
