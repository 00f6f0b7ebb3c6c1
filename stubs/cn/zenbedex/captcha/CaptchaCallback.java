// Stand-in for the captcha SDK (a verification service, not rebuilt here): the callback that CaptchaLauncher's
// proxy implements.
package cn.zenbedex.captcha;

public interface CaptchaCallback {
    void onReady();

    void onSuccess(String token);

    void onFailed(int code, String message);
}
