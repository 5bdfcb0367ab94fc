package cn.talrira.emp.mvvm.view;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;

import cn.talrira.emp.mvvm.databinding.DialogFingerprintContainerBinding;
import cn.talrira.emp.service.common.FingerprintService;

/**
 * Asks for a fingerprint: the dialog listens while shown and tells the listener of success, of
 * the sensor locking out, or of the user cancelling.
 */
public class FingerprintAuthenticationDialog extends Dialog {

    public enum Stage {
        FINGERPRINT
    }

    private final FingerprintUiHelper fingerprintUiHelper;
    private Stage stage = Stage.FINGERPRINT;

    public FingerprintAuthenticationDialog(Activity activity, int maxAvailableTimes, FingerprintService.IdentifyListener listener) {
        super(activity);
        DialogFingerprintContainerBinding binding = DialogFingerprintContainerBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        fingerprintUiHelper = new FingerprintUiHelper(activity.getSystemService(FingerprintManager.class),
                binding.fingerprintIcon, binding.fingerprintStatus, new FingerprintUiHelper.Callback() {
            @Override
            public void onAuthenticated() {
                dismiss();
                listener.onSucceed();
            }

            @Override
            public void onError(boolean canContinue) {
                dismiss();
                listener.onFailed(!canContinue);
            }
        });
        binding.cancelButton.setOnClickListener(v -> {
            dismiss();
            listener.onFailed(false);
        });
        setOnDismissListener(dialog -> fingerprintUiHelper.stopListening());
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    @Override
    public void show() {
        super.show();
        if (stage == Stage.FINGERPRINT) {
            fingerprintUiHelper.startListening(null);
        }
    }
}
