/*
 * Activity that, after the base class onCreate runs, sets a new ExtensionManagerFragment as its
 * content each time it is created.
 */
package cn.talrira.emp.im.extension.ui.manager;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ExtensionManagerActivity extends Hilt_ExtensionManagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new ExtensionManagerFragment());
    }
}
