/*
 * Base view model for the work screen that keeps the list of item view models, reports the index
 * of the calendar item, and runs the badge request in viewModelScope. The badge request sends the
 * stored app array to the model and passes the resulting map to the subclass's
 * handlerAllEntrysBadge. A call made while the previous job is still active reuses that job
 * instead of launching another. The job reference is cleared when the job finishes and is
 * cancelled when the view model is cleared.
 */
package cn.talrira.emp.work.viewmodel

import android.app.Application
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.mvvm.base.MultiItemViewModel
import cn.talrira.emp.mvvm.base.SingleLiveEvent
import cn.talrira.emp.work.model.WorkModel

import com.alibaba.fastjson.JSONArray

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class WorkViewModel2(application: Application, model: WorkModel) :
    BaseViewModel<WorkModel>(application, model) {

    private val _popupHeight = MutableLiveData(50)
    @JvmField
    protected var allAppsArray: JSONArray? = null
    var requestAllEntrysBadgeJob: Job? = null
    val popupHeight: LiveData<Int> get() = _popupHeight
    @JvmField
    val items: ObservableArrayList<MultiItemViewModel<*, *>> = ObservableArrayList()
    @JvmField
    var positionVisiable = SingleLiveEvent<Int>()

    fun scrollToCalendarVisiable() {
        // With no calendar item, indexOfFirst gives -1, takeIf turns it into null, and nothing is
        // posted.
        val indexOf = items.indexOfFirst { it is CalendarItemViewModel }.takeIf { it != -1 }
        if (indexOf != null) {
            positionVisiable.postValue(indexOf)
        }
    }


    fun requestAllEntrysBadgeJob() {
        requestAllEntrysBadgeJob = requestAllEntrysBadgeJob?.takeIf { it.isActive } ?: viewModelScope.launch {
            try {
                // Without a stored app array, an empty array is sent.
                val array = allAppsArray ?: JSONArray()
                val map = model.requestAllEntrysBadge(array)
                handlerAllEntrysBadge(map)
            } catch (e: Exception) {
                Log.d(TAG, "requestAllEntrysBadgeJob: ", e)
                // Cancellation is rethrown so the coroutine ends as cancelled and no error toast
                // is shown.
                if (e is CancellationException) throw e
                Log.e(TAG, "requestAllEntrysBadgeJob: ", e)
                toastError("更新应用角标失败")
            } finally {
                // Clearing the reference in finally lets the next call launch a fresh job.
                requestAllEntrysBadgeJob = null
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        requestAllEntrysBadgeJob?.cancel()
        requestAllEntrysBadgeJob = null
    }

    /**
     * Runs inside the launched coroutine, so an exception it throws is caught and reported with
     * the same toast.
     */
    protected abstract fun handlerAllEntrysBadge(res: Map<String, Int>)

    companion object {
        protected const val TAG = "WorkViewModel"
    }
}
