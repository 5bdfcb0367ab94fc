/*
 * Empty public class that declares no fields, methods or explicit constructors.
 */
package hilt_aggregated_deps;

public class _net_cytenia_emp_more_plugin_hilt_DataModule {}
