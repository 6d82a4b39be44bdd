/*
 * Reads orders and their lines, and creates an order from a user's cart. createOrder gets the cart
 * through the injected IShopCartService, then writes the detail rows, the stock decrements, the
 * order header and the cart deletion inside one method marked @Transactional. The cart service
 * must be set before createOrder runs.
 */
package com.lorvilor.services.orders.impl;

import com.lorvilor.common.bo.order.Orders;
import com.lorvilor.common.bo.order.OrdersDetail;
import com.lorvilor.common.bo.product.Products;
import com.lorvilor.common.bo.shopcart.ShopCart;
import com.lorvilor.services.orders.IOrdersService;
import com.lorvilor.services.shopcart.IShopCartService;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateFormatUtils;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.transaction.annotation.Transactional;

public class OrdersServiceImpl extends JdbcDaoSupport implements IOrdersService {
	private IShopCartService shopCartService;

	@Override
	public List<Orders> getOrderByUserId(Long userId, int flag, int start, int limit) {
		// flag is matched against the status column, and the highest ids come first.
		return getJdbcTemplate().query("select * from orders where user_id=? and status=? order by id desc limit ? offset ?",
				BeanPropertyRowMapper.newInstance(Orders.class), userId, flag, limit, start);
	}

	@Override
	public Orders getOrderByCode(String orderNo) {
		// Returns null for an unknown number and throws if the number matches several orders.
		return DataAccessUtils.singleResult(getJdbcTemplate().query("select * from orders where order_no=?",
				BeanPropertyRowMapper.newInstance(Orders.class), orderNo));
	}

	@Override
	public List<OrdersDetail> getOrderDetailsByOrderNo(String orderNo) {
		return getJdbcTemplate().query("select * from orders_detail where order_no=? order by id",
				BeanPropertyRowMapper.newInstance(OrdersDetail.class), orderNo);
	}

	@Override
	@Transactional
	public String createOrder(Long userId, String bankType, Long addressId, Integer cityCode) {
		List<ShopCart> lines=shopCartService.list(userId);
		// An empty cart creates nothing and returns null instead of an order number.
		if(lines.isEmpty()){
			return null;
		}
		// The order number is the current date as yyyyMMdd followed by the next sequence value.
		// With sequence value 57, for example, it is the eight date digits and then 57.
		String orderNo=DateFormatUtils.format(new Date(), "yyyyMMdd")
				+getJdbcTemplate().queryForObject("select next value for order_no_seq", Long.class);
		double fee=0;
		for(ShopCart sc:lines){
			Products prd=sc.getProduct();
			getJdbcTemplate().update("insert into orders_detail(order_no,prod_name,prd_image,price,prd_count) values(?,?,?,?,?)",
					orderNo, prd.getName(), prd.getPicUrl1(), prd.getPrdDisPrice(), sc.getCount());
			getJdbcTemplate().update("update stock set stock=stock-? where prd_code=? and city_code=?",
					sc.getCount(), sc.getPrdCode(), cityCode);
			// The fee sums the discounted price times the count for each line. For example, 12.5 x
			// 2 plus 3.0 x 1 gives 28.0.
			fee+=prd.getPrdDisPrice()*sc.getCount();
		}
		// The header is written after its lines, with status 0 and the computed fee.
		getJdbcTemplate().update("insert into orders(order_no,user_id,fee,status,bank_type,address_id,city_code,create_date)"
				+" values(?,?,?,0,?,?,?,?)", orderNo, userId, fee, bankType, addressId, cityCode, new Date());
		// Empties the user's whole cart once the order is written.
		getJdbcTemplate().update("delete from shop_cart where user_id=?", userId);
		return orderNo;
	}

	public void setShopCartService(IShopCartService shopCartService) {
		this.shopCartService = shopCartService;
	}
}
