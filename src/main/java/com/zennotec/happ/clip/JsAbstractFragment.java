package com.zennotec.happ.clip;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment base for clip pages. Subclasses must supply the clip WebView clients.
 */
public abstract class JsAbstractFragment extends Fragment implements ClipJsContainer {
    /**
     * The activity the fragment is attached to.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
