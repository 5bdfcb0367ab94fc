/*
 * Callback interface that receives a set of selected member id strings.
 */
package com.zennotec.emp.group.adapter;

import java.util.HashSet;

public interface IGroupMemberSelectChange {

    void selectMembersChange(HashSet<String> members);
}
