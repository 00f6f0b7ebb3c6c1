package cn.zenbedex.android.internal.state;

/** A token with the elapsed-realtime moment it was saved at. */
public final class CachedToken {

    private final String value;

    private final long timestamp;

    public CachedToken(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public String getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
