/*
 * One line of an order, filled from orders_detail: product name, image, the unit price recorded
 * when the order was made, and the count.
 */
package com.lorvilor.common.bo.order;

public class OrdersDetail {
	private String prodName;
	private String prdImage;
	/**
	 * createOrder stores the product's discounted price here, not its list price.
	 */
	private Double price;
	private int prdCount;

	public String getProdName() {
		return prodName;
	}
	public void setProdName(String prodName) {
		this.prodName = prodName;
	}
	public String getPrdImage() {
		return prdImage;
	}
	public void setPrdImage(String prdImage) {
		this.prdImage = prdImage;
	}
	public Double getPrice() {
		return price;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public int getPrdCount() {
		return prdCount;
	}
	public void setPrdCount(int prdCount) {
		this.prdCount = prdCount;
	}
}
