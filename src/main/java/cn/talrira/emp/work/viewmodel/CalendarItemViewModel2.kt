/*
 * Base item view model for a calendar entry that holds scheme dates as LiveData and posts a
 * scroll-to-visible event on the event bus. Callers must set isInitialized to true first; until
 * then sendPositionVisible only logs.
 */
package cn.talrira.emp.work.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.talrira.emp.mvvm.base.MultiItemViewModel

import com.alibaba.fastjson.JSONObject
import com.haibin.calendarview.Calendar
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class CalendarItemViewModel2(viewModel: WorkViewModel, layoutRes: Int): MultiItemViewModel<WorkViewModel, JSONObject>(viewModel, layoutRes){
    private val _schemeDate = MutableLiveData<Map<String, Calendar>>(mapOf())
    val schemeDate:LiveData<Map<String,Calendar>> = _schemeDate
    var isInitialized : Boolean = false
    fun setSchemeDate(map: Map<String, Calendar>) {
        // postValue may be called from a background thread; if several maps are posted before the
        // main thread runs, observers see only the last.
        _schemeDate.postValue(map)
    }

    fun sendPositionVisible(){
        Log.d(TAG,"sendPositionVisible isInitialized=$isInitialized")
        if (!isInitialized) {
            return
        }
        LiveEventBus.get("scroll_to_positon_visiable",Int::class.java).post(1)
    }
    companion object{
        private const val TAG = "CalendarItemViewModel2"
    }
}
