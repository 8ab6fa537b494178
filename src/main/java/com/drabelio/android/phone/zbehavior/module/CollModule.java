/*
 * Serializable settings bean for one behavior-collection step: page number, captcha text, type and
 * image, content type, timing and threshold values, and a lower and upper bound for each of yaw,
 * pitch and roll. Every field starts with a default and is read and written only through a plain
 * getter and setter. No setter checks its argument, so callers must keep ranges and pairings
 * consistent themselves.
 */
package com.drabelio.android.phone.zbehavior.module;

import java.io.Serializable;

public class CollModule implements Serializable {
    /**
     * These two constants are the content types the class names. contentType starts as the text
     * type, and its setter accepts any string.
     */
    public final static String CONTENT_TYPE_TEXT = "text";
    public final static String CONTENT_TYPE_VOICE = "voice";

    /**
     * Page numbering starts at 1, not 0.
     */
    private int pageNo = 1;

    /**
     * The captcha strings start as empty strings rather than null, so their getters return
     * non-null values until a setter stores null.
     */
    private String captchaContent = "";
    private String contentType = CONTENT_TYPE_TEXT;

    private String captchaType = "";
    private String captchaImage = "";

    /**
     * The defaults are 1000 and 0.08f. Nothing in this class gives their unit or how they are
     * applied.
     */
    private int stopTime = 1000;
    private float shakeThreshold = 0.08f;

    private int noiseData = 10;

    /**
     * tooShort (40) starts below tooLong (500), but no setter keeps that order.
     */
    private int tooShort = 40;
    private float patternScore = 0.3f;
    private int tooLong = 500;
    private int displayNum = 500;

    /**
     * Yaw, pitch and roll each have a low and high pair, defaulting to 0 and 180. The setters do
     * not enforce low <= high, so a caller can store an inverted pair.
     */
    private int arrowStackTime = 0;
    private int yawLow = 0;
    private int yawHigh = 180;
    private int pitchLow = 0;
    private int pitchHigh = 180;
    private int rollLow = 0;
    private int rollHigh = 180;
    private int stackTimes = 2;

    public int getArrowStackTime() {
        return arrowStackTime;
    }

    public void setArrowStackTime(int arrowStackTime) {
        this.arrowStackTime = arrowStackTime;
    }

    public String getCaptchaContent() {
        return captchaContent;
    }

    public void setCaptchaContent(String captchaContent) {
        this.captchaContent = captchaContent;
    }

    public String getCaptchaImage() {
        return captchaImage;
    }

    public void setCaptchaImage(String captchaImage) {
        this.captchaImage = captchaImage;
    }

    public String getCaptchaType() {
        return captchaType;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * The argument is not compared against CONTENT_TYPE_TEXT or CONTENT_TYPE_VOICE. Any string,
     * including null, is stored as given.
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getDisplayNum() {
        return displayNum;
    }

    public void setDisplayNum(int displayNum) {
        this.displayNum = displayNum;
    }

    public int getNoiseData() {
        return noiseData;
    }

    public void setNoiseData(int noiseData) {
        this.noiseData = noiseData;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public float getPatternScore() {
        return patternScore;
    }

    public void setPatternScore(float patternScore) {
        this.patternScore = patternScore;
    }

    public int getPitchHigh() {
        return pitchHigh;
    }

    public void setPitchHigh(int pitchHigh) {
        this.pitchHigh = pitchHigh;
    }

    public int getPitchLow() {
        return pitchLow;
    }

    public void setPitchLow(int pitchLow) {
        this.pitchLow = pitchLow;
    }

    public int getRollHigh() {
        return rollHigh;
    }

    public void setRollHigh(int rollHigh) {
        this.rollHigh = rollHigh;
    }

    public int getRollLow() {
        return rollLow;
    }

    public void setRollLow(int rollLow) {
        this.rollLow = rollLow;
    }

    public float getShakeThreshold() {
        return shakeThreshold;
    }

    public void setShakeThreshold(float shakeThreshold) {
        this.shakeThreshold = shakeThreshold;
    }

    public int getStackTimes() {
        return stackTimes;
    }

    public void setStackTimes(int stackTimes) {
        this.stackTimes = stackTimes;
    }

    public int getStopTime() {
        return stopTime;
    }

    public void setStopTime(int stopTime) {
        this.stopTime = stopTime;
    }

    public int getTooLong() {
        return tooLong;
    }

    public void setTooLong(int tooLong) {
        this.tooLong = tooLong;
    }

    public int getTooShort() {
        return tooShort;
    }

    public void setTooShort(int tooShort) {
        this.tooShort = tooShort;
    }

    public int getYawHigh() {
        return yawHigh;
    }

    public void setYawHigh(int yawHigh) {
        this.yawHigh = yawHigh;
    }

    public int getYawLow() {
        return yawLow;
    }

    public void setYawLow(int yawLow) {
        this.yawLow = yawLow;
    }
}
