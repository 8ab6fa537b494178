/*
 * Exposes one KLineEntity to the chart as an observable data source and applies live websocket
 * updates to it. A ticker update only overwrites the last close, lowering the last low when
 * needed, and then notifies observers. A kline update either replaces the last bar's values or
 * appends a new bar, then recomputes all indicators before notifying. Updates for a different
 * pair, or arriving before any bar exists, are ignored.
 */
package kline.adapter;

import com.dornebex.mark.klinechart.KLineEntity;
import com.dornebex.mark.model_ws.model.WSKLineBean;
import com.dornebex.mark.model_ws.model.WSTickerBean;

import java.util.List;

public class KLineAdapter extends ObservableAdapter {

    public KLineEntity entity;
    /**
     * Bar spacing in the same unit as the ticks; a kline tick exactly this far past the last
     * timestamp starts a new bar.
     */
    public long interval;
    @Override
    public int getCount() {
        return entity!=null&&entity.getTimestamps()!=null?entity.getTimestamps().size():0;
    }

    @Override
    public String getDate(int position) {
       return entity.getDate(position);
    }

    /**
     * position is ignored, and the whole series entity is returned.
     */
    public KLineEntity getEntity(int position) {
        return entity;
    }

    public void setEntity(KLineEntity entity) {
        this.entity = entity;
    }

    public void updateTicker(WSTickerBean bean){
        if (entity==null){
            return;
        }
        List<Float> c = entity.getClose();
        if (c==null)
            return;
        if (c.isEmpty()){
            return;
        }
        if (!bean.data.getPair().equals(entity.pair)){
            return;
        }
        Float close=Float.valueOf(bean.data.getLast_price());
        int size=c.size()-1;
        // When the price equals the last close, nothing changes and no notification is sent.
        // Indicators are not recomputed on this path.
        if (!close.equals(c.get(size))){
            c.remove(size);
            c.add(close);
            if (close<entity.getLow().get(size)){
                entity.getLow().remove(size);
                entity.getLow().add(close);
            }
            notifyDataChanged();
        }
    }

    public void updateKLine(WSKLineBean.DataBean bean){
        if (bean==null)
            return;
        if (entity==null||entity.getTimestamps()==null)
            return;
        if (!entity.pair.equals(bean.getPair())){
            return;
        }
        int size=entity.getTimestamps().size()-1;
        if (size==-1)
            return;
        if (bean.getTick()==entity.getTimestamps().get(size)){
            entity.updateClosePrice(bean.getClose());
            entity.updateHighPrice(bean.getHigh());
            entity.updateLowPrice(bean.getLow());
            entity.updateVolume(bean.getVolume());
        }else if (bean.getTick() - entity.getTimestamps().get(size) == interval){
            entity.getTimestamps().add(bean.getTick());
            entity.getHigh().add(bean.getHigh());
            entity.getLow().add(bean.getLow());
            entity.getOpen().add(bean.getOpen());
            entity.addCloseePrice(bean.getClose());
            entity.getVolume().add(bean.getVolume());
        }

        //计算指标
        IndicatorCalculator.calculateAll(entity);
        //通知绘制
        notifyDataChanged();
    }
}
