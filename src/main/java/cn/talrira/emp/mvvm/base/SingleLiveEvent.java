package cn.talrira.emp.mvvm.base;

/**
 * The single-shot event of the base layer, under the name the mvvm screens use.
 */
public class SingleLiveEvent<T> extends com.zennotec.aphone.base.liveEvent.SingleLiveEvent<T> {
}
