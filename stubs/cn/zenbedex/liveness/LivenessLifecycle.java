// Stand-in for the liveness SDK (not rebuilt here): the callback that LivenessLauncher's proxy implements.
package cn.zenbedex.liveness;

public interface LivenessLifecycle {
    void onSuccess(String token);

    void onError(String code, String message, String sequenceId);
}
