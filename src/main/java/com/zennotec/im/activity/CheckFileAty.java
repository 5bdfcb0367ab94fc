/*
 * File detail screen. Static factories pack a file's id, name, size, local path, md5, mime type
 * and modify timestamp, along with its conversation context, into one bundle. initEventAndData
 * passes that bundle unchanged to ShareFileDetailFrag when the SHARE flag is set, and to
 * ChatFileDetailFrag otherwise. The public key constants name every entry the factories write.
 */
package com.zennotec.im.activity;

import com.zennotec.emp.im.base.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zennotec.im.R;
import com.zennotec.im.databinding.AtyCheckFileBinding;
import com.zennotec.im.fragment.ChatFileDetailFrag;
import com.zennotec.im.fragment.ShareFileDetailFrag;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CheckFileAty extends BaseActivity<AtyCheckFileBinding> {
    /**
     * Keys under which newInstance stores the file arguments; they are public so other code can
     * read the same bundle.
     */
    public static final String FILE_ID = "fileId";
    public static final String SID = "sid";
    public static final String MSG_ID = "msgId";
    public static final String FILE_NAME = "fileName";
    public static final String CTYPE = "cType";
    public static final String FILE_SIZE = "fileSize";
    public static final String SHARE ="share";
    public static final String SHARE_ID = "shareId";
    public static final String FILE_LOCAL_PATH = "fileLocalPath";
    public static final String MD5 = "md5";
    public static final String MIMETYPE = "mimeType";
    public static final String MODIFYTS = "modifyTs";

    /**
     * Share entry point. Because shareId is forwarded, SHARE becomes true when it is non-empty.
     * The fixed true flag makes the conversation type MUC.
     */
    public static Intent newForwardShareFile(Context context,String fileId,String fileName,long fileSize,String sid,String localFilePath,String shareId,String md5,String mimeType,Long modUseTime){
        return  newInstance(context,fileId,fileName,fileSize,null,sid,localFilePath,true,shareId,md5,mimeType,modUseTime);
    }
    /**
     * Forward by session id: isSaDa true gives MUC and false gives SINGLE. No share id is passed,
     * so SHARE is false.
     */
    public static Intent newForward(Context context, String fileId, String fileName, long fileSize, String sid, String localFilePath,boolean isSaDa,String md5,String mimeType,Long modUseTime) {
        return  newInstance(context,fileId,fileName,fileSize,null,sid,localFilePath,isSaDa,null,md5,mimeType,modUseTime);
    }
    /**
     * Forward from a message. The sid, message id and conversation type come from the Message, and
     * SHARE is false.
     */
    public static Intent newForward(Context context, String fileId, String fileName, long fileSize, Message chatRecord,String localFilePath,String md5,String mimeType,Long modUseTime) {
       return  newInstance(context,fileId,fileName,fileSize,chatRecord,null,localFilePath,false,null,md5,mimeType,modUseTime);
    }


    /**
     * Every factory ends here. When chatRecord is non-null it supplies sid, msgId and type;
     * otherwise sid and isSaDa do, and msgId is absent.
     */
    private static  Intent newInstance(Context context, String fileId, String fileName, long fileSize,Message chatRecord, String sid,String localPath,boolean isSaDa,String shareId,String md5,String mimeType,Long modifyTs){
        Intent intent=new Intent(context,CheckFileAty.class);
        Bundle bundle=new Bundle();
        bundle.putString(FILE_ID, fileId);
        bundle.putString(FILE_NAME, fileName);
        bundle.putLong(FILE_SIZE, fileSize);

        bundle.putString(FILE_LOCAL_PATH, localPath);
        if(chatRecord!=null){
            bundle.putString(SID,chatRecord.getTargetId());
            bundle.putString(MSG_ID, chatRecord.getMessageId());
            bundle.putSerializable(CTYPE, chatRecord.getConversationType());
        }else
        {
            bundle.putString(SID, sid);
            bundle.putSerializable(CTYPE, isSaDa ? ConversationType.MUC : ConversationType.SINGLE);
        }

        // SHARE is always written, and is true only for a non-empty shareId.
        if(!TextUtils.isEmpty(shareId))
        {
            bundle.putBoolean(SHARE,true);
            bundle.putString(SHARE_ID,shareId);
        }else
        {
            bundle.putBoolean(SHARE,false);
        }
        // md5 is stored even when null. mimeType is stored only when non-empty and modifyTs only
        // when non-null, so readers must supply defaults for those two.
        bundle.putString(MD5,md5);
        if (!TextUtils.isEmpty(mimeType)) {
            bundle.putString(MIMETYPE,mimeType);
        }
        if(modifyTs!=null) bundle.putLong(MODIFYTS,modifyTs);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected Class<AtyCheckFileBinding> getViewBindingClass() {
        return AtyCheckFileBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras, no fragment is loaded.
        if (bundle != null) {
            // getBoolean returns false for a missing key, so a bundle not built by these factories
            // opens the chat file detail.
            boolean isShare = bundle.getBoolean(SHARE);
            if(isShare)
            {
                loadRootFragment(R.id.fl_frag_content, ShareFileDetailFrag.newInstance(bundle));
            }else {
                loadRootFragment(R.id.fl_frag_content, ChatFileDetailFrag.newInstance(bundle));
            }


        }

    }
}
