// Stand-in for Realm's FieldAttribute (io.realm, native only for Android): accepted by
// RealmObjectSchema.addField; the in-memory store keeps no indexes.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
