/*
 * Defers building a SensorReader for a stored class until invoke is called, so HandlerRegistry
 * constructs a reader only when its key is still free.
 */
package cn.zenbedex.android.invoke.registry;

import cn.zenbedex.android.deviceinfo.SensorReader;
import cn.zenbedex.android.shell.inter.InvokeHandler;

final class SensorInvokeHandler implements InvokeHandler {
    private Class targetClass;

    @Override
    public final Object invoke() {
        return new SensorReader(this.targetClass);
    }

    SensorInvokeHandler(Class cls) {
        this.targetClass = cls;
    }
}
