package cn.zenbedex.android.invoke.registry;

import cn.zenbedex.android.deviceinfo.EventReporter;
import cn.zenbedex.android.shell.inter.InvokeHandler;

final class ServiceInvokeHandler implements InvokeHandler {
    private Class targetClass;

    @Override
    public final Object invoke() {
        return new EventReporter(this.targetClass);
    }

    ServiceInvokeHandler(Class cls) {
        this.targetClass = cls;
    }
}
