/*
 * Wraps a SensorManager and a WindowManager as an InfoSupplier. Each get() delegates to
 * DeviceInfoCollector.getSensorAndDisplayInfo, which does the work.
 */
package cn.zenbedex.android.device.collect;

import android.hardware.SensorManager;
import android.view.WindowManager;

/**
 * 添加传感器类信息
 *
 */
final class SensorProvider implements ProviderSource.InfoSupplier {
    final private SensorManager sensorManager;
    final private WindowManager windowManager;

    private SensorProvider(SensorManager sensorManager, WindowManager windowManager) {
        this.sensorManager = sensorManager;
        this.windowManager = windowManager;
    }

    /**
     * The constructor is private, so this is the only way to build an instance.
     */
    static SensorProvider create(SensorManager sensorManager, WindowManager windowManager) {
        return new SensorProvider(sensorManager, windowManager);
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each call queries the managers again.
        return DeviceInfoCollector.getSensorAndDisplayInfo(sensorManager, windowManager);
    }
}
