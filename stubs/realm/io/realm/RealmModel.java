// Stand-in for Realm's RealmModel (io.realm:realm-android-library, native only for Android): marks a model class.
package io.realm;

public interface RealmModel {
}
