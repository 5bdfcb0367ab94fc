package com.zennotec.im.recorder.record;

/**
 * 录音回调接口
 *
 */
public interface RecorderCallback {

    /**
     * 准备状态回调
     * @return 包含初始化是否成功，成功时会返回true，否则false
     */
    boolean onRecorderReady();

    /**
     * 录音开始执行回调，此时可以真正进行录音
     */
    boolean onRecorderStart();

    /**
     * 录音中，录到音频数据时的回调
     * @param shortBuffer 录到的音频数据
     */
    void onRecorded(short[] shortBuffer);

    /**
     * Unlike the two start callbacks, this returns nothing, so it cannot report a result.
     */
    void onRecorderStop();

    /**
     * 录音执行失败回调
     * @param failReason 错误代码
     */
    void onRecordedFail(int failReason);
}
