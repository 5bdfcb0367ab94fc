/*
 * Resolves the app's directory paths and converts media paths to and from a custom resource
 * schema. Private roots come from the Application's cacheDir and filesDir. Public roots are either
 * a per-package folder under the public Downloads directory or the app's external storage
 * directories, and allPrivate redirects them all to the private roots. Per-user paths add
 * "/Users/<curUsername>" to a root, and the File-returning helpers create the folder through
 * getDirAndCreate. init must run before any path lookup because application is lateinit, and the
 * schema helpers build their prefix from the eCode passed to init.
 */
package com.zennotec.aphone.base.file

import android.app.Application
import android.os.Build
import android.os.Environment
import com.zennotec.aphone.base.config.BuildConfigUtil
import java.io.File

/**
 * 文件目录工具类
 *
 */
object DirUtil {

    /**
     * Set only by init and used as the start of every resource schema prefix, so schemas built
     * before init lack it.
     */
    private var eCode = ""//服务器标识
    /**
     * Reading any root before init throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application//上下文对象
    /**
     * When true, every public-root lookup returns the matching private root instead.
     */
    private var allPrivate = false//是否所有的目录选择都为私有

    /**
     * Each call overwrites all three settings, so later path and schema results follow the newest
     * values.
     */
    @JvmStatic
    fun init(application: Application, eCode: String, allPrivate: Boolean = false) {
        this.eCode = eCode
        this.application = application
        this.allPrivate = allPrivate
    }

    /**
     * Only paths computed after setCurUsername use the new name; Strings and Files returned
     * earlier keep the old user folder.
     */
    private var curUsername: String = "common"
    @JvmStatic
    fun setCurUsername(curUsername: String) {
        this.curUsername = curUsername
    }

    /*获取私有目录的根目录*/
    private fun getPriBaseCacheDir(): String {
        return application.cacheDir.absolutePath
    }

    private fun getPriBaseFileDir(): String {
        return application.filesDir.absolutePath
    }

