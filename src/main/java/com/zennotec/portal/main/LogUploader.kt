/*
 * Uploads each file in the crash-file directory to a server on a background thread, one file at a
 * time. upload() checks that the directory has entries, then passes the file array to
 * uploadOneFile. uploadOneFile recurses by index: each call posts one file as a multipart form and
 * deletes the file only when the server's JSON reply says it succeeded. Requests are synchronous,
 * so files go in array order. An exception ends the remaining uploads and is logged in upload's
 * catch, and a file that no longer exists also ends the chain.
 */
package com.zennotec.portal.main

import android.os.Build
import android.util.Log

import cn.talrira.emp.mvvm.retrofit.RetrofitManager

import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.file.DirUtil
import com.zennotec.aphone.base.util.AppUtil

import java.io.File

import kotlin.concurrent.thread
import kotlin.io.deleteRecursively

import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

private const val TAG = "LogUpload"

class LogUploader {

    /**
     * 上传日志文件
     */
    fun upload() {
        // A new thread is needed because uploadOneFile blocks on network calls.
        thread {
            try {
                val crashFileDir = DirUtil.getCrashFileDir()
                val crashFile = File(crashFileDir)
                // This returns only from the thread lambda when the path is missing, is not a
                // directory, or lists no entries.
                if (!crashFile.exists() ||
                    !crashFile.isDirectory ||
                    crashFile.length() <= 0 ||
                    crashFile.list().isNullOrEmpty()
                ) {
                    // 目录没有文件
                    return@thread
                }

                val files = crashFile.listFiles()
                uploadOneFile(files)

            } catch (e: Exception) {
                Log.e(TAG, "upload crash file error ${e.message}")
            }
        }
    }

    /**
     * 上传单个文件到服务器
     */
    private fun uploadOneFile(files: Array<File>, index: Int = 0) {
        // With 3 files, the calls for index 0, 1 and 2 do work, and the call with index 3 returns
        // here.
        if (index >= files.size) {
            return
        }
        val file = files[index]
        if (!file.exists()) {
            return
        }

        Log.d(TAG, "upload crash file ${file.path}")
        // fileSize is the byte length as a decimal string, and the file itself is sent as
        // text/plain.
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("version", AppUtil.appVersionName)
            .addFormDataPart("detail", "")
            .addFormDataPart("fileSize", file.length().toString())
            .addFormDataPart(
                "file", file.name,
                RequestBody.create(
                    MediaType.parse("text/plain"), file
                )
            )
            .let {
                // infoStr carries the file's last-modified time in epoch milliseconds.
                val infoStr = JSONObject()
                infoStr["modifyTime"] = file.lastModified()
                it.addFormDataPart("infoStr", infoStr.toJSONString())
            }
            .build()
        val addImgUrl = BuildConfigUtil.getBaseUrl() + "/interface/" +
                BuildConfigUtil.getJ_ECODE() + "/i/crash/saveRecord"

        val builder = Request.Builder()
            .url(addImgUrl)
            .post(multipartBody).build()

        val newCall: Call =
            RetrofitManager.getInstance().buildOkHttpClient(null).newCall(builder)
        // execute blocks until the reply arrives, and its exceptions propagate up through the
        // recursion to upload.
        val response = newCall.execute()
        if (response.isSuccessful) {
            val body = response.body()
            val jsonObject = JSONObject.parseObject(body?.string())
            Log.d(TAG, "upload crash file response.body $jsonObject")
            // Elvis binds tighter than ==, so a missing reply object or code counts as 0 and the
            // file is kept.
            if (jsonObject?.getInteger("code") ?: 0 == 200
                && jsonObject?.getBoolean("data") == true
            ) {
                // 返回结果为true后删除文件
                file.deleteRecursively()
            }
        } else {
            Log.e(TAG, "upload crash file fail")
            response.close()
        }

        // The chain continues whatever the outcome, so files that were not deleted remain for the
        // next upload call.
        uploadOneFile(files, index + 1)
    }

    /**
     * Reads every declared field of Build as a static value and stores its string under the field
     * name; a field that throws is logged and skipped.
     */
    private fun getDetail(): String {
        val jsonInfo = JSONObject()
        val buildFields = Build::class.java.declaredFields
        for (filed in buildFields) {
            try {
                filed.isAccessible = true
                jsonInfo[filed.name] = filed[null].toString()
            } catch (e: Exception) {
                Log.e(TAG, "an error occured when collect crash info", e)
            }
        }
        Log.e(TAG, "detail $jsonInfo")
        return jsonInfo.toString()
    }
}
