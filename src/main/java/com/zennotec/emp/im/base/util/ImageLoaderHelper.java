/*
 * Loads avatars, chat picture thumbnails, full message pictures and burn-after-read pictures into
 * views through the app's Glide entry point, GlideApp. Most methods first check that the owning
 * Activity or Fragment still has a live context. Each then builds one Glide request whose
 * placeholder, error image, size override and disk cache policy suit that use. Remote pictures get
 * their address from getImageUrl, which fills a file id, a conversation id and a source type into
 * a server download path, and are loaded as MyGlideUrl with the file id. Avatar URLs carry a
 * per-user timestamp, kept in ImMMKVUtil, as a query string. getCacheFileByUrl rebuilds a photo
 * cache file path by hashing the file id with SHA-256.
 */
package com.zennotec.emp.im.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.Base;
import com.zennotec.emp.im.base.GlideApp;
import com.zennotec.emp.im.base.MyGlideUrl;
import com.zennotec.emp.im.base.R;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.DisplayMsgPicConfig;
import com.zennotec.portal.net.NetSdk;

import java.io.File;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ImageLoaderHelper {
    /**
     * Returns early for a null or destroyed activity, because Glide rejects requests tied to a
     * destroyed activity.
     */
    public static void displayAvatar(Activity activity, ImageView imageView, String url, int defaultResId) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        // Crops to a circle, and shows the same default resource while loading and again when the
        // load fails.
        GlideApp.with(activity)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(defaultResId)
                .error(defaultResId)
                .into(imageView);
    }

    /**
     * Returns early when the fragment is null, has no context or is not added, since the request
     * cannot then be bound to its lifecycle.
     */
    public static void displayAvatar(Fragment fragment, ImageView imageView, String url, int defaultResId) {
        if (fragment == null || fragment.getContext() == null || !fragment.isAdded()) {
            return;
        }

        GlideApp.with(fragment)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(defaultResId)
                .error(defaultResId)
                .into(imageView);
    }

    /**
     * The user must be non-null because getSex is called on it directly, and getAvatarUrl reads
     * its id and icon.
     */
    public static void displayAvatar(Activity activity, ImageView imageView, User user) {
        String url = getAvatarUrl(user);
        int defaultAvatar = getDefaultAvatar(user.getSex());
        displayAvatar(activity, imageView, url, defaultAvatar);
    }

    public static void displayAvatar(Fragment fragment, ImageView imageView, User user) {
        String url = getAvatarUrl(user);
        int defaultAvatar = getDefaultAvatar(user.getSex());
        displayAvatar(fragment, imageView, url, defaultAvatar);
    }

    public static void displayGroupAvatar(Fragment fragment, String avatar, ImageView iv) {
        displayAvatar(fragment, iv, avatar, R.mipmap.ic_av_default_group);
    }

    public static void displayAppAvatar(Fragment fragment, String avatar, ImageView iv) {
        displayAvatar(fragment, iv, avatar, R.mipmap.ic_av_default_mis);
    }

    private static String getAvatarUrl(User user) {
        String uid = user.getId();
        String url = user.getIcon();
        long timestamp = ImMMKVUtil.getAvatar(uid);
        if (timestamp != 0L) {
            url += "?" + timestamp;
        } else {
            timestamp = System.currentTimeMillis();
            ImMMKVUtil.setAvatar(uid, timestamp);
            url += "?" + timestamp;
        }

        return url;
    }

    /**
     * Only sex code 2 selects the female default; every other value, including unknown ones, gets
     * the male default.
     */
    public static int getDefaultAvatar(int sex) {
        return sex == 2 ? R.drawable.default_avatar_female : R.drawable.default_avatar_male;
    }

    /**
     * Loads a local file the user is sending, bypassing both memory and disk cache so that a file
     * rewritten at the same path is read fresh each time.
     */
    public static void displaySendMsgPreview(final Fragment fragment, final ImageView imageView, String path) {
        GlideApp.with(fragment)
                .load(new File(path))
                .fitCenter()
                .error(R.mipmap.img_down_fail)
                .placeholder(R.mipmap.img_downing)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Same as the other preview overload, but the decode is bounded to width by height.
     */
    public static void displaySendMsgPreview(final Fragment fragment, final ImageView imageView, String path, int width, int height) {
        GlideApp.with(fragment)
                .load(new File(path))
                .fitCenter()
                .error(R.mipmap.img_down_fail)
                .placeholder(R.mipmap.img_downing)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(width, height)
                .into(imageView);
    }

    /**
     * Uses the local file when it exists and otherwise downloads. Width is capped at 120dp and
     * height is left at SIZE_ORIGINAL, so fitCenter keeps the aspect ratio. A download is kept on
     * disk as its original bytes (DATA).
     */
    public static void displayMsgPicThumbnail(final Fragment fragment, final ImageView imageView, String fileId, String cid, int fileSource, String localFilePath) {
        if (!TextUtils.isEmpty(localFilePath) && new File(localFilePath).exists()) {
            Logger.t("ImageCache").d("加载图片使用本地文件");
            GlideApp.with(fragment)
                    .load(new File(localFilePath))
                    .fitCenter()
                    .override(DeviceUtil.dp2px(fragment.getActivity(), 120), Target.SIZE_ORIGINAL)
                    .into(imageView);
            return;
        }

        Logger.t("ImageCache").d("加载图片网络加载");

        String url = ImageLoaderHelper.getImageUrl(fileId, cid, fileSource);
        GlideApp.with(fragment)
                .load(new MyGlideUrl(url, fileId))
                .override(DeviceUtil.dp2px(fragment.getActivity(), 120), Target.SIZE_ORIGINAL)
                .fitCenter()
                .error(R.mipmap.img_down_fail)
                .placeholder(R.mipmap.img_downing)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    /**
     * Sizes the view to the picture before loading so the cell keeps its final size during the
     * load. When imageSize or drawable is null it falls back to the simpler overload.
     */
    public static void displayMsgPicThumbnail(final Fragment fragment, final ImageView imageView, String fileId, String cid, int fileSource, String localFilePath, Drawable drawable, Size imageSize) {
        Logger.t("ImageCache").d("加载图片 " + fileId);
        int maxWidth = DeviceUtil.dp2px(fragment.getActivity(), 120);
        int targetWidth, targetHeight;
        if (imageSize == null || drawable == null) {
            displayMsgPicThumbnail(fragment, imageView, fileId, cid, fileSource, localFilePath);
            return;
        }

        // Scales wide pictures down to the 120dp width while keeping the ratio. For example, with
        // maxWidth 360 and an image of 720x1000, the target is 360 wide and 360*1000/720 = 500
        // high. Narrower pictures keep their own size.
        if (imageSize.getWidth() > maxWidth) {
            targetWidth = maxWidth;
            targetHeight = (int) (targetWidth * imageSize.getHeight() / imageSize.getWidth());
        } else {
            targetWidth = imageSize.getWidth();
            targetHeight = imageSize.getHeight();
        }
        // The view must already have layout params, or the field writes below fail with a null
        // pointer.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = targetWidth;
        layoutParams.height = targetHeight;
        imageView.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(localFilePath) && new File(localFilePath).exists()) {
            Logger.t("ImageCache").d("加载图片使用本地文件");
            GlideApp.with(fragment)
                    .load(new File(localFilePath))
                    .override(targetWidth, targetHeight)
                    .fitCenter()
                    .into(imageView);
            return;
        }
        // onlyRetrieveFromCache means no network request is made. On a cache miss the given
        // drawable stays in place, because it serves as both placeholder and error image.
        Logger.t("ImageCache").d("加载使用base64或者本地缓存图");
        String url = ImageLoaderHelper.getImageUrl(fileId, cid, fileSource);
        GlideApp.with(fragment)
                .load(new MyGlideUrl(url, fileId))
                .override(DeviceUtil.dp2px(fragment.getContext(), 120), Target.SIZE_ORIGINAL)
                .fitCenter()
                .error(drawable)
                .placeholder(drawable)
                .onlyRetrieveFromCache(true)
                .into(imageView);
    }

    /**
     * A null URL, which happens only when the picture id is null, shows the failure image at once.
     */
    public static void displayMsgPic(final Fragment fragment, final ImageView imageView, final DisplayMsgPicConfig config) {
        String url = ImageLoaderHelper.getImageUrl(config.getPicId(), config.getSid(), config.getType());
        if (url == null) {
            imageView.setImageResource(R.mipmap.img_down_fail);
            return;
        }

        // Posting defers the work until after layout so getWidth and getHeight return measured
        // sizes. The fragment is checked again because it may have detached before the runnable
        // runs.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                if (fragment.getContext() == null || !fragment.isAdded()) {
                    return;
                }
                int viewWidth = imageView.getWidth();
                int viewHeight = imageView.getHeight();

                // A non-positive maximum in the config means "use the view's measured size" for
                // that dimension.
                int targetWidth = config.getMaxWidth() > 0 ? config.getMaxWidth() : viewWidth;
                int targetHeight = config.getMaxHeight() > 0 ? config.getMaxHeight() : viewHeight;
                Drawable error = config.getError();
                if (error == null) {
                    error = fragment.getContext().getResources().getDrawable(R.mipmap.img_down_fail);
                }

                Drawable placeholder = config.getPlaceholder();
                if (placeholder == null) {
                    placeholder = fragment.getContext().getResources().getDrawable(R.mipmap.img_downing);
                }
                GlideApp.with(fragment)
                        .load(new MyGlideUrl(url, config.getPicId()))
                        .fitCenter()
                        .error(error)
                        .placeholder(placeholder)
                        .override(targetWidth, targetHeight).
                        diskCacheStrategy(config.isEnableCache() ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (config.getListener() != null) {
                                    config.getListener().loadEnded();
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (config.getListener() != null) {
                                    config.getListener().loadEnded();
                                }
                                return false;
                            }
                        })
                        .into(imageView);
            }
        });
    }

    /**
     * Binds the request to the application context, so it is not cancelled with a screen. The
     * result goes to the caller's CustomTarget; imageView is touched only when the URL is null.
     * With noDiskCache true, nothing is written to disk.
     */
    public static void displayBurnMsgPic(Context context, final ImageView imageView, String fileId, String cid, int fileSource, boolean noDiskCache, CustomTarget<Drawable> target) {
        String url = ImageLoaderHelper.getImageUrl(fileId, cid, fileSource);
        if (url == null) {
            imageView.setImageResource(R.mipmap.img_down_fail2);
            return;
        }

        GlideApp.with(context.getApplicationContext())
                .load(new MyGlideUrl(url, fileId))
                .diskCacheStrategy(noDiskCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.DATA)
                .into(target);
    }

    /**
     * Loads a local resource id; only a null context is rejected.
     */
    public static void displayAvatar(Context context, ImageView imageView, int resId, int placeholder) {
        if (context == null) {
            return;
        }

        GlideApp.with(context)
                .load(resId)
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * Circle-crops like displayAvatar but sets no error image, and logs when there is no fragment
     * or context.
     */
    private static void getAvatar(Fragment fragment, String url, int placeholder, final ImageView imageView) {
        if (fragment == null || fragment.getContext() == null) {
            Log.d("ConversationView", "getContext == null");
            return;
        }
        if (!fragment.isAdded()) {
            return;
        }

        GlideApp.with(fragment)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder)
                .into(imageView);
    }

    public static String getImageUrl(String fileId, String cid, int fileSource) {
        if (fileId == null) {
            return null;
        }
        URI uri = URI.create(fileId);
        String scheme = uri.getScheme();
        if ("file".equals(scheme)) {
            return uri.toString();
        }

        String url = NetSdk.getInstance().getServerUrl() + "/portal-chat/api/v1/chat/{cid}/files/{fileId}";
        url = url.replace("{cid}", cid);
        url = url.replace("{fileId}", fileId);
        url += "?cType=" + fileSource;
        return url;
    }

    /**
     * Derives the path only from the file id: an ObjectKey of fileId feeds SHA-256, and the hex
     * digest plus ".0" is joined to Glide's photo cache directory. The file is not checked for
     * existence. Returns null if SHA-256 is unavailable.
     */
    public static File getCacheFileByUrl(Context ctx, String fileId, String cid, int fileSource) {
        File file = null;
        try {
            getImageUrl(fileId, cid, fileSource);
            final MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            new ObjectKey(fileId).updateDiskCacheKey(messageDigest);
            String safeKey = Util.sha256BytesToHex(messageDigest.digest());
            File photoCacheDir = GlideApp.getPhotoCacheDir(Base.INSTANCE.getApplication());
            file = new File(photoCacheDir, safeKey + ".0");
        } catch (NoSuchAlgorithmException e) {
           Logger.e(e, "生成签名失败");
        }
        return file;
    }

}
