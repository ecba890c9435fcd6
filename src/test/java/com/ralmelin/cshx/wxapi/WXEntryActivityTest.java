/*
 * Checks, under Robolectric, how WXEntryActivity handles WeChat login answers. wechatSends
 * delivers a SendAuth response the way the WeChat app would and captures the intent that this
 * delivery starts. The test feeds the first intent to a newly built activity and the second
 * through onNewIntent, then reads the scripts the game received through GameScripts.
 */
package com.ralmelin.cshx.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.GameScripts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** Sends an auth response as WeChat does and returns the intent it starts. */
    private static Intent wechatSends(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields into the bundle that travels with the intent.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The message is addressed to the app's own package, so the started intent is aimed at
        // this app rather than at WeChat.
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // The wrapper reports WeChat's package name, so the message looks as if WeChat sent it.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // send starts the activity through the wrapped application context, so the application's
        // shadow has recorded the intent. Returning the intent, rather than letting it run, lets
        // the test choose when and how the activity receives it.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void cancelledLoginStaysOpenAndALaterCodeReachesTheGameAndFinishes() {
        // Without a started AppActivity, passing the login code to the game would fail on a null
        // AppActivity.app.
        GameScripts.startApp();
        // errCode -2 is the WeChat SDK's user-cancel code, so there is no login code to pass on.
        ActivityController<WXEntryActivity> entry =
                Robolectric.buildActivity(WXEntryActivity.class, wechatSends(-2, null)).setup();
        assertEquals(Collections.emptyList(), GameScripts.scripts());
        // The activity must stay open, because the next intent is delivered to this same instance.
        assertFalse(entry.get().isFinishing());

        // 0 is the SDK's success code. The code 0a1b must reach the game as a quoted string, after
        // which the activity finishes itself.
        entry.newIntent(wechatSends(0, "0a1b"));
        assertEquals(Collections.singletonList("WxCodeCallBack(\"0a1b\")"), GameScripts.scripts());
        assertTrue(entry.get().isFinishing());
    }
}
