package app.coupon.convert;

/**
 * 空类
 */
public class EmptyDbHolder {
}
