/*
 * Shared Room UPDATE that raises one user's ReadReceipt readId for a conversation, changing the
 * row only while its stored readId is below the bound value.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateReceiptReadIdStatement extends SharedSQLiteStatement {
    public UpdateReceiptReadIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ReadReceipt SET readId=? WHERE targetId=? AND conversationType=? AND user=? AND readId < ?";
    }
}
