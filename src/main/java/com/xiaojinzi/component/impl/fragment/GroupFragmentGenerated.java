/*
 * Registers a factory for each group screen under a "group/..." key when the module is created,
 * and withdraws those keys when it is destroyed. onCreate hands each key, with an anonymous
 * Function1, to FragmentManager.register. Each factory turns an optional Bundle into a new
 * fragment whose arguments are that Bundle, or an empty Bundle when none is given. The sixteen
 * keys appear in the register calls, the unregister calls and getFragmentNameSet, and all three
 * lists must name the same strings. getHost returns the "group" prefix shared by every key.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import com.zennotec.emp.group.fragment.AllDisGroupFrag;
import com.zennotec.emp.group.fragment.AllMembersSearchFrag;
import com.zennotec.emp.group.fragment.AllMembersSearchSelectedFrag;
import com.zennotec.emp.group.fragment.DisGroupAllMembersFrag;
import com.zennotec.emp.group.fragment.DisGroupAvatarFrag;
import com.zennotec.emp.group.fragment.DisGroupDetailsFrag;
import com.zennotec.emp.group.fragment.DisGroupInfoFrag;
import com.zennotec.emp.group.fragment.DisGroupNameEditFrag;
import com.zennotec.emp.group.fragment.DisGroupQRCodeFrag;
import com.zennotec.emp.group.fragment.DisGroupSetSpeechFrag;
import com.zennotec.emp.group.fragment.GroupManageFrag;
import com.zennotec.emp.group.fragment.GroupMemoFrag;
import com.zennotec.emp.group.fragment.GroupShareFilesFrag;
import com.zennotec.emp.group.fragment.MyDisGroupFrag;
import com.zennotec.emp.group.fragment.SelectGroupMemberFrag;
import com.zennotec.emp.group.fragment.SessionDetailsFrag;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

/**
 * Stateless apart from the literal keys, and it has sixteen entries. A screen added in onCreate
 * must also be added to onDestroy and getFragmentNameSet.
 */
