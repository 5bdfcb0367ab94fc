/*
 * Shows StarContactsFragment as the content; it is set after super.onCreate so the generated Hilt
 * base has injected first.
 */
package cn.talrira.emp.contacts.activity;

import android.os.Bundle;

import cn.talrira.emp.contacts.fragment.StarContactsFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class StarContactsActivity extends Hilt_StarContactsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new StarContactsFragment());
    }
}
