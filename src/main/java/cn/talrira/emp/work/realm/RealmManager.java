/*
 * Eager singleton that builds and holds the Realm configuration for the current user and team, so
 * each user and team pair gets its own database file; init or changeUser must run before getConfig
 * or getDynamicRealm return anything configured.
 */
package cn.talrira.emp.work.realm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;

public class RealmManager {
    public static final String TAG = "RealmManager";

    private static RealmManager ourInstance = new RealmManager();

    public static RealmManager getInstance() {
        return ourInstance;
    }

    private RealmConfiguration config;

    private RealmManager() {
    }

    public void init(Context context, String userId, String teamId) {
        // An empty or null userId returns early and leaves any earlier config untouched.
        if (TextUtils.isEmpty(userId)) {
            Log.v(TAG, "init ignore,user not login");
            return;
        }
        config(userId, teamId);
    }

    public void changeUser(String userId, String teamId) {
        Log.v(TAG, "changeUser");
        config(userId, teamId);
    }

    private void config(String userId, String teamId) {
        // For userId "42" and teamId "7" the file is "work427.realm"; a null teamId is
        // concatenated as "null".
        config = new RealmConfiguration.Builder()
                .name("work" + userId + teamId + ".realm")
                .schemaVersion(WorkRealmMigration.schemaVersion)
                .migration(new WorkRealmMigration())
                .modules(new WorkModule())
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .build();
        Log.v(TAG, "config:" + config);
    }


    public RealmConfiguration getConfig() {
        return config;
    }

    public DynamicRealm getDynamicRealm() {
        // Opens a new instance on each call.
        return DynamicRealm.getInstance(config);
    }
}
