/*
 * Runs the same flow as the CSJ test for GDTJiLiActivty, whose scripts use index 1 and the
 * platform field YLH. The failure case differs: with no ad loaded, playJili reports VideoFailure()
 * at once, and loadFailure(1) later arrives exactly twice.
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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GDTJiLiActivtyTest {

    @Before
    public void startApp() {
        GameScripts.startApp();
        Constants.setUserGameId("42");
        Constants.setCurrentVideoKey("reward7");
    }

    @Test
    public void loadedAdPlaysThroughAndTheGameLearnsWhichRewardWasEarned() {
        GDTJiLiActivty.loadJiLiAd("g1");
        // As with CSJ, the status key comes before VideoloadSuccess.
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"YLH|YOUR_YLH_APP_ID|g1|1\")", "VideoloadSuccess(1)"),
                GameScripts.scripts());
        assertTrue(GDTJiLiActivty.Verification());

        GDTJiLiActivty.playJili();
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"YLH|YOUR_YLH_APP_ID|g1|1\")", "VideoloadSuccess(1)",
                "UserWatckClickDown(1)", "playFinish(1,\"reward7|YLH|YOUR_YLH_APP_ID|g1\")"), GameScripts.scripts());
        assertFalse(GDTJiLiActivty.Verification());
    }

    @Test
    public void failedLoadReportsStatus2AndPlayingThenReportsVideoFailureAtOnceAndLoadFailureTwice() throws Exception {
        GDTJiLiActivty.loadJiLiAd("");
        // Reading once runs the failed load's posted answer before playJili, so the play sees a
        // failed load rather than a pending one.
        GameScripts.scripts();
        assertFalse(GDTJiLiActivty.Verification());
        GDTJiLiActivty.playJili();
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"YLH|YOUR_YLH_APP_ID||2\")", "VideoFailure()"),
                GameScripts.scripts());
        // awaitScript succeeds only on an exact count of two.
        assertTrue(GameScripts.awaitScript("loadFailure(1)", 2));
    }
}
