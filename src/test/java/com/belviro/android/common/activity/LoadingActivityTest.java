package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.mall.activity.ShopFrontPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Text shared from another app goes to the chat chooser, through login when no one is
 * logged in; a VIEW link opens the store it names.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    private static Activity share(String text) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        return Robolectric.buildActivity(LoadingActivity.class, send).setup().get();
    }

    @Test
    public void sharedTextGoesToTheChooserAfterLogin() {
        Activity screen = share("看看这个 https://news.example/1");
        Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        NewApplication.instance.setLogin(true);
        shadowOf(screen).receiveResult(login, Activity.RESULT_OK, new Intent());
        Backend.waitFor(() -> false);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.belviro.android.hmt.activity.ShareToChooseActivity", chooser.getComponent().getClassName());
        assertEquals("看看这个 https://news.example/1",
                ((ShareTools.ShareUrlModel) chooser.getSerializableExtra("transferObj")).getTitle());
    }

    @Test
    public void viewLinkOpensTheNamedStore() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("belviro://open?type=showStore&params=storeId:S-12"));

        Activity screen = Robolectric.buildActivity(LoadingActivity.class, view).setup().get();

        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopFrontPageActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("S-12", store.getStringExtra(ShopFrontPageActivity.STOREID));
        assertEquals(true, screen.isFinishing());
    }
}
