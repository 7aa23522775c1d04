/*
 * Sets the visibility of the views in the activity_term_weather layout from two variables: a
 * Boolean showOnOffline and an Integer page type. Each bound setter stores its value, sets a bit
 * in mDirtyFlags (0x1 or 0x4), notifies its property id, and requests a rebind. executeBindings
 * then claims the flags and recomputes only the groups of views whose inputs changed. Page-type
 * tests are chained through extra bits in a local copy of the flags, so a comparison runs only
 * when earlier tests left it able to matter. Every access to mDirtyFlags synchronizes on this
 * instance.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityTermWeatherBindingImpl extends ActivityTermWeatherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Three views without binding expressions are mapped by id
        // to slots 13–15 of the 16-slot bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.line1, 15);
    }
    /**
     * The ConstraintLayout root from slot 0. It is tagged in the layout but has no bound value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTermWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots: tagged views at 0–12 and the three id-mapped views at 13–15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTermWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the lookup tags that mapBindings used on the bound views. ivBack, tvTitle and
        // line1 were found by id and keep their tags.
        this.lineHigher.setTag(null);
        this.lineLow.setTag(null);
        this.lineOffline.setTag(null);
        this.lineOnline.setTag(null);
        this.linePause.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBatteryLow.setTag(null);
        this.tvHigher.setTag(null);
        this.tvHintWarn.setTag(null);
        this.tvLower.setTag(null);
        this.tvOffline.setTag(null);
        this.tvOnline.setTag(null);
        this.tvPause.setTag(null);
        setRootTag(root);
        // Ensures the first frame applies the null defaults: showOnOffline and pageType both unbox
        // to false and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit means everything is dirty. It is included in both the 0x9 and 0xc
                // masks in executeBindings, so each group is recomputed.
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
        // Matches three property ids. Any other id returns false, and a value of the wrong boxed
        // type throws at its cast.
        boolean variableSet = true;
            if (459 == variableId) {
                setShowOnOffline((java.lang.Boolean) variable);
            }
            else if (124 == variableId) {
                setDialogType((java.lang.Integer) variable);
            }
            else if (307 == variableId) {
                setMPageType((java.lang.Integer) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowOnOffline(@Nullable java.lang.Boolean ShowOnOffline) {
        // Sets bit 0x1, so only the four online/offline views are refreshed on the next pass.
        this.mShowOnOffline = ShowOnOffline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(459);
        super.requestRebind();
    }

    @Override
    public void setDialogType(@Nullable java.lang.Integer DialogType) {
        this.mDialogType = DialogType;
    }

    @Override
    public void setMPageType(@Nullable java.lang.Integer MPageType) {
        // Sets bit 0x4, which feeds the 0xc mask that drives every page-type-dependent view.
        this.mMPageType = MPageType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear happens under the lock, so a setter called during this pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showOnOffline = mShowOnOffline;
        java.lang.Integer pageType = mMPageType;
        boolean showOnOfflineValue = false;
        int onOfflineVisibility = 0;
        int pageTypeInt = 0;
        boolean pageTypeInt4 = false;
        boolean pageTypeInt5 = false;
        boolean pageTypeInt6 = false;
        boolean pageTypeInt7 = false;
        boolean pageTypeInt8 = false;
        boolean pageTypeInt9 = false;
        boolean pageTypeInt10 = false;
        boolean pageTypeInt5Or8 = false;
        boolean pageTypeInt4Or6 = false;
        boolean pageTypeInt8Or9 = false;
        boolean pageTypeInt4Or6Or7 = false;
        boolean pageTypeInt4Or6Or7Or9 = false;
        boolean pageTypeInt4Or6Or7Or9Or10 = false;
        int pauseVisibility = 0;
        int hintWarnVisibility = 0;
        int lineHigherVisibility = 0;
        int batteryLowVisibility = 0;
        int higherLowerVisibility = 0;

        // The mask 0x9 means showOnOffline changed or everything was invalidated. Null unboxes to
        // false, which hides the online and offline lines and labels.
        if ((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(showOnOffline)
                showOnOfflineValue = androidx.databinding.ViewDataBinding.safeUnbox(showOnOffline);
                if ((dirtyFlags & 0x9L) != 0) {
                    if(showOnOfflineValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            if(showOnOfflineValue) {
                onOfflineVisibility = android.view.View.VISIBLE;
            }
            else {
                onOfflineVisibility = android.view.View.GONE;
            }
        }

        // The mask 0xc means the page type changed or everything was invalidated. A null page type
        // unboxes to 0, which matches no test.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(pageType)
                pageTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(pageType);

                pageTypeInt6 = pageTypeInt == 6;
                pageTypeInt4 = pageTypeInt == 4;
                pageTypeInt8 = pageTypeInt == 8;
                pageTypeInt5 = pageTypeInt == 5;
                // Each equality result is stored as a true/false bit pair. For example, 0x1000
                // means the type is not 8, and that bit gates the check for 9 below.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(pageTypeInt6) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(pageTypeInt4) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(pageTypeInt8) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(pageTypeInt5) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // Pause line and label show only for page type 6.
            if(pageTypeInt6) {
                pauseVisibility = android.view.View.VISIBLE;
            }
            else {
                pauseVisibility = android.view.View.GONE;
            }
        }
        // only read when pageType is not 8
        if ((dirtyFlags & 0x1000L) != 0) {
                // Checked only when 0x1000 is set, since type 8 already makes pageTypeInt8Or9
                // true.
                pageTypeInt9 = pageTypeInt == 9;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            pageTypeInt5Or8 = pageTypeInt5 ? true : pageTypeInt8;
            pageTypeInt4Or6 = pageTypeInt6 ? true : pageTypeInt4;
            if ((dirtyFlags & 0xcL) != 0) {
                if(pageTypeInt5Or8) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(pageTypeInt4Or6) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Types 5 and 8 show the warning hint and hide lineHigher. Every other value,
            // including 0, keeps lineHigher VISIBLE.
            if(pageTypeInt5Or8) {
                hintWarnVisibility = android.view.View.VISIBLE;
            }
            else {
                hintWarnVisibility = android.view.View.GONE;
            }
            if(pageTypeInt5Or8) {
                lineHigherVisibility = android.view.View.GONE;
            }
            else {
                lineHigherVisibility = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            pageTypeInt8Or9 = pageTypeInt8 ? true : pageTypeInt9;
            if ((dirtyFlags & 0xcL) != 0) {
                if(pageTypeInt8Or9) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // For types 8 and 9, both tvBatteryLow and lineLow become VISIBLE, because they share
            // batteryLowVisibility.
            if(pageTypeInt8Or9) {
                batteryLowVisibility = android.view.View.VISIBLE;
            }
            else {
                batteryLowVisibility = android.view.View.GONE;
            }
        }
        // only read when pageType is neither 4 nor 6
        if ((dirtyFlags & 0x10000L) != 0) {
                // Gated by 0x10000, which is set when the type is neither 4 nor 6.
                pageTypeInt7 = pageTypeInt == 7;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            pageTypeInt4Or6Or7 = pageTypeInt4Or6 ? true : pageTypeInt7;
            if ((dirtyFlags & 0xcL) != 0) {
                if(pageTypeInt4Or6Or7) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // only read when pageType is none of 4, 6 and 7
        if ((dirtyFlags & 0x1000000L) != 0) {
                // Gated by 0x1000000 (none of 4, 6 and 7), so it recomputes the same type-9
                // comparison for this chain.
                pageTypeInt9 = pageTypeInt == 9;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            pageTypeInt4Or6Or7Or9 = pageTypeInt4Or6Or7 ? true : pageTypeInt9;
            if ((dirtyFlags & 0xcL) != 0) {
                if(pageTypeInt4Or6Or7Or9) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // only read when pageType is none of 4, 6, 7 and 9
        if ((dirtyFlags & 0x40L) != 0) {
                // Trace for type 10: every earlier test is false, so 0x40 is set and this yields
                // true. tvHigher and tvLower then become VISIBLE, while pause, hint and battery
                // views stay GONE.
                pageTypeInt10 = pageTypeInt == 10;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            pageTypeInt4Or6Or7Or9Or10 = pageTypeInt4Or6Or7Or9 ? true : pageTypeInt10;
            if ((dirtyFlags & 0xcL) != 0) {
                if(pageTypeInt4Or6Or7Or9Or10) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // The higher/lower labels show for types 4, 6, 7, 9 and 10. Type 0 hides them even
            // though lineHigher stays VISIBLE.
            if(pageTypeInt4Or6Or7Or9Or10) {
                higherLowerVisibility = android.view.View.VISIBLE;
            }
            else {
                higherLowerVisibility = android.view.View.GONE;
            }
        }
        // Only the page-type-driven views are updated here. A showOnOffline-only change leaves
        // them alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.lineHigher.setVisibility(lineHigherVisibility);
            this.lineLow.setVisibility(batteryLowVisibility);
            this.linePause.setVisibility(pauseVisibility);
            this.tvBatteryLow.setVisibility(batteryLowVisibility);
            this.tvHigher.setVisibility(higherLowerVisibility);
            this.tvHintWarn.setVisibility(hintWarnVisibility);
            this.tvLower.setVisibility(higherLowerVisibility);
            this.tvPause.setVisibility(pauseVisibility);
        }
        // All four online/offline views share one value, so they always appear or hide together.
        if ((dirtyFlags & 0x9L) != 0) {

            this.lineOffline.setVisibility(onOfflineVisibility);
            this.lineOnline.setVisibility(onOfflineVisibility);
            this.tvOffline.setVisibility(onOfflineVisibility);
            this.tvOnline.setVisibility(onOfflineVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): showOnOffline
        flag 1 (0x2L): dialogType
        flag 2 (0x4L): mPageType
        flag 3 (0x8L): null
    flag mapping end*/
}
