/*
 * City row from the city table with its numeric code and name; the mutable counterpart of
 * CityObject.
 */
package com.lorvilor.common.bo.system;

public class City {
	private int code;
	private String name;

	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
