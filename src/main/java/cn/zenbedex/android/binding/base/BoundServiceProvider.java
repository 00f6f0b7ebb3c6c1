/*
 * Base class for providers whose data comes from a bound service. start stores the executor, asks
 * the subclass for an Intent and binds with BIND_AUTO_CREATE. BinderConnection later hands the
 * binder to onBinderConnected off the calling thread. When binding is refused or anything in start
 * throws, the listener is notified at once, so a failed bind still produces a ready call.
 */
package cn.zenbedex.android.binding.base;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class BoundServiceProvider extends MessageCollector {

    private ServiceConnection connection;

    /**
     * Package-private so BinderConnection can fill it in when start was given null.
     */
    ThreadPoolExecutor executor = null;

    public BoundServiceProvider(Context c, ProviderListener pl) {
        super(c, pl);
    }

    @Override
    public final void start(ThreadPoolExecutor e) {
        this.executor = e;
        try {
            Intent intent = createIntent();
            connection = new BinderConnection(this);
            if (!context.bindService(intent, connection,
                    Context.BIND_AUTO_CREATE)) {
                notifyListener();
            }
        } catch (Throwable ignored) {
            notifyListener();
        }
    }

    final void notifyListener() {
        if (listener != null)
            listener.onProviderReady(this);
    }

    /**
     * Static form that works for any MessageCollector, letting code outside this class report a
     * provider as ready.
     */
    public static void notifyListener(MessageCollector provider) {
        if (provider.listener != null)
            provider.listener.onProviderReady(provider);
    }

    protected abstract void onBinderConnected(IBinder binder);

    protected abstract Intent createIntent();
}
