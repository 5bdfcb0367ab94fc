/*
 * Registers, when the module starts, a fragment factory for each of 32 route keys under the "more"
 * host with FragmentManager, and removes those keys again on teardown. onCreate pairs each literal
 * key with an anonymous Function1 that turns an optional Bundle into a new fragment carrying that
 * Bundle as its arguments. onDestroy unregisters the same keys, getFragmentNameSet reports them in
 * a fresh set, and getHost returns the prefix they all share. The three lists hold the same 32
 * strings in the same order. A key added to only one of them would be registered but never
 * removed, or reported but never registered.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

/**
 * 模块 [more] 下的所有Fragment目标注册信息是自动生成的<br>
 */
public final class MoreFragmentGenerated extends ModuleFragmentImpl {

    /**
     * Runs the base class setup first and then registers each key in turn. Each factory object is
     * made once here but runs on every apply call, so one route can produce many fragment
     * instances over the life of the app.
     */
    @Override
    public void onCreate(Application application) {

        // The base setup finishes before the first register call, so anything ModuleFragmentImpl
        // prepares in its own onCreate is already in place when the keys are added.
        super.onCreate(application);

        // Each register call pairs a literal key with a factory. The key text is what callers look
        // up, so it must match its unregister line and its name-set entry exactly.
        FragmentManager.register("more/personalSettings", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.PersonalSettingsFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.PersonalSettingsFragment apply(Bundle bundle) {
        // A null Bundle is swapped for a new empty one, so getArguments() on the returned fragment
        // is never null. For example, apply(null) yields a fragment whose arguments are an empty
        // Bundle, while apply(b) passes b to setArguments as given.
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        // A new instance is built on every call, so two lookups of the same key never share a
        // fragment object.
        cn.talrira.emp.more.fragment.PersonalSettingsFragment fragment = new cn.talrira.emp.more.fragment.PersonalSettingsFragment();
        // Arguments are set right after construction and before the fragment is returned and added
        // to any host, which is when Android allows setArguments.
        fragment.setArguments(safeBundle);
        // The return type is the concrete class named as Function1's second type argument, so no
        // cast is needed here or by the caller of this factory.
        return fragment;
    }
        });

