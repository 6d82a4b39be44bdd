/*
 * Reads product categories from product_cat through one helper that filters on a single named
 * column and sorts by id.
 */
package com.lorvilor.services.productcat.impl;

import com.lorvilor.common.bo.product.ProductCat;
import com.lorvilor.services.productcat.IProductCatService;

import java.util.List;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class ProductCatServiceImpl extends JdbcDaoSupport implements IProductCatService {

	@Override
	public List<ProductCat> getPrdCatsByParentId(long parentId) {
		// Returns direct children of the parent only, not the whole subtree.
		return query("parent_id", parentId);
	}

	@Override
	public ProductCat getProductCatById(Long id) {
		// Yields null for an unknown id, and singleResult throws if several rows share that id.
		return DataAccessUtils.singleResult(query("id", id));
	}

	private List<ProductCat> query(String column, Object value) {
		return getJdbcTemplate().query("select * from product_cat where "+column+"=? order by id",
				BeanPropertyRowMapper.newInstance(ProductCat.class), value);
	}
}
