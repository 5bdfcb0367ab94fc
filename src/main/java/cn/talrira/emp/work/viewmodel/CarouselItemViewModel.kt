/*
 * Backs a carousel item by reading the item list and the style, image style and custom style
 * objects from a JSON block and exposing them as LiveData for binding. Missing image or custom
 * style objects become empty objects, which gives a corner radius of 5, auto loop on and a two
 * second interval. Item clicks pass the clicked entry's JSON to the parent WorkViewModel.
 */
package cn.talrira.emp.work.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import cn.talrira.emp.mvvm.base.MultiItemViewModel
import cn.talrira.emp.mvvm.command.BindingCommand
import cn.talrira.emp.mvvm.config.ThemeManager
import cn.talrira.emp.work.R

import com.alibaba.fastjson.JSONObject

import kotlin.math.max
import kotlin.math.min

class CarouselItemViewModel(viewModel: WorkViewModel, data: JSONObject) :
    MultiItemViewModel<WorkViewModel, JSONObject>(viewModel, R.layout.item_carousel) {

    var style = MutableLiveData<JSONObject>()
    var imageStyle = MutableLiveData<JSONObject>()
    var customStyle = MutableLiveData<JSONObject>()
    var titleStyle = MutableLiveData<JSONObject>()
    var items = MutableLiveData<List<JSONObject>>()
    val cornerRadius = MutableLiveData(0)
    val isAutoLoop = MutableLiveData(true)
    private val _loopTime = MutableLiveData<Long>(2000L)

    // Loop interval clamped to 2..10 seconds
    val loopTime: LiveData<Long>
        get() = _loopTime.map {
            // Example: rollInterval 15 gives 15000, lowered to 10000; rollInterval 1 gives 1000,
            // raised to 2000.
            max(2000L, min(10000L, it))
        }

    /**
     * The index is a position in items and must lie within the current list.
     */
    var onItemClick: BindingCommand<Int> = BindingCommand { index ->
        viewModel.onItemClick(items.value!![index])
    }

    init {
        initData(data)
    }

    override fun initData(data: JSONObject) {
        // Unlike the style objects, the items array has no fallback here.
        val jsonArray = data.getJSONArray("items")
        val list = mutableListOf<JSONObject>()
        for (i in 0 until jsonArray.size) {
            list.add(jsonArray.getJSONObject(i))
        }
        items.value = list
        style.value = data.getJSONObject("style")
        if (ThemeManager.isNewYear) {
            // Under the new-year theme the content height is forced to 150, replacing any value
            // from the data.
            style.value!!["contentHeight"] = "150"
        }

        val imageStyleObj = data.getJSONObject("imageStyle") ?: JSONObject()
        imageStyle.value = imageStyleObj
        cornerRadius.value = imageStyleObj.getInteger("cornerRadius") ?: 5

        val customStyleObj = data.getJSONObject("customStyle") ?: JSONObject()
        customStyle.value = customStyleObj
        titleStyle.value = customStyleObj.getJSONObject("titleStyle")
        isAutoLoop.value = customStyleObj.getBoolean("isAutoLoop") ?: true
        // The interval arrives in seconds and is stored in milliseconds, e.g. 3 becomes 3000.
        _loopTime.value = (customStyleObj.getInteger("rollInterval") ?: 2) * 1000L


    }
}
