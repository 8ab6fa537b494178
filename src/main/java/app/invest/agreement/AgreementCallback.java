/*
 * One no-argument callback, agree(), run when agreement is signalled.
 */
package app.invest.agreement;

public interface AgreementCallback {
    void agree();
}
