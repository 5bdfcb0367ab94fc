/*
 * Makes sixteen instant-messaging fragment screens available by string key through the shared
 * FragmentManager registry for as long as this module is active. onCreate stores one factory per
 * key, onDestroy removes the same keys, and getFragmentNameSet reports them, so the three key
 * lists must be edited together. Each factory builds a new fragment on every call and hands it the
 * caller's Bundle as its arguments. The registry is static, so registrations last until onDestroy
 * runs.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import com.zennotec.im.fragment.AtSelectFrag;
import com.zennotec.im.fragment.ChatFileDetailFrag;
import com.zennotec.im.fragment.ChattingInputFrag;
import com.zennotec.im.fragment.CheckedFileFrag;
import com.zennotec.im.fragment.ChooseConversationFrag;
import com.zennotec.im.fragment.ChooseFileFrag;
import com.zennotec.im.fragment.FileReceivedDetailFrag;
import com.zennotec.im.fragment.MergeMsgFrag;
import com.zennotec.im.fragment.NotificationFrag;
import com.zennotec.im.fragment.PhotoAlbumFrag;
import com.zennotec.im.fragment.PhotoFileFrag;
import com.zennotec.im.fragment.PhotoItemFrag;
import com.zennotec.im.fragment.QuotedMsgFrag;
import com.zennotec.im.fragment.ReadDetailFrag;
import com.zennotec.im.fragment.ShareFileDetailFrag;
import com.zennotec.im.search.frag.SearchChatMsgFrag;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

/**
 * Keeps no fields, so all of its state lives in the FragmentManager registry that onCreate fills
 * and onDestroy empties.
 */
public final class ImFragmentGenerated extends ModuleFragmentImpl {

  public ImFragmentGenerated() {

  }

