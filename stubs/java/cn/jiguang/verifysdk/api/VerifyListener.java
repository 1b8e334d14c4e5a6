// Stand-in for JVerification one-tap sign-in, written for this app: one-tap sign-in is unavailable.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
