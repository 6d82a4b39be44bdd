/*
 * Lists adverts of one type from adv_config in id order, mapping each row to an AdvConfig by
 * column name. A type with no rows gives an empty list.
 */
package com.lorvilor.services.ad.impl;

import com.lorvilor.common.bo.ad.AdvConfig;
import com.lorvilor.services.ad.IAdService;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class AdServiceImpl extends JdbcDaoSupport implements IAdService {

	@Override
	public List<AdvConfig> queryByType(int type) {
		return getJdbcTemplate().query("select * from adv_config where type=? order by id",
				BeanPropertyRowMapper.newInstance(AdvConfig.class), type);
	}
}
