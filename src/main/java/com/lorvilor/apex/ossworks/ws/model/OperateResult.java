/*
 * Immutable result of an operation, made of a success flag and a message that are both fixed by
 * the constructor.
 */
package com.lorvilor.apex.ossworks.ws.model;

public class OperateResult {
	private boolean success;
	private String message;

	public OperateResult(boolean success, String message) {
		this.success = success;
		this.message = message;
	}

	public boolean isSuccess() {
		return success;
	}
	public String getMessage() {
		return message;
	}
}
