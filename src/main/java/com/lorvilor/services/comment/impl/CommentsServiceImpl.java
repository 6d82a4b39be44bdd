/*
 * Pages product or user comments newest first. Both entry points share one query that left-joins
 * users, so each comment carries its author's nick name.
 */
package com.lorvilor.services.comment.impl;

import com.lorvilor.common.bo.comment.Comments;
import com.lorvilor.services.comment.ICommentsService;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class CommentsServiceImpl extends JdbcDaoSupport implements ICommentsService {

	@Override
	public List<Comments> getCommentsByProductId(String prdCode, int start, int limit) {
		return query("prd_code", prdCode, start, limit);
	}

	@Override
	public List<Comments> getCommentsByUserId(Long userId, int start, int limit) {
		return query("user_id", userId, start, limit);
	}

	private List<Comments> query(String column, Object value, int start, int limit) {
		// Sorting by id after the date keeps page boundaries stable among comments with equal
		// dates. Limit is bound before offset, so start 20 with limit 10 returns rows 21 to 30.
		return getJdbcTemplate().query("select c.*, u.nick_name from comments c left join users u on u.id=c.user_id where c."
				+column+"=? order by c.pdate desc, c.id desc limit ? offset ?",
				BeanPropertyRowMapper.newInstance(Comments.class), value, limit, start);
	}
}
