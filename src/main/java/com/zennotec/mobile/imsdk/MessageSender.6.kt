package com.zennotec.mobile.imsdk

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MentionedInfo
import com.zennotec.mobile.imsdk.core.model.SentStatus
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNotifyData
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatData
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatDataV2
import com.zennotec.mobile.imsdk.core.model.msg.MsgVideoData
import com.zennotec.mobile.imsdk.core.net.model.SendMsgResult
import io.reactivex.Completable
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.net.URLConnection
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType

internal object MessageSender {

  /**
   * 当前用户的id
   */
  lateinit var mCurrentUserId: String

  /**
   * 当前用户的用户名
   */
  lateinit var currentUserName: String
  lateinit var imConfig: ImConfig
  lateinit var mMessageDao: MessageDao
  lateinit var mConversationDao: ConversationDao
  lateinit var cocallApis: CocallApis

  /**
   * This is read and written from send completions running on IO threads.
   */
  @Volatile
  var lastServerId: Long? = null
  var flag = false
  private var mContext: Context? by CachedSupplier(LazyInitializer.instance)
  private val disposables: ConcurrentHashMap<String, Disposable> = ConcurrentHashMap()

  /**
   * 会议邀请通知的时效，30s
   */
  private var timeoutMillis = 30000

  /**
   * 普通文件
   */
  fun uploadNormalContent(
    msgData: MsgNormalData,
    msg: Message,
    it: String
  ): SingleSource<out Any?> {
    msgData.datas[0].content = it
    var json = gson.toJson(msgData)
    // The stored copy keeps localFile so the local path stays available. The copy sent to the
    // server has it cleared below.
    mMessageDao.updateData(msg.messageId, json)
    msgData.datas[0].localFile = null
    json = gson.toJson(msgData)
    val map = gson.fromJson(json, Map::class.java)
    return cocallApis.sendMessage(buildSendParam(msg, map))
  }


  /**
   * 创建并发送消息
   * @param targetId user_id or group_id
   * @param conversationType
   * @param contentType 消息类型
   * @param pushContent 本地消息id，默认随机生成
   * @param preProcess 发送动作，默认直接发送消息数据
   * @param pushText 默认发送动作附带的参数
   * @param pushData 默认发送动作附带的参数
   * @param mentionedType 消息@信息
   * @param mentionedUserList 发送成功后记录为消息接收人
   * @param prepare 发送前的准备动作
   */
  fun sendWithPreProcess(
    targetId: String,
    conversationType: ConversationType,
    contentType: Int,
    data: String,
    pushContent: String = UUID.randomUUID().toString(),
    preProcess: Function<Message, SingleSource<*>>? = null,
    pushText: String? = null,
    pushData: String? = null,
    mentionedType: MentionedInfo? = null,
    mentionAll: Boolean = false,
    targetRole: Int? = null,
    sendPushType: String? = null,
    pushProperty: String? = null,
    mentionedUserList: List<String?>? = null,
    prepare: Completable = Completable.complete()
  ): Disposable {
    return sendWithPreProcess(
      targetId, conversationType, contentType, data, pushContent, preProcess
        ?: Function<Message, SingleSource<*>> { msg ->
          val it = msg.data
          // Messages with no data send a null map.
          val map = if (it != null) gson.fromJson(it, Map::class.java) else null
          val param = buildSendParam(msg, map, pushText, pushData)
          cocallApis.sendMessage(param)
        }, mentionedType, mentionAll, targetRole, sendPushType, pushProperty, mentionedUserList, prepare
    )
  }

