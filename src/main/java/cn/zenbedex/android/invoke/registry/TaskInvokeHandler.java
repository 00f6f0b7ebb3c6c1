package cn.zenbedex.android.invoke.registry;

import cn.zenbedex.android.deviceinfo.SensorReader;
import cn.zenbedex.android.shell.inter.InvokeHandler;

final class TaskInvokeHandler implements InvokeHandler {
    private Class targetClass;

    @Override
    public final Object invoke() {
        return new SensorReader(this.targetClass);
    }

    TaskInvokeHandler(Class cls) {
        this.targetClass = cls;
    }
}
