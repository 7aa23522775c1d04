/*
 * Connects one 69-slot view layout to three inputs: a DataAnalyseBean whose five string getters
 * fill five text views, a UserClickLisenter that becomes the one click handler of four views, and
 * a Boolean camera flag that is only stored. Each setter records its input as a bit in mDirtyFlags
 * and requests a rebind. Later, executeBindings takes and clears those bits under the object lock
 * and touches only the views tied to the bits it took. The constructor must locate every view
 * through mapBindings before any binding pass runs. Its closing invalidateAll makes the first pass
 * update all bound views.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBigDataBindingImpl extends FragmentBigDataBinding  {

    /**
     * Null because this layout includes no sub-layouts, so mapBindings creates no nested bindings
     * for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views reached by id are listed here, in slots 10 to 68. Slots 0 to 9 hold the root
        // and the nine views whose lookup tags the constructor clears, so they must never appear
        // in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.mScrollView, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.analysisTitle, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.videoLayout, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCardView, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.mViewPagerContainer, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.mIndicator, 15);
        sViewsWithIds.put(com.example.com.belviro.R.id.llNoStore, 16);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvHint, 17);
        sViewsWithIds.put(com.example.com.belviro.R.id.linearLayout4, 18);
        sViewsWithIds.put(com.example.com.belviro.R.id.headLayout, 19);
        sViewsWithIds.put(com.example.com.belviro.R.id.toDayLayout, 20);
        sViewsWithIds.put(com.example.com.belviro.R.id.toDayFlow, 21);
        sViewsWithIds.put(com.example.com.belviro.R.id.toDayIcon, 22);
        sViewsWithIds.put(com.example.com.belviro.R.id.inStore, 23);
        sViewsWithIds.put(com.example.com.belviro.R.id.toStoreFlow, 24);
        sViewsWithIds.put(com.example.com.belviro.R.id.toStoreIcon, 25);
        sViewsWithIds.put(com.example.com.belviro.R.id.ratioStore, 26);
        sViewsWithIds.put(com.example.com.belviro.R.id.toRatioFlow, 27);
        sViewsWithIds.put(com.example.com.belviro.R.id.toRatioStoreIcon, 28);
        sViewsWithIds.put(com.example.com.belviro.R.id.ratioAccessShop, 29);
        sViewsWithIds.put(com.example.com.belviro.R.id.toAccessFlow, 30);
        sViewsWithIds.put(com.example.com.belviro.R.id.toAccessIcon, 31);
        sViewsWithIds.put(com.example.com.belviro.R.id.ratioConvertShop, 32);
        sViewsWithIds.put(com.example.com.belviro.R.id.toConvertFlow, 33);
        sViewsWithIds.put(com.example.com.belviro.R.id.toConvertIcon, 34);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCombinedCharLayout, 35);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCombinedCharTitle, 36);
        sViewsWithIds.put(com.example.com.belviro.R.id.linearLayout2, 37);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCombinedChart, 38);
        sViewsWithIds.put(com.example.com.belviro.R.id.mPieAgeChartLayout, 39);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTabLayout, 40);
        sViewsWithIds.put(com.example.com.belviro.R.id.mViewPager, 41);
        sViewsWithIds.put(com.example.com.belviro.R.id.financialDataLayout, 42);
        sViewsWithIds.put(com.example.com.belviro.R.id.financialDataTitle, 43);
        sViewsWithIds.put(com.example.com.belviro.R.id.financialCode, 44);
        sViewsWithIds.put(com.example.com.belviro.R.id.financialName, 45);
        sViewsWithIds.put(com.example.com.belviro.R.id.financialNumber, 46);
        sViewsWithIds.put(com.example.com.belviro.R.id.financialTime, 47);
        sViewsWithIds.put(com.example.com.belviro.R.id.financialRv, 48);
        sViewsWithIds.put(com.example.com.belviro.R.id.cardDataLayout, 49);
        sViewsWithIds.put(com.example.com.belviro.R.id.cardTitle, 50);
        sViewsWithIds.put(com.example.com.belviro.R.id.view5, 51);
        sViewsWithIds.put(com.example.com.belviro.R.id.cardDataRv, 52);
        sViewsWithIds.put(com.example.com.belviro.R.id.deviceWarningLayout, 53);
        sViewsWithIds.put(com.example.com.belviro.R.id.deviceWarningTitle, 54);
        sViewsWithIds.put(com.example.com.belviro.R.id.mPieUserChartLayout, 55);
        sViewsWithIds.put(com.example.com.belviro.R.id.mPieChart, 56);
        sViewsWithIds.put(com.example.com.belviro.R.id.mPieRvLyout, 57);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView15, 58);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView16, 59);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView17, 60);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView18, 61);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView19, 62);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView20, 63);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView21, 64);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView22, 65);
        sViewsWithIds.put(com.example.com.belviro.R.id.salesTopLayout, 66);
        sViewsWithIds.put(com.example.com.belviro.R.id.salesTopTitle, 67);
        sViewsWithIds.put(com.example.com.belviro.R.id.salesTopRv, 68);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    public FragmentBigDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 69 slots, numbered 0 to 68.
        // If views are added or removed, this count and the index table must change together, or
        // the private constructor casts the wrong slot or hits a slot past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private FragmentBigDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable fields, which is why
        // onFieldChange can always return false. Each cast picks one slot from the mapped array,
        // and the order must match the superclass constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.belviro.collect_library.widget.HmCCustomRecyclerView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.belviro.collect_library.widget.HmCCustomRecyclerView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[39]
            , (com.github.mikephil.charting.charts.PieChart) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[40]
            , (androidx.viewpager2.widget.ViewPager2) bindings[41]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags from the root and the nine expression views once they are mapped,
        // so those views carry no leftover tag.
        this.localText.setTag(null);
        this.mCombinedChartChoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toAccessPeople.setTag(null);
        this.toConvertPeople.setTag(null);
        this.toDayPeople.setTag(null);
        this.toRatioPeople.setTag(null);
        this.toStorePeople.setTag(null);
        this.tvCreateStore.setTag(null);
        this.warningBtn.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it requests a rebind that will
        // read those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a binding pass is still owed. The check takes the same lock that the
        // setters use.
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
        if (297 == variableId) {
            setMDataAnalyseBean((com.belviro.android.news.entity.DataAnalyseBean) variable);
        }
        else if (159 == variableId) {
            setHasCamera((java.lang.Boolean) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies id 297, the same id that setVariable routes here. requestRebind
     * only schedules executeBindings, so several setter calls in a row can share one pass.
     */
    public void setMDataAnalyseBean(@Nullable com.belviro.android.news.entity.DataAnalyseBean MDataAnalyseBean) {
        this.mMDataAnalyseBean = MDataAnalyseBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set and executeBindings never reads mHasCamera, so
     * calling this changes no view.
     */
    public void setHasCamera(@Nullable java.lang.Boolean hasCamera) {
        this.mHasCamera = hasCamera;
    }
    /**
     * Bit 0x4 falls inside the 0xc mask only, so a new listener rewires clicks without re-reading
     * the bean's texts.
     */
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter userClickLisenter) {
        this.mUserClickLisenter = userClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flag bits: 0x1 is the bean, 0x4 the listener and 0x8 invalidate-all; no method here sets
     * 0x2. Each block runs only when the taken flags hit its mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass
        // therefore sets bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMDataAnalyseBeanEnterRatio = null;
        java.lang.String mMDataAnalyseBeanOnlineStoreVisitor = null;
        java.lang.String mMDataAnalyseBeanOnlineStorePercentConversion = null;
        java.lang.String mMDataAnalyseBeanToDayPassengerFlow = null;
        // Each variable is read once into a local, so the whole pass works from the same objects
        // even if a setter replaces a field meanwhile.
        com.belviro.android.news.entity.DataAnalyseBean mMDataAnalyseBean = this.mMDataAnalyseBean;
        java.lang.String mMDataAnalyseBeanEnterPassengerFlow = null;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        com.example.com.belviro.databinding.FragmentBigDataBindingImpl.OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        // Example: after only setMDataAnalyseBean, dirtyFlags is 0x1. Then 0x1 & 0x9 is nonzero,
        // so the getters are read and the texts set. But 0x1 & 0xc is 0, so the click listeners
        // stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null bean leaves all five strings null, and the text views below are still
                // updated with null rather than skipped.
                if (mMDataAnalyseBean != null) {
                    // read mMDataAnalyseBean.enterRatio
                    mMDataAnalyseBeanEnterRatio = mMDataAnalyseBean.getEnterRatio();
                    // read mMDataAnalyseBean.onlineStoreVisitor
                    mMDataAnalyseBeanOnlineStoreVisitor = mMDataAnalyseBean.getOnlineStoreVisitor();
                    // read mMDataAnalyseBean.onlineStorePercentConversion
                    mMDataAnalyseBeanOnlineStorePercentConversion = mMDataAnalyseBean.getOnlineStorePercentConversion();
                    // read mMDataAnalyseBean.toDayPassengerFlow
                    mMDataAnalyseBeanToDayPassengerFlow = mMDataAnalyseBean.getToDayPassengerFlow();
                    // read mMDataAnalyseBean.enterPassengerFlow
                    mMDataAnalyseBeanEnterPassengerFlow = mMDataAnalyseBean.getEnterPassengerFlow();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // One wrapper is created lazily, kept in a field and reused on later passes, with
                // setValue pointing it at the current listener. When the listener is null this
                // block is skipped and the local stays null, so the four views below get their
                // click listeners cleared.
                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
                }
        }
        // Uses the same mask as the block above: the listener is computed there and applied here,
        // both driven by bits 0x4 and 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            // All four views share one OnClickListenerImpl. The receiving UserClickLisenter must
            // therefore tell these clicks apart by the View argument.
            this.localText.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mCombinedChartChoice.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.tvCreateStore.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.warningBtn.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The five texts come straight from the bean's getters without formatting, so whatever
            // string a getter returns, null included, is what the view receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toAccessPeople, mMDataAnalyseBeanOnlineStoreVisitor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toConvertPeople, mMDataAnalyseBeanOnlineStorePercentConversion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toDayPeople, mMDataAnalyseBeanToDayPassengerFlow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toRatioPeople, mMDataAnalyseBeanEnterRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toStorePeople, mMDataAnalyseBeanEnterPassengerFlow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Adapts a UserClickLisenter to View.OnClickListener by passing each click, with the clicked
     * view, to the listener most recently given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Returning null instead of this for a null target lets the caller assign no listener
            // at all, instead of a wrapper with nothing behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0); 
        }
    }
}
