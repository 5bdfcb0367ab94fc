/*
 * Room type converters that store MentionedInfo as Gson JSON and statuses and conversation types
 * as integer codes, passing null through.
 */
package com.zennotec.mobile.imsdk

import androidx.room.TypeConverter
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MentionedInfo
import com.zennotec.mobile.imsdk.core.model.ReceivedStatus
import com.zennotec.mobile.imsdk.core.model.SentStatus

class ModelConverter {

  /**
   * Null or absent JSON gives null; malformed JSON makes Gson throw.
   */
  @TypeConverter
  fun parseMentionedInfo(json: String?): MentionedInfo?
    = json?.let { gson.fromJson<MentionedInfo>(it, MentionedInfo::class.java) }

  /**
   * Non-null parameter, so Room must never pass a null ConversationType here.
   */
  @TypeConverter
  fun conversationTypeToCode(value: ConversationType)
    = value.code

  /**
   * Rebuilds a ReceivedStatus from the same flag that receivedStatusToCode writes.
   */
  @TypeConverter
  fun toReceivedStatus(flag: Int?): ReceivedStatus? {
    return flag?.let { ReceivedStatus(it) }
  }

  @TypeConverter
  fun mentionedInfoToString(info: MentionedInfo?): String? = info?.let { gson.toJson(it) }

  @TypeConverter
  fun receivedStatusToCode(status: ReceivedStatus?): Int? = status?.getFlag()

  @TypeConverter
  fun sentStatusToCode(status: SentStatus?): Int? {
    return status?.code
  }
}
