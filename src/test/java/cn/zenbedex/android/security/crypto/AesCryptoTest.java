package cn.zenbedex.android.security.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;

import javax.crypto.BadPaddingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesCryptoTest {
    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);

    @Test
    public void encryptedHexDecryptsBackOnlyUnderItsKey() throws Exception {
        byte[] plain = "{\"brand\":\"robolectric\"}".getBytes(StandardCharsets.UTF_8);
        byte[] hex = AesCrypto.encryptToString(plain, KEY);
        assertArrayEquals(plain, AesCrypto.decryptFromString(hex, KEY));
        assertThrows(BadPaddingException.class,
                () -> AesCrypto.decryptFromString(hex, "fedcba9876543210".getBytes(StandardCharsets.UTF_8)));
        // a key of no AES length gives no cipher text
        assertNull(AesCrypto.encryptToString(plain, "short".getBytes(StandardCharsets.UTF_8)));
    }
}
