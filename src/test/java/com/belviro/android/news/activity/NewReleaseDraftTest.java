package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.news.db.NewReleasInstance;
import com.belviro.android.news.db.NewReleaseDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A paragraph kept as a draft is in the article again when the compose page reopens. */
@RunWith(RobolectricTestRunner.class)
public class NewReleaseDraftTest {

    @Test
    public void aKeptParagraphComesBack() {
        NewReleaseDto paragraph = new NewReleaseDto();
        paragraph.setReleaseType("belviro");
        paragraph.setContent("春耕开始了");
        NewReleasInstance.INSTANCE.saveAllData(Collections.singletonList(paragraph));

        NewReleaseActivity release = Robolectric.buildActivity(NewReleaseActivity.class).setup().get();

        BaseQuickAdapter<?, ?> article = (BaseQuickAdapter<?, ?>) ((RecyclerView) release.findViewById(R.id.reRecyclerView)).getAdapter();
        assertEquals(1, article.getData().size());
        assertEquals("春耕开始了", ((NewReleaseDto) article.getData().get(0)).getContent());
    }
}
