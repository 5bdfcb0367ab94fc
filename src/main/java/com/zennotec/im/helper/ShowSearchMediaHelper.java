/*
 * Makes a long press on a media view in search results open a bottom-sheet menu, built with XPopup
 * from an inflated SearchImgMenuBinding. The menu entries forward, save, position, run OCR on
 * images, or cancel. Each entry calls an inherited method and then dismisses the popup. The QR
 * entry is always hidden and the OCR entry is hidden for videos.
 */
package com.zennotec.im.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.im.databinding.SearchImgMenuBinding;
import com.zennotec.im.model.ChatMedia;

public class ShowSearchMediaHelper extends ShowMediaHelper {


    public ShowSearchMediaHelper(Fragment fragment, ChatMedia media,
                                 View rootView, MediaCallback mediaCallback) {
        super(fragment ,media, rootView,mediaCallback);
    }

    @Override
    protected void longClickImage(View imgFile, TextView text, String mediaId, ChatMedia media) {
        // 设置长按事件
        imgFile.setOnLongClickListener(
                new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {


                        SearchImgMenuBinding popupMenuBinding = SearchImgMenuBinding.inflate(LayoutInflater.from(frag.getContext()),null,false);
                        // The anonymous BottomPopupView adds the inflated menu root as its inner
                        // content.
                        BottomPopupView bottomPopupView = new BottomPopupView(frag.getContext()) {
                            @Override
                            protected void addInnerContent() {
                                bottomPopupContainer.addView(popupMenuBinding.getRoot());
                            }
                        };
                        // The popup is shown at once; every handler below holds popupView so it
                        // can dismiss it.
                        BasePopupView popupView = new XPopup.Builder(frag.getContext()).asCustom(bottomPopupView).show();

                        popupMenuBinding.forward.setOnClickListener(new ProtectOnClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                // Videos go to forwardVideo, images to forward.
                                if (media.isVideo()) {
                                    forwardVideo(media);
                                } else {
                                    forward(media);
                                }
                                popupView.dismiss();
                            }
                        });

                        // The save label depends on the media type, and so does the method the
                        // save handler calls.
                        popupMenuBinding.saveText.setText(media.isVideo() ? "保存视频" : "保存图片");
                        popupMenuBinding.save.setOnClickListener(new ProtectOnClickListener() {
                            @Override
                            protected void onSingleClick(View v) {

                                if (media.isVideo()) {
                                    saveVideo(media);
                                } else {
                                    savePic(media);
                                }

                                popupView.dismiss();
                            }
                        });

                        popupMenuBinding.position.setOnClickListener(new ProtectOnClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                // Qualified with the outer class because this code sits inside
                                // nested anonymous classes.
                                ShowSearchMediaHelper.this.position(media);
                                popupView.dismiss();
                            }
                        });


                        // OCR is offered only for images, and its handler is attached only in that
                        // case.
                        if (media.isVideo()) {
                            popupMenuBinding.ocr.setVisibility(View.GONE);
                        } else {
                            popupMenuBinding.ocr.setVisibility(View.VISIBLE);
                            popupMenuBinding.ocr.setOnClickListener(new ProtectOnClickListener() {
                                @Override
                                protected void onSingleClick(View v) {
                                    // OCR gets the media id, not the ChatMedia object.
                                    ShowSearchMediaHelper.this.ocr(mediaId);
                                    popupView.dismiss();
                                }
                            });
                        }
                        // The QR entry is hidden for every media type.
                        popupMenuBinding.qr.setVisibility(View.GONE);
                        // Cancel only dismisses the popup.
                        popupMenuBinding.llItemCancel.setOnClickListener(new ProtectOnClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                popupView.dismiss();
                            }
                        });

                        return true;
                    }
                }
        );
    }
}
