package app.home.dao;

import androidx.room.RoomDatabase;

import com.dornebex.mark.model_db.EntityTable;
import com.dornebex.mark.api_home.dao.HistoryPriceItemBeanDao;
import com.dornebex.mark.api_home.model.HistoryPriceItemBean;

import java.util.Collections;
import java.util.List;

/**
 * HistoryPriceItemBeanDao on the HistoryPriceItemBean table of AppDatabase.
 */
public final class HistoryPriceItemBeanDaoImpl implements HistoryPriceItemBeanDao {
  private final EntityTable<HistoryPriceItemBean> table;

  public HistoryPriceItemBeanDaoImpl(RoomDatabase __db) {
    this.table = new EntityTable<>(__db, HistoryPriceItemBean.class, "HistoryPriceItemBean");
  }

  @Override
  public void insert(HistoryPriceItemBean item) {
    table.insert(item, true);
  }

  @Override
  public void insert(List<? extends HistoryPriceItemBean> items) {
    table.insertAll(items, false);
  }

  @Override
  public void update(HistoryPriceItemBean... items) {
    table.update(items);
  }

  @Override
  public List<HistoryPriceItemBean> queryBuilderByTime() {
    return table.query("SELECT * FROM HistoryPriceItemBean order by time desc limit 1");
  }

  @Override
  public List<HistoryPriceItemBean> queryBuilder() {
    return table.query("SELECT * FROM HistoryPriceItemBean");
  }

  @Override
  public void deleteAll() {
    table.execute("delete from HistoryPriceItemBean where 1=1");
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
