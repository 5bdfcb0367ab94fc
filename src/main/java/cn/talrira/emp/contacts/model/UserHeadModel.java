package cn.talrira.emp.contacts.model;

import android.os.Environment;

import cn.talrira.emp.contacts.dao.UserDao;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.config.AppConfigHelper;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.mvvm.retrofit.DownloadUtils;
import cn.talrira.emp.service.callback.IConsumer;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.inject.Inject;

public class UserHeadModel extends BaseModel {

    @Inject
    public UserHeadModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * Looks among all users, disabled ones too.
     */
    public User findUserById(String userId) {
        UserDao userDao = new UserDao();
        User user = userDao.findUserByIdFromAll(userId);
        userDao.close();
        return user;
    }

    /**
     * Saves the image at url into the app's pictures folder and hands the saved file's path to
     * onSaved on the main thread. A failed download calls nothing.
     */
    public void downloadImage(String url, IConsumer<String> onSaved) {
        File dir = AppConfigHelper.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        httpApi.downloadFile(url).thenAccept(responseBody -> {
            File file = new File(dir, FileUtils.getFileNameNoExtension(url) + ".jpg");
            try {
                DownloadUtils.downloadFile(responseBody, file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ThreadUtils.runOnUiThread(() -> onSaved.onComplete(file.getAbsolutePath()));
        });
    }
}
