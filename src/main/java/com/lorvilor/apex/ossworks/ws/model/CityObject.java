/*
 * Immutable pairing of a city code and name, fixed at construction and with no setters.
 */
package com.lorvilor.apex.ossworks.ws.model;

public class CityObject {
	private int code;
	private String name;

	public CityObject(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public int getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
}
