/*
 * Checks that the launcher intent starts AppActivity, that its onCreate hands itself to all four
 * loaders, and that callGame writes a string as a quoted literal and an int as a bare number.
 */
package org.cocos2dx.javascript.JiliVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameScripts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsAppActivityWhichRegistersWithTheLoadersAndReachesTheGame() {
        // Static fields outlive a single test, so they are cleared first; assertSame then proves
        // that this launch set them.
        CSJJiliActivty.mActivity = null;
        GDTJiLiActivty.mActivity = null;
        KSJiLiActivty.mActivity = null;
        GroMoreActivty.activity = null;
        assertEquals(AppActivity.class.getName(), GameScripts.launchIntent().getComponent().getClassName());

        AppActivity app = GameScripts.startApp();
        assertSame(app, CSJJiliActivty.mActivity);
        assertSame(app, GDTJiLiActivty.mActivity);
        assertSame(app, KSJiLiActivty.mActivity);
        assertSame(app, GroMoreActivty.activity);

        AppActivity.WxCodeCallBack("x1");
        AppActivity.UserWatckClickDown(1);
        // Both scripts appear in call order in one cumulative list.
        assertEquals(Arrays.asList("WxCodeCallBack(\"x1\")", "UserWatckClickDown(1)"), GameScripts.scripts());
    }
}
