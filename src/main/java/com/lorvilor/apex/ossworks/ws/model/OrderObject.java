/*
 * Describes an order for the web service layer: its number, total fee, display title and icon,
 * plus its products as OrderPruduct beans.
 */
package com.lorvilor.apex.ossworks.ws.model;

import java.util.List;

public class OrderObject {
	private String orderno;
	private Double totalfee;
	private String title;
	private String icon;
	/**
	 * The setter stores the list reference it is given, and the field stays null until setProducts
	 * is called.
	 */
	private List<OrderPruduct> products;

	public String getOrderno() {
		return orderno;
	}
	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}
	public Double getTotalfee() {
		return totalfee;
	}
	public void setTotalfee(Double totalfee) {
		this.totalfee = totalfee;
	}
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
	public List<OrderPruduct> getProducts() {
		return products;
	}
	public void setProducts(List<OrderPruduct> products) {
		this.products = products;
	}
}
