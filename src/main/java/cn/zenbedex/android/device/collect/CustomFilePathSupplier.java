package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.config.SdkConfig;

final class CustomFilePathSupplier implements ProviderSource.InfoSupplier {

    public static CustomFilePathSupplier create(Context context, char type) {
        return new CustomFilePathSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return SdkConfig.customFilePath;
    }
}
