/*
 * Hands out log4j loggers by name through one static helper.
 */
package com.base.log;

import org.apache.log4j.Logger;

public class LogUtil {

	public static Logger getLogger(String name) {
		return Logger.getLogger(name);
	}
}
