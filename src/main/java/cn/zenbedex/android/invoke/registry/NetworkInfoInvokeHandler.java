/*
 * Defers building a NetworkInfoReader for a stored class until invoke is called, so
 * HandlerRegistry constructs a reader only when its key is still free.
 */
package cn.zenbedex.android.invoke.registry;

import cn.zenbedex.android.deviceinfo.NetworkInfoReader;
import cn.zenbedex.android.shell.inter.InvokeHandler;

final class NetworkInfoInvokeHandler implements InvokeHandler {
    private Class targetClass;

    @Override
    public final Object invoke() {
        return new NetworkInfoReader(this.targetClass);
    }

    NetworkInfoInvokeHandler(Class cls) {
        this.targetClass = cls;
    }
}
