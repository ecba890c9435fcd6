/*
 * Holds a single rewarded-video ad in static state, using the openadsdk library. onCreate must run
 * first: it stores the Activity and builds the TTAdNative that loadJiLiAd uses to request an ad.
 * onRewardVideoAdLoad stores the ad and attaches its listeners. onRewardVideoCached sets
 * bLoadFinish, reports status 1 and tells VideoLoading that loading succeeded. onError reports
 * status 2 and, three seconds later, a load failure. playJili shows the ad only when bLoadFinish
 * is set, then clears the flag, so each loaded ad is shown at most once.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.SDKInit.TTAdManagerHolder;
import org.cocos2dx.javascript.VideoLoading;

public class CSJJiliActivty {

    private static final String TAG = "CSJJiliActivty";

    private static final String CSJ_APP_ID = "YOUR_CSJ_APP_ID";

    /**
     * Set only once, by the first onCreate call; later activities are ignored. It is the context
     * used to show the ad.
     */
    public static Activity mActivity;

    private static TTAdNative mTTAdNativePublic;//广告实例

    private static TTRewardVideoAd mTTad_JiLiAd;//激励广告

    /**
     * Set true only by onRewardVideoCached(ad). Cleared when a new load starts, on a load error
     * and after every playJili call.
     */
    public static boolean bLoadFinish = false;//加载是否完成

    /**
     * The slot id of the latest load. Every load overwrites it, and the callbacks read this field,
     * so callbacks from an older request report the newer id.
     */
    public static String codeId = "";

    //广告是否已加载完成可播放
    public static boolean Verification()
    {
        return bLoadFinish;
    }

    /**
     * Clears the stored ad and the ready flag first, so Verification returns false until this
     * request is cached.
     */
    public static void loadJiLiAd(String newCodeId)
    {
        codeId = newCodeId;
        mTTad_JiLiAd = null;
        bLoadFinish = false;
        //userID
        String userId = Constants.USER_GAME_ID + "|" + CSJ_APP_ID + "|" + codeId;
        Constants.GameLog("请求媒体 信息" + userId);
        AdSlot adSlot = new AdSlot.Builder()
                .setUserID(userId)
                .setCodeId(codeId).build();
        // load ad
        mTTAdNativePublic.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener(){

            @Override
            public void onError(int code, String message) {
                Constants.GameLog( "Callback --> onError: " + code + ", " + message);
                bLoadFinish = false;
                mTTad_JiLiAd = null;
                // Status code 2 marks a failed load, and onRewardVideoCached sends 1 for the same
                // key format.
                AppActivity.ReqGangGaoStatus( Constants.VideoKeyPingJieNew("CSJ", CSJ_APP_ID ,codeId,2));
                // The failure is reported to VideoLoading after a 3000 ms delay, on the Timer's
                // own thread. Cancelling the timer inside its only task lets that thread end.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        VideoLoading.loadFailure(3);
                        timer.cancel();
                    }
                }, 3000);
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {//加载完毕 才触发
                Constants.GameLog( "Callback --> onRewardVideoCached");
                // This is the only place bLoadFinish becomes true, so readiness waits for the
                // cached callback, not for onRewardVideoAdLoad.
                bLoadFinish = true;
                mTTad_JiLiAd = ad;
                AppActivity.ReqGangGaoStatus( Constants.VideoKeyPingJieNew("CSJ",CSJ_APP_ID,codeId,1));
                VideoLoading.VideoloadSuccess(3);
            }

            // This overload does nothing, so readiness depends on the overload that receives the
            // ad.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // The ad is stored before it is cached, but playJili still won't show it because
                // bLoadFinish stays false until the cached callback.
                mTTad_JiLiAd = ttRewardVideoAd;
                mTTad_JiLiAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Constants.GameLog( "CSJJiliActivtyCallback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Constants.GameLog( "CSJJiliActivtyCallback --> rewardVideoAd has onSkippedVideo");
                    }

                    @Override
                    public void onAdShow() {
                        Constants.GameLog( "CSJJiliActivtyCallback --> rewardVideoAd show");
                    }

                    //当播放视频时出错的时候回调。
                    @Override
                    public void onVideoError() {
                        Constants.GameLog( "CSJJiliActivtyCallback --> rewardVideoAd error");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // A click on the ad's bar is passed to AppActivity as a possible download
                        // click.
                        AppActivity.setUserClickDownload();
                    }

                    @Override
                    public void onAdClose() {
                        Constants.GameLog( "穿山甲关闭视频");
                        // Every VideoLoading call in this class passes 3; the GDT class passes 1.
                        VideoLoading.playFinish(3);
                    }

                    // Reward arrival is ignored and reward verification is only logged, so closing
                    // the ad through onAdClose is the only completion signal sent.
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode, String msg) {
                        //获取激励奖励信息
                        Constants.GameLog( "CSJJiliActivty激励视频广告获取激励 --> verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + msg);
                    }

                });
                // The download listener only logs progress and results; it changes no state.
                mTTad_JiLiAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Constants.GameLog( "CSJJiliActivtyonDownloadActive==" + "totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Constants.GameLog( "CSJJiliActivtyonDownloadPaused===" + "totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Constants.GameLog( "CSJJiliActivtyonDownloadFailed==" + "totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Constants.GameLog( "CSJJiliActivtyonDownloadFinished==" + "totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Constants.GameLog( "CSJJiliActivtyonInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });

            }
        });


    }

    public static void onCreate(Activity activity) {
        if (mActivity == null) {
            mActivity = activity;
            // The ad loader is built once, together with the first activity.
            mTTAdNativePublic = TTAdManagerHolder.get().createAdNative(mActivity);
        }
    }

    /**
     * When no ad is ready, nothing is shown and no failure is reported, unlike the GDT class.
     */
    public static void playJili(){
        if (bLoadFinish)
        {
            mTTad_JiLiAd.showRewardVideoAd(mActivity);//带上下文
            // Adds this network's name, app id and the current slot id to Current_Video_Key.
            Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key,"CSJ",CSJ_APP_ID, codeId);
            AppActivity.UserWatckClickDown(1);
        }
        // Cleared whether or not an ad was shown, so a new loadJiLiAd is needed before the next
        // play.
        bLoadFinish = false;
    }
}
