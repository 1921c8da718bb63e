/*
 * Tests the N_E2E bridge by encrypting with a fresh 1024-bit RSA public key and decrypting with
 * the matching private key. Methods 0 and 1 must both yield upper-case hex that decrypts to the
 * random value followed by the input. Bad keys, wrong argument types or counts, and unknown
 * indexes must give the error results.
 */
package com.solvavo.ffi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.solvavo.android.KonyMain;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class N_E2ETest {

	private final N_E2E bridge = new N_E2E();
	private KeyPair keys;
	private String publicKey;

	@Before
	public void makeKeys() throws Exception {
		Robolectric.buildActivity(KonyMain.class).setup();
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		keys = generator.generateKeyPair();
		// NO_WRAP gives the encoded key as a single unbroken Base64 line.
		publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
	}

	private String decrypt(Object hex) throws Exception {
		String text = (String) hex;
		// Two hex digits make each byte, so "0AFF" becomes 0x0A and 0xFF.
		byte[] encrypted = new byte[text.length() / 2];
		for (int i = 0; i < encrypted.length; i++) {
			encrypted[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
		}
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
		return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
	}

	@Test
	public void pinAndDataDecryptToRandomFollowedByTheInput() throws Exception {
		Object[] pin = bridge.execute(0, new Object[] { "1234", publicKey, "r4nd0m" });
		Object[] data = bridge.execute(1, new Object[] { "account=42", publicKey, "r4nd0m" });

		assertEquals(0.0, pin[1]);
		// Upper-casing must leave the text unchanged, so the hex uses capitals only.
		assertEquals(((String) pin[0]).toUpperCase(), pin[0]);
		assertEquals("r4nd0m1234", decrypt(pin[0]));
		assertEquals("r4nd0maccount=42", decrypt(data[0]));
	}

	@Test
	public void badCallsGiveTheErrorResults() {
		// A key string that does not parse as an X.509 RSA key gives code 101, as does a number in
		// place of the key.
		assertEquals(101.0, bridge.execute(0, new Object[] { "1234", "bm90IGEga2V5", "r" })[1]);
		assertEquals(101.0, bridge.execute(1, new Object[] { "1234", 7, "r" })[1]);
		// Two arguments instead of three give code 100, and index 2 gives null.
		assertArrayEquals(new Object[] { 100.0, "Invalid Params" }, bridge.execute(0, new Object[] { "1234", publicKey }));
		assertNull(bridge.execute(2, new Object[] { "a", "b", "c" }));
	}
}
