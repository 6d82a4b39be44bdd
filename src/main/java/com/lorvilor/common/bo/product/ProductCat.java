/*
 * Product category row from product_cat. Categories form a tree through parentId, which
 * getPrdCatsByParentId walks one level at a time.
 */
package com.lorvilor.common.bo.product;

public class ProductCat {
	private Long id;
	/**
	 * Boxed, so a row whose parent_id is null maps to null here.
	 */
	private Long parentId;
	private String code;
	private String name;
	private String picUrl;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getParentId() {
		return parentId;
	}
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
}
