package com.lorvilor.services.shopcart.impl;

import com.lorvilor.common.bo.product.Products;
import com.lorvilor.common.bo.shopcart.ShopCart;
import com.lorvilor.services.shopcart.IShopCartService;

import java.util.List;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Stores cart lines in shop_cart and lists them with their product attached. list runs one product
 * query per line, and OrdersServiceImpl.createOrder reads the cart contents through it.
 */
public class ShopCartServiceImpl extends JdbcDaoSupport implements IShopCartService {

	@Override
	public void add2Cart(ShopCart sc) {
		// Each call inserts a new row, so adding the same product twice gives two lines rather
		// than a higher count.
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("shop_cart").usingGeneratedKeyColumns("id")
				.execute(new BeanPropertySqlParameterSource(sc));
	}

	@Override
	public List<ShopCart> list(long userId) {
		List<ShopCart> list=getJdbcTemplate().query("select * from shop_cart where user_id=? order by id",
				BeanPropertyRowMapper.newInstance(ShopCart.class), userId);
		for(ShopCart sc:list){
			// The product is null when none has the line's code, and singleResult throws if the
			// code matches several products.
			sc.setProduct(DataAccessUtils.singleResult(getJdbcTemplate().query("select * from products where prd_code=?",
					BeanPropertyRowMapper.newInstance(Products.class), sc.getPrdCode())));
		}
		return list;
	}

	@Override
	public boolean delFromCart(long id, long userId) {
		// Deletes the line only when it belongs to the given user. Returns false when no row
		// matched.
		return getJdbcTemplate().update("delete from shop_cart where id=? and user_id=?", id, userId)>0;
	}
}
