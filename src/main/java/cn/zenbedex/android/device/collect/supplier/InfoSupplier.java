package cn.zenbedex.android.device.collect.supplier;

import cn.zenbedex.android.device.collect.ProviderSource;

public interface InfoSupplier extends ProviderSource.InfoSupplier {
}
