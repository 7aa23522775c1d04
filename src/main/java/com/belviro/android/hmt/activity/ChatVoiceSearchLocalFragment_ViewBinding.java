/*
 * Fills ChatVoiceSearchLocalFragment's bound fields from its root view: a RecyclerView that must
 * exist, plus the highlight colour and empty-result text read from resources. unbind clears the
 * RecyclerView reference and drops the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.base_library.R;

public class ChatVoiceSearchLocalFragment_ViewBinding implements Unbinder {
    private ChatVoiceSearchLocalFragment target;

    public ChatVoiceSearchLocalFragment_ViewBinding(ChatVoiceSearchLocalFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // The view id comes from the base_library R class, while the colour and string come from
        // the app's R class.
        target.colorHighlight = ContextCompat.getColor(context, com.example.com.belviro.R.color.c4c93fd);
        target.searchEmpty = res.getString(com.example.com.belviro.R.string.chat_search_empty);
    }

    @Override
    public void unbind() {
        ChatVoiceSearchLocalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
