package com.wrapperdss;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * End-to-end encryption for the E2E bridge. The server hands over its RSA public key (Base64 of
 * the X.509 encoding) and a one-time random value; the random value followed by the secret is
 * encrypted with RSA/ECB/PKCS1Padding and returned as upper-case hex. A key that does not decode
 * or parse, or a secret too long for the key, throws IllegalArgumentException.
 */
public class WrapperToCitiE2E {

	public static String wrapperForEncryptPIN(String pin, String publicKey, String random) {
		return encrypt(pin, publicKey, random);
	}

	public static String wrapperForEncryptData(String data, String publicKey, String random) {
		return encrypt(data, publicKey, random);
	}

	private static String encrypt(String secret, String publicKey, String random) {
		byte[] encrypted;
		try {
			PublicKey key = KeyFactory.getInstance("RSA")
					.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			encrypted = cipher.doFinal((random + secret).getBytes(StandardCharsets.UTF_8));
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
		StringBuilder hex = new StringBuilder();
		for (byte b : encrypted) {
			hex.append(String.format("%02X", b));
		}
		return hex.toString();
	}
}
