/*
 * Integer codes for the contact-picker modes, numbered 0 to 5 with no gaps; each code is distinct,
 * so a received mode can be compared against these constants with ==.
 */
package cn.talrira.emp.contacts.external.base;

@SuppressWarnings("unused")
public class ChooseContactModes {
    /***
     * 加入群聊
     */
    public final static int MODE_JOIN_GROUP = 0;
    /***
     * 创建群聊
     */
    public final static int MODE_CREATE_GROUP = 1;
    /***
     * 创建群聊 （直接选中后进入创建界面）
     */
    public final static int MODE_CREATE_GROUP_SELECT = 2;
    /***
     * 发起会话 -- 只是选人并返回
     */
    public final static int MODE_JUST_SELECT = 3;
    /***
     * 转发消息
     */
    public final static int MODE_FORWARD_MESSAGE = 4;
    /***
     * 选人并回调
     */
    public final static int MODE_SELECT_CALLBACK = 5;
}
