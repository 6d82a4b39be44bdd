/*
 * Contract for paging a user's orders by status, reading one order and its lines by number, and
 * turning a cart into an order.
 */
package com.lorvilor.services.orders;

import com.lorvilor.common.bo.order.Orders;
import com.lorvilor.common.bo.order.OrdersDetail;

import java.util.List;

public interface IOrdersService {

	List<Orders> getOrderByUserId(Long userId, int flag, int start, int limit);

	Orders getOrderByCode(String orderNo);

	List<OrdersDetail> getOrderDetailsByOrderNo(String orderNo);

	String createOrder(Long userId, String bankType, Long addressId, Integer cityCode);
}
