/*
 * Hosts SelectGroupMemberFrag for picking members of a multi-user conversation, and offers static
 * entry points that return the chosen ids to a callback. Each selectGroupMember overload first
 * registers a single-shot observer on the shared selectMemberEvent channel, then builds an
 * argument bundle and launches this activity through startActivity. When a List is posted on
 * "key_group_select_member_list", the observer casts it and hands it to the consumer. The listener
 * is therefore in place before the screen opens.
 */
package com.zennotec.emp.group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.service.callback.IConsumer;

import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.AtyGroupMembersBinding;
import com.zennotec.emp.group.fragment.SelectGroupMemberFrag;
import com.zennotec.emp.im.base.BaseActivity;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GroupMembersAty extends BaseActivity<AtyGroupMembersBinding> {
	@Override
	protected Class<AtyGroupMembersBinding> getViewBindingClass() {
		return AtyGroupMembersBinding.class;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		Bundle bundle = getIntent().getExtras();
		loadRootFragment(R.id.view_content, SelectGroupMemberFrag.newInstance(bundle));
	}

	@Override
	public void finish() {
		// Plays the slide-right animation pair whenever this screen closes.
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
		super.finish();
	}

	/**
	 * The whole bundle becomes intent extras, which initEventAndData later forwards unchanged to
	 * the fragment.
	 */
	public static void startActivity(Context context, Bundle bundle) {
		Intent intent = new Intent(context, GroupMembersAty.class);
		intent.putExtras(bundle);
		ActivityUtils.startActivity(intent);
	}

	/**
	 * Static, so all overloads share this one channel, and every call adds its own single-shot
	 * observer to it.
	 */
	private static LiveEvent selectMemberEvent = new LiveEvent<>("key_group_select_member_list", List.class);

	/**
	 * 选择群组成员接口，选择后会将结果发送到传入过来的IConsumer<List<String>>
	 *
	 * @param type
	 * @param id
	 * @param hideMemberList
	 * @param consumer
	 */
	public static void selectGroupMember(Activity activity, String type, String id, ArrayList<String> showedMemberList,
										 ArrayList<String> hideMemberList, Boolean hideOwner,
										 IConsumer<List<String>> consumer) {
		// A null consumer means the posted list is simply dropped.
		selectMemberEvent.observeSingle(false, object -> {
			if (consumer != null) {
				List<String> selected = (List<String>) object;
				consumer.onComplete(selected);
			}
		});
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		bundle.putSerializable("type", ConversationType.MUC);
		// The caller's type string goes under "openType", while the "type" key holds
		// ConversationType.MUC.
		bundle.putString("openType", type);
		// This overload starts with no preselected members, so an empty list is sent under
		// "selected".
		ArrayList<String> selected = new ArrayList<>();
		bundle.putStringArrayList("selected", selected);
		bundle.putStringArrayList("showedMemberList", showedMemberList);
		bundle.putStringArrayList("hideMemberList", hideMemberList);
		// hideOwner is a Boolean that gets auto-unboxed here, so passing null throws a
		// NullPointerException.
		bundle.putBoolean("hideOwner", hideOwner);
		bundle.putBoolean("selectedSelf", false);
		startActivity(activity, bundle);
	}

	/**
	 * 选择群组成员接口，选择后会将结果发送到传入过来的IConsumer<List<String>>
	 *
	 * @param type
	 * @param id
	 * @param selected       已经选中的群成员
	 * @param showedMemberList
	 * @param hideMemberList
	 * @param hideOwner
	 * @param consumer
	 */
	public static void selectGroupMember(Activity activity, String type, String id, ArrayList<String> selected,
										 ArrayList<String> showedMemberList, ArrayList<String> hideMemberList, Boolean hideOwner,
										 IConsumer<List<String>> consumer) {
		// Same flow as the previous overload, except the caller's "selected" list is passed
		// through as the preselection.
		selectMemberEvent.observeSingle(false, object -> {
			if (consumer != null) {
				List<String> result = (List<String>) object;
				consumer.onComplete(result);
			}
		});
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		bundle.putSerializable("type", ConversationType.MUC);
		bundle.putString("openType", type);
		bundle.putStringArrayList("selected", selected);
		bundle.putStringArrayList("showedMemberList", showedMemberList);
		bundle.putStringArrayList("hideMemberList", hideMemberList);
		bundle.putBoolean("hideOwner", hideOwner);
		bundle.putBoolean("selectedSelf", false);
		startActivity(activity, bundle);
	}

	/**
	 * 选择群组成员接口，选择后会将结果发送到传入过来的IConsumer<List<String>>
	 *
	 * @param type
	 * @param id
	 * @param selected 已经选中的群成员
	 * @param consumer
	 */
	public static void selectGroupMember(Activity activity, String type, String id, ArrayList<String> selected,
										 IConsumer<List<String>> consumer) {
		// Only id, type, openType and selected are bundled; the showedMemberList, hideMemberList,
		// hideOwner and selectedSelf keys are left absent.
		selectMemberEvent.observeSingle(false, object -> {
			if (consumer != null) {
				List<String> result = (List<String>) object;
				consumer.onComplete(result);
			}
		});
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		bundle.putSerializable("type", ConversationType.MUC);
		bundle.putString("openType", type);
		bundle.putStringArrayList("selected", selected);
		startActivity(activity, bundle);
	}

}
