/*
 * Hosts a camera view that takes either a photo or a video and hands the resulting file path back
 * over LiveEventBus before closing. The base-class hooks run in turn: initBeforeOnCreate sets the
 * entry animation, initContentView turns on immersion and picks the layout, initVariableId names
 * the binding variable, and initData wires up the camera. Every camera callback, success or error,
 * and the left button end with finish(), so each opening of the screen delivers at most one
 * result.
 */
package cn.talrira.emp.mvvm.ui.activity

import android.os.Bundle
import cn.talrira.emp.mvvm.BR
import cn.talrira.emp.mvvm.R
import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.mvvm.databinding.EmpActivityScanBinding
import cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel
import cn.talrira.emp.mvvm.util.ViewUtils
import com.hbzhou.open.flowcamera.FlowCameraView
import com.hbzhou.open.flowcamera.listener.FlowCameraListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.zennotec.aphone.base.config.BuildConfigUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class RecordVideoActivity : Hilt_RecordVideoActivity<EmpActivityScanBinding, RecordVideoViewModel>() {

    override fun initBeforeOnCreate() {
        // 设置动画
        setAnimation(AnimationType.DownToUp)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        setEnableImmersion(true)
        return R.layout.emp_activity_record_video
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val flowCameraView = findViewById<FlowCameraView>(R.id.flowCamera)
        // Defaults to true when the build config has no such key.
        val saveToPublic = BuildConfigUtil.getBoolean("mvvm_record_video_save_to_public", true)
        //设置视频保存路径
        flowCameraView.setSaveToPublic(saveToPublic)
        flowCameraView.setBindToLifecycle(this)
        flowCameraView.setCaptureMode(259)
        flowCameraView.setFlowCameraListener(object : FlowCameraListener {
            override fun captureSuccess(file: File) {
                // 抓拍
                val result = Pair(file.absolutePath, true)
                // Both results go on the same key as a kotlin Pair, the type RecordVideoServiceImpl
                // listens with.
                LiveEventBus.get("KEY_RECORD_VIDEO_RESULT", Pair::class.java).post(result)
                finish()
            }

            override fun recordSuccess(file: File) {
                // 录视频
                val result = Pair(file.absolutePath, false)
                // The false flag marks a recording, as opposed to true for a still capture, so a
                // receiver tells the two apart by the Pair's second element.
                LiveEventBus.get("KEY_RECORD_VIDEO_RESULT", Pair::class.java).post(result)
                finish()
            }

            // No result is posted on error, so a listener on the result key hears nothing; for
            // example, code 2 with message busy shows the toast 2:busy.
            override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                // 错误
                Logger.d(cause)
                ViewUtils.toastError(
                    this@RecordVideoActivity,
                    "$videoCaptureError:$message"
                )
                finish()
            }

        })
        // Leaving by the left button also posts no result.
        flowCameraView.setLeftClickListener {
            finish()
        }
    }

}
