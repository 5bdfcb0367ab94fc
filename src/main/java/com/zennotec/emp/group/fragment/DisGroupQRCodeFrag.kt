/*
 * Shows a group's icon, name and QR code, and lets the user save the QR card to the gallery or
 * send the QR image as a file message. On view creation it fetches the group detail through the
 * view model, then wires the observer and buttons and picks which layout to show. The QR code
 * arrives as a base64 string and is decoded into a JPEG in the external cache. Its file URI is
 * posted to qrcodeImageFileUri, which updates the image view and is the URI later shared or
 * scanned. Saving renders the whole QR card view to a bitmap rather than reusing the cached file.
 */
package com.zennotec.emp.group.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import cn.talrira.emp.mvvm.util.ViewUtils
import cn.talrira.emp.service.callback.IConsumerWithHttpError
import cn.talrira.emp.service.component.ImService
import com.blankj.utilcode.util.StringUtils
import com.zennotec.aphone.base.glide.GlideUtil
import com.zennotec.emp.group.R
import com.zennotec.emp.group.databinding.FragGroupQrCodeBinding
import com.zennotec.emp.group.viewmodel.DisGroupViewModel
import com.zennotec.emp.im.base.ImBaseFragment
import com.zennotec.emp.im.base.data.GroupDetail
import com.zennotec.emp.im.base.util.BaseDataUtil
import com.xiaojinzi.component.impl.service.ServiceManager
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class DisGroupQRCodeFrag : ImBaseFragment<FragGroupQrCodeBinding>() {
    private var groupId: String? = null
    private var viewModel: DisGroupViewModel? = null
    /**
     * Holds the cache-file URI of the decoded QR image; its value is null until getGroupQRCode
     * succeeds and the file is written.
     */
    val qrcodeImageFileUri = MutableLiveData<Uri>()
    private var groupDetail: GroupDetail? = null

    override fun getViewBindingClass(): Class<FragGroupQrCodeBinding> {
        return FragGroupQrCodeBinding::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // groupId falls back to an empty string when the key is absent, so the !! below holds;
        // requireArguments throws if the fragment was built with newInstance(null).
        groupId = requireArguments().getString("groupId", "")
        viewModel = ViewModelProvider(this)[DisGroupViewModel::class.java]
        viewModel?.getGroupDetail(
            requireActivity() as AppCompatActivity, groupId!!,
            object : IConsumerWithHttpError<GroupDetail> {
                override fun onSuccess(data: GroupDetail?) {
                    // Kept so saveImageToLocal can put the group name into the gallery
                    // description.
                    groupDetail = data
                    GlideUtil.showIcon(
                        requireContext(),
                        binding.imageViewGroupIcon, groupDetail?.icon ?: ""
                    )
                    binding.textViewGroupName.text = groupDetail?.name
                }

                override fun onError(code: Int, msg: String) {

                }
            }
        )
        // viewModel must be assigned before this call, because initEventAndData calls
        // getGroupQRCode on it.
        initEventAndData(savedInstanceState)
        initView()
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed.
        qrcodeImageFileUri.observe(viewLifecycleOwner) {
            binding.imageViewGroupQrCode.setImageURI(it)
        }
        viewModel?.getGroupQRCode(groupId, object : IConsumerWithHttpError<String> {
            override fun onSuccess(data: String?) {
                if (!StringUtils.isEmpty(data)) {
                    // saveImage returns null when writing fails; then no URI is posted and the
                    // image view stays as it was.
                    saveImage(requireContext(), data!!)?.let {
                        // postValue works whether or not this callback runs on the main thread.
                        qrcodeImageFileUri.postValue(Uri.fromFile(it))
                    }
                }
            }

            override fun onError(code: Int, msg: String) {

            }
        })
        binding.disGroupQrcodeSave.setOnClickListener {
            saveImageToLocal(requireActivity(), binding.llGroupQrCode)
        }
        binding.disGroupQrcodeShare.setOnClickListener {
            ServiceManager.get(ImService::class.java)
                ?.sendFileMsg("image/jpeg", qrcodeImageFileUri.value, null, null)
        }
    }

    fun initView() {
        // The QR section is hidden only when group management is on and the current user is
        // neither manager nor owner; in every other case the manage notice is hidden instead.
        if (BaseDataUtil.getInstance().isGroupManageOn() && !BaseDataUtil.getInstance()
                .isGroupManagerOrOwner()
        ) {
            binding.disGroupQrcodeLl.visibility = View.GONE
            binding.disGroupQrcodeManageLl.visibility = View.VISIBLE
        } else {
            binding.disGroupQrcodeLl.visibility = View.VISIBLE
            binding.disGroupQrcodeManageLl.visibility = View.GONE
        }
    }

    /**
     * 将base64的图片保存本地
     *
     * @return 返回保存到本地的文件
     */
    private fun saveImage(context: Context, imageData: String): File? {
        // Strips a data-URI prefix: for "data:image/png;base64,AAAA" only "AAAA" after the first
        // comma is kept, and a string without a comma is decoded unchanged.
        var result = imageData
        if (imageData.contains(",")) {
            result = imageData.substring(imageData.indexOf(",") + 1)
        }
        // Base64.decode throws IllegalArgumentException on malformed input; this is outside the
        // try, so it propagates to the onSuccess caller.
        val bitmapArray =
            Base64.decode(result, Base64.DEFAULT)
        // createTempFile adds a random part to the name, so each call makes a new file; an
        // IOException here is also outside the try.
        val tempFile = File.createTempFile(
            "rc_group_qr_code",
            ".jpeg",
            context.externalCacheDir
        )
        var bos: BufferedOutputStream? = null
        try {
            bos = BufferedOutputStream(FileOutputStream(tempFile))
            bos.write(bitmapArray)
            // The finally block still closes the stream before the file is returned, which flushes
            // the buffered bytes.
            return tempFile
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (null != bos) {
                try {
                    bos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * 保存图片到本地后，便可以看到图片
     *
     */
    fun saveImageToLocal(activity: Activity, view: View) {
        try {
            //获取当前的view转换为bitmap
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()
            // Copies the drawing cache before disabling it, since disabling releases the cache
            // bitmap.
            val bitmap = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false
            //将bitmap插入到图库中
            val res = activity.contentResolver
            // insertImage returns null on failure; throwing routes that case to the failure toast
            // below.
            MediaStore.Images.Media.insertImage(
                res,
                bitmap,
                activity.getString(R.string.dis_group_qrcode_save_title),
                String.format(
                    activity.getString(R.string.dis_group_qrcode_save_description),
                    groupDetail?.name ?: ""
                )
            ) ?: throw IOException()
            //通知媒体库更新文件
            if (qrcodeImageFileUri.value != null) {
                // Scans the cached QR file, not the gallery entry just inserted.
                activity.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        qrcodeImageFileUri.value
                    )
                )
            } else {
                // This fallback broadcast may raise SecurityException; catching it here lets the
                // success toast still show.
                try {
                    activity.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_MOUNTED,
                            Uri.parse("file://" + Environment.getExternalStorageDirectory())
                        )
                    )
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }
            ViewUtils.toastSuccess(
                requireActivity(),
                activity.getString(R.string.dis_group_qrcode_save_success)
            )
        } catch (e: Exception) {
            ViewUtils.toastError(
                requireActivity(),
                activity.getString(R.string.dis_group_qrcode_save_failure)
            )
        }
    }

    companion object {
        /**
         * Lets Java callers use DisGroupQRCodeFrag.newInstance directly; the bundle is expected to
         * carry "groupId".
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): DisGroupQRCodeFrag {
            val fragment = DisGroupQRCodeFrag()
            fragment.arguments = bundle
            return fragment
        }
    }
}
