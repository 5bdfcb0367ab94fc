/*
 * Checks whether a TLS server's leaf certificate covers the requested host name, using only its
 * subject alternative names. verify takes the first peer certificate from the session and passes
 * it to matchesCertificate. matchesCertificate takes an IP-address path or a DNS-name path
 * depending on the host, and getSubjectAltNames supplies the entries of one type as strings. Any
 * failure to read the session or the names ends in no match.
 */
package com.zennotec.mobile.imsdk;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class CertHostnameVerifier implements HostnameVerifier {
  public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

  public final boolean matchesCertificate(String hostname, X509Certificate cert) {
    // IP literals are compared only against iPAddress entries (type 7), as text ignoring case, and
    // dNSName entries are not consulted.
    if (Util.verifyAsIpAddress(hostname)) {
      List<String> ipSubjectAltNames = getSubjectAltNames(cert, 7);
      for (String ipSubjectAltName : ipSubjectAltNames) {
        if (hostname.equalsIgnoreCase(ipSubjectAltName)) {
          return true;
        }
      }
      return false;
    } else {
      // Both names get a trailing dot below, so example.com and example.com. compare equal.
      String hostname2 = hostname.toLowerCase(Locale.US);
      List<String> dnsSubjectAltNames = getSubjectAltNames(cert, 2);
      for (String pattern : dnsSubjectAltNames) {
        // An entry is skipped when either name is empty, starts with a dot or ends with two dots.
        if (pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")
                && hostname2 != null && hostname2.length() != 0 && !hostname2.startsWith(".") && !hostname2.endsWith("..")) {
          if (!hostname2.endsWith(".")) {
            hostname2 = hostname2 + '.';
          }
          if (!pattern.endsWith(".")) {
            pattern = pattern + '.';
          }
          String pattern2 = pattern.toLowerCase(Locale.US);
          if (!pattern2.contains("*")) {
            if (hostname2.equals(pattern2)) {
              return true;
            }
          } else if (pattern2.startsWith("*.") && pattern2.indexOf('*', 1) == -1 && hostname2.length() >= pattern2.length() && !("*.".equals(pattern2))) {
            // The wildcard may only stand for the single leftmost label
            String suffix = pattern2.substring(1);
            // Example: pattern *.example.com. gives suffix .example.com.; a.example.com. ends with
            // it and its prefix a has no dot, so it matches.
            if (hostname2.endsWith(suffix)) {
              int suffixStartIndexInHostname = hostname2.length() - suffix.length();
              // a.b.example.com. has a dot at index 1, before the suffix start at index 3, so this
              // pattern is skipped and the loop tries the next one.
              if (suffixStartIndexInHostname > 0 && hostname2.lastIndexOf('.', suffixStartIndexInHostname - 1) != -1) {
                continue;
              }
              return true;
            }
          }
        }
      }
      return false;
    }
  }

  /**
   * Type 2 is dNSName and type 7 is iPAddress. A certificate without the extension, or one that
   * fails to parse, yields an empty list.
   */
  public static List<String> getSubjectAltNames(X509Certificate cert, int type) {
    List<String> names = new ArrayList<>();
    try {
      Collection subjectAltNames = cert.getSubjectAlternativeNames();
      if (subjectAltNames == null) {
        return Collections.emptyList();
      } else {
        Iterator iterator = subjectAltNames.iterator();
        while (iterator.hasNext()) {
          List altName = (List)iterator.next();
          // Each entry is a [type, value] pair; entries that are short or null and values that are
          // null are dropped.
          if (altName != null && altName.size() >= 2) {
            Integer altNameType = (Integer)altName.get(0);
            if(altNameType != null && altNameType.intValue() == type) {
              Object altNameObject = altName.get(1);
              if(altNameObject != null) {
                String altNameString = (String) altNameObject;
                names.add(altNameString);
              }
            }
          }
        }
        return names;
      }
    } catch (CertificateParsingException e) {
      return Collections.emptyList();
    }
  }

  @Override
  public boolean verify(String hostname, SSLSession session) {
    boolean verified;
    try {
      java.security.cert.Certificate[] certificates = session.getPeerCertificates();
      // Only the leaf certificate at index 0 is checked.
      java.security.cert.Certificate certificate = certificates[0];
      X509Certificate x509Certificate = (X509Certificate) certificate;
      verified = this.matchesCertificate(hostname, x509Certificate);
    } catch (SSLException e) {
      verified = false;
    }
    return verified;
  }
}
