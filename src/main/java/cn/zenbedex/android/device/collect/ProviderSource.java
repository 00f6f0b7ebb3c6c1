package cn.zenbedex.android.device.collect;

public interface ProviderSource {

    interface InfoSupplier {
        Object get() throws Throwable;
    }
}
