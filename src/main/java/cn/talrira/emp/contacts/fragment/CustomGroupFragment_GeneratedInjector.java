package cn.talrira.emp.contacts.fragment;

/**
 * Hilt entry point through which dependencies are injected into CustomGroupFragment.
 */
public interface CustomGroupFragment_GeneratedInjector {
    void injectCustomGroupFragment(CustomGroupFragment customGroupFragment);
}
