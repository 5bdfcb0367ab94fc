/*
 * Builds the full-screen pages for chat pictures and videos, and handles playing, saving,
 * forwarding and text extraction (OCR) for them. The constructor subscribes to three LiveEventBus
 * channels bound to the fragment's lifecycle, so burn, download-success and download-failure
 * events act on the page that `callback.getCurrentMedia()` reports. The pager calls `loadView`
 * once per position; it inflates either a video stub or an image stub. A video that is not yet on
 * disk is fetched through `FileService`, and the success event sets `autoPlayId` and calls
 * `callback.refresh()`, so the rebuilt page starts playing on its own. Behaviour changes when the
 * runtime class's simple name is "ShowSearchMediaHelper": save and forward are hidden and the
 * activity is kept open.
 */
package com.zennotec.im.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.bm.library.PhotoView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.shizhefei.view.largeimage.BlockImageLoader;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.zennotec.aphone.base.Base;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.emp.im.base.FileService;
import com.zennotec.emp.im.base.GlideApp;
import com.zennotec.emp.im.base.MyGlideUrl;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.data.DisplayMsgPicConfig;
import com.zennotec.emp.im.base.event.FileDownloadSuccessEvent;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.emp.im.base.util.ImAppConfig;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.ImageLoaderListener;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.activity.ChattingAty;
import com.zennotec.im.databinding.FragShowVideoBinding;
import com.zennotec.im.databinding.ItemShowImageBinding;
import com.zennotec.im.databinding.ItemShowMediaBinding;
import com.zennotec.im.model.ChatMedia;
import com.zennotec.im.model.event.BurnedImageEvent;
import com.zennotec.im.util.Const;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.ImgCompressUtil;
import com.zennotec.im.view.FullViedoView;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全屏图片视频展示辅助类
 */
public class ShowMediaHelper {


    /**
     * Parent view whose bottom edge is the resting position of the OCR bar; `isOcrShow` and the
     * slide animations measure against it.
     */
    private View root;
    /**
     * One controller, created in the constructor, is attached to whichever video is playing and
     * detached again in `stopVideo`.
     */
    private MediaController controller;
    protected Fragment frag;
    /**
     * Media the helper was built with. Its target id and type are used when loading every page's
     * image and when downloading videos, even when a different `ChatMedia` is passed to
     * `loadView`.
     */
    private ChatMedia data;
    private MediaCallback callback;
    /**
     * Meta id of a video whose download just finished. `loadView` starts that page once it matches
     * the current media, then clears the field so the video starts only once.
     */
    private String autoPlayId;

    /**
     * Supplied by the pager. `refresh` must rebuild the pages so that `loadView` runs again, and
     * `getCurrentMedia` may return null, which makes all three event handlers ignore the event.
     */
    public interface MediaCallback {
        void refresh();

        ChatMedia getCurrentMedia();
    }

