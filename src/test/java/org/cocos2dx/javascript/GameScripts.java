/*
 * Test helper shared by the activity and loader tests. startApp launches AppActivity through the
 * app's launcher intent, so its onCreate sets AppActivity.app and registers the loaders. scripts
 * and awaitScript read back what reached the game from the messages logged under the
 * Cocos2dxJavascriptJavaBridge tag. Log entries pile up during a test, so every read returns all
 * scripts so far in order, and the tests assert on that cumulative list.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Test helper: starts the app as Android does and reads the scripts that reach the game. */
public class GameScripts {

    public static Intent launchIntent() {
        // Resolving through the package manager checks the launcher entry declared for the package
        // rather than naming the activity directly. The method returns null if that package has no
        // launcher activity.
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ralmelin.cshx");
    }

    public static AppActivity startApp() {
        // setup() drives create, start and resume, so onCreate has run by the time this returns.
        return Robolectric.buildActivity(AppActivity.class, launchIntent()).setup().get();
    }

    /** Runs what is posted to the main looper, then lists the scripts the game was given. */
    public static List<String> scripts() {
        // Idling first runs everything posted to the main looper, including the ad classes' posted
        // load and show callbacks, so their scripts are in the log before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    /** Waits at most 10 s until Timer threads have handed the script on the given number of times. */
    public static boolean awaitScript(String script, int times) throws InterruptedException {
        // Polls every 50 ms, and each pass calls scripts(), which idles the main looper again so
        // that work posted there in the meantime gets run. Only an exact count succeeds: if the
        // script has been seen more often than times, the loop runs until the 10 s are up and
        // returns false.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            if (Collections.frequency(scripts(), script) == times) {
                return true;
            }
        }
        return false;
    }
}
