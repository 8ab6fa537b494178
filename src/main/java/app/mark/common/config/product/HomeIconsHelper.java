package app.mark.common.config.product;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.model_home.adapter.FunctionIconsGridAdapter;

import java.util.List;

/**
 * Builds the function icon grids of the home tab: four icons a row, the tab puts eight on a page.
 */
public class HomeIconsHelper {

    private static final HomeIconsHelper instance = new HomeIconsHelper();

    public static HomeIconsHelper getInstance() {
        return instance;
    }

    public RecyclerView createIconGrid(Context context, List<FunctionIconBean> icons, boolean isInvestStyle,
                                       FunctionIconsGridAdapter.OnIconClickListener listener) {
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        FunctionIconsGridAdapter adapter = new FunctionIconsGridAdapter(context, isInvestStyle);
        adapter.setOnIconClickListener(listener);
        grid.setAdapter(adapter);
        adapter.refreshData(icons);
        return grid;
    }
}
