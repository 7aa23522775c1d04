/*
 * Pushes a NewestPushEntity to one user name or to a list of user names.
 */
package com.belviro.hmt.service;

import com.belviro.hmt.domain.NewestPushEntity;

import java.util.List;

public interface NewstPushNoSaveService {
	
	void push(String username, NewestPushEntity entity);
	
	void push(List<String> usernameList, NewestPushEntity entity);
}
