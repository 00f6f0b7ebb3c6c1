package cn.zenbedex.android.device.collect;

import android.content.Context;

final class AccessibilityServicesSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private AccessibilityServicesSupplier(Context context) {
        this.context = context;
    }

    public static AccessibilityServicesSupplier create(Context context) {
        return new AccessibilityServicesSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getAccessibilityServices(context);
    }
}
