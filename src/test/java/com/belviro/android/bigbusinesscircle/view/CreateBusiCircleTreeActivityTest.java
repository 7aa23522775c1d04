package com.belviro.android.bigbusinesscircle.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.collect_library.TestServer;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A new circle's supply keywords, typed in the keyword editor, then shown on the circle's tree. */
@RunWith(RobolectricTestRunner.class)
// One sandbox for the circle tests (see CircleReleaseActivityTest): BigConstants is built from the hosts when first loaded.
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.belviro.android.circle.release")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateBusiCircleTreeActivityTest {

    @Test
    public void theKeywordsShowWholeInTheEditorAndOnTheTree() throws Exception {
        MockWebServer server = LocalHost.server();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/bc/circle/getCircleMarkCount.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"remarkRelations\":["
                            + "{\"markName\":\"竹凉席\",\"markType\":1,\"memberCount\":12},"
                            + "{\"markName\":\"竹制砧板菜板\",\"markType\":1,\"memberCount\":3}]}}");
                }
                return request.getPath().startsWith("/cover") ? PhoneSize.picture(0xff2e7d32) : new MockResponse().setResponseCode(404);
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        MyApplication.SSO_HOST = LocalHost.url(server);
        MyApplication.LOGIN_HOST = LocalHost.url(server);
        User login = new User();
        login.setName("hd0001");
        NewApplication.instance.setCurrentUser(login);
        NewApplication.instance.setLogin(true);

        // The circle's first step with its cover, name and words in, as after the cover's upload.
        BCNewCircle draft = new BCNewCircle();
        draft.setHeadpic(LocalHost.url(server) + "/cover.png");
        draft.setName("竹制品商圈");
        draft.setIntroduce("竹席竹板");
        CreateBusiCircleActivity first = Robolectric.buildActivity(CreateBusiCircleActivity.class,
                new Intent().putExtra(CreateBusiCircleActivity.BCNEWCIRCLE, draft)).setup().get();
        CreateBusiCircleTreeActivity tree = Robolectric.buildActivity(CreateBusiCircleTreeActivity.class, nextOf(first, R.id.tv_next)).setup().get();

        EditCircleElementActivity editor = Robolectric.buildActivity(EditCircleElementActivity.class, nextOf(tree, R.id.tv_provider)).setup().get();
        String[] keys = {"竹凉席", "竹制砧板菜板"};
        for (String key : keys) {
            ((EditText) editor.findViewById(R.id.et_key)).setText(key);
            Thread.sleep(600); // the screen drops a second tap within 500 ms of the clock
            tapShown(editor, R.id.rl_key_enter);
        }
        PhoneSize.layOut(editor);
        RecyclerView rows = editor.findViewById(R.id.rv_exisit_keys);
        assertEquals(2, rows.getChildCount());
        TextView[] shownKeys = new TextView[2];
        for (int i = 0; i < 2; i++) {
            shownKeys[i] = rows.getChildAt(i).findViewById(R.id.tv_key);
            assertEquals(keys[i], shownKeys[i].getText().toString());
            assertWhole(shownKeys[i], 1);
        }
        int[] left = new int[2], right = new int[2];
        shownKeys[0].getLocationInWindow(left);
        shownKeys[1].getLocationInWindow(right);
        assertTrue("the two keys stand apart", left[1] != right[1] || left[0] + shownKeys[0].getLayout().getLineWidth(0) < right[0]);

        tapShown(editor, R.id.tv_save_keys);
        TestServer.until(editor::isFinishing);
        assertTrue(editor.isFinishing());
        PhoneSize.layOut(tree);
        RecyclerView bubbles = tree.findViewById(R.id.rv_provider);
        String[] shown = {"竹凉席\n(12家)", "竹制...\n(3家)"};
        for (int i = 0; i < 2; i++) {
            View item = bubbles.findViewHolderForAdapterPosition(i).itemView;
            TextView name = item.findViewById(R.id.tv_circle_name);
            assertEquals(shown[i], name.getText().toString());
            assertWhole(name, 2);
            Rect words = new Rect(), bubble = new Rect();
            name.getGlobalVisibleRect(words);
            item.findViewById(R.id.iv_circle_bg).getGlobalVisibleRect(bubble);
            assertTrue("the words lie on their bubble", bubble.contains(words));
        }
    }

    /** The screen that a tap on a shown, enabled control with a size starts. */
    private static Intent nextOf(Activity screen, int id) {
        tapShown(screen, id);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void tapShown(Activity screen, int id) {
        PhoneSize.layOut(screen);
        View control = screen.findViewById(id);
        PhoneSize.assertShownWithRoom(control);
        assertTrue(control.isEnabled());
        PhoneSize.tap(screen, control);
    }

    /** The word is shown with room, on as many lines as it has, each line as wide as the view at most. */
    private static void assertWhole(TextView word, int lines) {
        PhoneSize.assertShownWithRoom(word);
        assertEquals(word.getText() + " on its lines", lines, word.getLayout().getLineCount());
        for (int i = 0; i < lines; i++) {
            assertTrue(word.getText() + " as wide as its view", word.getLayout().getLineWidth(i) <= word.getWidth() - word.getTotalPaddingLeft() - word.getTotalPaddingRight());
        }
        assertTrue(word.getText() + " as high as its view", word.getLayout().getHeight() <= word.getHeight() - word.getTotalPaddingTop() - word.getTotalPaddingBottom());
    }
}
