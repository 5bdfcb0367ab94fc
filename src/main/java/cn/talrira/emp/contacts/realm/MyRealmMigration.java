/*
 * Upgrades the contacts Realm schema from any older version up to the current one. migrate runs a
 * chain of version steps, each adding missing fields to User (the last one adds a field to
 * Department) and then incrementing oldVersion so the next step runs too. Steps 2 through 6 also
 * store true under a force-update key in the default MMKV store. equals and hashCode make every
 * instance of this class equal, so configurations built with separate migration objects compare
 * alike.
 */
package cn.talrira.emp.contacts.realm;

import com.tencent.mmkv.MMKV;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class MyRealmMigration implements RealmMigration {

    /**
     * Target version given to the RealmConfiguration in RealmManager; the last step below upgrades
     * from 12, which brings a file to 13.
     */
    public static long schemaVersion = 13;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        RealmObjectSchema userSchema = schema.get("User");
        RealmObjectSchema departmentSchema = schema.get("Department");
        // Without a User class in the schema nothing is migrated at all, including the Department
        // step at the end.
        if (userSchema == null) {
            return;
        }

        // The steps are separate if blocks rather than else-if, so a file at version 1 passes
        // through every later step in turn (1, 2, 3 … 12). The hasField guards mean a step does no
        // harm if the field already exists.
        if (oldVersion == 1) {
            if (!userSchema.hasField("quanpin")) {
                userSchema.addField("quanpin", String.class);
            }
            if (!userSchema.hasField("acronym")) {
                userSchema.addField("acronym", String.class);
            }
            oldVersion++;
        }
        if (oldVersion == 2) {
            if (!userSchema.hasField("partTimeTreePath")) {
                userSchema.addField("partTimeTreePath", String.class);
            }
            if (!userSchema.hasField("hasPartTime")) {
                // REQUIRED makes the column non-nullable despite the boxed Boolean type, and
                // INDEXED adds a search index on it.
                userSchema.addField("hasPartTime", Boolean.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED);
            }

            if (!userSchema.hasField("fullDeptName")) {
                userSchema.addField("fullDeptName", String.class);
            }
            // Steps 2 to 6 each store this same flag, even the ones that change no schema.
            MMKV.defaultMMKV().putBoolean("KEY_CONTACTS_MUST_FORCE_UPDATE", true);
            oldVersion++;
        }
        if (oldVersion == 3) {
            if (!userSchema.hasField("deptItemsStr")) {
                userSchema.addField("deptItemsStr", String.class);
            }
            MMKV.defaultMMKV().putBoolean("KEY_CONTACTS_MUST_FORCE_UPDATE", true);
            oldVersion++;
        }
        if (oldVersion == 4) {
            // Steps 4 and 6 change no fields; they only set the flag and advance the version.
            MMKV.defaultMMKV().putBoolean("KEY_CONTACTS_MUST_FORCE_UPDATE", true);
            oldVersion++;
        }
        if (oldVersion == 5) {
            if (!userSchema.hasField("deptDistance")) {
                userSchema.addField("deptDistance", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED);
            }
            MMKV.defaultMMKV().putBoolean("KEY_CONTACTS_MUST_FORCE_UPDATE", true);
            oldVersion++;
        }
        if (oldVersion == 6) {
            MMKV.defaultMMKV().putBoolean("KEY_CONTACTS_MUST_FORCE_UPDATE", true);
            oldVersion++;
        }
        if (oldVersion == 7) {
            if (!userSchema.hasField("medals")) {
                userSchema.addField("medals", String.class);
            }
            oldVersion++;
        }
        if (oldVersion == 8) {
            if (!userSchema.hasField("noPermission")) {
                // The new column is nullable, so the transform writes false into every existing
                // User row instead of leaving it null.
                userSchema.addField("noPermission", Boolean.class).transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(DynamicRealmObject obj) {
                        obj.setBoolean("noPermission", false);
                    }
                });
            }
            oldVersion++;
        }
        if (oldVersion == 9) {
            if (!userSchema.hasField("signature")) {
                userSchema.addField("signature", String.class);
            }
            oldVersion++;
        }
        if (oldVersion == 10) {
            if (!userSchema.hasField("isExternalContact")) {
                // Existing rows get false here for the same reason as noPermission at step 8.
                userSchema.addField("isExternalContact", Boolean.class).transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(DynamicRealmObject obj) {
                        obj.setBoolean("isExternalContact", false);
                    }
                });
            }
            if (!userSchema.hasField("noteName")) {
                userSchema.addField("noteName", String.class);
            }
            if (!userSchema.hasField("fromType")) {
                userSchema.addField("fromType", String.class);
            }
            if (!userSchema.hasField("fromMemo")) {
                userSchema.addField("fromMemo", String.class);
            }
            if (!userSchema.hasField("status")) {
                userSchema.addField("status", String.class);
            }
            oldVersion++;
        }
        if (oldVersion == 11) {
            if (!userSchema.hasField("contactRightFlag")) {
                // Integer.TYPE is the primitive int, so this column is non-nullable, unlike the
                // boxed Integer fields added earlier.
                userSchema.addField("contactRightFlag", Integer.TYPE);
            }
            if (!userSchema.hasField("organRightFlag")) {
                userSchema.addField("organRightFlag", Integer.TYPE);
            }
            // This step also removes the noPermission field that step 8 added, but only when it is
            // present.
            if (userSchema.hasField("noPermission")) {
                userSchema.removeField("noPermission");
            }
            oldVersion++;
        }
        // This is the final step, so oldVersion is not incremented after it.
        if (oldVersion == 12) {
            if (!departmentSchema.hasField("companyName")) {
                departmentSchema.addField("companyName", String.class);
            }
        }
    }

    /**
     * Uses the class's hash, so every instance hashes alike, matching equals below.
     */
    @Override
    public int hashCode() {
        return MyRealmMigration.class.hashCode();
    }

    /**
     * Returns true for any MyRealmMigration, whatever its state, because the class has no fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return obj instanceof MyRealmMigration;
    }
}
