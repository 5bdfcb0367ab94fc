/*
 * Syncs message history from a date the user picks, no earlier than six months ago. On open, a
 * background thread reads the stored history date as the end bound. Picking a start date enables
 * the start button only when start lies between the six-month limit and that end. Starting runs
 * fetchHistoryMessages on the executor with callbacks on the main thread, updating a percentage
 * until completion or error. The syncing flag decides whether back closes at once or first asks,
 * through SyncCancelDialog, to cancel the running fetch.
 */
package com.zennotec.im.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;

import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.R;
import com.zennotec.im.databinding.ActivitySyncHistoryMsgBinding;
import com.zennotec.im.view.SyncCancelDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SyncHistoryMsgActivity extends Hilt_SyncHistoryMsgActivity<ActivitySyncHistoryMsgBinding> implements View.OnClickListener {

    /**
     * Static, so it is resolved once when the class loads and is shared by every instance of this
     * screen.
     */
    private static ImLibService imLibService = ServiceUtils.getImLibService();
    /**
     * Created in onCreate, it runs both the history-date lookup and the call that starts the fetch
     * off the main thread.
     */
    private ExecutorService es;
    /**
     * Captured in onSubscribe of the running fetch. It is disposed in onDestroy and when the user
     * confirms cancel, so no progress callbacks reach views afterwards.
     */
    private Disposable disposable;
    private SyncCancelDialog dialog;
    private AnimationDrawable animationDrawable;
    /**
     * Now minus six months, and the lowest allowed start. Calendar.add clamps the day, so opening
     * on 31 August gives 28 or 29 February.
     */
    private Calendar startLimit;
    /**
     * Zero means no start chosen yet; updateEndDate then defaults it to startLimit. endTime stays
     * 0 until getHistoryDate returns a value.
     */
    private long startTime;
    private long endTime;
    /**
     * True from syncStart until syncEnd, and read by back() to choose between finishing and asking
     * to cancel.
     */
    private boolean syncing;

    @Override
    protected Class<ActivitySyncHistoryMsgBinding> getViewBindingClass() {
        return ActivitySyncHistoryMsgBinding.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The executor and startLimit must exist before updateEndDate runs, because it uses both.
        es = Executors.newCachedThreadPool();
        startLimit = Calendar.getInstance();
        startLimit.add(Calendar.MONTH, -6);
        initView();
        updateEndDate();
    }

    private void initView() {
        binding.titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        binding.tvStartSync.setOnClickListener(this);
        binding.tvTarget.setOnClickListener(this);
        binding.ivProgress.setImageResource(R.drawable.anim_sys_waitting_black);
        animationDrawable = (AnimationDrawable) binding.ivProgress.getDrawable();
        Drawable rightArrow = ContextCompat.getDrawable(this, R.drawable.arrow_right);
        rightArrow.setBounds(0, 0, DeviceUtil.dp2px(this, 10), DeviceUtil.dp2px(this, 10));
        binding.tvTarget.setCompoundDrawables(null, null, rightArrow, null);
        binding.tvTarget.setCompoundDrawablePadding(DeviceUtil.dp2px(this, 7));
    }

    private void updateEndDate() {
        es.execute(new Runnable() {
            @Override
            public void run() {
                // Called on an executor thread. A null result leaves endTime, startTime and the
                // end-date text unchanged.
                Long time = imLibService.getHistoryDate();
                if (time != null) {
                    // Fields and views are written only on the main thread, where the click
                    // handlers also read them.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            endTime = time;
                            if (startTime == 0) {
                                startTime = startLimit.getTimeInMillis();
                            }
                            binding.tvHistoryEndDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)));
                            // The button is re-evaluated only when tvTarget shows text. Example:
                            // limit 1 Jan, end 1 Mar, start 1 Feb gives enabled; start equal to
                            // end gives disabled.
                            if (!TextUtils.isEmpty(binding.tvTarget.getText().toString())) {
                                binding.tvStartSync.setEnabled(startTime < endTime && startTime >= startLimit.getTimeInMillis());
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_start_sync) {
            syncStart();
            es.execute(new Runnable() {
                @Override
                public void run() {
                    // Called on the executor thread. observeOn moves onNext, onError and
                    // onComplete to the main thread, where they update views.
                    imLibService.fetchHistoryMessages(startTime).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Pair<Integer, Integer>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(Pair<Integer, Integer> pair) {
                            // The pair is shown as done over total. The zero check avoids dividing
                            // by zero, and integer division truncates: 30 of 120 gives 25, 1 of 3
                            // gives 33.
                            if (pair.second != 0) {
                                binding.tvProgress.setText(getString(R.string.sync_history_message, pair.first * 100 / pair.second));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            syncEnd(true);
                        }

                        @Override
                        public void onComplete() {
                            syncEnd(false);
                        }
                    });
                }
            });
        } else if (id == R.id.tv_target) {
            // The picker opens on the current startTime. Before updateEndDate has run, 0 places it
            // at the Unix epoch.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTime);
            DatePickerDialog dialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Only year, month and day change, so the time of day from the previous
                    // startTime carries over into the new startTime.
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DATE, dayOfMonth);
                    binding.tvTarget.setTextColor(Color.BLACK);
                    binding.tvTarget.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
                    startTime = calendar.getTimeInMillis();
                    binding.tvStartSync.setEnabled(startTime < endTime && startTime >= startLimit.getTimeInMillis());
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            if (endTime > 0) {
                // The picker is capped at endTime, but when endTime is not after startTime the cap
                // becomes the current time, so the selected start still fits under it.
                dialog.getDatePicker().setMaxDate(endTime <= startTime ? System.currentTimeMillis() : endTime);
            }
            // The lower bound is applied only once startTime is non-zero, which is after
            // updateEndDate or an earlier pick.
            if (startTime > 0) {
                // The earliest selectable date is the six-month limit.
                dialog.getDatePicker().setMinDate(startLimit.getTimeInMillis());
            }
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops callbacks from touching the views of a destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Hides and disables the start button and locks the date field, so no second fetch or date
     * change can begin mid-sync.
     */
    private void syncStart() {
        animationDrawable.start();
        binding.layoutProgress.setVisibility(View.VISIBLE);
        binding.tvProgress.setText(getString(R.string.sync_history_message, 0));
        binding.tvStartSync.setEnabled(false);
        binding.tvStartSync.setVisibility(View.GONE);
        binding.tvTarget.setClickable(false);
        syncing = true;
    }

    /**
     * err picks the failure or success toast. The re-enable check here uses startTime > 0 instead
     * of the six-month bound used elsewhere.
     */
    private void syncEnd(boolean err) {
        ToastUtil.shortShow(err ? "同步失败" : "同步成功");
        animationDrawable.stop();
        binding.layoutProgress.setVisibility(View.GONE);
        binding.tvStartSync.setVisibility(View.VISIBLE);
        binding.tvTarget.setClickable(true);
        binding.tvStartSync.setEnabled(startTime < endTime && startTime > 0);
        // The stored history date is re-read only after success, which updates endTime and the
        // end-date label.
        if (!err) {
            updateEndDate();
        }
        syncing = false;
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * When not syncing, the screen closes at once. Otherwise one lazily built dialog is reused,
     * and confirming it disposes the fetch and then finishes.
     */
    private void back() {
        if (!syncing) {
            finish();
            return;
        }
        if (dialog == null) {
            dialog = new SyncCancelDialog(this, new SyncCancelDialog.ICallback() {
                @Override
                public void execute() {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    finish();
                }
            });
        }
        dialog.show();
    }
}
