/*
 * Copies this process's logcat output into a text file on a background thread when the build flag
 * writeLogCatToFile is set. The singleton records the process id when it is created. init must run
 * before start because it sets the shared static directory PATH_LOGCAT: on external storage under
 * a folder named by AppConfigHelper's ECode when storage is mounted, otherwise under the app's
 * files directory. start passes a callback to PermissionUtils.forceRequirePermission that creates
 * and starts a LogDumper. The dumper opens a new file, runs the logcat command and appends
 * timestamped lines until stop clears its running flag.
 */
package cn.talrira.emp.mvvm.config;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import cn.talrira.emp.mvvm.util.PermissionUtils;

import com.blankj.utilcode.util.FileUtils;
import com.zennotec.aphone.base.config.BuildConfigUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * logcat 处理类
 */
public class LogcatHelper {
    private Context context;
    /**
     * Created lazily by getInstance, with no locking.
     */
    private static LogcatHelper INSTANCE = null;
    /**
     * Static and set only by init. LogDumper reads it, so calling start before init leaves it
     * null.
     */
    private static String PATH_LOGCAT;
    private LogDumper mLogDumper = null;
    /**
     * Process id of this app, turned into text and used to filter logcat lines.
     */
    private int mPId;

    private LogcatHelper() {
        mPId = android.os.Process.myPid();
    }

    public static LogcatHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LogcatHelper();
        }
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // For example, with an ECode of "abc" the log directory becomes the external storage
            // root followed by /abc/log.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppConfigHelper.getInstance().getECode();
            PATH_LOGCAT = path + File.separator + "log";
        } else {
            String path = context.getFilesDir().getAbsolutePath();
            PATH_LOGCAT = path + File.separator + "log";
        }

    }

    public void start() {
        // When the flag is false nothing starts, and a later stop finds no dumper.
        if (BuildConfigUtil.getBoolean("writeLogCatToFile")) {
            PermissionUtils.forceRequirePermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, () -> {
                mLogDumper = new LogDumper(String.valueOf(mPId), PATH_LOGCAT);
                mLogDumper.start();
            });
        }
    }

    public void stop() {
        // Stopping only sets a flag. Because readLine blocks, the thread ends after the next line
        // arrives or the stream ends. Repeated calls do nothing once the reference is cleared.
        if (mLogDumper != null) {
            mLogDumper.stopLogs();
            mLogDumper = null;
        }
    }

    private class LogDumper extends Thread {
        private Process logcatProc;
        private BufferedReader mReader = null;
        private boolean mRunning = true;
        String cmds = null;
        private String mPID;
        private FileOutputStream out = null;

        public LogDumper(String pid, String dir) {
            mPID = pid;
            try {
                // Creates PATH_LOGCAT rather than dir; the two are the same value when the dumper
                // is built from start.
                File file = new File(PATH_LOGCAT);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // A file with the same name from an earlier run is deleted first, so the log
                // starts empty.
                File logFile = new File(dir, "log-"+MyDate.getFileName()+".txt");
                FileUtils.delete(logFile);
                out = new FileOutputStream(logFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // 只保留当前进程的日志
            cmds = "logcat | grep \"(" + mPID + ")\"";
        }

        public void stopLogs() {
            mRunning = false;
        }

        @Override
        public void run() {
            try {
                logcatProc = Runtime.getRuntime().exec(cmds);
                mReader = new BufferedReader(new InputStreamReader(logcatProc.getInputStream(), "utf-8"));
                String line = null;
                // mRunning is checked before each blocking read and again after it, so a stop that
                // arrives while waiting discards that line.
                while (mRunning && (line = mReader.readLine()) != null) {
                    if (!mRunning) {
                        break;
                    }
                    if (line.length() == 0) {
                        continue;
                    }
                    // Only lines containing the pid text are kept. Each is prefixed with
                    // MyDate.getDateEN and two spaces and ends with a newline.
                    if (out != null && line.contains(mPID)) {
                        out.write((MyDate.getDateEN() + "  " + line + "\n").getBytes("utf-8"));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (logcatProc != null) {
                    logcatProc.destroy();
                    logcatProc = null;
                }
                if (mReader != null) {
                    try {
                        mReader.close();
                        mReader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    out = null;
                }
            }
        }
    }
}
