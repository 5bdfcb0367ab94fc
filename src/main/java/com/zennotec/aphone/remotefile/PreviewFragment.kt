/*
 * Reads the remote file's details from the fragment arguments, hands them to PreviewViewModel, and
 * opens the local file when the view model emits openFileEvent. The arguments can arrive under two
 * sets of keys. When both are present, fileUrl, fileName and fileSize are read later and override
 * url, name and size. A missing md5 is derived from the final url, so the view model can always
 * name the local copy.
 */
package com.zennotec.aphone.remotefile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.file.FileOpenUtil
import com.zennotec.aphone.remotefile.databinding.FragmentPreviewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 在线预览H5
 */
@AndroidEntryPoint
class PreviewFragment : Hilt_PreviewFragment<FragmentPreviewBinding, PreviewViewModel>() {

    private var mFileSize: Long = 0
    private var md5 = ""
    private var mFileName = ""
    private var type = ""
    private var url = ""

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_preview
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // With no arguments, initData returns before viewModel.initData, so no local path or
        // download listener is set up.
        if (arguments == null){
            return
        }
        if (requireArguments().containsKey("md5")) {
            md5 = requireArguments().getString("md5") ?: ""
        }
        if (requireArguments().containsKey("type")) {
            type = requireArguments().getString("type") ?: ""
        }
        if (requireArguments().containsKey("url")) {
            url = requireArguments().getString("url") ?: ""
        }
        if (requireArguments().containsKey("name")) {
            mFileName = requireArguments().getString("name") ?: ""
        }
        if (requireArguments().containsKey("size")) {
            mFileSize = requireArguments().getLong("size", 0L)
        }
        // Checked after url, so fileUrl wins when both keys exist. The same ordering applies to
        // fileName and fileSize below.
        if (requireArguments().containsKey("fileUrl")) {
            url = requireArguments().getString("fileUrl") ?: ""
        }
        if (requireArguments().containsKey("fileName")) {
            mFileName = requireArguments().getString("fileName") ?: ""
        }
        if (requireArguments().containsKey("fileSize")) {
            mFileSize = requireArguments().getLong("fileSize", 0L)
        }
        // Runs after all the url keys are read, so the hash is taken of the winning url. If
        // neither url key was given, the hash is of an empty string.
        if (md5.isBlank()) {
            md5 = RemoteFileUtil.md5(url)
        }
        // The md5 and type passed here become the local file name in the view model, so this call
        // must follow the fallback above.
        viewModel?.initData(url, mFileName, type, mFileSize, md5)
    }

    override fun initViewObservable() {
        viewModel?.openFileEvent?.observe(requireActivity()) {
            if (BuildConfigUtil.getBoolean("useTbsX5")) {
                FileOpenUtil.openFileCareApk(requireActivity(), it)
            } else {
                FileOpenUtil.openFileCareApk(requireActivity(), it)
            }
        }
    }
}
