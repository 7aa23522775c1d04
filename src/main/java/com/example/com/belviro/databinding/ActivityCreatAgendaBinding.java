/*
 * Declares the binding for the activity_creat_agenda layout. It holds twenty-one of the layout's
 * views as final fields and three bindable variables: a View, a CustomSceneDetailVo.Scene and a
 * CustomSceneDetailVo.ControlDeviceDTO. The three setters are abstract, and each getter returns
 * the stored field. Static inflate methods create the views from the layout and return the
 * binding, and bind attaches a binding to a view already inflated from it.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.data.storemonitor.CustomSceneDetailVo;
import com.belviro.collect_library.widget.ScrollEditText;

public abstract class ActivityCreatAgendaBinding extends ViewDataBinding {
    @NonNull
    public final ScrollEditText etPlayEdit;
    @NonNull
    public final ImageView ivAddResult;
    @NonNull
    public final ConstraintLayout ivAgendaLayout;
    @NonNull
    public final ImageView ivBack;
    /**
     * The three line fields are declared as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View ivLine1;
    @NonNull
    public final View ivLine2;
    @NonNull
    public final View ivLine3;
    @NonNull
    public final TextView ivPlayNum;
    @NonNull
    public final ImageView ivPlayShow;
    @NonNull
    public final TextView ivPlayText;
    @NonNull
    public final TextView ivResultTip;
    @NonNull
    public final ImageView ivSubmit;
    @NonNull
    public final RecyclerView rvResults;
    @NonNull
    public final TextView tvDevice;
    @NonNull
    public final TextView tvDeviceTitle;
    @NonNull
    public final EditText tvName;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvPlayHint;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * A View held as a binding variable, separate from the layout's root returned by getRoot.
     */
    @Bindable
    protected View mView;
    @Bindable
    protected CustomSceneDetailVo.Scene mScene;
    @Bindable
    protected CustomSceneDetailVo.ControlDeviceDTO mFirstBox;

    /**
     * Each view is stored in a final field in parameter order. A subclass must pass them in
     * exactly this order, because many share a type and a swap would still compile.
     */
    protected ActivityCreatAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollEditText etPlayEdit, ImageView ivAddResult, ConstraintLayout ivAgendaLayout,
        ImageView ivBack, View ivLine1, View ivLine2, View ivLine3, TextView ivPlayNum,
        ImageView ivPlayShow, TextView ivPlayText, TextView ivResultTip, ImageView ivSubmit,
        RecyclerView rvResults, TextView tvDevice, TextView tvDeviceTitle, EditText tvName,
        TextView tvNameTitle, TextView tvPlayHint, TextView tvTime, TextView tvTimeTitle,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPlayEdit = etPlayEdit;
        this.ivAddResult = ivAddResult;
        this.ivAgendaLayout = ivAgendaLayout;
        this.ivBack = ivBack;
        this.ivLine1 = ivLine1;
        this.ivLine2 = ivLine2;
        this.ivLine3 = ivLine3;
        this.ivPlayNum = ivPlayNum;
        this.ivPlayShow = ivPlayShow;
        this.ivPlayText = ivPlayText;
        this.ivResultTip = ivResultTip;
        this.ivSubmit = ivSubmit;
        this.rvResults = rvResults;
        this.tvDevice = tvDevice;
        this.tvDeviceTitle = tvDeviceTitle;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvPlayHint = tvPlayHint;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so a subclass decides how a new value is stored and reaches the views; the getter
     * below only reads the field.
     */
    public abstract void setView(@Nullable View View);

    /**
     * Returns the bound View variable, which is null until a value is stored, not the binding's
     * root view.
     */
    @Nullable
    public View getView() {
        return mView;
    }

    public abstract void setScene(@Nullable CustomSceneDetailVo.Scene Scene);

    /**
     * Null until a Scene has been stored through setScene.
     */
    @Nullable
    public CustomSceneDetailVo.Scene getScene() {
        return mScene;
    }

    public abstract void setFirstBox(@Nullable CustomSceneDetailVo.ControlDeviceDTO FirstBox);

    /**
     * Null until a value has been stored through setFirstBox.
     */
    @Nullable
    public CustomSceneDetailVo.ControlDeviceDTO getFirstBox() {
        return mFirstBox;
    }

    @NonNull
    public static ActivityCreatAgendaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreatAgendaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_creat_agenda with root as parent, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityCreatAgendaBinding>inflateInternal(inflater, R.layout.activity_creat_agenda, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreatAgendaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreatAgendaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCreatAgendaBinding>inflateInternal(inflater, R.layout.activity_creat_agenda, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_creat_agenda, using the default component.
     */
    public static ActivityCreatAgendaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreatAgendaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding produced for this layout id is of this type.
        return (ActivityCreatAgendaBinding)bind(component, view, R.layout.activity_creat_agenda);
    }
}
