package androidx.databinding;

/**
 * The app's binder mapper: the base module's, and the mappers of the parts, which bring in the
 * library mappers they depend on. A part's mapper is named, so one that is not in the build is
 * skipped when it is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.talrira.emp.mvvm.DataBinderMapperImpl());
    addMapper("cn.talrira.emp.contacts.DataBinderMapperImpl");
    addMapper("cn.talrira.emp.contacts.external.DataBinderMapperImpl");
    addMapper("cn.talrira.emp.home.DataBinderMapperImpl");
    addMapper("cn.talrira.emp.login.DataBinderMapperImpl");
    addMapper("cn.talrira.emp.micro.DataBinderMapperImpl");
    addMapper("cn.talrira.emp.more.DataBinderMapperImpl");
    addMapper("cn.talrira.emp.splash.DataBinderMapperImpl");
    addMapper("cn.talrira.emp.view.DataBinderMapperImpl");
    addMapper("cn.talrira.emp.work.DataBinderMapperImpl");
    addMapper("cn.talrira.emp.work.base.DataBinderMapperImpl");
    addMapper("cn.talrira.emp.im.extension.DataBinderMapperImpl");
    addMapper("com.zennotec.aphone.remotefile.DataBinderMapperImpl");
    addMapper("com.zennotec.emp.happ.DataBinderMapperImpl");
    addMapper("com.zennotec.im.DataBinderMapperImpl");
  }
}
