/*
 * Keeps the local record of shared files: it converts incoming entities to the Room model and
 * turns download events into column updates. Every write except the single-entity insert goes
 * through one shared executor, so writes run off the calling thread in the order they were sent.
 * Reads return LiveData straight from the DAO, so observers pick up those queued writes once they
 * commit.
 */
package com.zennotec.emp.im.base.db

import androidx.lifecycle.LiveData
import com.zennotec.emp.im.base.data.ShareFileEntity
import com.zennotec.emp.im.base.db.model.RoomShareFileEntity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ShareFileDaoHelper {
    /**
     * Single thread: queued writes run one at a time in the order they were sent, so a
     * progress update sent before downloadSuccess always lands before it.
     */
    val executors: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Unlike the other writes, this runs the DAO insert directly on the calling thread, so it is
     * not ordered with the executor's queue.
     */
    fun insert(fileEntitity: RoomShareFileEntity) {
        ShareFileDbCreator.getInstance().shareFileDb.shareFileDao().insertShareFile(fileEntitity)
    }

    /**
     * The varargs are copied into a list and sent to the list overload, so the insert is queued
     * and done in one transaction.
     */
    fun insert(vararg fileEntities: ShareFileEntity) {
        insert(fileEntities.toList())
    }

    fun insert(fileEntities: List<ShareFileEntity>) {
        executors.execute {
            with(ShareFileDbCreator.getInstance().shareFileDb) {
                runInTransaction {
                    with(shareFileDao()) {
                        // The conversion happens on the executor thread, inside the transaction.
                        // An empty list still queues a task and inserts nothing.
                        insertShareFile(fileEntities.map { it.toRoom() })
                    }
                }
            }
        }
    }

    fun delete(ids: Array<String>) {
        executors.execute {
            with(ShareFileDbCreator.getInstance().shareFileDb) {
                with(shareFileDao()) {
                    // The DAO is the innermost receiver, so this calls the DAO's delete, not this
                    // object's delete.
                    delete(ids)
                }
            }
        }
    }

    /**
     * Only entity.id is read. Other fields of the passed entity are ignored.
     */
    fun updateName(entity: RoomShareFileEntity, newName: String) {
        executors.execute {
            with(ShareFileDbCreator.getInstance().shareFileDb) {
                with(shareFileDao()) {
                    updateName(entity.id, newName)
                }
            }
        }
    }

    fun downloadSuccess(fileId: String, localPath: String) {
        executors.execute {
            with(ShareFileDbCreator.getInstance().shareFileDb) {
                with(shareFileDao()) {
                    // The path and both resets commit together. No reader sees a local path while
                    // progress or the downloading flag still hold their old values.
                    runInTransaction {
                        updateLocalPath(fileId, localPath)
                        updateDownloadProgress(fileId, 0)
                        updateDownloading(fileId, 0)
                    }
                }
            }
        }
    }

    /**
     * Clears progress and the flag the same way downloadSuccess does, but leaves the local path
     * unchanged.
     */
    fun downloadFail(fileId: String) {
        executors.execute {
            with(ShareFileDbCreator.getInstance().shareFileDb) {
                with(shareFileDao()) {
                    runInTransaction {
                        updateDownloadProgress(fileId, 0)
                        updateDownloading(fileId, 0)
                    }
                }
            }
        }
    }

    /**
     * Queued behind earlier writes, like downloadSuccess and downloadFail, which both write 0
     * here.
     */
    fun updateDownloading(fileId: String, isDownloading: Int) {
        executors.execute {
            with(ShareFileDbCreator.getInstance().shareFileDb) {
                with(shareFileDao()) {
                    updateDownloading(fileId, isDownloading)
                }
            }
        }
    }

    fun updateDownloadProgress(fileId: String, progress: Int) {
        executors.execute {
            with(ShareFileDbCreator.getInstance().shareFileDb) {
                with(shareFileDao()) {
                    updateDownloadProgress(fileId, progress)
                }
            }
        }
    }

    /**
     * Reads skip the executor. The DAO's LiveData runs the query and re-emits after each committed
     * write.
     */
    fun getShareFileEntities(groupId: String): LiveData<List<RoomShareFileEntity>> {
        return ShareFileDbCreator.getInstance().shareFileDb.shareFileDao().getShareFileEntities(groupId)
    }

    fun getShareFileEntity(id: String): LiveData<RoomShareFileEntity> {
        return ShareFileDbCreator.getInstance().shareFileDb.shareFileDao().getShareFileEntity(id)
    }
}

/**
 * Copies the listed fields one by one. Any RoomShareFileEntity property not set here keeps the
 * value its no-argument constructor gives it.
 */
fun ShareFileEntity.toRoom(): RoomShareFileEntity {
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
