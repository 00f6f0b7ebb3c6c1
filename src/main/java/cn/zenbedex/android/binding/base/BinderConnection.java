/*
 * ServiceConnection used by BoundServiceProvider. When the service connects, it moves binder
 * handling onto the provider's executor by wrapping the binder in a BinderCallback. Disconnects
 * are ignored.
 */
package cn.zenbedex.android.binding.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ScheduledThreadPoolExecutor;

final class BinderConnection implements ServiceConnection {

    final BoundServiceProvider owner;

    BinderConnection(BoundServiceProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Handle the binder off the main thread, creating a pool if none was supplied.
        if (owner.executor == null) {
            // The pool is sized to the processor count (for example, 8 cores gives 8 core threads)
            // and stored on the provider, so later connects reuse it.
            owner.executor = new ScheduledThreadPoolExecutor(
                    Runtime.getRuntime().availableProcessors());
        }
        owner.executor.submit(new BinderCallback(this, name, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
