/*
 * Drives CSJJiliActivty against TTAdNative and TTRewardVideoAd, which answer loads and shows by
 * posting to the main looper. Each GameScripts.scripts() call runs those posts and returns every
 * script so far. The cases cover a full load and play, a reload that clears readiness until its
 * own answer runs, and a blank code id that fails. Index 3 in the scripts is CSJ's index in
 * VideoLoading.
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
public class CSJJiliActivtyTest {

    @Before
    public void startApp() {
        GameScripts.startApp();
        Constants.setUserGameId("42");
        // The expected playFinish keys start with reward7 because VideoLoading reads
        // Current_Video_Key when playback ends.
        Constants.setCurrentVideoKey("reward7");
    }

    @Test
    public void loadedAdPlaysThroughAndTheGameLearnsWhichRewardWasEarned() {
        CSJJiliActivty.loadJiLiAd("c1");
        // Status 1 marks an arrived ad. The key has the platform|appId|codeId|status layout that
        // VideoKeyPingJieNew builds.
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"CSJ|YOUR_CSJ_APP_ID|c1|1\")", "VideoloadSuccess(3)"),
                GameScripts.scripts());
        // Readiness is true here only because scripts() has already run the posted load callbacks.
        assertTrue(CSJJiliActivty.Verification());

        CSJJiliActivty.playJili();
        // UserWatckClickDown(1) comes before playFinish, whose key is the reward key followed by
        // platform, app id and code id, the layout VideoKeyPingJie builds.
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"CSJ|YOUR_CSJ_APP_ID|c1|1\")", "VideoloadSuccess(3)",
                "UserWatckClickDown(1)", "playFinish(3,\"reward7|CSJ|YOUR_CSJ_APP_ID|c1\")"), GameScripts.scripts());
        // Playing uses up the cached ad, so readiness stays false until the next load.
        assertFalse(CSJJiliActivty.Verification());
    }

    @Test
    public void newLoadClearsReadinessUntilItsAdIsCached() {
        CSJJiliActivty.loadJiLiAd("c1");
        GameScripts.scripts();
        CSJJiliActivty.loadJiLiAd("c2");
        // Right after the second load, before its post has run, readiness is already cleared. The
        // play below must therefore emit nothing, and the list shows no UserWatckClickDown or
        // playFinish.
        assertFalse(CSJJiliActivty.Verification());
        CSJJiliActivty.playJili();
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"CSJ|YOUR_CSJ_APP_ID|c1|1\")", "VideoloadSuccess(3)",
                "ReqGangGaoStatus(\"CSJ|YOUR_CSJ_APP_ID|c2|1\")", "VideoloadSuccess(3)"), GameScripts.scripts());
        assertTrue(CSJJiliActivty.Verification());
    }

    @Test
    public void failedLoadReportsStatus2ThenLoadFailureAndPlaysNothing() throws Exception {
        // An empty code id makes TTAdNative answer with its blank-code-id error, which is reported
        // as status 2 with an empty code field.
        CSJJiliActivty.loadJiLiAd("");
        assertEquals(Collections.singletonList("ReqGangGaoStatus(\"CSJ|YOUR_CSJ_APP_ID||2\")"), GameScripts.scripts());
        assertFalse(CSJJiliActivty.Verification());
        CSJJiliActivty.playJili();
        // Playing with no ad adds nothing at once. The single loadFailure(3) arrives later, so the
        // test polls for exactly one.
        assertEquals(1, GameScripts.scripts().size());
        assertTrue(GameScripts.awaitScript("loadFailure(3)", 1));
    }
}
