/*
 * Contract for paging through one user's favourite products.
 */
package com.lorvilor.services.favourite;

import com.lorvilor.common.bo.account.Favourite;

import java.util.List;

public interface IFavouriteService {

	List<Favourite> getFavouritesByUserId(Long userId, int start, int limit);
}
