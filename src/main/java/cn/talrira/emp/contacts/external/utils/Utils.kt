package cn.talrira.emp.contacts.external.utils

import com.zennotec.aphone.base.config.BuildConfigUtil

class Utils {
    companion object {
        /**
         * The avatar URL is built from the configured base URL and J_ECODE, with userId as the
         * final path segment as given.
         */
        fun getIconUrl(userId:String) = "${BuildConfigUtil.getBaseUrl()}/interface/${BuildConfigUtil.getJ_ECODE()}/am/avatar/user/${userId}"
    }
}
