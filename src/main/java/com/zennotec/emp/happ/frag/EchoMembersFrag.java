/*
 * Shows a list of contacts looked up by user id. setData stores the ids, loadUsers asks
 * ContactsService for them and observes the result for the view's lifetime, and each result
 * replaces the list that the adapter reads. onCreateView always looks up the current ids, even the
 * empty default, and setData looks them up again when the view already exists. Each row shows the
 * name, the full department name or else the department name, and an avatar loaded with Glide.
 */
package com.zennotec.emp.happ.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.entity.User;

import com.bumptech.glide.Glide;
import com.xiaojinzi.component.impl.service.ServiceManager;
import com.zennotec.emp.happ.databinding.FragEchoMemberBinding;
import com.zennotec.emp.happ.databinding.ItemEchoMemberBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the members an H5 page hands over (echoMembers): one row per user with avatar, name and
 * department; back leaves the screen.
 */
public class EchoMembersFrag extends Fragment {
    private FragEchoMemberBinding binding;

    /**
     * Starts empty, so a lookup before setData passes an empty array rather than null; setData may
     * replace it with whatever it is given.
     */
    private String[] userIds = new String[0];

    /**
     * Shared by the observer, which refills it, and the adapter, which reads it by position; it is
     * final, so the adapter always sees this same list.
     */
    private final List<User> users = new ArrayList<>();

    private final EchoAdapter adapter = new EchoAdapter();

    public static EchoMembersFrag newInstance(Bundle args) {
        EchoMembersFrag frag = new EchoMembersFrag();
        frag.setArguments(args);
        return frag;
    }

    /**
     * May come before the view exists; the users are then looked up in onCreateView.
     */
    public void setData(String[] userIds) {
        this.userIds = userIds;
        // binding is first set in onCreateView; before that, getViewLifecycleOwner in loadUsers
        // would throw, so the lookup waits for the view.
        if (binding != null) {
            loadUsers();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragEchoMemberBinding.inflate(inflater, container, false);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        binding.rvEcho.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvEcho.setAdapter(adapter);
        loadUsers();
        return binding.getRoot();
    }

    private void loadUsers() {
        // With no service registered, nothing is loaded and the list stays as it was.
        ContactsService contactsService = ServiceManager.get(ContactsService.class);
        if (contactsService == null) {
            return;
        }
        // Each call adds one more observer tied to the view's lifecycle, and it is dropped when
        // that view is destroyed.
        contactsService.getUsersByUserIds(userIds).observe(getViewLifecycleOwner(), new Observer<List<User>>() {
            @Override
            public void onChanged(List<User> list) {
                // Each emission replaces the whole list, and a null emission leaves it empty.
                users.clear();
                if (list != null) {
                    users.addAll(list);
                }
                // Refreshes everything, since rows may be added, removed or changed all at once.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private class EchoAdapter extends RecyclerView.Adapter<EchoHolder> {
        @NonNull
        @Override
        public EchoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EchoHolder(ItemEchoMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EchoHolder holder, int position) {
            User user = users.get(position);
            holder.binding.tvContactName.setText(user.name);
            // Prefers the full department path; an empty or null one falls back to deptName.
            holder.binding.tvCropName.setText(TextUtils.isEmpty(user.fullDeptName) ? user.deptName : user.fullDeptName);
            Glide.with(holder.binding.ivHeadPic).load(user.icon).into(holder.binding.ivHeadPic);
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }

    private static class EchoHolder extends RecyclerView.ViewHolder {
        final ItemEchoMemberBinding binding;

        EchoHolder(ItemEchoMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
