/*
 * Turns group-chat system notifications into preview text. The message data is parsed into
 * `MsgMucData`, and its `oper` field selects a private builder that returns an
 * `Observable<String>`, usually after resolving user ids to names. The chosen string is appended
 * to a builder and posted to the returned LiveData when it emits. The name helpers return
 * `EMPTY_STRING` for a missing id, and the builders compare against it to choose fallback wording.
 */
package com.zennotec.im.helper.message;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.msg.MsgMucData;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NotifyMucMessageHelper extends MessageHelper {
    private static final String EMPTY_STRING = "";
    public NotifyMucMessageHelper(Fragment fragment, Message message) {
        super(fragment, message);
    }

    @Override
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        MsgMucData mucData = new Gson().fromJson(message.getData(), MsgMucData.class);
        String oper = mucData.getOper();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(oper)) {
            return new MutableLiveData<>(spannableStringBuilder.append("未知系统消息"));
        }
        // The refresh text is taken from `ext`'s "message" field only when `ext` looks like a JSON
        // object. A parse failure leaves it empty, and only the "refresh" case reads it.
        String ext = mucData.getExt();
        String refresh = EMPTY_STRING;
        if(!StringUtils.isEmpty(ext) && ext.startsWith("{")){
            try {
                refresh = new JSONObject(ext).getString("message" );
            } catch (Exception e){
                e.printStackTrace();
            }

        }
        // Any operation not listed in the switch keeps this single empty emission, so the preview
        // becomes blank text.
        Observable<String> stringObservable = Observable.just(EMPTY_STRING);
        switch (oper){
            case "changeOwner":
                stringObservable = changeOwner(mucData);
                break;
                case "change" :
                    stringObservable = change(mucData);
                break;
                case "notice" :
                    stringObservable = notice(mucData);
                    break;
                case "dismiss" :
                    stringObservable = dismiss(mucData);
                    break;
                case "kick" :
                    stringObservable = kick(mucData);
                    break;
                case "quit" :
                    stringObservable = quit(mucData);
                    break;
                case "upload_fail":
                    stringObservable = Observable.just(uploadFileFail(mucData));
                    break;
                case "upload" :
                    stringObservable = uploadFile(mucData);
                    break;
                case "remove":
                    stringObservable = removeFile(mucData);
                    break;
                case "add":
                    stringObservable = add(mucData);
                    break;
            case "fileChange":
                // Here `ext` is parsed as a JSON object. Its "message" string is shown when
                // present; otherwise the raw `ext` text is shown.
                JsonObject json = JsonParser.parseString(mucData.getExt()).getAsJsonObject();
                stringObservable = Observable.just(json.has("message")? json.get("message").getAsString() :  mucData.getExt() );
                break;
            case "refresh":
                stringObservable = Observable.just(refresh);
                break;
            case "manageSwitch":
                // The on/off state is read by checking whether `ext` contains the word for
                // "enabled".
                boolean isOpen = mucData.getExt().contains("开启");
                stringObservable = Observable.just("群主"+(isOpen ? "开启" : "关闭")+"了群管理功能");
                break;
        }
        // If the chosen observable errors, the default handler runs and the LiveData is never
        // given a value.
        MutableLiveData<SpannableStringBuilder> liveData = new MutableLiveData<>();
        stringObservable.map(new Function<String, SpannableStringBuilder>() {
            @Override
            public SpannableStringBuilder apply(String s) throws Exception {
                return spannableStringBuilder.append(s);
            }
        }).subscribe(new Consumer<SpannableStringBuilder>() {
            @Override
            public void accept(SpannableStringBuilder spannableStringBuilder) throws Exception {
                liveData.setValue(spannableStringBuilder);
            }
        },RxUtil.createDefaultErrorHandler(null));
        return liveData;
    }

    private Observable<String> changeOwner(MsgMucData msgMucData){
        // Zips the operator's name with the new owner's name; here `ext` holds the new owner's id.
        // With neither name, the text is a generic "admin changed". Without an operator, it is
        // "admin changed to Y". With both, it is "X transferred admin to Y".
        return getUserName(msgMucData.getOperator()).zipWith(getUserName(msgMucData.getExt()), new BiFunction<String, String, String>() {
            @Override
            public String apply(String s, String s2) throws Exception {
                return "".equals(s) ? "" .equals(s2) ? "群组管理员已变更" : "群组管理员变更为"+s2 : s+ "将管理员转让给了"+s2;
            }
        });
    }

    private Observable<String> getUserName(String operator){
        // A null or empty id skips the lookup and emits `EMPTY_STRING`, which callers test to
        // choose shorter wording.
        if(TextUtils.isEmpty(operator)){
            return Observable.just(EMPTY_STRING);
        }
        return BaseOutInterfaceKt.getUser(operator)
                .map(new Function<User, String>() {
                    @Override
                    public String apply(User user) throws Exception {
                        return user.getName();
                    }
                });
    }

    private Observable<String> getUserNameList(List<String> userIds){
        List<Observable<User>> list = new ArrayList<>();
        for(int i=0;i<userIds.size();i++){
            list.add(BaseOutInterfaceKt.getUser(userIds.get(i)));
        }
        // Waits for every lookup and joins the names with "、". For ids [a, b, c] the result is
        // "A、B、C". An entry that is not a `User` leaves an empty slot, but the separator is still
        // added. With an empty id list, zip completes without emitting, so no text reaches the
        // LiveData.
        return Observable.zip(list, new Function<Object[], String>() {
            @Override
            public String apply(Object[] objects) throws Exception {
                StringBuilder stringBuilder = new StringBuilder();
                for(int i = 0;i<objects.length;i++){
                    Object user = objects[i];
                    if(user instanceof User){
                        stringBuilder.append(((User) user).getName());
                    }
                    if(i < objects.length - 1){
                        stringBuilder.append("、");
                    }
                }
                return stringBuilder.toString();
            }
        });
    }

    private Observable<String> add(MsgMucData msgMucData){
        List<String> list = msgMucData.getOperands();
        if(list == null){
            return Observable.just(EMPTY_STRING);
        }
        //移除自己
         String  operator = msgMucData.getOperator();
        // The operator is removed from the operand list in place, and `remove(Object)` drops only
        // its first occurrence. Example: operator u1 with operands [u1] leaves an empty list,
        // which gives "U1 joined the group". Operands [u1, u2] leave [u2], which gives "U1 invited
        // U2 joined the group".
        if(list.contains(operator)){
            list.remove(operator);
            if(list.isEmpty()){
                return getUserName(operator).map(new Function<String, String>() {
                    @Override
                    public String apply(String s) {
                        return s+"加入了群组";
                    }
                });
            }
        }
        return getUserNameList(list).
                zipWith(getUserName(operator), new BiFunction<String, String, String>() {
                    @Override
                    public String apply(String s, String s2) throws Exception {
                        // When the operator has no name, only the invitees are listed as joining.
                        return (TextUtils.isEmpty(s2) ? EMPTY_STRING : s2+"邀请")+ s+"加入了群组";
                    }
                });

    }

    private Observable<String> change(MsgMucData msgMucData){
        return getUserName(msgMucData.getOperator()).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
               // `ext` carries the new group name, which is wrapped in quotes. Without an operator
               // name, the text is a passive "name changed to".
               return "" .equals(s) ? "群组名称变更为\""+msgMucData.getExt()+"\"" :  s+ "修改了群组名称\""+msgMucData.getExt()+"\"";
            }
        });
    }

    private Observable<String> dismiss(MsgMucData msgMucData){
        return getUserName(msgMucData.getOperator()).map(new Function<String, String>() {
            @Override
            public String apply(String s) {
                // Dismiss, notice, quit, upload and remove all yield an empty string when the
                // operator name is empty.
                return !EMPTY_STRING.equals(s) ? s+"解散了群组" : EMPTY_STRING;
            }
        });
    }

    private Observable<String> notice(MsgMucData msgMucData){
        return getUserName(msgMucData.getOperator()).map(new Function<String, String>() {
            @Override
            public String apply(String s){
                return  !EMPTY_STRING.equals(s) ? s+"修改了群公告" : EMPTY_STRING;
            }
        });

    }
    private Observable<String> kick(MsgMucData msgMucData){
        List<String> operands = msgMucData.getOperands();
        if(operands == null){
            return Observable.just(EMPTY_STRING);
        }
        // With no operator name, the operands are described as leaving on their own; otherwise the
        // operator is named as removing them.
        return getUserNameList(operands)
                .zipWith(getUserName(msgMucData.getOperator()), new BiFunction<String, String, String>() {
                    @Override
                    public String apply(String s, String s2) {
                        if(TextUtils.isEmpty(s2)){
                            return s+"离开了群组";
                        }else {
                            return s2+"将"+s+"请出了群组";
                        }
                    }
                });
    }
    private Observable<String> quit(MsgMucData msgMucData){
        return getUserName(msgMucData.getOperator()).map(new Function<String, String>() {
            @Override
            public String apply(String s) {
               return !EMPTY_STRING.equals(s)? s+"退出了群组" : EMPTY_STRING;
            }
        });
    }


    private Observable<String> uploadFile(MsgMucData msgMucData){
        return getUserName(msgMucData.getOperator()).map(new Function<String, String>() {
            @Override
            public String apply(String s) {
                // The file name comes from `ext` through `getFileName`, so `ext` must be JSON
                // text.
                return !EMPTY_STRING.equals(s)? s+"上传了《"+getFileName(msgMucData.getExt())+"》到共享文件": EMPTY_STRING;
            }
        });
    }
    private String uploadFileFail(MsgMucData msgMucData){
        // Unlike upload and remove, this uses the raw `ext` text as the file name, with no JSON
        // parsing and no user lookup.
        return "共享文件上传失败"+"《"+msgMucData.getExt()+"》";
    }

    private Observable<String> removeFile(MsgMucData msgMucData){
        return getUserName(msgMucData.getOperator()).map(new Function<String, String>() {
            @Override
            public String apply(String s) {
                return !EMPTY_STRING.equals(s)? s+"删除了共享文件《"+getFileName(msgMucData.getExt())+"》": EMPTY_STRING;
            }
        });
    }

    private String getFileName(String ext){
        // If `ext` is not JSON, or not a JSON object, Gson throws. Inside a `map` that exception
        // becomes an Rx error, which the default handler receives. A missing "fileName" key yields
        // an empty name.
        JsonObject jsonObject = JsonParser.parseString(ext).getAsJsonObject();
        JsonElement fileName = jsonObject.get("fileName");
        if(fileName == null){
            return EMPTY_STRING;
        }else {
            return fileName.getAsString();
        }
    }
}
