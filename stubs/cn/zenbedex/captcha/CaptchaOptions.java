// Stand-in for the captcha SDK (a verification service with its own server, not rebuilt here): the options object
// that CaptchaLauncher creates and builds; called members only.
package cn.zenbedex.captcha;

public class CaptchaOptions {

    public CaptchaOptions build() {
        return this;
    }
}
