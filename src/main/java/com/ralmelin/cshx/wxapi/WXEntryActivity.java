/*
 * Receives callbacks from the WeChat open SDK. onCreate and onNewIntent each pass the intent that
 * started the activity to an IWXAPI, which then calls onReq or onResp. A successful response has
 * its auth code passed to AppActivity.WxCodeCallBack.
 */
package com.ralmelin.cshx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String WX_APPID = "YOUR_WX_APP_ID";

    private IWXAPI wxApi;

    /**
     * Sets wxApi, which is null until this runs, so it has to be called before any handleIntent
     * call.
     */
    private void registerWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, WX_APPID, true);
        wxApi.registerApp(WX_APPID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerWxApi();

        Constants.GameLog("进入游戏 ===>WXEntryActivity");
        // Any exception from handleIntent is printed and then dropped, so onCreate still finishes.
        // onNewIntent has no such catch.
        try {
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the new one, not the one the
        // activity was created with.
        setIntent(intent);
        wxApi.handleIntent(intent, this);//必须调用此句话
    }

    //微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        Constants.GameLog("信息回调 " + req.transaction + " openID =" + req.openId);
    }

    //第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        Constants.GameLog("向微信发送的请求的响应信息回调该方法 回调信息" +
                resp.errCode);
        // Only on success is the code forwarded and finish() called; on any other code the
        // activity is left open.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            AppActivity.WxCodeCallBack(code);
            finish();
        } else {
            Constants.GameLog("code获取失败 = " + resp.errCode);
        }
    }

}
