/*
 * Loads and shows rewarded videos through the Kuaishou ad SDK, tracking one ad and a ready flag in
 * static fields. loadJiLiAd clears both and requests ads for the numeric code id with a
 * reward-callback user id. On a non-empty list it keeps the first ad and reports success on
 * channel 0. An error reports status 2 and, 3 seconds later, loadFailure(0). playJili shows on the
 * Activity stored by onCreate, after showRewardVideoAd attaches the interaction listener.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.VideoLoading;

public class KSJiLiActivty {
    private static final String TAG = "KSRewardVideo";
    public static boolean Verification() {
        return bLoadFinish;
    }
    private boolean mIsShowPortrait = true;
    private static int screenOrientation;

    private static KsRewardVideoAd mRewardVideoAd;
    public static KsNativeAd ad;

    /**
     * True only after a non-empty ad list arrives. It is cleared when a new load starts, on error
     * and after every playJili call, whether or not anything was shown.
     */
    public static boolean bLoadFinish = false;

    /**
     * Set by each load and read by the callbacks and by playJili when building the status and
     * video keys. A later load overwrites it even while an earlier request is still pending.
     */
    static String codeId="";
    /**
     * 激励视频广告激励
     */
    public  static  void loadJiLiAd(String newCodeId){
        codeId = newCodeId;
        mRewardVideoAd = null;
        bLoadFinish = false;

        // Long.valueOf throws NumberFormatException if the code id is not a decimal number. This
        // happens after the ad and flag are cleared and before any request is made.
        KsScene.Builder builder = new KsScene.Builder(Long.valueOf(codeId))
                .screenOrientation(screenOrientation);

        // 激励验证设置
        Map<String, String> map = new HashMap<>();
        // For example, game id 42 and code id 7 give 42|925100033|7.
        map.put("thirdUserId", Constants.USER_GAME_ID+"|925100033|"+codeId);
        builder.rewardCallbackExtraData(map);

        KsAdSDK.getLoadManager().loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Status 2 on error mirrors 1 on a successful load below. loadFailure(0) reaches
                // the game after 3000 ms on the timer thread, and the timer cancels itself after
                // running once.
                bLoadFinish = false;

                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("KS","925100033",codeId,2));

                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        VideoLoading.loadFailure(0);
                        timer.cancel();
                    }
                }, 3000);

            }

            @Override
            public void onRequestResult(int adNumber) {
                Constants.GameLog("激励视频广告请求结果返回" + adNumber);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // A null or empty list is ignored. The flag stays false and no callback fires, so
                // the game hears neither success nor failure.
                if (list != null && list.size() > 0) {
                    mRewardVideoAd = list.get(0);
                    bLoadFinish = true;
                    VideoLoading.VideoloadSuccess(0);
                    Constants.GameLog( "---------->"+"！ KS加载成功"+" codeId"+codeId);
                    AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("KS","925100033",codeId,1));

                }
            }
        });
    }


    public static Activity mActivity;
    /**
     * Unlike the GroMore class, every call here replaces the stored Activity.
     */
    public static void onCreate(Activity activity) {
        mActivity = activity;
        Constants.GameLog(TAG + "mRewardVideoAd 初始化");
    }

    public static void playJili() {
        if (bLoadFinish){
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false).build();

            // This attaches the interaction listener, and it must run before the show call. It
            // returns false without attaching if the ad is missing or not enabled, and the game
            // then hears loadFailure(0) instead of waiting for playFinish(0).
            if (showRewardVideoAd()) {
                mRewardVideoAd.showRewardVideoAd(mActivity, videoPlayConfig);
                Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key,"KS","925100033",codeId);
                AppActivity.UserWatckClickDown(1);
            } else {
                VideoLoading.loadFailure(0);
            }

        }

        // Cleared even when nothing was loaded or the show failed. A second call without a new
        // load therefore does nothing and notifies no one.
        bLoadFinish = false;
    }

    private static boolean showRewardVideoAd() {
        if (mRewardVideoAd == null || !mRewardVideoAd.isAdEnable()) {
            Constants.GameLog("暂无可用激励视频广告，请等待缓存加载或者重新刷新");
            return false;
        }
        // A fresh listener is set on each show. Closing the page ends playback for channel 0
        // through playFinish(0), and a click marks a user download click. The other callbacks only
        // log.
        mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Constants.GameLog("快手激励视频广告点击");
                AppActivity.setUserClickDownload();
            }

            @Override
            public void onPageDismiss() {
                Constants.GameLog("快手视频广告关闭");
                VideoLoading.playFinish(0);
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Constants.GameLog("激励视频广告播放出错");
            }

            @Override
            public void onVideoPlayEnd() {
                Constants.GameLog("激励视频广告播放完成");
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
                Constants.GameLog("激励视频广告跳过播放完成");
            }

            @Override
            public void onVideoPlayStart() {
                Constants.GameLog("激励视频广告播放开始");
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
            }

            @Override
            public void onRewardVerify() {
                Constants.GameLog("激励视频广告获取激励");
            }
        });
        return true;
    }

}
