/*
 * Defers building a TelephonyReader for a stored class until invoke is called, so HandlerRegistry
 * constructs a reader only when its key is still free.
 */
package cn.zenbedex.android.invoke.registry;

import cn.zenbedex.android.deviceinfo.TelephonyReader;
import cn.zenbedex.android.shell.inter.InvokeHandler;

final class TelephonyInvokeHandler implements InvokeHandler {
    private Class targetClass;

    @Override
    public final Object invoke() {
        return new TelephonyReader(this.targetClass);
    }

    TelephonyInvokeHandler(Class cls) {
        this.targetClass = cls;
    }
}
