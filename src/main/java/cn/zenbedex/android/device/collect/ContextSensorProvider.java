package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

final class ContextSensorProvider implements ProviderSource.InfoSupplier {
    private Context context;

    private ContextSensorProvider(Context context) {
        this.context = context;
    }

    public static ContextSensorProvider create(Context context) {
        return new ContextSensorProvider(context);
    }

    @Override
    public final Object get() throws Throwable {
        return ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL).size();
    }
}
