/*
 * Keeps the running activity in a static field, hands it to the four reward-video loaders when it
 * is created, and turns Java-side events into JavaScript calls. callGame builds each call as
 * source text and evaluates it on the GL thread. onCreate must have run before any event is sent,
 * because callGame reads the static app field and throws a NullPointerException while it is still
 * null. The static wrappers below only choose the game function's name and its argument types.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.JiliVideo.CSJJiliActivty;
import org.cocos2dx.javascript.JiliVideo.GDTJiLiActivty;
import org.cocos2dx.javascript.JiliVideo.GroMoreActivty;
import org.cocos2dx.javascript.JiliVideo.KSJiLiActivty;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * The launcher activity. It registers itself with the four reward-video loaders and hands the
 * Java side's events to the game's JavaScript.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Each onCreate assigns it, so it holds the most recently created activity, and every callGame
     * goes through it.
     */
    public static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        CSJJiliActivty.onCreate(this);
        GDTJiLiActivty.onCreate(this);
        KSJiLiActivty.onCreate(this);
        GroMoreActivty.onCreate(this);
    }

    /**
     * Evaluates name(args...) in the game on the GL thread. Strings are quoted, numbers are
     * passed as they are.
     */
    static void callGame(String name, Object... args) {
        StringBuilder script = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) script.append(',');
            // Strings go through JSONObject.quote, which escapes quotes and backslashes, so any
            // text stays one JavaScript literal. Other values use String.valueOf, so 3 gives 3,
            // 0.0 gives 0.0 and null gives null. For example, callGame("playFinish", 3, "r|CSJ")
            // builds playFinish(3,"r|CSJ").
            script.append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : String.valueOf(args[i]));
        }
        // The script is finished before it is posted, so the lambda captures one complete string.
        final String js = script.append(')').toString();
        app.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(js));
    }

    public static void WxCodeCallBack(String code) {
        callGame("WxCodeCallBack", code);
    }

    public static void ReqGangGaoStatus(String key) {
        callGame("ReqGangGaoStatus", key);
    }

    public static void ReqCSJADLoadState(String state) {
        callGame("ReqCSJADLoadState", state);
    }

    public static void setUserClickDownload() {
        callGame("setUserClickDownload");
    }

    public static void UserWatckClickDown(int type) {
        callGame("UserWatckClickDown", type);
    }

    public static void VideoFailure() {
        callGame("VideoFailure");
    }
}
