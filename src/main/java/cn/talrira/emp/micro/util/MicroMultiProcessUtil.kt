/*
 * Keeps WebView data apart for each process and clears a lock file held by another process. enable
 * runs only on API 28 and later. It derives a suffix from the process name, sets it as the WebView
 * data directory suffix, and then checks that directory's webview_data.lock. When a lock cannot be
 * taken, the file is deleted and recreated.
 */
package cn.talrira.emp.micro.util

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import java.io.File
import java.io.RandomAccessFile

object MicroMultiProcessUtil {
    private const val TAG="MicroMultiProcessUtil"
    fun enable(application:Application){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val currentProcessName = Application.getProcessName()
                // Example: the main process "pkg" gets "". The process "pkg:web" gets the WebView
                // suffix "web" and the lock suffix "_web".
                var suffix = if(application.packageName==currentProcessName) "" else {
                    currentProcessName.replace(application.packageName + ":","").also{
                        Log.i(TAG,"WebView.setDataDirectorySuffix($it)")
                        // This only has effect before the process creates any WebView.
                        WebView.setDataDirectorySuffix(it)
                    }.let {"_$it"}
                }
                tryLockOrRecreateFile(application,suffix)
            } catch (e: Exception) {
                Log.e(TAG,"tryLockOrRecreateFile error:${e.message}", e)
            }
        }
    }

    // Recreates the WebView data lock file when it is held by another process
    private fun tryLockOrRecreateFile(context:Context, suffix:String){
        // With suffix "_web" this is <dataDir>/app_webview_web/webview_data.lock.
        val dataDir = context.dataDir.absolutePath+"/app_webview"+suffix+"/webview_data.lock"
        val file= File(dataDir)
        if(!file.exists()) return

        try {
            RandomAccessFile(file,"rw").use { raf ->
                val lock = raf.channel.tryLock()
                if (lock != null) {
                    // The lock is released at once, so the WebView can take it later.
                    lock.close()
                } else {
                    // The file is recreated only if the delete succeeded.
                    createFile(file,file.delete())
                }
            }
        }catch (e:Exception){
            Log.e(TAG,"tryLockOrRecreateFile error:${e.message}", e)
            // If the file is already gone, deleted is false and no new file is made.
            createFile(file,if(file.exists()) file.delete() else false)
        }
    }

    private fun createFile(file: File, deleted: Boolean){
        try {
            // Creation errors are logged and never thrown.
            if (deleted && !file.exists()) {
                file.createNewFile()
            }
        }catch (e:Exception){
            Log.e(TAG,"createFile error:${e.message}", e)
        }
    }
}
