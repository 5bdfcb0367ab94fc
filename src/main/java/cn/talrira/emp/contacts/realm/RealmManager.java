/*
 * Holds the single Realm configuration for the logged-in user's contacts database. init and
 * changeUser both go through config, which builds a per-user file, makes it the default and opens
 * it once so the migration runs immediately. getConfig and getDynamicRealm use whatever
 * configuration was built last; before the first call config is null.
 */
package cn.talrira.emp.contacts.realm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmManager {
    public static final String TAG = "RealmManager";
    private static RealmManager ourInstance = new RealmManager();

    private RealmConfiguration config;

    public static RealmManager getInstance() {
        return ourInstance;
    }

    private RealmManager() {
    }

    /**
     * Skips setup when there is no login id; changeUser does not make this check.
     */
    public void init(Context context, String loginId, String version) {
        if (TextUtils.isEmpty(loginId)) {
            Log.v(TAG, "init ignore,user not login");
            return;
        }
        config(loginId, version);
    }

    public void changeUser(String loginId, String version) {
        Log.v(TAG, "changeUser");
        config(loginId, version);
    }

    private void config(String loginId, String version) {

        // The file name joins loginId and version, e.g. "u1" and "2.0" give "contactsu12.0.realm";
        // queries and writes are allowed on the UI thread.
        config = new RealmConfiguration.Builder()
                .name("contacts" + loginId + version + ".realm")
                .schemaVersion(MyRealmMigration.schemaVersion)
                .migration(new MyRealmMigration())
                .modules(new ContactsModule())
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .build();


        Log.v(TAG, "config:" + config);
        Realm.setDefaultConfiguration(config);

        // opening the default instance runs the migration
        Realm realm = Realm.getDefaultInstance();
        // Closing right away keeps only the migration effect; other callers open their own
        // instances.
        realm.close();
        Log.v(TAG, "after migration");
    }

    public RealmConfiguration getConfig() {
        return config;
    }

    /**
     * Each call opens a new schema-less instance, which the caller must close.
     */
    public DynamicRealm getDynamicRealm() {
        return DynamicRealm.getInstance(config);
    }
}
