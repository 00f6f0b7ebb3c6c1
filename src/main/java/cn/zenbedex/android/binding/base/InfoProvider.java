/*
 * Common contract for identifier sources: start one with an executor, then read its message, info,
 * source name and identifiers.
 */
package cn.zenbedex.android.binding.base;

import java.util.concurrent.ThreadPoolExecutor;

public interface InfoProvider {

    void start(ThreadPoolExecutor executor);

    String getMessage();

    String getInfo();

    String getSourceName();

    String getAltId();

    boolean hasAltId();

    String getThirdId();

    String getFourthId();
}
