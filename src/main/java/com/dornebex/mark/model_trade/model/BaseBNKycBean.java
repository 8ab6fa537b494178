/*
 * Generic response wrapper carrying a typed data payload plus status fields.
 */
package com.dornebex.mark.model_trade.model;

public class BaseBNKycBean<T> {
    public T data;

    public String code;

    public String message;

    public String messageDetail;

    public boolean success;
}
