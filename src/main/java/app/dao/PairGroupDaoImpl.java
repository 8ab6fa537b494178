package app.dao;

import androidx.room.RoomDatabase;

import com.dornebex.mark.model_db.EntityTable;
import com.dornebex.mark.api_trade.dao.BitPairBeanDao;
import com.dornebex.mark.api_trade.model.PairGroupBean;

import java.util.Collections;
import java.util.List;

/**
 * BitPairBeanDao on the PairGroupBean table of AppDatabase.
 */
public final class PairGroupDaoImpl implements BitPairBeanDao {
  private final EntityTable<PairGroupBean> table;

  public PairGroupDaoImpl(RoomDatabase __db) {
    this.table = new EntityTable<>(__db, PairGroupBean.class, "PairGroupBean");
  }

  @Override
  public void insert(PairGroupBean item) {
    table.insert(item, true);
  }

  @Override
  public void insert(List<? extends PairGroupBean> items) {
    table.insertAll(items, false);
  }

  @Override
  public void update(PairGroupBean... items) {
    table.update(items);
  }

  @Override
  public List<PairGroupBean> queryAll() {
    return table.query("SELECT * FROM PairGroupBean");
  }

  @Override
  public void deleteAll() {
    table.execute("delete from PairGroupBean where 1=1");
  }

  @Override
  public void updateData(List<PairGroupBean> pairBeans) {
    BitPairBeanDao.DefaultImpls.updateData(this, pairBeans);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
