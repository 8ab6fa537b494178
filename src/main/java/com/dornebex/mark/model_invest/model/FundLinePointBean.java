/*
 * Marks one trade on a fund trend line: position is its index on that line and direction its trade
 * type, and isBuy derives a purchase from direction alone.
 */
package com.dornebex.mark.model_invest.model;

public class FundLinePointBean {
    private long create_time;
    private int direction; //交易类型 （申购 0）
    private int position; //在对应趋势线的位置
    private int product_id;
    private boolean isBuy;

    /**
     * Only position and direction are set here; create_time and product_id stay 0 until their
     * setters run.
     */
    public FundLinePointBean(int position,int direction){
        this.position = position;
        this.direction = direction;
    }
    public long getCreate_time() {
        return create_time;
    }

    public int getDirection() {
        return direction;
    }

    public int getPosition() {
        return position;
    }

    public int getProduct_id() {
        return product_id;
    }

    public boolean isBuy(){
        // Computed from direction on each call, so a later setDirection changes the result; any
        // non-zero value returns false.
        return direction == 0;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }
}
