/*
 * Runnable that uploads a byte array through FingerprintAgent.uploadData and then signals the
 * listener, if one was supplied; an exception from the upload skips the listener call.
 */
package cn.zenbedex.android.fingerprint;

final class CompletionTask implements Runnable {
    private byte[] data;
    private FingerprintAgent.CompletionListener listener;
    private FingerprintAgent host;

    CompletionTask(FingerprintAgent agent, byte[] b, FingerprintAgent.CompletionListener l) {
        this.host = agent;
        this.data = b;
        this.listener = l;
    }

    @Override
    public final void run() {
        FingerprintAgent.uploadData(this.host, this.data);
        if (this.listener != null) {
            this.listener.onComplete();
        }
    }
}