  private fun handleSendResult(clientMsgId: String, targetId: String, conversationType: ConversationType, mentionedUserList: List<String>?, result: SendMsgResult) {
    // The send has finished, so its cached disposable is dropped whatever the result.
    disposables.remove(clientMsgId)
    // Accept the result only when it is the first one seen or its userMsgId is exactly one past
    // the last stored id. For example, last 41 and result 42 means the ids are contiguous. Any gap
    // means messages were missed, so the else branch syncs instead.
    if (lastServerId == null || result.userMsgId == lastServerId!! + 1) {
      lastServerId = result.userMsgId
      saveLastServerId(result.userMsgId)
      if (result.newMsg == null) {
        mMessageDao.markSent(result.sendTime, result.userMsgId, result.msgId, clientMsgId)
      } else {
        mMessageDao.markSentWithData(
          result.sendTime,
          result.userMsgId,
          result.msgId,
          clientMsgId,
          result.newMsg?.run { if (data != null) gson.toJson(data) else null })
      }

      mConversationDao.setLatestMessageIfOlder(targetId, conversationType, clientMsgId, result.sendTime)

      // An empty list in a single chat records both participants as receivers. An empty list in
      // any other conversation type leaves the receivers unchanged.
      if (mentionedUserList != null && mentionedUserList.isEmpty()) {
        if (conversationType == ConversationType.SINGLE) {
          mMessageDao.updateReceivers(gson.toJson(setOf(mCurrentUserId, targetId)), clientMsgId)
        }
      } else {
        mMessageDao.updateReceivers(gson.toJson(mentionedUserList), clientMsgId)
      }

    } else {
      // The id sequence has a gap, so only the status is set here. Server ids and send time are
      // left for syncMessages to fill in, and lastServerId is not advanced.
      mMessageDao.updateSentStatus(clientMsgId, SentStatus.SENT)
      syncMessages()
    }
    // This runs on both branches, so the conversation's read position always moves to the sent
    // message.
    mConversationDao.setReadId(targetId, conversationType, result.msgId)
  }

  /**
   * 通知消息以本地广播发出；会议邀请只在当前用户被邀请且未超时时广播
   */
  fun broadcastNotify(data: MsgNotifyData, sendTime: Long) {
    val intent: Intent?
    if (data.type == "meeting") {
      if (data.oper == "invite") {
        val operands = data.operands
        intent = null
        var invited = false
        if (operands != null) {
          for (operand in operands) {
            // The invite counts if any operand equals the current user id. Duplicates do not
            // matter.
            if (mCurrentUserId == operand) {
              invited = true
            }
          }
        }
        // This compares against server time, and only invitations sent within the last 30 s pass.
        // For example, if local time plus offset is 100000, sendTime must be above 70000.
        if (invited && sendTime > System.currentTimeMillis() + ServerClock.offset - timeoutMillis) {
          intent = Intent("com.zennotec.action.im.notify")
        }
      } else {
        intent = Intent("com.zennotec.action.im.notify")
      }
    } else {
      intent = Intent("com.zennotec.action.im.notify")
    }
    if (intent != null) {
      intent.putExtra("data", data)
      // This needs mContext to be set, or it throws.
      LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(intent)
    }
  }

  fun sendNotifyMessage(targetId: String, conversationType: ConversationType, msgData: MsgNotifyData) {
    val data = gson.toJson(msgData)
    //本地临时消息主键
    val clientMsgId = UUID.randomUUID().toString()
    val msg = createMessage(targetId, conversationType, 102, data, clientMsgId, targetRole = 0)

    // This is fire-and-forget. The message is not saved to the send cache, and any error is
    // ignored.
    cocallApis.sendMessage(buildSendParam(msg))
      .subscribeOn(Schedulers.io())
      .subscribe({ }, { })
  }

  fun uploadSnapchatFileContent(
    msgDataV2: MsgSnapchatDataV2,
    msgData: MsgFileData,
    msg: Message,
    it: String
  ): SingleSource<out Any?> {
    (msgDataV2.data as MsgFileData).fileId = it
    // The stored data is the inner file model, while the sent payload is the full V2 wrapper.
    var json = gson.toJson(msgData)
    mMessageDao.updateData(msg.messageId, json)
    (msgDataV2.data as MsgFileData).localFile = null
    json = gson.toJson(msgDataV2)
    val map = gson.fromJson(json, Map::class.java)
    return cocallApis.sendMessage(buildSendParam(msg, map))
  }

  /**
   * 发送阅后即焚消息
   * @param targetId 发给谁
   * @param conversationType
   * @param filePath 文件路径
   * @param time 阅后即焚时间
   * @return 本地消息id
   */
  fun sendSnapchatMessage(
    targetId: String,
    conversationType: ConversationType,
    filePath: String,
    time: Int,
    mentionedUserList: List<String>?
  ): String {
    //构建模型
    val snapchatMsg: MsgSnapchatData =
      MsgSnapchatData(listOf(MsgSnapchatData.Content(2, localFile = filePath)), time)

    //获取json
    val data = gson.toJson(snapchatMsg)
    // This id is both the local message id and the disposables key, and handleSendResult removes
    // the entry when the send completes.
    val pushContent = UUID.randomUUID().toString()
    //构建消息体
    val disposable =
      sendWithPreProcess(targetId, conversationType, 11, data,
        pushContent = pushContent,
        preProcess = { msg ->
          //上传
          uploadSnapchatFile(targetId, conversationType, filePath, snapchatMsg, msg)
        },
        mentionedUserList = mentionedUserList)
    //缓存
    disposables[pushContent.toString()] = disposable
    return pushContent
  }


