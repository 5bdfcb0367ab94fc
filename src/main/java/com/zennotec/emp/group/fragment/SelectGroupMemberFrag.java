/*
 * Picks group members for creating a group or for inviting people, using the shared selection UI
 * of BaseSelectMembersFrag. initData reads the display and selection options from the arguments
 * and observes the group's detail. On each non-null emission it filters the members, may drop the
 * owner, and fills the list, with the current user kept selected when selectedSelf is true.
 * Confirming copies the selected ids, posts them on "key_group_select_member_list" and closes the
 * activity.
 */
package com.zennotec.emp.group.fragment;

import android.os.Bundle;

import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.FragGroupMembersBinding;
import com.zennotec.emp.group.service.ServiceImport;
import com.zennotec.emp.im.base.data.GroupMember;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择群组成员框架类，创建群组的选择群组成员，邀请成员已经选择成员。都是采用这里的数据
 */
public class SelectGroupMemberFrag extends BaseSelectMembersFrag {

    public final static String OPEN_TYPE = "openType";
    public final static String TYPE_INVITE = "invite";
    public final static String TYPE_CREATE = "create";

    public final static String SELECTED_MEMBERS = "selected";
    public final static String SHOWED_MEMBERS = "showedMemberList";
    public final static String SHOWED_EMPTY = "showEmpty";
    public final static String SHOWED_TOP_RIGHT_BTN = "showTopRightBtn";
    public final static String HIDE_OWNER = "hideOwner";//隐藏群主
    public final static String HIDE_MEMBERS = "hideMemberList";
    public final static String SELECTED_SELF = "selectedSelf";//是否默认保留选择自己

    private String openType;

    private ArrayList<String> selected;

    private ArrayList<String> showed;

    private ArrayList<String> hideMembers;

    private Boolean showEmpty = false;

    private Boolean showTopRightBtn = false;

    private Boolean hideOwner = false;

    private Boolean selectedSelf = true;


    public static SelectGroupMemberFrag newInstance(Bundle extras) {
        SelectGroupMemberFrag fragment = new SelectGroupMemberFrag();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected void initData() {
        // The selection cap comes from ServiceImport.getMeetingMemberCount. Because getArguments
        // is used without a null check, the fragment must be created through newInstance with a
        // non-null bundle.
        setMaxSelectedCount(ServiceImport.getMeetingMemberCount());
        Bundle extras = getArguments();
        // A missing or unknown openType is treated as an invite; only TYPE_CREATE takes the create
        // branch below.
        openType = extras.getString(OPEN_TYPE, TYPE_INVITE);
        selected = extras.getStringArrayList(SELECTED_MEMBERS);
        showed = extras.getStringArrayList(SHOWED_MEMBERS);

        showEmpty = extras.getBoolean(SHOWED_EMPTY, false);
        showTopRightBtn = extras.getBoolean(SHOWED_TOP_RIGHT_BTN, false);
        hideOwner = extras.getBoolean(HIDE_OWNER, false);

        hideMembers = extras.getStringArrayList(HIDE_MEMBERS);

        selectedSelf = extras.getBoolean(SELECTED_SELF, true);

        String id = extras.getString("id");

        // The observer is tied to the view lifecycle and runs again on every emission, so the list
        // is rebuilt each time the group detail changes.
        ServiceImport.getMucDetailLiveData(getLifecycleActivity(), id)
                .observe(getViewLifecycleOwner(), muc -> {
                    if (muc == null) {
                        return;
                    }

                    ArrayList<GroupMember> shows = getShowedMember(muc.getUsers());
                    // The loop removes the first member whose id equals the group's cid and then
                    // stops at once. Removing during a for-each and then continuing would throw a
                    // ConcurrentModificationException.
                    if (hideOwner) {
                        for (GroupMember groupMember : shows) {
                            if (groupMember.getId().equals(muc.getCid())) {
                                shows.remove(groupMember);
                                break;
                            }
                        }
                    }


                    if (TYPE_CREATE.equals(openType)) {
                        //创建群组
                        List<String> keepMeetingMembers = getKeepMeetingMembers();
                        setListContent(wrapData(shows), keepMeetingMembers);
                    } else {
                        //邀请
                        if (selected != null) {
                            selectedMembers.addAll(selected);
                        }
                        // In invite mode the passed-in selection and the kept self id are both
                        // added to selectedMembers before the list is drawn. Create mode passes
                        // only the kept ids.
                        selectedMembers.addAll(getKeepMeetingMembers());
                        setSelectedMembers(selectedMembers);
                        setListContent(wrapData(shows), getKeepMeetingMembers());
                    }
                });
        // The right-hand icon is set only when asked for, and binding is cast to the members
        // layout this screen uses.
        if (showTopRightBtn) {
            ((FragGroupMembersBinding) binding).tbTitle.setRightIconfont(R.string.iconfont_detail);
        }
    }

    /**
     * The members to show are chosen by precedence. An empty showed list with showEmpty set gives
     * nothing. A non-empty showed list gives the matching members in showed order; for example,
     * showed [b, a] over members [a, b, c] gives [b, a]. Otherwise hideMembers excludes members,
     * and failing that every member is shown. Each branch returns a new list, so removing the
     * owner never changes muc.getUsers().
     */
    private ArrayList<GroupMember> getShowedMember(List<GroupMember> members) {
        ArrayList<GroupMember> arrayList = new ArrayList<>();
        if ((showed == null || showed.isEmpty()) && showEmpty) {
            return arrayList;
        }

        if (showed != null && !showed.isEmpty()) {
            for (String s : showed) {
                for (GroupMember member : members) {
                    if (member.getId().equals(s)) {
                        arrayList.add(member);
                    }
                }
            }
            return arrayList;
        }

        if (hideMembers != null && !hideMembers.isEmpty()) {
            for (GroupMember text : members) {
                if (!hideMembers.contains(text.getId())) {
                    arrayList.add(text);
                }
            }
            return arrayList;
        }

        return new ArrayList<>(members);

    }

    @Override
    protected void clickEnsureEvent() {
        ArrayList<String> arrayList = new ArrayList<>();
        // The ids are copied into a new ArrayList before posting, so receivers get a plain list
        // rather than the live selection.
        for (String selectedMember : selectedMembers) {
            arrayList.add(selectedMember);
        }
        new LiveEvent<List>("key_group_select_member_list", List.class).post(arrayList);

        finishActivity();
    }

    private List<String> getKeepMeetingMembers() {
        List<String> list = new ArrayList<>();
        // With selectedSelf true, the current user's id is always returned as kept; otherwise the
        // list is empty.
        if (selectedSelf) {
            list.add(ServiceImport.getCurrentUserId());
        }
        return list;
    }


    private List<String> wrapData(List<GroupMember> members) {
        // The HashSet drops duplicate ids, so the order of the resulting list follows the set's
        // iteration and not the member order.
        Set<String> set = new HashSet<>();
        for (GroupMember member : members) {
            set.add(member.getId());
        }
        ArrayList<String> arrayList = new ArrayList<>();
        if (set.size() > 0) {
            arrayList.addAll(set);
        }
        return arrayList;
    }
}
