/*
 * Manages file upload tasks: it stores a task and its file rows in the upload database, keeps live
 * task models in a static map keyed by task id, and uploads each task's files one at a time
 * through the named "upload" HTTP client. Control moves in two ways: local broadcasts carry start,
 * pause, resume, stop, cancel and next-task requests, and a chain of calls has uploadingHttp send
 * the current file while the success and failure methods record its result and call uploadingHttp
 * again. When no file is left or a failure ends the task, the task is closed as succeeded or
 * failed, saved, and its status is pushed to every subscribed container. A model must be
 * registered with putUploadTaskModel before joinUploadTask or any publish method can find it.
 */
package com.library.android.widget.plug.upload.service;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.http.asynchttp.AsyncHttpHelper;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.plug.recorder.Recorder;
import com.library.android.widget.plug.recorder.model.ErrorInfo;
import com.library.android.widget.plug.request.helper.HappRequestParams;
import com.library.android.widget.plug.upload.UploadConstants;
import com.library.android.widget.plug.upload.data.UploadDBManager;
import com.library.android.widget.plug.upload.data.UploadHttpResponseJsonHandler;
import com.library.android.widget.plug.upload.db.GreenDaoUtils;
import com.library.android.widget.plug.upload.db.UploadFile;
import com.library.android.widget.plug.upload.db.UploadTask;
import com.library.android.widget.plug.upload.model.UploadTaskInfo;
import com.library.android.widget.plug.upload.model.UploadTaskModel;
import com.library.android.widget.plug.upload.model.UploadTaskSubscriber;
import com.library.android.widget.plug.upload.timer.UploadTimer;
import com.library.android.widget.utils.basic.WidgetDateUtils;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.library.android.widget.utils.log.WidgetLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * Every member is static, so one model map and one HTTP client name are shared by all callers.
 */
public class UploadManagerUtils {

    /**
     * Starts the upload timer, then makes sure the shared client exists. The client step is
     * guarded, so repeated init calls reuse the existing client, but the timer start is called
     * again on each init.
     */
    public static void init(){
        UploadTimer.getInstance().startScheduledExecutorService();
        initAsyncHttpClientX();
    }

    public static void initAsyncHttpClientX(){
        // The client is created only when the lookup by name returns null, and 80 and 443 are
        // passed as the HTTP and HTTPS ports.
        if(AsyncHttpHelper.getNewAsyncHttpClient("upload")==null)
            AsyncHttpHelper.createNewAsyncHttpClient("upload",80,443);
    }