public final class GroupFragmentGenerated extends ModuleFragmentImpl {
    @Override
    public void onCreate(final Application application) {
        super.onCreate(application);
        // Keys are not derived from class names. "group/myGroup" produces a MyDisGroupFrag, so
        // looking up by class name would not find it.
        FragmentManager.register("group/myGroup", new Function1<Bundle, MyDisGroupFrag>() {
            @Override
            public MyDisGroupFrag apply(Bundle data) {
                // A null Bundle becomes an empty one, so the fragment always gets non-null
                // arguments. For example, apply(null) returns a MyDisGroupFrag whose arguments
                // contain zero entries.
                if (data == null) {
                    data = new Bundle();
                }
                // Each call builds a separate MyDisGroupFrag, so the factory never returns a
                // fragment it has returned before.
                MyDisGroupFrag fragment = new MyDisGroupFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        // Repeats the pattern above: substitute an empty Bundle for null, build a new fragment,
        // attach the Bundle, return it. Every group registration follows this shape, with only the
        // key and class changing.
        FragmentManager.register("group/allGroups", new Function1<Bundle, AllDisGroupFrag>() {
            @Override
            public AllDisGroupFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                AllDisGroupFrag fragment = new AllDisGroupFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("group/groupNameEdit", new Function1<Bundle, DisGroupNameEditFrag>() {
            @Override
            public DisGroupNameEditFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                DisGroupNameEditFrag fragment = new DisGroupNameEditFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("group/groupDetail", new Function1<Bundle, DisGroupDetailsFrag>() {
            @Override
            public DisGroupDetailsFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                DisGroupDetailsFrag fragment = new DisGroupDetailsFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("group/groupInfo", new Function1<Bundle, DisGroupInfoFrag>() {
            @Override
            public DisGroupInfoFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                DisGroupInfoFrag fragment = new DisGroupInfoFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("group/allMembers", new Function1<Bundle, DisGroupAllMembersFrag>() {
            @Override
            public DisGroupAllMembersFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                DisGroupAllMembersFrag fragment = new DisGroupAllMembersFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("group/allMembersSearch", new Function1<Bundle, AllMembersSearchFrag>() {
            @Override
            public AllMembersSearchFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                AllMembersSearchFrag fragment = new AllMembersSearchFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("group/sessionDetail", new Function1<Bundle, SessionDetailsFrag>() {
            @Override
            public SessionDetailsFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                SessionDetailsFrag fragment = new SessionDetailsFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("group/shareFiles", new Function1<Bundle, GroupShareFilesFrag>() {
            @Override
            public GroupShareFilesFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                GroupShareFilesFrag fragment = new GroupShareFilesFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        // "group/groupMember" creates SelectGroupMemberFrag, not a class named after the key.
        // Anyone searching for the screen by key text has to use this mapping.
        FragmentManager.register("group/groupMember", new Function1<Bundle, SelectGroupMemberFrag>() {
            @Override
            public SelectGroupMemberFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                SelectGroupMemberFrag fragment = new SelectGroupMemberFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        // "group/allMembersSearchSelected" is a different key from "group/allMembersSearch"
        // registered above. Each maps to its own class, so neither key is treated as a prefix of
        // the other here.
        FragmentManager.register("group/allMembersSearchSelected", new Function1<Bundle, AllMembersSearchSelectedFrag>() {
            @Override
            public AllMembersSearchSelectedFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                AllMembersSearchSelectedFrag fragment = new AllMembersSearchSelectedFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("group/groupAvatar", new Function1<Bundle, DisGroupAvatarFrag>() {
            @Override
            public DisGroupAvatarFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                DisGroupAvatarFrag fragment = new DisGroupAvatarFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("group/groupMemo", new Function1<Bundle, GroupMemoFrag>() {
            @Override
            public GroupMemoFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                GroupMemoFrag fragment = new GroupMemoFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("group/groupManage", new Function1<Bundle, GroupManageFrag>() {
            @Override
            public GroupManageFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                GroupManageFrag fragment = new GroupManageFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("group/groupQRCode", new Function1<Bundle, DisGroupQRCodeFrag>() {
            @Override
            public DisGroupQRCodeFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                DisGroupQRCodeFrag fragment = new DisGroupQRCodeFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("group/groupSetSpeech", new Function1<Bundle, DisGroupSetSpeechFrag>() {
            @Override
            public DisGroupSetSpeechFrag apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                DisGroupSetSpeechFrag fragment = new DisGroupSetSpeechFrag();
                fragment.setArguments(data);
                return fragment;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Runs the superclass teardown first, then unregisters every key registered in onCreate. A
        // key missing from this list is not removed by this class when the module is destroyed.
        super.onDestroy();
        FragmentManager.unregister("group/myGroup");
        FragmentManager.unregister("group/allGroups");
        FragmentManager.unregister("group/groupNameEdit");
        FragmentManager.unregister("group/groupDetail");
        FragmentManager.unregister("group/groupInfo");
        FragmentManager.unregister("group/allMembers");
        FragmentManager.unregister("group/allMembersSearch");
        FragmentManager.unregister("group/sessionDetail");
        FragmentManager.unregister("group/shareFiles");
        FragmentManager.unregister("group/groupMember");
        FragmentManager.unregister("group/allMembersSearchSelected");
        FragmentManager.unregister("group/groupAvatar");
        FragmentManager.unregister("group/groupMemo");
        FragmentManager.unregister("group/groupManage");
        FragmentManager.unregister("group/groupQRCode");
        FragmentManager.unregister("group/groupSetSpeech");
    }

    @Override
    public HashSet<String> getFragmentNameSet() {
        // Returns a new set on each call, so changes a caller makes are not seen by later calls.
        // Iteration order follows hashing, not the order of the add calls.
        HashSet<String> fragmentNameSet = new HashSet<String>();
        fragmentNameSet.add("group/myGroup");
        fragmentNameSet.add("group/allGroups");
        fragmentNameSet.add("group/groupNameEdit");
        fragmentNameSet.add("group/groupDetail");
        fragmentNameSet.add("group/groupInfo");
        fragmentNameSet.add("group/allMembers");
        fragmentNameSet.add("group/allMembersSearch");
        fragmentNameSet.add("group/sessionDetail");
        fragmentNameSet.add("group/shareFiles");
        fragmentNameSet.add("group/groupMember");
        fragmentNameSet.add("group/allMembersSearchSelected");
        fragmentNameSet.add("group/groupAvatar");
        fragmentNameSet.add("group/groupMemo");
        fragmentNameSet.add("group/groupManage");
        fragmentNameSet.add("group/groupQRCode");
        // Last of the sixteen entries. Its count and strings should equal those in onCreate and
        // onDestroy, since a repeated string here would only shrink the set.
        fragmentNameSet.add("group/groupSetSpeech");
        return fragmentNameSet;
    }

    @Override
    public String getHost() {
        // Matches the "group/" prefix at the start of all sixteen keys. If this value changes, the
        // keys in all three lists need the same change to stay consistent.
        return "group";
    }
}
