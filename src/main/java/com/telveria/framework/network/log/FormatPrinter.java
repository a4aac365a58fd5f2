/*
 * Contract for printing HTTP traffic, split into JSON and file variants for requests and
 * responses.
 */
package com.telveria.framework.network.log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface FormatPrinter {

    void printJsonRequest(Request request, String head);

    void printFileRequest(Request request);

    /**
     * Response printers take the elapsed chainMs, status, headers as text and segmentList; only
     * this JSON variant also gets contentType, bodyString and method, while the file variant gets
     * bodySize.
     */
    void printJsonResponse(long chainMs, boolean isSuccessful, int code,
                                  String headers, MediaType contentType, String bodyString,
                                  List<String> segmentList, String message, String method);

    void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers,
                                  List<String> segmentList, String message, String bodySize);
}
