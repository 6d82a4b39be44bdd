/*
 * Product business object mapped from the products table and shared by catalogue queries, cart
 * lines, favourites and order creation.
 */
package com.lorvilor.common.bo.product;

public class Products {
	private Long id;
	/**
	 * Cart lines and stock rows refer to a product by this code, while favourites refer to it by
	 * id.
	 */
	private String prdCode;
	private String name;
	private String prdDesc;
	private Double prdPrice;
	/**
	 * createOrder charges this discounted price and unboxes it, so it must not be null for any
	 * product that sits in a cart.
	 */
	private Double prdDisPrice;
	private String picUrl1;
	private String picUrl2;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getPrdCode() {
		return prdCode;
	}
	public void setPrdCode(String prdCode) {
		this.prdCode = prdCode;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPrdDesc() {
		return prdDesc;
	}
	public void setPrdDesc(String prdDesc) {
		this.prdDesc = prdDesc;
	}
	public Double getPrdPrice() {
		return prdPrice;
	}
	public void setPrdPrice(Double prdPrice) {
		this.prdPrice = prdPrice;
	}
	public Double getPrdDisPrice() {
		return prdDisPrice;
	}
	public void setPrdDisPrice(Double prdDisPrice) {
		this.prdDisPrice = prdDisPrice;
	}
	public String getPicUrl1() {
		return picUrl1;
	}
	public void setPicUrl1(String picUrl1) {
		this.picUrl1 = picUrl1;
	}
	public String getPicUrl2() {
		return picUrl2;
	}
	public void setPicUrl2(String picUrl2) {
		this.picUrl2 = picUrl2;
	}
}
