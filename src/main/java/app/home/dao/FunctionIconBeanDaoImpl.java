package app.home.dao;

import androidx.room.RoomDatabase;

import com.dornebex.mark.model_db.EntityTable;
import com.dornebex.mark.api_home.dao.FunctionIconBeanDao;
import com.dornebex.mark.api_home.model.FunctionIconBean;

import java.util.Collections;
import java.util.List;

/**
 * FunctionIconBeanDao on the FunctionIconBean table of AppDatabase.
 */
public final class FunctionIconBeanDaoImpl implements FunctionIconBeanDao {
  private final EntityTable<FunctionIconBean> table;

  public FunctionIconBeanDaoImpl(RoomDatabase __db) {
    this.table = new EntityTable<>(__db, FunctionIconBean.class, "FunctionIconBean");
  }

  @Override
  public void insert(FunctionIconBean item) {
    table.insert(item, true);
  }

  @Override
  public void insert(List<? extends FunctionIconBean> items) {
    table.insertAll(items, false);
  }

  @Override
  public void update(FunctionIconBean... items) {
    table.update(items);
  }

  @Override
  public List<FunctionIconBean> queryBuilder(int location) {
    return table.query("SELECT * FROM FunctionIconBean where location=? order by position asc", location);
  }

  @Override
  public void deleteAll() {
    table.execute("delete from FunctionIconBean where 1=1");
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
