/*
 * Network-change listener that acts only while FingerprintAgent.listenerRegistered is true: it
 * takes the collector's complete bytes, sets CollectState to 2 and posts the bytes for upload.
 */
package cn.zenbedex.android.fingerprint;

import cn.zenbedex.android.network.NetworkChangeReceiver;
import cn.zenbedex.android.internal.state.CollectState;

final class StateChangeListener implements NetworkChangeReceiver.NetworkListener {
    private FingerprintAgent host;

    StateChangeListener(FingerprintAgent agent) {
        this.host = agent;
    }

    @Override
    public final void onNetworkChanged() {
        if (FingerprintAgent.listenerRegistered) {
            // The flag is cleared before the collector check, so a null collector still uses up
            // the trigger and nothing is uploaded.
            FingerprintAgent.listenerRegistered = false;
            if (this.host.dataCollector != null) {
                byte[] bytes = this.host.dataCollector.getCompleteBytes();
                CollectState.getInstance().setState(2);
                FingerprintAgent.postUpload(this.host, bytes);
            }
        }
    }
}
