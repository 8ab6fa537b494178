package app.dao;

import androidx.room.RoomDatabase;

import com.dornebex.mark.model_db.EntityTable;
import com.dornebex.mark.api_trade.dao.BNLimitPairBeanDao;
import com.dornebex.mark.api_trade.model.BNPariGroupBean;

import java.util.Collections;
import java.util.List;

/**
 * BNLimitPairBeanDao on the BNPariGroupBean table of AppDatabase.
 */
public final class LimitPairGroupDaoImpl implements BNLimitPairBeanDao {
  private final EntityTable<BNPariGroupBean> table;

  public LimitPairGroupDaoImpl(RoomDatabase __db) {
    this.table = new EntityTable<>(__db, BNPariGroupBean.class, "BNPariGroupBean");
  }

  @Override
  public void insert(BNPariGroupBean item) {
    table.insert(item, true);
  }

  @Override
  public void insert(List<? extends BNPariGroupBean> items) {
    table.insertAll(items, false);
  }

  @Override
  public void update(BNPariGroupBean... items) {
    table.update(items);
  }

  @Override
  public List<BNPariGroupBean> queryAll() {
    return table.query("SELECT * FROM BNPariGroupBean");
  }

  @Override
  public void deleteAll() {
    table.execute("delete from BNPariGroupBean where 1=1");
  }

  @Override
  public void updateData(List<BNPariGroupBean> pairBeans) {
    BNLimitPairBeanDao.DefaultImpls.updateData(this, pairBeans);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
