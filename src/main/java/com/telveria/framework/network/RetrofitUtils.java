/*
 * Builds OkHttp request bodies for Retrofit calls. createRequestBody turns a string map into one
 * text part per key, and the two createMultipartBody overloads wrap one file or several under a
 * single form field. The methods share only the form-data constant and keep no state.
 */
package com.telveria.framework.network;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 此类提供了几个静态方法用于处理Retrofit中的一些请求参数
 */
public class RetrofitUtils {

    private final static String MULTIPART_FORM_DATA = "multipart/form-data";

    /**
     * 创建请求参数
     *
     * @param paramsList 参数键值对
     * @return 请求参数列表
     */
    public static Map<String, RequestBody> createRequestBody(Map<String, String> paramsList) {
        Map<String, RequestBody> params = new HashMap<>();
        MediaType intType = MediaType.parse(MULTIPART_FORM_DATA);

        for (String key : paramsList.keySet()) {
            // Null values are sent as empty strings, so {"a":"1","b":null} gives two parts with b
            // empty; the result is a HashMap, so key order is not kept.
            RequestBody body = RequestBody.create(intType,
                    paramsList.get(key) == null ? "" : paramsList.get(key));

            params.put(key, body);

        }
        return params;
    }

    /**
     * 创建Multipart
     *
     * @param file 需要上传的文件
     * @param key  服务端约定好的字段
     * @return Multipart
     */
    public static MultipartBody createMultipartBody(File file, String key, String mimeType) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // A missing file adds no part, and if no part is added, OkHttp's build() throws
        // IllegalStateException.
        if (file.exists()) {
            RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);

            builder.addFormDataPart(key, file.getName(), body);
        }

        return builder.build();
    }

    /**
     * 创建Multipart
     *
     * @param files 需要上传的文件列表
     * @param key   服务端约定好的字段
     * @return Multipart
     */
    public static MultipartBody createMultipartBody(List<File> files, String key, String mimeType) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Every existing file goes under the same key with its own file name; missing files are
        // skipped.
        for (File file : files) {

            if (file.exists()) {
                RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);

                builder.addFormDataPart(key, file.getName(), body);
            }
        }

        return builder.build();
    }


}
