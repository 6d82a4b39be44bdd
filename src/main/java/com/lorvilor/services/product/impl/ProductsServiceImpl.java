/*
 * Pages products through a helper that appends a where and order clause built by the caller, then
 * binds the filter value, limit and offset.
 */
package com.lorvilor.services.product.impl;

import com.lorvilor.common.bo.product.Products;
import com.lorvilor.services.product.IProductsService;

import java.util.List;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class ProductsServiceImpl extends JdbcDaoSupport implements IProductsService {

	@Override
	public List<Products> findByCatCode(String catCode, int start, int limit, int sort) {
		// sort 1 orders by price ascending, 2 by price descending, and any other value by id
		// alone. id breaks ties between equal prices.
		String order="id";
		if(sort==1){
			order="prd_price, id";
		}else if(sort==2){
			order="prd_price desc, id";
		}
		return query("cat_code=? order by "+order, catCode, start, limit);
	}

	@Override
	public Products getById(Long id) {
		return DataAccessUtils.singleResult(query("id=?", id, 0, 1));
	}

	@Override
	public List<Products> getProductByKeyword(String kwd, int start, int limit) {
		// The keyword is wrapped in % on both sides, so kwd "tea" matches any name that contains
		// tea.
		return query("name like ? order by id", "%"+kwd+"%", start, limit);
	}

	private List<Products> query(String where, Object value, int start, int limit) {
		return getJdbcTemplate().query("select * from products where "+where+" limit ? offset ?",
				BeanPropertyRowMapper.newInstance(Products.class), value, limit, start);
	}
}
