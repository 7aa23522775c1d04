/*
 * Keeps a detail screen's text views and two model objects in sync in both directions through the
 * Android data binding library. Setting either model or receiving a change notification from an
 * observed object ORs a bit into mDirtyFlags and requests a rebind. executeBindings then clears
 * those bits under the lock, reads only the model properties whose masks match, and pushes them
 * into the views. Going the other way, text watchers attached once on the first full pass call the
 * InverseBindingListener fields, which copy edited text back into whichever model object is
 * currently set.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

/**
 * Binds one AdSpaceVo (mMAdSpaceData) and one HmCCollectAdOutdoor (mMData) to fourteen editable
 * text views. Only mMData and its enterpriseDto are observed for changes; mMAdSpaceData is
 * refreshed only when it is set again or all bindings are invalidated.
 */
public class HmCActivityNewGcloudAdDetailBindingImpl extends HmCActivityNewGcloudAdDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills, for views reached by id rather
     * than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values run from 15 to 45. Slot 0 is the root and slots 1 to 14 are the tagged text views
        // that carry bound expressions. These id-only views are just handed to the superclass as
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.rv_imgs, 16);
        sViewsWithIds.put(R.id.tv_current_img_pos, 17);
        sViewsWithIds.put(R.id.tv_sepe, 18);
        sViewsWithIds.put(R.id.tv_total_img_size, 19);
        sViewsWithIds.put(R.id.tool_bar, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.iv_edit, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.hm_cLinearlayout7, 24);
        sViewsWithIds.put(R.id.tv_title1, 25);
        sViewsWithIds.put(R.id.adTypeTitle, 26);
        sViewsWithIds.put(R.id.adTypeName, 27);
        sViewsWithIds.put(R.id.adNameTitle, 28);
        sViewsWithIds.put(R.id.adCategoryTitle, 29);
        sViewsWithIds.put(R.id.adUserTitle, 30);
        sViewsWithIds.put(R.id.adUserPhoneTitle, 31);
        sViewsWithIds.put(R.id.adOperatorTitle, 32);
        sViewsWithIds.put(R.id.adOperatorPhoneTitle, 33);
        sViewsWithIds.put(R.id.hm_cLinearlayout8, 34);
        sViewsWithIds.put(R.id.tvPositionTitle, 35);
        sViewsWithIds.put(R.id.adNamePTitle, 36);
        sViewsWithIds.put(R.id.adLvTitle, 37);
        sViewsWithIds.put(R.id.adMediaTitle, 38);
        sViewsWithIds.put(R.id.adNormsTitle, 39);
        sViewsWithIds.put(R.id.adPositionTitle, 40);
        sViewsWithIds.put(R.id.adDistrictTitle, 41);
        sViewsWithIds.put(R.id.adAddressTitle, 42);
        sViewsWithIds.put(R.id.foodLicenseTitle, 43);
        sViewsWithIds.put(R.id.mRecyclerView, 44);
        sViewsWithIds.put(R.id.adEnterpriseTitle, 45);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener aLvNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits aLvName and writes its text into the name of mMAdSpaceData's
        // adGrade, the reverse of the forward binding in executeBindings.
        @Override
        public void onChange() {
            // Inverse of mMAdSpaceData.adGrade.name
            //         is mMAdSpaceData.getAdGrade().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(aLvName);
            // localize variables for thread safety
            // mMAdSpaceData != null
            boolean mMAdSpaceDataJavaLangObjectNull = false;
            // mMAdSpaceData.adGrade != null
            boolean mMAdSpaceDataAdGradeJavaLangObjectNull = false;
            // mMAdSpaceData
            com.belviro.collect_library.comm.entity.AdSpaceVo mMAdSpaceData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMAdSpaceData;
            // mMAdSpaceData.adGrade
            com.belviro.collect_library.comm.entity.HmCCommunityListItemVo mMAdSpaceDataAdGrade = null;

            // The field is read once into a local and both links are null-checked. If no AdSpaceVo
            // is set, or it has no adGrade, the edit is dropped without an exception.
            mMAdSpaceDataJavaLangObjectNull = (mMAdSpaceData) != (null);
            if (mMAdSpaceDataJavaLangObjectNull) {

                mMAdSpaceDataAdGrade = mMAdSpaceData.getAdGrade();

                mMAdSpaceDataAdGradeJavaLangObjectNull = (mMAdSpaceDataAdGrade) != (null);
                if (mMAdSpaceDataAdGradeJavaLangObjectNull) {

                    mMAdSpaceDataAdGrade.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edited adAddressName text into mMAdSpaceData.detailAddress. The edit is ignored while
     * no AdSpaceVo is set.
     */
    private InverseBindingListener adAddressNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMAdSpaceData.detailAddress
            //         is mMAdSpaceData.setDetailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adAddressName);
            // localize variables for thread safety
            // mMAdSpaceData != null
            boolean mMAdSpaceDataJavaLangObjectNull = false;
            // mMAdSpaceData
            com.belviro.collect_library.comm.entity.AdSpaceVo mMAdSpaceData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMAdSpaceData;

            mMAdSpaceDataJavaLangObjectNull = (mMAdSpaceData) != (null);
            if (mMAdSpaceDataJavaLangObjectNull) {

                mMAdSpaceData.setDetailAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited adCategory text into mMData.typeDesc. adMediaName's listener writes a property
     * of the same name, but on mMAdSpaceData, so the two views feed different objects.
     */
    private InverseBindingListener adCategoryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMData.typeDesc
            //         is mMData.setTypeDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adCategory);
            // localize variables for thread safety
            // mMData != null
            boolean mMDataJavaLangObjectNull = false;
            // mMData
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor mMData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMData;

            mMDataJavaLangObjectNull = (mMData) != (null);
            if (mMDataJavaLangObjectNull) {

                mMData.setTypeDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited adDistrictName text into mMAdSpaceData.position, which is also the value
     * executeBindings shows in adDistrictName.
     */
    private InverseBindingListener adDistrictNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMAdSpaceData.position
            //         is mMAdSpaceData.setPosition((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adDistrictName);
            // localize variables for thread safety
            // mMAdSpaceData != null
            boolean mMAdSpaceDataJavaLangObjectNull = false;
            // mMAdSpaceData
            com.belviro.collect_library.comm.entity.AdSpaceVo mMAdSpaceData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMAdSpaceData;

            mMAdSpaceDataJavaLangObjectNull = (mMAdSpaceData) != (null);
            if (mMAdSpaceDataJavaLangObjectNull) {

                mMAdSpaceData.setPosition(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited adEnterpriseName text into mMAdSpaceData.enterpriseName. This is separate from
     * adUser, which edits the name of mMData's enterpriseDto.
     */
    private InverseBindingListener adEnterpriseNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMAdSpaceData.enterpriseName
            //         is mMAdSpaceData.setEnterpriseName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adEnterpriseName);
            // localize variables for thread safety
            // mMAdSpaceData != null
            boolean mMAdSpaceDataJavaLangObjectNull = false;
            // mMAdSpaceData
            com.belviro.collect_library.comm.entity.AdSpaceVo mMAdSpaceData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMAdSpaceData;

            mMAdSpaceDataJavaLangObjectNull = (mMAdSpaceData) != (null);
            if (mMAdSpaceDataJavaLangObjectNull) {

                mMAdSpaceData.setEnterpriseName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited adMediaName text into mMAdSpaceData.typeDesc. The edit is ignored while
     * mMAdSpaceData is null.
     */
    private InverseBindingListener adMediaNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMAdSpaceData.typeDesc
            //         is mMAdSpaceData.setTypeDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adMediaName);
            // localize variables for thread safety
            // mMAdSpaceData != null
            boolean mMAdSpaceDataJavaLangObjectNull = false;
            // mMAdSpaceData
            com.belviro.collect_library.comm.entity.AdSpaceVo mMAdSpaceData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMAdSpaceData;

            mMAdSpaceDataJavaLangObjectNull = (mMAdSpaceData) != (null);
            if (mMAdSpaceDataJavaLangObjectNull) {

                mMAdSpaceData.setTypeDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited adName text into mMData.adTitle. If the model reports BR.adTitle afterwards,
     * onChangeMData sets bit 0x10 and adName is rebound.
     */
    private InverseBindingListener adNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMData.adTitle
            //         is mMData.setAdTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adName);
            // localize variables for thread safety
            // mMData != null
            boolean mMDataJavaLangObjectNull = false;
            // mMData
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor mMData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMData;

            mMDataJavaLangObjectNull = (mMData) != (null);
            if (mMDataJavaLangObjectNull) {

                mMData.setAdTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited adNormsName text into mMAdSpaceData.size.
     */
    private InverseBindingListener adNormsNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMAdSpaceData.size
            //         is mMAdSpaceData.setSize((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adNormsName);
            // localize variables for thread safety
            // mMAdSpaceData != null
            boolean mMAdSpaceDataJavaLangObjectNull = false;
            // mMAdSpaceData
            com.belviro.collect_library.comm.entity.AdSpaceVo mMAdSpaceData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMAdSpaceData;

            mMAdSpaceDataJavaLangObjectNull = (mMAdSpaceData) != (null);
            if (mMAdSpaceDataJavaLangObjectNull) {

                mMAdSpaceData.setSize(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited adOperator text into mMData.bidder. A resulting BR.bidder notification maps to
     * bit 0x20.
     */
    private InverseBindingListener adOperatorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMData.bidder
            //         is mMData.setBidder((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adOperator);
            // localize variables for thread safety
            // mMData != null
            boolean mMDataJavaLangObjectNull = false;
            // mMData
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor mMData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMData;

            mMDataJavaLangObjectNull = (mMData) != (null);
            if (mMDataJavaLangObjectNull) {

                mMData.setBidder(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited adOperatorPhone text into mMData.bidderPhone. A resulting BR.bidderPhone
     * notification maps to bit 0x40.
     */
    private InverseBindingListener adOperatorPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMData.bidderPhone
            //         is mMData.setBidderPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adOperatorPhone);
            // localize variables for thread safety
            // mMData != null
            boolean mMDataJavaLangObjectNull = false;
            // mMData
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor mMData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMData;

            mMDataJavaLangObjectNull = (mMData) != (null);
            if (mMDataJavaLangObjectNull) {

                mMData.setBidderPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited adPName text into mMAdSpaceData.name.
     */
    private InverseBindingListener adPNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMAdSpaceData.name
            //         is mMAdSpaceData.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adPName);
            // localize variables for thread safety
            // mMAdSpaceData != null
            boolean mMAdSpaceDataJavaLangObjectNull = false;
            // mMAdSpaceData
            com.belviro.collect_library.comm.entity.AdSpaceVo mMAdSpaceData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMAdSpaceData;

            mMAdSpaceDataJavaLangObjectNull = (mMAdSpaceData) != (null);
            if (mMAdSpaceDataJavaLangObjectNull) {

                mMAdSpaceData.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited adPositionName text into mMAdSpaceData.address. Note that adPositionName shows
     * address while adDistrictName shows position.
     */
    private InverseBindingListener adPositionNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMAdSpaceData.address
            //         is mMAdSpaceData.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adPositionName);
            // localize variables for thread safety
            // mMAdSpaceData != null
            boolean mMAdSpaceDataJavaLangObjectNull = false;
            // mMAdSpaceData
            com.belviro.collect_library.comm.entity.AdSpaceVo mMAdSpaceData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMAdSpaceData;

            mMAdSpaceDataJavaLangObjectNull = (mMAdSpaceData) != (null);
            if (mMAdSpaceDataJavaLangObjectNull) {

                mMAdSpaceData.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited adUser text into mMData.enterpriseDto.name. It needs two null guards because
     * the edited value lives one object deeper than mMData.
     */
    private InverseBindingListener adUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMData.enterpriseDto.name
            //         is mMData.getEnterpriseDto().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adUser);
            // localize variables for thread safety
            // mMData != null
            boolean mMDataJavaLangObjectNull = false;
            // mMData.enterpriseDto
            com.belviro.collect_library.comm.entity.HmCSubjectVo mMDataEnterpriseDto = null;
            // mMData.enterpriseDto != null
            boolean mMDataEnterpriseDtoJavaLangObjectNull = false;
            // mMData
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor mMData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMData;

            // If mMData is null, or its enterpriseDto is null, the edited text is discarded and
            // nothing is created to hold it.
            mMDataJavaLangObjectNull = (mMData) != (null);
            if (mMDataJavaLangObjectNull) {

                mMDataEnterpriseDto = mMData.getEnterpriseDto();

                mMDataEnterpriseDtoJavaLangObjectNull = (mMDataEnterpriseDto) != (null);
                if (mMDataEnterpriseDtoJavaLangObjectNull) {

                    mMDataEnterpriseDto.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edited adUserPhone text into mMData.operatorPhone. Note that adUserPhone and
     * adOperatorPhone edit two different properties.
     */
    private InverseBindingListener adUserPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMData.operatorPhone
            //         is mMData.setOperatorPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adUserPhone);
            // localize variables for thread safety
            // mMData != null
            boolean mMDataJavaLangObjectNull = false;
            // mMData
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor mMData = HmCActivityNewGcloudAdDetailBindingImpl.this.mMData;

            mMDataJavaLangObjectNull = (mMData) != (null);
            if (mMDataJavaLangObjectNull) {

                mMData.setOperatorPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // mDirtyFlags
    private long mDirtyFlags = -1L;
    /**
     * Public entry point. mapBindings walks the inflated root and fills a 46-slot array, indices 0
     * to 45, that the private constructor then unpacks into fields.
     */
    public HmCActivityNewGcloudAdDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private HmCActivityNewGcloudAdDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields. Id 0 tracks enterpriseDto and id 1 tracks
        // mMData, which matches the cases in onFieldChange. Each cast takes a fixed slot from the
        // array, so the slot numbers must stay in line with sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[42]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[38]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (AppCompatTextView) bindings[43]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.belviro.collect_library.view.CustomRecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tags that mapBindings used to find the tagged views, so those tags do
        // not linger on the views.
        this.aLvName.setTag(null);
        this.adAddressName.setTag(null);
        this.adCategory.setTag(null);
        this.adDistrictName.setTag(null);
        this.adEnterpriseName.setTag(null);
        this.adMediaName.setTag(null);
        this.adName.setTag(null);
        this.adNormsName.setTag(null);
        this.adOperator.setTag(null);
        this.adOperatorPhone.setTag(null);
        this.adPName.setTag(null);
        this.adPositionName.setTag(null);
        this.adUser.setTag(null);
        this.adUserPhone.setTag(null);
        // Slot 0 always holds the layout's root CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Replaces the field's initial -1L with 0x80 and schedules the first pass. That pass binds
        // every view and attaches all fourteen text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flags to 0x80 rather than ORing it discards any pending bits. 0x80 appears
        // in every mask in executeBindings, so the next pass rereads and rebinds everything.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Only schedules the work; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is recorded but not yet pushed to the views. Reading
            // under the lock pairs with the locked writes in the setters and change handlers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. The cast fails with ClassCastException if the value is not the
        // matching model type.
        if (BR.mAdSpaceData == variableId) {
            setMAdSpaceData((com.belviro.collect_library.comm.entity.AdSpaceVo) variable);
        }
        else if (BR.mData == variableId) {
            setMData((com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor) variable);
        }
        else {
            // Unknown ids leave the state and flags untouched and return false, letting the caller
            // know the variable is not used here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdSpaceData(@Nullable com.belviro.collect_library.comm.entity.AdSpaceVo MAdSpaceData) {
        // Only the reference is stored. Because no registration is made, later changes inside the
        // AdSpaceVo do not trigger a rebind on their own.
        this.mMAdSpaceData = MAdSpaceData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 matches only the 0x84 mask, so a new AdSpaceVo refreshes only the eight views
        // fed from mMAdSpaceData.
        notifyPropertyChanged(BR.mAdSpaceData);
        super.requestRebind();
    }
    @Override
    public void setMData(@Nullable com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor MData) {
        // Moves the observer for local field 1 from the previous model to the new one before
        // storing it, so notifications from the old object stop arriving here.
        updateRegistration(1, MData);
        this.mMData = MData;
        synchronized(this) {
            // Bit 0x2 is in the 0x82, 0x8b, 0x92, 0xa2 and 0xc2 masks, so all six mMData-fed views
            // are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the library when an observed object reports a change. Returning true asks for
        // a rebind, while ids other than 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMDataEnterpriseDto((com.belviro.collect_library.comm.entity.HmCSubjectVo) object, fieldId);
            case 1 :
                return onChangeMData((com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMDataEnterpriseDto(com.belviro.collect_library.comm.entity.HmCSubjectVo MDataEnterpriseDto, int fieldId) {
        // A change to every property of enterpriseDto sets 0x1, which the 0x8b mask turns into a
        // reread of enterpriseDto and its name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // A name-only change sets 0x8. This also hits the 0x8b mask and updates just adUser.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMData(com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor MData, int fieldId) {
        // An all-properties change on mMData reuses 0x2, the same bit as setMData, so every
        // mMData-fed view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.adTitle) {
            // adTitle alone maps to 0x10, which only the 0x92 mask contains, so only adName is
            // rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.enterpriseDto) {
            // If mMData gets a different enterpriseDto, bit 0x1 makes executeBindings fetch the
            // new object and move registration 0 onto it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bidder) {
            // bidder maps to 0x20, which only the 0xa2 mask contains, so only adOperator changes.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bidderPhone) {
            // bidderPhone maps to 0x40, which only the 0xc2 mask contains, so only adOperatorPhone
            // changes.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Changes to other mMData properties, such as typeDesc or operatorPhone, cause no rebind
        // here. They appear only after setMData or invalidateAll.
        return false;
    }

    /**
     * Bits used are 0x1 for the enterpriseDto object, 0x2 for mMData, 0x4 for mMAdSpaceData, 0x8
     * for enterpriseDto.name, 0x10 for adTitle, 0x20 for bidder, 0x40 for bidderPhone, and 0x80
     * for a full refresh. Each view is written only when one of its bits is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means changes that arrive during this
        // pass set fresh bits. Those bits trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMDataEnterpriseDtoName = null;
        com.belviro.collect_library.comm.entity.AdSpaceVo mMAdSpaceData = this.mMAdSpaceData;
        java.lang.String mMDataBidder = null;
        java.lang.String mMDataAdTitle = null;
        com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor mMData = this.mMData;
        java.lang.String aLvNameMMAdSpaceDataAdGradeName = null;
        java.lang.String mMDataTypeDesc = null;
        java.lang.String mMAdSpaceDataDetailAddress = null;
        java.lang.String mMDataBidderPhone = null;
        java.lang.String mMAdSpaceDataName = null;
        com.belviro.collect_library.comm.entity.HmCCommunityListItemVo mMAdSpaceDataAdGrade = null;
        java.lang.String mMAdSpaceDataSize = null;
        java.lang.String mMAdSpaceDataEnterpriseName = null;
        java.lang.String mMDataOperatorPhone = null;
        java.lang.String mMAdSpaceDataTypeDesc = null;
        java.lang.String mMAdSpaceDataPosition = null;
        com.belviro.collect_library.comm.entity.HmCSubjectVo mMDataEnterpriseDto = null;
        java.lang.String mMAdSpaceDataAddress = null;

        // 0xfb is every bit except 0x4. For example, flags 0x04 skip this whole block and leave
        // the mMData-fed views unchanged.
        if ((dirtyFlags & 0xfbL) != 0) {



                // 0x8b is 0x80|0x8|0x2|0x1, covering a full refresh, a name change, a new mMData,
                // or a new or changed enterpriseDto.
                if ((dirtyFlags & 0x8bL) != 0) {

                        if (mMData != null) {
                            // read mMData.enterpriseDto
                            mMDataEnterpriseDto = mMData.getEnterpriseDto();
                        }
                        // Called even when the value is null, so the observer is dropped from a
                        // removed enterpriseDto. Name changes on the current one then set bit 0x8.
                        updateRegistration(0, mMDataEnterpriseDto);


                        if (mMDataEnterpriseDto != null) {
                            // read mMData.enterpriseDto.name
                            mMDataEnterpriseDtoName = mMDataEnterpriseDto.getName();
                        }
                }
                // 0xa2 is 0x80|0x20|0x2. For example, a bidder notification gives 0x20, so this
                // branch reads bidder while the 0x82, 0x8b, 0x92 and 0xc2 branches are all
                // skipped.
                if ((dirtyFlags & 0xa2L) != 0) {



                        if (mMData != null) {
                            // read mMData.bidder
                            mMDataBidder = mMData.getBidder();
                        }
                }
                // 0x82 is 0x80|0x2. typeDesc and operatorPhone have no bits of their own, so they
                // are reread only on a full refresh or a new mMData.
                if ((dirtyFlags & 0x82L) != 0) {



                        if (mMData != null) {
                            // read mMData.typeDesc
                            mMDataTypeDesc = mMData.getTypeDesc();
                            // read mMData.operatorPhone
                            mMDataOperatorPhone = mMData.getOperatorPhone();
                        }
                }
                // 0xc2 is 0x80|0x40|0x2, covering a full refresh, a new mMData, or a bidderPhone
                // change.
                if ((dirtyFlags & 0xc2L) != 0) {



                        if (mMData != null) {
                            // read mMData.bidderPhone
                            mMDataBidderPhone = mMData.getBidderPhone();
                        }
                }
                // 0x92 is 0x80|0x10|0x2, covering a full refresh, a new mMData, or an adTitle
                // change.
                if ((dirtyFlags & 0x92L) != 0) {



                        if (mMData != null) {
                            // read mMData.adTitle
                            mMDataAdTitle = mMData.getAdTitle();
                        }
                }
        }
        // 0x84 is 0x80|0x4. All eight AdSpaceVo properties are read together, because
        // mMAdSpaceData has no per-property bits.
        if ((dirtyFlags & 0x84L) != 0) {

                if (mMAdSpaceData != null) {
                    // read mMAdSpaceData.adGrade
                    mMAdSpaceDataAdGrade = mMAdSpaceData.getAdGrade();
                    // read mMAdSpaceData.size
                    mMAdSpaceDataSize = mMAdSpaceData.getSize();
                    // read mMAdSpaceData.typeDesc
                    mMAdSpaceDataTypeDesc = mMAdSpaceData.getTypeDesc();
                    // read mMAdSpaceData.enterpriseName
                    mMAdSpaceDataEnterpriseName = mMAdSpaceData.getEnterpriseName();
                    // read mMAdSpaceData.name
                    mMAdSpaceDataName = mMAdSpaceData.getName();
                    // read mMAdSpaceData.detailAddress
                    mMAdSpaceDataDetailAddress = mMAdSpaceData.getDetailAddress();
                    // read mMAdSpaceData.address
                    mMAdSpaceDataAddress = mMAdSpaceData.getAddress();
                    // read mMAdSpaceData.position
                    mMAdSpaceDataPosition = mMAdSpaceData.getPosition();
                }


                // If either mMAdSpaceData or its adGrade is null, the name stays null and aLvName
                // is given null text.
                if (mMAdSpaceDataAdGrade != null) {
                    // read mMAdSpaceData.adGrade.name
                    aLvNameMMAdSpaceDataAdGradeName = mMAdSpaceDataAdGrade.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x84L) != 0) {

            // When the corresponding object is null, the locals stay null, so these views are set
            // with null text rather than keeping their old values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aLvName, aLvNameMMAdSpaceDataAdGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adAddressName, mMAdSpaceDataDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adDistrictName, mMAdSpaceDataPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adEnterpriseName, mMAdSpaceDataEnterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adMediaName, mMAdSpaceDataTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adNormsName, mMAdSpaceDataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adPName, mMAdSpaceDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adPositionName, mMAdSpaceDataAddress);
        }
        // Only a full refresh sets 0x80, so the watchers are attached on the first pass and after
        // invalidateAll, but not on ordinary property updates.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the final argument is non-null, so the watcher's sole job is to report text
            // changes to the matching inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aLvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aLvNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adAddressName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adAddressNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adCategoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adDistrictName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adDistrictNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adEnterpriseName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adEnterpriseNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adMediaName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adMediaNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adNormsName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adNormsNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adOperator, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adOperatorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adOperatorPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adOperatorPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adPName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adPNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adPositionName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adPositionNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adUserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adUserPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adUserPhoneandroidTextAttrChanged);
        }
        // adCategory and adUserPhone share the 0x82 mask, so they are always written together,
        // using the values read in the 0x82 branch.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adCategory, mMDataTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adUserPhone, mMDataOperatorPhone);
        }
        // Writes adName from the adTitle read under the same 0x92 mask.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adName, mMDataAdTitle);
        }
        // Writes adOperator from the bidder read under the same 0xa2 mask.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adOperator, mMDataBidder);
        }
        // Writes adOperatorPhone from the bidderPhone read under the same 0xc2 mask.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adOperatorPhone, mMDataBidderPhone);
        }
        // Writes adUser from the enterpriseDto name, which is null when mMData or its
        // enterpriseDto is missing.
        if ((dirtyFlags & 0x8bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adUser, mMDataEnterpriseDtoName);
        }
    }
}
