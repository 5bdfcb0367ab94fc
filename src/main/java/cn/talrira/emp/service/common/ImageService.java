package cn.talrira.emp.service.common;

import cn.talrira.emp.service.callback.IConsumer;

import java.util.List;

/**
 * The boolean imageType overloads choose between the two album sources. The overloads without it
 * leave that choice to the implementation.
 */
public interface ImageService {
    /**
     * 选择一张图片
     * @param consumer 选择结果的回调接口
     */
    void chooseOneImage(IConsumer<String> consumer);

    /**
     * 选择一张图片
     * @param imageType 图片类型(intent:系统相册  zxing:镭速相册)
     * @param consumer 回调接口
     */
    void chooseOneImage(boolean imageType,IConsumer<String> consumer);
    /**
     * 选择多张图片
     * @param consumer 选择结果的回调接口
     */
    void chooseMultiImages(IConsumer<List<String>> consumer);

    /**
     * 拍一张照片
     * @param consumer 选择结果的回调接口
     */
    void takePhoto(IConsumer<String> consumer);

    /**
     * 拍一张照片
     * @param imageType 图片类型(intent:系统相册  zxing:镭速相册)
     * @param consumer 选择结果的回调接口
     */
    void takePhoto(boolean imageType,IConsumer<String> consumer);
}
