// Stand-in for Realm's Case (io.realm, native only for Android): string conditions compare as written or
// ignoring case.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
