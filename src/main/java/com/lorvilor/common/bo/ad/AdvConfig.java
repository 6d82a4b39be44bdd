/*
 * Advert configuration row from adv_config: a picture URL and the URL it leads to.
 */
package com.lorvilor.common.bo.ad;

public class AdvConfig {
	private String picUrl;
	private String url;

	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
