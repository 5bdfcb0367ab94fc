// Stand-in for WCDB's SQLiteCipherSpec (com.tencent.wcdb:wcdb-android, served, but its static initializer loads the
// Android-only native libwcdb): the cipher settings that the app hands to the WCDB open-helper stand-in, kept as given.
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public int pageSize = 4096;
    public int kdfIteration;

    public SQLiteCipherSpec setPageSize(int size) {
        pageSize = size;
        return this;
    }

    public SQLiteCipherSpec setKDFIteration(int iter) {
        kdfIteration = iter;
        return this;
    }
}
