package cn.zenbedex.android.security.crypto;

@SuppressWarnings("serial")
public final class CryptoException extends Exception {

	public CryptoException() {
	}

	public CryptoException(String detailMessage) {
		super(detailMessage);
	}

}
