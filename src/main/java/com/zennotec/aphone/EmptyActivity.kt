/*
 * Defines an activity that adds nothing to AppCompatActivity's default creation and sets no
 * content.
 */
package com.zennotec.aphone

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class EmptyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
