/*
 * Holds a favourite item's title and price for the web service layer; the price may be null.
 */
package com.lorvilor.apex.ossworks.ws.model;

public class FavObject {
	private String title;
	private Double price;

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Double getPrice() {
		return price;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
}
