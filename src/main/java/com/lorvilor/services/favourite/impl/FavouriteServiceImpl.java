/*
 * Pages a user's favourite products, most recently stored first, and wraps each product in a
 * Favourite.
 */
package com.lorvilor.services.favourite.impl;

import com.lorvilor.common.bo.account.Favourite;
import com.lorvilor.common.bo.product.Products;
import com.lorvilor.services.favourite.IFavouriteService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class FavouriteServiceImpl extends JdbcDaoSupport implements IFavouriteService {

	@Override
	public List<Favourite> getFavouritesByUserId(Long userId, int start, int limit) {
		// Only product columns are selected, so the Favourites returned carry neither the user id
		// nor the store date.
		List<Products> products=getJdbcTemplate().query("select p.* from favourite f join products p on p.id=f.prd_id"
				+" where f.user_id=? order by f.store_date desc limit ? offset ?",
				BeanPropertyRowMapper.newInstance(Products.class), userId, limit, start);
		List<Favourite> list=new ArrayList<>();
		// An empty page yields an empty list, never null.
		for(Products product:products){
			Favourite fav=new Favourite();
			fav.setProducts(product);
			list.add(fav);
		}
		return list;
	}
}
