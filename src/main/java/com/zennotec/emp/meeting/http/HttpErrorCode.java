/*
 * Holds a shared constant for the HTTP not-found status code.
 */
package com.zennotec.emp.meeting.http;

public class HttpErrorCode {

   public static final Integer HTTP_NOT_FOUND = 404;
}
