package cn.zenbedex.android.device.collect.provider;

import cn.zenbedex.android.device.collect.ProviderSource;
import cn.zenbedex.android.util.Logger;

/** Times each supplier that a collect task binds and logs the total under the task's tag when it executes. */
public class TaskRunner {
    private String tag = "";
    private long elapsed;
    private int count;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ProviderSource.InfoSupplier bind(final ProviderSource.InfoSupplier supplier) {
        count++;
        return () -> {
            long start = System.nanoTime();
            try {
                return supplier.get();
            } finally {
                elapsed += System.nanoTime() - start;
            }
        };
    }

    public void execute() {
        Logger.logInfo(tag + " " + count + " suppliers in " + elapsed / 1000000L + " ms");
    }
}
