package cn.zenbedex.android.device.collect;

import android.content.Context;

final class UserAgentSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private UserAgentSupplier(Context context) {
        this.context = context;
    }

    public static UserAgentSupplier create(Context context) {
        return new UserAgentSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getUserAgent(context);
    }
}
