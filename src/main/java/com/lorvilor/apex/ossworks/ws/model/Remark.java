/*
 * A user review for the web service layer: the author's name, the text, a numeric score and the
 * date as a preformatted string.
 */
package com.lorvilor.apex.ossworks.ws.model;

public class Remark {
	private String username;
	private String content;
	/**
	 * Score is a primitive and defaults to zero when unset.
	 */
	private int score;
	private String thedate;

	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public String getThedate() {
		return thedate;
	}
	public void setThedate(String thedate) {
		this.thedate = thedate;
	}
}
