/*
 * Loads and shows one rewarded video at a time through the GroMore mediation SDK. The ad, its
 * ready flag, the ids and a per-load random string sit in static fields that every caller shares.
 * onCreate must store the Activity before loadJiLiAd builds a new GMRewardAd and slot. Load
 * failure and cache success are reported to AppActivity and to VideoLoading on channel 2, with
 * failure reaching VideoLoading only after a 5-second timer. playJili shows the cached ad only
 * when the flag and isReady agree, attaches the shared listener and reports the shown eCPM with
 * the same random string.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.VideoLoading;

public class GroMoreActivty {

    private final static String TAG = "GroMoreActivty :";
    /**
     * Replaced on every loadJiLiAd call and read by playJili, so a newer load discards the
     * reference to the previous ad.
     */
    private static GMRewardAd mttRewardAd;
    /**
     * Set true only in onRewardVideoCached, not in onRewardVideoAdLoad. It is cleared on load
     * failure and by every playJili call, so each cached ad passes this check at most once.
     */
    private static boolean loadSuccess=false;

    private static String mPid = "";//激励视频激励
    private static String codeId = "";//激励视频广告

    /**
     * Regenerated on each load and used both in the slot user id and in the price report from
     * playJili, so the reported price carries the same string as the loaded slot's user id.
     */
    private static String randomString = "";
    /**
     * Returns only the flag and does not check isReady, unlike playJili, so a true result does not
     * promise the show path.
     */
    public static boolean Verification() {
        return loadSuccess;
    }


    /**
     * Listener shared by every show and attached just before showRewardAd. Closing the ad ends
     * playback for channel 2 through VideoLoading.playFinish(2), and a click is passed to
     * AppActivity. Show failure, completion and video errors are only logged.
     */
    private static GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        //视频激励回调
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Map map = rewardItem.getCustomData();
            if (map != null) {
                // When the mediation layer verifies on its server, the reward item is confirmed
                // here with rewardVerify and the transaction id is logged. Otherwise the branch
                // reads the network name from the same map.
                Boolean isServerSideVerify = (Boolean) map.get("isGroMoreServerSideVerify");//是否由聚合sdk在服务端验证
                if (isServerSideVerify != null && isServerSideVerify) {
                    rewardItem.rewardVerify();
                    Constants.GameLog(TAG + "onRewardVerify: " + map.get("transId"));

                } else {
                    String adnName = (String) map.get("adnName");
                    if (!TextUtils.isEmpty(adnName)) {
                        switch (adnName){
                            case "gdt" :
                                break;
                        }

                    }
                }
            }
            Constants.GameLog(TAG + "onRewardVerify");
        }

        @Override
        public void onRewardClick() {
            Constants.GameLog(TAG + "onRewardClick");
            Constants.GameLog(TAG + "激励onRewardClick！");
            AppActivity.setUserClickDownload();
        }

        //视频广告关闭
        @Override
        public void onRewardedAdClosed() {
            Constants.GameLog(TAG + "GM关闭视频");
            VideoLoading.playFinish(2);
        }

        //视频广告显示
        @Override
        public void onRewardedAdShow() {
            Constants.GameLog(TAG + "onRewardedAdShow");
        }

        @Override
        public void onRewardedAdShowFail(AdError error) {
            // If error is null, the defaults 0 and empty string are logged. Otherwise the
            // third-party code and message are logged.
            int errCode = 0;
            String errMsg = "";
            if (error != null) {
                errCode = error.thirdSdkErrorCode;
                errMsg = error.thirdSdkErrorMessage;
            }
            Constants.GameLog(TAG + "激励onRewardedAdShowFail！ errCode: " + errCode + ", errMsg: " + errMsg);
            Constants.GameLog(TAG + "onRewardedAdShowFail, errCode: " + errCode + ", errMsg: " + errMsg);
        }

        @Override
        public void onVideoComplete() {
            Constants.GameLog(TAG + "onVideoComplete");
            Constants.GameLog(TAG + "激励onVideoComplete！");
        }

        @Override
        public void onVideoError() {
            Constants.GameLog(TAG + "onVideoError");
            Constants.GameLog(TAG + "激励onVideoError！");
        }

        @Override
        public void onSkippedVideo() {

        }
    };

    /**
     * 加载激励
     */
    public static void loadJiLiAd(String newCodeId,String newPid) {
        Constants.GameLog(TAG+"Gmpid"+mPid);
        mPid = newPid;
        codeId = newCodeId;
        // Uses the stored activity, so onCreate must have run first. Each call creates a fresh ad
        // object rather than reusing the old one.
        mttRewardAd = new GMRewardAd(activity,codeId);
        randomString = Constants.getRandomString();
        // For example, game id 42, code id c1 and random string ab give 42|5316185|c1|ab.
        String userId = Constants.USER_GAME_ID+"|5316185|"+codeId+"|"+randomString;
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)   //静音
                .setVolume(0.5f) //音量
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())//广点通
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(userId)//用户id
                .setUseSurfaceView(true) //使用SurfaceView播放视频
                .setOrientation(1) //期望视频的播放方向
                .build();
        Constants.GameLog(TAG+"UserID = "+userId);
        mttRewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Constants.GameLog("GM视频加载失败----11111");
                loadSuccess = false;

                // Passes 2 here and 1 on cache success to VideoKeyPingJieNew. The load state "0"
                // likewise pairs with "1" there.
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("GM","5316185",mPid,2));
                AppActivity.ReqCSJADLoadState("0");
                Constants.GameLog("GM视频加载失败----222222");

                // The game hears loadFailure(2) only after 5000 ms, on the Timer's own thread. The
                // timer cancels itself after its single run so that thread ends.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        Constants.GameLog("GM视频加载失败----33333");
                        VideoLoading.loadFailure(2);
                        timer.cancel();
                    }
                }, 5000);

            }

            @Override
            public void onRewardVideoAdLoad() {
                // Only logs the bidding, best and cache-pool info. The ad becomes playable later,
                // in onRewardVideoCached, not here.
                List<GMAdEcpmInfo> allAdList = mttRewardAd.getMultiBiddingEcpm();
                if (allAdList != null) {
                    for ( GMAdEcpmInfo ad : allAdList) {
                        Constants.GameLog(TAG+"***多阶+client相关信息*** AdNetworkPlatformId"+ad.getAdNetworkPlatformId()+"  "+"AdNetworkRitId:"+ad.getAdNetworkRitId()+"  "+"ReqBiddingType:"+ad.getReqBiddingType()+"  "+"PreEcpm:"+ad.getPreEcpm()+"  "+"LevelTag:"+ad.getLevelTag()+"  "+"ErrorMsg:"+ad.getErrorMsg());
                    }
                }
                // 获取最佳eCpm，实时填充/缓存池中价格最优的代码位信息
                final GMAdEcpmInfo bestAd = mttRewardAd.getBestEcpm();
                if (bestAd != null) {
                    Constants.GameLog(TAG+"***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId"+bestAd.getAdNetworkPlatformId()+"  "+"AdNetworkRitId:"+bestAd.getAdNetworkRitId()+"  "+"ReqBiddingType:"+bestAd.getReqBiddingType()+"  "+"PreEcpm:"+bestAd.getPreEcpm()+"  "+"LevelTag:"+bestAd.getLevelTag()+"  "+"ErrorMsg:"+bestAd.getErrorMsg());
                }
                List<GMAdEcpmInfo> adInfoList= mttRewardAd.getCacheList();
                if(adInfoList != null){
                    for (GMAdEcpmInfo info : adInfoList) {
                        Constants.GameLog(TAG+"***缓存池的全部信息*** AdNetworkPlatformId"+info.getAdNetworkPlatformId()+"  "+"AdNetworkRitId:"+info.getAdNetworkRitId()+"  "+"ReqBiddingType:"+info.getReqBiddingType()+"  "+"PreEcpm:"+info.getPreEcpm()+"  "+"LevelTag:"+info.getLevelTag()+"  "+"ErrorMsg:"+info.getErrorMsg());

                    }
                }
                Constants.GameLog(TAG+"load RewardVideo ad success !"+mttRewardAd.isReady());
                //获取激励视频广告信息
                if (mttRewardAd != null) {
                    Constants.GameLog(TAG +"reward ad loadinfos: "+ mttRewardAd.getAdLoadInfoList());
                }

            }

            @Override
            public void onRewardVideoCached() {
                Constants.GameLog(TAG+"onRewardVideoCached....缓存成功"+mttRewardAd.isReady());
                // Only this callback makes the ad playable through playJili. It reports success to
                // VideoLoading and to AppActivity in the same order as the failure path.
                loadSuccess = true;
                VideoLoading.VideoloadSuccess(2);
                Constants.GameLog(TAG + "激励视频素材缓存成功！");
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("GM","5316185",mPid,1));
                AppActivity.ReqCSJADLoadState("1");
                Constants.GameLog(TAG +"---------->"+"！ GM加载成功mPid"+mPid);


            }
        });

    }

    /**
     * Kept from the first onCreate only. Later calls with another Activity are ignored, and both
     * loading and showing use this one.
     */
    static Activity activity;
    public static void onCreate(Activity newActivity) {
        if (activity == null) {
            activity = newActivity;
        }
    }
    public static void playJili() {
        Constants.GameLog(TAG + " GM0000000000000000000播放");
        // Any one of the three conditions sends the call to the failure path. The null check comes
        // before isReady, so isReady is never called on null.
        if (!loadSuccess||mttRewardAd==null||!mttRewardAd.isReady()){
            Constants.GameLog(TAG + "loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+(mttRewardAd != null && mttRewardAd.isReady())+" mttRewardAd = "+(mttRewardAd != null));

            Constants.GameLog("GM视频缓存失效-----重新加载");

            // Clears the flag and notifies AppActivity at once, then notifies VideoLoading five
            // seconds later on the timer thread.
            loadSuccess = false;
            AppActivity.VideoFailure();

            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    VideoLoading.loadFailure(2);
                    timer.cancel();
                }
            }, 5000);

        }
        else{
            // Cleared before showing, so a second playJili on the same ad takes the failure path
            // until another load caches.
            loadSuccess = false;
            // Must come before showRewardAd so that the close callback reaches
            // VideoLoading.playFinish(2) for this show.
            mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
            mttRewardAd.showRewardAd(activity);
            // Appends this network, a fixed number and the current code id to the running video
            // key.
            Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key,"GM","5316185",codeId);
            AppActivity.UserWatckClickDown(1);
            // The eCPM is read from the ad actually shown. Its pre-eCPM string is parsed as a
            // double for the price report. No price is reported while the show eCPM is not there
            // yet or is not a number.
            GMAdEcpmInfo info = mttRewardAd.getShowEcpm();
            if (info != null) {
                try {
                    VideoLoading.setVideoPrice(Double.parseDouble(info.getPreEcpm()),info.getAdNetworkRitId(),randomString);
                } catch (NumberFormatException e) {
                    Constants.GameLog(TAG + "preEcpm is not a number: " + info.getPreEcpm());
                }
                Constants.GameLog("getShowEcpm =  "+mttRewardAd.getShowEcpm()+" randomString = "+randomString+" info.getAdNetworkRitId()"+info.getAdNetworkRitId());
            }

        }
    }

}
