package cn.zenbedex.android.device.collect;

import android.content.Context;

/**
 * Background task that refreshes the values held by a {@link DeviceIdStore}.
 */
final class CollectorTask implements Runnable {

    private Context context;
    private DeviceIdStore deviceIdStore;

    /**
     * Create a instance
     *
     * @param deviceIdStore store whose values are refreshed
     * @param context       application context
     */
    CollectorTask(DeviceIdStore deviceIdStore, Context context) {
        this.deviceIdStore = deviceIdStore;
        this.context = context;
    }

    /**
     * Refreshes and then persists the store's values; failures are ignored.
     */
    @Override
    public final void run() {
        try {
            DeviceIdStore.saveToPrefs(context, deviceIdStore.deviceId);
            DeviceIdStore.saveToFile(context, deviceIdStore.deviceId);
        } catch (Exception ignore) {
        }
    }
}
