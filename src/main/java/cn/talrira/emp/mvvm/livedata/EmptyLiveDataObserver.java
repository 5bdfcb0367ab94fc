/*
 * Raw-type observer whose onChanged ignores every value it receives.
 */
package cn.talrira.emp.mvvm.livedata;

import androidx.lifecycle.Observer;

public class EmptyLiveDataObserver implements Observer {
    @Override
    public void onChanged(Object o) {

    }
}
