package com.belviro.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.robolectric.util.ReflectionHelpers;

/** A screen laid out at a phone's size (1080x1920), as ScreensLayoutRun does. */
public final class PhoneSize {

    private PhoneSize() {
    }

    public static void layOut(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** Lays the screen out, tells its scroll watchers and draws it, as a frame does: Robolectric draws no frame. */
    public static void frame(Activity screen) {
        layOut(screen);
        View decor = screen.getWindow().getDecorView();
        ReflectionHelpers.callInstanceMethod(decor.getViewTreeObserver(), "dispatchOnScrollChanged");
        decor.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
    }

    /** A finger dragged down the middle of a laid-out view, from one share of its height to another, through the screen; then the screen laid out again. */
    public static void drag(Activity screen, View view, float from, float to) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View decor = screen.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        float x = at[0] + view.getWidth() / 2f;
        for (int i = 0; i <= 10; i++) {
            float y = at[1] + view.getHeight() * (from + (to - from) * i / 10);
            decor.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, at[1] + view.getHeight() * to, 0));
        layOut(screen);
    }

    /** A finger's tap on the middle of a laid-out view, through the screen; then the click it posts runs. */
    public static void tap(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View decor = screen.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the upper laid-out view ends on the screen before the lower one starts. */
    public static boolean above(View upper, View lower) {
        int[] a = new int[2], b = new int[2];
        upper.getLocationInWindow(a);
        lower.getLocationInWindow(b);
        return a[1] + upper.getHeight() <= b[1];
    }

    /** The colour of a laid-out word's background, drawn under the middle of the word. */
    public static int colourUnder(TextView word) {
        Bitmap drawn = Bitmap.createBitmap(word.getWidth(), word.getHeight(), Bitmap.Config.ARGB_8888);
        word.getBackground().setBounds(0, 0, word.getWidth(), word.getHeight());
        word.getBackground().draw(new Canvas(drawn));
        return drawn.getPixel(word.getWidth() / 2, word.getHeight() / 2);
    }

    /** The colour the laid-out screen draws at a view's top-left corner: what the view's words stand on. */
    public static int colourBehind(Activity screen, View view) {
        View root = screen.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return drawn.getPixel(at[0], at[1]);
    }

    /** Lays the screen out and asserts that each view is shown with room, above the screen's bottom. */
    public static void assertOnScreenWithRoom(Activity screen, int... ids) {
        layOut(screen);
        for (int id : ids) {
            assertShownWithRoom(screen.findViewById(id));
        }
    }

    /** Asserts that a laid-out view is shown with room, between the screen's top and bottom. */
    public static void assertShownWithRoom(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        assertTrue(v.getResources().getResourceEntryName(v.getId()) + " shown with room on the screen",
                v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= 1920);
    }

    /** A picture of one colour, as the server sends it. */
    public static MockResponse picture(int colour) {
        Bitmap plain = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        plain.eraseColor(colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        plain.compress(Bitmap.CompressFormat.PNG, 100, png);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }

    /** Whether the picture shows the colour in its middle (a placeholder or none is not it). */
    public static boolean shows(ImageView picture, int colour) {
        Bitmap shown = picture.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) picture.getDrawable()).getBitmap() : null;
        return shown != null && shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == colour;
    }

    /** The words a laid-out view and its children show with room, above the screen's bottom, in order. */
    public static List<String> wordsShown(View view) {
        List<String> shown = new ArrayList<>();
        wordsShown(view, shown);
        return shown;
    }

    private static void wordsShown(View view, List<String> shown) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || at[1] + view.getHeight() > 1920) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wordsShown(((ViewGroup) view).getChildAt(i), shown);
        }
    }
}
