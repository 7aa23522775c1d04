/*
 * A base activity that runs a fixed creation order for every screen that extends it. onCreate
 * first calls the onBeforeCreate hook, then builds the presenter and binds this activity to it as
 * the view. Next it inflates the subclass layout, finds the shared toolbar views by id and
 * configures them. It then calls the initViews, loadData and onDataLoaded hooks in that order and
 * registers the activity with ActivityStack. onDestroy removes the activity from that stack again.
 */
package com.seldator.camera.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldator.camera.R;
import com.seldator.camera.presenter.base.WeakViewPresenter;
import com.seldator.camera.utils.ActivityStack;

public abstract class BaseActivity<V, T extends WeakViewPresenter<V>> extends Activity {
    protected T presenter;

    private RelativeLayout toolbarBack;
    private TextView toolbarTitle;
    private TextView toolbarRight;
    protected RelativeLayout appBar;

    /**
     * Package-private, so subclasses in this package can set it; clicks on the right toolbar text
     * are forwarded to it.
     */
    OnRightClickListener rightClickListener;

    protected abstract T createPresenter();

    protected abstract int getLayoutId();

    public static void launch(Activity activity, Class clazz) {
        // The Intent is built on the application context, but the start goes through the given
        // activity.
        Intent intent=new Intent(activity.getApplicationContext(),clazz);
        activity.startActivity(intent);
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    public void setTitleText(String title) {
        toolbarTitle.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onBeforeCreate();

        // A subclass may return null, as GynecologyItemResultUI does, and then no view is bound.
        // The (V) cast is unchecked, so a subclass must really implement V.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.setView((V) this);
        }

        // after setPresenter
        setContentView(getLayoutId());

        // These lookups must come after setContentView; any id missing from the subclass layout
        // yields null here.
        appBar = (RelativeLayout) findViewById(R.id.seldator_appbar);
        toolbarBack = (RelativeLayout) findViewById(R.id.seldator_iv_toolbar_back);
        toolbarTitle = (TextView) findViewById(R.id.seldator_tv_toolbar_title);
        toolbarRight = (TextView) findViewById(R.id.seldator_tv_toolbar_right);

        // The toolbar is configured before initViews, so subclass hooks run against a wired
        // toolbar.
        setupToolbar(hasToolbar());
        initViews();
        loadData();
        onDataLoaded();

        // Registration happens only after all creation hooks have returned.
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
    }


    public void onBeforeCreate() {

    }

    public void loadData() {

    }

    public void onDataLoaded() {

    }

    public void initViews() {

    }

    protected boolean hasToolbar() {
        return true;
    }

    protected boolean isBackVisible() {
        return true;
    }

    /**
     * Returns early when the subclass turns the toolbar off, which leaves the views as the layout
     * defines them.
     */
    private void setupToolbar(boolean hasToolbar) {
        if (!hasToolbar) {
            return;
        }

        // The check is strictly greater than LOLLIPOP, so API 21 itself gets no elevation; only
        // API 22 and up does.
        if (appBar != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            appBar.setElevation(10.6f);
        }

        // GONE rather than INVISIBLE, so a hidden back button takes no layout space.
        toolbarBack.setVisibility(isBackVisible() ? View.VISIBLE : View.GONE);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClickListener.onRightClick();
            }
        });

    }

}
