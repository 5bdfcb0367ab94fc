/*
 * Opens the PictureSelector gallery or camera for images and hands the chosen file paths to an
 * IConsumer. Each callback picks one path per item: the cropped file first, then the compressed
 * one, then the original. The multi-select picker has no crop engine, so it checks only the
 * compressed and real paths. Single-image callers receive only the first path, and only when the
 * result is non-empty. Cancelling does nothing, so the consumer is never called in that case.
 */
package cn.talrira.emp.mvvm.service;

import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.helper.EmpCompressEngine;
import cn.talrira.emp.mvvm.helper.EmpCropEngine;
import cn.talrira.emp.mvvm.helper.EmpGlideEngine;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.common.ImageService;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class ImageServiceImpl extends BaseService implements ImageService {
    @Override
    public void chooseMultiImages(IConsumer<List<String>> consumer) {
        // No maximum is set here, so the selection limit is the library's default.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(EmpGlideEngine.createGlideEngine())
                .setCompressEngine(EmpCompressEngine.createCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> list = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            // The compressed copy is used when there is one, since a compress
                            // engine is set. Otherwise the original file path is used.
                            if (localMedia.isCompressed()) {
                                list.add(localMedia.getCompressPath());
                            } else {
                                list.add(localMedia.getRealPath());
                            }
                        }
                        // The consumer is called with the whole list, one path per selected image,
                        // in the order returned.
                        consumer.onComplete(list);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void chooseOneImage(IConsumer<String> consumer) {
        // Same picker, without the crop step.
        chooseOneImage(false, consumer);
    }

    @Override
    public void chooseOneImage(boolean enableCrop, IConsumer<String> consumer) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(EmpGlideEngine.createGlideEngine())
                .setCompressEngine(EmpCompressEngine.createCompressEngine());
        // Cropping is an optional extra step, attached only when enableCrop is true. The
        // single-selection limit and compression always apply.
        if (enableCrop) {
            pictureSelectionModel.setCropEngine(EmpCropEngine.createCropEngine());
        }
        pictureSelectionModel
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> list = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            // The cut flag is checked first, so when an item is both cropped and
                            // compressed, the cropped path wins.
                            if (localMedia.isCut()) {
                                list.add(localMedia.getCutPath());
                            } else if (localMedia.isCompressed()) {
                                list.add(localMedia.getCompressPath());
                            } else {
                                list.add(localMedia.getRealPath());
                            }
                        }
                        // An empty result sends nothing. Otherwise only the first path is
                        // delivered.
                        if (result.size() > 0) {
                            consumer.onComplete(list.get(0));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void takePhoto(IConsumer<String> consumer) {
        takePhoto(false, consumer);
    }

    @Override
    public void takePhoto(boolean enableCrop, IConsumer<String> consumer) {
        // The camera model sets no image engine, only compression and an optional crop.
        PictureSelectionCameraModel pictureSelectionCameraModel = PictureSelector.create(getActivity()).openCamera(SelectMimeType.ofImage())
                .setCompressEngine(EmpCompressEngine.createCompressEngine());
        if (enableCrop) {
            pictureSelectionCameraModel.setCropEngine(EmpCropEngine.createCropEngine());
        }
        pictureSelectionCameraModel.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<String> list = new ArrayList<>();
                for (LocalMedia localMedia : result) {
                    if (localMedia.isCut()) {
                        list.add(localMedia.getCutPath());
                    } else if (localMedia.isCompressed()) {
                        list.add(localMedia.getCompressPath());
                    } else {
                        list.add(localMedia.getRealPath());
                    }
                }
                // Same rule as the gallery picker. For example, one photo that was cropped yields
                // its cut path, delivered once.
                if (result.size() > 0) {
                    consumer.onComplete(list.get(0));
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
