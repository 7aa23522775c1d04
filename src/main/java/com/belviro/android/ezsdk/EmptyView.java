/*
 * Overlay that switches between a loading state with a spinner and text, a tappable message state,
 * and a hidden state that reveals a bound target view. A Builder collects the texts, the target
 * view and the retry listener, and the constructor copies them before inflating the layout, so
 * init can fall back to string resources for any missing text. Callers drive the state with
 * loading, empty and success; tapping the message goes back to loading and then notifies the
 * listener.
 */
package com.belviro.android.ezsdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.StringUtils;

public class EmptyView extends RelativeLayout {

    private String mLoadingText;
    private String mRetryText;
    private Context mContext;
    private TextView textLoading;
    private ProgressBar progressBar;
    private View mBindView;

    OnRetryClickLisenter mRetryClickLisenter;

    /**
     * Fields must be copied from the builder before init runs, because init replaces empty loading
     * and retry texts with resource defaults.
     */
    public EmptyView(final Builder builder) {
        super(builder.context);
        mContext = builder.context;
        mLoadingText = builder.loadingText;
        mRetryText = builder.retryText;
        mRetryClickLisenter = builder.retryClickLisenter;
        mBindView = builder.targetView;
        init();
    }

    private void init() {
        // Inflating with this view as root and attach set to true makes the layout's children
        // direct children of this view, so the two lookups below search them.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, this, true);
        progressBar = rootView.findViewById(R.id.progress_bar);
        textLoading = rootView.findViewById(R.id.text_loading);
        textLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to loading before the callback so the spinner is showing before any
                // retry work starts; the listener is optional.
                loading();
                if (mRetryClickLisenter != null) {
                    mRetryClickLisenter.onRetryClicked();
                }
            }
        });
        if (StringUtils.isEmpty(mLoadingText)){
            mLoadingText = mContext.getString(R.string.empty_loading);
        }
        if (StringUtils.isEmpty(mRetryText)){
            mRetryText = mContext.getString(R.string.empty_retry);
        }
    }

    public void loading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        textLoading.setText(mLoadingText);
        this.invalidate();
    }

    public void updateProgress(int progress) {
        setVisibility(VISIBLE);
        textLoading.setText(mLoadingText);
        this.invalidate();
    }

    public void success() {
        // This is the only place that makes the bound target view visible, and it does nothing
        // when no target was set.
        setVisibility(GONE);
        if (mBindView != null) {
            mBindView.setVisibility(VISIBLE);
        }
        this.invalidate();
    }

    /**
     * A null text falls back to the retry text: empty(null) shows the retry string, while
     * empty("No data") shows "No data"; the spinner is hidden so only the message remains.
     */
    public void empty(String text) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        textLoading.setText(text == null ? mRetryText : text);
        textLoading.setEnabled(true);
        this.invalidate();
    }

    /**
     * Only the context is required; any text left unset is replaced with a resource default when
     * the view is built.
     */
    public static class Builder {

        String loadingText;
        String retryText;
        Context context;
        View targetView;
        OnRetryClickLisenter retryClickLisenter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLoadingText(String loadingText) {
            this.loadingText = loadingText;
            return this;
        }

        public Builder setRetryText(String retryText) {
            this.retryText = retryText;
            return this;
        }

        public Builder setTargetView(View view) {
            this.targetView = view;
            return this;
        }

        public Builder setRetryClickLisenter(OnRetryClickLisenter retryClickLisenter) {
            this.retryClickLisenter = retryClickLisenter;
            return this;
        }

        public EmptyView build() {
            return new EmptyView(this);
        }
    }

    public interface OnRetryClickLisenter {
        void onRetryClicked();
    }
}
