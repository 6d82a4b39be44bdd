/*
 * Describes one shopping-cart line for the web service layer: the product's code, name,
 * specification text and picture, both prices, and the quantity.
 */
package com.lorvilor.apex.ossworks.ws.model;

public class CartObj {
	/**
	 * The id is boxed, so it stays null until set, unlike the primitive count.
	 */
	private Long id;
	private String prdCode;
	private String prdName;
	private String prdStandard;
	private String picurl;
	/**
	 * Both prices are boxed Doubles and may be null, so arithmetic that unboxes them needs a null
	 * check first.
	 */
	private Double prdPrice;
	private Double prdDisPrice;
	/**
	 * A primitive count defaults to zero when it is never set.
	 */
	private int count;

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
	public String getPrdName() {
		return prdName;
	}
	public void setPrdName(String prdName) {
		this.prdName = prdName;
	}
	public String getPrdStandard() {
		return prdStandard;
	}
	public void setPrdStandard(String prdStandard) {
		this.prdStandard = prdStandard;
	}
	public String getPicurl() {
		return picurl;
	}
	public void setPicurl(String picurl) {
		this.picurl = picurl;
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
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
}
