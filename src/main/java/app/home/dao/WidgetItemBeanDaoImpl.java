package app.home.dao;

import androidx.room.RoomDatabase;

import com.dornebex.mark.model_db.EntityTable;
import com.dornebex.mark.api_home.dao.WidgetItemBeanDao;
import com.dornebex.mark.api_home.model.WidgetItemBean;

import java.util.Collections;
import java.util.List;

/**
 * WidgetItemBeanDao on the WidgetItemBean table of AppDatabase.
 */
public final class WidgetItemBeanDaoImpl implements WidgetItemBeanDao {
  private final EntityTable<WidgetItemBean> table;

  public WidgetItemBeanDaoImpl(RoomDatabase __db) {
    this.table = new EntityTable<>(__db, WidgetItemBean.class, "WidgetItemBean");
  }

  @Override
  public void insert(WidgetItemBean item) {
    table.insert(item, true);
  }

  @Override
  public void insert(List<? extends WidgetItemBean> items) {
    table.insertAll(items, false);
  }

  @Override
  public void update(WidgetItemBean... items) {
    table.update(items);
  }

  @Override
  public List<WidgetItemBean> queryBuilder() {
    return table.query("SELECT * FROM WidgetItemBean");
  }

  @Override
  public List<WidgetItemBean> queryBuilderByPosition(int position) {
    return table.query("SELECT * FROM WidgetItemBean where position=?", position);
  }

  @Override
  public void deleteAll() {
    table.execute("delete from WidgetItemBean where 1=1");
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
