/*
 * Product category bean for the web service layer, with id, name, icon and a leaf flag.
 */
package com.lorvilor.apex.ossworks.ws.model;

public class PrdCat {
	private Long id;
	private String catename;
	private String icon;
	private boolean isleaf;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getCatename() {
		return catename;
	}
	public void setCatename(String catename) {
		this.catename = catename;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	/**
	 * Bean-style accessor name, so bean and JSON mappers see the property as isleaf.
	 */
	public boolean isIsleaf() {
		return isleaf;
	}
	public void setIsleaf(boolean isleaf) {
		this.isleaf = isleaf;
	}
}
