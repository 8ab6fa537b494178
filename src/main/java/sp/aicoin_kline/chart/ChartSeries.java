package sp.aicoin_kline.chart;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.chart.data.DataItem;
import sp.aicoin_kline.chart.data.DataSeries;

/**
 * A data set as the chart registers it: its entries and the alias of the chart that made it
 * ("ai_chart" for the chart's own data).
 */
@Hide
public class ChartSeries extends DataSource {
    private String alias = "";

    public ChartSeries(String name) {
        super(name);
    }

    public String alias() {
        return alias;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public DataSeries<DataItem> dataSeries() {
        return items();
    }
}
