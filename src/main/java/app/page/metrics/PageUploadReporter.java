/*
 * Reports page-upload events, each as a map of string fields written under an event name to an
 * EventWriter obtained from BioServiceManager. Every event carries the current pageNumber, set
 * through setPageNumber and otherwise 0. reportUploadStart records the start time that
 * reportUploadEnd subtracts to produce uploadTime. When no EventWriter service is found, sink
 * stays null and every report and retry is dropped.
 */
package app.page.metrics;

import com.alipay.mobile.security.bio.service.BioServiceManager;

import java.util.HashMap;

import app.page.service.EventWriter;

/**
 * 该类负责上报页面上传阶段的行为
 */
public class PageUploadReporter {

    public int pageNumber;//提示事件发生在多少页上传
    public EventWriter sink = null;
    public long uploadStartTime = 0;

    public PageUploadReporter() {
        // Looked up once at construction; a null result leaves sink null and all later reports do
        // nothing.
        sink = BioServiceManager.getCurrentInstance().getBioService(EventWriter.class);
    }

    /**
     * 记录提示事件的诱因
     */
    public void reportAppear(String reason) {
        HashMap<String, String> json = new HashMap<>(2);
        json.put("pageNumber", Integer.toString(pageNumber));
        json.put("reason", reason);

        if (this.sink != null) {
            this.sink.write("alertAppear", json);
        }
    }

    /**
     * 记录提示事件点击事件
     */
    public void reportChoose(String pageContent, String clickAlert) {
        HashMap<String, String> json = new HashMap<>(3);

        json.put("pageNumber", Integer.toString(pageNumber));
        json.put("pageContent", pageContent);
        json.put("clickAlert", clickAlert);

        if (this.sink != null) {
            this.sink.write("alertChoose", json);
        }
    }


    /**
     * 记录超过阈值事件
     */
    public void reportOverThreshold() {
        HashMap<String, String> json = new HashMap<>(1);
        json.put("pageNumber", Integer.toString(pageNumber));

        if (this.sink != null) {
            this.sink.write("overThreshold", json);
        }
    }

    /**
     * 结束上传时上报结果，以及本次上传耗时
     */
    public void reportUploadEnd(int uploadResult, int validationResult, int serverResult) {
        HashMap<String, String> json = new HashMap<>();
        json.put("pageNumber", Integer.toString(pageNumber));
        json.put("uploadResult", Integer.toString(uploadResult));
        json.put("validationResult", Integer.toString(validationResult));
        json.put("serverResult", Integer.toString(serverResult));
        // Measured from the latest reportUploadStart; with no earlier start, uploadStartTime is 0
        // and the value is the current epoch time in milliseconds.
        json.put("uploadTime", String.valueOf((System.currentTimeMillis() - uploadStartTime)));

        if (this.sink != null) {
            this.sink.write("uploadEnd", json);
        }
    }

    /**
     * 上传事件开始时上报，包括payload大小（单位KB）
     */
    public void reportUploadStart(long payload) {
        this.uploadStartTime = System.currentTimeMillis();

        HashMap<String, String> json = new HashMap<>();
        json.put("pageNumber", Integer.toString(pageNumber));
        // Divides payload by 1024 as a float, so 2048 is reported as "2.0" and 1536 as "1.5".
        json.put("payload", String.valueOf(payload / 1024f));

        if (this.sink != null) {
            this.sink.write("uploadStart", json);
        }
    }

    /**
     * 重新开始上传事件流
     */
    public void retryUpload() {
        if (this.sink != null) {
            this.sink.retry();
        }
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

}
