/*
 * Shows a PreviewFragment as its whole content and relies on the Hilt-generated base class for
 * injection.
 */
package com.zennotec.aphone.remotefile

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewActivity : Hilt_PreviewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(PreviewFragment())
    }

}
