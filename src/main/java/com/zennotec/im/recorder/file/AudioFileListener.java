package com.zennotec.im.recorder.file;

/**
 * 音频文件生成监听类
 *
 */
public interface AudioFileListener {
    /**
     * 音频文件生成成功回调
     * @param uri 生成的文件uri
     */
    void onSuccess(String uri);

    /**
     * 生成失败时回调
     * @param error 错误信息
     */
    void onFailure(String error);
}