    /*获取公共目录的根目录*/
    private fun getPubBaseCacheDir(): String {
        // The flag defaults to true when unset, and API 30 or above forces the Downloads branch no
        // matter what the flag says.
        val useDownloadsDir = BuildConfigUtil.getBoolean("useDownloadsDirAsExtStore", true)
        return if (useDownloadsDir || Build.VERSION.SDK_INT >= 30) {
            // Without allPrivate the result is "<public Downloads>/<packageName>/cache"; this
            // folder is not created here.
            if (allPrivate) getPriBaseCacheDir() else Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ).absolutePath + "/" + application.packageName + "/cache"
        } else {
            (if (allPrivate) null else application.externalCacheDir?.absolutePath)
                ?: getPriBaseCacheDir()
        }
    }

    /**
     * Uses the same branching as getPubBaseCacheDir but ends in "/files" and falls back from
     * getExternalFilesDir("") to filesDir.
     */
    private fun getPubBaseFileDir(): String {
        val useDownloadsDir = BuildConfigUtil.getBoolean("useDownloadsDirAsExtStore", true)
        return if (useDownloadsDir || Build.VERSION.SDK_INT >= 30) {
            if (allPrivate) getPriBaseFileDir() else Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ).absolutePath + "/" + application.packageName + "/files"
        } else {
            (if (allPrivate) null else application.getExternalFilesDir("")?.absolutePath)
                ?: getPriBaseFileDir()
        }
    }

    @JvmStatic
    fun getCacheDir(isPrivate: Boolean = true): String {
        return if (isPrivate) getPriBaseCacheDir() else getPubBaseCacheDir()
    }

    /**
     * This String version defaults to private, while the File overload of getFileDir below
     * defaults to public.
     */
    @JvmStatic
    fun getFileDir(isPrivate: Boolean = true): String {
        return if (isPrivate) getPriBaseFileDir() else getPubBaseFileDir()
    }

    @JvmStatic
    fun getPubTempDir(): File {
        return getDirAndCreate(getCacheDir(false) + "/temp")
    }

    @JvmStatic
    fun getPriTempDir(): File {
        return getDirAndCreate(getCacheDir(true) + "/temp")
    }

    /**
     * Gives "<cache root>/Users/common" until setCurUsername is called, and nothing is created on
     * disk.
     */
    @JvmStatic
    fun getSelfCacheDir(isPrivate: Boolean = true): String {
        return getCacheDir(isPrivate) + "/Users/" + curUsername
    }

    @JvmStatic
    fun getSelfFileDir(isPrivate: Boolean = true): String {
        return getFileDir(isPrivate) + "/Users/" + curUsername
    }

    /**
     * mkdirs creates any missing parents, and its result is not checked, so the returned File may
     * not exist if creation failed.
     */
    private fun getDirAndCreate(path: String): File {
        val dir = File(path).apply {
            if (!exists()) {
                mkdirs()
            }
        }
        return dir
    }

    @JvmStatic
    fun getCacheDir(isPrivate: Boolean = true, dir: String = ""): File {
        // A one-argument call resolves to the String overload because it leaves fewer defaulted
        // parameters, so this does not call itself.
        val dirPath = getCacheDir(isPrivate)
        // A blank dir such as "" or "  " returns the root itself, and a value like "a/b" creates
        // both nested levels.
        val targetDir = if (dir.isNotBlank()) "$dirPath/$dir" else dirPath
        return getDirAndCreate(targetDir)
    }

    @JvmStatic
    fun getFileDir(isPrivate: Boolean = false, dir: String = ""): File {
        val dirPath = getFileDir(isPrivate)
        val targetDir = if (dir.isNotBlank()) "$dirPath/$dir" else dirPath
        return getDirAndCreate(targetDir)
    }

    @JvmStatic
    fun getSelfCacheDir(isPrivate: Boolean = true, dir: String = ""): File {
        val dirPath = getSelfCacheDir(isPrivate)
        val targetDir = if (dir.isNotBlank()) "$dirPath/$dir" else dirPath
        return getDirAndCreate(targetDir)
    }

    @JvmStatic
    fun getSelfFileDir(isPrivate: Boolean = false, dir: String = ""): File {
        val dirPath = getSelfFileDir(isPrivate)
        val targetDir = if (dir.isNotBlank()) "$dirPath/$dir" else dirPath
        return getDirAndCreate(targetDir)
    }

    @JvmStatic
    fun getDatabaseDir(): File {
        // The no-argument getSelfFileDir() resolves to the String overload, so the database folder
        // sits under the private per-user files root.
        return getDirAndCreate(getSelfFileDir() + "/database")
    }

    /**
     * 获取用户自己存储图片的文件夹（默认为用户可访问的公共目录）
     *
     * @param isPrivate 是否是私有目录
     */
    @JvmStatic
    fun getImageSaveDir(isPrivate: Boolean = false): File {
        // Public by default, but it lands in private storage when allPrivate is set or external
        // storage is missing.
        return getDirAndCreate(getSelfFileDir(isPrivate) + "/images")
    }

    /**
     * 获取用户自己存储音视频的文件夹（默认为用户可访问的公共目录）
     *
     * @param isPrivate 是否是私有目录
     */
    @JvmStatic
    fun getMediaSaveDir(isPrivate: Boolean = false): File {
        return getDirAndCreate(getSelfFileDir(isPrivate) + "/media")
    }

    /**
     * 获取用户自己存储文件的文件夹（默认为用户可访问的公共目录）
     *
     * @param isPrivate 是否是私有目录
     */
    @JvmStatic
    fun getFileSaveDir(isPrivate: Boolean = false): File {
        return getDirAndCreate(getSelfFileDir(isPrivate) + "/files")
    }

    /**
     * 获取图片缓存目录（分为公共目录/私有目录）
     *
     * @param isPrivate 是否是私有目录
     */
    @JvmStatic
    fun getImageCacheDir(isPrivate: Boolean = true): File {
        return getDirAndCreate(getCacheDir(isPrivate) + "/images")
    }

    /**
     * 获取音视频缓存目录（分为公共目录/私有目录）
     *
     * @param isPrivate 是否是私有目录
     */
    @JvmStatic
    fun getMediaCacheDir(isPrivate: Boolean = true): File {
        return getDirAndCreate(getCacheDir(isPrivate) + "/media")
    }

    /**
     * 获取文件缓存目录（分为公共目录/私有目录）
     *
     * @param isPrivate 是否是私有目录
     */
    @JvmStatic
    fun getFileCacheDir(isPrivate: Boolean = true): File {
        return getDirAndCreate(getCacheDir(isPrivate) + "/files")
    }

    /**
     * 获取数据缓存目录（私有目录）
     */
    @JvmStatic
    fun getDataCacheDir(): File {
        // Always private, whatever allPrivate is set to.
        return getDirAndCreate(getCacheDir(true) + "/data")
    }

    /**
     * Returns the same path that getLogcatDir creates, but does not create it.
     */
    @JvmStatic
    fun getLogcatFileDir(): String {
        return getCacheDir(false) + "/logcat"
    }

    @JvmStatic
    fun getCrashFileDir(): String {
        // Same path as getCrashLogDir, without creating it.
        return getCacheDir(false) + "/crash"
    }

    @JvmStatic
    fun getCrashFileBKDir(): String {
        // Kept in private cache and not created here.
        return getCacheDir(true) + "/crashBK"
    }

    @JvmStatic
    fun getStartupImgDir(): String {
        return getFileDir(true) + "/startup"
    }

    @JvmStatic
    fun getFaceImgDir(): File {
        //只能在自己的文件目录
        return getSelfFileDir(true, "faceImg")
    }

    @JvmStatic
    fun getFaceImgCacheDir(): File {
        //只能在自己的缓存目录
        return getSelfCacheDir(true, "faceImg")
    }

    @JvmStatic
    fun getCrashLogDir(): File {
        return getDirAndCreate(getCacheDir(false) + "/crash")
    }

    @JvmStatic
    fun getLogcatDir(): File {
        return getDirAndCreate(getCacheDir(false) + "/logcat")
    }

    @JvmStatic
    fun getLogDir(): File {
        // Resolves to the same folder as getLogcatDir.
        return getDirAndCreate(getCacheDir(false) + "/logcat")
    }

    /*存储应用埋点日志*/
    @JvmStatic
    fun getStatisticsLogDir(): File {
        return getDirAndCreate(getCacheDir(true) + "/statistics")
    }

    @JvmStatic
    fun getMicroAppBaseDir(): String {
        // The microApp paths are never created here, and appId and entry are appended as they are.
        return getFileDir(true) + "/microApp"
    }

    @JvmStatic
    fun getMicroAppDir(appId: String): String {
        return DirUtil.getMicroAppBaseDir() + "/" + appId
    }

    @JvmStatic
    fun getMicroAppEntryPath(appId: String, entry: String): String {
        return DirUtil.getMicroAppBaseDir() + "/" + appId + "/" + entry
    }

    @JvmStatic
    fun getMicroAppEntryUri(appId: String, entry: String): String {
        return "file://" + DirUtil.getMicroAppBaseDir() + "/" + appId + "/" + entry
    }

    /**
     * 将文件的路径转化为uri形式
     *
     */
    @JvmStatic
    fun addFileUriPrefix(path: String?): String? {
        return when {
            path.isNullOrEmpty() -> null
            path.startsWith("/") -> "file://$path"
            else -> path
        }
    }

    /**
     * 从路径获取文件名称
     *
     * @param fPath /sdcard/test.txt
     * @return test.txt
     */
    @JvmStatic
    fun getFileName(fPath: String?): String {
        if (null == fPath) {
            return ""
        }
        // With no "/" lastIndexOf gives -1, so the whole string is returned; with a trailing "/"
        // the result is "".
        return fPath.substring(fPath.lastIndexOf("/") + 1, fPath.length)
    }

    private fun getLocalSchemaPrefix(): String {
        return eCode + "portal"//添加portal结尾
    }

    private fun getResourceSchemaPrefix(): String {
        return getLocalSchemaPrefix() + "://resourceid"
    }

    private fun getImageSchemaPrefix(): String {
        return getResourceSchemaPrefix() + "/" + getImageSchemaMark()
    }

    @JvmStatic
    fun getImageSchema(imgPath: String): String {
        // Same output as imagePathToSchema, but it takes a non-null path.
        return getImageSchemaPrefix() + imgPath
    }

    /**
     * 将图片路径转换为需要的schema形式
     */
    @JvmStatic
    fun imagePathToSchema(imgPath: String?): String? {
        imgPath ?: return null
        //imagePath is like "/images/face/4F65456E55556995_face.jpeg"
        return getImageSchemaPrefix() + imgPath
    }

    /**
     * 将图片schema转换为路径形式
     */
    @JvmStatic
    fun imageSchemaToPath(imgSchema: String?): String? {
        imgSchema ?: return null
        //imageSchema is like "xxxportal://resourceid/image_/images/face/4F65456E55556995_face.jpeg"
        val prefix = getImageSchemaPrefix()
        // A match anywhere in the text passes, not only at the start, and a schema built under a
        // different eCode gives null.
        if (!imgSchema.contains(prefix)) {
            return null
        }
        // dropLastWhile removes trailing empty pieces, so a schema that ends exactly at the mark
        // has one piece left and returns null.
        val split = imgSchema.split(getImageSchemaMark()).dropLastWhile { it.isEmpty() }
        if (split.size >= 2) {
            return "/" + split[1]
        }
        return null
    }

    private fun getVideoSchemaPrefix(): String {
        return getResourceSchemaPrefix() + "/" + getVideoSchemaMark()
    }

    @JvmStatic
    fun getVideoSchema(videoPath: String): String {
        return getVideoSchemaPrefix() + videoPath
    }

    /**
     * 将视频路径转换为需要的schema形式
     */
    @JvmStatic
    fun videoPathToSchema(videoPath: String?): String? {
        videoPath ?: return null
        //videoPath is like "/videos/face/4F65456E55556995_face.mp4"
        return getVideoSchemaPrefix() + videoPath
    }

    /**
     * 将视频schema转换为路径形式
     */
    @JvmStatic
    fun videoSchemaToPath(vSchema: String?): String? {
        vSchema ?: return null
        //videoSchema is like "xxxportal://resourceid/video_/videos/4F65456E55556995_face.mp4"
        val prefix = getVideoSchemaPrefix()
        // Same checks as imageSchemaToPath, using the video prefix and the video mark.
        if (!vSchema.contains(prefix)) {
            return null
        }
        val split = vSchema.split(getVideoSchemaMark()).dropLastWhile { it.isEmpty() }
        if (split.size >= 2) {
            return "/" + split[1]
        }
        return null
    }

    //标识图片的
    private fun getImageSchemaMark(): String {
        // This mark is both appended into the prefix and used as the split delimiter, so changing
        // it stops older stored schemas from matching the prefix check.
        return "image_" //需要保证这几个符号在路径解析分割的过程中不会变化
    }

    private fun getVideoSchemaMark(): String {
        return "video_" //需要保证这几个符号在路径解析分割的过程中不会变化
    }
}
