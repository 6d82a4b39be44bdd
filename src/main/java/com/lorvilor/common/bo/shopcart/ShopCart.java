/*
 * One row of a user's cart: the product code and count, plus the Products bean that
 * ShopCartServiceImpl.list looks up by that code.
 */
package com.lorvilor.common.bo.shopcart;

import com.lorvilor.common.bo.product.Products;

public class ShopCart {
	private Long id;
	private Long userId;
	private String prdCode;
	private int count;
	/**
	 * list fills this after the row query, and leaves it null when no product matches the code.
	 */
	private Products product;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getPrdCode() {
		return prdCode;
	}
	public void setPrdCode(String prdCode) {
		this.prdCode = prdCode;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public Products getProduct() {
		return product;
	}
	public void setProduct(Products product) {
		this.product = product;
	}
}
