/*
 * Keeps one process-wide stack of XContainer instances, newest on top. Containers push themselves
 * on and pop themselves off, and other code queries the stack or finishes containers through it:
 * by instance, by class, or all but one. The finish methods drop the entry and also call finish()
 * on the container's activity. The pop methods only drop entries and leave the activity running.
 */
package com.library.android.widget.activity;

import com.library.android.widget.container.basic.XContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStackManager {

    /**
     * 管理容器栈
     */
    static Stack<XContainer> containerStack = new Stack<>();

    /**
     * 入栈
     *
     * @param container
     */
    public static void pushContainer(XContainer container) {
        // 加入栈管理器
        containerStack.push(container);
    }

    public static void popContainer() {
        if (containerStack.isEmpty()) {
            return;
        }
        // 弹出栈顶容器
        containerStack.pop();
    }

    /**
     * 出栈
     *
     * @param container
     */
    public static void popContainer(XContainer container) {
        // Removes the first equal entry wherever it sits, not only the top; a container that is
        // not on the stack is ignored.
        containerStack.remove(container);
    }

    /**
     * 得到当前栈顶容器
     */
    public static XContainer getCurrentContainer() {
        if (containerStack.isEmpty()) {
            return null;
        }
        // 返回栈顶元素，但不清除。
        return containerStack.peek();
    }

    /**
     * 根据Class名称获取容器实例集合
     */
    public static List<XContainer> getBasicContainerByClassName(Class<?> xcontainer) {
        List<XContainer> xContainerList = new ArrayList<>();
        for (int i = 0; i < containerStack.size(); i++) {
            // Matches the exact runtime class name, so instances of subclasses of the given class
            // are not returned.
            if (containerStack.get(i).getClass().getName().equals(xcontainer.getName())) {
                xContainerList.add(containerStack.get(i));
            }
        }
        return xContainerList;
    }

    /**
     * 把当前容器作为栈底存在(不允许存在两个 xcontainer,而且一定会是当下这个容器存在着)
     */
    public static void finishOtherContainer(XContainer xcontainer) {

        if (xcontainer == null) {
            return;
        }

        // The index advances only when an entry is skipped. After finish() the same index is
        // checked again, and since isFinishing() is then true, that pass takes the else branch.
        // This way the loop still ends even if finishing shifts the stack.
        for (int i = 0; !containerStack.isEmpty() && i < containerStack.size(); ) {
            XContainer o = containerStack.get(i);
            if (o == null) {
                i++;
                continue;
            }
            if (!o.equals(xcontainer) && o.canFinishByStackManager() && !o.getCurrentActivity().isFinishing()) {
                // 关闭容器
                o.getCurrentActivity().finish();
            } else {
                i++;
            }
        }

        // Afterwards the stack holds only xcontainer, so entries that were skipped (not finishable
        // or already finishing) are dropped from tracking too.
        containerStack.clear();
        containerStack.push(xcontainer);
    }

    /**
     * 结束指定的XContainer
     */
    public static void finishContainer(XContainer container) {
        if (container != null) {
            // 将当前容器移除栈内
            containerStack.remove(container);
            // 关闭容器
            container.getCurrentActivity().finish();
        }
    }

    /**
     * 根据Class名称关闭容器
     */
    public static void finishContainerByClassName(Class<?> xcontainer) {
        for (int i = 0; i < containerStack.size(); i++) {
            XContainer xc = containerStack.get(i);
            if (xc.getClass().getName().equals(xcontainer.getName())) {
                containerStack.remove(i);
                // 关闭容器
                xc.getCurrentActivity().finish();
                // Stepping back after remove(i) makes the next pass check the element that shifted
                // into slot i.
                i--;
            }
        }
    }

    /**
     * 结束当前XContainer
     */
    public static void finishCurrentContainer() {
        // On an empty stack this is null, and finishContainer then does nothing.
        XContainer xcontainer = getCurrentContainer();
        finishContainer(xcontainer);
    }

}
