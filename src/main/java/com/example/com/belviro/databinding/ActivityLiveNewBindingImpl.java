/*
 * Concrete binding for the live screen: it finds the screen's views, stores the five bound values
 * and turns three of them into view state. Setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and recomputes only the expressions whose inputs are marked. requstError controls whether
 * ivBottom is clickable, connect shows or hides the three tip views, and liveDetail supplies the
 * title text and mboundView1's visibility.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLiveNewBindingImpl extends ActivityLiveNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 36 are found by id. Slots 0 to 6 have no entry here, so they are located
        // through their tags, which the constructor clears afterward.
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_layout, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_surface, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.recyclerview, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.recyclerviewRight, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.mAudioRv, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivPeople, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.mPeopleAll, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivTopLayout, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_fullscreen, 15);
        sViewsWithIds.put(com.example.com.belviro.R.id.liveNumberPop, 16);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivOut, 17);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_rv, 18);
        sViewsWithIds.put(com.example.com.belviro.R.id.liveEcho, 19);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivShare, 20);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_cloud, 21);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivExpression, 22);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_edit_layout, 23);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_bottom_top, 24);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_edit, 25);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_select_emoticon, 26);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_select_img, 27);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_send, 28);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_face_layout, 29);
        sViewsWithIds.put(com.example.com.belviro.R.id.chat_face_container, 30);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_connetc_layout, 31);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivAudio, 32);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivOpenCamer, 33);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivCancelConnect, 34);
        sViewsWithIds.put(com.example.com.belviro.R.id.icon_world, 35);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivShareAll, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityLiveNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots cover indices 0 to 36, which is the highest index in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityLiveNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // ivBottom is slot 6 while ivTipBg is slot 2, and a mismatch would cast a view to the
        // wrong type.
        super(bindingComponent, root, 0
            , (com.belviro.android.hmt.view.MyEmotionLayout) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.EditText) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the tags on the views found by tag (slots 0 to 6) now that mapping is complete.
        this.ivBottom.setTag(null);
        this.ivTipBg.setTag(null);
        this.ivTipImg.setTag(null);
        this.ivTipName.setTag(null);
        this.ivTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills in the title, the
        // visibilities and the clickability.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit that each test in executeBindings includes in its mask (0x24,
                // 0x28, 0x30), so this single bit forces all three groups to recompute.
                mDirtyFlags = 0x20L;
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
        if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else if (90 == variableId) {
            setConnectVideo((java.lang.Boolean) variable);
        }
        else if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setConnect((java.lang.Boolean) variable);
        }
        else if (288 == variableId) {
            setLiveDetail((com.belviro.android.hmt.live.bean.LiveDetailDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setConnectVideo(@Nullable java.lang.Boolean ConnectVideo) {
        this.mConnectVideo = ConnectVideo;
    }
    @Override
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setConnect(@Nullable java.lang.Boolean Connect) {
        this.mConnect = Connect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setLiveDetail(@Nullable com.belviro.android.hmt.live.bean.LiveDetailDto LiveDetail) {
        this.mLiveDetail = LiveDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a bit set by a setter after this point is
        // kept for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean requstError = false;
        java.lang.Boolean requstError1 = mRequstError;
        int ivTipBgAndroidVisibleVisibleInvisible = 0;
        boolean liveInformationStateFalg = false;
        java.lang.Boolean connect = mConnect;
        boolean connect_1 = false;
        java.lang.String liveName = null;
        int mboundView1AndroidVisibleInvisible = 0;
        com.belviro.android.hmt.live.bean.LiveDetailDto liveDetail = mLiveDetail;

        // Example: after only setConnect(true), dirtyFlags is 0x8. Then 0x8 & 0x24 and 0x8 & 0x30
        // are zero, so only the 0x28 blocks run, and ivBottom and ivTitle are left untouched.
        if ((dirtyFlags & 0x24L) != 0) {



                // read !safeUnbox(requstError)
                requstError = !androidx.databinding.ViewDataBinding.safeUnbox(requstError1);
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // read safeUnbox(connect)
                connect_1 = androidx.databinding.ViewDataBinding.safeUnbox(connect);
            if((dirtyFlags & 0x28L) != 0) {
                if(connect_1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(connect) ? View.VISIBLE : View.GONE
                ivTipBgAndroidVisibleVisibleInvisible = ((connect_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null liveDetail, both reads are skipped: liveName stays null and
                // liveInformationStateFalg stays false, which makes mboundView1 VISIBLE.
                if (liveDetail != null) {
                    // read liveDetail.liveInformationStateFalg
                    liveInformationStateFalg = liveDetail.getLiveInformationStateFalg();
                    // read liveDetail.liveName
                    liveName = liveDetail.getLiveName();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(liveInformationStateFalg) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read liveInformationStateFalg ? View.GONE : View.VISIBLE
                mboundView1AndroidVisibleInvisible = ((liveInformationStateFalg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only in blocks whose bits are set, so a view outside the changed group
        // keeps any state other code gave it.
        if ((dirtyFlags & 0x24L) != 0) {

            this.ivBottom.setClickable(requstError);
        }
        // The tip background, image and name share one computed visibility, so in this method they
        // toggle together.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivTipBg.setVisibility(ivTipBgAndroidVisibleVisibleInvisible);
            this.ivTipImg.setVisibility(ivTipBgAndroidVisibleVisibleInvisible);
            this.ivTipName.setVisibility(ivTipBgAndroidVisibleVisibleInvisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null liveName leaves the title empty; the adapter skips the write when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTitle, liveName);
            this.mboundView1.setVisibility(mboundView1AndroidVisibleInvisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): connectVideo
        flag 2 (0x4L): requstError
        flag 3 (0x8L): connect
        flag 4 (0x10L): liveDetail
        flag 5 (0x20L): null
        flag 6 (0x40L): liveDetail.liveInformationStateFalg ? View.GONE : View.VISIBLE
        flag 7 (0x80L): liveDetail.liveInformationStateFalg ? View.GONE : View.VISIBLE
        flag 8 (0x100L): safeUnbox(connect) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(connect) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
