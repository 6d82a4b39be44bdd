/*
 * Holds the outcome of a sign-in call: a success flag, a message and an access token, plus the
 * user's nickname and id when the five-argument constructor is used. It has no setters, so values
 * are fixed once built.
 */
package com.openapi.model;

public class LoginResult {
	private boolean success;
	private String message;
	private String accessToken;
	private String nickname;
	private Long userId;

	/**
	 * Leaves nickname and userId null, so callers of getNickname or getUserId must handle null.
	 */
	public LoginResult(boolean success, String message, String accessToken) {
		this.success = success;
		this.message = message;
		this.accessToken = accessToken;
	}

	public LoginResult(boolean success, String message, String accessToken, String nickname, Long userId) {
		this.success = success;
		this.message = message;
		this.accessToken = accessToken;
		this.nickname = nickname;
		this.userId = userId;
	}

	public boolean isSuccess() {
		return success;
	}
	public String getMessage() {
		return message;
	}
	public String getAccessToken() {
		return accessToken;
	}
	public String getNickname() {
		return nickname;
	}
	public Long getUserId() {
		return userId;
	}
}
