/*
 * Backs a section title row on the work page. initData copies the title, the detail title, the
 * optional "more" link and the style objects from the JSON, and sets each part's enabled flag from
 * its status in customStyle. Tapping "more" maps the link's address through the parent
 * WorkViewModel and forwards it to RouterService with the link's title. The right-title fields
 * keep their null and false defaults, since initData does not set them.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONObject;
import com.xiaojinzi.component.impl.service.ServiceManager;

import org.apache.commons.lang3.StringUtils;

public class TitleItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {
    public MutableLiveData<String>              title              = new MutableLiveData<>();
    public MutableLiveData<String>              detailTitle        = new MutableLiveData<>();
    public MutableLiveData<JSONObject>          style              = new MutableLiveData<>();
    public MutableLiveData<JSONObject>          titleStyle         = new MutableLiveData<>();
    public MutableLiveData<Boolean>             titleEnabled       = new MutableLiveData<>();
    public MutableLiveData<JSONObject>          detailTitleStyle   = new MutableLiveData<>();
    public MutableLiveData<Boolean>             detailTitleEnabled = new MutableLiveData<>();
    public MutableLiveData<JSONObject>          moreTitleItem      = new MutableLiveData<>();
    public MutableLiveData<JSONObject>          moreTitleStyle     = new MutableLiveData<>();
    public MutableLiveData<Boolean>             moreTitleEnabled   = new MutableLiveData<>();
    public MutableLiveData<JSONObject>          rightTitleItem     = new MutableLiveData<>(null);
    public MutableLiveData<JSONObject>          rightTitleStyle    = new MutableLiveData<>(null);
    public MutableLiveData<Boolean>             rightTitleEnabled  = new MutableLiveData<>(false);

    public TitleItemViewModel(WorkViewModel viewModel, JSONObject object) {
        super(viewModel, R.layout.item_title);
        initData(object);
    }

    /**
     * Does nothing when initData found no moreTitleItem.
     */
    public void onMoreTitleClick() {
        gotoMoreDetail(moreTitleItem.getValue());
    }

    private void gotoMoreDetail(JSONObject object) {
        // Returns quietly for a missing or empty link object, and below for a blank address, so an
        // incomplete link never reaches the router.
        if (object == null || object.isEmpty()){
            return;
        }
        object.getString("type");
        String address = object.getString("address");
        String title = object.getString("title");
        if(StringUtils.isBlank(address)){
            return;
        }
        String targetUrl = viewModel.getAddressAndType(address).first;
        ServiceManager.get(RouterService.class).forward(targetUrl,title);
    }

    @Override
    public void initData(JSONObject object) {
        title.setValue(object.getString("title"));
        detailTitle.setValue(object.getString("detailTitle"));
        moreTitleItem.setValue(object.getJSONObject("moreTitleItem"));
        style.setValue(object.getJSONObject("style"));
        // customStyle and its three style objects must all be present; if one is missing, the
        // getString calls on it throw a NullPointerException.
        JSONObject customStyle = object.getJSONObject("customStyle");
        JSONObject titleStyle = customStyle.getJSONObject("titleStyle");
        this.titleStyle.setValue(titleStyle);
        titleEnabled.setValue("enabled".equals(titleStyle.getString("status")));
        JSONObject detailTitleStyle = customStyle.getJSONObject("detailTitleStyle");
        this.detailTitleStyle.setValue(detailTitleStyle);
        // Shows only when the style is enabled and the text is not blank; for example, status
        // "enabled" with detailTitle " " gives false.
        boolean detailTitleEnabled = "enabled".equals(detailTitleStyle.getString("status")) && StringUtils.isNotBlank(detailTitle.getValue());
        this.detailTitleEnabled.setValue(detailTitleEnabled);
        JSONObject moreTitleStyle = customStyle.getJSONObject("moreTitleStyle");
        this.moreTitleStyle.setValue(moreTitleStyle);
        // Needs an enabled status and also a moreTitleItem whose title is not blank.
        boolean moreTitleEnabled = "enabled".equals(moreTitleStyle.getString("status")) && object.containsKey("moreTitleItem") && StringUtils.isNotBlank(object.getJSONObject("moreTitleItem").getString("title"));
        this.moreTitleEnabled.setValue(moreTitleEnabled);
    }

}
