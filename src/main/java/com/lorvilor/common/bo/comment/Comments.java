/*
 * A product comment as read by CommentsServiceImpl, with the nick name filled in from the joined
 * users table.
 */
package com.lorvilor.common.bo.comment;

import java.util.Date;

public class Comments {
	private String nickName;
	private String content;
	private int stars;
	/**
	 * Posting date, which the queries use to sort newest first.
	 */
	private Date pdate;

	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getStars() {
		return stars;
	}
	public void setStars(int stars) {
		this.stars = stars;
	}
	public Date getPdate() {
		return pdate;
	}
	public void setPdate(Date pdate) {
		this.pdate = pdate;
	}
}
