package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.config.SdkConfig;

final class SdkVersionSupplier implements ProviderSource.InfoSupplier {

    public static SdkVersionSupplier create(Context context, char type) {
        return new SdkVersionSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return SdkConfig.sdkVersion;
    }
}
