@file:JvmName("ShareFileDaoHelperKt")

package com.zennotec.emp.im.base.db

import com.zennotec.emp.im.base.data.ShareFileEntity
import com.zennotec.emp.im.base.db.model.RoomShareFileEntity

/**
 * Copies each listed field one to one; any other field keeps what the no-argument
 * RoomShareFileEntity constructor sets.
 */
fun ShareFileEntity.toRoom(): RoomShareFileEntity {
    // A new object on every call, so changing the result leaves the source entity untouched.
    val roomShareFileEntity = RoomShareFileEntity()
    roomShareFileEntity.id = this.id
    roomShareFileEntity.groupId = this.groupId
    roomShareFileEntity.parentId = this.parentId
    roomShareFileEntity.type =  this.type
    roomShareFileEntity.fileId = this.fileId
    roomShareFileEntity.fileURL = this.fileURL
    roomShareFileEntity.name = this.name
    roomShareFileEntity.fileExt = this.fileExt
    roomShareFileEntity.mimeType = this.mimeType
    roomShareFileEntity.size = this.size
    roomShareFileEntity.hash = this.hash
    roomShareFileEntity.senderId = this.senderId
    roomShareFileEntity.sendTime = this.sendTime
    roomShareFileEntity.status = this.status
    roomShareFileEntity.createrId = this.createrId
    roomShareFileEntity.createTime = this.createTime
    roomShareFileEntity.updaterId = this.updaterId
    roomShareFileEntity.updateTime = this.updateTime
    return roomShareFileEntity
}
