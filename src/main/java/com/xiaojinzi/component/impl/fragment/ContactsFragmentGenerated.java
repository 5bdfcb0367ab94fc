/*
 * Registers a factory for each contacts screen under a "contacts/..." key when the module is
 * created, and withdraws the same keys when it is destroyed. onCreate passes each key, with an
 * anonymous Function1, to FragmentManager.register. Each factory turns an optional Bundle into a
 * new fragment that carries that Bundle as its arguments. The thirteen keys are written out three
 * times, in the register calls, the unregister calls and getFragmentNameSet, and the three lists
 * must stay identical. getHost supplies the "contacts" prefix that starts every key.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import cn.talrira.emp.contacts.fragment.CustomGroupAddFragment;
import cn.talrira.emp.contacts.fragment.CustomGroupFragment;
import cn.talrira.emp.contacts.fragment.CustomGroupNameFragment;
import cn.talrira.emp.contacts.fragment.DepartmentDetailsFragment;
import cn.talrira.emp.contacts.fragment.DepartmentFragment;
import cn.talrira.emp.contacts.fragment.FrequentFragment;
import cn.talrira.emp.contacts.fragment.PersonalDetailsFragment;
import cn.talrira.emp.contacts.fragment.PublicSignFragment;
import cn.talrira.emp.contacts.fragment.SearchFragment;
import cn.talrira.emp.contacts.fragment.SearchSubscribeFragment;
import cn.talrira.emp.contacts.fragment.StarContactsFragment;
import cn.talrira.emp.contacts.fragment.UserHeadFragment;
import cn.talrira.emp.contacts.fragment.UserNodeFragment;

import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

/**
 * Holds no fields, so every call works only from the literal keys below. Adding a screen means
 * changing onCreate, onDestroy and getFragmentNameSet together.
 */
