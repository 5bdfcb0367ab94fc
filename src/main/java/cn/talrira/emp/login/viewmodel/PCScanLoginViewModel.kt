/*
 * Runs a CA-certificate QR login for a scanned code. initData stores the scanned text, and
 * onDoneClick then acts only when that text is non-empty, the build flags "useCA" and
 * "useCaQRCodeScan" are both true, and the text starts with the configured prefix. If all hold, it
 * asks for a PIN in an input pop-up and sends the text and PIN to a CALoginService looked up by
 * the configured vendor name. On success it shows a toast and finishes; on error it only shows the
 * message.
 */
package cn.talrira.emp.login.viewmodel

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import cn.talrira.emp.mvvm.base.BaseModel
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.service.callback.IConsumerWithHttpError
import cn.talrira.emp.service.component.CALoginService

import com.blankj.utilcode.util.ToastUtils
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.xiaojinzi.component.impl.service.ServiceManager

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

class PCScanLoginViewModel @Inject constructor(application: Application, savedStateHandle: SavedStateHandle) : BaseViewModel<BaseModel>(application) {
    /**
     * Starts empty, so onDoneClick does nothing until initData has been called with a non-empty
     * text.
     */
    private var qrCodeText = ""

    fun initData(qrCodeText: String) {
        this.qrCodeText = qrCodeText
    }

    fun onCancelClick() {}

    fun onDoneClick() {
        if (StringUtils.isNotEmpty(qrCodeText)) {
            if (BuildConfigUtil.getBoolean("useCA") && BuildConfigUtil.getBoolean("useCaQRCodeScan")) {
                // Text without the configured prefix is dropped silently, with no toast or pop-up.
                if (StringUtils.startsWith(qrCodeText, BuildConfigUtil.getString("useCaQRCodePrefix", ""))) {
                    // The service can come back null; the safe call below then makes confirming
                    // the PIN do nothing.
                    val service = ServiceManager.get(CALoginService::class.java, BuildConfigUtil.getString("useCAVendor", ""))
                    val list = ArrayList<InputPopWindow.InputItem>()
                    // Only one input item is added, so the confirm callback reads index 0.
                    list.add(InputPopWindow.InputItem("CA证书PIN码", 18, true))
                    showInputPopWindow("请输入CA证书PIN码", "", list, object : InputPopWindow.OnButtonClick {
                        override fun onConfirmClick(inputTexts: ArrayList<String>?) {
                            // A null input list sends an empty PIN rather than skipping the call.
                            service?.qrLogin(qrCodeText, inputTexts?.get(0) ?: "", 1, object : IConsumerWithHttpError<String> {
                                override fun onSuccess(data: String) {
                                    ToastUtils.showShort("二维码登录成功")
                                    // The screen closes only on success, so after an error the
                                    // user stays here and can confirm again.
                                    finish()
                                }

                                override fun onError(code: Int, msg: String) {
                                    ToastUtils.showShort(msg)
                                }
                            })
                        }

                        override fun onCancelClick() {}
                    });
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    companion object {
        private val TAG = PCScanLoginViewModel::class.simpleName
    }
}
