package cn.talrira.emp.mvvm.base;

/**
 * A row of a list that mixes row layouts: each row names its own layout and is filled from its
 * data by initData. The item id tells rows apart when the list is diffed.
 */
public abstract class MultiItemViewModel<VM extends BaseViewModel, D> extends ItemViewModel<VM> {
    private String itemId;

    public MultiItemViewModel(VM viewModel, int layoutResId) {
        super(viewModel, layoutResId);
    }

    public void initData(D data) {
    }

    /** Whether the row may be moved by drag sorting. */
    public boolean isDraggable() {
        return false;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
