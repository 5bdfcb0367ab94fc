package com.library.android.ui.container.basic;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.library.android.widget.engine.basic.XEngine;

@SynthesizedClassV2(
   kind = 8,
   versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3"
)
public final class JsContainer$_CC {
   /**
    * Static form of the getXEngine default: it returns the given container's getXWebView().
    */
   public static XEngine $default$getXEngine(JsContainer container) {
      return container.getXWebView();
   }
}
