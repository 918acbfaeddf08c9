package com.app.wantlist.network;

import android.content.Context;

import com.app.wantlist.asynctask.PostAPIAsync;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * Builds one multipart/form-data request: header fields first, then text fields and files, and
 * finish() sends it and returns the reply body. The connection is opened by
 * PostAPIAsync.openConnection, so the backend setting, timeouts and auth header apply here too.
 */
public class MultipartUtility {
    private static final String LINE_FEED = "\r\n";
    private final String boundary;
    private HttpURLConnection httpConn;
    private String charset;
    private OutputStream outputStream;
    private PrintWriter writer;

    public MultipartUtility(Context context, String requestURL, String charset, ApiServiceConfig config,
                            String requestMethod) throws IOException {
        this.charset = charset;
        boundary = "===" + System.currentTimeMillis() + "===";
        httpConn = PostAPIAsync.openConnection(context, requestURL, config, requestMethod);
        httpConn.setDoOutput(true);
        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    /**
     * A request header. Headers must all be added before the first field or file.
     */
    public void addHeaderField(String name, String value) {
        httpConn.setRequestProperty(name, value);
    }

    public void addFormField(String name, String value) throws IOException {
        PrintWriter writer = getWriter();
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=").append(charset).append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value == null ? "" : value).append(LINE_FEED);
        writer.flush();
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        PrintWriter writer = getWriter();
        String fileName = uploadFile.getName();
        String contentType = URLConnection.guessContentTypeFromName(fileName);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
        writer.append("Content-Type: ").append(contentType).append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.flush();

        try (FileInputStream inputStream = new FileInputStream(uploadFile)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        }
        writer.append(LINE_FEED);
        writer.flush();
    }

    /**
     * Ends the body, sends the request and returns the reply body. A reply status outside 2xx is
     * an IOException; a timeout is a SocketTimeoutException.
     */
    public String finish() throws IOException {
        PrintWriter writer = getWriter();
        writer.append("--").append(boundary).append("--").append(LINE_FEED);
        writer.close();
        try {
            return PostAPIAsync.readResponse(httpConn);
        } finally {
            httpConn.disconnect();
        }
    }

    /**
     * The body is opened on the first field, so that header fields can still be set before.
     */
    private PrintWriter getWriter() throws IOException {
        if (writer == null) {
            outputStream = httpConn.getOutputStream();
            writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
        }
        return writer;
    }
}
