/*
 * Gives typed access to the nineteen views of the activity_expand_contacts layout and provides the
 * static factories that create a binding for it. A caller either inflates the layout through an
 * inflate overload, each of which ends in inflateInternal with this layout id, or wraps a view
 * that already exists with bind. The short overloads supply DataBindingUtil's default component
 * and forward to the deprecated overloads that take one explicitly. Every view field is final and
 * set once by the constructor, so a subclass must hand over all nineteen views when it is built.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.widget.CustomRecyclerView;

/**
 * Abstract because dirty tracking and rebinding live in the concrete subclass
 * (ActivityExpandContactsBindingImpl); this class only holds the view references and the
 * factories.
 */
public abstract class ActivityExpandContactsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAreaBg;

    @NonNull
    public final View line;

    @NonNull
    public final View lineCircleMain;

    @NonNull
    public final TextView mLocation;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final RecyclerView rvDots;

    @NonNull
    public final RecyclerView rvLocalFriends;

    /**
     * The view passed in for this field must be the app's CustomRecyclerView, not a plain
     * RecyclerView, because the subclass casts its slot to that type.
     */
    @NonNull
    public final CustomRecyclerView rvRecommand;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View topTitle;

    @NonNull
    public final TextView tvAreaName;

    @NonNull
    public final TextView tvAreaTemperture;

    @NonNull
    public final TextView tvAreaWeather;

    @NonNull
    public final TextView tvBusinessAreaPeoples;

    @NonNull
    public final TextView tvCircleMain;

    @NonNull
    public final TextView tvEnterChat;

    /**
     * Despite its prefix this field is a ConstraintLayout, a container, so TextView methods such
     * as setText are not available on it.
     */
    @NonNull
    public final ConstraintLayout tvLocalFriends;

    @NonNull
    public final TextView tvLocalFriendsMore;

    @NonNull
    public final TextView tvRecommand;

    /**
     * The three leading parameters belong to ViewDataBinding; the rest follow the same order as
     * the fields. A subclass that passes two views of the same type in swapped positions still
     * compiles but binds them to the wrong fields.
     */
    protected ActivityExpandContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAreaBg, View line, View lineCircleMain, TextView mLocation, TextView mTitle,
        RecyclerView rvDots, RecyclerView rvLocalFriends, CustomRecyclerView rvRecommand,
        ScrollView scrollView, View topTitle, TextView tvAreaName, TextView tvAreaTemperture,
        TextView tvAreaWeather, TextView tvBusinessAreaPeoples, TextView tvCircleMain,
        TextView tvEnterChat, ConstraintLayout tvLocalFriends, TextView tvLocalFriendsMore,
        TextView tvRecommand) {
        // Java requires the superclass setup to run first; only after it are the final view fields
        // assigned, each exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAreaBg = ivAreaBg;
        this.line = line;
        this.lineCircleMain = lineCircleMain;
        this.mLocation = mLocation;
        this.mTitle = mTitle;
        this.rvDots = rvDots;
        this.rvLocalFriends = rvLocalFriends;
        this.rvRecommand = rvRecommand;
        this.scrollView = scrollView;
        this.topTitle = topTitle;
        this.tvAreaName = tvAreaName;
        this.tvAreaTemperture = tvAreaTemperture;
        this.tvAreaWeather = tvAreaWeather;
        this.tvBusinessAreaPeoples = tvBusinessAreaPeoples;
        this.tvCircleMain = tvCircleMain;
        this.tvEnterChat = tvEnterChat;
        this.tvLocalFriends = tvLocalFriends;
        this.tvLocalFriendsMore = tvLocalFriendsMore;
        this.tvRecommand = tvRecommand;
    }

    @NonNull
    public static ActivityExpandContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Standard entry point: fills in the default component. For example, inflate(inflater,
        // parent, false) inflates the layout using parent's layout params but leaves it
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExpandContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_expand_contacts against root, adds the view
        // to root only when attachToRoot is true, and returns the binding cast to this type.
        return ViewDataBinding.<ActivityExpandContactsBinding>inflateInternal(inflater, R.layout.activity_expand_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExpandContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Entry point for inflating without a parent, as when the result goes straight to an
        // activity's setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExpandContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false means the layout's root params are not resolved
        // against any parent and the view is returned unattached; the caller must add it to a
        // window or container.
        return ViewDataBinding.<ActivityExpandContactsBinding>inflateInternal(inflater, R.layout.activity_expand_contacts, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_expand_contacts, using the default
     * component.
     */
    public static ActivityExpandContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpandContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout; a view from a different layout does not
        // yield a binding of this type.
        return (ActivityExpandContactsBinding)bind(component, view, R.layout.activity_expand_contacts);
    }
}
