package cn.zenbedex.android.device.collect.provider;

import cn.zenbedex.android.device.collect.ProviderSource;

public interface InfoSupplier extends ProviderSource.InfoSupplier {
}
