/*
 * Keeps an in-memory, process-wide map from access token to user name, reached through one static
 * instance.
 */
package com.lorvilor.apex.ossworks.ws;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccessTokenRepository {
	private static final AccessTokenRepository repository = new AccessTokenRepository();
	private Map<String, String> tokens = new ConcurrentHashMap<>();

	public static AccessTokenRepository getRepository() {
		return repository;
	}

	public void store(String accessToken, String userName) {
		tokens.put(accessToken, userName);
	}

	public String getUserName(String accessToken) {
		// A null token yields null without touching the map, because ConcurrentHashMap rejects
		// null keys.
		return accessToken == null ? null : tokens.get(accessToken);
	}

	public void evit(String accessToken) {
		if (accessToken != null) {
			tokens.remove(accessToken);
		}
	}
}
