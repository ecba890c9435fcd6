// Stand-in for the cocos2d-x JavaScript bridge. The game's JavaScript is not part of this
// project, so the script is logged instead of evaluated.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
