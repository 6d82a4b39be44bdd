/*
 * User account business object mapped from the users table. It is used for lookups by email,
 * telephone or nick name and for registration.
 */
package com.lorvilor.common.bo.user;

import java.util.Date;

public class User {
	/**
	 * The database generates the id on insert, and reg4Mob does not write it back to this object.
	 */
	private Long id;
	private String nickName;
	private String password;
	private String email;
	private String telephone;
	/**
	 * A primitive status defaults to zero, so a new user is inserted with status 0 unless it is
	 * set first.
	 */
	private int status;
	private String activeCode;
	private Date regDate;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getActiveCode() {
		return activeCode;
	}
	public void setActiveCode(String activeCode) {
		this.activeCode = activeCode;
	}
	public Date getRegDate() {
		return regDate;
	}
	public void setRegDate(Date regDate) {
		this.regDate = regDate;
	}
}
