/*
 * Runnable that hands a stored event string to an FMCallback; the agent argument is not kept, and
 * the callback must be non-null by the time run executes.
 */
package cn.zenbedex.android.fingerprint;

import cn.zenbedex.android.shell.inter.FMCallback;

final class EventDispatchTask implements Runnable {
    private FMCallback callback;
    private String event;

    EventDispatchTask(FingerprintAgent agent, FMCallback cb, String evt) {
        this.callback = cb;
        this.event = evt;
    }

    @Override
    public final void run() {
        this.callback.onEvent(this.event);
    }
}
