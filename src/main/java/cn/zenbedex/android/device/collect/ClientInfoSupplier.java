package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.collector.DataCollector;

final class ClientInfoSupplier implements ProviderSource.InfoSupplier {
    private DataCollector task;

    private ClientInfoSupplier(DataCollector collector) {
        this.task = collector;
    }

    public static ClientInfoSupplier of(DataCollector collector) {
        return new ClientInfoSupplier(collector);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getClientInfo(this.task);
    }
}
