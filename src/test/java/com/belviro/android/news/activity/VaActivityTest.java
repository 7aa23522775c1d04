package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.card.AppointAnchorActivity;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.util.CardAppointEvent;
import com.example.com.belviro.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * On the card editor, a digital-human anchor picked for the card asks for the text to
 * broadcast; a text of at least eight characters comes back and is sent to be broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class VaActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        HdApiConstants.INSTANCE.setAREA_HOST(hosts.server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void theTypedTextIsBroadcastByThePickedAnchor() throws Exception {
        hosts.reply("/hmcsSelfCard/v1/startVirtual", "{\"code\":0,\"result\":\"tk-1\"}");
        SelfCard mine = new Gson().fromJson("{\"id\":12,\"realName\":\"王宁\",\"materialType\":1}", SelfCard.class);
        CardActivity card = Robolectric.buildActivity(CardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardActivity.class).putExtra("selfCard", mine)).setup().get();
        card.findViewById(R.id.mRl1Add).performClick();
        assertEquals(AppointAnchorActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        // what the anchor list posts when an anchor's video is picked
        EventBusUtils.getInstance().postSticky(new CardAppointEvent.OnUpdateCardInfoEvent("http://img.example/f.jpg", "http://img.example/v.mp4"));

        ShadowActivity.IntentForResult asked = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(VaActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(VaActivity.REQUEST_CODE, asked.requestCode);
        VaActivity va = Robolectric.buildActivity(VaActivity.class, asked.intent).setup().get();
        ((EditText) va.findViewById(R.id.mEditText)).setText("  今晚八点闭店盘点  ");
        assertEquals("12/100", ((TextView) va.findViewById(R.id.mTitle3)).getText().toString());
        va.findViewById(R.id.mBtn).performClick();
        assertTrue(va.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(va).getResultCode());

        shadowOf(card).receiveResult(asked.intent, shadowOf(va).getResultCode(), shadowOf(va).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今晚八点闭店盘点", ServedHosts.form(hosts.take("/hmcsSelfCard/v1/startVirtual")).queryParameter("words"));
    }
}
