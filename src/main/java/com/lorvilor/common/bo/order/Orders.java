/*
 * Order header business object with the order number, total fee and owning user id, mapped from
 * the orders table.
 */
package com.lorvilor.common.bo.order;

public class Orders {
	private String orderNo;
	private Double fee;
	private Long userId;

	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public Double getFee() {
		return fee;
	}
	public void setFee(Double fee) {
		this.fee = fee;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
