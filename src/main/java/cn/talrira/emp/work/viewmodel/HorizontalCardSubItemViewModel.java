/*
 * Holds the styling and the single entry for one card inside a horizontal card strip, read from a
 * layout JSON block at construction and exposed as LiveData for item_horizontal_card_sub. The
 * entry itself arrives separately through initItem, so a click forwarded to the parent
 * WorkViewModel carries whatever initItem last set, or null if initItem was never called.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONObject;

public class HorizontalCardSubItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {

        public MutableLiveData<JSONObject> item = new MutableLiveData<>();

        public MutableLiveData<JSONObject> style = new MutableLiveData<>();
        public MutableLiveData<JSONObject> imageStyle = new MutableLiveData<>();
        public MutableLiveData<JSONObject> customStyle = new MutableLiveData<>();

        public MutableLiveData<JSONObject> titleStyle = new MutableLiveData<>();

        /**
         * Stays false unless imageStyle carries a contentModel equal to scaleToFill, compared
         * case-insensitively.
         */
        public MutableLiveData<Boolean> isFillXY = new MutableLiveData<>(false);
        public HorizontalCardSubItemViewModel(WorkViewModel viewModel, JSONObject itemObject) {
        super(viewModel, R.layout.item_horizontal_card_sub);
        initData(itemObject);
    }

    @Override
    public void initData(JSONObject itemJson) {
        itemJson.getJSONArray("items");
        JSONObject style = itemJson.getJSONObject("style");
        this.style.setValue(style);

        JSONObject imageStyle = itemJson.getJSONObject("imageStyle");
        this.imageStyle.setValue(imageStyle);

        // Expects imageStyle and customStyle objects in the JSON; when the contentModel key is
        // absent, isFillXY keeps its false default.
        if(imageStyle.containsKey("contentModel")) {
            this.isFillXY.setValue("scaleToFill".equalsIgnoreCase(imageStyle.getString("contentModel")));
        }

        JSONObject customStyle = itemJson.getJSONObject("customStyle");
        this.customStyle.setValue(customStyle);

        this.titleStyle.setValue(customStyle.getJSONObject("titleStyle"));
    }

    public void initItem(JSONObject item) {
        this.item.setValue(item);
    }

    public void onItemClick() {
        viewModel.onItemClick(item.getValue());
    }
}
