/*
 * Looks users up by email, telephone or nick name through one shared query, and registers new
 * users with an insert driven by table metadata.
 */
package com.lorvilor.services.security.impl;

import com.lorvilor.common.bo.user.User;
import com.lorvilor.services.security.ISecurityService;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class SecurityServiceImpl extends JdbcDaoSupport implements ISecurityService {

	@Override
	public User getUserByMail(String mail) {
		return getUser("email", mail);
	}

	@Override
	public User getUserByTelephone(String telephone) {
		return getUser("telephone", telephone);
	}

	@Override
	public User getUserByName(String nickName) {
		return getUser("nick_name", nickName);
	}

	@Override
	public void reg4Mob(User user) {
		// Columns come from the users table metadata and values from the User properties. The
		// generated id is not copied back to the bean.
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("users").usingGeneratedKeyColumns("id")
				.execute(new BeanPropertySqlParameterSource(user));
	}

	private User getUser(String column, String value) {
		// limit 1 with id order returns the oldest match when several users share the value, and
		// null when none has it.
		return DataAccessUtils.singleResult(getJdbcTemplate().query("select * from users where "+column+"=? order by id limit 1",
				BeanPropertyRowMapper.newInstance(User.class), value));
	}
}
