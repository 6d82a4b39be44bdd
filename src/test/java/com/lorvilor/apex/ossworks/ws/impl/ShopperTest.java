/*
 * Integration tests for registration, login, favourites, cart, orders and addresses, run against
 * the context and seed rows from CatalogueTest.start. Each test registers users with fresh
 * telephone numbers and nicknames, because registration refuses duplicates and rows persist in the
 * shared database across tests. A user is identified by the access token returned from login. The
 * tests check that another user's token, or an unknown one, is refused or gets empty results, and
 * they read stock directly through CatalogueTest.jdbc.
 */
package com.lorvilor.apex.ossworks.ws.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvilor.apex.ossworks.ws.AccessTokenRepository;
import com.lorvilor.apex.ossworks.ws.CommonlIntface;
import com.lorvilor.apex.ossworks.ws.SecurityService;
import com.lorvilor.apex.ossworks.ws.model.CartObj;
import com.lorvilor.apex.ossworks.ws.model.OrderObject;
import com.lorvilor.common.bo.account.Address;
import com.openapi.model.LoginResult;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ShopperTest {
	static CommonlIntface common;
	static SecurityService security;

	@BeforeClass
	public static void start() {
		// Reuses CatalogueTest's context; its null check means the seed rows go in once, whichever
		// class runs first.
		CatalogueTest.start();
		common=CatalogueTest.common;
		security=(SecurityService) CatalogueTest.context.getBean("securityResource");
	}

	/**
	 * Registers with password pw and code 123456, which the tests expect to be accepted while
	 * 000000 is refused, then logs in by telephone.
	 */
	private LoginResult register(String telephone, String nickname) {
		assertTrue(security.reg(null, null, nickname, telephone, "pw", "pw", "123456").isSuccess());
		return security.login(telephone, "pw");
	}

	@Test
	public void registerLoginLogout() {
		LoginResult login=register("13900000001", "阿强");
		assertTrue(login.isSuccess());
		assertEquals("阿强", login.getNickname());
		assertTrue(security.login("ABC@ABC.com", "pw").isSuccess());
		assertEquals("密码错误！", security.login("13900000001", "bad").getMessage());
		// After logout, AccessTokenRepository no longer maps the token to a user name.
		assertTrue(security.logout(login.getAccessToken()).isSuccess());
		assertNull(AccessTokenRepository.getRepository().getUserName(login.getAccessToken()));
	}

	@Test
	public void registrationRefusals() {
		// Each refusal has its own message: wrong code, mismatched passwords, telephone taken,
		// nickname taken. 13900000002 is never registered, so the last case fails only on the
		// nickname 乙.
		assertEquals("验证码错误或已过期！", security.reg(null, null, "甲", "13900000002", "pw", "pw", "000000").getMessage());
		assertEquals("两次输入的密码不一致！", security.reg(null, null, "甲", "13900000002", "pw", "px", "123456").getMessage());
		register("13900000003", "乙");
		assertEquals("该手机号码已存在！", security.reg(null, null, "甲", "13900000003", "pw", "pw", "123456").getMessage());
		assertEquals("昵称已存在！", security.reg(null, null, "乙", "13900000002", "pw", "pw", "123456").getMessage());
	}

	@Test
	public void favouritesAndRemarksOfTokenUser() {
		LoginResult login=register("13900000004", "丙");
		String token=login.getAccessToken();
		// addFav succeeds only when the user id matches the token's user; user 1 belongs to
		// someone else.
		assertTrue(common.addFav(null, token, 2L, login.getUserId()).isSuccess());
		assertFalse(common.addFav(null, token, 2L, 1L).isSuccess());
		// An unknown token yields empty lists rather than an error.
		assertTrue(common.getMyFav(null, "bad", 0, 10).isEmpty());
		assertTrue(common.getMyRemarks(null, "bad", 0, 10).isEmpty());
		// Product 99 does not exist, so the favourite is refused and only P2 (青苹果) stays in the
		// list.
		assertFalse(common.addFav(null, token, 99L, login.getUserId()).isSuccess());
		assertEquals("青苹果", common.getMyFav(null, token, 0, 10).get(0).getTitle());
		assertEquals(1, common.getMyFav(null, token, 0, 10).size());
		// Inserted straight through JDBC; getMyRemarks must then return exactly this row, named
		// after the token user 丙.
		CatalogueTest.jdbc.update("INSERT INTO comments(prd_code,user_id,content,stars,pdate) VALUES ('P2',?,'甜',4,NOW())", login.getUserId());
		assertEquals("丙", common.getMyRemarks(null, token, 0, 10).get(0).getUsername());
		assertEquals(1, common.getMyRemarks(null, token, 0, 10).size());
	}

	@Test
	public void cartBecomesOrder() {
		LoginResult login=register("13900000005", "丁");
		long userId=login.getUserId();
		String token=login.getAccessToken();
		String other=register("13900000006", "戊").getAccessToken();
		// P1 has 3 in stock for city 10, so a quantity of 4 is refused. Another user's token with
		// this userId gets the login message instead.
		assertEquals("库存不足。", common.add2cart(null, token, "P1", userId, 4, 10).getMessage());
		assertEquals("请先登录。", common.add2cart(null, other, "P1", userId, 1, 10).getMessage());
		// Adding 2 and then 1 reaches the stock of 3 and is accepted. The cart is expected to hold
		// two rows, since cart.get(1) is used below.
		assertTrue(common.add2cart(null, token, "P1", userId, 2, 10).isSuccess());
		assertTrue(common.add2cart(null, token, "P1", userId, 1, 10).isSuccess());
		assertTrue(common.mycart(null, other, userId).isEmpty());
		List<CartObj> cart=common.mycart(null, token, userId);
		assertEquals("红苹果", cart.get(0).getPrdName());
		// Deletion is refused for another user's token and for a row already removed, leaving the
		// first row with quantity 2.
		assertFalse(common.delfromcart(null, other, cart.get(1).getId()).isSuccess());
		assertTrue(common.delfromcart(null, token, cart.get(1).getId()).isSuccess());
		assertFalse(common.delfromcart(null, token, cart.get(1).getId()).isSuccess());
		// genarateOrder returns null for a foreign token and for an empty cart. On success it
		// returns the order number and empties the cart.
		assertNull(common.genarateOrder(null, other, userId, "alipay", 1L, 10));
		String orderNo=common.genarateOrder(null, token, userId, "alipay", 1L, 10);
		assertTrue(common.mycart(null, token, userId).isEmpty());
		assertNull(common.genarateOrder(null, token, userId, "alipay", 1L, 10));
		// Ordering the remaining 2 of P1 lowers its stock from 3 to 1.
		assertEquals(1, CatalogueTest.jdbc.queryForObject("SELECT stock FROM stock WHERE prd_code='P1'", Integer.class).intValue());
		assertNull(common.getOrderDetail(null, other, orderNo).getProducts());
		OrderObject order=common.getOrderDetail(null, token, orderNo);
		// A total of 8.0 is 2 × P1's discount price 4, not 2 × its list price 5.
		assertEquals(8.0, order.getTotalfee(), 0);
		assertEquals(1, order.getProducts().size());
		assertEquals(2, order.getProducts().get(0).getQuantity());
		// The new order is listed when the second argument is 0 but not when it is 1, and a bad
		// token lists nothing.
		assertEquals(orderNo, common.getMyOrders(null, token, 0, 0, 10).get(0).getOrderno());
		assertTrue(common.getMyOrders(null, token, 1, 0, 10).isEmpty());
		assertTrue(common.getMyOrders(null, "bad", 0, 0, 10).isEmpty());
	}

	@Test
	public void addressAddedAndEdited() {
		LoginResult login=register("13900000007", "己");
		Long userId=login.getUserId();
		String token=login.getAccessToken();
		LoginResult other=register("13900000008", "庚");
		// A blank detail address is refused.
		assertFalse(common.addAddr(null, token, userId, " ", "100000", "139", null, null, "小明", 0L).isSuccess());
		assertTrue(common.addAddr(null, token, userId, "长安街1号", "100000", "139", null, null, "小明", 0L).isSuccess());
		// Another user's token gets an empty list even when asking for this userId.
		assertTrue(common.myaddress(null, other.getAccessToken(), userId).isEmpty());
		Address addr=common.myaddress(null, token, userId).get(0);
		// Passing an existing address id edits that address, but only for its owner.
		assertFalse(common.addAddr(null, other.getAccessToken(), other.getUserId(), "x", null, "139", null, null, "庚", addr.getId()).isSuccess());
		// The edit passes a null zipcode, yet the stored 100000 is kept while the alias 家 is set.
		// The address is replaced in place, so the list still has one entry.
		assertTrue(common.addAddr(null, token, userId, "长安街2号", null, "139", null, "家", "小明", addr.getId()).isSuccess());
		List<Address> list=common.myaddress(null, token, userId);
		assertEquals(1, list.size());
		assertEquals("长安街2号", list.get(0).getDetailAddr());
		assertEquals("100000", list.get(0).getZipcode());
		assertEquals("家", list.get(0).getAlias());
	}
}
