package cn.zenbedex.android.device.collect;

public interface ProviderSource {

    interface InfoSupplier {
        Object get() throws Throwable;
    }

    final class TaskRunner extends cn.zenbedex.android.device.collect.provider.TaskRunner {
        public void setLabel(String label) {
            setTag(label);
        }

        public InfoSupplier track(InfoSupplier supplier) {
            return bind(supplier);
        }
    }
}
