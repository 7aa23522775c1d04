/*
 * Declares group operations: creating a custom group, fetching one by id, adding a member,
 * renaming it and checking whether a user has joined.
 */
package com.belviro.hmt.service;

import com.belviro.hmt.domain.CustomGroup;

public interface GroupServiceRemote {

    CustomGroup createCustomGroup(String name, String brief, String ownerName);

    CustomGroup getById(Integer id);

    void addGroupMember(String groupId, String ownerName, Integer itemType);

    void updateNameAndBriefById(Integer id, String name, String brief);

	boolean ifJoinGroup(String userName, Integer roomId);
}
