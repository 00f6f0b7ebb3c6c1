package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.collector.DataCollector;

final class TaskBoundProvider implements ProviderSource.InfoSupplier {
    private DataCollector task;

    private TaskBoundProvider(DataCollector collector) {
        this.task = collector;
    }

    public static TaskBoundProvider of(DataCollector collector) {
        return new TaskBoundProvider(collector);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getClientInfo(this.task);
    }
}
