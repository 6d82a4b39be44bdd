/*
 * Carries an advert's image URL and its link target as a plain bean for the web service layer.
 */
package com.lorvilor.apex.ossworks.ws.model;

public class AdvObject {
	private String imgurl;
	private String linkurl;

	public String getImgurl() {
		return imgurl;
	}
	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
	public String getLinkurl() {
		return linkurl;
	}
	public void setLinkurl(String linkurl) {
		this.linkurl = linkurl;
	}
}
