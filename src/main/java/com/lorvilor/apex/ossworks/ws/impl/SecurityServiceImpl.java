/*
 * Handles login, logout and mobile registration against the injected ISecurityService. login finds
 * the user by mail or telephone, checks status and the hashed password, then stores a random UUID
 * token mapped to the account string in AccessTokenRepository. CommonlIntfaceImpl later resolves
 * that token back to a user, and logout evicts it. setSecurityService must be called before any
 * method here.
 */
package com.lorvilor.apex.ossworks.ws.impl;

import com.base.log.LogUtil;
import com.openapi.model.LoginResult;
import com.lorvilor.apex.ossworks.ws.AccessTokenRepository;
import com.lorvilor.apex.ossworks.ws.SecurityService;
import com.lorvilor.apex.ossworks.ws.model.OperateResult;
import com.lorvilor.common.bo.user.User;
import com.lorvilor.services.security.ISecurityService;
import com.lorvilor.util.CipherUtil;
import com.lorvilor.util.SysUtil;

import java.util.Date;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SecurityServiceImpl implements SecurityService {
	private Logger logger=LogUtil.getLogger(SecurityServiceImpl.class.getName());
	private ISecurityService securityService;
	
	/**
	 * A status of 2 or 0 is refused with its own message, and any other status goes on to the
	 * password check. A blank account or password skips the lookup and ends in the final failure.
	 */
	@Override
	public LoginResult login(String account, String password) {
		User user=null;
		if(!StringUtils.isBlank(account) && !StringUtils.isBlank(password)){
			if(account.indexOf("@")!=-1){
				user=securityService.getUserByMail(account);
			}else{
				user=securityService.getUserByTelephone(account);
			}
			if(user==null){	
				return new LoginResult(false, "账号不存在！", null);
			}else if(user.getStatus()==2){
				return new LoginResult(false, "账号被禁用！", null);
			}else if(user.getStatus()==0){
				return new LoginResult(false, "账号被删除！", null);
			}else{
			String encrptPassword=CipherUtil.generatePassword (password);
			// The submitted password is hashed with CipherUtil and compared with the stored hash,
			// never in plain form.
			if(!user.getPassword().equals(encrptPassword)){
				return new LoginResult(false, "密码错误！", null);
			}
			}
		}
		if(user!=null){
			//成功，需要返回token和用户信息
			String accessToken=UUID.randomUUID().toString();
			// Stores the account string itself, not the user id, so later lookups again choose
			// between mail and telephone by looking for "@".
			AccessTokenRepository.getRepository().store(accessToken, account);
			return new LoginResult(true, "登录成功！",accessToken,user.getNickName(),user.getId());
		}
		return new LoginResult(false, "账号不存在！",null);
	}

	@Override
	public LoginResult logout(String accessToken) {
		//删除已保存的token
		AccessTokenRepository.getRepository().evit(accessToken);
		return new LoginResult(true, "退出成功！",null);
	}

	public ISecurityService getSecurityService() {
		return securityService;
	}

	public void setSecurityService(ISecurityService securityService) {
		this.securityService = securityService;
	}


	/**
	 * Checks in order: duplicate telephone, duplicate nickname, then matching passwords, and stops
	 * at the first failure. The hash is taken from confirmpwd, which equals pwd by that point, and
	 * status 1 lets the new user log in.
	 */
	@Override
	public OperateResult reg(String accessToken, String apiKey, String nickname,
			String telphone, String pwd, String confirmpwd, String verifycode) {
		logger.info("注册....");
		if(telephoneExists(telphone)){
			return new OperateResult(false,"该手机号码已存在！");
		}
		if(nickExists(nickname)){
			return new OperateResult(false,"昵称已存在！");
		}
		if(!pwd.equals(confirmpwd)){
			return new OperateResult(false,"两次输入的密码不一致！");
		}
		try {
			User user=new User();
			String password=CipherUtil.generatePassword (confirmpwd);
			user.setPassword(password);
			user.setRegDate(new Date());
			user.setStatus(1);
			user.setEmail("ABC@ABC.com");
			String activeCode=SysUtil.createVerifyCode();
			user.setActiveCode(activeCode);
			user.setTelephone(telphone);
			user.setNickName(nickname);
			//短信验证码
			if("123456".equals(verifycode)){
				securityService.reg4Mob(user);
			}else{
				return new OperateResult(false,"验证码错误或已过期！");
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new OperateResult(false,"注册失败！");
		}
		return new OperateResult(true,"注册成功！");
	}
	
	/**
	 * Checks the nickname through getUserByName, so the nickname must be unique across users.
	 */
	private boolean nickExists(String nickname) {
		User u = securityService.getUserByName(nickname);
		return u!=null;
	}

	private boolean telephoneExists(String tel) {
		User u = securityService.getUserByTelephone(tel);
		return u!=null;
	}

}
