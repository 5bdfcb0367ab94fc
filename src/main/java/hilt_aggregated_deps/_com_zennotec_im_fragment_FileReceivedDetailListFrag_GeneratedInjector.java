/*
 * Empty public class that declares no fields, methods or explicit constructors.
 */
package hilt_aggregated_deps;

public class _com_zennotec_im_fragment_FileReceivedDetailListFrag_GeneratedInjector {}
