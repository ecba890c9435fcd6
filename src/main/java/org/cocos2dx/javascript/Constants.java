/*
 * Holds process-wide static state that the game sets and the ad loaders read, plus small helpers.
 * GameLog writes debug lines under the tag GameLog, the two PingJie methods join fields with '|'
 * into the keys sent to the game, and getRandomString makes short random ids. USER_GAME_ID and
 * Current_Video_Key start empty and their setters simply overwrite them, so the value set last is
 * the one the next key or playFinish uses.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import java.security.SecureRandom;

public class Constants {

    private static final String TAG = "GameLog";

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

    private static final SecureRandom random = new SecureRandom();

    // The game's user id, handed in by the game.
    public static String USER_GAME_ID = "";

    // The key of the reward being watched, set by the game before it plays a video.
    public static String Current_Video_Key = "";

    public static void GameLog(String msg) {
        Log.d(TAG, msg);
    }

    public static void setUserGameId(String id) {
        USER_GAME_ID = id;
    }

    public static void setCurrentVideoKey(String key) {
        Current_Video_Key = key;
    }

    /**
     * Joins platform, app id, code id and load status in that order, e.g. ("KS","A","123",1) gives
     * KS|A|123|1. Nothing escapes a '|' inside a field.
     */
    public static String VideoKeyPingJieNew(String platform, String appId, String codeId, int status) {
        return platform + "|" + appId + "|" + codeId + "|" + status;
    }

    /**
     * Uses the same layout with the reward key in front and no status, e.g.
     * ("reward7","CSJ","A","c1") gives reward7|CSJ|A|c1.
     */
    public static String VideoKeyPingJie(String key, String platform, String appId, String codeId) {
        return key + "|" + platform + "|" + appId + "|" + codeId;
    }

    /**
     * Always returns eight characters, each drawn on its own from the 36 lowercase letters and
     * digits, so the result matches [a-z0-9]{8}.
     */
    public static String getRandomString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }
}
