/*
 * Defers building an EventReporter for a stored class until invoke is called, so HandlerRegistry
 * constructs a reporter only when its key is still free.
 */
package cn.zenbedex.android.invoke.registry;

import cn.zenbedex.android.deviceinfo.EventReporter;
import cn.zenbedex.android.shell.inter.InvokeHandler;

final class EventInvokeHandler implements InvokeHandler {
    private Class targetClass;

    @Override
    public final Object invoke() {
        return new EventReporter(this.targetClass);
    }

    EventInvokeHandler(Class cls) {
        this.targetClass = cls;
    }
}
