/*
 * Delivery address business object. AccountServiceImpl fills it from the address table by matching
 * column names to properties, and writes it back through the same properties.
 */
package com.lorvilor.common.bo.account;

public class Address {
	/**
	 * A null id marks an address not yet stored: saveOrUpdateAddress inserts it and lets the
	 * database generate the key. Otherwise it updates the row with this id.
	 */
	private Long id;
	private Long userid;
	private String username;
	private String detailAddr;
	private String zipcode;
	private String phone;
	private String email;
	private String alias;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getUserid() {
		return userid;
	}
	public void setUserid(Long userid) {
		this.userid = userid;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getDetailAddr() {
		return detailAddr;
	}
	public void setDetailAddr(String detailAddr) {
		this.detailAddr = detailAddr;
	}
	public String getZipcode() {
		return zipcode;
	}
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getAlias() {
		return alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
}
