/*
 * Reads and writes addresses and favourites through the JdbcTemplate inherited from
 * JdbcDaoSupport, so a DataSource must be set before use. Both address lookups share one helper
 * that filters on a single column and sorts by id.
 */
package com.lorvilor.services.account.impl;

import com.lorvilor.common.bo.account.Address;
import com.lorvilor.common.bo.account.Favourite;
import com.lorvilor.services.account.IAccountService;

import java.util.List;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class AccountServiceImpl extends JdbcDaoSupport implements IAccountService {

	@Override
	public List<Address> findAddressByUserid(long userId) {
		return query("userid", userId);
	}

	@Override
	public Address findAddressById(Long id) {
		// singleResult returns null when no row comes back and throws if more than one does.
		return DataAccessUtils.singleResult(query("id", id));
	}

	@Override
	public void saveOrUpdateAddress(Address addr) {
		// A new address goes through SimpleJdbcInsert, which takes its columns from the table
		// metadata and its values from matching bean properties.
		if(addr.getId()==null){
			new SimpleJdbcInsert(getJdbcTemplate()).withTableName("address").usingGeneratedKeyColumns("id")
					.execute(new BeanPropertySqlParameterSource(addr));
		}else{
			getJdbcTemplate().update("update address set userid=?,username=?,detail_addr=?,zipcode=?,phone=?,email=?,alias=? where id=?",
					addr.getUserid(), addr.getUsername(), addr.getDetailAddr(), addr.getZipcode(), addr.getPhone(),
					addr.getEmail(), addr.getAlias(), addr.getId());
		}
	}

	@Override
	public void saveOrUpdateFavourite(Favourite fav) {
		// The merge is keyed on user and product, so saving the same favourite again updates its
		// date instead of adding a second row.
		getJdbcTemplate().update("merge into favourite(user_id,prd_id,store_date) key(user_id,prd_id) values(?,?,?)",
				fav.getUserid(), fav.getProducts().getId(), fav.getStoreDate());
	}

	private List<Address> query(String column, Object value) {
		// The column name is joined into the SQL text, while the value is bound as a parameter.
		return getJdbcTemplate().query("select * from address where "+column+"=? order by id",
				BeanPropertyRowMapper.newInstance(Address.class), value);
	}
}
