/*
 * Runs on an executor thread once a service has bound and passes the binder to the owning
 * provider's onBinderConnected. If that call throws anything, the provider's listener is still
 * told the provider is ready.
 */
package cn.zenbedex.android.binding.base;

import android.content.ComponentName;
import android.os.IBinder;

final class BinderCallback implements Runnable {

    private BinderConnection owner;

    private ComponentName name;

    private IBinder binder;

    BinderCallback(BinderConnection owner, ComponentName name, IBinder binder) {
        this.owner = owner;
        this.name = name;
        this.binder = binder;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.onBinderConnected(binder);
        } catch (Throwable t) {
            if (owner.owner.listener != null) {
                this.owner.owner.notifyListener();
            }
        }
    }
}
