package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.InfoSupplier;

/**
 * 获取drm id
 */
final class MediaDrmIdProvider implements InfoSupplier {
    private static MediaDrmIdProvider instance = new MediaDrmIdProvider();

    static MediaDrmIdProvider getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getMediaDrmId();
    }
}
