/*
 * Restores a reinvest level, a steady flag and a product type from a Bundle and immediately passes
 * the type and flag to the view's paddingByType. Missing keys give a null level or type and a
 * false flag; a null bundle changes nothing and skips the view call.
 */
package app.invest.purchase;

import android.os.Bundle;

import com.dornebex.mark.model_invest.model.ReinvestLevelBean;

import app.invest.view.PawnTypeView;

public class ReinvestPlanPresenter {
    private String productType;

    private PawnTypeView view;
    private boolean steady;
    private ReinvestLevelBean reinvestLevel;

    public ReinvestPlanPresenter(PawnTypeView view) {
        this.view = view;
    }

    public void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        reinvestLevel = (ReinvestLevelBean) bundle.getSerializable("reinvestPlanBean");
        steady = bundle.getBoolean("isSteady");
        productType = bundle.getString("productType");
        view.paddingByType(productType, steady);
    }

    public ReinvestLevelBean getReinvestLevel() {
        return reinvestLevel;
    }

    public boolean isSteady() {
        return steady;
    }


}
