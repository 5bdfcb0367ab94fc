package androidx.databinding;

/**
 * The app's binder mapper: the base module's, and the mappers of the parts (by package: the runtime adds
 * ".DataBinderMapperImpl"), which bring in the
 * library mappers they depend on. A part's mapper is named, so one that is not in the build is
 * skipped when it is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.talrira.emp.mvvm.DataBinderMapperImpl());
    addMapper("cn.talrira.emp.contacts");
    addMapper("cn.talrira.emp.contacts.external");
    addMapper("cn.talrira.emp.home");
    addMapper("cn.talrira.emp.login");
    addMapper("cn.talrira.emp.micro");
    addMapper("cn.talrira.emp.more");
    addMapper("cn.talrira.emp.splash");
    addMapper("cn.talrira.emp.view");
    addMapper("cn.talrira.emp.work");
    addMapper("cn.talrira.emp.work.base");
    addMapper("cn.talrira.emp.im.extension");
    addMapper("com.zennotec.aphone.remotefile");
    addMapper("com.zennotec.emp.happ");
    addMapper("com.zennotec.im");
  }
}
