/*
 * Holds the state of the schedule card's calendar in WorkViewModel's list, bound to item_calendar,
 * as LiveData that the view observes. initData reads the card JSON: its id, its style, and
 * optional customStyle overrides for the shown schedule count, scope switching and default scope.
 * It also picks the calendar's starting expand state. Click handlers toggle the calendar and
 * content expand modes with matching icons, post pre, next or today commands for the view to act
 * on, and route card clicks to WorkViewModel.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: 日程模块的日历部分viewModel
 **/
public class CalendarItemViewModel extends CalendarItemViewModel2 {

    public MutableLiveData<String> id = new MutableLiveData<>();
    public MutableLiveData<JSONObject> style = new MutableLiveData<>();
    public MutableLiveData<JSONObject> dataObj = new MutableLiveData<>();
    public MutableLiveData<String> calendarMode = new MutableLiveData<>();//日历样式
    /**
     * Holds expand or shrink; it starts empty until initData picks one from defaultScopeType.
     */
    public MutableLiveData<String> calendarShrinkMode = new MutableLiveData<>("");//日历可展开收缩
    public MutableLiveData<Integer> calendarShrinkImg = new MutableLiveData<>(R.mipmap.emp_calendar_expand);//日历可展开收缩
    public MutableLiveData<Boolean> contentShrinkEnabled = new MutableLiveData<>(false);//日程结果可展开收缩
    /**
     * Not set by initData, so the first content toggle goes from empty to expand.
     */
    public MutableLiveData<String> contentShrinkMode = new MutableLiveData<>("");//日程内容可展开收缩
    public MutableLiveData<Integer> contentShrinkImg = new MutableLiveData<>(R.mipmap.emp_calendar_expand);//日程内容可展开收缩
    public MutableLiveData<String> calendarSwitchType = new MutableLiveData<>("");
    public MutableLiveData<String> calendarBackToday = new MutableLiveData<>("");
    public MutableLiveData<String> yearAndMonth = new MutableLiveData<>("");
    public final AsyncMediatorLiveData<List<MultiItemViewModel<?, ?>>> subItems = new AsyncMediatorLiveData<>();
    public ItemBinding<MultiItemViewModel<?, ?>> itemBinding = ItemBindingUtils.of(BR.viewModel);

    /**
     * Default used when customStyle lacks scheduleNumber.
     */
    public int contentCount = 2;
    public MutableLiveData<Boolean> switchScopeEnabled = new MutableLiveData<>(true);
    /**
     * Default used when customStyle lacks defaultScopeType.
     */
    public int defaultScopeType = 1;

    String showMode = "push";

    public CalendarItemViewModel(WorkViewModel viewModel, JSONObject data) {
        super(viewModel, R.layout.item_calendar);
        initData(data);
    }

    @Override
    public void initData(JSONObject data) {
        // data must be non-null; dataObj keeps it for onCalendarClick.
        dataObj.setValue(data);
        style.setValue(data.getJSONObject("style"));
        id.setValue(data.getString("id"));

        // 单周样式
        calendarMode.setValue("only_week_view");

        // customStyle is optional; each key present overrides its default, and getInteger results
        // are unboxed into ints.
        JSONObject dataCustomStyle = data.getJSONObject("customStyle");
        if(dataCustomStyle != null){
            if(dataCustomStyle.containsKey("scheduleNumber")){
                contentCount = dataCustomStyle.getInteger("scheduleNumber");
            }
            if(dataCustomStyle.containsKey("switchScopeEnabled")){
                switchScopeEnabled.setValue(dataCustomStyle.getBoolean("switchScopeEnabled"));
            }
            if(dataCustomStyle.containsKey("defaultScopeType")){
                defaultScopeType = dataCustomStyle.getInteger("defaultScopeType");
            }
        }

        // Scope type 1 starts expanded and shows the shrink icon; any other value, such as 2,
        // starts shrunk with the expand icon.
        if(defaultScopeType == 1){
            calendarShrinkImg.setValue(R.mipmap.emp_calendar_shrink);
            calendarShrinkMode.setValue("expand");
        }else{
            calendarShrinkImg.setValue(R.mipmap.emp_calendar_expand);
            calendarShrinkMode.setValue("shrink");
        }



    }

    public void onCalendarClick() {

        // clickItem takes precedence over moreTitleItem; with neither key the click does nothing.
        if(dataObj.getValue().containsKey("clickItem")){
            viewModel.onItemClick(dataObj.getValue().getJSONObject("clickItem"));
        }else if(dataObj.getValue().containsKey("moreTitleItem")){
            String url = dataObj.getValue().getJSONObject("moreTitleItem").getString("address");
            viewModel.openOaUrl(url,"");
        }
    }

    public void onShrinkBtnClick(){
        // Any value other than expand, including the initial empty string, becomes expand.
        // postValue applies later on the main thread, so reading calendarShrinkMode right after
        // still returns the old mode.
        if(StringUtils.equals(calendarShrinkMode.getValue(), "expand")){
            calendarShrinkMode.postValue("shrink");
            calendarShrinkImg.postValue(R.mipmap.emp_calendar_expand);
        }else{
            calendarShrinkMode.postValue("expand");
            calendarShrinkImg.postValue(R.mipmap.emp_calendar_shrink);
        }
        sendPositionVisible();
    }

    public void onShrinkContentBtnClick(){
        if(StringUtils.equals(contentShrinkMode.getValue(), "expand")){
            contentShrinkMode.postValue("shrink");
            // The image is set synchronously while the mode is posted, so the icon changes before
            // the mode does; setValue must run on the main thread.
            contentShrinkImg.setValue(R.mipmap.emp_calendar_expand);
        }else{
            contentShrinkMode.postValue("expand");
            contentShrinkImg.setValue(R.mipmap.emp_calendar_shrink);
        }
        sendPositionVisible();
    }

    public void onBtnPreClick(){
        // Posting the same command again still notifies observers, because LiveData does not
        // compare values, so repeated pre or next clicks each fire.
        calendarSwitchType.postValue("pre");
    }

    public void onBtnNextClick(){
        calendarSwitchType.postValue("next");
    }

    public void onBtnTodayClick(){
        calendarBackToday.postValue("today");
    }
}
