package com.zennotec.aphone.base.textsize

/** The app's one font scale holder, under the name the base activity imports. */
typealias AppTextSizeHelper = cn.talrira.emp.mvvm.helper.textsize.AppTextSizeHelper
