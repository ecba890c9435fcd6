/*
 * Exercises GroMoreActivty, whose loadJiLiAd takes the GMRewardAd unit id first (m1, which fails
 * when blank) and a second id p1 that appears as the code field of the status key. Besides the
 * status and load success, it reports ReqCSJADLoadState, with "1" after a load and "0" after a
 * failure. Before playFinish it reports the shown ad's price with a random id, which the test
 * recovers from the GameLog log so it can predict the setVideoPrice script.
 */
package org.cocos2dx.javascript.JiliVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.GameScripts;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GroMoreActivtyTest {

    @Before
    public void startApp() {
        GameScripts.startApp();
        Constants.setUserGameId("42");
        Constants.setCurrentVideoKey("reward7");
    }

    @Test
    public void loadedAdPlaysThroughAndReportsItsRewardAndPrice() {
        GroMoreActivty.loadJiLiAd("m1", "p1");
        // Here VideoloadSuccess(2) comes before the status key, unlike CSJ and GDT, and the key
        // carries p1, not m1, as its code field.
        assertEquals(Arrays.asList("VideoloadSuccess(2)", "ReqGangGaoStatus(\"GM|5316185|p1|1\")",
                "ReqCSJADLoadState(\"1\")"), GameScripts.scripts());
        assertTrue(GroMoreActivty.Verification());

        // The prefix holds 42 from setUserGameId, then 5316185 and the unit id m1, and the rest of
        // the line is the random id. The loop keeps the last matching line. If no line matches,
        // randomString stays null and matches() throws, failing the test.
        String userIdLog = "GroMoreActivty :UserID = 42|5316185|m1|";
        String randomString = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameLog")) {
            if (item.msg.startsWith(userIdLog)) {
                randomString = item.msg.substring(userIdLog.length());
            }
        }
        assertTrue(randomString.matches("[a-z0-9]+"));

        GroMoreActivty.playJili();
        // The expected price 0.0 matches the preEcpm "0" in the info GMRewardAd caches, and the
        // ritId m1 is that info's unit id.
        assertEquals(Arrays.asList("VideoloadSuccess(2)", "ReqGangGaoStatus(\"GM|5316185|p1|1\")",
                "ReqCSJADLoadState(\"1\")", "UserWatckClickDown(1)",
                "setVideoPrice(0.0,\"m1\",\"" + randomString + "\")", "playFinish(2,\"reward7|GM|5316185|m1\")"),
                GameScripts.scripts());
        // False after the play, matching GMRewardAd clearing its cached ad when it is shown.
        assertFalse(GroMoreActivty.Verification());
    }

    @Test
    public void failedLoadReportsStatus2AndPlayingThenReportsVideoFailureAtOnceAndLoadFailureTwice() throws Exception {
        // An empty unit id makes GMRewardAd's posted load fail with its blank-code-id error.
        GroMoreActivty.loadJiLiAd("", "p1");
        GameScripts.scripts();
        assertFalse(GroMoreActivty.Verification());
        GroMoreActivty.playJili();
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"GM|5316185|p1|2\")", "ReqCSJADLoadState(\"0\")",
                "VideoFailure()"), GameScripts.scripts());
        // As with GDT, loadFailure arrives twice, and the test awaits an exact count of two.
        assertTrue(GameScripts.awaitScript("loadFailure(2)", 2));
    }
}
