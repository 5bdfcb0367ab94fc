/*
 * Runs one fingerprint authentication through the platform FingerprintManager and shows its
 * progress in an icon and a hint text view. startListening begins a scan with a fresh cancellation
 * signal, and the manager then calls back into this class. Each outcome updates the views first,
 * and the owner's Callback is told after a short delay. stopListening cancels the scan and marks
 * the cancel as self-made, so the error the manager then reports is not passed on.
 */
package cn.talrira.emp.mvvm.view;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talrira.emp.mvvm.R;

/**
 * 带动画的指纹密码输入
 */
public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {
    /**
     * The delays let the user read the final message: 1600 ms before onError and 1300 ms before
     * onAuthenticated.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 1600;
    private static final long SUCCESS_DELAY_MILLIS = 1300;

    private final FingerprintManager mFingerprintManager;
    private final Callback mCallback;
    private CancellationSignal mCancellationSignal;

    private boolean mSelfCancelled;

    private final ImageView mIcon;
    private final TextView mErrorTextView;

    private Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            mErrorTextView.setTextColor(
                    mErrorTextView.getResources().getColor(R.color.dialog_fp_hint_color,null));
            mErrorTextView.setText(
                    mErrorTextView.getResources().getString(R.string.emp_fingerprint_not_recognized));
            mIcon.setImageResource(R.mipmap.emp_fingerprint_red);
        }
    };

    FingerprintUiHelper(FingerprintManager fingerprintManager,
                        ImageView icon, TextView errorTextView, Callback callback) {
        mFingerprintManager = fingerprintManager;
        mIcon = icon;
        mErrorTextView = errorTextView;
        mCallback = callback;
    }

    public boolean isFingerprintAuthAvailable() {
        return mFingerprintManager.isHardwareDetected()
                && mFingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        // Without hardware or an enrolled fingerprint, this returns without scanning and without
        // telling the Callback.
        if (!isFingerprintAuthAvailable()) {
            return;
        }
        mCancellationSignal = new CancellationSignal();
        // The flag must be reset here because an earlier stopListening left it true, which would
        // swallow every error from the new scan.
        mSelfCancelled = false;
        mFingerprintManager.authenticate(cryptoObject, mCancellationSignal, 0 /* flags */, this, null);
        mIcon.setImageResource(R.mipmap.emp_fingerprint_red);
    }

    public void stopListening() {
        if (mCancellationSignal != null) {
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (!mSelfCancelled) {
            // A system cancel is dropped silently. Other error codes show the system message and
            // then report onError(false) after the same delay.
            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                return;
            }
            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                showError(mErrorTextView.getResources().getString(
                        R.string.emp_fingerprint_error_limit), errMsgId);
            } else {
                showError(errString, errMsgId);
            }
            // The post goes through the icon view, so onError(false) arrives 1600 ms after the
            // message appears.
            mIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCallback.onError(false);
                }
            }, ERROR_TIMEOUT_MILLIS);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        Log.e("finger","fail");
        // 1004 marks an unrecognized fingerprint, which makes the hint text shake
        showError(mIcon.getResources().getString(
                R.string.emp_fingerprint_not_recognized), 1004);
    }


    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Any pending reset of the hint is dropped first so it cannot overwrite the success text.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mIcon.setImageResource(R.drawable.emp_fingerprint_success);
        mErrorTextView.setTextColor(
                mErrorTextView.getResources().getColor(R.color.dialog_fp_cancel,null));
        mErrorTextView.setText(
                mErrorTextView.getResources().getString(R.string.emp_fingerprint_success));
        mIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCallback.onAuthenticated();
            }
        }, SUCCESS_DELAY_MILLIS);
    }

    private void showError(CharSequence error, int msgId) {
        mErrorTextView.setText(error);
        if (msgId == 1004) {
            // The text slides from 25 px right to 25 px left in 60 ms per pass, repeated 3 times
            // in reverse. That makes four passes, about 240 ms in all.
            Animation shake = new TranslateAnimation(25,-25,0,0);
            shake.setInterpolator(new BounceInterpolator());
            shake.setDuration(60);
            shake.setRepeatCount(3);
            shake.setRepeatMode(Animation.REVERSE);
            mErrorTextView.startAnimation(shake);
        }
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);

    }

    public interface Callback {

        void onAuthenticated();

        /**
         * This class only ever sends false, from onAuthenticationError.
         */
        void onError(boolean canContinue);
    }
}
