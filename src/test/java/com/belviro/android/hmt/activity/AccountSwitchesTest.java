package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The settings' account row opens the account switch page, whose buttons read what they do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountSwitchesTest {

    @Test
    public void theAccountPageReadsItsButtons() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        me.setNickname("小王");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
        NewApplication.instance.setLogin(true);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.item_person).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();

        AccountSwitches accounts = Robolectric.buildActivity(AccountSwitches.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneSize.layOut(accounts);
        assertEquals(List.of("返回", "编辑", "小王", "u1001", "退出登录"),
                PhoneSize.wordsShown(accounts.findViewById(android.R.id.content)));

        TextView edit = accounts.findViewById(R.id.tx_switch);
        edit.performClick();
        assertEquals("完成", edit.getText().toString());

        accounts.findViewById(R.id.account_deleteS).performClick();
        assertFalse(NewApplication.instance.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(accounts).getNextStartedActivity().getComponent().getClassName());
    }
}
