/*
 * Defers building an AppInfoReader for a stored class until invoke is called, so HandlerRegistry
 * constructs a reader only when its key is still free.
 */
package cn.zenbedex.android.invoke.registry;

import cn.zenbedex.android.deviceinfo.AppInfoReader;
import cn.zenbedex.android.shell.inter.InvokeHandler;

final class AppInfoInvokeHandler implements InvokeHandler {
    private Class targetClass;

    @Override
    public final Object invoke() {
        return new AppInfoReader(this.targetClass);
    }

    AppInfoInvokeHandler(Class cls) {
        this.targetClass = cls;
    }
}