  fun uploadSnapchatContent(
    msgData: MsgSnapchatData,
    msg: Message,
    it: String
  ): SingleSource<out Any?> {
    // A null datas list skips both the content update and the localFile clearing, but the message
    // is still stored and sent.
    msgData.datas?.get(0)?.content = it
    var json = gson.toJson(msgData)
    mMessageDao.updateData(msg.messageId, json)
    msgData.datas?.get(0)?.localFile = null
    json = gson.toJson(msgData)
    val map = gson.fromJson(json, Map::class.java)
    return cocallApis.sendMessage(buildSendParam(msg, map))
  }

  fun uploadSnapchatContentV2(
    msgData: MsgSnapchatDataV2,
    msg: Message,
    it: String
  ): SingleSource<out Any?> {
    (msgData.data as MsgSnapchatData).datas?.get(0)?.content = it
    var json = gson.toJson(msgData)
    mMessageDao.updateData(msg.messageId, json)
    (msgData.data as MsgSnapchatData).datas?.get(0)?.localFile = null
    json = gson.toJson(msgData)
    val map = gson.fromJson(json, Map::class.java)
    return cocallApis.sendMessage(buildSendParam(msg, map))
  }


  fun sendFileMessage(
    targetId: String,
    conversationType: ConversationType,
    fileId: String,
    fileUrl: String,
    fileName: String,
    fileSize: Long,
    fileMd5: String,
    mentionedUserList: List<String>?
  ): String {
    // The MIME type is guessed from the URL's file extension. An unknown or empty result falls
    // back to application/octet-stream.
    val value = URLConnection.getFileNameMap().getContentTypeFor(fileUrl)
    val mediaType: MediaType = if (TextUtils.isEmpty(value)) {
      MediaType.get("application/octet-stream")
    } else {
      MediaType.get(value)
    }
    val msgData = MsgFileData(
      fileName = fileName,
      fileMd5 = fileMd5,
      fileSize = fileSize,
      fileType = mediaType.toString(),
      fileUrl = fileUrl,
      fileId = fileId
    )
    val data = gson.toJson(msgData)
    val pushContent = UUID.randomUUID().toString()
    val disposable =
      sendWithPreProcess(
        targetId,
        conversationType,
        2,
        data,
        pushContent = pushContent,
        preProcess = { msg ->
          uploadFileMessage(
            targetId,
            conversationType,
            fileId,
            fileUrl,
            fileName,
            fileSize,
            fileMd5,
            msgData,
            msg
          )
        },
        mentionedUserList = mentionedUserList
      )
    //缓存
    disposables[pushContent.toString()] = disposable
    return pushContent
  }

  fun sendVideoMessage(
    targetId: String,
    conversationType: ConversationType,
    filePath: String,
    thumbImage: String,
    uploadTime: Int,
    mentionedUserList: List<String>?
  ): String {
    //构建模型
    val msgData = MsgVideoData(time = uploadTime, thumb = thumbImage, localFile = filePath)
    //获取json
    val data = gson.toJson(msgData)
    val pushContent = UUID.randomUUID().toString()
    //构建消息体
    val disposable =
      sendWithPreProcess(targetId, conversationType, 6, data,
        pushContent = pushContent,
        preProcess = { msg -> uploadVideoFile(targetId, conversationType, filePath, msgData, msg) },
        mentionAll = true,
        mentionedUserList = mentionedUserList)
    //缓存
    disposables[pushContent.toString()] = disposable
    return pushContent
  }

  fun uploadVideoContent(
    msgData: MsgVideoData,
    msg: Message,
    it: String
  ): SingleSource<out Any?> {
    msgData.video = it
    var json = gson.toJson(msgData)
    mMessageDao.updateData(msg.messageId, json)
    msgData.localFile = null
    json = gson.toJson(msgData)
    val map = gson.fromJson(json, Map::class.java)
    return cocallApis.sendMessage(buildSendParam(msg, map))
  }

}
