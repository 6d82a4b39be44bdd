/*
 * Links a user to a stored product and to the date that product was saved as a favourite.
 */
package com.lorvilor.common.bo.account;

import com.lorvilor.common.bo.product.Products;

import java.util.Date;

public class Favourite {
	private Long userid;
	/**
	 * saveOrUpdateFavourite reads the product id from this field, so it must be set before saving.
	 */
	private Products products;
	private Date storeDate;

	public Long getUserid() {
		return userid;
	}
	public void setUserid(Long userid) {
		this.userid = userid;
	}
	public Products getProducts() {
		return products;
	}
	public void setProducts(Products products) {
		this.products = products;
	}
	public Date getStoreDate() {
		return storeDate;
	}
	public void setStoreDate(Date storeDate) {
		this.storeDate = storeDate;
	}
}
