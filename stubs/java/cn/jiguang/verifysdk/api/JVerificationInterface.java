// Stand-in for JVerification one-tap sign-in, written for this app: one-tap sign-in is unavailable.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        listener.onResult(2016, "一键登录不可用", "");
    }
}
