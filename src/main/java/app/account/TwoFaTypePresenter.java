/*
 * Holds the chosen second-factor type as a string, starting at "2", and pushes each change to the
 * view.
 */
package app.account;

import app.login.view.TwoFaTypeView;

public class TwoFaTypePresenter {

    public String twoFaType = "2";

    public TwoFaTypeView view;

    public TwoFaTypePresenter(TwoFaTypeView view) {
        this.view = view;
    }

    public String getTwoFaType() {
        return twoFaType;
    }

    public void setTwoFaType(String twoFaType) {
        this.twoFaType = twoFaType;
        // The view is refreshed on every set, even when the type is unchanged.
        view.updateViewByType(twoFaType);
    }
}