public final class ContactsFragmentGenerated extends ModuleFragmentImpl {
    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // Registering builds only the factory object, not a fragment. A UserNodeFragment is
        // constructed only when something calls apply on this factory.
        FragmentManager.register("contacts/userNode", new Function1<Bundle, UserNodeFragment>() {
            @Override
            public UserNodeFragment apply(Bundle data) {
                // A null Bundle is replaced with an empty one, so setArguments never receives
                // null. For example, apply(null) returns a UserNodeFragment whose arguments Bundle
                // holds zero keys.
                if (data == null) {
                    data = new Bundle();
                }
                // A new instance is made on every call, so two lookups of "contacts/userNode"
                // yield two separate fragments that do not share state.
                UserNodeFragment fragment = new UserNodeFragment();
                // The caller's Bundle object itself is handed to the fragment, so the factory adds
                // no keys and changes none.
                fragment.setArguments(data);
                return fragment;
            }
        });
        // Same null-to-empty-Bundle and fresh-instance pattern as the factory above. Across all
        // thirteen registrations only the key and the fragment class differ.
        FragmentManager.register("contacts/starContacts", new Function1<Bundle, StarContactsFragment>() {
            @Override
            public StarContactsFragment apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                StarContactsFragment fragment = new StarContactsFragment();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("contacts/department", new Function1<Bundle, DepartmentFragment>() {
            @Override
            public DepartmentFragment apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                DepartmentFragment fragment = new DepartmentFragment();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("contacts/publicSign", new Function1<Bundle, PublicSignFragment>() {
            @Override
            public PublicSignFragment apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                PublicSignFragment fragment = new PublicSignFragment();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("contacts/personalDetails", new Function1<Bundle, PersonalDetailsFragment>() {
            @Override
            public PersonalDetailsFragment apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                PersonalDetailsFragment fragment = new PersonalDetailsFragment();
                fragment.setArguments(data);
                return fragment;
            }
        });
        // The key text is independent of the class name. Nothing here derives "contacts/search"
        // from SearchFragment, so renaming either one does not change the other.
        FragmentManager.register("contacts/search", new Function1<Bundle, SearchFragment>() {
            @Override
            public SearchFragment apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                SearchFragment fragment = new SearchFragment();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("contacts/searchSubscribe", new Function1<Bundle, SearchSubscribeFragment>() {
            @Override
            public SearchSubscribeFragment apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                SearchSubscribeFragment fragment = new SearchSubscribeFragment();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("contacts/customGroupAdd", new Function1<Bundle, CustomGroupAddFragment>() {
            @Override
            public CustomGroupAddFragment apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                CustomGroupAddFragment fragment = new CustomGroupAddFragment();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("contacts/customGroup", new Function1<Bundle, CustomGroupFragment>() {
            @Override
            public CustomGroupFragment apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                CustomGroupFragment fragment = new CustomGroupFragment();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("contacts/departmentDetails", new Function1<Bundle, DepartmentDetailsFragment>() {
            @Override
            public DepartmentDetailsFragment apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                DepartmentDetailsFragment fragment = new DepartmentDetailsFragment();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("contacts/userHead", new Function1<Bundle, UserHeadFragment>() {
            @Override
            public UserHeadFragment apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                UserHeadFragment fragment = new UserHeadFragment();
                fragment.setArguments(data);
                return fragment;
            }
        });
        // "contacts/customGroupName", "contacts/customGroup" and "contacts/customGroupAdd" are
        // separate keys, each bound to its own fragment class. They share a prefix, but none of
        // the three stands in for another.
        FragmentManager.register("contacts/customGroupName", new Function1<Bundle, CustomGroupNameFragment>() {
            @Override
            public CustomGroupNameFragment apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                CustomGroupNameFragment fragment = new CustomGroupNameFragment();
                fragment.setArguments(data);
                return fragment;
            }
        });
        FragmentManager.register("contacts/frequent", new Function1<Bundle, FrequentFragment>() {
            @Override
            public FrequentFragment apply(Bundle data) {
                if (data == null) {
                    data = new Bundle();
                }
                FrequentFragment fragment = new FrequentFragment();
                fragment.setArguments(data);
                return fragment;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Runs the superclass teardown first, then removes every key that onCreate registered. A
        // key added to onCreate but not listed here is never unregistered by this class.
        super.onDestroy();
        FragmentManager.unregister("contacts/userNode");
        FragmentManager.unregister("contacts/starContacts");
        FragmentManager.unregister("contacts/department");
        FragmentManager.unregister("contacts/publicSign");
        FragmentManager.unregister("contacts/personalDetails");
        FragmentManager.unregister("contacts/search");
        FragmentManager.unregister("contacts/searchSubscribe");
        FragmentManager.unregister("contacts/customGroupAdd");
        FragmentManager.unregister("contacts/customGroup");
        FragmentManager.unregister("contacts/departmentDetails");
        FragmentManager.unregister("contacts/userHead");
        FragmentManager.unregister("contacts/customGroupName");
        FragmentManager.unregister("contacts/frequent");
    }

    @Override
    public HashSet<String> getFragmentNameSet() {
        // Builds a new set on each call, so a caller that edits the result does not change what
        // later calls return. As a HashSet it keeps no insertion order, and adding a repeated key
        // would leave the size below the thirteen registrations.
        HashSet<String> fragmentNameSet = new HashSet<String>();
        fragmentNameSet.add("contacts/userNode");
        fragmentNameSet.add("contacts/starContacts");
        fragmentNameSet.add("contacts/department");
        fragmentNameSet.add("contacts/publicSign");
        fragmentNameSet.add("contacts/personalDetails");
        fragmentNameSet.add("contacts/search");
        fragmentNameSet.add("contacts/searchSubscribe");
        fragmentNameSet.add("contacts/customGroupAdd");
        fragmentNameSet.add("contacts/customGroup");
        fragmentNameSet.add("contacts/departmentDetails");
        fragmentNameSet.add("contacts/userHead");
        fragmentNameSet.add("contacts/customGroupName");
        fragmentNameSet.add("contacts/frequent");
        return fragmentNameSet;
    }

    @Override
    public String getHost() {
        // Matches the "contacts/" prefix at the start of every key in this class. Changing the
        // host string without changing the keys would put the two out of step.
        return "contacts";
    }
}
