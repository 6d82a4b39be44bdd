/*
 * Makes a random six-character code of digits 0 to 9, so leading zeros can occur.
 */
package com.lorvilor.util;

import org.apache.commons.lang.RandomStringUtils;

public class SysUtil {

	public static String createVerifyCode() {
		return RandomStringUtils.randomNumeric(6);
	}
}
