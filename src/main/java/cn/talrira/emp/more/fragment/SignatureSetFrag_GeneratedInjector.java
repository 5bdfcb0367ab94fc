/*
 * Declares the single method that injects dependencies into a SignatureSetFrag.
 */
package cn.talrira.emp.more.fragment;

public interface SignatureSetFrag_GeneratedInjector {
  void injectSignatureSetFrag(SignatureSetFrag signatureSetFrag);
}
