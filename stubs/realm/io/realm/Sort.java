// Stand-in for Realm's Sort (io.realm, native only for Android).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
