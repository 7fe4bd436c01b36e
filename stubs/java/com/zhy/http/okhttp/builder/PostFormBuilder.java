// Stand-in for okhttputils (com.zhy:okhttputils 2.6.x): a POST of form params, or multipart once a file is added.
package com.zhy.http.okhttp.builder;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    @Override
    protected Request buildRequest() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    multipart.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            for (FileInput input : files) {
                String type = URLConnection.guessContentTypeFromName(input.filename);
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(input.key, input.filename, RequestBody.create(mediaType, input.file));
            }
            body = multipart.build();
        }
        // The body is not wrapped, so inProgress is never called, unlike okhttputils, which wraps
        // it to report upload progress.
        return newRequestBuilder(url).post(body).build();
    }

    public static class FileInput {
        public String key;
        public String filename;
        public File file;

        public FileInput(String name, String filename, File file) {
            this.key = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