        // This block has the same shape as the one above, and so does every block in this method;
        // only the key and the fragment class change.
        FragmentManager.register("more/bindDeviceDetail", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.BindDeviceDetailFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.BindDeviceDetailFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.BindDeviceDetailFragment fragment = new cn.talrira.emp.more.fragment.BindDeviceDetailFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        // The key more/editMobileWithCheck builds EditMobileFragment. The plain more/editMobile
        // key further down builds EditMobileTipFragment, and more/editMobileWithoutCheck builds
        // yet another class, so the three edit-mobile keys reach three different fragments.
        FragmentManager.register("more/editMobileWithCheck", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.EditMobileFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.EditMobileFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.EditMobileFragment fragment = new cn.talrira.emp.more.fragment.EditMobileFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/general", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.GeneralFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.GeneralFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.GeneralFragment fragment = new cn.talrira.emp.more.fragment.GeneralFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/fingerprintSettings", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.FingerprintSettingsFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.FingerprintSettingsFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.FingerprintSettingsFragment fragment = new cn.talrira.emp.more.fragment.FingerprintSettingsFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/editEmail", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.EditEmailFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.EditEmailFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.EditEmailFragment fragment = new cn.talrira.emp.more.fragment.EditEmailFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/accountSecurity", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.AccountSecurityFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.AccountSecurityFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.AccountSecurityFragment fragment = new cn.talrira.emp.more.fragment.AccountSecurityFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/editPhone", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.EditPhoneFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.EditPhoneFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.EditPhoneFragment fragment = new cn.talrira.emp.more.fragment.EditPhoneFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/settings", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.SettingsFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.SettingsFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.SettingsFragment fragment = new cn.talrira.emp.more.fragment.SettingsFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        // more/versionsDetail and more/versions are separate entries with separate classes, and
        // nothing in this method links one to the other.
        FragmentManager.register("more/versionsDetail", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.VersionsDetailFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.VersionsDetailFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.VersionsDetailFragment fragment = new cn.talrira.emp.more.fragment.VersionsDetailFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/loginLog", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.LoginLogFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.LoginLogFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.LoginLogFragment fragment = new cn.talrira.emp.more.fragment.LoginLogFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/privacySettings", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.PrivacySettingsFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.PrivacySettingsFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.PrivacySettingsFragment fragment = new cn.talrira.emp.more.fragment.PrivacySettingsFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/feedback", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.FeedbackFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.FeedbackFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.FeedbackFragment fragment = new cn.talrira.emp.more.fragment.FeedbackFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/favorite", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.FavoriteFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.FavoriteFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.FavoriteFragment fragment = new cn.talrira.emp.more.fragment.FavoriteFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        // Keys are matched as whole strings. more/bindDevice and the earlier more/bindDeviceDetail
        // are therefore unrelated entries, even though one key starts with the other.
        FragmentManager.register("more/bindDevice", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.BindDeviceFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.BindDeviceFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.BindDeviceFragment fragment = new cn.talrira.emp.more.fragment.BindDeviceFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/language", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.LanguageFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.LanguageFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.LanguageFragment fragment = new cn.talrira.emp.more.fragment.LanguageFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/versions", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.VersionsFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.VersionsFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.VersionsFragment fragment = new cn.talrira.emp.more.fragment.VersionsFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/about", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.AboutFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.AboutFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.AboutFragment fragment = new cn.talrira.emp.more.fragment.AboutFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        // Like the bind-device pair, more/loginLogDetail is its own key and does not depend on
        // more/loginLog being registered.
        FragmentManager.register("more/loginLogDetail", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.LoginLogDetailFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.LoginLogDetailFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.LoginLogDetailFragment fragment = new cn.talrira.emp.more.fragment.LoginLogDetailFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/appStore", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.AppStoreFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.AppStoreFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.AppStoreFragment fragment = new cn.talrira.emp.more.fragment.AppStoreFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/editGesture", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.EditGestureFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.EditGestureFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.EditGestureFragment fragment = new cn.talrira.emp.more.fragment.EditGestureFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/theme", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.ThemeFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.ThemeFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.ThemeFragment fragment = new cn.talrira.emp.more.fragment.ThemeFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        // more/privacySettingsDetail stands apart from more/privacySettings in the same way, with
        // its own class and its own unregister line.
        FragmentManager.register("more/privacySettingsDetail", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.PrivacySettingsDetailFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.PrivacySettingsDetailFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.PrivacySettingsDetailFragment fragment = new cn.talrira.emp.more.fragment.PrivacySettingsDetailFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/renameDevice", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.RenameDeviceFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.RenameDeviceFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.RenameDeviceFragment fragment = new cn.talrira.emp.more.fragment.RenameDeviceFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/fontSize", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.FontSizeFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.FontSizeFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.FontSizeFragment fragment = new cn.talrira.emp.more.fragment.FontSizeFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/gestureSettings", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.GestureSettingsFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.GestureSettingsFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.GestureSettingsFragment fragment = new cn.talrira.emp.more.fragment.GestureSettingsFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        // This key and the next build classes from the ui.editmobile package. The other 30
        // registrations in this method use classes from the fragment package.
        FragmentManager.register("more/editMobile", new Function1<android.os.Bundle, cn.talrira.emp.more.ui.editmobile.EditMobileTipFragment>() {
            @Override
            public cn.talrira.emp.more.ui.editmobile.EditMobileTipFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.ui.editmobile.EditMobileTipFragment fragment = new cn.talrira.emp.more.ui.editmobile.EditMobileTipFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        // This is the third edit-mobile key. It builds EditMobileWithoutCheckFragment, a class
        // different from both other edit-mobile routes.
        FragmentManager.register("more/editMobileWithoutCheck", new Function1<android.os.Bundle, cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckFragment>() {
            @Override
            public cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckFragment fragment = new cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/editPassword", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.EditPasswordFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.EditPasswordFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.EditPasswordFragment fragment = new cn.talrira.emp.more.fragment.EditPasswordFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/editCaPin", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.EditCaPinFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.EditCaPinFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.EditCaPinFragment fragment = new cn.talrira.emp.more.fragment.EditCaPinFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("more/permission", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.PermissionFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.PermissionFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.PermissionFragment fragment = new cn.talrira.emp.more.fragment.PermissionFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        // This is the last registration. The same key is also the last one unregistered in
        // onDestroy and the last one added in getFragmentNameSet.
        FragmentManager.register("more/editHead", new Function1<android.os.Bundle, cn.talrira.emp.more.fragment.EditHeadFragment>() {
            @Override
            public cn.talrira.emp.more.fragment.EditHeadFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.more.fragment.EditHeadFragment fragment = new cn.talrira.emp.more.fragment.EditHeadFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

    }

    /**
     * Runs the base class teardown first and then removes each of the 32 keys that onCreate
     * registered, in the same order. After it returns, none of this class's keys remain registered
     * by this class.
     */
    @Override
    public void onDestroy() {

        // The base teardown runs before any key is removed. For a short span, the routes are still
        // registered after the base class has been torn down.
        super.onDestroy();

        // Keys are removed one by one by exact string. A key present in onCreate but missing from
        // this list would stay registered after teardown.
        FragmentManager.unregister("more/personalSettings");

        FragmentManager.unregister("more/bindDeviceDetail");

        FragmentManager.unregister("more/editMobileWithCheck");

        FragmentManager.unregister("more/general");

        FragmentManager.unregister("more/fingerprintSettings");

        FragmentManager.unregister("more/editEmail");

        FragmentManager.unregister("more/accountSecurity");

        FragmentManager.unregister("more/editPhone");

        FragmentManager.unregister("more/settings");

        FragmentManager.unregister("more/versionsDetail");

        FragmentManager.unregister("more/loginLog");

        FragmentManager.unregister("more/privacySettings");

        FragmentManager.unregister("more/feedback");

        FragmentManager.unregister("more/favorite");

        FragmentManager.unregister("more/bindDevice");

        FragmentManager.unregister("more/language");

        FragmentManager.unregister("more/versions");

        FragmentManager.unregister("more/about");

        FragmentManager.unregister("more/loginLogDetail");

        FragmentManager.unregister("more/appStore");

        FragmentManager.unregister("more/editGesture");

        FragmentManager.unregister("more/theme");

        FragmentManager.unregister("more/privacySettingsDetail");

        FragmentManager.unregister("more/renameDevice");

        FragmentManager.unregister("more/fontSize");

        FragmentManager.unregister("more/gestureSettings");

        // The three edit-mobile keys are distinct strings, so each needs its own unregister call,
        // here and on the lines around it.
        FragmentManager.unregister("more/editMobile");

        FragmentManager.unregister("more/editMobileWithoutCheck");

        FragmentManager.unregister("more/editPassword");

        FragmentManager.unregister("more/editCaPin");

        FragmentManager.unregister("more/permission");

        // This final removal matches the last register call in onCreate and closes out the 32
        // keys.
        FragmentManager.unregister("more/editHead");

    }

    /**
     * Builds a new HashSet on every call containing the same 32 keys that onCreate registers.
     * Callers can change the returned set without affecting later calls, and because a HashSet has
     * no order, the order of the adds below does not carry over to the result.
     */
    @Override
    public HashSet<String> getFragmentNameSet() {

        // A HashSet keeps one copy of each string, so an accidental duplicate add would still
        // leave 32 distinct keys rather than 33.
        HashSet<String> fragmentNameSet = new HashSet<>();

    // Each add mirrors one register call in onCreate. These strings must stay identical to the
    // ones passed to register and unregister.
    fragmentNameSet.add("more/personalSettings");

    fragmentNameSet.add("more/bindDeviceDetail");

    fragmentNameSet.add("more/editMobileWithCheck");

    fragmentNameSet.add("more/general");

    fragmentNameSet.add("more/fingerprintSettings");

    fragmentNameSet.add("more/editEmail");

    fragmentNameSet.add("more/accountSecurity");

    fragmentNameSet.add("more/editPhone");

    fragmentNameSet.add("more/settings");

    fragmentNameSet.add("more/versionsDetail");

    fragmentNameSet.add("more/loginLog");

    fragmentNameSet.add("more/privacySettings");

    fragmentNameSet.add("more/feedback");

    fragmentNameSet.add("more/favorite");

    fragmentNameSet.add("more/bindDevice");

    fragmentNameSet.add("more/language");

    fragmentNameSet.add("more/versions");

    fragmentNameSet.add("more/about");

    fragmentNameSet.add("more/loginLogDetail");

    fragmentNameSet.add("more/appStore");

    fragmentNameSet.add("more/editGesture");

    fragmentNameSet.add("more/theme");

    fragmentNameSet.add("more/privacySettingsDetail");

    fragmentNameSet.add("more/renameDevice");

    fragmentNameSet.add("more/fontSize");

    fragmentNameSet.add("more/gestureSettings");

    fragmentNameSet.add("more/editMobile");

    fragmentNameSet.add("more/editMobileWithoutCheck");

    fragmentNameSet.add("more/editPassword");

    fragmentNameSet.add("more/editCaPin");

    fragmentNameSet.add("more/permission");

    fragmentNameSet.add("more/editHead");

        // The caller receives the only reference to this set. Nothing in this class keeps it, so
        // later calls are unaffected by any edits to it.
        return fragmentNameSet;
    }

    /**
     * Every key in the three lists starts with this value followed by a slash; for example, "more"
     * plus "/about" gives more/about.
     */
    @Override
    public String getHost() {
        return "more";
    }

}
