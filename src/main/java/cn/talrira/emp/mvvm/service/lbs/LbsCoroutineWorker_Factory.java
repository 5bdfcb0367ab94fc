/*
 * Creates LbsCoroutineWorker objects from a Context and WorkerParameters. Both get and the static
 * newInstance call the constructor directly, and create returns a factory that holds no state.
 */
package cn.talrira.emp.mvvm.service.lbs;

import android.content.Context;

import androidx.work.WorkerParameters;

@SuppressWarnings("cast")
public final class LbsCoroutineWorker_Factory {
  public LbsCoroutineWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams);
  }

  public static LbsCoroutineWorker_Factory create() {
    return new LbsCoroutineWorker_Factory();
  }

  public static LbsCoroutineWorker newInstance(Context context, WorkerParameters workerParams) {
    return new LbsCoroutineWorker(context, workerParams);
  }
}
