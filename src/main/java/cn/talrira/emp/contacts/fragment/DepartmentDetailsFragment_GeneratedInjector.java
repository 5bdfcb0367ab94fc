/*
 * Hilt entry point that injects dependencies into DepartmentDetailsFragment.
 */
package cn.talrira.emp.contacts.fragment;

public interface DepartmentDetailsFragment_GeneratedInjector {
    void injectDepartmentDetailsFragment(DepartmentDetailsFragment departmentDetailsFragment);
}
