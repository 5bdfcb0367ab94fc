/*
 * Shows one horizontal card built from a JSON entity. Each element of the entity's `items` array
 * that the parent `WorkViewModel` accepts becomes a sub-item. A sub-item gets the whole entity in
 * its constructor, then the single element through `initItem`, then the entity again through
 * `initData`. The card's `style`, `imageStyle` and `customStyle` objects are exposed for binding.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HorizontalCardItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {
    public final ObservableList<MultiItemViewModel<?, ?>> items = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel<?, ?>> itemBinding = ItemBindingUtils.of(BR.viewModel);
    public MutableLiveData<Map<String, Object>> style = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> imageStyle = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> customStyle = new MutableLiveData<>();

    public HorizontalCardItemViewModel(WorkViewModel viewModel, JSONObject entity) {
        super(viewModel, R.layout.item_horizontal_card);
        initData(entity);
    }

    //数据初始化
    @Override
    public void initData(JSONObject entity) {
        // `initData` runs from the constructor body, after the field initializers, so `items`
        // already exists here.
        JSONArray array = entity.getJSONArray("items");
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            // Elements the parent rejects get no row, so the card can hold fewer sub-items than
            // the array has elements.
            if (viewModel.isValidAppItem(object)) {
                HorizontalCardSubItemViewModel cardSubItem = new HorizontalCardSubItemViewModel(viewModel, entity);
                cardSubItem.initItem(object);
                cardSubItem.initData(entity);
                items.add(cardSubItem);
            }
        }
        // A `JSONObject` is a `Map<String, Object>`, so it is stored directly; a missing key
        // stores null.
        style.setValue(entity.getJSONObject("style"));
        imageStyle.setValue(entity.getJSONObject("imageStyle"));
        customStyle.setValue(entity.getJSONObject("customStyle"));
    }
}