    /**
     * Registering with `frag` as the lifecycle owner removes the observers when the fragment is
     * destroyed. The constructor must therefore run once the fragment has an activity, because the
     * MediaController needs it.
     */
    public ShowMediaHelper(final Fragment frag, final ChatMedia data, View root, MediaCallback callback) {
        this.frag = frag;
        this.data = data;
        this.root = root;
        this.callback = callback;

        controller = new MediaController(frag.getActivity());

        // A burn event closes the viewer only if the helper's own media is a burn-after-reading
        // item with the same conversation id and picture id.
        LiveEventBus.get("burnImage", BurnedImageEvent.class).observe(frag, new Observer<BurnedImageEvent>() {
            @Override
            public void onChanged(BurnedImageEvent burnedImageEvent) {
                if (data.isBurn() && data.getTargetId().equals(burnedImageEvent.getSid()) && data.getMetaId().equals(burnedImageEvent.getPicId())) {
                    frag.getActivity().finish();
                }
            }
        });


        // Only the page currently shown reacts. A plain download (from `saveVideo`) is copied to
        // the gallery, and any other download triggers auto-play through `refresh`.
        LiveEventBus.get("fileDownloadSuccess", FileDownloadSuccessEvent.class).observe(frag, new Observer<FileDownloadSuccessEvent>() {
            @Override
            public void onChanged(FileDownloadSuccessEvent fileDownloadSuccessEvent) {
                String id = fileDownloadSuccessEvent.getId();
                if (callback.getCurrentMedia() != null && callback.getCurrentMedia().getMetaId().equals(id)) {
                    if (fileDownloadSuccessEvent.isJustDownload()) {
                        saveVideo2Disk(fileDownloadSuccessEvent.getFile());
                    } else {
                        autoPlayId = id;
                        callback.refresh();
                    }
                }
            }
        });

        // Shows the video-download-failed toast only when the failed id belongs to the media on
        // screen.
        LiveEventBus.get("fileDownloadFail", String.class).observe(frag, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                if (callback.getCurrentMedia() != null && callback.getCurrentMedia().getMetaId().equals(id)) {
                    ToastUtil.show("视频下载失败");
                }
            }
        });
    }


    /**
     * 下载图片
     *
     * @param contentContent
     * @param sid
     * @param type
     * @param onlyDownload   true 只保存图片，false 保存图片后转发
     */
    private void downLoadImage(final String contentContent, final String sid, final int type, final boolean onlyDownload) {

        // Blocking Glide download wrapped in a Flowable. The fetch runs on a new thread at
        // original size, and the result is delivered on the main thread. `onlyDownload` true saves
        // to the gallery, and false forwards the picture. Both failure types become a short
        // download-failed toast.
        Flowable.create(new FlowableOnSubscribe<File>() {
            @Override
            public void subscribe(FlowableEmitter<File> emitter) throws Exception {
                try {
                    Context applicationContext = Base.INSTANCE.getApplication().getApplicationContext();
                    // `submit(...).get()` blocks until Glide has the file in its cache. That is
                    // why this call must stay off the main thread.
                    File imgFile = GlideApp.with(applicationContext).downloadOnly().load(new MyGlideUrl(ImageLoaderHelper.getImageUrl(contentContent, sid, type), contentContent)).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    emitter.onNext(imgFile);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File imgFile) throws Exception {
                        if (onlyDownload) {
                            saveImage2Disk(imgFile);
                        } else {
                            sharePic(imgFile, contentContent);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.shortShow("图片下载失败");
                    }
                });
    }

    /**
     * `cpVideoDownload` returns the copy's path, or null. Null is reported as "file already
     * exists". A returned path is announced and then handed to the media scanner as video/mp4 so
     * the gallery lists it.
     */
    private void saveVideo2Disk(File file) {
        //保存到缓存路径并刷新到相册中
        String picName = ImgCompressUtil.cpVideoDownload(file.getAbsolutePath());
        if (picName != null) {
            ToastUtil.shortShow(" 保存成功，路径：" + picName);
            // The toast has already been shown at this point, but the scan is skipped if the copy
            // is not actually on disk.
            if (new File(picName).exists() == false) {
                return;
            }
            MediaScanner ms = new MediaScanner(frag.getActivity());
            ms.scanFile(picName, "video/mp4");
        } else {
            ToastUtil.shortShow(" 文件已存在 ");
        }
    }

    /**
     * Same flow as `saveVideo2Disk`, but through `cpImgDownload`, and the file is scanned as
     * image/jpeg.
     */
    private void saveImage2Disk(File file) {
        //保存到缓存路径并刷新到相册中
        String picName = ImgCompressUtil.cpImgDownload(file.getAbsolutePath());
        if (picName != null) {
            ToastUtil.shortShow(" 保存成功，路径：" + picName);
            if (new File(picName).exists() == false) {
                return;
            }
            MediaScanner ms = new MediaScanner(frag.getActivity());
            ms.scanFile(picName, "image/jpeg");
        } else {
            ToastUtil.shortShow(" 文件已存在 ");
        }
    }

    /**
     * 转发图片
     *
     * @param file
     * @param metaId
     */
    private void sharePic(File file, String metaId) {
        // Builds a single picture content item keyed by the meta id. The `file` argument is not
        // used; the relay carries only the id. The item is stored as the app's pending
        // single-message relay before the chat chooser opens.
        List<MsgNormalData.Content> contentMutable = new ArrayList<>();
        MsgNormalData.Content content = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_PIC, metaId, "", "", "");
        contentMutable.add(content);
        MsgNormalData msgNormalData = new MsgNormalData(contentMutable, "");
        MessageApp.getInstance().setSingleRelay(msgNormalData);
        ImUtil.toChooseChat("isSingleMsgRelay");
        // The search variant stays open after forwarding. The normal viewer closes so the chooser
        // is shown on top of the chat.
        if (!isSearchMediaHelper()) {
            ActivityUtils.finishActivity(frag);
        }
    }

    //转发视频
    public void forwardVideo(ChatMedia currentMedia) {
        // Forwarding a video passes only its message id to the relay, and the viewer always
        // closes.
        MessageApp.getInstance().setMsgIdRelay(currentMedia.getMsgId());
        ImUtil.toChooseChat("isVideoRelay");
        ActivityUtils.finishActivity(frag);
    }

    //通过缓存或者file路径直接获取图片
    public File getPicPath(String metaId, String targetId, int type) {
        // A `file:` URI maps straight to a local File. Anything else is looked up in the image
        // cache and may come back null when nothing is cached, which callers treat as "download
        // first". `URI.create` throws on strings that are not valid URIs.
        URI uri = URI.create(metaId);
        String scheme = uri.getScheme();
        if ("file".equals(scheme)) {
            return new File(uri);
        } else {
            return ImageLoaderHelper.getCacheFileByUrl(frag.getActivity(), metaId, targetId, type);
        }
    }


    //点击文字提取的结果
    protected void ocr(String metaId) {
        // Shrinks the picture, sends it base64-encoded to the OCR server, and copies the
        // recognised text to the clipboard. Anything that throws before the request is queued,
        // such as a missing file or a failed decode, ends in the catch at the bottom with a
        // failure toast.
        OkHttpClient okHttpClient = RetrofitManager.getInstance().getOkHttpClient();
        try {
            File imgFile = getPicPath(metaId, data.getTargetId(), data.getType());
            //处理图片，有可能过大
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the bounds, so no pixels are allocated for a possibly
            // huge image.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
            final int maxsize = 500;
            if (options.outWidth > maxsize || options.outHeight > maxsize) {
                // The sample size comes from the smaller ratio, rounded down to a power of two.
                // Example: 2000x1200 gives min(4, 2) = 2, so the image decodes at 1000x600. A
                // 1200x400 image gives min(2, 0) = 0; a sample size below 1 decodes at full size.
                int sample = Math.min(options.outWidth / maxsize, options.outHeight / maxsize);
                options.inSampleSize = Integer.highestOneBit(sample);
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmapnew = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            //读取图片到ByteArrayOutputStream
            bitmapnew.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            String file = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
            // The OCR host is read from server config with an empty default. The same value is
            // sent as the `server` form field and used as the base of the request URL.
            String ocrHost = new ServerConfig().getString("huayu_config.ocr_host", "");
            FormBody body = new FormBody.Builder()
                    .add("file", "data:image/png;base64," + file)
                    .add("server", ocrHost)
                    .add("ext", "image/jpeg")
                    .build();
            Request request = new Request.Builder()
                    .url(ocrHost + "/upload/ocrImg")
                    .post(body)
                    .build();
            Call call = okHttpClient.newCall(request);
            // OkHttp calls both callbacks on a background thread, so every toast and clipboard
            // change is posted back with `runOnUiThread`. If the fragment has detached, the
            // null-activity check ends the callback silently.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    Logger.e(e, "文字提取失败");
                    final Activity activity = frag.getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.shortShow("文字提取失败");
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    OcrResponse parsed = null;
                    try {
                        // A body that is not valid JSON leaves `parsed` null, which the UI branch
                        // below reports as failure.
                        parsed = new Gson().fromJson(response.body().string(), OcrResponse.class);
                    } catch (JsonParseException e) {
                        Logger.e(e, "文字提取失败");
                    }
                    final OcrResponse ocrResponse = parsed;
                    final Activity activity = frag.getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Success requires code "200" as a string and a non-null result. An
                            // empty text result gets its own "no text recognised" toast instead of
                            // an empty clipboard entry.
                            if (ocrResponse != null && "200".equals(ocrResponse.getCode()) && ocrResponse.getResult() != null) {
                                String textResult = ocrResponse.getResult().getTextResult();
                                if (TextUtils.isEmpty(textResult)) {
                                    ToastUtil.shortShow("未识别到文字");
                                } else {
                                    // 将文本内容放到系统剪贴板里。
                                    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                    cm.setPrimaryClip(ClipData.newPlainText("Label", textResult));
                                    // In the normal viewer a successful extraction closes the
                                    // activity, and the toast on the next line is still shown.
                                    if (!isSearchMediaHelper()) {
                                        activity.finish();
                                    }
                                    ToastUtil.shortShow("结果已复制到剪贴板");
                                }
                            } else {
                                ToastUtil.shortShow("文字提取失败");
                                Logger.e("文字提取失败" + (ocrResponse == null ? null : ocrResponse.getError()));
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            Logger.e(e, "文字提取异常");
            ToastUtil.shortShow("文字提取失败");
        }
    }

    /**
     * Compares the runtime class's simple name, so a subclass named "ShowSearchMediaHelper"
     * switches off save, forward and closing in this class.
     */
    private boolean isSearchMediaHelper() {
        return getClass().getSimpleName().equals("ShowSearchMediaHelper");
    }

    //长按的时候出现文字提取选项
    protected void longClickImage(final View view, final TextView tvOcr, final String metaId, final ChatMedia data) {
        // Videos get no long-press OCR. This method returns before touching `tvOcr`, so null
        // arguments are harmless for video pages.
        if (data.isVideo()) {
            return;
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returns true while the bar is already up. This consumes the long press, so
                // repeated presses do not slide it higher.
                if (isOcrShow(tvOcr)) {
                    return true;
                }
                //滑上去
                tvOcr.animate().yBy(-tvOcr.getHeight()).setDuration(100);
                tvOcr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //滑下去
                        tvOcr.animate().y(root.getBottom()).setDuration(100);
                        ocr(metaId);
                    }
                });
                return true;
            }
        });
    }

    /**
     * The bar counts as visible once it sits more than 10 px above the root's bottom. Example:
     * root bottom 1920 and bar y 1800 gives visible, while y 1915 gives hidden.
     */
    private boolean isOcrShow(TextView tvOcr) {
        return tvOcr.getY() < root.getBottom() - 10;
    }


    /**
     * 记载原图
     *
     * @param metaId
     */
    public void setBigImage(String metaId) {
        // Prefetches the original picture into Glide's disk cache (DATA strategy) without showing
        // it. Later cache lookups in `getPicPath` can then find it for OCR, save or forward.
        String url = ImageLoaderHelper.getImageUrl(metaId, data.getTargetId(), data.getType());
        //下载大图，不显示
        GlideApp.with(frag).downloadOnly().load(new MyGlideUrl(url, metaId)).diskCacheStrategy(DiskCacheStrategy.DATA).submit(DeviceUtil.dp2px(frag.getContext(), 120), Target.SIZE_ORIGINAL);
    }

    /**
     * 加载大小刚刚好的图片
     *
     * @param width
     * @param height
     * @param imageView
     * @param metaId
     * @param errorDrawable
     * @param listener
     */
    public void setImage(int width, int height, ImageView imageView, String metaId, Drawable errorDrawable, ImageLoaderListener listener) {
        // Sizes the request to the screen while keeping the aspect ratio. When either dimension is
        // zero or unknown, no limit is set.
        int[] screenSize = DeviceUtil.getScreenSize(frag.getContext());
        DisplayMsgPicConfig picConfig = new DisplayMsgPicConfig(metaId, data.getTargetId(), data.getType())
                .placeholder(errorDrawable)
                .error(errorDrawable)
                .listener(listener);
        if (width > 0 && height > 0) {
            // Landscape or square fills the screen width. Example: on a 1080x1920 screen an
            // 800x400 image gets max 1080 x 540.
            if (width >= height) {
                picConfig = picConfig.maxWidth(screenSize[0]).maxHeight(screenSize[0] * height / width);
            } else {
                // Portrait fills the screen height when the resulting width still fits. Example:
                // 400x1600 gives reHeight = 1920*400/1600 = 480, so the limit is 480 x 1920.
                // 900x1000 gives 1728, which is not below 1080, so the limit falls back to 1080 x
                // 1200.
                int reHeight = screenSize[1] * width / height;
                if (reHeight < screenSize[0]) {
                    picConfig = picConfig.maxWidth(reHeight).maxHeight(screenSize[1]);
                } else {
                    picConfig = picConfig.maxWidth(screenSize[0]).maxHeight(screenSize[0] * height / width);
                }
            }
        }

        ImageLoaderHelper.displayMsgPic(frag, imageView, picConfig);
    }

    /**
     * 点击root的点击事件
     *
     * @param tvOcr
     */
    private void clickRoot(TextView tvOcr) {
        // A tap first hides an open OCR bar. Only a tap while the bar is hidden closes the viewer.
        if (isOcrShow(tvOcr)) {
            //滑下去
            tvOcr.animate().y(root.getBottom()).setDuration(100);
        } else {
            frag.getActivity().finish();
        }
    }

    /**
     * 对视频进行适配，使它能够完全显示
     *
     * @param errorDrawable
     * @param video
     */
    private void setVideoSize(Drawable errorDrawable, FullViedoView video) {
        // Fits a box with the thumbnail's aspect ratio inside the screen minus the status bar,
        // centred. Example: usable area 1080x1840 and a 320x240 thumbnail give ratios 1.70 and
        // 0.75, so the box is width-bound at 1080 x 810. `errorDrawable` must not be null here.
        float boxWidth, boxHeight;
        float sizeWidth = DeviceUtil.getScreenWidth(frag.getContext());
        float sizeHeight = DeviceUtil.getScreenHeight(frag.getContext()) - DeviceUtil.getStatusBarHeight(frag.getContext());
        float w = errorDrawable.getIntrinsicWidth();
        float h = errorDrawable.getIntrinsicHeight();
        if ((sizeHeight / sizeWidth) < (h / w)) {
            boxHeight = sizeHeight;
            boxWidth = (boxHeight / h) * w;
        } else {
            boxWidth = sizeWidth;
            boxHeight = (boxWidth / w) * h;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) boxWidth, (int) boxHeight);
        lp.gravity = Gravity.CENTER;
        video.setLayoutParams(lp);
    }

    /**
     * 判断是否是大图
     *
     * @param w
     * @param h
     * @param nogif 不是GIF
     * @return
     */
    private boolean isLargeImage(int w, int h, boolean nogif) {
        // An image counts as large when it has more pixels than the screen and is not a GIF.
        // Example: 4000x3000 = 12,000,000 is more than 1080x1920 = 2,073,600. Large images go to
        // the tiled LargeImageView.
        int[] screenSize = DeviceUtil.getScreenSize(frag.getContext());
        return w * h > screenSize[0] * screenSize[1] && nogif;
    }

    /**
     * Builds one pager page. Only one of the two view stubs is inflated, chosen by
     * `data.isVideo()`. `position` is not used.
     */
    public View loadView(ViewGroup container, int position, final ChatMedia data) {
        ItemShowMediaBinding binding = ItemShowMediaBinding.inflate(LayoutInflater.from(frag.getActivity()), container, false);
        String fileName = data.getLocalPath();
        if (data.isVideo()) {
            // The video thumbnail is decoded from the message's base64 preview. It both sizes the
            // video box and serves as its background until the first frame renders.
            final FragShowVideoBinding run = FragShowVideoBinding.bind(binding.stubVideo.inflate());
            Drawable errorDrawable = ImgCompressUtil.base64ToDrawable(data.getPicBase64(), Base.INSTANCE.getApplication().getApplicationContext());
            setVideoSize(errorDrawable, run.video);
            run.video.setBackground(errorDrawable);
            // Without a local path, a `file:` meta id gives its path directly. Any other meta id
            // maps to `PATH_VIDEO_CACHE + metaId + ".mp4"`, which is the path the download writes
            // to and `saveVideo` checks. With no meta id at all, the path is empty.
            if (TextUtils.isEmpty(fileName)) {
                if (!TextUtils.isEmpty(data.getMetaId())) {
                    String metaId = data.getMetaId();
                    URI uri = URI.create(metaId);
                    String scheme = uri.getScheme();
                    if ("file".equals(scheme)) {
                        fileName = uri.getPath();
                    } else {
                        String cacheKey = "";
                        if (TextUtils.isEmpty(cacheKey)) {
                            fileName = Const.PATH_VIDEO_CACHE + metaId + ".mp4";
                        } else {
                            fileName = cacheKey;
                        }
                    }
                } else {
                    fileName = "";
                }
            }
            //把文件名缓存起来
            final String finalFileName = fileName;
            run.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    run.flPlay.setVisibility(View.GONE);
                    // Plays at once when the file exists. It also plays when there is no meta id
                    // to download by, in which case the path may be empty.
                    if (new File(finalFileName).exists() || TextUtils.isEmpty(data.getMetaId())) {
                        run.pb.setVisibility(View.GONE);
                        playVideo(run.video, run.flPlay, finalFileName);
                    } else {
                        //需要先下载
                        run.pb.setVisibility(View.VISIBLE);
                        File file = FileUtil.createNewFile(finalFileName);
                        FileService fileService = new FileService(frag);
                        // Uses the helper's own conversation id and type, not those of this page's
                        // media, to fetch the file.
                        fileService.downloadChatFile(data.getMetaId(), file, ShowMediaHelper.this.data.getTargetId(), ImUtil.getConversationType(ShowMediaHelper.this.data.getType()));
                    }
                }
            });

            // Tapping the page stops playback only while the play overlay is hidden and the video
            // is actually running.
            run.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (run.flPlay.getVisibility() == View.GONE && run.video.isPlaying()) {
                        stopVideo(run.video, run.flPlay);
                    }
                }
            });

            // Auto-play needs three matches: the finished download's id, this page's meta id and
            // the current page. Neighbouring pages built during the same refresh therefore stay
            // idle. The id is cleared after the first match.
            if (!TextUtils.isEmpty(autoPlayId) && TextUtils.equals(data.getMetaId(), autoPlayId) && callback.getCurrentMedia() != null && callback.getCurrentMedia().getMetaId().equals(autoPlayId)) {
                run.pb.setVisibility(View.GONE);
                run.flPlay.setVisibility(View.GONE);
                playVideo(run.video, run.flPlay, fileName);
                autoPlayId = null;
            } else {
                if (run.video.isPlaying()) {
                    stopVideo(run.video, run.flPlay);
                }
            }
            if (isSearchMediaHelper()) {
                longClickImage(run.video, null, null, data);
            }
        } else {
            //图片
            final ItemShowImageBinding run = ItemShowImageBinding.bind(binding.stubImage.inflate());
            // Each page starts with the PhotoView shown and the LargeImageView hidden.
            // `loadLargeImage` swaps them when the file turns out to be large.
            final PhotoView photoView = run.pvHeadImg;
            photoView.enable();
            final LargeImageView largeImageView = run.livMsgImg;
            largeImageView.setEnabled(true);
            largeImageView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            showLoading(run.loading, true);
            Drawable errorDrawable = null;
            if (!TextUtils.isEmpty(data.getPicBase64())) {
                String picBase64 = data.getPicBase64();
                errorDrawable = ImgCompressUtil.base64ToDrawable(picBase64, frag.getContext());
            }

            /**
             * 是否能存储：不是阅后即焚 && 开启聊天文件存储 && 不是搜索页
             */
            boolean isBurn = data.isBurn();
            boolean isBurnV2 = data.isBurnV2();
            // Saving needs all of: not burn (either kind), local file storage switched on, and not
            // the search variant. Forwarding drops only the storage condition.
            final boolean isStore = !isBurn && !isBurnV2 && ImAppConfig.Companion.getUseFileLocalStorage() && !isSearchMediaHelper();
            run.ivSaveImg.setVisibility(isStore ? View.VISIBLE : View.GONE);

            //转发（不是阅后即焚 && 不是搜索页）
            final boolean isForwardImg = !isBurn && !isBurnV2 && !isSearchMediaHelper();
            run.ivForwardImg.setVisibility(isForwardImg ? View.VISIBLE : View.GONE);

            //阅后即焚倒计时显示
            run.tvCountDown.setVisibility((isBurn && !isBurnV2) ? View.VISIBLE : View.GONE);
            if (isBurn && !isBurnV2) {
                run.tvCountDown.setTag("countDown");
            }


            final String metaId = data.getMetaId();
            final String targetId = data.getTargetId();
            final Integer type = data.getType();
            // With no meta id there is nothing to load, so the page shows the failure image in
            // whichever view is visible.
            if (metaId == null) {
                showLoading(run.loading, false);
                if (photoView.isShown()) {
                    photoView.setImageResource(R.mipmap.img_down_fail);
                }
                if (largeImageView.isShown()) {
                    largeImageView.setImage(R.mipmap.img_down_fail);
                }
            } else {
                File imgFile = null;
                //如果是本地不需要下载
                if (!TextUtils.isEmpty(fileName) && new File(fileName).exists()) {
                    imgFile = new File(fileName);
                } else {
                    imgFile = getPicPath(metaId, targetId, type);
                }

                // Burn pictures must not remain on disk. Any local or cached copy is deleted, and
                // the image is then loaded remotely with caching switched off (see `enableCache`
                // below).
                if (isBurn || isBurnV2) {
                    if (imgFile != null) {
                        imgFile.delete();
                        imgFile = null;
                    }
                }
                if (imgFile != null) {
                    ImgCompressUtil imgCompressUtil = new ImgCompressUtil(imgFile.getAbsolutePath());
                    int w = imgCompressUtil.getSrcWidth();
                    int h = imgCompressUtil.getSrcHeight();
                    DeviceUtil.getScreenSize(frag.getContext());
                    final File finalImgFile = imgFile;
                    // The GIF check goes by file extension only. GIFs always take the PhotoView
                    // path so their animation is kept.
                    final boolean finalNogif = !imgFile.getPath().toLowerCase().endsWith(".gif");
                    final Drawable finalErrorDrawable = errorDrawable;
                    if (isLargeImage(w, h, finalNogif)) {
                        loadLargeImage(photoView, largeImageView, imgFile, errorDrawable, metaId, run, data);
                    } else {
                        photoView.setVisibility(View.VISIBLE);
                        largeImageView.setVisibility(View.GONE);
                        // After the normal load ends, the file's size is measured again. If the
                        // image now counts as large, the page switches over to LargeImageView.
                        setImage(w, h, photoView, metaId, errorDrawable, new ImageLoaderListener() {
                            @Override
                            public void loadEnded() {
                                showLoading(run.loading, false);
                                //图片加载完成后在进行判断，
                                ImgCompressUtil imgCompressUtil = new ImgCompressUtil(finalImgFile.getAbsolutePath());
                                int w = imgCompressUtil.getSrcWidth();
                                int h = imgCompressUtil.getSrcHeight();
                                //重新进行判断
                                if (isLargeImage(w, h, finalNogif)) {
                                    loadLargeImage(photoView, largeImageView, finalImgFile, finalErrorDrawable, metaId, run, data);
                                }
                            }
                        });
                        longClickImage(photoView, run.tvOcr, metaId, data);
                    }
                } else {
                    // No local file: Glide loads straight from the server into the PhotoView, with
                    // the base64 preview as placeholder and error image.
                    showLoading(run.loading, false);
                    DisplayMsgPicConfig displayMsgPicConfig = new DisplayMsgPicConfig(
                            metaId, targetId, type)
                            .placeholder(errorDrawable).error(errorDrawable)
                            // 阅后即焚不做缓存
                            .enableCache(!isBurn && !isBurnV2);
                    ImageLoaderHelper.displayMsgPic(frag, photoView, displayMsgPicConfig);
                    longClickImage(photoView, run.tvOcr, metaId, data);
                }
            }
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickRoot(run.tvOcr);
                }
            });
            largeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickRoot(run.tvOcr);
                }
            });
            // Click listeners are attached only when the matching button is visible.
            // `ProtectOnClickListener` routes taps through `onSingleClick`.
            if (isStore) {
                run.ivSaveImg.setOnClickListener(new ProtectOnClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        savePic(data);
                    }
                });
            }
            if (isForwardImg) {
                run.ivForwardImg.setOnClickListener(new ProtectOnClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        forward(data);
                    }
                });
            }
        }
        return binding.getRoot();
    }

    /**
     * A local or cached file is copied to the gallery at once. Otherwise the picture is downloaded
     * first and saved when the download returns.
     */
    protected void savePic(ChatMedia data) {
        final String metaId = data.getMetaId();
        final String targetId = data.getTargetId();
        final Integer type = data.getType();
        //保存到缓存路径并刷新到相册中
        File file = getPicPath(metaId, targetId, type);
        if (file != null) {
            saveImage2Disk(file);
        } else {
            downLoadImage(metaId, targetId, type, true);
        }
    }

    /**
     * Works out the same cache path as `loadView`. A missing file with a meta id starts a
     * download, which reports back through the fileDownloadSuccess event handled in the
     * constructor. Otherwise the file is copied to the gallery.
     */
    protected void saveVideo(ChatMedia data) {

        String fileName = null;
        if (!TextUtils.isEmpty(data.getMetaId())) {
            String metaId = data.getMetaId();
            URI uri = URI.create(metaId);
            String scheme = uri.getScheme();
            if ("file".equals(scheme)) {
                fileName = uri.getPath();
            } else {
                // `fileName` is still null at this point, so the cache path is always used for a
                // meta id that is not a `file:` URI.
                if (TextUtils.isEmpty(fileName)) {
                    fileName = Const.PATH_VIDEO_CACHE + metaId + ".mp4";
                }
            }
        } else {
            // Without a meta id the local path is used. A null local path makes the `new File`
            // below throw.
            fileName = data.getLocalPath();
        }

        File file = new File(fileName);
        //需要先下载
        if (file.exists() == false && !TextUtils.isEmpty(data.getMetaId())) {
            File downloadFile = FileUtil.createNewFile(fileName);
            FileService fileService = new FileService(frag);
            fileService.downloadChatFile(data.getMetaId(), downloadFile, this.data.getTargetId(), ImUtil.getConversationType(this.data.getType()));
        } else {
            saveVideo2Disk(file);
        }
    }

    /**
     * A cached or local picture is relayed at once. Otherwise it is downloaded with `onlyDownload`
     * false, and the download's success path calls `sharePic`.
     */
    protected void forward(ChatMedia data) {
        final String metaId = data.getMetaId();
        final String targetId = data.getTargetId();
        final Integer type = data.getType();
        File file = getPicPath(metaId, targetId, type);
        if (file != null) {
            sharePic(file, metaId);
        } else {
            downLoadImage(metaId, targetId, type, false);
        }
    }

    /**
     * 加载大图
     *
     * @param photoView
     * @param largeImageView
     * @param file
     * @param errorDrawable
     * @param metaId
     * @param run
     * @param data
     */
    private void loadLargeImage(PhotoView photoView, LargeImageView largeImageView, File file, Drawable errorDrawable, String metaId, ItemShowImageBinding run, ChatMedia data) {
        // Swaps to the tiled viewer, which decodes the file region by region. The loading
        // animation stops on both finish and failure.
        photoView.setVisibility(View.GONE);
        largeImageView.setVisibility(View.VISIBLE);
        BlockImageLoader.OnImageLoadListener onImageLoadListener = new BlockImageLoader.OnImageLoadListener() {
            @Override
            public void onBlockImageLoadFinished() {
                showLoading(run.loading, false);
            }

            @Override
            public void onLoadImageSize(int imageWidth, int imageHeight) {
                Logger.d("onLoadImageSize=" + imageWidth + "," + imageHeight);
            }

            @Override
            public void onLoadFail(Exception e) {
                showLoading(run.loading, false);
            }
        };
        largeImageView.setImage(new FileBitmapDecoderFactory(file), errorDrawable);
        largeImageView.setOnImageLoadListener(onImageLoadListener);
        // Also warms Glide's disk cache with the original, so OCR, save and forward can find the
        // file through `getPicPath`.
        setBigImage(metaId);
        longClickImage(largeImageView, run.tvOcr, metaId, data);
    }

    /**
     * Expects the ImageView's drawable to be an AnimationDrawable. Any other drawable throws a
     * cast error that is caught and printed. When showing, the view has already been made visible
     * by then.
     */
    private void showLoading(ImageView imageView, boolean isShow) {
        try {
            if (isShow) {
                imageView.setVisibility(View.VISIBLE);
                ((AnimationDrawable) imageView.getDrawable()).start();
            } else {
                ((AnimationDrawable) imageView.getDrawable()).stop();
                imageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tags mark the view and overlay currently playing so other code can find them. `stopVideo`
     * clears the tags.
     */
    private void playVideo(final FullViedoView video, final FrameLayout ivPlay, String pathName) {
        video.setTag("PlayingVideo");
        ivPlay.setTag("PlayingIv");
        video.setVideoPath(pathName);
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                        // Clears the thumbnail background once the first video frame is drawn.
                        // Clearing it earlier would hide the video behind it.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            video.setBackgroundColor(0x00000000);
                        }
                        // Returning true marks every info event as handled.
                        return true;
                    }
                });
            }
        });
        video.setMediaController(controller);
        video.start();
    }

    /**
     * 停止、释放播放器
     *
     * @param video
     * @param ivPlay
     */
    public void stopVideo(FullViedoView video, FrameLayout ivPlay) {
        // Pauses and rewinds rather than releasing, so the same view can be played again. The play
        // overlay is shown again and the tags cleared.
        if (video != null) {
            video.setMediaController(null);
            video.pause();
            video.seekTo(0);
            video.setTag(null);
        }
        if (ivPlay != null) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setTag(null);
        }
    }

    /**
     * 跳转到聊天页
     *
     * @param data
     */
    public void position(ChatMedia data) {
        // Opens the chat at the message's position, clearing the activities above it.
        ActivityUtils.startActivityWithClear(ChattingAty.newInstance(frag.getActivity(), data.getTargetId(), ConversationType.Companion.parseCode(data.getType()), data.getMsgId(), false));
    }

    /**
     * 扫描文件，刷新到相册
     */
    static class MediaScanner {
        private MediaScannerConnection mediaScanConn = null;
        private MusicSannerClient client = null;
        private String filePath = null;
        private String fileType = null;
        private String[] filePaths = null;

        public MediaScanner(Context context) {
            client = new MusicSannerClient();
            // The field is always null in a new instance, so every MediaScanner owns a fresh
            // connection.
            if (mediaScanConn == null) {
                mediaScanConn = new MediaScannerConnection(context, client);
            }
        }

        public void scanFile(String filepath, String fileType) {
            filePath = filepath;
            this.fileType = fileType;
            // `connect` is asynchronous, so the scan itself runs later in
            // `onMediaScannerConnected`, using the path and type stored here.
            mediaScanConn.connect();
        }

        public void scanFile(String[] filepaths, String fileType) {
            filePaths = filepaths;
            this.fileType = fileType;
            mediaScanConn.connect();
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        /**
         * Scans the single path and then each queued path, all with the same MIME type, and clears
         * the request state afterwards.
         */
        class MusicSannerClient implements MediaScannerConnection.MediaScannerConnectionClient {
            @Override
            public void onMediaScannerConnected() {
                if (filePath != null) {
                    mediaScanConn.scanFile(filePath, fileType);
                }
                if (filePaths != null) {
                    for (String filepath : filePaths) {
                        mediaScanConn.scanFile(filepath, fileType);
                    }
                }
                filePath = null;
                fileType = null;
                filePaths = null;
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                // Disconnects as soon as a scan completes.
                mediaScanConn.disconnect();
            }
        }
    }

    /**
     * Gson target for the OCR reply. The field names must match the JSON keys `code`, `error` and
     * `result`.
     */
    private class OcrResponse {

        private String code;
        private String error;
        private OcrResult result;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public OcrResult getResult() {
            return result;
        }

        public void setResult(OcrResult result) {
            this.result = result;
        }
    }

    /**
     * Holds the recognised text, read from the `textResult` key.
     */
    private class OcrResult {

        private String textResult;

        public String getTextResult() {
            return textResult;
        }

        public void setTextResult(String textResult) {
            this.textResult = textResult;
        }
    }
}
