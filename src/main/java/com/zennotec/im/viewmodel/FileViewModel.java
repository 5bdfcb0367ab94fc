/*
 * Loads local documents, photo albums, music, videos with thumbnails, and directory listings for a
 * file picker, each published through its own LiveData. The media loaders queue a MediaStoreUtil
 * query on a single-thread executor, so queries run one at a time in submission order. Each result
 * is then posted through a main-looper Handler to setValue. The directory methods instead list
 * files synchronously on the caller's thread: initFileData records the storage root in mRootPath,
 * and updateFileList compares paths against it to decide whether a folder has a parent. onCleared
 * shuts the executor down, interrupting a running query and discarding queued ones.
 */
package com.zennotec.im.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.model.file.DocAlbum;
import com.zennotec.im.model.file.MusicItem;
import com.zennotec.im.model.file.PhotoAlbum;
import com.zennotec.im.model.file.PhotoItem;
import com.zennotec.im.model.file.VideoItem;
import com.zennotec.im.util.MediaStoreUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本地读取数据的ViewModel
 */
public class FileViewModel extends ViewModel {

    /**
     * Each LiveData field is created on the first call of its loader and reused afterwards, so
     * observers of an earlier return value also see later results.
     */
    private MutableLiveData<List<DocAlbum>> textAlbums;
    private MutableLiveData<List<PhotoAlbum>> photoAlbums;
    private MutableLiveData<List<PhotoItem>> imagesAlbums;
    private MutableLiveData<List<MusicItem>> musics;
    private MutableLiveData<Pair<List<VideoItem>, List<Bitmap>>> videos;
    private MutableLiveData<List<File>> files;
    private MutableLiveData<Pair<List<File>, String>> fileAndPath;

    /**
     * Set only by initFileData when storage is mounted. While it is null, updateFileList never
     * treats a path as the root and always computes a parent.
     */
    private String mRootPath;
    /**
     * Null while the shown folder is the root, otherwise the parent directory of the last path
     * passed to updateFileList.
     */
    private String mParentPath;

    //创建只有核心线程的线程池
    private ExecutorService es = Executors.newSingleThreadExecutor();