  @Override
  public void onCreate(final Application application) {
    // The base class's onCreate runs before any key is registered here.
    super.onCreate(application);

    // The key is passed to the registry exactly as written, so a lookup must use this full string;
    // the anonymous Function1 runs only when that key is requested, not at registration time.
    FragmentManager.register("im/msgSearch", new Function1<Bundle, SearchChatMsgFrag>() {
      @Override
      public SearchChatMsgFrag apply(Bundle params) {
        // Replacing a null Bundle with an empty one means every fragment built here starts with
        // non-null arguments, so its own code can read getArguments() without a null check.
        params = params == null ? new Bundle() : params;
        SearchChatMsgFrag frag = new SearchChatMsgFrag();
        // The Bundle is passed as is, without copying here, so the fragment's arguments are the
        // caller's object or the empty one made above.
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im/photoAlbum", new Function1<Bundle, PhotoAlbumFrag>() {
      @Override
      public PhotoAlbumFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        PhotoAlbumFrag frag = new PhotoAlbumFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im/chatFileDetail", new Function1<Bundle, ChatFileDetailFrag>() {
      @Override
      public ChatFileDetailFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        ChatFileDetailFrag frag = new ChatFileDetailFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im/shareFileDetail", new Function1<Bundle, ShareFileDetailFrag>() {
      @Override
      public ShareFileDetailFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        ShareFileDetailFrag frag = new ShareFileDetailFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    // The "im/chatting" key builds a ChattingInputFrag; the key and the class name differ, so
    // search by key when tracing a screen.
    FragmentManager.register("im/chatting", new Function1<Bundle, ChattingInputFrag>() {
      @Override
      public ChattingInputFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        ChattingInputFrag frag = new ChattingInputFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im/quotedMsg", new Function1<Bundle, QuotedMsgFrag>() {
      @Override
      public QuotedMsgFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        QuotedMsgFrag frag = new QuotedMsgFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    // "im/atRemind" maps to AtSelectFrag, another key whose wording differs from its class.
    FragmentManager.register("im/atRemind", new Function1<Bundle, AtSelectFrag>() {
      @Override
      public AtSelectFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        AtSelectFrag frag = new AtSelectFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im/photoItem", new Function1<Bundle, PhotoItemFrag>() {
      @Override
      public PhotoItemFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        PhotoItemFrag frag = new PhotoItemFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im/notification", new Function1<Bundle, NotificationFrag>() {
      @Override
      public NotificationFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        NotificationFrag frag = new NotificationFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im/checkedFile", new Function1<Bundle, CheckedFileFrag>() {
      @Override
      public CheckedFileFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        CheckedFileFrag frag = new CheckedFileFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im/photoFile", new Function1<Bundle, PhotoFileFrag>() {
      @Override
      public PhotoFileFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        PhotoFileFrag frag = new PhotoFileFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im/readDetail", new Function1<Bundle, ReadDetailFrag>() {
      @Override
      public ReadDetailFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        ReadDetailFrag frag = new ReadDetailFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im/chooseFile", new Function1<Bundle, ChooseFileFrag>() {
      @Override
      public ChooseFileFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        ChooseFileFrag frag = new ChooseFileFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    // Unlike the other keys, this one starts with "group/" although getHost returns "im"; the
    // unregister list and the name set repeat it the same way, so callers must request
    // "group/chooseConversation".
    FragmentManager.register("group/chooseConversation", new Function1<Bundle, ChooseConversationFrag>() {
      @Override
      public ChooseConversationFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        ChooseConversationFrag frag = new ChooseConversationFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    // "im/mergeScan" builds a MergeMsgFrag.
    FragmentManager.register("im/mergeScan", new Function1<Bundle, MergeMsgFrag>() {
      @Override
      public MergeMsgFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        MergeMsgFrag frag = new MergeMsgFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im/fileReceivedDetail", new Function1<Bundle, FileReceivedDetailFrag>() {
      @Override
      public FileReceivedDetailFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        FileReceivedDetailFrag frag = new FileReceivedDetailFrag();
        frag.setArguments(params);
        return frag;
      }
    });

  }

  @Override
  public void onDestroy() {
    // The base class's onDestroy runs first, then each key is removed.
    super.onDestroy();

    // Every key registered in onCreate appears here once; a key left out of this list would keep
    // its factory in the registry after the module is destroyed.
    FragmentManager.unregister("im/msgSearch");

    FragmentManager.unregister("im/photoAlbum");

    FragmentManager.unregister("im/chatFileDetail");

    FragmentManager.unregister("im/shareFileDetail");

    FragmentManager.unregister("im/chatting");

    FragmentManager.unregister("im/quotedMsg");

    FragmentManager.unregister("im/atRemind");

    FragmentManager.unregister("im/photoItem");

    FragmentManager.unregister("im/notification");

    FragmentManager.unregister("im/checkedFile");

    FragmentManager.unregister("im/photoFile");

    FragmentManager.unregister("im/readDetail");

    FragmentManager.unregister("im/chooseFile");

    FragmentManager.unregister("group/chooseConversation");

    FragmentManager.unregister("im/mergeScan");

    FragmentManager.unregister("im/fileReceivedDetail");

  }

  @Override
  public HashSet<String> getFragmentNameSet() {
    // A new set is built on every call and holds the same sixteen keys that onCreate registers; a
    // repeated add would collapse into one entry.
    HashSet<String> fragmentNameSet = new HashSet<>();
    fragmentNameSet.add("im/msgSearch");
    fragmentNameSet.add("im/photoAlbum");
    fragmentNameSet.add("im/chatFileDetail");
    fragmentNameSet.add("im/shareFileDetail");
    fragmentNameSet.add("im/chatting");
    fragmentNameSet.add("im/quotedMsg");
    fragmentNameSet.add("im/atRemind");
    fragmentNameSet.add("im/photoItem");
    fragmentNameSet.add("im/notification");
    fragmentNameSet.add("im/checkedFile");
    fragmentNameSet.add("im/photoFile");
    fragmentNameSet.add("im/readDetail");
    fragmentNameSet.add("im/chooseFile");
    fragmentNameSet.add("group/chooseConversation");
    fragmentNameSet.add("im/mergeScan");
    fragmentNameSet.add("im/fileReceivedDetail");

    // The set is returned as a new object, so callers may change it without affecting later calls.
    return fragmentNameSet;
  }

  @Override
  public String getHost() {
    // The host string for this module; it is not checked against the key prefixes above.
    return "im";
  }

}
