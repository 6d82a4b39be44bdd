/*
 * Product bean for the web service layer: id and code, title and description, icon, price,
 * discount and a sold marker.
 */
package com.lorvilor.apex.ossworks.ws.model;

public class ProductObj {
	/**
	 * The id is a String here, while the Products business object uses a Long id, so mapping
	 * between the two needs a conversion.
	 */
	private String id;
	private String prdCode;
	private String title;
	private String desc;
	private String icon;
	private Double price;
	private Double discount;
	/**
	 * Sold status is kept as text, not as a boolean.
	 */
	private String isSold;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPrdCode() {
		return prdCode;
	}
	public void setPrdCode(String prdCode) {
		this.prdCode = prdCode;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public Double getPrice() {
		return price;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public Double getDiscount() {
		return discount;
	}
	public void setDiscount(Double discount) {
		this.discount = discount;
	}
	public String getIsSold() {
		return isSold;
	}
	public void setIsSold(String isSold) {
		this.isSold = isSold;
	}
}
