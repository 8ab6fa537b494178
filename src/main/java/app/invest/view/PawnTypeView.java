/*
 * Redraws the screen for a pawn type, noting whether a refresh triggered it.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;

public interface PawnTypeView extends BaseViewListener {

    void paddingByType(String type,boolean isFromRefresh);
}
