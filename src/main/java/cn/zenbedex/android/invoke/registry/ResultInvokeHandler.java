package cn.zenbedex.android.invoke.registry;

import cn.zenbedex.android.deviceinfo.WifiDetailReader;
import cn.zenbedex.android.shell.inter.InvokeHandler;

final class ResultInvokeHandler implements InvokeHandler {
    private Class targetClass;

    @Override
    public final Object invoke() {
        return new WifiDetailReader(this.targetClass);
    }

    ResultInvokeHandler(Class cls) {
        this.targetClass = cls;
    }
}
