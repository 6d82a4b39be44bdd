/*
 * Answers stock lookups with a single SQL query run through the JdbcTemplate inherited from
 * JdbcDaoSupport, so a DataSource or template must be set before the first call.
 */
package com.lorvilor.services.stock.impl;

import com.lorvilor.services.stock.IStockService;

import java.util.List;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class StockServiceImpl extends JdbcDaoSupport implements IStockService {

	@Override
	public int getStockByPCodeAndCCode(String prdCode, int cityCode) {
		List<Integer> stock=getJdbcTemplate().queryForList("select stock from stock where prd_code=? and city_code=?",
				Integer.class, prdCode, cityCode);
		// A product with no row for the city counts as 0; if several rows match, only the first
		// one returned is used.
		return stock.isEmpty()?0:stock.get(0);
	}
}
