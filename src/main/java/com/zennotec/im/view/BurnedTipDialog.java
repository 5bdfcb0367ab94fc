/*
 * Tells the user that sending has switched to burn-after-reading mode, in a centered 300x235dp
 * dialog. Neither the back key nor a tap outside closes it, so only the OK button dismisses it.
 * The phrase inside the quotes is drawn in red.
 */
package com.zennotec.im.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.blankj.utilcode.util.ConvertUtils;
import com.zennotec.im.R;
import com.zennotec.im.databinding.DialogBurnedTipBinding;

/**
 * 弹出 已经切换到“阅后即焚”发送模式
 */
public class BurnedTipDialog extends Dialog {

    private DialogBurnedTipBinding binding = DialogBurnedTipBinding.inflate(getLayoutInflater());

    private int width;
    private int height;

    public BurnedTipDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        width = ConvertUtils.dp2px(300);
        height = ConvertUtils.dp2px(235);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getAttributes().width = width;
            window.getAttributes().height = height;
        }

      SpannableStringBuilder ssb = new SpannableStringBuilder("您已经切换到\n“阅后即焚”发送模式");
      // Offsets 8 to 12 cover the four characters inside the quotes: the six leading characters
      // and the line break take indices 0 to 6, and the opening quote is 7. Changing the text
      // means moving these offsets.
      ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ef514c")),8,12,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      binding.tv.setText(ssb);


        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
