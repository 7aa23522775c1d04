package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.chci.release.text.NewRichEditAcitivity;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * P02.5: composing news: the area is picked and a paragraph written in the rich editor joins the
 * article. (Its preview goes to an address the code fixes, so it is not sent here.)
 */
@RunWith(RobolectricTestRunner.class)
public class NewReleaseActivityTest {

    @Test
    public void aWrittenParagraphJoinsTheArticle() {
        NewReleaseActivity release = Robolectric.buildActivity(NewReleaseActivity.class).setup().get();

        release.findViewById(R.id.reLlAddress).performClick();
        Intent picker = shadowOf(release).getNextStartedActivity();
        assertEquals(MallChangeAddressActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("lastName", "南京市").putExtra("addressUrl", "bbbbbbbbaaaaab"));
        assertEquals("南京市", ((android.widget.TextView) release.findViewById(R.id.retvAddress)).getText().toString());

        release.findViewById(R.id.reHeadRelease).performClick();
        PopupWindow kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        kinds.getContentView().findViewById(R.id.qk_pop_text).performClick();
        Intent editor = shadowOf(release).getNextStartedActivity();
        assertEquals(NewRichEditAcitivity.class.getName(), editor.getComponent().getClassName());
        NewRichEditAcitivity text = Robolectric.buildActivity(NewRichEditAcitivity.class, editor).setup().get();
        ((RichEditor) text.findViewById(R.id.editor)).setHtml("春耕开始了");
        text.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView paragraphs = release.findViewById(R.id.reRecyclerView);
        BaseQuickAdapter<?, ?> article = (BaseQuickAdapter<?, ?>) paragraphs.getAdapter();
        assertEquals(1, article.getData().size());
        assertEquals("春耕开始了", ((com.belviro.android.news.db.NewReleaseDto) article.getData().get(0)).getContent());
    }
}
