/*
 * Binds a live-room screen layout to a set of boolean flags and a LiveDetailDto, turning them into
 * view visibility, two text colors and the room name. The static id table and the constructors
 * resolve the inflated views into a 95-slot array and hand them to the superclass fields. Each
 * tracked setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, adds derived bits for the branch each flag
 * took, and writes only the views whose inputs changed. The methods here read and write
 * mDirtyFlags only under the instance lock; the variable fields are read without it.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.hmt.live.bean.LiveDetailDto;
import com.belviro.android.hmt.view.MyEmotionLayout;
import com.belviro.collect_library.storemonitor.webrtc.MySurfaceView;

/**
 * Concrete binding whose view fields and variable fields come from the superclass; this class
 * fills them and holds the rebind logic.
 */
public class ActivityShuTongBindingImpl extends ActivityShuTongBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression a fixed slot from 32 to 94;
        // slots 0 to 31 hold the tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAudioRv, 32);
        sViewsWithIds.put(R.id.ivOriginatorBg, 33);
        sViewsWithIds.put(R.id.ivOriginator, 34);
        sViewsWithIds.put(R.id.ivGuestVideoBg, 35);
        sViewsWithIds.put(R.id.ivGuestVideo, 36);
        sViewsWithIds.put(R.id.ivTimeAndNumber, 37);
        sViewsWithIds.put(R.id.ivAudio, 38);
        sViewsWithIds.put(R.id.onLinNum, 39);
        sViewsWithIds.put(R.id.ivFlowLayout, 40);
        sViewsWithIds.put(R.id.flowName, 41);
        sViewsWithIds.put(R.id.ivGuestNum, 42);
        sViewsWithIds.put(R.id.liveEcho, 43);
        sViewsWithIds.put(R.id.ivExpression, 44);
        sViewsWithIds.put(R.id.ivMember, 45);
        sViewsWithIds.put(R.id.ivMemberRight, 46);
        sViewsWithIds.put(R.id.ivMemberTip, 47);
        sViewsWithIds.put(R.id.ivRvMember, 48);
        sViewsWithIds.put(R.id.ivGuestLayoutBg, 49);
        sViewsWithIds.put(R.id.ivGuestBLayout, 50);
        sViewsWithIds.put(R.id.ivTitle, 51);
        sViewsWithIds.put(R.id.ivGuestNumPopLeft, 52);
        sViewsWithIds.put(R.id.ivGuestNumPop, 53);
        sViewsWithIds.put(R.id.ivGuestNumPopRight, 54);
        sViewsWithIds.put(R.id.ivRvGuestPop, 55);
        sViewsWithIds.put(R.id.ivEditLayout, 56);
        sViewsWithIds.put(R.id.iv_bottom_top, 57);
        sViewsWithIds.put(R.id.iv_edit, 58);
        sViewsWithIds.put(R.id.ivSelectEmoticon, 59);
        sViewsWithIds.put(R.id.ivSelectImg, 60);
        sViewsWithIds.put(R.id.ivSend, 61);
        sViewsWithIds.put(R.id.iv_face_layout, 62);
        sViewsWithIds.put(R.id.chatFaceContainer, 63);
        sViewsWithIds.put(R.id.ivGuestDetailBg, 64);
        sViewsWithIds.put(R.id.ivGuestDetail, 65);
        sViewsWithIds.put(R.id.ivGuestName, 66);
        sViewsWithIds.put(R.id.ivGuestSex, 67);
        sViewsWithIds.put(R.id.ivGuestNo, 68);
        sViewsWithIds.put(R.id.ivGuestAddress, 69);
        sViewsWithIds.put(R.id.ivAdd, 70);
        sViewsWithIds.put(R.id.ivGuestIcon, 71);
        sViewsWithIds.put(R.id.ivFaceHomeBg, 72);
        sViewsWithIds.put(R.id.ivFaceHomeLayout, 73);
        sViewsWithIds.put(R.id.faceViewpager, 74);
        sViewsWithIds.put(R.id.indicator, 75);
        sViewsWithIds.put(R.id.ivConnectBg, 76);
        sViewsWithIds.put(R.id.ivConnect, 77);
        sViewsWithIds.put(R.id.ivLine, 78);
        sViewsWithIds.put(R.id.ivConnectVideoBg, 79);
        sViewsWithIds.put(R.id.ivConnectAudioBg, 80);
        sViewsWithIds.put(R.id.ivConnetcVideo, 81);
        sViewsWithIds.put(R.id.ivConnectAudio, 82);
        sViewsWithIds.put(R.id.ivConnectVideoText, 83);
        sViewsWithIds.put(R.id.ivConnectAudioText, 84);
        sViewsWithIds.put(R.id.ivSendConnect, 85);
        sViewsWithIds.put(R.id.ivAudioFalg, 86);
        sViewsWithIds.put(R.id.ivAudioTip, 87);
        sViewsWithIds.put(R.id.ivConnectColse, 88);
        sViewsWithIds.put(R.id.ivRobotLayoutBg, 89);
        sViewsWithIds.put(R.id.ivRobotLayout, 90);
        sViewsWithIds.put(R.id.ivRobotTitle, 91);
        sViewsWithIds.put(R.id.smart_refresh, 92);
        sViewsWithIds.put(R.id.ivRobotRv, 93);
        sViewsWithIds.put(R.id.ivFlower, 94);
    }
    /**
     * Root view from slot 0; its tag is cleared in the constructor.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed views in slots 22 and 23, held here because executeBindings sets their visibility:
     * 22 follows the connect-set layout and 23 follows the connect-type layout.
     */
    private final View mboundView22;
    private final View mboundView23;

    /**
     * Collects the layout's views into a 95-slot array (indices 0 to 94) and passes it to the
     * private constructor.
     */
    public ActivityShuTongBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it in the superclass parameter order; the 0 is
     * the observable-field count, which matches onFieldChange never reacting. A slot holding a
     * different view type fails here with ClassCastException.
     */
    private ActivityShuTongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyEmotionLayout) bindings[63]
            , (ViewPager) bindings[74]
            , (TextView) bindings[41]
            , (LinearLayout) bindings[75]
            , (View) bindings[8]
            , (TextView) bindings[70]
            , (ImageView) bindings[38]
            , (ImageView) bindings[5]
            , (ImageView) bindings[86]
            , (TextView) bindings[87]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[57]
            , (ImageView) bindings[19]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[77]
            , (ImageView) bindings[82]
            , (ImageView) bindings[80]
            , (TextView) bindings[84]
            , (ConstraintLayout) bindings[76]
            , (ImageView) bindings[88]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (ImageView) bindings[79]
            , (TextView) bindings[83]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[24]
            , (ImageView) bindings[81]
            , (EditText) bindings[58]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[56]
            , (ImageView) bindings[44]
            , (ConstraintLayout) bindings[72]
            , (ConstraintLayout) bindings[73]
            , (ConstraintLayout) bindings[62]
            , (ConstraintLayout) bindings[40]
            , (ImageView) bindings[94]
            , (TextView) bindings[69]
            , (ConstraintLayout) bindings[50]
            , (ConstraintLayout) bindings[65]
            , (ConstraintLayout) bindings[64]
            , (ImageView) bindings[71]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[49]
            , (TextView) bindings[66]
            , (TextView) bindings[68]
            , (TextView) bindings[42]
            , (TextView) bindings[53]
            , (TextView) bindings[52]
            , (TextView) bindings[54]
            , (ImageView) bindings[67]
            , (MySurfaceView) bindings[36]
            , (ConstraintLayout) bindings[35]
            , (View) bindings[78]
            , (ConstraintLayout) bindings[45]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (MySurfaceView) bindings[34]
            , (ConstraintLayout) bindings[33]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[90]
            , (ConstraintLayout) bindings[89]
            , (RecyclerView) bindings[93]
            , (TextView) bindings[91]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[55]
            , (RecyclerView) bindings[48]
            , (ImageView) bindings[59]
            , (ImageView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[85]
            , (ImageView) bindings[28]
            , (TextView) bindings[29]
            , (ImageView) bindings[18]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[37]
            , (TextView) bindings[51]
            , (ImageView) bindings[26]
            , (ImageView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[27]
            , (TextView) bindings[43]
            , (RecyclerView) bindings[32]
            , (TextView) bindings[39]
            , (SmartRefreshLayout) bindings[92]
            );
        // Clears the marker tags that mapBindings used to locate these bound views.
        this.isPrivateView.setTag(null);
        this.ivAudio1.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivCloud.setTag(null);
        this.ivConnectSet.setTag(null);
        this.ivConnectType.setTag(null);
        this.ivConnetcSetLayout.setTag(null);
        this.ivConnetcTypeLayout.setTag(null);
        this.ivEditHome.setTag(null);
        this.ivGuestLayout.setTag(null);
        this.ivMemberBtn.setTag(null);
        this.ivName.setTag(null);
        this.ivNameLayout.setTag(null);
        this.ivOnLinLayout.setTag(null);
        this.ivRequest.setTag(null);
        this.ivRobotTopLayout.setTag(null);
        this.ivRvChat.setTag(null);
        this.ivRvGuest.setTag(null);
        this.ivShadow.setTag(null);
        this.ivShadowTip.setTag(null);
        this.ivShare.setTag(null);
        this.ivShareTop.setTag(null);
        this.ivSwitch.setTag(null);
        this.ivSwitchRight.setTag(null);
        this.ivVideoFalg.setTag(null);
        this.ivVideoSwitch.setTag(null);
        this.ivVideoSwitchTip.setTag(null);
        this.ivVideoTip.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (View) bindings[23];
        this.mboundView23.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones starting value of mDirtyFlags
        // with the single bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x200, which appears in every group mask in executeBindings (0x201, 0x204,
        // 0x208, 0x220, 0x240, 0x308, 0x30a), so the next pass recomputes and writes every group;
        // pending single-variable bits are overwritten but covered.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; there are no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (212 == variableId) {
            setIsConnectFalg((java.lang.Boolean) variable);
        }
        else if (223 == variableId) {
            setIsIdentity((java.lang.Boolean) variable);
        }
        else if (213 == variableId) {
            setIsConnectType((java.lang.Boolean) variable);
        }
        else if (222 == variableId) {
            setIsFullScreen((java.lang.Boolean) variable);
        }
        else if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else if (240 == variableId) {
            setIsPrivate((java.lang.Boolean) variable);
        }
        else if (288 == variableId) {
            setLiveDetail((com.belviro.android.hmt.live.bean.LiveDetailDto) variable);
        }
        else if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else if (246 == variableId) {
            setIsScreen((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsConnectFalg(java.lang.Boolean IsConnectFalg) {
        // Each tracked setter stores the value, marks its own bit (0x1 here) under the lock,
        // notifies listeners of the property id and schedules a rebind instead of updating views
        // directly.
        this.mIsConnectFalg = IsConnectFalg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setIsIdentity(java.lang.Boolean IsIdentity) {
        // Bit 0x2 feeds the member-button group (mask 0x30a).
        this.mIsIdentity = IsIdentity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setIsConnectType(java.lang.Boolean IsConnectType) {
        // Bit 0x4 feeds the video-switch group (mask 0x204).
        this.mIsConnectType = IsConnectType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setIsFullScreen(java.lang.Boolean IsFullScreen) {
        // Bit 0x8 sits in the 0x208, 0x308 and 0x30a masks, so it can change the name bar, both
        // full-screen view groups and the member button.
        this.mIsFullScreen = IsFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setView(android.view.View View) {
        // Only stores the value: no dirty bit and no rebind, and executeBindings never reads
        // mView.
        this.mView = View;
    }
    @Override
    public void setIsPrivate(java.lang.Boolean IsPrivate) {
        // Bit 0x20 drives isPrivateView and ivOnLinLayout.
        this.mIsPrivate = IsPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setLiveDetail(com.belviro.android.hmt.live.bean.LiveDetailDto LiveDetail) {
        // Bit 0x40; the room name is read from the object only when this bit or 0x200 is set, so
        // edits inside the same LiveDetailDto show only after this setter is called again.
        this.mLiveDetail = LiveDetail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Override
    public void setRequstError(java.lang.Boolean RequstError) {
        // Only stores the value, like setView; executeBindings never reads mRequstError.
        this.mRequstError = RequstError;
    }
    @Override
    public void setIsScreen(java.lang.Boolean IsScreen) {
        // Bit 0x100 sits in the 0x308 and 0x30a masks, so a change here reruns the full-screen
        // block and the screen split as well as the member button.
        this.mIsScreen = IsScreen;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter called during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the pass works on one set of values.
        java.lang.Boolean isConnectFalg = mIsConnectFalg;
        java.lang.Boolean isIdentity = mIsIdentity;
        java.lang.Boolean isConnectType = mIsConnectType;
        java.lang.Boolean isFullScreen = mIsFullScreen;
        java.lang.Boolean isPrivate = mIsPrivate;
        com.belviro.android.hmt.live.bean.LiveDetailDto liveDetail = mLiveDetail;
        java.lang.Boolean isScreen = mIsScreen;

        // Connect-flag group: recomputed when 0x1 or the full-invalidate bit is set.
        long connectFalgDirty = dirtyFlags & 0x201L;
        int memberBtnIdentityVisibility = android.view.View.GONE;
        int connectTypeLayoutVisibility;
        int connectTypeTextColor;
        int connectSetTextColor;
        int connectSetLayoutVisibility;
        if (connectFalgDirty != 0) {
            // safeUnbox turns a null Boolean into false, so null behaves like false in every group
            // below.
            boolean connectFalg = ViewDataBinding.safeUnbox(isConnectFalg);
            if (connectFalgDirty != 0) {
                // mark the dependent expressions dirty
                if (connectFalg) {
                    dirtyFlags |= 0x2000L | 0x200000L | 0x8000000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x100000L | 0x4000000L | 0x10000000L;
                }
            }
            // Example: true hides the connect-type layout and greys its text (a6a5ad) while
            // showing the connect-set layout with dark text (c222222); false is the mirror image,
            // so the two layouts are never shown together.
            connectTypeLayoutVisibility = connectFalg ? android.view.View.GONE : android.view.View.VISIBLE;
            TextView connectTypeView = this.ivConnectType;
            connectTypeTextColor = connectFalg ? getColorFromResource(connectTypeView, R.color.a6a5ad)
                    : getColorFromResource(connectTypeView, R.color.c222222);
            connectSetLayoutVisibility = connectFalg ? android.view.View.VISIBLE : android.view.View.GONE;
            connectSetTextColor = connectFalg ? getColorFromResource(ivConnectSet, R.color.c222222)
                    : getColorFromResource(ivConnectSet, R.color.a6a5ad);
        } else {
            // Placeholders for the skip path; never written to views, because the write step uses
            // the same 0x201 mask.
            connectSetTextColor = 0;
            connectSetLayoutVisibility = 0;
            connectTypeTextColor = 0;
            connectTypeLayoutVisibility = 0;
        }

        // Identity is read when 0x2, 0x8, 0x100 or 0x200 is set; a false value adds 0x40000000,
        // which later forces the full-screen flag to be read even when only identity changed.
        long identityDirty = dirtyFlags & 0x30aL;
        boolean identity;
        if (identityDirty != 0) {
            identity = ViewDataBinding.safeUnbox(isIdentity);
            if (identityDirty != 0) {
                if (identity) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            identity = false;
        }

        long connectTypeDirty = dirtyFlags & 0x204L;
        int videoSwitchVisibility;
        if (connectTypeDirty != 0) {
            boolean connectType = ViewDataBinding.safeUnbox(isConnectType);
            if (connectTypeDirty != 0) {
                dirtyFlags |= connectType ? 0x800L : 0x400L;
            }
            // True shows the six shadow and video-switch views; false or null hides them.
            videoSwitchVisibility = !connectType ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            videoSwitchVisibility = 0;
        }

        boolean fullScreen;
        int nameLayoutVisibility;
        // The derived bits record the branch taken; 0x4000 and 0x1000000 both mean "not full
        // screen" and are the ones the screen split below tests.
        if ((dirtyFlags & 0x308L) != 0) {
            fullScreen = ViewDataBinding.safeUnbox(isFullScreen);
            if ((dirtyFlags & 0x40000308L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x208L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // The name bar hides in full screen and shows otherwise; 0 is a placeholder when 0x208
            // is clear, as when only isScreen changed.
            nameLayoutVisibility = (dirtyFlags & 0x208L) != 0 ? (fullScreen ? android.view.View.GONE : android.view.View.VISIBLE) : 0;
        } else {
            fullScreen = false;
            nameLayoutVisibility = 0;
        }

        long privateDirty = dirtyFlags & 0x220L;
        int privateVisibility;
        if (privateDirty != 0) {
            boolean privateLive = ViewDataBinding.safeUnbox(isPrivate);
            if (privateDirty != 0) {
                dirtyFlags |= privateLive ? 0x200000000L : 0x100000000L;
            }
            // A private room hides the private marker view and the online layout.
            privateVisibility = privateLive ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            privateVisibility = 0;
        }

        // Null when the detail is missing, so the name text is cleared rather than dereferencing
        // null.
        java.lang.String liveName = (dirtyFlags & 0x240L) != 0 && liveDetail != null ? liveDetail.getLiveName() : null;

        // When only identity changed, the block above was skipped and fullScreen is still false;
        // this re-reads the flag and sets the same branch bits so contentVisibility is right for
        // the member button.
        if ((dirtyFlags & 0x40000000L) != 0) {
            fullScreen = ViewDataBinding.safeUnbox(isFullScreen);
            if ((dirtyFlags & 0x40000308L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x208L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }

        int contentVisibility;
        int topBarVisibility;
        // Screen split, evaluated only outside full screen: content views hide when isScreen is
        // true, top-bar views hide when it is false.
        if ((dirtyFlags & 0x1004000L) != 0) {
            boolean screen = ViewDataBinding.safeUnbox(isScreen);
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= screen ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= screen ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x4000L) != 0 && screen) {
                contentVisibility = android.view.View.GONE;
            } else {
                contentVisibility = android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1000000L) != 0 && !screen) {
                topBarVisibility = android.view.View.GONE;
            } else {
                topBarVisibility = android.view.View.VISIBLE;
            }
        } else {
            topBarVisibility = 0;
            contentVisibility = 0;
        }
        // Full screen overrides the split. Trace: fullScreen false with isScreen true gives
        // content GONE and top bar VISIBLE; both false gives content VISIBLE and top bar GONE;
        // fullScreen true gives GONE for both whatever isScreen is.
        if ((dirtyFlags & 0x40000308L) != 0) {
            if (fullScreen) {
                contentVisibility = android.view.View.GONE;
            }
        } else {
            contentVisibility = 0;
        }
        long fullScreenDirty = dirtyFlags & 0x308L;
        if (fullScreenDirty != 0) {
            // Full screen hides the top-bar views as well.
            if (fullScreen) {
                topBarVisibility = android.view.View.GONE;
            }
        } else {
            topBarVisibility = 0;
        }
        long memberBtnDirty = dirtyFlags & 0x30aL;
        // Example: identity false, fullScreen false, isScreen true gives contentVisibility GONE,
        // so the button hides; identity true keeps it GONE in every case.
        int memberBtnVisibility = memberBtnDirty != 0 ? (!identity ? contentVisibility : memberBtnIdentityVisibility) : 0;

        // Write step: each view is written only when its group's bits are set, so views of
        // unchanged groups keep their state.
        if ((dirtyFlags & 0x220L) != 0) {
            this.isPrivateView.setVisibility(privateVisibility);
            this.ivOnLinLayout.setVisibility(privateVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.ivAudio1.setVisibility(connectSetLayoutVisibility);
            this.ivConnectSet.setTextColor(connectSetTextColor);
            this.ivConnectType.setTextColor(connectTypeTextColor);
            this.ivConnetcSetLayout.setVisibility(connectSetLayoutVisibility);
            this.ivConnetcTypeLayout.setVisibility(connectTypeLayoutVisibility);
            // Slot 22 mirrors the set layout and slot 23 the type layout, keeping each pair in
            // step.
            this.mboundView22.setVisibility(connectSetLayoutVisibility);
            this.mboundView23.setVisibility(connectTypeLayoutVisibility);
        }
        // ivBack, ivShareTop and ivSwitchRight follow the top-bar value; the other ten views
        // follow the content value.
        if (fullScreenDirty != 0) {
            this.ivBack.setVisibility(topBarVisibility);
            this.ivClose.setVisibility(contentVisibility);
            this.ivCloud.setVisibility(contentVisibility);
            this.ivEditHome.setVisibility(contentVisibility);
            this.ivGuestLayout.setVisibility(contentVisibility);
            this.ivRequest.setVisibility(contentVisibility);
            this.ivRobotTopLayout.setVisibility(contentVisibility);
            this.ivRvChat.setVisibility(contentVisibility);
            this.ivRvGuest.setVisibility(contentVisibility);
            this.ivShare.setVisibility(contentVisibility);
            this.ivShareTop.setVisibility(topBarVisibility);
            this.ivSwitch.setVisibility(contentVisibility);
            this.ivSwitchRight.setVisibility(topBarVisibility);
        }
        if (memberBtnDirty != 0) {
            // Gated by the wider 0x30a mask, so an identity-only change updates this button
            // without touching the thirteen views above.
            this.ivMemberBtn.setVisibility(memberBtnVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Receives the possibly null name computed earlier under the same 0x240 mask.
            TextViewBindingAdapter.setText(this.ivName, liveName);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // Gated by 0x208, so a change to isScreen alone leaves the name bar untouched.
            this.ivNameLayout.setVisibility(nameLayoutVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.ivShadow.setVisibility(videoSwitchVisibility);
            this.ivShadowTip.setVisibility(videoSwitchVisibility);
            this.ivVideoFalg.setVisibility(videoSwitchVisibility);
            this.ivVideoSwitch.setVisibility(videoSwitchVisibility);
            this.ivVideoSwitchTip.setVisibility(videoSwitchVisibility);
            this.ivVideoTip.setVisibility(videoSwitchVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit layout: 0x1 connect flag, 0x2 identity, 0x4 connect type, 0x8 full screen, 0x20 private,
     * 0x40 live detail, 0x100 screen, 0x200 invalidate all; higher bits are derived inside
     * executeBindings. Starts as all ones, but the constructor's invalidateAll replaces it with
     * 0x200 before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
