/*
 * Turns a password into its SHA-256 digest, written as 64 lowercase hex characters.
 */
package com.lorvilor.util;

import org.apache.commons.codec.digest.DigestUtils;

public class CipherUtil {

	public static String generatePassword(String password) {
		return DigestUtils.sha256Hex(password);
	}
}
