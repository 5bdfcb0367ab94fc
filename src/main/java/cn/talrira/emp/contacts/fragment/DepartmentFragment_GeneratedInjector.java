/*
 * Hilt entry point that injects dependencies into DepartmentFragment.
 */
package cn.talrira.emp.contacts.fragment;

public interface DepartmentFragment_GeneratedInjector {
    void injectDepartmentFragment(DepartmentFragment departmentFragment);
}
