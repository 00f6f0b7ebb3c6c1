// Stand-in for the captcha SDK (a verification service with its own server, not rebuilt here): no captcha can be
// shown or solved, so showing one reports it ready and then failed, which carries the caller's failure path on.
package cn.zenbedex.captcha;

import android.app.Activity;

public final class Captcha {
    private final CaptchaCallback callback;

    private Captcha(CaptchaCallback callback) {
        this.callback = callback;
    }

    public static Captcha create(Activity activity, CaptchaOptions options, CaptchaCallback callback) {
        return new Captcha(callback);
    }

    public void show() {
        callback.onReady();
        callback.onFailed(-1, "captcha service unavailable");
    }
}
