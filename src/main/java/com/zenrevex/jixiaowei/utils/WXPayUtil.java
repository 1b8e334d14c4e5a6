/*
 * Sends requests to WeChat through its open SDK for app payment, webpage sharing, image sharing
 * and mini-program sharing. Each sending method builds its own API object for the app id and
 * registers it. If WeChat is not installed, it shows a toast and returns. The image-URL variants
 * fetch a 200 by 200 bitmap with Glide in a background AsyncTask, then pass it on the main thread
 * to the matching send method. That method falls back to the launcher icon when loading failed and
 * the bitmap is null. The pay path also records the caller's payFromType in a shared static field.
 */
package com.zenrevex.jixiaowei.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.app.MyApp;
import com.zenrevex.jixiaowei.bean.WxPayBean;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.contants.IdentifierConst;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayUtil {

    /**
     * 调起微信支付
     */
    public static void wxPay(Context context, WxPayBean.WxConfig config, int payFromType) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(MyApp.getContext(), ApiConst.APP_ID);
        msgApi.registerApp(ApiConst.APP_ID);
        if (!msgApi.isWXAppInstalled()) {
            ToastTip.show(MyApp.getContext(), "请先安装微信");
            return;
        }

        // An empty prepay id stops here with a toast, before any request is built.
        if (TextUtils.isEmpty(config.getPrepayid())) {
            ToastTip.show(context, "订单异常，暂不能使用微信支付");
            return;
        }

        // Every PayReq field comes unchanged from the config, signature included.
        PayReq request = new PayReq();
        request.appId = config.getAppid();
        request.partnerId = config.getPartnerid();
        request.prepayId = config.getPrepayid();
        request.packageValue = config.getPackageX();
        request.nonceStr = config.getNoncestr();
        request.timeStamp = config.getTimestamp();
        request.sign = config.getSign();
        msgApi.sendReq(request);
        // This is set only after sendReq and only when both checks above passed. The early returns
        // leave the previous value in place.
        IdentifierConst.payFromType = payFromType;
    }


    /**
     * 分享网页
     *
     * @param title   标题
     * @param desc    描述
     * @param url     链接
     * @param sendWay 分享场景
     */
    public static void wxShareWeb(String title, String desc, String url, int sendWay) {
        // No image is given, so the launcher icon becomes the thumbnail.
        wxShareWeb(title, desc, null, url, sendWay);
    }

    /**
     * 分享网页
     *
     * @param title   标题
     * @param desc    描述
     * @param url     链接
     * @param sendWay 分享场景
     */
    public static void wxShareWebImgUrl(String title, String desc, String imageUrl, String url, int sendWay) {
        getShareWebImage(title, desc, imageUrl, url, sendWay);
    }


    /**
     * 分享网页
     *
     * @param title   标题
     * @param desc    描述
     * @param url     链接
     * @param sendWay 分享场景
     */
    public static void wxShareWeb(String title, String desc, Bitmap imgPath, String url, int sendWay) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(MyApp.getContext(), ApiConst.APP_ID);
        msgApi.registerApp(ApiConst.APP_ID);
        if (!msgApi.isWXAppInstalled()) {
            ToastTip.show(MyApp.getContext(), "请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // A null bitmap, whether from the overload above or from a failed download, falls back to
        // the launcher icon.
        if (imgPath == null) {
            msg.setThumbImage(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.mipmap.ic_launcher));
        } else {
            msg.setThumbImage(imgPath);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Uses the fixed transaction "webpage", unlike the other shares, which add a timestamp
        // through buildTransaction.
        req.transaction = "webpage";
        req.message = msg;
        req.scene = sendWay;
        msgApi.sendReq(req);
    }


    /**
     * 分享图片
     */
    public static void wxShareImage(Bitmap bitmap, int mTargetScene) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(MyApp.getContext(), ApiConst.APP_ID);
        msgApi.registerApp(ApiConst.APP_ID);

        if (!msgApi.isWXAppInstalled()) {
            ToastTip.show(MyApp.getContext(), "请先安装微信");
            return;
        }

        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage(imgObj);

        // The thumbnail is scaled to 150 by 150 before the source bitmap is recycled, so the
        // caller cannot use its bitmap after this call.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        msg.thumbData = CommonUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;
        msgApi.sendReq(req);
    }

    public static void wxMiniProgramShare(String title, String url, Bitmap bitmap) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(MyApp.getContext(), ApiConst.APP_ID);
        msgApi.registerApp(ApiConst.APP_ID);

        if (!msgApi.isWXAppInstalled()) {
            ToastTip.show(MyApp.getContext(), "请先安装微信");
            return;
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        //小程序类型
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
        // url is a path inside the mini program, such as the one stAcMiniShare builds, not a web
        // address.
        miniProgramObj.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        // 图片加载失败时使用应用图标作缩略图
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.mipmap.ic_launcher);
        }
        // Scales to 150 by 150 first, then recycles the source, whether it came from the caller or
        // from the icon fallback.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        msg.thumbData = CommonUtil.bmpToByteArray(thumbBmp, true);
        bitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // Mini-program cards always go to a chat session, since this method takes no scene
        // parameter.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        msgApi.sendReq(req);
    }

    private static String buildTransaction(final String type) {
        // Returns the type followed by the current time in milliseconds, for example "img" plus
        // that number. A null type gives the number alone.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享小程序
     */
    public static void wxShareMini(String title, String webUrl, String imgUrl) {
        // The image is loaded off the main thread because Glide's get() blocks. onPostExecute then
        // sends from the main thread.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(MyApp.getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .submit(200, 200)
                            .get();
                } catch (Exception e) {
                    // Any load failure is only logged. The null bitmap then selects the icon
                    // thumbnail.
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                wxMiniProgramShare(title, webUrl, bitmap);
            }
        }.execute();
    }

    /**
     * 促销小程序分享
     */
    public static void stAcMiniShare(ST_Promotion stPromotionDetail) {
        // Builds the mini-program page path from the promotion's account-info id, its id and its
        // type code, tagged from=app. For example, 7, 12 and 2 give
        // pages/actDetail/actDetail?shopId=7&actId=12&actType=2&from=app.
        String shareUrl = "pages/actDetail/actDetail?shopId=" + stPromotionDetail.getAccountInfoId() + "&actId=" + stPromotionDetail.getId() + "&actType=" + stPromotionDetail.getType().getType()  + "&from=app";
        wxShareMini(
                stPromotionDetail.getShopname() + "邀请您参加" + stPromotionDetail.getName() + "活动",
                shareUrl,
                stPromotionDetail.getImage()
        );
    }


    public static void getShareWebImage(String title, String desc, String imgUrl, String url, int sendWay) {
        // A null or empty URL skips the download and shares directly with the icon thumbnail.
        if (TextUtils.isEmpty(imgUrl)) {
            wxShareWeb(title, desc, null, url, sendWay);
        } else {
            new AsyncTask<Void, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(Void... params) {
                    Bitmap bitmap = null;
                    try {
                        bitmap = Glide.with(MyApp.getContext())
                                .asBitmap()
                                .load(imgUrl)
                                .submit(200, 200)
                                .get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return bitmap;
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    wxShareWeb(title, desc, bitmap, url, sendWay);
                }
            }.execute();
        }
    }
}
