/*
 * Contract for adding a cart line, listing a user's cart and deleting one line.
 */
package com.lorvilor.services.shopcart;

import com.lorvilor.common.bo.shopcart.ShopCart;

import java.util.List;

public interface IShopCartService {

	void add2Cart(ShopCart sc);

	List<ShopCart> list(long userId);

	boolean delFromCart(long id, long userId);
}
