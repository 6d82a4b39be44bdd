/*
 * Contract for reading a user's delivery addresses and for saving addresses and favourites, where
 * the implementation chooses between insert and update.
 */
package com.lorvilor.services.account;

import com.lorvilor.common.bo.account.Address;
import com.lorvilor.common.bo.account.Favourite;

import java.util.List;

public interface IAccountService {

	List<Address> findAddressByUserid(long userId);

	Address findAddressById(Long id);

	void saveOrUpdateAddress(Address addr);

	void saveOrUpdateFavourite(Favourite fav);
}
