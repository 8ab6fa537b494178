package app.dao;

import androidx.room.RoomDatabase;

import com.dornebex.mark.model_db.EntityTable;
import com.dornebex.mark.api_trade.dao.BNLeverageBeanDao;
import com.dornebex.mark.api_trade.model.BNLeverageBean;

import java.util.Collections;
import java.util.List;

/**
 * BNLeverageBeanDao on the BNLeverageBean table of AppDatabase.
 */
public final class LeverageDaoImpl implements BNLeverageBeanDao {
  private final EntityTable<BNLeverageBean> table;

  public LeverageDaoImpl(RoomDatabase __db) {
    this.table = new EntityTable<>(__db, BNLeverageBean.class, "BNLeverageBean");
  }

  @Override
  public void insert(BNLeverageBean item) {
    table.insert(item, true);
  }

  @Override
  public void insert(List<? extends BNLeverageBean> items) {
    table.insertAll(items, false);
  }

  @Override
  public void update(BNLeverageBean... items) {
    table.update(items);
  }

  @Override
  public void insertLeverageBean(BNLeverageBean bean) {
    table.insert(bean, false);
  }

  @Override
  public void deleteAll() {
    table.execute("delete from BNLeverageBean where 1=1");
  }

  @Override
  public List<BNLeverageBean> queryBuilder() {
    return table.query("SELECT * FROM BNLeverageBean");
  }

  @Override
  public List<BNLeverageBean> querySymbol(String symbol) {
    return table.query("SELECT * FROM BNLeverageBean WHERE symbol = ?", symbol);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
