/*
 * Contract for finding a user by email, telephone or nick name, and for registering a user.
 */
package com.lorvilor.services.security;

import com.lorvilor.common.bo.user.User;

public interface ISecurityService {

	User getUserByMail(String mail);

	User getUserByTelephone(String telephone);

	User getUserByName(String nickName);

	void reg4Mob(User user);
}
