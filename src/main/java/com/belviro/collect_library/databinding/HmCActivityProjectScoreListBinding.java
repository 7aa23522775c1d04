/*
 * Gives typed access to the views of the hm_c_activity_project_score_list layout and holds the one
 * bindable ProjectTotalScoreVo whose name and score fill two of its text views. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id, and these return the concrete subclass. That subclass implements setProjectScore
 * and stores the value in mProjectScore, which getProjectScore only reads back. The view fields
 * are assigned once in the constructor and never reassigned.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.ProjectTotalScoreVo;

public abstract class HmCActivityProjectScoreListBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included top layout, not a plain view, so the top layout's views
     * are reached through its own fields.
     */
    @NonNull
    public final HmCTopLayoutBinding mTopLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvProjectKey;
    @NonNull
    public final TextView tvProjectValue;
    @NonNull
    public final TextView tvTotalScore;

    /**
     * Last value passed to setProjectScore. It stays null until a value is set, and while it is
     * null the subclass writes null text to both bound views.
     */
    @Bindable
    protected ProjectTotalScoreVo mProjectScore;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The concrete class
     * passes 1, the slot for the included top layout.
     */
    protected HmCActivityProjectScoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HmCTopLayoutBinding mTopLayout, RecyclerView recyclerView, TextView tvProjectKey,
            TextView tvProjectValue, TextView tvTotalScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTopLayout = mTopLayout;
        this.recyclerView = recyclerView;
        this.tvProjectKey = tvProjectKey;
        this.tvProjectValue = tvProjectValue;
        this.tvTotalScore = tvTotalScore;
    }

    /**
     * The implementation marks the score dirty and schedules a rebind rather than writing the
     * views at once.
     */
    public abstract void setProjectScore(@Nullable ProjectTotalScoreVo projectScore);

    @Nullable
    public ProjectTotalScoreVo getProjectScore() {
        return mProjectScore;
    }

    @NonNull
    public static HmCActivityProjectScoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the component-taking overloads are the deprecated
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HmCActivityProjectScoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater.inflate: when it is false, root only supplies layout
        // params and the view is not added to it.
        return ViewDataBinding.<HmCActivityProjectScoreListBinding>inflateInternal(inflater, R.layout.hm_c_activity_project_score_list, root, attachToRoot, component);
    }

    @NonNull
    public static HmCActivityProjectScoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HmCActivityProjectScoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root view gets no layout params from a container.
        return ViewDataBinding.<HmCActivityProjectScoreListBinding>inflateInternal(inflater, R.layout.hm_c_activity_project_score_list, null, false, component);
    }

    public static HmCActivityProjectScoreListBinding bind(@NonNull View view) {
        // view must be the root view inflated from this layout, because the result is cast to this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityProjectScoreListBinding bind(@NonNull View view, @Nullable Object component) {
        return (HmCActivityProjectScoreListBinding)bind(component, view, R.layout.hm_c_activity_project_score_list);
    }
}
