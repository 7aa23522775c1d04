/*
 * Looks up the members of a group by its String id and returns them as strings.
 */
package com.belviro.hmt.service;

import java.util.List;

public interface RemoteGroupService {

    List<String> getGroupMembers(String id);
}
