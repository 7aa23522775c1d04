package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/**
 * Composing news: the area is picked and a paragraph written in the rich editor joins the
 * article; the editor's title and style keys read (1080x1920). (Its preview goes to an address the code fixes, so it is not sent here.)
 */
@RunWith(RobolectricTestRunner.class)
public class NewReleaseActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWrittenParagraphJoinsTheArticle() throws Exception {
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
        // at a phone's size the title and the six style keys read from the start, each key above its word
        PhoneSize.assertOnScreenWithRoom(text, R.id.tv_title, R.id.typeface, R.id.textSize, R.id.align, R.id.itemNumber, R.id.link, R.id.textColor);
        assertEquals("编辑文字", ((TextView) text.findViewById(R.id.tv_title)).getText().toString());
        ImageButton typeface = text.findViewById(R.id.typeface);
        String[] words = {"字体", "字号", "对齐", "编号", "链接", "颜色"};
        int[] keys = {R.id.typeface, R.id.textSize, R.id.align, R.id.itemNumber, R.id.link, R.id.textColor};
        for (int i = 0; i < keys.length; i++) {
            View key = text.findViewById(keys[i]);
            assertEquals(Collections.singletonList(words[i]), PhoneSize.wordsShown((View) key.getParent()));
            assertTrue(words[i], ((ImageButton) key).getDrawable() != null && key.getWidth() < 540);
        }
        // the editor's report of bold text shows on the 字体 key apart from plain
        int plain = colour(typeface);
        text.onClickGetStyleState("{\"typeface\":1,\"typefaceStr\":\"bold\",\"textsize\":1,\"align\":0,\"itemnumber\":-1}");
        for (int i = 0; i < 300 && colour(typeface) == plain; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotEquals(plain, colour(typeface));
        ((RichEditor) text.findViewById(R.id.editor)).setHtml("春耕开始了");
        text.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView paragraphs = release.findViewById(R.id.reRecyclerView);
        BaseQuickAdapter<?, ?> article = (BaseQuickAdapter<?, ?>) paragraphs.getAdapter();
        assertEquals(1, article.getData().size());
        assertEquals("春耕开始了", ((com.belviro.android.news.db.NewReleaseDto) article.getData().get(0)).getContent());
    }

    /** The colour in the middle of a key's picture. */
    private static int colour(ImageButton key) {
        Bitmap drawn = Bitmap.createBitmap(key.getDrawable().getIntrinsicWidth(), key.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        key.getDrawable().setBounds(0, 0, drawn.getWidth(), drawn.getHeight());
        key.getDrawable().draw(new Canvas(drawn));
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }
}
