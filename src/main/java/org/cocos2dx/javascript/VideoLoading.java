/*
 * Forwards reward-video events to the game as JavaScript calls through AppActivity.callGame. Each
 * call carries the index of the network that raised it, so one set of game handlers serves all
 * four loaders.
 */
package org.cocos2dx.javascript;

/**
 * Reward-video events for the game. Index: 0 KS, 1 GDT, 2 GroMore, 3 CSJ.
 */
public class VideoLoading {

    public static void VideoloadSuccess(int index) {
        AppActivity.callGame("VideoloadSuccess", index);
    }

    public static void loadFailure(int index) {
        AppActivity.callGame("loadFailure", index);
    }

    // The key tells the game which reward was earned and from which network.
    public static void playFinish(int index) {
        // Current_Video_Key is read when playback finishes, not when it starts, so changing it
        // during a video changes which reward the game is told about.
        AppActivity.callGame("playFinish", index, Constants.Current_Video_Key);
    }

    /**
     * The price is passed unquoted through String.valueOf, so 0.0 arrives as 0.0, while ritId and
     * randomString arrive as quoted strings.
     */
    public static void setVideoPrice(double price, String ritId, String randomString) {
        AppActivity.callGame("setVideoPrice", price, ritId, randomString);
    }
}
