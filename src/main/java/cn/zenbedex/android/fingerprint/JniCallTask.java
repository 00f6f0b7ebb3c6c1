/*
 * Runnable that forwards a string, an int code and an extra string to HelperJNI.OO0oOOO0O0OO00
 * with selector 67, packed in that order into an Object array with the code boxed.
 */
package cn.zenbedex.android.fingerprint;

import cn.zenbedex.android.shell.common.HelperJNI;

final class JniCallTask implements Runnable {
    private String convertedMC;
    private int code;
    private String extra;

    JniCallTask(FingerprintAgent agent, String mc, int code, String extra) {
        this.convertedMC = mc;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public final void run() {
        HelperJNI.OO0oOOO0O0OO00(67, new Object[]{convertedMC, code, extra});
    }
}
