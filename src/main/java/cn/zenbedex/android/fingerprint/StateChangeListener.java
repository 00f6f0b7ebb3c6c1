package cn.zenbedex.android.fingerprint;

import cn.zenbedex.android.fingerprint.network.NetworkMonitor;
import cn.zenbedex.android.internal.state.CollectState;

final class StateChangeListener implements NetworkMonitor.NetworkListener {
    private FingerprintAgent host;

    StateChangeListener(FingerprintAgent agent) {
        this.host = agent;
    }

    @Override
    public final void onNetworkChanged() {
        if (FingerprintAgent.listenerRegistered) {
            FingerprintAgent.listenerRegistered = false;
            if (this.host.dataCollector != null) {
                byte[] bytes = this.host.dataCollector.getCompleteBytes();
                CollectState.getInstance().setState(2);
                FingerprintAgent.dispatchResponse(this.host, bytes);
            }
        }
    }
}
