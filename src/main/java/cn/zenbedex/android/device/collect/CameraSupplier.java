package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.content.pm.PackageManager;

final class CameraSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private CameraSupplier(Context context) {
        this.context = context;
    }

    public static CameraSupplier create(Context context) {
        return new CameraSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
