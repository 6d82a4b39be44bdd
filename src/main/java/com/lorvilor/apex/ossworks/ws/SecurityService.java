/*
 * Declares the JSON REST endpoints under /security/ for login, logout and phone registration,
 * bound to HTTP by JAX-RS annotations. The CXF Description annotations document each resource in
 * the generated WADL.
 */
package com.lorvilor.apex.ossworks.ws;

import com.lorvilor.apex.ossworks.ws.model.OperateResult;
import com.openapi.model.LoginResult;

import javax.ws.rs.FormParam;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import org.apache.cxf.jaxrs.model.wadl.Description;
import org.apache.cxf.jaxrs.model.wadl.Descriptions;
import org.apache.cxf.jaxrs.model.wadl.DocTarget;

@Path("/security/")
@Produces("application/json")
public interface SecurityService {

	/**
	 * Account and password arrive as form fields of the POST body.
	 */
	@POST
	@Path("/login")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "登录接口", target = DocTarget.RESOURCE)})
	LoginResult login(@FormParam("account") String account, @FormParam("password") String password);

	/**
	 * The token to end is read from the accessToken request header, not from the body.
	 */
	@POST
	@Path("/logout")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "退出接口", target = DocTarget.RESOURCE)})
	LoginResult logout(@HeaderParam("accessToken") String accessToken);

	/**
	 * The caller is identified by the accessToken and apiKey headers. The profile fields, both
	 * password copies and the verification code arrive as form fields.
	 */
	@POST
	@Path("/reg")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "手机注册接口", target = DocTarget.RESOURCE)})
	OperateResult reg(@HeaderParam("accessToken") String accessToken, @HeaderParam("apiKey") String apiKey,
			@FormParam("nickname") String nickname, @FormParam("telphone") String telphone,
			@FormParam("pwd") String pwd, @FormParam("confirmpwd") String confirmpwd,
			@FormParam("verifycode") String verifycode);
}