    /**
     * Results are posted here because LiveData.setValue must run on the main thread, while the
     * queries run on the executor thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdownNow interrupts the running query and drops any queued loaders, so no new results
        // are produced once the view model is cleared.
        es.shutdownNow();
    }

    /**
     * Returns immediately with the shared LiveData; the list arrives later. Calling again queues
     * another query, whose result replaces the previous value.
     */
    public LiveData<List<DocAlbum>> initTextData(final Context context) {
        if (textAlbums == null) {
            textAlbums = new MutableLiveData<>();
        }
        //调用异步任务，执行方法
        es.execute(new Runnable() {
            @Override
            public void run() {
                //调用获取文档列表
                final List<DocAlbum> list = MediaStoreUtil.getTextList(context);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        textAlbums.setValue(list);
                    }
                });
            }
        });
        return textAlbums;
    }

    public LiveData<List<PhotoAlbum>> initPhotoData(final Context context) {
        if (photoAlbums == null) {
            photoAlbums = new MutableLiveData<>();
        }
        //调用异步任务，执行方法
        es.execute(new Runnable() {
            @Override
            public void run() {
                //调用获取图片库
                final List<PhotoAlbum> list = MediaStoreUtil.getAlbumList(context);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        photoAlbums.setValue(list);
                    }
                });
            }
        });
        return photoAlbums;
    }

    public LiveData<List<MusicItem>> initMusicData(final Context context) {
        if (musics == null) {
            musics = new MutableLiveData<>();
        }
        //调用异步任务，执行方法
        es.execute(new Runnable() {
            @Override
            public void run() {
                //调用获取音乐列表
                final List<MusicItem> list = MediaStoreUtil.getMusicList(context);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        musics.setValue(list);
                    }
                });
            }
        });
        return musics;
    }

    public LiveData<Pair<List<VideoItem>, List<Bitmap>>> initVideoData(final Context context) {
        if (videos == null) {
            videos = new MutableLiveData<>();
        }
        //调用异步任务，执行方法
        es.execute(new Runnable() {
            @Override
            public void run() {
                //调用获取视频列表
                final List<VideoItem> list = MediaStoreUtil.getVideoList(context);
                List<Bitmap> bitmapList = new ArrayList<>();
                for (VideoItem videoItem : list) {
                    // Asks MediaStore for a MICRO_KIND thumbnail by video ID. bitmapList is filled
                    // in the same order as list, so index i of both refers to the same video.
                    Bitmap bm = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(),
                            videoItem.getVideoID(), MediaStore.Images.Thumbnails.MICRO_KIND, null);
                    // A missing thumbnail stays as null, so the list keeps one entry per video.
                    bitmapList.add(bm);
                }
                //绑定视频列表与缩略图列表
                Pair<List<VideoItem>, List<Bitmap>> pair = new Pair<>(list, bitmapList);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        videos.setValue(pair);
                    }
                });
            }
        });
        return videos;
    }

    /**
     * Unlike the media loaders, this reads the directory on the calling thread and sets the value
     * synchronously.
     */
    public LiveData<List<File>> initFileData(Context context) {
        if (files == null) {
            files = new MutableLiveData<>();
        }
        //判断是否挂载了SD卡
        String state = Environment.getExternalStorageState();
        // Only the exact MEDIA_MOUNTED state counts. A read-only or absent card shows a toast,
        // leaves mRootPath unchanged and returns the LiveData without a new value.
        if (state.equals(Environment.MEDIA_MOUNTED)) {//存在
            //获取SD卡路径
            mRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            //将sd卡根目录下的文件列表排序后设置给LiveData
            files.setValue(orderByName(mRootPath));
        } else {
            ToastUtil.shortShow("sd卡不可用");
        }

        return files;
    }

    /**
     * 返回的file list最终放到了RecyclerView中
     * 去掉隐藏和不可读的文件后排序：文件夹在前，再按名字排序
     */
    private List<File> orderByName(String filePath) {
        //将指定路径下的文件列表放到list中
        File[] listed = new File(filePath).listFiles();
        // listFiles returns null when the path is not a readable directory; the empty-array
        // fallback turns that into an empty list.
        List<File> fileList = Arrays.asList(listed != null ? listed : new File[0]);
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before entries
        // are removed.
        List<File> tempList = new ArrayList<>(fileList);
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i).isHidden() || !tempList.get(i).canRead()) {
                tempList.remove(i);
                // Stepping i back re-checks the element that shifted into slot i. For [hidden a,
                // hidden b, c], a is removed, b moves to index 0 and is checked and removed next,
                // then c is kept.
                i--;
            }
        }
        // Directories sort before files; otherwise names compare with String.compareTo, which is
        // case-sensitive, so "B.txt" precedes "a.txt".
        Collections.sort(tempList, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                if (o1.isDirectory() && o2.isFile()) {
                    return -1;
                } else if (o1.isFile() && o2.isDirectory()) {
                    return 1;
                } else {
                    return o1.getName().compareTo(o2.getName());
                }
            }
        });
        return tempList;
    }

    /**
     * 更新文件列表、记录下级列表的父路径
     */
    public LiveData<Pair<List<File>, String>> updateFileList(String filePath) {
        if (fileAndPath == null) {
            fileAndPath = new MutableLiveData<>();
        }
        // This is an exact string match, so a root path given with a trailing slash is not
        // recognised as the root.
        if (filePath.equals(mRootPath)) {
            mParentPath = null;
        } else {
            mParentPath = new File(filePath).getParent();
        }
        //绑定更新后的文件列表和父文件路径
        Pair<List<File>, String> pair = new Pair<>(orderByName(filePath), mParentPath);
        fileAndPath.setValue(pair);
        return fileAndPath;
    }

    /**
     * All albums share one imagesAlbums LiveData, so loading a second album replaces the first
     * album's list for every observer.
     */
    public LiveData<List<PhotoItem>> getImageFromPath(final Context activity, final String mPhotoAlbumPath) {
        if (imagesAlbums == null) {
            imagesAlbums = new MutableLiveData<>();
        }
        //调用异步任务获取图片列表，
        //再通过live data绑定到observer，更新数据到显示中去
        es.execute(new Runnable() {
            @Override
            public void run() {
                //调用获取指定路径图片列表
                final List<PhotoItem> list = MediaStoreUtil.getAppointPathImage(activity, mPhotoAlbumPath);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        imagesAlbums.setValue(list);
                    }
                });
            }
        });
        return imagesAlbums;
    }
}
