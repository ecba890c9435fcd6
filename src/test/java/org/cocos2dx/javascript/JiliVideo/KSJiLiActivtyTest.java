/*
 * Drives KSJiLiActivty against KsLoadManager and KsRewardVideoAd, which post their answers to the
 * main looper. The scripts use index 0 and the platform field KS. The code id is a string of
 * digits; KsLoadManager fails any posId of 0 or less, which the failure case triggers with "0".
 * Unlike CSJ, VideoloadSuccess(0) arrives before the status key.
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
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KSJiLiActivtyTest {

    @Before
    public void startApp() {
        GameScripts.startApp();
        Constants.setUserGameId("42");
        Constants.setCurrentVideoKey("reward7");
    }

    @Test
    public void loadedAdPlaysThroughAndTheGameLearnsWhichRewardWasEarned() {
        // "123" becomes the posId and reappears as the code field of both keys.
        KSJiLiActivty.loadJiLiAd("123");
        assertEquals(Arrays.asList("VideoloadSuccess(0)", "ReqGangGaoStatus(\"KS|925100033|123|1\")"),
                GameScripts.scripts());
        assertTrue(KSJiLiActivty.Verification());

        KSJiLiActivty.playJili();
        assertEquals(Arrays.asList("VideoloadSuccess(0)", "ReqGangGaoStatus(\"KS|925100033|123|1\")",
                "UserWatckClickDown(1)", "playFinish(0,\"reward7|KS|925100033|123\")"), GameScripts.scripts());
        // KsRewardVideoAd marks itself disabled when shown, consistent with readiness dropping
        // here.
        assertFalse(KSJiLiActivty.Verification());
    }

    @Test
    public void newLoadClearsReadinessUntilItsAdArrives() {
        KSJiLiActivty.loadJiLiAd("123");
        GameScripts.scripts();
        KSJiLiActivty.loadJiLiAd("124");
        // The new load clears readiness at once, before its answer is posted, so the play below
        // must emit nothing.
        assertFalse(KSJiLiActivty.Verification());
        KSJiLiActivty.playJili();
        assertEquals(Arrays.asList("VideoloadSuccess(0)", "ReqGangGaoStatus(\"KS|925100033|123|1\")",
                "VideoloadSuccess(0)", "ReqGangGaoStatus(\"KS|925100033|124|1\")"), GameScripts.scripts());
        assertTrue(KSJiLiActivty.Verification());
    }

    @Test
    public void failedLoadReportsStatus2ThenLoadFailureAndPlaysNothing() throws Exception {
        // posId 0 makes KsLoadManager answer with its error, which is reported as status 2.
        // playJili then adds nothing at once, and a single loadFailure(0) arrives later.
        KSJiLiActivty.loadJiLiAd("0");
        assertEquals(Collections.singletonList("ReqGangGaoStatus(\"KS|925100033|0|2\")"), GameScripts.scripts());
        assertFalse(KSJiLiActivty.Verification());
        KSJiLiActivty.playJili();
        assertEquals(1, GameScripts.scripts().size());
        assertTrue(GameScripts.awaitScript("loadFailure(0)", 1));
    }
}
