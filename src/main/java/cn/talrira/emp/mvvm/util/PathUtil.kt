/*
 * Builds file-system paths and schema strings for user media, downloads and micro apps. Most user
 * paths hang off a lazily computed external-storage root that includes the current username.
 * Micro-app paths hang off two internal roots that initBaseInternalCachePath stores, so that call
 * must come before any micro-app path is read. Image, video and voice names become strings of the
 * form portal plus build code, then ://resourceid/, then a mark such as image_, then the name. The
 * matching schemaToPath methods split such a string at the first mark to map it back to a local
 * path.
 */
package cn.talrira.emp.mvvm.util

import android.os.Environment
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import com.zennotec.aphone.base.config.BuildConfigUtil

/**
 * 定义文件领域的一些约定
 */
class PathUtil {
    companion object {
        //文件前缀
        internal var baseAppInternalPath: String? = null

        //缓存前缀
        internal var baseInternalCachePath: String? = null

        /**
         * Being lazy, the username and storage root are read once, on first use; a later user
         * switch in the same process keeps the first user's directory, and every dir built from
         * basePath inherits it.
         */
        private val basePath: String by lazy {
            Environment.getExternalStorageDirectory()
                .toString() + "/Finger/" + EmpInfoHelper.getInstance().userInfo.username
        }
        private val baseInternalCachePathWithAccount: String by lazy {
            // 缓存, 程序的内部缓存
            "${baseInternalCachePath}/${EmpInfoHelper.getInstance().userInfo.username}"
        }

        /**
         * Captured once, on first access; if read before initBaseInternalCachePath, the template
         * turns the null root into a path starting with null, and that path stays for the process.
         */
        private val microAppCacheParallelWithCache: String by lazy {
            baseAppInternalPath + "/MicroApp"
        }

        /**
         * Sets both roots; microAppDownloadDir follows later calls because it is recomputed on
         * each read, while the lazy micro-app base does not.
         */
        fun initBaseInternalCachePath(cachePath: String, baseAppInternalPath: String) {
            baseInternalCachePath = cachePath
            PathUtil.baseAppInternalPath = baseAppInternalPath
        }

        val baseDir: String
            get() = basePath

        /**
         * A user-specific folder under basePath, separate from the shared publicDownloadPath.
         */
        val downloadDir get() = basePath + "/download"

        /**
         * Lives under the cache root, not the app internal root that microAppBaseDir uses.
         */
        val microAppDownloadDir get() = baseInternalCachePath + "/download"
        val microAppBaseDir get() = "$microAppCacheParallelWithCache/${EmpInfoHelper.getInstance().userInfo.username}"

        fun getMicroAppDir(appId: String): String {
            return "${microAppBaseDir}/${appId}"
        }

        fun getMicroAppEntryPath(appId: String, entry: String): String {
            return "${microAppBaseDir}/${appId}/${entry}"
        }

        fun getMicroAppEntryUri(appId: String, entry: String): String {
            return "file://${microAppBaseDir}/${appId}/${entry}"
        }


        val faceImgDir: String
            get() = "$basePath/faceImg"

        fun addFilePathPrefix(path: String?): String? {
            //添加file://前缀仅当传入文件完整地址
            return path?.let {
                if (path.isEmpty()) {
                    null
                } else if (it.startsWith("/")) {
                    //如果是文件选择器拿到的地址，需要添加file的schema
                    "file://$path"
                } else {
                    //否则认为拿到的是接口返回的文件下载路径,原样返回
                    path
                }
            }
        }

        fun getFileName(fPath: String?): String {
            return fPath?.let {
                // When there is no slash, lastIndexOf gives -1, so the start is 0 and the whole
                // string is kept; a/b/c.mp4 gives c.mp4, a trailing slash gives an empty name, and
                // null input gives an empty string.
                fPath.substring(fPath.lastIndexOf("/") + 1, fPath.length)
            } ?: ""
        }

        //获取定制的localschema前缀
        val localSchemaPrefix: String
            get() = "portal" + BuildConfigUtil.getJ_ECODE()

        //获取定制的 resourcdid schema前缀
        val resourceSchemaPrefix: String
            get() = "$localSchemaPrefix://resourceid"

        val imagePathMark: String
            get() = "image"

        val imageDir: String
            get() = "$basePath/$imagePathMark"

        /**
         * Used both to build imageSchemaPrefix and as the split point in imageSchemaToPath, so
         * changing it changes both directions.
         */
        val imageSchemaMark: String
            get() = "image_"

        //获取图片定制的 resourcdid schema前缀
        val imageSchemaPrefix: String
            get() = "${resourceSchemaPrefix}/${imageSchemaMark}"

        fun getImageSchema(imgName: String): String = "${imageSchemaPrefix}$imgName"


        /**
         * Appends the whole path, not just the file name, unlike the video and voice versions,
         * which go through getFileName.
         */
        fun imagePathToSchema(imgPath: String?): String? {
            return imgPath?.let {
                "$imageSchemaPrefix${imgPath}"
            }
        }

        fun imageSchemaToPath(imgSchema: String?): String? {
            return imgSchema?.let {
                if (!imgSchema.contains(imageSchemaPrefix)) return null
                // A limit of 2 splits only at the first image_, so any later image_ stays in the
                // name; dropLastWhile removes an empty tail, so a string ending right after image_
                // leaves one item and returns null.
                val items = imgSchema.split(imageSchemaMark.toRegex(), 2)
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                if (items.isNotEmpty() && items.size >= 2) {
                    // For example, a schema built by getImageSchema(a.jpg) maps back to /a.jpg.
                    return "/${items[1]}"
                }
                return null
            }
        }


        val videoPathMark: String
            get() = "video"
        val voicePathMark: String
            get() = "voice"

        val videoDir: String
            get() = "$basePath/$videoPathMark"
        val voiceDir: String
            get() = "$basePath/$voicePathMark"

        val videoSchemaMark: String
            get() = "video_"
        val voiceSchemaMark: String
            get() = "voice_"

        //获取视频图片定制的 resourcdid schema前缀
        val videoSchemaPrefix: String
            get() = "${resourceSchemaPrefix}/${videoSchemaMark}"
        //获取视频图片定制的 resourcdid schema前缀
        val voiceSchemaPrefix: String
            get() = "${resourceSchemaPrefix}/${voiceSchemaMark}"

        fun getVideoSchema(videoName: String) = videoSchemaPrefix + videoName

        fun getVoiceSchema(voiceName: String) = voiceSchemaPrefix + voiceName


        /**
         * Only the file name survives, so /tmp/x/v.mp4 becomes the prefix plus v.mp4, and
         * videoSchemaToPath reattaches videoDir, giving basePath/video/v.mp4 rather than the
         * original folder.
         */
        fun videoPathToSchema(videoPath: String?): String? {
            return videoPath?.let {
                "${videoSchemaPrefix}${getFileName(videoPath)}"
            }
        }

        fun voicePathToSchema(voicePath: String?): String? {
            return voicePath?.let {
                "${voiceSchemaPrefix}${getFileName(voicePath)}"
            }
        }

        fun videoSchemaToPath(vSchema: String?): String? {
            return vSchema?.let {
                if (!vSchema.contains(videoSchemaPrefix)) return null
                // Splits at the first video_ with a limit of 2, the same way as the image case; a
                // missing name after the mark returns null.
                val items = vSchema.split(videoSchemaMark.toRegex(), 2)
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                if (items.isNotEmpty() && items.size >= 2) {
                    return "$videoDir/${items[1]}"
                }
                return null
            }
        }

        /**
         * Mirrors the video mapping, placing the name under voiceDir.
         */
        fun voiceSchemaToPath(vSchema: String?): String? {
            return vSchema?.let {
                if (!vSchema.contains(voiceSchemaPrefix)) return null
                val items = vSchema.split(voiceSchemaMark.toRegex(), 2)
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                if (items.isNotEmpty() && items.size >= 2) {
                    return "$voiceDir/${items[1]}"
                }
                return null
            }
        }

        /**
         * This suffix and the public media and download paths below are shared, not per user, and
         * are recomputed from external storage on each read; publicDownloadPath ends with a slash,
         * as in external root plus /Portal/download/.
         */
        val publicDownloadSuffix get() = "Portal/download"

        /**
         * 媒体存放地址
         */
        val publicMediaPath get() = Environment.getExternalStorageDirectory().path + "/Portal/media/"

        /**
         * 公共的下载路径 应该是/sdcard/Portal/download/
         */
        val publicDownloadPath get() = Environment.getExternalStorageDirectory().path + "/${publicDownloadSuffix}/"


    }
}
