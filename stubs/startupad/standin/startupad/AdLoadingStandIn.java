// Stands in for the startup-ad module (not in the tree; an ad service): a plain full-screen page with a "跳过" (skip)
// button, shown for three seconds or until skipped; then the start goes on.
package standin.startupad;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.component.AdLoadingService;

public class AdLoadingStandIn implements AdLoadingService {
    @Override
    public void showStartupAdImage(Context context, IConsumer<String> consumer) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(skip);
        dialog.setOnDismissListener(d -> consumer.onComplete(""));
        dialog.show();
        skip.postDelayed(dialog::dismiss, 3000);
    }
}
