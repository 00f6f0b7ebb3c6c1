package cn.zenbedex.android.device.collect;

/**
 * 获取drm id
 */
final class MediaDrmIdProvider implements ProviderSource.InfoSupplier {
    private static MediaDrmIdProvider instance = new MediaDrmIdProvider();

    static MediaDrmIdProvider getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getVmName();
    }
}
