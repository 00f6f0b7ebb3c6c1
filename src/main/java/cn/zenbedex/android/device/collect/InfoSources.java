package cn.zenbedex.android.device.collect;

public interface InfoSources {

    interface InfoSupplier extends ProviderSource.InfoSupplier {
    }
}
