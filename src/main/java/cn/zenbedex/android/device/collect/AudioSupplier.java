package cn.zenbedex.android.device.collect;

import android.content.Context;

final class AudioSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private AudioSupplier(Context context) {
        this.context = context;
    }

    public static AudioSupplier create(Context context) {
        return new AudioSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getAudioMode(context);
    }
}
