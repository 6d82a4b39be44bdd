/*
 * Returns the cities whose support flag is true, ordered by code, with each row mapped onto a City
 * bean by matching column names.
 */
package com.lorvilor.services.city.impl;

import com.lorvilor.common.bo.system.City;
import com.lorvilor.services.city.ICityService;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class CityServiceImpl extends JdbcDaoSupport implements ICityService {

	@Override
	public List<City> queryCitiesForSupport() {
		return getJdbcTemplate().query("select * from city where support=true order by code",
				BeanPropertyRowMapper.newInstance(City.class));
	}
}
