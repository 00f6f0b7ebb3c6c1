/*
 * Defers building a WifiDetailReader for a stored class until invoke is called, so HandlerRegistry
 * constructs a reader only when its key is still free.
 */
package cn.zenbedex.android.invoke.registry;

import cn.zenbedex.android.deviceinfo.WifiDetailReader;
import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiDetailInvokeHandler implements InvokeHandler {
    private Class targetClass;

    @Override
    public final Object invoke() {
        return new WifiDetailReader(this.targetClass);
    }

    WifiDetailInvokeHandler(Class cls) {
        this.targetClass = cls;
    }
}
