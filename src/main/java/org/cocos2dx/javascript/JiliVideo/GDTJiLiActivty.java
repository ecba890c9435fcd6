/*
 * Loads and shows a rewarded-video ad through the com.qq.e RewardVideoAD class, keeping all state
 * in static fields. onCreate only stores the Activity. Each loadJiLiAd builds a new ad, muted,
 * with a listener. It sets a server-side verification user id and starts loading. Readiness needs
 * both the bLoadFinish flag, set in onADLoad, and the ad's own isValid check. playJili either
 * shows the ad or reports a failure, and in both cases clears the flag.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.VideoLoading;

public class GDTJiLiActivty {

    private static final String TAG = "GDTJiLiActivty";
    private static final String YLH_APP_ID = "YOUR_YLH_APP_ID";
    static Activity mActivity;
    private static boolean bLoadFinish = false;//加载是否完成
    private static String mPosId = "";
    //激励视频
    public  static RewardVideoAD mRewardVideoAD;

    public static String codeId = "";

    /**
     * Public and shared with other classes.
     */
    public static int PosIdCount = 0;

    private static String packName = "";

    public static boolean Verification(){//意图调用查看是否可以获取激励
        return bLoadFinish && mRewardVideoAD.isValid();
    }

    /**
     * onCreate must have set mActivity first, because it is passed to the RewardVideoAD
     * constructor.
     */
    public static void loadJiLiAd(String newCodeId){
        codeId = newCodeId;
        // Each load builds a new RewardVideoAD, replacing the previous one.
        mRewardVideoAD = new RewardVideoAD(mActivity, codeId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                Constants.GameLog("---------->！ GDT加载成功 codeId"+codeId);
                bLoadFinish = true;
                AppActivity.ReqGangGaoStatus( Constants.VideoKeyPingJieNew("YLH",YLH_APP_ID,codeId,1));
                VideoLoading.VideoloadSuccess(1);
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
                Constants.GameLog("onReward " + map.get("transId"));

            }

            @Override
            public void onADClick() {
                Constants.GameLog("广点通 onADClick");
                AppActivity.setUserClickDownload();
            }

            @Override
            public void onVideoComplete() {
                Constants.GameLog("广点通视频播放完毕");
            }

            @Override
            public void onADClose() {
                Constants.GameLog("广点通关闭视频");
                // Every VideoLoading call in this class passes 1, matching the ready and failure
                // paths.
                VideoLoading.playFinish(1);
            }

            @Override
            public void onError(AdError adError) {
                // Reports status 2 for this slot. VideoLoading hears of the failure 3000 ms later,
                // on a one-shot Timer that cancels itself.
                AppActivity.ReqGangGaoStatus( Constants.VideoKeyPingJieNew("YLH",YLH_APP_ID,codeId,2));
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        VideoLoading.loadFailure(1);
                        timer.cancel();
                    }
                }, 3000);
                bLoadFinish = false;
            }
        }, true); //最后一个参数表示是否静音播放视频

        // Same '|'-joined format as the other network: game user id, app id, then slot id.
        String userId = Constants.USER_GAME_ID+"|"+YLH_APP_ID+"|"+codeId;
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(userId) //用户标识。开发者可以通过该字段进行验证
                .build();
        mRewardVideoAD.setServerSideVerificationOptions(options);

        // Loading runs in the background; the result comes back through onADLoad or onError.
        mRewardVideoAD.loadAD();//加载激励视频
    }

    public static void onCreate(Activity activity){
        if (mActivity == null){
            mActivity = activity;
        }
    }

    public static void playJili(){//通知广告显示
        if (Verification()){
            mRewardVideoAD.showAD(mActivity);
            Constants.GameLog(TAG+"激励视频ApkInfoUrl"+mRewardVideoAD.getApkInfoUrl());
            // Takes the third '&'-separated part of the ApkInfoUrl and drops its first 8
            // characters; a third part of "abcdefghXYZ" gives "XYZ".
            if (mRewardVideoAD.getApkInfoUrl() != null && !mRewardVideoAD.getApkInfoUrl().isEmpty()){
                packName = mRewardVideoAD.getApkInfoUrl().split("&")[2].substring(8);
            }
            // Adds this network's name, app id and slot id to Current_Video_Key before telling
            // AppActivity.
            Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key,"YLH", YLH_APP_ID,codeId);
            AppActivity.UserWatckClickDown(1);
        }else {
            AppActivity.VideoFailure();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    VideoLoading.loadFailure(1);
                    timer.cancel();
                }
            }, 3000);

        }
        // Cleared in both branches, so a shown ad cannot be shown again without a new load.
        bLoadFinish = false;
    }
}
