package com.zennotec.happ.clip;

import androidx.fragment.app.Fragment;

/**
 * Fragment base for clip pages. Subclasses must supply the clip WebView clients.
 */
public abstract class JsAbstractFragment extends Fragment implements ClipJsContainer {
}
