package cn.zenbedex.android.fingerprint;

final class UploadTask implements Runnable {
    private FingerprintAgent host;
    private byte[] data;

    UploadTask(FingerprintAgent agent, byte[] data) {
        this.host = agent;
        this.data = data;
    }

    @Override
    public final void run() {
        FingerprintAgent.uploadData(this.host, this.data);
    }
}
