/*
 * One product line inside an OrderObject, with its title, icon, unit price and quantity.
 */
package com.lorvilor.apex.ossworks.ws.model;

public class OrderPruduct {
	private String title;
	private String icon;
	/**
	 * Price is a boxed Double and can be null, while quantity is a primitive that defaults to
	 * zero.
	 */
	private Double price;
	private int quantity;

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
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
	public int getQuantity() {
		return quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
