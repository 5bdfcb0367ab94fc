/*
 * Carries a notice block's identifiers, name, count and show-more flag as LiveData for
 * item_notify, read from JSON at construction, alongside fields such as subItems, visibility and
 * moreTitleItem that initData leaves unset. Tapping the more title routes through RouterService
 * only when moreTitleItem holds an H5 link.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONObject;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

public class NotifyItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {
    public MutableLiveData<JSONObject> style = new MutableLiveData<>();


    /**
     * An asynchronous LiveData list of child row view models; itemBinding binds each child to its
     * layout's viewModel variable.
     */
    public final AsyncMediatorLiveData<List<MultiItemViewModel<?,?>>> subItems = new AsyncMediatorLiveData<>();

    public ItemBinding<MultiItemViewModel<?, ?>> itemBinding = ItemBindingUtils.of(BR.viewModel);
    public MutableLiveData<String> id = new MutableLiveData<>();
    public MutableLiveData<String> noticeName = new MutableLiveData<>();
    public MutableLiveData<Integer> noticeNum = new MutableLiveData<>();
    public MutableLiveData<Boolean> showMore = new MutableLiveData<>();
    public MutableLiveData<String> notifyCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> visibility = new MutableLiveData<>(false);
    public MutableLiveData<Integer> height = new MutableLiveData<>();
    public MutableLiveData<JSONObject> moreTitleItem = new MutableLiveData<>();

    public NotifyItemViewModel(WorkViewModel viewModel, JSONObject itemJson) {
        super(viewModel, R.layout.item_notify);
        initData(itemJson);
    }

    public void onMoreTitleClick(){
        gotoMoreDetail(moreTitleItem.getValue());
    }

    /**
     * Does nothing for null or empty data, or for any type other than H5 (matched
     * case-insensitively). The null-safe StringUtils comparison also covers a missing type key.
     */
    private void gotoMoreDetail(JSONObject data) {
        if(data!=null && !data.isEmpty()){
            String type = data.getString("type");
            String address =  data.getString("address");
            String title = data.getString("title");
            if(StringUtils.equalsIgnoreCase("H5",type)){
                ServiceManager.get(RouterService.class).forward(address,title);
            }
        }
    }
    @Override
    public void initData(JSONObject itemJson) {
        JSONObject style = itemJson.getJSONObject("style");
        this.style.setValue(style);

        // Needs a style object in the JSON. When ThemeManager's isNewYear flag is set, the code
        // writes contentHeight as the string 150 into the same style object that was just stored,
        // so readers of this.style get the changed value.
        if(ThemeManager.isNewYear){
            this.style.getValue().put("contentHeight","150");
        }
        String id = itemJson.getString("id");
        this.id.setValue(id);
        String notifyCode = itemJson.getString("notifyCode");
        this.notifyCode.setValue(notifyCode);
        String noticeName = itemJson.getString("noticeName");
        this.noticeName.setValue(noticeName);
        // getIntValue and getBooleanValue return 0 and false for absent keys, so a block without
        // listNum or showMore gets a count of 0 and showMore false.
        Integer listNum = itemJson.getIntValue("listNum");
        this.noticeNum.setValue(listNum);
        boolean showMore = itemJson.getBooleanValue("showMore");
        this.showMore.setValue(showMore);
    }
}