    /**
     * Builds a new task in the ready status with a random UUID as its id, then one UploadFile per
     * entry of filePaths. The returned model is not added to the in-memory map; registering it is
     * left to putUploadTaskModel.
     */
    public static UploadTaskModel createUploadTask(JSONObject params){
        UploadTaskModel uploadTaskModel = new UploadTaskModel();
        String createdTime = WidgetDateUtils.getStrFromDate(new Date(),"yyyy-MM-dd HH:mm:ss");

        String globalUploadHeaders = params.getString("uploadHeaders"); //全局headers
        UploadTask task = new UploadTask();
        // Flags are stored as 1 or 0. A missing breakpoint or zip key reads as false and stores 0,
        // and a missing batch reads as 0.
        task.setBreakpoint(params.getBooleanValue("breakpoint")?1:0);
        task.setCreatedTime(createdTime);
        task.setUploadHeaders(globalUploadHeaders);
        task.setAppId(params.getString("appId")); //指定归属应用
        task.setTag(params.getString("tag")); //文件上传业务标签
        task.setBatch(params.getIntValue("batch")); //批次号
        task.setBatchData(params.getString("batchData")); //批次数据
        task.setUserId(params.getString("userId")); //指定用户ID
        task.setFileParamsKey(params.getString("fileParamsKey"));
        task.setJsCallback(params.getString("callback"));
        task.setJsParams(params.getString("callbackParams"));
        task.setListForSearch(params.getString("listSearchKey"));
        task.setStatus(UploadConstants.UPLOAD_TASK_STATUS_READY);
        task.setTaskId(UUID.randomUUID().toString());
        task.setUpdatedTime(createdTime);
        task.setUploaded(0L);
        task.setUploadParams(params.getString("uploadParams"));
        task.setUploadURL(params.getString("uploadUrl"));
        task.setValid(1);
        task.setZip(params.getBooleanValue("zip")?1:0);
        // The task row is inserted before the file loop, with uploaded 0 and no total yet; the
        // second save below writes the total.
        UploadDBManager.insertUploadTask(task);

        JSONArray filePaths = params.getJSONArray("filePaths");
        ArrayList<UploadFile> uploadFileList = new ArrayList<>();
        // uploadParams is read as a JSON array in the same order as filePaths. Entry i supplies
        // the per-file overrides below and is also stored as file i's own uploadParams.
        JSONArray jsonArray = JSONArray.parseArray(params.getString("uploadParams"));//顺序存放的
        long taskTotal = 0L;
        for (int i=0;i<filePaths.size();i++){
            String localPath = filePaths.getString(i);
            // For two files of 300 and 700 bytes, taskTotal ends at 1000, the total that uploaded
            // is later counted against.
            long fileLengthB = WidgetFileUtils.getFileLengthB(localPath);
            taskTotal += fileLengthB;
            String globalTag = params.getString("tag");
            String globalAppId = params.getString("appId");
            String globalUserId = params.getString("userId");
            UploadFile uploadFile = new UploadFile();

            JSONObject paramsJson = jsonArray.getJSONObject(i);
            // A per-file value wins only when it is non-blank. A missing, empty or whitespace-only
            // value falls back to the task-level headers, tag, appId or userId.
            String uploadHeaders = StringUtils.isNotBlank(paramsJson.getString("uploadHeaders"))? paramsJson.getString("uploadHeaders") : globalUploadHeaders;
            String tag = StringUtils.isNotBlank(paramsJson.getString("tag"))? paramsJson.getString("tag") : globalTag;
            String appId = StringUtils.isNotBlank(paramsJson.getString("appId"))? paramsJson.getString("appId") : globalAppId;
            String userId = StringUtils.isNotBlank(paramsJson.getString("userId"))? paramsJson.getString("userId") : globalUserId;

            uploadFile.setUploadHeaders(uploadHeaders);
            uploadFile.setTag(tag);
            uploadFile.setAppId(appId);
            uploadFile.setUserId(userId);

            uploadFileList.add(uploadFile);
            // The remaining fields are copied from the task, so each file row carries the task's
            // id, URL, callback data, status and timestamps. The part fields stay 0 because each
            // file is sent whole.
            uploadFile.setCreatedTime(task.getCreatedTime());
            uploadFile.setFileId(UUID.randomUUID().toString());
            uploadFile.setFileParamsKey(task.getFileParamsKey());
            uploadFile.setFileSize(fileLengthB);
            uploadFile.setJsCallback(task.getJsCallback());
            uploadFile.setJsParams(task.getJsParams());
            uploadFile.setLocalPath(localPath);
            uploadFile.setPart(0);
            uploadFile.setPartAmount(0);//不分片
            uploadFile.setPartOrder(0);//不分片
            uploadFile.setStatus(task.getStatus());
            uploadFile.setTaskId(task.getTaskId());
            uploadFile.setType(0);
            uploadFile.setUpdatedTime(task.getUpdatedTime());

            if(jsonArray.size()>i){
                uploadFile.setUploadParams(jsonArray.getJSONObject(i).toJSONString()); //顺序存放的
            }

            uploadFile.setUploadURL(task.getUploadURL());
            uploadFile.setValid(1);
        }
        // Second save of the same task row, now carrying the summed total.
        task.setTotal(taskTotal);
        UploadDBManager.updateUploadTask(task);
        GreenDaoUtils.getUploadDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (UploadFile file:uploadFileList){
                    UploadDBManager.insertUploadFile(file);
                }
            }
        });
        uploadTaskModel.setUploadTask(task);
        uploadTaskModel.setUploadingFiles(uploadFileList);
        return uploadTaskModel;
    }

    /**
     * Copies the four search fields from params into a probe UploadTask and passes it to
     * UploadDBManager.queryUploadTask for the lookup. Absent keys leave the matching fields null.
     */
    public static List<UploadTask> queryUploadTask(JSONObject params){
        UploadTask uploadTask = new UploadTask();
        uploadTask.setAppId(params.getString("appId"));
        uploadTask.setTaskId(params.getString("taskId"));
        uploadTask.setUserId(params.getString("userId"));
        uploadTask.setListForSearch(params.getString("listSearchKey"));
        List<UploadTask> uploadTasks = UploadDBManager.queryUploadTask(uploadTask);
        return uploadTasks;
    }

    /**
     * Finds the matching tasks, then loads each task's files inside one database transaction. A
     * task whose file query returns null or an empty list is left out of the map. No matching
     * tasks gives an empty map, not null.
     */
    public static Map<UploadTask,List<UploadFile>> queryUploadTaskAndFiles(JSONObject params){
        Map<UploadTask, List<UploadFile>> map = new HashMap<>();
        List<UploadTask> tasks = queryUploadTask(params);

        if(tasks!=null && tasks.isEmpty()==false){
            GreenDaoUtils.getUploadDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for(UploadTask task:tasks){
                        List<UploadFile> files = UploadDBManager.queryUploadFile(task);
                        if(files!=null && files.isEmpty()==false){
                            map.put(task, files);
                        }
                    }
                }
            });
        }
        return map;
    }

    /**
     * Marks an already registered task as uploading and saves that status; no request is sent
     * here. Returns false without touching the database when the task id is blank or the map holds
     * no model for it.
     */
    public static boolean joinUploadTask(UploadTaskInfo uploadTaskInfo){
        if(StringUtils.isBlank(uploadTaskInfo.getTaskId())){
            return false;
        }
        if(UploadManagerUtils.getUploadTaskModelByTaskId(uploadTaskInfo.getTaskId())==null){
            return false;
        }
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(uploadTaskInfo.getTaskId());

        if(uploadTaskModel != null){
            uploadTaskModel.getUploadTask().setStatus(UploadConstants.UPLOAD_TASK_STATUS_UPLOADING);
            UploadDBManager.updateUploadTask(uploadTaskModel.getUploadTask());
        }else {
            return false;
        }
        return true;
    }

    /**
     * Sends a local broadcast with action UPLOAD_TASK_RECEIVER_ACTION, the operation code under
     * "opt" and a one-element list holding the task info under "extra_info". The five task-control
     * methods below differ only in the code they pass.
     */
    private static void sendUploadTaskBroadcast(UploadTaskInfo uploadTaskInfo,int OPT){
        ArrayList<UploadTaskInfo> exargs = new ArrayList<UploadTaskInfo>();
        exargs.add(uploadTaskInfo);
        Intent intent = new Intent(UploadConstants.UPLOAD_TASK_RECEIVER_ACTION);
        intent.putExtra("opt", OPT);
        intent.putExtra("extra_info", exargs);
        LocalBroadcastManager.getInstance(OutletCenter.getHappOutlet().getApplication()).sendBroadcast(intent);
    }

    /**
     * LocalBroadcastManager.sendBroadcast queues the intent instead of delivering it inline, so no
     * task state has changed when this returns.
     */
    public static void startUploadTask(UploadTaskInfo uploadTaskInfo){
        sendUploadTaskBroadcast(uploadTaskInfo,UploadConstants.OPT_JOIN_UPLOAD);
    }

    public static void resumeUploadTask(UploadTaskInfo uploadTaskInfo){
        sendUploadTaskBroadcast(uploadTaskInfo,UploadConstants.OPT_RESUME_UPLOAD);
    }

    public static void pauseUploadTask(UploadTaskInfo uploadTaskInfo){
        sendUploadTaskBroadcast(uploadTaskInfo,UploadConstants.OPT_PAUSE_UPLOAD);
    }

    public static void stopUploadTask(UploadTaskInfo uploadTaskInfo){
        sendUploadTaskBroadcast(uploadTaskInfo,UploadConstants.OPT_STOP_UPLOAD);
    }

    public static void cancelUploadTask(UploadTaskInfo uploadTaskInfo){
        sendUploadTaskBroadcast(uploadTaskInfo,UploadConstants.OPT_CANCEL_UPLOAD);
    }






    /**
     * Sends the model's current file, or finishes the task when no file is left, and returns the
     * handler tied to that request. The handler is created first and returned even when the task
     * is not in the uploading status, so a caller can get a handler with no request behind it. A
     * null return means the file's uploadParams could not be turned into fields.
     */
    public static UploadHttpResponseJsonHandler uploadingHttp(final UploadTaskModel uploadTaskModel) {
        UploadHttpResponseJsonHandler responseHandler = new UploadHttpResponseJsonHandler();
        responseHandler.setCoreTimeout(false);
        responseHandler.setUploadTaskModel(uploadTaskModel);

        if(uploadingStatus(uploadTaskModel)){
            final UploadFile uploadFile = uploadTaskModel.uploadNext();
            // A null from uploadNext means every file of the task has been handled, so the task is
            // closed as successful.
            if (uploadFile != null) {
                int isTheLast = uploadTaskModel.isUploadingTheLast(); //是否是最后一个
                HappRequestParams requestParams = new HappRequestParams();
                String uploadParams = uploadFile.getUploadParams();
                JSONObject paramsJson = new JSONObject();
                try {
                    // Each top-level key of the file's uploadParams becomes a form field, with its
                    // value as text. Any exception here, such as unparseable JSON, drops the file
                    // without sending it and returns null.
                    paramsJson = JSONObject.parseObject(uploadParams);
                    for (String key:paramsJson.keySet()){
                        requestParams.put(key ,paramsJson.getString(key));
                    }
                } catch (Exception e) {
                    return null;
                }
                try {
                    // The file is attached under the task's fileParamsKey. This put throws
                    // FileNotFoundException when the local path no longer exists.
                    requestParams.put(uploadFile.getFileParamsKey(), new File(uploadFile.getLocalPath()));
                } catch (FileNotFoundException e) {
                    WidgetLogger.e("uploadingHttp","FileNotFoundException:"+uploadFile.getLocalPath());
                    WidgetLogger.e("uploadingHttp",e);
                    // A missing local file is not sent. uploadFileNotExist marks it failed, moves
                    // past it and calls uploadingHttp again with the same model; the status it
                    // publishes reads this unsent handler when the task's first file is missing.
                    uploadTaskModel.setResponseHandler(responseHandler);
                    return uploadFileNotExist(uploadTaskModel);
                }
                // isTheLast is read from the model before the request and sent as a form field
                // next to the file.
                requestParams.put("isTheLast", isTheLast);
                JSONObject headers = new JSONObject();
                // Blank headers, or headers that fail to parse, leave an empty header object. A
                // parse failure is also recorded through Recorder with the upload URL, and the
                // upload still goes ahead.
                if(StringUtils.isNotBlank(uploadFile.getUploadHeaders())){
                    try {
                        headers = JSONObject.parseObject(uploadFile.getUploadHeaders());
                    }catch (Exception e){
                        Recorder.r(new ErrorInfo("上传组件","header的json转换异常",1,uploadFile.getUploadURL()));
                    }
                }
                AsyncHttpHelper.post("upload", uploadFile.getUploadURL(), requestParams, headers, responseHandler,uploadTaskModel.getUploadTask().getTaskId());
            } else {
                uploadTaskSuccess(uploadTaskModel);
            }
        }
        return responseHandler;
    }

    /**
     * Returns true only when the model has a task whose status is non-null and equal to UPLOADING.
     * A null status is rejected before the comparison is made.
     */
    public static boolean uploadingStatus(UploadTaskModel uploadTaskModel){
        UploadTask task = uploadTaskModel.getUploadTask();
        if(task==null){
            return false;
        }
        if(uploadTaskModel.getUploadTask().getStatus()==null){
            return false;
        }
        if(uploadTaskModel.getUploadTask().getStatus()==UploadConstants.UPLOAD_TASK_STATUS_UPLOADING){
            return true;
        }

        return false;
    }


    /**
     * Records the current file as finished: status 10, the done time, and the response JSON when
     * one is given. Adds the file's size to the task's uploaded count; for example, 1000 plus a
     * 500-byte file gives 1500. Both rows are saved in one transaction so the file state and the
     * progress are written together. It then publishes the file status, calls uploadDone on the
     * model and starts the next step through uploadingHttp, storing the new handler on the model.
     * Always returns true.
     */
    public static boolean uploadFileSuccess(final UploadTaskModel uploadTaskModel, JSONObject data){
        String doneTime = WidgetDateUtils.getStrFromDate(new Date(),"yyyy-MM-dd HH:mm:ss");
        final UploadFile uploadFile = uploadTaskModel.uploadNext();
        uploadFile.setStatus(10);
        uploadFile.setDoneTime(doneTime);
        uploadFile.setUpdatedTime(doneTime);
        if(data!=null){
            uploadFile.setResponse(data.toJSONString());
        }

        final UploadTask uploadTask = uploadTaskModel.getUploadTask();
        uploadTask.setUploaded(uploadTask.getUploaded()+uploadFile.getFileSize());
        uploadTask.setUpdatedTime(doneTime);

        GreenDaoUtils.getUploadDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                UploadDBManager.updateUploadFile(uploadFile);
                UploadDBManager.updateUploadTask(uploadTask);
            }
        });

        //发布文件状态
        publishFileStatusByTaskId(uploadTask.getTaskId(),10);

        uploadTaskModel.uploadDone();
        uploadTaskModel.setResponseHandler(uploadingHttp(uploadTaskModel));
        return true;
    }

    /**
     * Marks the current file failed with status 9, keeps the response when one is given, saves the
     * file and publishes its status. uploadFileFailurDone decides what comes next: true continues
     * through uploadingHttp, and false closes the whole task as failed with no further request.
     */
    public static void uploadFileFailure(final UploadTaskModel uploadTaskModel, JSONObject data){
        final UploadFile uploadFile = uploadTaskModel.uploadNext();
        if(data!=null){
            uploadFile.setResponse(data.toJSONString());
        }
        uploadFile.setStatus(9);
        UploadDBManager.updateUploadFile(uploadFile);
        //发布文件状态
        publishFileStatusByTaskId(uploadTaskModel.getUploadTask().getTaskId(),9);

        boolean done = uploadTaskModel.uploadFileFailurDone();
        if(done){
            uploadTaskModel.setResponseHandler(uploadingHttp(uploadTaskModel));
        }else {
            uploadTaskFailure(uploadTaskModel);
        }
    }

    /**
     * Marks the file failed the same way, but there is no response to store. Unlike
     * uploadFileFailure, it calls uploadingHttp in both cases. After uploadTaskFailure the task
     * carries the fail status, so the follow-up call sends a request only if the task is still in
     * the uploading status. That call's handler becomes the return value of uploadingHttp.
     */
    public static UploadHttpResponseJsonHandler uploadFileNotExist(UploadTaskModel uploadTaskModel){
        final UploadFile uploadFile = uploadTaskModel.uploadNext();
        uploadFile.setStatus(9);
        UploadDBManager.updateUploadFile(uploadFile);
        publishFileStatusByTaskId(uploadTaskModel.getUploadTask().getTaskId(),9);
        if(!uploadTaskModel.uploadFileFailurDone()){
            uploadTaskFailure(uploadTaskModel);
        }
        return uploadingHttp(uploadTaskModel);
    }

    /**
     * Closes a task as failed. It first broadcasts OPT_NEXT_TASK_UPLOAD with this task's id, then
     * sets the fail status and done time, saves the task, publishes the status and clears the
     * model's uploadingThisLogin flag. Always returns true.
     */
    private static boolean uploadTaskFailure(UploadTaskModel uploadTaskModel){
        UploadTask uploadTask = uploadTaskModel.getUploadTask();

        UploadTaskInfo uploadTaskInfo = new UploadTaskInfo();
        uploadTaskInfo.setTaskId(uploadTask.getTaskId());
        ArrayList<UploadTaskInfo> exargs = new ArrayList<>();
        exargs.add(uploadTaskInfo);
        Intent intent = new Intent(UploadConstants.UPLOAD_TASK_RECEIVER_ACTION);
        intent.putExtra("opt", UploadConstants.OPT_NEXT_TASK_UPLOAD);
        intent.putExtra("extra_info", exargs);
        LocalBroadcastManager.getInstance(OutletCenter.getHappOutlet().getApplication()).sendBroadcast(intent);

        //更新task状态
        uploadTask.setUploaded(uploadTask.getTotal());
        uploadTask.setStatus(UploadConstants.UPLOAD_TASK_STATUS_FAIL);
        uploadTask.setDoneTime(WidgetDateUtils.getStrFromDate(new Date(),"yyyy-MM-dd HH:mm:ss"));
        UploadDBManager.updateUploadTask(uploadTask);

        //发布task状态
        publishTaskStatusByTaskId(uploadTask.getTaskId(),UploadConstants.UPLOAD_TASK_STATUS_FAIL);

        uploadTaskModel.setUploadingThisLogin(false);
        return true;
    }

    /**
     * Follows the same steps as uploadTaskFailure but sets the success status. It is reached from
     * uploadingHttp once uploadNext returns null.
     */
    private static boolean uploadTaskSuccess(UploadTaskModel uploadTaskModel){
        UploadTask uploadTask = uploadTaskModel.getUploadTask();

        UploadTaskInfo uploadTaskInfo = new UploadTaskInfo();
        uploadTaskInfo.setTaskId(uploadTask.getTaskId());
        ArrayList<UploadTaskInfo> exargs = new ArrayList<UploadTaskInfo>();
        exargs.add(uploadTaskInfo);
        Intent intent = new Intent(UploadConstants.UPLOAD_TASK_RECEIVER_ACTION);
        intent.putExtra("opt", UploadConstants.OPT_NEXT_TASK_UPLOAD);
        intent.putExtra("extra_info", exargs);
        LocalBroadcastManager.getInstance(OutletCenter.getHappOutlet().getApplication()).sendBroadcast(intent);

        //更新task状态
        uploadTask.setUploaded(uploadTask.getTotal());
        uploadTask.setStatus(UploadConstants.UPLOAD_TASK_STATUS_SUCCESS);
        uploadTask.setDoneTime(WidgetDateUtils.getStrFromDate(new Date(),"yyyy-MM-dd HH:mm:ss"));
        UploadDBManager.updateUploadTask(uploadTask);

        //发布task状态
        publishTaskStatusByTaskId(uploadTask.getTaskId(),UploadConstants.UPLOAD_TASK_STATUS_SUCCESS);

        uploadTaskModel.setUploadingThisLogin(false);
        return true;
    }

    /**
     * 添加一个上传状态实时数据：当前上传文件位置索引
     * @param taskId
     */
    public static void publishUploadingByTaskId(String taskId) {
        // The task id must have a registered model. For each subscriber, the activity stack
        // returns containers of the subscriber's recorded class, and only a container whose
        // hashCode equals the recorded value is notified. This picks out the subscribing instance
        // among several containers of the same class.
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        UploadTask uploadTask = uploadTaskModel.getUploadTask();
        UploadFile uploadFile = uploadTaskModel.uploadNext();
        // 操作完之后，通知相应页面刷新状态
        for (UploadTaskSubscriber subscriber : uploadTaskModel.getSubscribers()) {
            Class<?> clazz = subscriber.getContainerClass();
            int hashCode = subscriber.getContainerHashCode();
            List<XContainer> containers = ActivityStackManager.getBasicContainerByClassName(clazz);
            Iterator<XContainer> iterator = containers.iterator();
            while (iterator.hasNext()) {
                XContainer container = iterator.next();
                if(container.hashCode()==hashCode){
                    container.publishUploadingByTaskId(taskId);
                }
            }
        }
    }

    /**
     * 添加一个上传状态实时数据：当前上传图片的上传状态
     */
    public static void publishFileStatusByTaskId(String taskId, int Status) {
        // Uses the same subscriber matching and precondition as publishUploadingByTaskId and
        // passes the file status code on. In this class that code is 10 after a success and 9
        // after a failure.
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        for (int i = 0; i < uploadTaskModel.getSubscribers().size(); i++) {
            UploadTaskSubscriber subscriber = uploadTaskModel.getSubscribers().get(i);
            Class<?> clazz = subscriber.getContainerClass();
            int hashCode = subscriber.getContainerHashCode();
            List<XContainer> containers = ActivityStackManager.getBasicContainerByClassName(clazz);
            for (int j = 0; j < containers.size(); j++) {
                XContainer container = containers.get(j);
                if(container.hashCode()==hashCode){
                    container.publishFileStatusByTaskId(taskId,Status);
                }
            }
        }
    }

    /**
     * 添加一个上传状态实时数据：当前上传任务的状态
     */
    public static void publishTaskStatusByTaskId(String taskId, int Status) {
        // Uses the same matching again and forwards the task status. This class calls it from the
        // task success and failure paths.
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        UploadTask uploadTask = uploadTaskModel.getUploadTask();
        // 操作完之后，通知相应页面刷新状态
        for (UploadTaskSubscriber subscriber : uploadTaskModel.getSubscribers()) {
            Class<?> clazz = subscriber.getContainerClass();
            int hashCode = subscriber.getContainerHashCode();
            List<XContainer> containers = ActivityStackManager.getBasicContainerByClassName(clazz);
            Iterator<XContainer> iterator = containers.iterator();
            while (iterator.hasNext()) {
                XContainer container = iterator.next();

                if(container.hashCode()==hashCode){
                    container.publishTaskStatusByTaskId(taskId,Status);
                }
            }
        }
    }

    /**
     * Returns a deep copy of the whole registry made by serializing it, so changes to the copy do
     * not reach the live models. Every model, and everything it refers to, must be serializable.
     * Otherwise the IOException is printed and null is returned, and the same happens when a class
     * is not found while reading back.
     */
    public static HashMap<String, UploadTaskModel> copyUploadTaskModelMap(){
        try {
            HashMap<String, UploadTaskModel> clone = deepClone(uploadTaskModelMap);
            return clone;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Registry of live task models keyed by task id, shared by every static method here. Entries
     * are added only through putUploadTaskModel, and nothing in this class removes them.
     */
    private static final HashMap<String,UploadTaskModel> uploadTaskModelMap = new HashMap<String,UploadTaskModel>();

    /**
     * Returns null for an unknown id; joinUploadTask treats that as a refusal.
     */
    public static UploadTaskModel getUploadTaskModelByTaskId(String taskId) {
        UploadTaskModel uploadTaskModel = uploadTaskModelMap.get(taskId);
        return uploadTaskModel;
    }

    /**
     * Stores the model under its task's id, replacing any model already kept for that id. A model
     * without a task is rejected with false. A null task id is still stored, under the null key.
     */
    public static boolean putUploadTaskModel(UploadTaskModel uploadTaskModel) {
        if(uploadTaskModel.getUploadTask()!=null){
            uploadTaskModelMap.put(uploadTaskModel.getUploadTask().getTaskId(),uploadTaskModel);
            return true;
        }
        return false;
    }

    /**
     *  深克隆，通过泛型指定可以支持一个任意类型
     */
    public static <T extends Serializable> T deepClone(T obj)throws IOException,ClassNotFoundException{
        // Writes obj to an in-memory byte array and reads it back, giving an independent copy of
        // the whole object graph. The result is cast to obj's runtime class, and I/O or
        // class-loading errors reach the caller.
        ByteArrayOutputStream bos=new ByteArrayOutputStream();
        ObjectOutputStream oos=new ObjectOutputStream(bos);
        oos.writeObject(obj);
        oos.flush();
        oos.close();
        //反序列化
        ObjectInputStream ois=new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
        T cloneObj = (T)obj.getClass().cast(ois.readObject());
        ois.close();
        return cloneObj;
    }

    /**
     *  使用序列化，实现对象的深度复制
     */
    public static <T extends Serializable> T clone(T obj) {
        // Does the same round trip as deepClone, but any exception, including one from a field
        // that is not serializable, is printed and null is returned instead.
        T cloneObj = null;
        try {
            //写到流里面
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream obs = new ObjectOutputStream(out);
            obs.writeObject(obj);
            obs.close();

            //读出来
            ByteArrayInputStream ios = new ByteArrayInputStream(out.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(ios);
            cloneObj = (T) ois.readObject();//类型转换一下就行了
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cloneObj;
    }


    public @interface UploadMode {}

}
