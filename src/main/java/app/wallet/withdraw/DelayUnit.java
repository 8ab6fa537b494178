/*
 * Gives each plan delay unit its length in milliseconds. MONTH has no fixed length and holds null.
 */
package app.wallet.withdraw;

public enum DelayUnit {
    MINUTE(60 * 1000), HOUR(60 * 60 * 1000), DAY(60 * 60 * 1000 * 24), WEEK(60 * 60 * 1000 * 24 * 7), MONTH(null);

    public Integer value;

    DelayUnit(Integer value) {
        this.value = value;
    }

    public Integer getDelayValue() {
        return value;
    }
}
