package db.dao;

import androidx.room.RoomDatabase;

import com.dornebex.mark.model_db.EntityTable;
import com.dornebex.mark.api_common.dao.AppConfigBeanDao;
import com.dornebex.mark.api_common.model.AppConfigBean;

import java.util.Collections;
import java.util.List;

/**
 * AppConfigBeanDao on the AppConfigBean table of AppDatabase.
 */
public final class AppConfigBeanDaoImpl implements AppConfigBeanDao {
  private final EntityTable<AppConfigBean> table;

  public AppConfigBeanDaoImpl(RoomDatabase __db) {
    this.table = new EntityTable<>(__db, AppConfigBean.class, "AppConfigBean");
  }

  @Override
  public void insert(AppConfigBean item) {
    table.insert(item, true);
  }

  @Override
  public void insert(List<? extends AppConfigBean> items) {
    table.insertAll(items, false);
  }

  @Override
  public void update(AppConfigBean... items) {
    table.update(items);
  }

  @Override
  public List<AppConfigBean> queryBuilder() {
    return table.query("SELECT * FROM AppConfigBean");
  }

  @Override
  public void deleteAll() {
    table.execute("DELETE FROM AppConfigBean");
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
