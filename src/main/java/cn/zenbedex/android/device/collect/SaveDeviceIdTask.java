package cn.zenbedex.android.device.collect;

import android.content.Context;

/**
 * Background task that saves the device id of a {@link DeviceIdStore} to the preferences and to a file.
 */
final class SaveDeviceIdTask implements Runnable {

    private Context context;
    private DeviceIdStore deviceIdStore;

    /**
     * Create a instance
     *
     * @param deviceIdStore store whose device id is saved
     * @param context       application context
     */
    SaveDeviceIdTask(DeviceIdStore deviceIdStore, Context context) {
        this.deviceIdStore = deviceIdStore;
        this.context = context;
    }

    /**
     * Saves the store's device id; failures are ignored.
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
